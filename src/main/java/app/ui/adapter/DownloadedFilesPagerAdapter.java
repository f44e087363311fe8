/*
 * Supplies a two-page pager for downloaded files. It builds a new video list fragment at position
 * 0 and an audio list fragment at any other position. Each fragment's listener is set to the
 * FilesCallback held in the callback field.
 */
package app.ui.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.talnenia.tiktok.video.ui.activities.DownloadedFilesActivity;
import com.talnenia.tiktok.video.ui.fragments.AudioFileListFragment;
import com.talnenia.tiktok.video.ui.fragments.VideoFileListFragment;

public class DownloadedFilesPagerAdapter extends FragmentPagerAdapter {

    public DownloadedFilesActivity.FilesCallback callback;

    public DownloadedFilesPagerAdapter(FragmentManager fm, Context context, DownloadedFilesActivity.FilesCallback callback) {
        super(fm);
        this.callback = callback;
    }

    /**
     * Page 0 lists the videos, page 1 the sounds; each page reports its count to the callback.
     */
    @Override
    public Fragment getItem(int position) {
        // Any position other than 0 falls through to the audio fragment; with getCount fixed at 2,
        // that is position 1.
        if (position == 0) {
            VideoFileListFragment videoFragment = new VideoFileListFragment();
            videoFragment.listener = callback;
            return videoFragment;
        }
        AudioFileListFragment audioFragment = new AudioFileListFragment();
        audioFragment.listener = callback;
        return audioFragment;
    }

    @Override
    public int getCount() {
        return 2;
    }
}
