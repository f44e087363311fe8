/*
 * Shows a two-column grid of trending videos for the device's network country, with full-width ad
 * rows, and downloads a chosen video or its music. onCreate fills the grid from the list cached in
 * preferences and then builds the VideoLinkResolver. onStart asks the server for a new list once
 * the cache is over 61 minutes old, and the resolver's listener stores that list with its ad slots
 * and save time. A tap opens a preview dialog, and downloadVideo records the chosen model, shows
 * an ad and then starts the download. onDownloadFinished saves a TT_VideoModel to Realm, merged
 * with any record for the same share URL.
 */
package com.talnenia.tiktok.video.ui.activities;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.talnenia.tiktok.video.R;
import com.talnenia.tiktok.video.ads.Ads;
import com.talnenia.tiktok.video.models.TT_VideoModel;
import com.talnenia.tiktok.video.models.trend.InfoTrendModel;
import com.talnenia.tiktok.video.models.trend.NewAppModel;
import com.talnenia.tiktok.video.models.trend.TrendVideoModel;
import com.talnenia.tiktok.video.ui.adapter.TrendingVideoRecyclerAdapter;
import com.talnenia.tiktok.video.ui.dialog.NewAppDialog;

import common.analytics.Analytics;
import app.download.TrendCallback;
import app.download.VideoLinkResolver;
import app.download2.DownloadListener;
import app.prefs.AppPrefs;
import app.prefs.TrendVideoListType;
import app.trend.adapter.ClickListener;
import app.trend.dialog.ProgressDialog;
import app.trend.dialog.VideoPreviewDialog;
import app.ui.listener.TrendDownloadListener;

import io.realm.Realm;
import io.realm.RealmQuery;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

@Keep
public class TrendingActivity extends AppCompatActivity {

    /**
     * The preview now open; a tap builds a new one only when this is null or no longer showing, so
     * at most one preview from this list is on screen.
     */
    public VideoPreviewDialog dialog;
    /**
     * Filled in onCreate from the cache and again each time onTrendListLoaded delivers a list.
     */
    public TrendingVideoRecyclerAdapter adapter;
    @BindView(R.id.ll_download_success)
    public View ll_download_success;
    /**
     * Video chosen in downloadVideo; onDownloadFinished reads it to build the saved record and
     * clears it after a successful Realm write, and while it is null nothing is saved.
     */
    private TrendVideoModel model;
    @BindView(R.id.recycler_video_trending)
    public RecyclerView recycler_video_trending;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    /**
     * Uppercase network country code, set in onStart and sent with each list request; it is empty
     * when the device reports no network country.
     */
    private String locale = "";
    private TT_VideoModel ttVideoModel;
    /**
     * Spacing of ad rows: positions 0, 7, 14 and so on span both columns, and onTrendListLoaded
     * places its null placeholders to match.
     */
    private int countAds = 7;
    /**
     * List restored from preferences in onCreate, with the null ad placeholders it was saved with.
     */
    private ArrayList<TrendVideoModel> body = new ArrayList<>();
    private ProgressDialog progressAlertDialog;
    private VideoLinkResolver apiHelper;
    /**
     * False from onStart until onStop, true after that.
     */
    public boolean isHide = false;

    /**
     * The API user agent: remote-config value v_u_f, version, system info and package.
     */
    public static String getUserAgent() {
        // Parts are joined by File.separator, so the result reads as config value / 1.7 / system
        // info / (package).
        StringBuilder userAgent = new StringBuilder();
        userAgent.append(FirebaseRemoteConfig.getInstance().getString("v_u_f"));
        String separator = File.separator;
        userAgent.append(separator);
        userAgent.append("1.7");
        userAgent.append(separator);
        userAgent.append(Analytics.getUserAgentInfo(true));
        userAgent.append(separator);
        userAgent.append("(");
        userAgent.append("com.talnenia.tiktok.video");
        userAgent.append(")");
        return userAgent.toString();
    }

    /**
     * Requests the trending list for the current locale. The request is signed over the type
     * "trending" and a minute-based timestamp; when no signature can be made the listener is told
     * and no call is sent. Otherwise setDownloading(true) raises the progress dialog and the call
     * is queued, with its response handed to TrendCallback along with the resolver.
     */
    private void getListTrendingVideo() {
        Analytics.trackEvent("update_list_trend", "update_list_trend", new Date().getTime() / 1000 + "");
        VideoLinkResolver apiHelper = this.apiHelper;
        String locale = this.locale;
        // time in minutes, signed together with the request type
        String timestamp = String.valueOf(Calendar.getInstance().getTime().getTime() / 1000L / 60L);
        // Example: a clock of 1,700,000,000,000 ms gives 28333333 minutes, so all requests within
        // one minute carry the same timestamp.
        String signature = apiHelper.getSignature("trending", timestamp);
        // The message goes to onDownloadPrepared, which on this screen only dismisses the progress
        // dialog.
        if (signature == null && apiHelper.listener != null) {
            apiHelper.listener.onDownloadPrepared("Error Sha256 App!!!", true);
            return;
        }
        if (apiHelper.listener != null) {
            apiHelper.listener.setDownloading(true);
        }
        String userAgent = getUserAgent();
        String userAgentLog = "simpleIntStrConvert ua \t" + userAgent;
        // The query carries the type, locale, signature, timestamp, the stored KEY_TOK_POST value
        // (empty when unset) and the user agent.
        retrofit2.Call<ArrayList<TrendVideoModel>> call = apiHelper.apiService.getListTrendingVideo("trending", locale,
                signature, timestamp, AppPrefs.instance.prefs.getString("KEY_TOK_POST", ""),
                userAgent.toString(), "YOUR_API_KEY");
        call.request().toString();
        // Runs asynchronously, so onStart returns before the new list arrives.
        call.enqueue(new TrendCallback(apiHelper));
    }

    /**
     * Keeps the screen awake, binds views, prepares the ad and progress dialog, shows the cached
     * list and then builds the resolver. The resolver has to exist before onStart, which may
     * request a list through it; onCreate always runs first.
     */
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trending);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        ButterKnife.bind(this, getWindow().getDecorView());
        Analytics.trackEvent("open_trend_window", "open_trend_window", new Date().getTime() / 1000 + "");

        Ads.initBigBanner(this);

        progressAlertDialog = new ProgressDialog(this);
        // restore the cached trending list
        AppPrefs prefs = AppPrefs.instance;
        Gson gson = new Gson();
        // The default "[]" gives an empty grid on first run; a saved list keeps its null ad
        // entries, so positions already line up with the span lookup without inserting them again.
        String json = prefs.prefs.getString("KEY_JSON_TREND_MODELS", "[]");
        gson.fromJson(json, ArrayList.class);
        body.addAll((ArrayList<TrendVideoModel>) gson.fromJson(json, new TrendVideoListType(prefs).getType()));


        // Taps open the preview; long presses do nothing.
        adapter = new TrendingVideoRecyclerAdapter(new TrendClickListener() {

            @Override
            public void onItemClick(Object item) {
                TrendVideoModel model = (TrendVideoModel) item;
                if (dialog == null || !dialog.isShowing()) {
                    // Here this is the TrendClickListener, whose trendingActivity field lets the
                    // download listener reach this screen.
                    dialog = new VideoPreviewDialog(TrendingActivity.this, model, new TrendDownloadListener(this));
                    dialog.show();
                }
            }

            @Override
            public void onItemLongClick(final Object item) {

            }

        });

        // Two columns: normal items take one span each, ad positions take both.
        final GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(final int position) {
                // ad slots take the full row
                return isAdsPosition(position) ? 2 : 1;
            }

            private boolean isAdsPosition(final int position) {
                // Example with countAds 7: positions 0, 7 and 14 are full rows, while positions 1
                // to 6 pair up into three rows.
                final boolean isCanContainAds = position == 0 || position % countAds == 0;
                return isCanContainAds;
            }
        });
        recycler_video_trending.setLayoutManager(layoutManager);
        recycler_video_trending.setAdapter(adapter);

        adapter.addAll(body);
        initApiHelper();
    }

    /**
     * Refreshes the locale and title on every start, and requests a new list when the saved time
     * plus 61 minutes is in the past. With no saved time the default 0 makes the first start
     * always request; a list saved 30 minutes ago is kept, one saved 62 minutes ago is reloaded.
     */
    @Override
    public void onStart() {
        super.onStart();
        isHide = false;

        TelephonyManager manager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        // The ISO code comes lowercase, such as "us", and is turned into "US" here.
        locale = manager.getNetworkCountryIso().toUpperCase();

        tv_title.setText(new StringBuilder("Trending TT videos ").append(locale).toString());
        long time = new Date().getTime();
        // reload the list once the cached one is older than 61 minutes
        if (AppPrefs.instance.prefs.getLong("KEY_TIME_JSON_TREND_MODELS", 0L) + 3660000L < time) {
            getListTrendingVideo();
        }
    }


    /**
     * Closes the progress dialog when it is up; used by showError and by setDownloading(false).
     */
    private void dismissProgressDialog() {
        if (progressAlertDialog != null && progressAlertDialog.isShowing()) {
            // Closed also while the activity is stopped, so it is not left on screen on return;
            // only a destroyed activity's window is gone.
            if (!isDestroyed()) {
                progressAlertDialog.dismiss();

            }

        }
    }


    /**
     * Remembers the model for onDownloadFinished, then shows the big banner ad and starts the
     * download only when the ad reports completion. isMusic picks music_link over
     * no_watermark_link; the share URL is passed in both cases.
     */
    public final void downloadVideo(final boolean isMusic, final TrendVideoModel model) {
        this.model = model;
        Ads.chowBigBanner(this, new Ads.BigBannerListener() {
            @Override
            public void onComplete() {
                apiHelper.startDownload(isMusic ? model.music_link : model.no_watermark_link, model.info.share_url, isMusic);
            }
        });
    }


    /**
     * Creates the resolver whose listener drives this screen: list results fill the grid and
     * cache, download state moves the progress dialog, and a finished download shows the success
     * view and saves to Realm.
     */
    private void initApiHelper() {
        apiHelper = new VideoLinkResolver(new DownloadListener() {
            @Override
            public void onNewAppLoaded(NewAppModel newApp) {

                NewAppDialog dialog = new NewAppDialog(TrendingActivity.this, newApp);
                dialog.show();
            }

            @Override
            public void onVideoLoaded(TT_VideoModel body) {

            }

            @Override
            public void onTrendListLoaded(ArrayList<TrendVideoModel> body) {
                // Inserts null ad placeholders from the end backwards, so lower indexes stay
                // valid, then one at the front. Example with 13 items: nulls go in at index 12,
                // then 6, then 0, leaving them at positions 0, 7 and 14, the full rows of the span
                // lookup. An empty list gets no placeholders.
                if (body != null && body.size() > 0) {
                    for (int i = body.size() - 1; i > 0; i = i - 1) {
                        if (i % (countAds-1) == 0) {
                            body.add(i, null);
                        }
                    }
                    body.add(0, null);
                }

                adapter.addAll(body);
                AppPrefs prefs = AppPrefs.instance;
                Gson gson = new Gson();
                // The list is saved with its placeholders, and the save time starts the 61-minute
                // window checked in onStart; commit writes before returning.
                prefs.editor.putString("KEY_JSON_TREND_MODELS", gson.toJson(body)).commit();
                AppPrefs.instance.editor.putLong("KEY_TIME_JSON_TREND_MODELS", new Date().getTime()).commit();
            }

            @Override
            public void setDownloading(boolean dowbloading) {
                if (dowbloading) {
                    showProgressDialog();
                } else {
                    dismissProgressDialog();
                }
            }

            @Override
            public void onDownloadProgress(int percent) {
                Log.d("SAVE_SOUND_realm","progress "+percent);

                // Progress arriving before the dialog is shown is dropped.
                if (progressAlertDialog != null && progressAlertDialog.isShowing()) {
                    progressAlertDialog.setProgress(percent);
                    Log.d("SAVE_SOUND_realm","progress set   ======  "+percent);
                }
            }

            @Override
            public void onDownloadFinished(String local_url_sound, boolean isMusic) {

                if (progressAlertDialog != null && progressAlertDialog.isShowing()) {

                    if (!isDestroyed()) {
                        progressAlertDialog.dismiss();

                    }
                }
                showCongratuationView();
                Analytics.logEvent("download_finished_trend", "download_finished_trend", new Date().getTime() / 1000 + "");
                Analytics.trackEvent("download_finished_trend", "download_finished_trend", new Date().getTime() / 1000 + "");

                // Null when no download was started here or after the last save succeeded; no
                // Realm instance is opened in that case.
                if (model == null) {
                    return;
                }
                ttVideoModel = new TT_VideoModel();
                InfoTrendModel info = model.info;

                ttVideoModel.realmSet$url_video(info.share_url);

                ttVideoModel.realmSet$music_link(model.music_link);
                ttVideoModel.realmSet$video_without_watermark_url(model.no_watermark_link);
                ttVideoModel.realmSet$description(info.desc);
                ttVideoModel.realmSet$author_nickname(info.author_nickname);
                ttVideoModel.realmSet$author_id(info.author_id);
                ttVideoModel.realmSet$comment_count(info.comment_count);
                ttVideoModel.realmSet$play_count(info.play_count);
                ttVideoModel.realmSet$share_count(info.share_count);
                ttVideoModel.realmSet$like_count(info.digg_count);
                ttVideoModel.realmSet$origin_cover(info.origin_cover);
                ttVideoModel.realmSet$signed(info.signed);
                ttVideoModel.realmSet$cover_link(info.video_avatar);
                ttVideoModel.realmSet$duration(info.video_duration);

                // The default Realm instance opened here is closed once the save has ended.
                final Realm realm = Realm.getDefaultInstance();
                // A null path is stored as an empty string.
                if (local_url_sound == null) {
                    local_url_sound = "";
                }
                Log.d("SAVE_SOUND_realm", "local_url_video " + local_url_sound);
                TT_VideoModel tt_videoModel = null;
                RealmQuery<TT_VideoModel> realmQuery_tt_videoModel = realm.where(TT_VideoModel.class);
                realmQuery_tt_videoModel.equalTo("url_video", ttVideoModel.realmGet$url_video());
                // Looks up an earlier record with the same share URL; without one tt_videoModel
                // stays null and the other local path is left unset.
                if (realmQuery_tt_videoModel.count() > 0) {
                    RealmQuery<TT_VideoModel> realmQuery_tt_videoModel_ = realm.where(TT_VideoModel.class);
                    realmQuery_tt_videoModel_.equalTo("url_video", ttVideoModel.realmGet$url_video());
                    tt_videoModel = realmQuery_tt_videoModel_.findFirst();
                }
                Log.d("SAVE_SOUND_realm", "tt_videoModel == null " + (tt_videoModel == null));
                if (isMusic) {
                    if (tt_videoModel != null) {
                        ttVideoModel.realmSet$local_url_video(tt_videoModel.realmGet$local_url_video());
                    }
                    ttVideoModel.realmSet$music_link_local(local_url_sound);

                } else {
                    if (tt_videoModel != null) {
                        ttVideoModel.realmSet$music_link_local(tt_videoModel.realmGet$music_link_local());
                    }
                    ttVideoModel.realmSet$local_url_video(local_url_sound);
                }


                // Only records with a non-empty share URL are written; the skipped branch closes
                // the Realm itself because no transaction callback will.
                if (ttVideoModel.realmGet$url_video() != null && !ttVideoModel.realmGet$url_video().isEmpty()) {
                    Log.d("SAVE_SOUND_realm","realm save");
                    // The record of this download, kept apart from the field that a later
                    // download replaces.
                    final TT_VideoModel record = ttVideoModel;
                    realm.executeTransactionAsync(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            // Runs on Realm's background thread and writes the unmanaged record.
                            realm.copyToRealmOrUpdate(record);
                            Log.d("SAVE_SOUND_realm", "realm execute");
                        }
                    }, new Realm.Transaction.OnSuccess() {
                        @Override
                        public void onSuccess() {
                            Log.d("SAVE_SOUND_realm", "realm onSuccess");

                            try {
                                // A later finish without a new downloadVideo then saves nothing.
                                model = null;
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            realm.close();
                        }
                    }, new Realm.Transaction.OnError() {
                        @Override
                        public void onError(Throwable error) {
                            Log.d("SAVE_SOUND_realm", "realm onError " + error.getMessage());
                            realm.close();
                        }
                    });
                } else {
                    realm.close();
                    Log.d("SAVE_SOUND_realm", "ttVideoModel.url_video = null");
                    Analytics.logEvent("download_finished_trend", "download_finished_trend", "body local_url_video == null");
                    Analytics.trackEvent("download_finished_trend", "download_finished_trend", "body local_url_video == null");

                }

            }

            @Override
            public void onDownloadFailed(boolean isTK) {
                showError(isTK);
            }

            @Override
            public void onDownloadPrepared(String message, boolean isShowDownload) {
                showError(isShowDownload);
            }

            @Override
            public void onDownloadStart() {
                showProgressDialog();
            }
        });
    }

    /**
     * Pops the success overlay in from 20% to full size around its centre over 600 ms and hides it
     * after 2700 ms, so it stays fully grown for about 2.1 seconds.
     */
    private void showCongratuationView() {
        ll_download_success.setVisibility(View.VISIBLE);
        ScaleAnimation anim = new ScaleAnimation(0.2f, 1f, 0.2f, 1f, Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        anim.setDuration(600);
        ll_download_success.startAnimation(anim);
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                ll_download_success.setVisibility(View.GONE);
            }
        }, 2700);
    }


    private void showError(boolean isShowDownload) {
        dismissProgressDialog();
    }


    /**
     * Opens the progress dialog at 0%; a dialog already showing keeps its progress. Exceptions
     * from show are printed instead of thrown.
     */
    private void showProgressDialog() {
        if (progressAlertDialog != null && progressAlertDialog.isShowing())
            return;

        try {
            progressAlertDialog.show();
            progressAlertDialog.setProgress(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Bound to the back icon in TrendingActivity_ViewBinding; any other id does nothing.
     */
    @OnClick
    public void clickBt(final View view) {

        if (view.getId() == R.id.iv_ic_back) {
            onBackPressed();
        }

    }

    @Override
    public void onStop() {
        // Set before super.onStop; it marks the activity as not visible.
        isHide = true;
        super.onStop();
    }

    /**
     * Click listener of the trending list; it keeps this screen for the download listener of the
     * preview it opens.
     */
    public abstract class TrendClickListener implements ClickListener {
        public final TrendingActivity trendingActivity = TrendingActivity.this;
    }
}
