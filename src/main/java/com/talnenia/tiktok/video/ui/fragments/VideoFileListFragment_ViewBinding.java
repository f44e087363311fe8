/*
 * Finds the three views by id in the inflated layout and stores them in the fragment's public
 * fields, checking each against its expected class. findRequiredView fails if any of the ids is
 * missing from the layout.
 */
package com.talnenia.tiktok.video.ui.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.talnenia.tiktok.video.R;

import butterknife.internal.Utils;

public class VideoFileListFragment_ViewBinding implements Unbinder
{
    public VideoFileListFragment_ViewBinding(VideoFileListFragment target, View source)
    {
        target.recycler_video = Utils.castView(Utils.findRequiredView(source, R.id.recycler_video, "field 'recycler_video'"), R.id.recycler_video, "field 'recycler_video'", RecyclerView.class);
        target.iv_empty_list = Utils.castView(Utils.findRequiredView(source, R.id.iv_empty_list, "field 'iv_empty_list'"), R.id.iv_empty_list, "field 'iv_empty_list'", ImageView.class);
        target.tv_this_folder_is_empty = Utils.castView(Utils.findRequiredView(source, R.id.tv_this_folder_is_empty, "field 'tv_this_folder_is_empty'"), R.id.tv_this_folder_is_empty, "field 'tv_this_folder_is_empty'", TextView.class);
    }
    
    /**
     * Has no body, so the bound fields are left pointing at the views.
     */
    public void unbind()
    {
    }
}
