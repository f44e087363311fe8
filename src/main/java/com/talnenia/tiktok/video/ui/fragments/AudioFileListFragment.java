/*
 * Shows the saved entries from the default Realm that have a local audio path, as a vertical list
 * that keeps only the entries whose file still exists on disk. onCreateView binds the views, opens
 * a Realm instance, runs the query, sets up the adapter and registers a change listener. Each
 * change swaps in the new results and calls refreshList, which filters the entries, hands them to
 * the adapter and toggles the empty-state image and text. A tap opens a PlayerDialog through the
 * host activity. onResume reports a count to listener, and onDestroyView removes the listener and
 * closes the Realm.
 */
package com.talnenia.tiktok.video.ui.fragments;

import android.app.AlertDialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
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

import app.ui.adapter.AudioListAdapter;
import app.trend.adapter.ClickListener;
import app.trend.dialog.PlayerDialog;

import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmResults;

import io.realm.RealmQuery;

import java.io.File;
import java.util.ArrayList;

public class AudioFileListFragment extends Fragment {
    @BindView(R.id.recycler_video)
    public RecyclerView recycler_video;
    @BindView(R.id.iv_empty_list)
    public ImageView iv_empty_list;
    @BindView(R.id.tv_this_folder_is_empty)
    public TextView tv_this_folder_is_empty;
    public Realm realm;
    public AudioListAdapter adapter;
    public DownloadedFilesActivity.FilesCallback listener;
    public RealmResults<TT_VideoModel> results;

    public AudioFileListFragment() {
    }

    /**
     * Needs results, adapter and the bound views, so it can only run after onCreateView has set
     * them up. The on-screen list can be shorter than results when files were deleted outside the
     * app.
     */
    public final void refreshList() {
        ArrayList<TT_VideoModel> actual = new ArrayList<>();

        // Keep only entries whose audio file is still on disk
        for (TT_VideoModel model : results) {
            // Appending "" gives the File constructor a non-null String, because a null path would
            // become the text "null". The query already drops null paths.
            File mp3 = new File(model.realmGet$music_link_local() + "");
            if (mp3.exists()) {
                actual.add(model);
            }
        }
        adapter.addAll(actual);

        // For example, 3 matching rows with 2 files present gives 2 items, and both empty-state
        // views are GONE. With no files present they become VISIBLE.
        int visibility = (actual.size() > 0) ? View.GONE : View.VISIBLE;
        iv_empty_list.setVisibility(visibility);
        tv_this_folder_is_empty.setVisibility(visibility);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_downloaded, container, false);
        ButterKnife.bind(this, view);
        realm = Realm.getDefaultInstance();

        tv_this_folder_is_empty.setText(R.string.download_your_audio);
        iv_empty_list.setImageResource(R.drawable.ic_empty_audio);

        Log.d("REALM_APP", "onCreateView " + AudioFileListFragment.this.getClass().getName());

        realm.checkIfValid();
        // Both conditions are needed: notEqualTo drops empty paths and isNotNull drops unset ones.
        // Whether each file exists is checked later, in refreshList.
        RealmQuery query = new RealmQuery<>(realm, TT_VideoModel.class);
        query.notEqualTo("music_link_local", "");
        query.isNotNull("music_link_local");
        results = query.findAll();

        Log.d("REALM_APP", "onCreateView  all " + AudioFileListFragment.this.getClass().getName() + "  " + results.size());

        ClickListener clickListener = new ClickListener() {
            @Override
            public void onItemClick(Object object) {
                // Assumes the host is a DownloadedFilesActivity, because the cast throws with any
                // other activity.
                DownloadedFilesActivity activity = (DownloadedFilesActivity) AudioFileListFragment.this.getActivity();
                AlertDialog dialog = activity.dialog;
                // While any dialog on the activity is showing, a tap opens nothing new.
                if (dialog != null && dialog.isShowing()) {
                    boolean isPlayerDialog = activity.dialog instanceof PlayerDialog;
                } else {
                    activity.dialog = new PlayerDialog(activity, (TT_VideoModel) object);
                    Window window = activity.dialog.getWindow();
                    // Color 0 is fully transparent, so only the dialog's own layout is drawn.
                    window.setBackgroundDrawable(new ColorDrawable(0));
                    // Show at the bottom without dimming the screen behind
                    WindowManager.LayoutParams attributes = window.getAttributes();
                    attributes.gravity = Gravity.BOTTOM;
                    attributes.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;
                    window.setAttributes(attributes);
                    activity.dialog.show();
                }
            }

            @Override
            public void onItemLongClick(Object object) {
                ((DownloadedFilesActivity) AudioFileListFragment.this.getActivity())
                        .showVideoDialog(AudioFileListFragment.this, object,false);
            }
        };
        adapter = new AudioListAdapter(clickListener);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        recycler_video.setLayoutManager(layoutManager);
        recycler_video.setAdapter(adapter);

        // Each change replaces results with the delivered collection before refreshing, so the
        // filter and the count in onResume use the newest data.
        results.addChangeListener(new RealmChangeListener<RealmResults<TT_VideoModel>>() {
            @Override
            public void onChange(RealmResults<TT_VideoModel> listSnapshot) {

                results = listSnapshot;
                refreshList();

            }
        });
        // Fills the list at once instead of waiting for the first change notification.
        refreshList();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Report the current number of entries to the host activity
        if (listener != null) {
            // Reports the size of the query, not the filtered list, so entries whose files are
            // missing are still counted.
            listener.setAudioCount(results.size());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The listener and the instance opened in onCreateView go with the view.
        results.removeAllChangeListeners();
        // A new instance is opened in each onCreateView, so closing it here keeps every open
        // paired with a close as the view is recreated.
        realm.close();
    }
}
