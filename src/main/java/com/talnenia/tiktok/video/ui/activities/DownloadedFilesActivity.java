/*
 * Hosts the pages of a DownloadedFilesPagerAdapter in a ViewPager, with tv_video tied to page 0
 * and tv_audio to page 1. onCreate binds the views through Butter Knife, builds the adapter with a
 * FilesCallback and adds a page listener that highlights the matching tab; tab and back taps reach
 * clickBt through DownloadedFilesActivity_ViewBinding. showVideoDialog opens one bottom-anchored
 * VideoSettingsDialog at a time, and each onStart schedules a RateDialogRunnable.
 */
package com.talnenia.tiktok.video.ui.activities;

import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.talnenia.tiktok.video.R;
import com.talnenia.tiktok.video.models.TT_VideoModel;

import app.trend.dialog.VideoSettingsDialog;
import app.ui.adapter.DownloadedFilesPagerAdapter;
import app.ui.listener.FragmentRefreshListener;
import app.ui.listener.RateDialogRunnable;

public class DownloadedFilesActivity extends AppCompatActivity {

    public static final int INITIAL_TAB_INDEX = 0;

    public static final int REQUEST_CODE = 1;

    @BindView(R.id.pager)
    public ViewPager pager;
    @BindView(R.id.tv_video)
    public TextView tv_video;
    @BindView(R.id.tv_audio)
    public TextView tv_audio;

    public DownloadedFilesPagerAdapter pagerAdapter;
    public long timeStampA = 0, timeStampB = 0;
    public AlertDialog dialog;
    public FilesCallback callback;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_download);
        // Must run before the pager is touched: pager and both tabs are assigned by the binding
        // class and stay null without it.
        ButterKnife.bind(this, getWindow().getDecorView());

        callback = new FilesCallback() {
        };

        pagerAdapter = new DownloadedFilesPagerAdapter(getSupportFragmentManager(), this, callback);
        pager.setAdapter(pagerAdapter);

        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) { }
            @Override
            public void onPageScrollStateChanged(int position) { }
            @Override
            public void onPageSelected(int position) {
                // highlight the tab of the selected page
                tv_video.setAlpha(0.5f);
                tv_audio.setAlpha(0.5f);
                tv_video.setBackgroundColor(Color.TRANSPARENT);
                tv_audio.setBackgroundColor(Color.TRANSPARENT);
                // After both tabs are dimmed to half alpha and cleared, position 0 lights
                // tv_video; any other position falls to default and lights tv_audio, so a third
                // page would also highlight the audio tab.
                switch (position) {
                    case 0:
                        tv_video.setAlpha(1.0f);
                        tv_video.setBackgroundResource(R.drawable.ic_bg_tv_tab_layout_white);
                        break;
                    default:
                        tv_audio.setAlpha(1.0f);
                        tv_audio.setBackgroundResource(R.drawable.ic_bg_tv_tab_layout_white);
                        break;
                }
            }
        });
    }

    /**
     * Bound to tv_video, tv_audio and iv_ic_back; changing the pager item fires onPageSelected,
     * which moves the highlight, while a tap on the tab already selected changes nothing.
     */
    @OnClick
    public void clickBt(View view) {
        switch (view.getId()) {
            case R.id.tv_video:
                pager.setCurrentItem(0);
                break;
            case R.id.tv_audio:
                pager.setCurrentItem(1);
                break;
            case R.id.iv_ic_back:
                onBackPressed();
                break;
            default: break;
        }
    }

    public interface FilesCallback {
        // The pages report their entry counts here; this screen shows no count, so its callback
        // keeps these empty bodies.
        default void setVideoCount(int count) {
        }

        default void setAudioCount(int count) {
        }
    }

    public void showVideoDialog(Fragment fragment, Object object, boolean isPhoto) {
        // While the previous dialog is still showing the call is ignored, so repeated taps cannot
        // stack dialogs.
        if (dialog != null && dialog.isShowing()) {
            return;
        }

        // object must be a TT_VideoModel, or this cast throws ClassCastException.
        dialog = new VideoSettingsDialog(this, (TT_VideoModel) object, isPhoto);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        // Clearing FLAG_DIM_BEHIND leaves the screen behind the bottom-anchored dialog undimmed,
        // and the transparent window background shows only what the dialog's layout draws.
        params.flags = params.flags & ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        window.setAttributes(params);

        // Dismissal goes to a FragmentRefreshListener holding the fragment passed in.
        dialog.setOnDismissListener(new FragmentRefreshListener(fragment));

        dialog.show();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Posting through the pager runs the runnable on the main thread 250 ms later, and it is
        // posted again on every onStart, for example after returning from another screen.
        pager.postDelayed(new RateDialogRunnable(this), 250L);
    }
}
