/*
 * Lists the saved entries from the default Realm whose local video path is set and whose video
 * file still exists. It follows the same order as the audio list: bind the views, open a Realm,
 * query, attach the adapter, then refresh on each change. A tap does nothing here, and a long
 * press hands the entry to the host activity's showVideoDialog. onResume reports the query size
 * through listener.setVideoCount.
 */
package com.talnenia.tiktok.video.ui.fragments;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import androidx.fragment.app.Fragment;

import com.talnenia.tiktok.video.R;
import com.talnenia.tiktok.video.models.TT_VideoModel;
import com.talnenia.tiktok.video.ui.activities.DownloadedFilesActivity;

import app.ui.adapter.VideoListAdapter;
import app.trend.adapter.ClickListener;

import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmResults;

import io.realm.RealmQuery;

import java.io.File;
import java.util.ArrayList;

public class VideoFileListFragment extends Fragment {
    @BindView(R.id.recycler_video)
    public RecyclerView recycler_video;
    @BindView(R.id.iv_empty_list)
    public ImageView iv_empty_list;
    @BindView(R.id.tv_this_folder_is_empty)
    public TextView tv_this_folder_is_empty;

    public Realm realm;
    public VideoListAdapter adapter;
    public DownloadedFilesActivity.FilesCallback listener;
    public RealmResults<TT_VideoModel> results;

    /**
     * For example, 4 rows with 1 file present gives the adapter 1 item and hides the empty-state
     * views. With zero rows or zero files the views are shown.
     */
    public final void refreshList() {
        ArrayList<TT_VideoModel> actual = new ArrayList<>();

        // Keep only entries whose video file is still on disk
        for (TT_VideoModel model : results) {
            // The "" concatenation keeps the argument non-null. Null paths are already excluded by
            // the query.
            File video = new File(model.realmGet$local_url_video() + "");
            if (video.exists()) {
                actual.add(model);
            }
        }
        adapter.addAll(actual);

        int visibility = (actual.size() > 0) ? View.GONE : View.VISIBLE;
        iv_empty_list.setVisibility(visibility);
        tv_this_folder_is_empty.setVisibility(visibility);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_downloaded, container, false);
        ButterKnife.bind(this, view);
        realm = Realm.getDefaultInstance();


        tv_this_folder_is_empty.setText(R.string.download_your_video);
        iv_empty_list.setImageResource(R.drawable.ic_empty_video__1_);
        realm.checkIfValid();
        RealmQuery query = new RealmQuery<>(realm, TT_VideoModel.class);
        // Empty and null paths are both excluded. File existence is checked in refreshList.
        query.notEqualTo("local_url_video", "");
        query.isNotNull("local_url_video");
        results = query.findAll();

        Log.d("REALM_APP", "onCreateView  all " + VideoFileListFragment.this.getClass().getName() + "  " + results.size());

        ClickListener clickListener = new ClickListener() {
            @Override
            public void onItemClick(Object object) {
            }

            @Override
            public void onItemLongClick(Object object) {
                ((DownloadedFilesActivity) VideoFileListFragment.this.getActivity())
                        .showVideoDialog(VideoFileListFragment.this, object,true);
            }
        };
        adapter = new VideoListAdapter(clickListener);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        recycler_video.setLayoutManager(layoutManager);
        recycler_video.setAdapter(adapter);

        // Swapping results before refreshing keeps refreshList and onResume on the latest collection.
        results.addChangeListener(new RealmChangeListener<RealmResults<TT_VideoModel>>() {
            @Override
            public void onChange(RealmResults<TT_VideoModel> listSnapshot) {
                results = listSnapshot;
                refreshList();

            }
        });
        // Fills the list right away rather than waiting for a change notification.
        refreshList();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Report the current number of entries to the host activity
        if (listener != null) {
            // Sends the query size, which still counts entries whose video file is gone.
            listener.setVideoCount(results.size());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The listener and the instance opened in onCreateView go with the view.
        results.removeAllChangeListeners();
        realm.close();
    }
}
