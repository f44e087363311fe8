/*
 * When a dialog is dismissed, calls notifyDataSetChanged on the adapter of the fragment passed to
 * the constructor, so every row of its list is redrawn. Only VideoFileListFragment and
 * AudioFileListFragment are handled; any other fragment is left untouched.
 */
package app.ui.listener;

import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

import com.talnenia.tiktok.video.ui.activities.DownloadedFilesActivity;
import com.talnenia.tiktok.video.ui.fragments.AudioFileListFragment;
import com.talnenia.tiktok.video.ui.fragments.VideoFileListFragment;

public final class FragmentRefreshListener implements DialogInterface.OnDismissListener {
    public final Fragment currParent;

    public FragmentRefreshListener(Fragment currParent) {
        this.currParent = currParent;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // The matched fragment's adapter must be non-null by the time the dialog closes, since it
        // is dereferenced without a check.
        Fragment fragment = this.currParent;
        int i = DownloadedFilesActivity.REQUEST_CODE;
        // Refresh the list of whichever file fragment opened the dialog
        if (fragment instanceof VideoFileListFragment) {
            ((VideoFileListFragment) fragment).adapter.notifyDataSetChanged();
        }
        if (fragment instanceof AudioFileListFragment) {
            ((AudioFileListFragment) fragment).adapter.notifyDataSetChanged();
        }
    }
}
