/*
 * Drives the main screen of a video link downloader. A typed or pasted link is checked against a
 * URL pattern and sent through VideoLinkResolver, and the resulting TT_VideoModel fills a preview
 * card whose buttons start a video, HD or audio download. Resolver events come back through one
 * DownloadListener built in initApiHelper, which toggles the progress bar and dialog, shows errors
 * and, on finish, saves the model with its local paths to Realm. onCreate applies the Remote
 * Config defaults from XML before binding the views, and onStart refreshes config, runs a
 * throttled update check and re-reads the clipboard. Panels follow one rule: goneAllViews hides
 * them all before a state shows its own.
 */
package com.talnenia.tiktok.video.ui.activities;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.webkit.URLUtil;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Keep;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.snackbar.Snackbar;
import androidx.core.content.ContextCompat;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.tasks.OnSuccessListener;
import com.google.android.play.core.tasks.Task;
import com.google.android.play.core.tasks.TaskExecutors;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.talnenia.tiktok.video.R;
import com.talnenia.tiktok.video.ads.Ads;
import com.talnenia.tiktok.video.api.ApiService;
import com.talnenia.tiktok.video.models.TT_VideoModel;
import com.talnenia.tiktok.video.models.trend.NewAppModel;
import com.talnenia.tiktok.video.models.trend.TrendVideoModel;
import com.talnenia.tiktok.video.ui.dialog.NewAppDialog;
import com.talnenia.tiktok.video.utils.Constants;

import app.download.LinkCheckCallback;
import app.download.VideoLinkResolver;
import app.model.AppInfo;
import app.ui.adapter.SssAppsAdapter;
import app.trend.dialog.ProgressDialog;
import app.ui.listener.BigBannerClickListener;
import app.ui.listener.InAppUpdateClickListener;
import app.ui.listener.UpdateFailureListener;
import app.ui.rate.RateAppFragment;
import app.prefs.AppPrefs;
import app.download2.DownloadListener;

import common.utils.FormatsUtils;

import retrofit2.Call;

import io.realm.Realm;

import io.realm.RealmQuery;

import okhttp3.ResponseBody;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.concurrent.Executor;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParserException;

/**
 * The androidx Keep annotation asks the code shrinker to retain this class and its members under
 * their names.
 */
@Keep
public class MainActivity extends AppCompatActivity {

    /**
     * ButterKnife fills these view fields in startMainActivity after setContentView; they are
     * public because ButterKnife cannot bind private fields, and they are null until that bind
     * runs.
     */
    @BindView(R.id.et_link_here)
    public EditText et_link_here;
    @BindView(R.id.rv_list_apps)
    public RecyclerView rv_list_apps;

    @BindView(R.id.bt_download_mp3)
    public View bt_download_mp3;

    @BindView(R.id.drawer_layout)
    public DrawerLayout drawer;

    @BindView(R.id.scrollView)
    public ScrollView scrollView;

    @BindView(R.id.rl_error_message)
    public LinearLayout rl_error_message;

    @BindView(R.id.rl_view_card_video_data)
    public RelativeLayout rl_view_card_video_data;

    @BindView(R.id.rl_view_rl_bt_downloads_bt)
    public RelativeLayout rl_view_rl_bt_downloads_bt;

    @BindView(R.id.rl_view_rl_bt_delete_share_bt)
    public RelativeLayout rl_view_rl_bt_delete_share_bt;

    @BindView(R.id.tv_error_error_text)
    public TextView tv_error_error_text;

    @BindView(R.id.bt_download)
    public TextView bt_download;

    @BindView(R.id.bt_no_watermark_link_hd)
    public TextView bt_no_watermark_link_hd;

    @BindView(R.id.size_post)
    public TextView size_post;

    @BindView(R.id.tv_count_comments)
    public TextView tv_count_comments;

    @BindView(R.id.tv_count_showing)
    public TextView tv_count_showing;

    @BindView(R.id.tv_count_likes)
    public TextView tv_count_likes;

    @BindView(R.id.tv_count_sharing)
    public TextView tv_count_sharing;

    @BindView(R.id.tv_author_post)
    public TextView tv_author_post;

    @BindView(R.id.tv_time_post)
    public TextView tv_time_post;

    @BindView(R.id.tv_title_file)
    public TextView tv_title_file;

    @BindView(R.id.iv_preview_image_video)
    public ImageView iv_preview_image_video;

    @BindView(R.id.iv_rate_the_app)
    public View iv_rate_the_app;

    @BindView(R.id.ll_ic_rate_the_app)
    public View ll_ic_rate_the_app;

    @BindView(R.id.bt_download_video)
    public View bt_download_video;

    @BindView(R.id.rl_view_rl_progress_bar)
    public RelativeLayout rl_view_rl_progress_bar;

    /**
     * Model from the last successful link lookup, set in showDataTT_VideoModel; the download,
     * share and save paths read it, and it stays null until the first result arrives.
     */
    private TT_VideoModel body;

    /**
     * Taken from the system service in startMainActivity; readBuffer reads its first clip and the
     * delete button overwrites it with an empty plain-text clip.
     */
    private ClipboardManager clipboard;

    /**
     * Created in initApiHelper with this screen's DownloadListener; doRequest asks it to resolve a
     * link and downloadFile asks it to fetch a resolved file.
     */
    private VideoLinkResolver apiHelper;

    @BindView(R.id.nav_view)
    public NavigationView nav_view;


    /**
     * Remote Config instance set in onCreate; onStart fetches only when it is non-null.
     */
    private FirebaseRemoteConfig instance;
    private final String TAG = "APP_UPDATE";
    private java.lang.String billing_TAG = "Billing_Home";

    /**
     * Request code passed with the storage permission request in checkPermission.
     */
    final private static int REQUEST_CODE = 123;

    /**
     * Request code for the in-app update flow; onActivityResult consumes results with this code
     * and does not pass them on to super.
     */
    public static final int IN_APP_UPDATE_REQUEST_CODE = 2211;

    // 1 = immediate update, 0 = flexible update
    private int updateType = AppUpdateType.IMMEDIATE;

    private boolean needUpdate = true;
    /**
     * True between onStop and the next onStart; onDownloadStart checks it so the progress dialog
     * is not opened while the screen is hidden.
     */
    private boolean isHiden = false;
    private AppUpdateManager appUpdateManager;
    /**
     * Listener registered by the latest setUpdateAction call; kept in a field so its own INSTALLED
     * branch can unregister it.
     */
    private InstallStateUpdatedListener installStateUpdatedListener;
    /**
     * Built in startMainActivity; shown by onDownloadStart, fed by onDownloadProgress, and
     * dismissed on a finished download or in showError.
     */
    private ProgressDialog progressAlertDialog;

    /**
     * Starts resolving a link. The header request is asynchronous, and its answer reaches
     * LinkCheckCallback, which holds the resolver and the url, so this method returns before any
     * result. A null call and any exception while building or enqueuing the call both go to
     * resolver.onHeaderRequestFailed with the same url.
     */
    private void doRequest(final String url) {
        // Clears the previous result, error and progress panels so only the state reached by this
        // request shows.
        goneAllViews();
        FormatsUtils.logEvent("submit_link_correct", "submit_link_correct", url);
        FormatsUtils.trackEvent("main", "submit_link_correct", url);
        VideoLinkResolver resolver = apiHelper;
        try {
            // The service is built with the link itself as its url; the header call below then
            // runs against it.
            ApiService service = resolver.createService(ApiService.class, url);
            // Only the Android SDK level and the device name are filled in; the brace-wrapped
            // placeholders are sent literally as part of the header.
            String userAgent = "Mozilla/5.0 (Linux; Android "
                    + Build.VERSION.SDK
                    + "; "
                    + FormatsUtils.getDeviceName()
                    + ") AppleWebKit/{WebKit Rev} (KHTML, like Gecko) Chrome/{Chrome Rev} Mobile Safari/{WebKit Rev}";
            Call<ResponseBody> headerCall = service.downloadFileHeader(userAgent, "");
            if (headerCall == null) {
                resolver.onHeaderRequestFailed(url);
            } else {
                // When the resolver has a listener, setDownloading(true) shows the progress bar
                // through the implementation in initApiHelper before the request goes out.
                DownloadListener listener = resolver.listener;
                if (listener != null) {
                    listener.setDownloading(true);
                }
                headerCall.enqueue(new LinkCheckCallback(resolver, url));
            }
        } catch (Exception e) {
            e.printStackTrace();
            resolver.onHeaderRequestFailed(url);
        }
    }

    /**
     * Starts the flexible flow through setUpdateAction when any one of three checks holds: an
     * update is available, a developer-triggered update is in progress, or the flexible type is
     * allowed. getResult returns the info here because the caller runs inside the task's success
     * listener; on an unfinished task it would throw.
     */
    private void handleFlexibleUpdate(AppUpdateManager appUpdateManager,
                                      Task<AppUpdateInfo> info
    ) {
        if (info.getResult().updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE ||
                info.getResult().updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS
                || info.getResult().isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
            setUpdateAction(appUpdateManager, info);
        }
    }

    /**
     * Starts an immediate update when one is available or already in progress.
     *
     * @param info task with the update info
     */
    private void handleImmediateUpdate(AppUpdateManager appUpdateManager,
                                       Task<AppUpdateInfo> info
    ) {
        // Any one of the three checks starts the flow, so an allowed immediate type is enough on
        // its own; the outcome returns through onActivityResult with IN_APP_UPDATE_REQUEST_CODE.
        if (info.getResult().updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE ||
                info.getResult().updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS
                || info.getResult().isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
            Log.d(TAG, "handleImmediateUpdate info.getResult  " + info.getResult().updateAvailability() + "   " + info.getResult().isUpdateTypeAllowed(AppUpdateType.IMMEDIATE));
            try {
                appUpdateManager.startUpdateFlowForResult(
                        info.getResult(),
                        AppUpdateType.IMMEDIATE,
                        this,
                        IN_APP_UPDATE_REQUEST_CODE);
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
                Log.d(TAG, "handleImmediateUpdate ntentSender.SendIntentException  " + e.getMessage());

            }
        } else {
            Log.d(TAG, "handleImmediateUpdate NO NO NO   " + info.getResult().updateAvailability() + "  " + info.getResult().isUpdateTypeAllowed(AppUpdateType.IMMEDIATE));
        }
    }

    /* Displays the snackbar notification and call to action.  */
    private void popupSnackbarForCompleteUpdate(AppUpdateManager appUpdateManager) {
        // Snackbar looks for a coordinator layout or the content frame above the drawer to attach
        // to, and shows with an indefinite duration.
        Snackbar snackbar = Snackbar.make(drawer, "Ready to INSTALL.", Snackbar.LENGTH_INDEFINITE);
        // RESTART is handled by InAppUpdateClickListener, which is given the same update manager
        // that reported the download.
        snackbar.setAction("RESTART", new InAppUpdateClickListener(appUpdateManager));
        snackbar.setActionTextColor(ContextCompat.getColor(this, R.color.yellow));
        // hand the snackbar over to the snackbar manager to show it
        snackbar.show();
    }


    /**
     * Sets up the view layer in a fixed order. The layout must be inflated before ButterKnife
     * binds, and binding must come before the text watcher and every other use of the bound
     * fields, including the list setup in onCreate that runs after this returns. initApiHelper
     * runs last so apiHelper exists before any click can reach doRequest or downloadFile.
     */
    private void startMainActivity() {
        setContentView(R.layout.activity_main);
        // Keeps the display on while this window is in front.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        ButterKnife.bind(this, getWindow().getDecorView());

        // create the app update manager
        e.e.b.d.a.a.d_2 updateComponent;
        // The object in the static field is created once under a class-wide lock and then reused
        // by later calls and later instances of this activity; it is built from the application
        // context unless that is null, and then from the activity itself.
        synchronized (e.e.b.c.a.class) {
            if (e.e.b.c.a.a_4 == null) {
                Context applicationContext = getApplicationContext();
                e.e.b.d.a.a.i_2 updateModule = new e.e.b.d.a.a.i_2(applicationContext == null ? this : applicationContext);
                e.e.b.c.a.P(updateModule, e.e.b.d.a.a.i_2.class);
                e.e.b.c.a.a_4 = new e.e.b.d.a.a.d_2(updateModule);
            }
            updateComponent = e.e.b.c.a.a_4;
        }
        appUpdateManager = updateComponent.f.a();


        Ads.initBigBanner(this);

        // One dialog is reused for every download started from this screen.
        progressAlertDialog = new ProgressDialog(this);

        clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);

        // Every edit runs onTextChanged, including setText from readBuffer and from the delete
        // button.
        et_link_here.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {


            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each change first disables the download button and hides all panels, so a result
                // from an older link never stays on screen next to a new one; the button is
                // enabled again only when the whole text passes isMatchesValid.
                disableDownloadBt();
                goneAllViews();
                if (isMatchesValid(et_link_here.getText().toString())) {
                    bt_download.setEnabled(true);
                    bt_download.setAlpha(1.0f);
                    bt_download.setTextColor(Color.WHITE);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {


            }
        });

        initApiHelper();

    }

    /**
     * Asks the update manager for update info and, once it arrives, dispatches on updateType;
     * failures go to UpdateFailureListener. Both handlers receive the task rather than the result
     * and read it with getResult, which works because they are called only from the success
     * listener.
     */
    public void checkAppUpdate() {
        Task<AppUpdateInfo> appUpdateInfoTask =
                appUpdateManager.getAppUpdateInfo();
        Log.d(TAG, "Checking for updates");
        OnSuccessListener<AppUpdateInfo> successListener = result -> {
            Log.d(TAG, "Checking for updates  checkAppUpdate " + result.toString());

            switch (updateType) {
                case AppUpdateType.IMMEDIATE:
                    Log.d(TAG, "AppUpdateType.IMMEDIAT");

                    handleImmediateUpdate(appUpdateManager, appUpdateInfoTask);
                    break;
                case AppUpdateType.FLEXIBLE:
                    Log.d(TAG, "AppUpdateType.FLEXIBLE");

                    handleFlexibleUpdate(appUpdateManager, appUpdateInfoTask);
                    break;
                default:
                    Toast.makeText(MainActivity.this, "Unexpected error", Toast.LENGTH_SHORT).show();
                    break;
            }
        };
        // Both listeners run on the main thread, so the update flow, the logging and the Toast in
        // the default case all run on the UI thread.
        Executor executor = TaskExecutors.MAIN_THREAD;
        appUpdateInfoTask.addOnSuccessListener(executor, successListener);
        appUpdateInfoTask.addOnFailureListener(executor, new UpdateFailureListener(this));
    }


    /**
     * Order matters: Remote Config gets its settings and XML defaults first, then
     * startMainActivity binds the views, and the app list is set up last because rv_list_apps is
     * null until ButterKnife binds it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = FirebaseRemoteConfig.getInstance();

        // apply the remote config settings
        FirebaseRemoteConfigSettings.Builder settingsBuilder = new FirebaseRemoteConfigSettings.Builder();
        FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings(settingsBuilder, null);
        FirebaseRemoteConfig appConfigInstance = instance;
        Tasks.call(appConfigInstance.c, new e.e.e.a0.a(appConfigInstance, settings));

        // read the remote config defaults from XML
        Context configContext = appConfigInstance.a;
        // Defaults collected from the XML before they are handed to the config as JSON; it stays
        // empty when the resources cannot be read.
        HashMap<String, String> defaults = new HashMap<>();
        try {
            Resources resources = configContext.getResources();
            if (resources == null) {
                Log.e("FirebaseRemoteConfig",
                        "Could not find the resources of the current context while trying to set defaults from an XML.");
            } else {
                XmlResourceParser xml = resources.getXml(R.xml.remote_config_defaults);
                int eventType = xml.getEventType();
                // Parser state: tagName is the tag currently open, and key and value hold the text
                // seen inside the current entry.
                String tagName = null;
                String key = null;
                String value = null;
                // Walks events until END_DOCUMENT. A START_TAG records its name, TEXT is stored as
                // key or value depending on that name, and each closing entry tag commits the
                // pair. Example: an entry holding key a and value b yields a→b; an entry missing
                // either text is logged and skipped.
                for (; eventType != XmlResourceParser.END_DOCUMENT; eventType = xml.next()) {
                    if (eventType == XmlResourceParser.START_TAG) {
                        tagName = xml.getName();
                    } else if (eventType == XmlResourceParser.END_TAG) {
                        if (xml.getName().equals("entry")) {
                            if (key != null && value != null) {
                                defaults.put(key, value);
                            } else {
                                Log.w("FirebaseRemoteConfig",
                                        "An entry in the defaults XML has an invalid key and/or value tag.");
                            }
                            // Reset after every entry so a key from one entry never pairs with a
                            // value from the next.
                            key = null;
                            value = null;
                        }
                        // Cleared on any closing tag so the whitespace text between tags is not
                        // taken as a key or a value.
                        tagName = null;
                    } else if (eventType == XmlResourceParser.TEXT && tagName != null) {
                        switch (tagName) {
                            case "key":
                                key = xml.getText();
                                break;
                            case "value":
                                value = xml.getText();
                                break;
                            default:
                                Log.w("FirebaseRemoteConfig",
                                        "Encountered an unexpected tag while parsing the defaults XML.");
                                break;
                        }
                    }
                }
            }
        } catch (XmlPullParserException | IOException e) {
            // A parse error ends the loop; the pairs collected before it stay in defaults and are
            // still applied below.
            Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e);
        }
        try {
            // The collected pairs become a JSON object, stored along with an empty JSON array and
            // an empty JSON object through the config instance.
            e.e.e.a0.r.k_2 defaultsContainer = new e.e.e.a0.r.k_2(
                    new JSONObject(defaults), e.e.e.a0.r.k_2.a, new JSONArray(), new JSONObject());
            appConfigInstance.f.c(defaultsContainer).onSuccessTask(e.e.e.a0.c_2.a);
        } catch (JSONException e) {
            Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e);
            Tasks.forResult(null);
        }
        startMainActivity();

        // Adapter for a horizontal row of four fixed app entries, each with a display name, an
        // icon resource and a package name.
        SssAppsAdapter appAdapter = new SssAppsAdapter();

        // horizontal, not reversed
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, 0, false);


        rv_list_apps.setLayoutManager(linearLayoutManager);
        rv_list_apps.setAdapter(appAdapter);


        ArrayList<AppInfo> appList = new ArrayList<>();
        appList.add(new AppInfo("SSSTik video downloader TT", R.drawable.ic_app_ssstik, "com.ssstik.video.downloader.tt"));
        appList.add(new AppInfo("Twitter Video Downloader", R.drawable.ic_app_sss_twitter, "com.twitter.android.ssstwitter.video.downloader"));
        appList.add(new AppInfo("Tiktok Video Downloader SSSTIK", R.drawable.ic_app_ssstik_clone, "com.talnenia.downloader.video"));
        appList.add(new AppInfo("SSSTik video downloader TT", R.drawable.ic_app_ssstik, "com.ssstik.downloader.video.tt"));


        appAdapter.items.clear();
        appAdapter.notifyDataSetChanged();
        appAdapter.items.addAll(appList);

    }

    /**
     * Runs on every return to the screen. It refreshes the rate entries, starts a Remote Config
     * fetch whose result is not read here, clears isHiden, runs the throttled update and
     * permission check, reads the clipboard and queues the native ad.
     */
    @Override
    public void onStart() {
        super.onStart();
        // Both rate views follow the same preference, so they show and hide together.
        if (AppPrefs.instance.shouldShowRate()) {

            iv_rate_the_app.setVisibility(View.VISIBLE);
            ll_ic_rate_the_app.setVisibility(View.VISIBLE);
        } else {
            iv_rate_the_app.setVisibility(View.GONE);
            ll_ic_rate_the_app.setVisibility(View.GONE);
        }
        if (instance != null) {
            // fetch and activate the remote config
            e.e.e.a0.r.l_2 configFetch = instance.g;
            // The minimum fetch interval is read from stored values under
            // minimum_fetch_interval_in_seconds, falling back to the class default when absent.
            long minimumFetchInterval = configFetch.i.c.getLong("minimum_fetch_interval_in_seconds", e.e.e.a0.r.l_2.a_4);
            configFetch.g.b()
                    .continueWithTask(configFetch.e_4, new e.e.e.a0.r.d_2(configFetch, minimumFetchInterval))
                    .onSuccessTask(e.e.e.a0.b_2.a)
                    .onSuccessTask(instance.c, new e.e.e.a0.d_2(instance))
                    .addOnCompleteListener(new OnCompleteListener<Boolean>() {
                        @Override
                        public void onComplete(com.google.android.gms.tasks.Task<Boolean> task) {
                        }
                    });
        }

        // Ads.removeAllAds runs before initAds posts a new native ad request later in this method.
        Ads.removeAllAds();
        // Cleared here and set in onStop. Progress dialog show calls are suppressed while the
        // activity is not visible.
        isHiden = false;
        todoUpdate();
        // Reading the clipboard on every start puts a new matching link into the field; a link
        // already in the field stays.
        readBuffer();


        initAds();
    }


    /**
     * Opens the rate sheet only while AppPrefs still says rating should be offered, the same check
     * that sets the rate views' visibility in onStart.
     */
    public void showBottomSheetRateAppFragment() {
        if (AppPrefs.instance.shouldShowRate()) {
            new RateAppFragment().show(getSupportFragmentManager(), RateAppFragment.class.getName());
        }
    }


    /**
     * Returns true only when write-external-storage is already granted. Otherwise it requests
     * Constants.listPermissions with REQUEST_CODE and returns false at once, so the caller's
     * action does not run this time; any exception also yields false.
     */
    private boolean checkPermission() {
        boolean flag = false;
        try {
            int resultSdk = ContextCompat.checkSelfPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
            flag = (resultSdk == PackageManager.PERMISSION_GRANTED);
            if (!flag)
                ActivityCompat.requestPermissions(this, Constants.listPermissions, REQUEST_CODE);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return flag;
    }

    /**
     * One handler for every button: branches that return skip the logging at the end, while the
     * three that break fall through to it. Example: pressing download with text that fails
     * isMatchesValid leaves eventId at submit_link_incorrect and eventValue null, so only
     * trackEvent runs with that id and the link; a video or HD press with a link sets both and
     * also logs the click with the time in seconds.
     */
    @OnClick
    public void clicksBt(View view) {

        // Closes the drawer first unless the menu button was pressed, so a click made from the
        // drawer menu leaves it closed.
        if (view.getId() != R.id.iv_ic_menu && drawer.isDrawerOpen(nav_view)) {
            closeDrawer();
        }

        String linkDownload = et_link_here.getText().toString();
        String eventId = "submit_link_incorrect";
        String eventValue = null;
        switch (view.getId()) {
            case R.id.button_video_converter:
                Ads.chowBigBanner(MainActivity.this, new BigBannerClickListener(MainActivity.this));
                return;

            case R.id.ll_ic_share_with_friends:

                makeShareApp();

                return;
            case R.id.iv_ic_downloads:
                startActivity(new Intent(this, DownloadedFilesActivity.class));

                return;
            case R.id.bt_delete:
                goneAllViews();

                et_link_here.setText("");
                // An empty plain-text clip replaces the clipboard so the next readBuffer in
                // onStart does not put the same link back.
                ClipData clip = ClipData.newPlainText("", "");
                if (clipboard != null) clipboard.setPrimaryClip(clip);

                return;
            case R.id.bt_download:
                // After a finished download the delete/share row is showing; the first press only
                // switches back to the download buttons and sends no request.
                if (rl_view_rl_bt_delete_share_bt.getVisibility() == View.VISIBLE) {
                    rl_view_rl_bt_downloads_bt.setVisibility(View.VISIBLE);
                    rl_view_rl_bt_delete_share_bt.setVisibility(View.GONE);
                    return;
                }

                if (isMatchesValid(linkDownload)) {
                    // With a valid link but no network the press returns without a request or a
                    // message.
                    if (FormatsUtils.isNetworkAvailable()) {
                        doRequest(linkDownload);
                    }
                    return;
                } else {
                    try {
                        FormatsUtils.logEvent(eventId, eventId, linkDownload);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                break;
            case R.id.tv_paste:
                readBuffer();
                return;
            case R.id.iv_ic_visit_tik_tok:
                openTiktok();
                return;

            case R.id.bt_download_video:

                // Same link test as in showDataTT_VideoModel, which hides this button when the
                // test fails; here a failure shows the video error panel.
                if (body != null && body.realmGet$video_without_watermark_url() != null && !body.realmGet$video_without_watermark_url().isEmpty()) {
                    downloadFile(body.realmGet$video_without_watermark_url(), false);
                    eventValue = String.valueOf(new Date().getTime() / 1000);
                    eventId = "download_without_watermark_click";

                } else {
                    showError(true);
                    return;
                }
                break;
            case R.id.bt_download_mp3:
                if (body != null && body.realmGet$music_link() != null && !body.realmGet$music_link().isEmpty()) {
                    // The mp3 branch returns before the logging at the end, so audio downloads log
                    // no click event here.
                    downloadFile(body.realmGet$music_link(), true);
                } else {
                    showError(false);
                }
                return;
            case R.id.bt_no_watermark_link_hd:
                if (body != null && body.realmGet$no_watermark_link_hd() != null && !body.realmGet$no_watermark_link_hd().isEmpty()) {
                    downloadFile(body.realmGet$no_watermark_link_hd(), false);
                    eventValue = String.valueOf(new Date().getTime() / 1000);
                    eventId = "download_without_watermark_click_hd";
                } else {
                    showError(true);
                    return;
                }
                break;
            case R.id.iv_ic_menu:
                openDrawer();
                return;

            case R.id.ll_ic_how_it_work:
            case R.id.ll_ic_faq:
                showDialogFaq();
                return;
            case R.id.ll_ic_feedback:
                openAppInMarket();
                return;
            case R.id.bt_share:
                // Sharing needs body; doShare also needs the local video path stored when a
                // download finished.
                if (body != null) doShare();

                return;
            case R.id.iv_in_trend:
                FormatsUtils.trackEvent("click_open_trend_window", "click_open_trend_window", String.valueOf(new Date().getTime() / 1000));
                Intent intent = new Intent(this, TrendingActivity.class);
                startActivity(intent);
                return;
            case R.id.iv_rate_the_app:
            case R.id.ll_ic_rate_the_app:
                showBottomSheetRateAppFragment();
                return;
            case R.id.ll_ic_privacy_policy:
                openPrivatePolict();
                return;
            default:
                return;
        }
        if (eventValue != null) FormatsUtils.logEvent(eventId, eventId, eventValue);
        FormatsUtils.trackEvent("main", eventId, linkDownload);
    }


    /**
     * Greys out and disables the download button; the text watcher is the only place that enables
     * it again, once the text matches.
     */
    private void disableDownloadBt() {
        bt_download.setEnabled(false);
        bt_download.setAlpha(0.5f);
        bt_download.setTextColor(Color.parseColor("#30172836"));
    }

    /**
     * Shares the downloaded video through the app's FileProvider authority with a temporary read
     * grant for the receiving app. It depends on onDownloadFinished having stored local_url_video;
     * when no file exists at that path a toast is shown instead, and exceptions while building the
     * share are only printed.
     */
    private void doShare() {
        Intent share = new Intent(Intent.ACTION_SEND);
        final File file = new File(body.realmGet$local_url_video());

        if (file.exists()) {
            try {

                share.setType("video/*");
                share.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this, "com.talnenia.tiktok.video.provider", file));
                share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                share.putExtra(
                        Intent.EXTRA_SUBJECT,
                        getString(R.string.share_video));
                share.putExtra(Intent.EXTRA_TEXT, "Sharing File...");
                startActivity(Intent.createChooser(share, "Share File"));

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            Toast.makeText(this, "File not found", Toast.LENGTH_SHORT).show();
        }
    }

    public void openDrawer() {
        drawer.openDrawer(nav_view);
    }

    public void closeDrawer() {
        drawer.closeDrawer(nav_view);
    }

    /**
     * Starts a download only when the network is up and storage permission is already granted;
     * without permission the press only triggers the request, and a further press is needed once
     * it is granted. The big banner is shown first, and the resolver's startDownload runs from its
     * onComplete callback with the link text as the file name argument and the audio flag.
     */
    private void downloadFile(String url, boolean audio) {
        if (FormatsUtils.isNetworkAvailable() && checkPermission()) {

            String linkText = et_link_here.getText().toString();
            final String nameFile = linkText == null ? "" : linkText;

            Ads.chowBigBanner(this, new Ads.BigBannerListener() {
                @Override
                public void onComplete() {
                    apiHelper.startDownload(url, nameFile, audio);
                }
            });

        }
    }

    /**
     * Hides the five panels for the result card, the download row, the delete/share row, the error
     * and the progress bar; each state change calls it first and then shows its own panel.
     */
    private void goneAllViews() {

        rl_error_message.setVisibility(View.GONE);
        rl_view_card_video_data.setVisibility(View.GONE);
        rl_view_rl_bt_downloads_bt.setVisibility(View.GONE);
        rl_view_rl_bt_delete_share_bt.setVisibility(View.GONE);
        rl_view_rl_progress_bar.setVisibility(View.GONE);


    }

    /**
     * With neither of the two checked packages installed, it opens the store page of the second
     * one. Otherwise the second package's launch intent takes priority over the first's, and a web
     * link is used when the chosen package gives no launch intent; exceptions on either path are
     * only printed.
     */
    public void openTiktok() {

        if (!FormatsUtils.isAppInstalled("com.ss.android.ugc.trill") && !FormatsUtils.isAppInstalled("com.talnenia.musically")) {
            try {
                FormatsUtils.openPlayMarket("com.talnenia.musically");
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            try {
                Intent launchIntent = getPackageManager().getLaunchIntentForPackage("com.ss.android.ugc.trill");
                if (FormatsUtils.isAppInstalled("com.talnenia.musically")) {
                    launchIntent = getPackageManager().getLaunchIntentForPackage("com.talnenia.musically");
                }


                if (launchIntent == null) {
                    launchIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://vm.tiktok.com/"));
                }

                // NEW_TASK starts the other app in its own task rather than on top of this one.
                launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(launchIntent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Posting to the drawer defers Ads.showNative until the UI thread handles the queued message,
     * after onStart has returned; exceptions from the ad code are printed and do not reach the
     * lifecycle.
     */
    private void initAds() {

        ViewGroup mainView = drawer;
        if (mainView != null) {
            mainView.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        Ads.showNative(MainActivity.this);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * Builds the resolver with one listener that maps its events onto this screen; every panel and
     * dialog change after a request comes through these callbacks, which read the activity's body
     * and progressAlertDialog fields directly.
     */
    private void initApiHelper() {
        apiHelper = new VideoLinkResolver(new DownloadListener() {


            @Override
            public void onVideoLoaded(final TT_VideoModel body) {
                showDataTT_VideoModel(body);
            }

            @Override
            public void onDownloadProgress(int value) {
                // Progress reaches the dialog only while it is showing; values that arrive while
                // it is closed are dropped.
                if (progressAlertDialog != null && progressAlertDialog.isShowing()) {
                    progressAlertDialog.setProgress(value);
                }

            }

            // Saves the finished download into Realm, merged with any record that has the same
            // url_video. Here body is the activity's field, the model last shown. Example: a video
            // was saved earlier with local_url_video set; when its audio finishes, the stored
            // video path is copied onto body, music_link_local gets the new path, and
            // copyToRealmOrUpdate keeps both in one record.
            @Override
            public void onDownloadFinished(String path, boolean audio) {
                // The dialog is closed also while the activity is hidden, unless it was destroyed.
                if (progressAlertDialog != null && progressAlertDialog.isShowing() && !isDestroyed()) {
                    progressAlertDialog.dismiss();
                }

                showCongratuationView();
                FormatsUtils.logEvent("download_finished", "download_finished", String.valueOf(new Date().getTime() / 1000));
                // This instance is closed in one place on each path: the async transaction's
                // success or error callback, or the else branch when there is no url_video.
                Realm db = Realm.getDefaultInstance();

                // A null path is stored as an empty string.
                if (path == null) {
                    path = "";
                }


                TT_VideoModel oldBody = null;
                db.checkIfValid();

                RealmQuery<TT_VideoModel> query = new RealmQuery<>(db, TT_VideoModel.class);
                // Add query conditions:
                query.equalTo("url_video", body.realmGet$url_video());

                // Counts matching records first and, only when there is at least one, builds a new
                // query to fetch the first match.
                long count = query.count();
                if (count > 0) {
                    db.checkIfValid();
                    query = new RealmQuery<>(db, TT_VideoModel.class);
                    // Add query conditions:
                    query.equalTo("url_video", body.realmGet$url_video());

                    oldBody = query.findFirst();
                }

                if (audio) {
                    if (oldBody != null)
                        body.realmSet$local_url_video(oldBody.realmGet$local_url_video());

                    body.realmSet$music_link_local(path);
                } else {
                    if (oldBody != null)
                        body.realmSet$music_link_local(oldBody.realmGet$music_link_local());
                    body.realmSet$local_url_video(path);
                }


                // Without a non-empty url_video there is nothing to merge on, so nothing is saved
                // and the finish is logged with a note instead.
                if (body.realmGet$url_video() != null && !body.realmGet$url_video().isEmpty()) {
                    db.executeTransactionAsync(
                            new Realm.Transaction() {
                                @Override
                                public void execute(final Realm bgRealm) {
                                    // Runs on a Realm background thread; the success and error
                                    // callbacks come back on the thread that started the
                                    // transaction.
                                    bgRealm.copyToRealmOrUpdate(body);
                                }
                            },
                            new Realm.Transaction.OnSuccess() {
                                @Override
                                public void onSuccess() {
                                    Log.d("SAVE_SOUND", "onSuccess");
                                    db.close();
                                }
                            },
                            new Realm.Transaction.OnError() {
                                @Override
                                public void onError(final Throwable error) {
                                    Log.d("SAVE_SOUND", "onError " + error.getMessage());
                                    db.close();
                                }
                            }
                    );
                } else {
                    db.close();
                    FormatsUtils.logEvent("download_finished", "download_finished", "body local_url_video == null");
                }


            }

            @Override
            public void onDownloadStart() {

                // A dialog already showing is left as it is, so a second start does not reset its
                // progress to zero.
                if (progressAlertDialog != null && progressAlertDialog.isShowing()) {
                    return;
                }
                if (isHiden)
                    return;
                try {
                    // After show, progress is reset to 0 for the new download; any exception here
                    // is printed and ignored.
                    progressAlertDialog.show();
                    progressAlertDialog.setProgress(0);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onDownloadPrepared(String path, boolean audio) {
                showError(audio);
            }

            @Override
            public void onTrendListLoaded(final ArrayList<TrendVideoModel> trendListModel) {

            }

            @Override
            public void setDownloading(boolean downloading) {
                // The progress bar follows the resolver's downloading flag; doRequest sets it to
                // true before the header request.
                rl_view_rl_progress_bar.setVisibility(downloading ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onDownloadFailed(boolean downloadRingTone) {
                // A failed ringtone download shows the audio message; any other failure shows the
                // video message.
                showError(!downloadRingTone);
            }

            @Override
            public void onNewAppLoaded(NewAppModel body) {
                // A NewAppDialog for the received model is shown over this screen.
                NewAppDialog dialog = new NewAppDialog(MainActivity.this, body);
                dialog.show();
            }
        });
    }

    /**
     * After a finished download the download row gives way to the delete/share row; the
     * bt_download branch of clicksBt swaps them back.
     */
    private void showCongratuationView() {
        rl_view_rl_bt_downloads_bt.setVisibility(View.GONE);
        rl_view_rl_bt_delete_share_bt.setVisibility(View.VISIBLE);
        checkAndShowBottomSheetFragment();
    }

    /**
     * Stores the model for the click handlers and fills the preview card from it. Each download
     * button is shown only when its link is non-empty, the same test the click handlers apply
     * before downloading, and the counters are written as given.
     */
    private void showDataTT_VideoModel(TT_VideoModel body) {
        FormatsUtils.logEvent("vidacha_show", "vidacha_show", String.valueOf(new Date().getTime() / 1000));
        FormatsUtils.trackEvent("vidacha_show", "vidacha_show", String.valueOf(new Date().getTime() / 1000));
        this.body = body;
        goneAllViews();
        rl_view_card_video_data.setVisibility(View.VISIBLE);
        rl_view_rl_bt_downloads_bt.setVisibility(View.VISIBLE);

        String videoLink = this.body.realmGet$video_without_watermark_url();
        String hdLink = this.body.realmGet$no_watermark_link_hd();
        String musicLink = this.body.realmGet$music_link();
        this.body.realmGet$url_video();
        boolean hasVideo = videoLink != null && !videoLink.isEmpty();
        boolean hasHd = hdLink != null && !hdLink.isEmpty();
        boolean hasMusic = musicLink != null && !musicLink.isEmpty();

        bt_download_video.setVisibility(hasVideo ? View.VISIBLE : View.GONE);
        bt_no_watermark_link_hd.setVisibility(hasHd ? View.VISIBLE : View.GONE);
        bt_download_mp3.setVisibility(hasMusic ? View.VISIBLE : View.GONE);

        String description = this.body.realmGet$description();
        tv_title_file.setText(description == null || description.isEmpty() ? "..." : description);

        String author = this.body.realmGet$author_nickname();
        if (author != null && !author.isEmpty()) {
            tv_author_post.setText(author);
        }

        String duration = this.body.realmGet$duration();
        if (duration != null && !duration.isEmpty()) {
            // Example: 15000 is above 1000, so it shows 15.00 sec, while 15 is shown as 15 sec.
            // The duration text must parse as a float.
            float durationValue = Float.parseFloat(duration);
            // values above 1000 are treated as milliseconds
            if (durationValue > 1000.0f) {
                tv_time_post.setText(String.format("%.2f sec", durationValue / 1000.0f));
            } else {
                tv_time_post.setText(duration + " sec");
            }
            tv_time_post.setVisibility(View.VISIBLE);
        } else {
            // With no duration the label is reset and hidden.
            tv_time_post.setText("0");
            tv_time_post.setVisibility(View.GONE);
        }

        tv_count_showing.setText(this.body.realmGet$play_count());
        tv_count_likes.setText(this.body.realmGet$like_count());
        tv_count_comments.setText(this.body.realmGet$comment_count());
        tv_count_sharing.setText(this.body.realmGet$share_count());

        // The original cover link is preferred and the plain cover link is the fallback; the plain
        // link is also passed as the third argument to loadImage.
        String coverLink = this.body.realmGet$cover_link_origin();
        if (coverLink == null || coverLink.isEmpty()) {
            coverLink = this.body.realmGet$cover_link();
        }
        if (coverLink != null && !coverLink.isEmpty()) {
            try {
                FormatsUtils.loadImage(iv_preview_image_video, coverLink, this.body.realmGet$cover_link());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Tests the whole string, since String.matches anchors both ends. It needs http or https, then
     * ://, later one of the two listed words directly followed by .com, and a slash somewhere
     * after that .com. A link that ends right after .com with no slash, or one with a leading
     * space, fails.
     */
    private boolean isMatchesValid(String linkDownload) {
        return (linkDownload.matches("^http(s|):\\/\\/.*(tiktok|xzcs3zlph)\\.com.*\\/.*$"));


    }

    private void showDialogFaq() {
        startActivity(new Intent(this, FaqActivity.class));
    }

    /**
     * Replaces every panel with the error message and disables the download button until the text
     * changes; isVideo picks the video or the audio message. The progress dialog is dismissed here
     * too, so every resolver error path ends an open download dialog.
     */
    private void showError(boolean isVideo) {
        goneAllViews();
        disableDownloadBt();

        if (isVideo) {
            tv_error_error_text.setText(getString(R.string.sorry_your_video_is_unavailable));
        } else {
            tv_error_error_text.setText(getString(R.string.sorry_your_audio_is_unavailable));
        }

        rl_error_message.setVisibility(View.VISIBLE);

        // The dialog is closed also while the activity is hidden, unless it was destroyed.
        if (progressAlertDialog != null && progressAlertDialog.isShowing() && !isDestroyed()) {
            progressAlertDialog.dismiss();
        }
    }

    /**
     * Checks the fixed policy URL with URLUtil before opening it; when no app can view it, a toast
     * replaces the ActivityNotFoundException.
     */
    private void openPrivatePolict() {
        try {
            if (!URLUtil.isValidUrl("https://policy.example/privacy.html")) {
                Toast.makeText(this, " This is not a valid link", Toast.LENGTH_LONG).show();
            } else {

                Intent browse = new Intent(Intent.ACTION_VIEW, Uri.parse("https://policy.example/privacy.html"));
                startActivity(browse);

            }
        } catch (ActivityNotFoundException e) {

            Toast.makeText(this, " You don't have any browser to open web page", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Builds a mail intent whose message/rfc822 type makes the chooser list mail apps; a toast
     * replaces the ActivityNotFoundException when no chooser target exists.
     */
    private void openAppInMarket() {
        Intent mailClient = new Intent(Intent.ACTION_SEND);
        mailClient.setType("message/rfc822");
        mailClient.putExtra(Intent.EXTRA_EMAIL, new String[]{"feedback@mail.example"});
        mailClient.putExtra(Intent.EXTRA_SUBJECT, "Feedback about SssTik");
        mailClient.putExtra(Intent.EXTRA_TEXT, "Tell us your thought");
        try {
            startActivity(Intent.createChooser(mailClient, "Send mail..."));
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(this, "There are no email clients installed.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Shares a plain-text recommendation with the app's store link through a chooser without a
     * title.
     */
    private void makeShareApp() {
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent
                .putExtra(
                        Intent.EXTRA_TEXT,
                        "Let me recommend you this application: https://play.google.com/store/apps/details?id=com.talnenia.tiktok.video");
        shareIntent.setType("text/plain");
        startActivity(Intent.createChooser(shareIntent, null));
    }


    /**
     * Reads only the first clip item and only its text; setText here runs the text watcher, which
     * hides the panels and enables the download button for the matching link.
     */
    private void readBuffer() {
        ClipData clipData = clipboard.getPrimaryClip();

        // An empty clipboard, a non-text item, or a non-matching link all fall through, where the
        // field is cleared unless it holds a link. A link the field already holds is not set
        // again, so its loaded result stays.
        if (clipData != null && clipData.getItemCount() > 0) {

            ClipData.Item item = clipData.getItemAt(0);

            if (item != null) {
                CharSequence text = item.getText();
                if (text != null) {
                    String copy = text.toString();

                    if (isMatchesValid(copy)) {
                        if (!copy.equals(et_link_here.getText().toString()))
                            et_link_here.setText(copy);
                        return;
                    }
                }
            }
        }
        // Clearing the field also runs the watcher, which disables the download button and hides
        // the panels.
        if (!isMatchesValid(et_link_here.getText().toString()))
            et_link_here.setText("");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        if (requestCode == IN_APP_UPDATE_REQUEST_CODE) {
            if (resultCode != RESULT_OK) {

                switch (updateType) {
                    case AppUpdateType.FLEXIBLE:
                    case AppUpdateType.IMMEDIATE:
                        break;

                    default:
                        todoUpdate();

                        checkAppUpdate();
                        break;
                }
            }
            return;
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Registers the install-state listener before starting the flexible flow, so states reported
     * while the flow runs reach it. DOWNLOADED shows the restart snackbar and INSTALLED
     * unregisters the listener; the other states are only logged. The flow reports its result to
     * onActivityResult under IN_APP_UPDATE_REQUEST_CODE.
     */
    private void setUpdateAction(AppUpdateManager appUpdateManager,
                                 Task<AppUpdateInfo> info
    ) {

        Log.d(TAG, "setUpdateAction");
        installStateUpdatedListener = new InstallStateUpdatedListener() {
            @Override
            public void onStateUpdate(InstallState state) {
                Log.d(TAG, "InstallState  " + state.installStatus());

                switch (state.installStatus()) {
                    case InstallStatus.DOWNLOADED:
                        Log.d(TAG, "setUpdateAction InstallStatus.DOWNLOADED");

                        popupSnackbarForCompleteUpdate(appUpdateManager);
                        break;
                    case InstallStatus.INSTALLED:
                        Log.d(TAG, "setUpdateAction InstallStatus.INSTALLED");

                        appUpdateManager.unregisterListener(installStateUpdatedListener);
                        break;
                    case InstallStatus.DOWNLOADING:
                        Log.d(TAG, "setUpdateAction InstallStatus.DOWNLOADING");
                        break;
                    case InstallStatus.INSTALLING:
                        Log.d(TAG, "setUpdateAction InstallStatus.INSTALLING");
                        break;
                    case InstallStatus.UNKNOWN:
                    case InstallStatus.PENDING:
                    case InstallStatus.FAILED:
                        Log.d(TAG, "setUpdateAction InstallStatus.FAILED");
                        break;
                    case InstallStatus.CANCELED:
                        Log.d(TAG, "setUpdateAction InstallStatus.CANCELED");
                        break;

                }
            }
        };
        appUpdateManager.registerListener(installStateUpdatedListener);
        try {
            Log.d(TAG, "startUpdateFlowForResult Start");
            appUpdateManager.startUpdateFlowForResult(info.getResult(),
                    AppUpdateType.FLEXIBLE,
                    this,
                    IN_APP_UPDATE_REQUEST_CODE);
        } catch (IntentSender.SendIntentException e) {
            Log.d(TAG, "startUpdateFlowForResult ERROR " + e.getMessage());

            e.printStackTrace();
        }

    }

    private void setUpdateTrue() {
        // The flag is set back through the drawer's message queue after 2500 ms, so it changes
        // only on the UI thread.
        drawer.postDelayed(() -> needUpdate = true, 2500);
    }

    /**
     * Runs at most one update check per 2500 ms window. Example: a call at 0 ms checks and
     * schedules the reset for 2500 ms; a call at 1000 ms finds the flag cleared and skips the
     * check; a call at 3000 ms checks again. The storage permission check runs on every call and
     * requests the permission when it is missing.
     */
    private void todoUpdate() {
        if (needUpdate) {
            needUpdate = false;

            checkAppUpdate();
        }
        setUpdateTrue();

        this.checkPermission();
    }

    public void checkAndShowBottomSheetFragment() {
    }


    @Override
    public void onStop() {
        // Set before super.onStop, so download callbacks arriving while stopped skip showing the
        // dialog.
        isHiden = true;
        super.onStop();
    }
}
