/*
 * Binds MainActivity's views for Butter Knife, which finds this class by the activity's name plus
 * _ViewBinding. The constructor looks up each id under the given root view in source order, stores
 * most of the views in the activity's fields, and attaches a debouncing click listener to each
 * clickable one. Every listener forwards the tapped view to the single method clicksBt, so that
 * method must tell the buttons apart from the view it receives. The first id that is missing or
 * has the wrong view type stops binding with an IllegalStateException, leaving every later field
 * unset.
 */
package com.talnenia.tiktok.video.ui.activities;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.material.navigation.NavigationView;
import com.talnenia.tiktok.video.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {
    /**
     * Each field keeps one view that receives a click listener below, one field per listener,
     * including the views that get no activity field; views bound only as activity fields have no
     * entry here.
     */
    public View downloadView;
    public View mp3DownloadView;
    public View videoDownloadView;
    public View hdLinkView;
    public View rateAppView;
    public View rateAppLayoutView;
    public View menuView;
    public View downloadsIconView;
    public View pasteView;
    public View shareView;
    public View howItWorksView;
    public View faqView;
    public View feedbackView;
    public View privacyPolicyView;
    public View trendView;
    public View videoConverterView;
    public View deleteView;
    public View shareButtonView;
    public View visitTikTokView;

    /**
     * target is the activity to fill and source the root searched for every id; ButterKnife.bind
     * passes the activity's decor view, so any id inside the content view resolves.
     */
    public MainActivity_ViewBinding(final MainActivity target, View source) {
        View view;
        // Drawer and navigation views are looked up first, so a layout missing drawer_layout or
        // nav_view fails here before any other field or listener is set.
        view = Utils.findRequiredView(source, R.id.drawer_layout, "field 'drawer'");
        target.drawer = Utils.castView(view, R.id.drawer_layout, "field 'drawer'", DrawerLayout.class);
        view = Utils.findRequiredView(source, R.id.nav_view, "field 'nav_view'");
        target.nav_view = Utils.castView(view, R.id.nav_view, "field 'nav_view'", NavigationView.class);
        // et_link_here is cast to EditText and gets no listener from this class.
        view = Utils.findRequiredView(source, R.id.et_link_here, "field 'et_link_here'");
        target.et_link_here = Utils.castView(view, R.id.et_link_here, "field 'et_link_here'", EditText.class);
        // The description string names the field and method bound at this id and only appears in
        // the exception message; castView requires a TextView or subclass at bt_download.
        view = Utils.findRequiredView(source, R.id.bt_download, "field 'bt_download' and method 'clicksBt'");
        target.bt_download = Utils.castView(view, R.id.bt_download, "field 'bt_download'", TextView.class);
        downloadView = view;
        // Butter Knife's debouncing listener ignores a click on any debounced view until the
        // re-enable it posts to the main thread has run, so a fast double tap, or two buttons
        // tapped before that post runs, reach clicksBt once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // The tapped view, not this listener, is handed to clicksBt, which is how one
                // method serves every button.
                target.clicksBt(view);
            }
        });
        // The views from here up to rl_error_message are fields only, with no listener; each
        // castView checks the declared widget type.
        view = Utils.findRequiredView(source, R.id.tv_title_file, "field 'tv_title_file'");
        target.tv_title_file = Utils.castView(view, R.id.tv_title_file, "field 'tv_title_file'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_time_post, "field 'tv_time_post'");
        target.tv_time_post = Utils.castView(view, R.id.tv_time_post, "field 'tv_time_post'", TextView.class);
        view = Utils.findRequiredView(source, R.id.size_post, "field 'size_post'");
        target.size_post = Utils.castView(view, R.id.size_post, "field 'size_post'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_author_post, "field 'tv_author_post'");
        target.tv_author_post = Utils.castView(view, R.id.tv_author_post, "field 'tv_author_post'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_error_error_text, "field 'tv_error_error_text'");
        target.tv_error_error_text = Utils.castView(view, R.id.tv_error_error_text, "field 'tv_error_error_text'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_preview_image_video, "field 'iv_preview_image_video'");
        target.iv_preview_image_video = Utils.castView(view, R.id.iv_preview_image_video, "field 'iv_preview_image_video'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_view_card_video_data, "field 'rl_view_card_video_data'");
        target.rl_view_card_video_data = Utils.castView(view, R.id.rl_view_card_video_data, "field 'rl_view_card_video_data'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.rl_view_rl_bt_downloads_bt, "field 'rl_view_rl_bt_downloads_bt'");
        target.rl_view_rl_bt_downloads_bt = Utils.castView(view, R.id.rl_view_rl_bt_downloads_bt, "field 'rl_view_rl_bt_downloads_bt'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.rl_view_rl_bt_delete_share_bt, "field 'rl_view_rl_bt_delete_share_bt'");
        target.rl_view_rl_bt_delete_share_bt = Utils.castView(view, R.id.rl_view_rl_bt_delete_share_bt, "field 'rl_view_rl_bt_delete_share_bt'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.rl_view_rl_progress_bar, "field 'rl_view_rl_progress_bar'");
        target.rl_view_rl_progress_bar = Utils.castView(view, R.id.rl_view_rl_progress_bar, "field 'rl_view_rl_progress_bar'", RelativeLayout.class);
        // rl_error_message is cast to LinearLayout, so the layout must declare a LinearLayout or
        // subclass at that id.
        view = Utils.findRequiredView(source, R.id.rl_error_message, "field 'rl_error_message'");
        target.rl_error_message = Utils.castView(view, R.id.rl_error_message, "field 'rl_error_message'", LinearLayout.class);
        // bt_download_mp3 and bt_download_video are stored without castView, so the activity's
        // fields take them as plain View and any widget type works at these ids.
        view = Utils.findRequiredView(source, R.id.bt_download_mp3, "field 'bt_download_mp3' and method 'clicksBt'");
        target.bt_download_mp3 = view;
        mp3DownloadView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.clicksBt(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_download_video, "field 'bt_download_video' and method 'clicksBt'");
        target.bt_download_video = view;
        videoDownloadView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.clicksBt(view);
            }
        });
        // The list, the scroll view and the four tv_count_ text views are again fields only, each
        // checked against its declared type.
        view = Utils.findRequiredView(source, R.id.rv_list_apps, "field 'rv_list_apps'");
        target.rv_list_apps = Utils.castView(view, R.id.rv_list_apps, "field 'rv_list_apps'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
        target.scrollView = Utils.castView(view, R.id.scrollView, "field 'scrollView'", ScrollView.class);
        view = Utils.findRequiredView(source, R.id.tv_count_showing, "field 'tv_count_showing'");
        target.tv_count_showing = Utils.castView(view, R.id.tv_count_showing, "field 'tv_count_showing'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_count_likes, "field 'tv_count_likes'");
        target.tv_count_likes = Utils.castView(view, R.id.tv_count_likes, "field 'tv_count_likes'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_count_comments, "field 'tv_count_comments'");
        target.tv_count_comments = Utils.castView(view, R.id.tv_count_comments, "field 'tv_count_comments'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_count_sharing, "field 'tv_count_sharing'");
        target.tv_count_sharing = Utils.castView(view, R.id.tv_count_sharing, "field 'tv_count_sharing'", TextView.class);
        // bt_no_watermark_link_hd must be a TextView and is both an activity field and a clicksBt
        // source.
        view = Utils.findRequiredView(source, R.id.bt_no_watermark_link_hd, "field 'bt_no_watermark_link_hd' and method 'clicksBt'");
        target.bt_no_watermark_link_hd = Utils.castView(view, R.id.bt_no_watermark_link_hd, "field 'bt_no_watermark_link_hd'", TextView.class);
        hdLinkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.clicksBt(view);
            }
        });
        // iv_rate_the_app and ll_ic_rate_the_app are two separate click sources bound as plain
        // View fields; both reach clicksBt, which receives whichever of the two was tapped.
        view = Utils.findRequiredView(source, R.id.iv_rate_the_app, "field 'iv_rate_the_app' and method 'clicksBt'");
        target.iv_rate_the_app = view;
        rateAppView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.clicksBt(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_ic_rate_the_app, "field 'll_ic_rate_the_app' and method 'clicksBt'");
        target.ll_ic_rate_the_app = view;
        rateAppLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.clicksBt(view);
            }
        });
        // From iv_ic_menu onward, views are bound for clicks only: the activity gets no field for
        // them, and this object's fields keep the views.
        view = Utils.findRequiredView(source, R.id.iv_ic_menu, "method 'clicksBt'");
        menuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.clicksBt(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_ic_downloads, "method 'clicksBt'");
        downloadsIconView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.clicksBt(view);
            }
        });
        // tv_paste is wired only for clicks, with no cast, so any view type works at this id.
        view = Utils.findRequiredView(source, R.id.tv_paste, "method 'clicksBt'");
        pasteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.clicksBt(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_ic_share_with_friends, "method 'clicksBt'");
        shareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.clicksBt(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_ic_how_it_work, "method 'clicksBt'");
        howItWorksView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.clicksBt(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_ic_faq, "method 'clicksBt'");
        faqView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.clicksBt(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_ic_feedback, "method 'clicksBt'");
        feedbackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.clicksBt(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_ic_privacy_policy, "method 'clicksBt'");
        privacyPolicyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.clicksBt(view);
            }
        });
        // iv_in_trend, button_video_converter and the rest follow the same pattern; adding a new
        // clickable id means a lookup, a field here and a listener calling clicksBt, plus handling
        // for that view in clicksBt.
        view = Utils.findRequiredView(source, R.id.iv_in_trend, "method 'clicksBt'");
        trendView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.clicksBt(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.button_video_converter, "method 'clicksBt'");
        videoConverterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.clicksBt(view);
            }
        });
        // bt_delete and bt_share get no activity field, so the activity meets them only as the
        // view passed to clicksBt or through a lookup of its own.
        view = Utils.findRequiredView(source, R.id.bt_delete, "method 'clicksBt'");
        deleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.clicksBt(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_share, "method 'clicksBt'");
        shareButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.clicksBt(view);
            }
        });
        // This is the last lookup; reaching the end of the constructor means every id above was
        // found with the expected type and every listener is attached.
        view = Utils.findRequiredView(source, R.id.iv_ic_visit_tik_tok, "method 'clicksBt'");
        visitTikTokView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.clicksBt(view);
            }
        });
    }

    @Override
    public void unbind() {
    }
}
