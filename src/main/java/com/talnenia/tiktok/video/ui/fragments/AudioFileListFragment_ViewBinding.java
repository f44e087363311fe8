/*
 * Looks up the list, empty-state image and empty-state text by id in the inflated view and assigns
 * them to the fragment's public fields. castView checks that each view has the expected class. A
 * missing id makes findRequiredView fail, so the layout must contain all three.
 */
package com.talnenia.tiktok.video.ui.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.talnenia.tiktok.video.R;

import butterknife.internal.Utils;

public class AudioFileListFragment_ViewBinding implements Unbinder
{
    public AudioFileListFragment_ViewBinding(AudioFileListFragment target, View source)
    {
        target.recycler_video = Utils.castView(Utils.findRequiredView(source, R.id.recycler_video, "field 'recycler_video'"), R.id.recycler_video, "field 'recycler_video'", RecyclerView.class);
        target.iv_empty_list = Utils.castView(Utils.findRequiredView(source, R.id.iv_empty_list, "field 'iv_empty_list'"), R.id.iv_empty_list, "field 'iv_empty_list'", ImageView.class);
        target.tv_this_folder_is_empty = Utils.castView(Utils.findRequiredView(source, R.id.tv_this_folder_is_empty, "field 'tv_this_folder_is_empty'"), R.id.tv_this_folder_is_empty, "field 'tv_this_folder_is_empty'", TextView.class);
    }
    
    /**
     * Has no body, so the fields keep pointing at the views after unbinding.
     */
    public void unbind()
    {
    }
}
