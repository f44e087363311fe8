/*
 * Loads and shows Google Mobile Ads for the app: a full-screen interstitial, a large native ad
 * inside an activity, and two native banners placed into FrameLayouts the caller supplies. Every
 * loader, loaded ad and target container is held in a static field, so all callers share one set
 * of ad slots for the whole process. For the interstitial, initBigBanner loads an ad into
 * mInterstitialAd, and chowBigBanner shows it and then, through makeCallBack, notifies the caller
 * and starts the next load. Each native placement builds a loader, attaches a listener that
 * inflates a layout and fills it from the loaded ad, and then sends a request. removeAllAds
 * destroys the native ads, empties their containers and drops every loader and the pending
 * interstitial.
 */
package com.talnenia.tiktok.video.ads;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Handler;
import android.os.RemoteException;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.Keep;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.common.internal.Preconditions;
import com.talnenia.tiktok.video.R;

import app.prefs.AppPrefs;

import e.e.b.b.e.l_2;
import e.e.b.b.h.a.bp2;
import e.e.b.b.h.a.dn2;
import e.e.b.b.h.a.em2;
import e.e.b.b.h.a.ep2;
import e.e.b.b.h.a.hb;
import e.e.b.b.h.a.kl2;
import e.e.b.b.h.a.mm2;
import e.e.b.b.h.a.nl2;
import e.e.b.b.h.a.p8;
import e.e.b.b.h.a.qm2;
import e.e.b.b.h.a.rl2;
import e.e.b.b.h.a.se;
import e.e.b.b.h.a.sl;
import e.e.b.b.h.a.ue;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Keeps the class from being removed or renamed by code shrinking, so it stays reachable by its
 * name.
 */
@Keep
public class Ads {

    /**
     * The single interstitial waiting to be shown. It is set only by initBigBanner's load callback
     * and reset to null after a show, a dismissal, a failure, makeCallBack or removeAllAds, so a
     * non-null value means an unshown ad is ready.
     */
    static InterstitialAd mInterstitialAd;
    /**
     * One slot for each native placement. The next successful load of that placement overwrites
     * it, and removeAllAds destroys it.
     */
    private static NativeAd nativeAd, nativeAdAudioBanner, nativeAdVideoBanner;
    /**
     * Containers that receive the inflated native views. The load callbacks read these fields when
     * they fire, not when the load starts, so a newer call's container wins.
     */
    private static FrameLayout frameLayoutNative, frameLayoutVideoBanner, frameLayoutAudioBanner;
    private static AdLoader adLoader, adLoaderVideoBannerNative, adLoaderAudioBannerNative;
    /**
     * When non-null, removeAllAds removes only this view from a banner container instead of
     * clearing the whole container.
     */
    private static AdView banner;

    /**
     * Starts an asynchronous interstitial load for the big_banner_id unit. The result arrives
     * later in the callback, so mInterstitialAd stays unchanged (possibly null) when this method
     * returns.
     */
    public static void initBigBanner(Activity activity) {
        AppPrefs.instance.onInit();
        // Every request in this class is built the same way: one fixed string is added to the
        // builder's d list, and a bp2 is made from the builder.
        ep2 requestBuilder = new ep2();
        requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        bp2 adRequest = new bp2(requestBuilder);
        String adUnit = activity.getString(R.string.big_banner_id);
        InterstitialAdLoadCallback loadCallback = new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                mInterstitialAd = interstitialAd;
                // Resets the slot on every outcome of a show so one ad is never shown twice.
                // chowBigBanner installs its own callback in place of this one before showing.
                mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        mInterstitialAd = null;
                        Log.d("TAG", "The ad failed to show.");
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        Log.d("TAG", "The ad was shown.");
                        mInterstitialAd = null;
                    }

                    @Override
                    public void onAdDismissedFullScreenContent() {
                        mInterstitialAd = null;
                        Log.d("TAG", "The ad was dismissed.");
                    }
                });
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // A failed load leaves the slot empty, so a later chowBigBanner goes straight to
                // the listener without showing anything.
                mInterstitialAd=null;
            }
        };
        // Each check throws a NullPointerException with the given message when its argument is
        // null.
        Preconditions.checkNotNull(activity, "Context cannot be null.");
        Preconditions.checkNotNull(adUnit, "AdUnitId cannot be null.");
        Preconditions.checkNotNull(loadCallback, "LoadCallback cannot be null.");
        p8 interstitialLoader = new p8(activity, adUnit);
        try {
            // The load is a remote call. If it throws, the error is logged and the slot is
            // cleared, and no callback will fire for this attempt.
            interstitialLoader.b.Q2(rl2.a(activity, adRequest), new nl2<>(loadCallback, interstitialLoader));
        } catch (RemoteException e) {
            l_2.T2("#007 Could not call remote method.", e);
            mInterstitialAd = null;
        }
    }

    /**
     * Works out an adaptive banner size from the screen width in dp, with the height capped by the
     * screen height. It returns AdSize.INVALID when resource metrics are unavailable.
     */
    private static AdSize getAdSize(Activity activity) {
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Converts pixels to dp and truncates, for example 1080 px at density 3.0 gives 360.
        int adWidth = (int) (widthPixels / density);

        int width = adWidth;

        AdSize presetSize = AdSize.BANNER;
        Handler mainHandler = sl.a;
        Resources resources = (activity.getApplicationContext() != null ? activity.getApplicationContext() : activity)
                .getResources();

        // Screen height in dp, or -1 when the metrics are unavailable
        DisplayMetrics displayMetrics;
        Configuration configuration;
        int screenHeight;
        if (resources != null && (displayMetrics = resources.getDisplayMetrics()) != null
                && (configuration = resources.getConfiguration()) != null) {
            int orientation = configuration.orientation;
            screenHeight = Math.round((orientation == orientation ? displayMetrics.heightPixels : displayMetrics.widthPixels)
                    / displayMetrics.density);
        } else {
            screenHeight = -1;
        }

        AdSize adSize;
        if (screenHeight == -1) {
            adSize = AdSize.INVALID;
        } else {
            // The height is capped at 90 dp and at 15% of the screen height, for example a 400 dp
            // screen gives min(90, 60) = 60.
            int maxHeight = Math.min(90, Math.round(screenHeight * 0.15F));
            int height;
            // Each width tier scales a standard banner shape or uses a fixed height. For example,
            // a width of 700 gives 700/728*90 = 86.5, which rounds to 87, and a width of 360 takes
            // the last branch: 360/320*50 = 56.25, which rounds to 56.
            if (width > 655) {
                height = Math.round((width / 728.0F) * 90.0F);
            } else if (width > 632) {
                height = 81;
            } else if (width > 526) {
                height = Math.round((width / 468.0F) * 60.0F);
            } else if (width > 432) {
                height = 68;
            } else {
                height = Math.round((width / 320.0F) * 50.0F);
            }
            // Clamps the height between 50 and the cap. A width of 300 gives 47, which is raised
            // to 50, and a width of 700 on a 400 dp screen gives 87, which is capped to 60.
            int adHeight = Math.max(Math.min(height, maxHeight), 50);
            adSize = new AdSize(width, adHeight);
        }
        adSize.n = true;
        return adSize;
    }

    /**
     * Binds each asset view in native_ad_layout to its slot on the NativeAdView, then fills it
     * from the ad. Each optional asset that is missing hides its view with GONE, so the layout
     * shrinks instead of showing empty fields.
     */
    private static void populateNativeAdView(NativeAd nativeAd, NativeAdView adView) {
        adView.setMediaView(adView.findViewById(R.id.ad_media));
        // Set other ad assets.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_rating));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
        // The headline view is never hidden. A headline that fails to load is logged and a null is
        // passed to setText.
        TextView headlineView = (TextView) adView.getHeadlineView();
        se nativeAdImpl = (se) nativeAd;
        String headline;
        try {
            headline = nativeAdImpl.a.a();
        } catch (RemoteException e) {
            l_2.D2("", e);
            headline = null;
        }
        headlineView.setText(headline);

        // Body, call to action, rating and advertiser come from the public NativeAd getters, and
        // each view is hidden when its getter returns null.
        if (nativeAd.getBody() == null) {
            adView.getBodyView().setVisibility(View.GONE);
        } else {
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }
        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.GONE);
        } else {
            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }
        // The icon comes from the ad's c field. When c is null, the icon view is hidden instead of
        // getting its drawable from c.b.
        if (nativeAdImpl.c == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(
                    nativeAdImpl.c.b);
        }
        String price;
        try {
            price = nativeAdImpl.a.p();
        } catch (RemoteException e) {
            l_2.D2("", e);
            price = null;
        }
        // A price that fails to load counts as missing, so the price view is hidden rather than
        // left blank.
        if (price == null) {
            adView.getPriceView().setVisibility(View.GONE);
        } else {
            TextView priceView = (TextView) adView.getPriceView();
            String priceText;
            try {
                priceText = nativeAdImpl.a.p();
            } catch (RemoteException e) {
                l_2.D2("", e);
                priceText = null;
            }
            priceView.setText(priceText);
        }
        if (nativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.GONE);
        } else {
            ((RatingBar) adView.getStarRatingView())
                    .setRating(nativeAd.getStarRating().floatValue());
        }
        String store;
        try {
            store = nativeAdImpl.a.s();
        } catch (RemoteException e) {
            l_2.D2("", e);
            store = null;
        }
        // The store view follows the same rule as price: a null value or a RemoteException hides
        // it.
        if (store == null) {
            adView.getStoreView().setVisibility(View.GONE);
        } else {
            TextView storeView = (TextView) adView.getStoreView();
            String storeText = null;
            try {
                storeText = nativeAdImpl.a.s();
            } catch (RemoteException e) {
                l_2.D2("", e);
            }
            storeView.setText(storeText);
        }
        if (nativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.GONE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
        }
        // Called last, once every asset view has been assigned and filled.
        adView.setNativeAd(nativeAd);
    }

    /**
     * Compact version of populateNativeAdView for native_ad_layout_banner. It binds only media,
     * icon, body, headline, call to action and advertiser, so this layout has no price, rating or
     * store views.
     */
    private static void populateNativeAdViewBanner(NativeAd nativeAd, NativeAdView adView) {
        adView.setMediaView(adView.findViewById(R.id.ad_media));
        // Set other ad assets.
        adView.setIconView(adView.findViewById(R.id.ad_icon));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        TextView headlineView = (TextView) adView.getHeadlineView();
        se nativeAdImpl = (se) nativeAd;
        String headline;
        try {
            headline = nativeAdImpl.a.a();
        } catch (RemoteException e) {
            l_2.D2("", e);
            headline = null;
        }
        headlineView.setText(headline);

        if (nativeAd.getBody() == null) {
            adView.getBodyView().setVisibility(View.GONE);
        } else {
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }
        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.GONE);
        } else {
            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }
        if (nativeAdImpl.c == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(
                    nativeAdImpl.c.b);
        }

        if (nativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.GONE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
        }
        adView.setNativeAd(nativeAd);
    }

    /**
     * Requests one native ad for the native_id unit and, when it arrives, puts a compact banner
     * view into adPlaceHolder. Results are logged only; a failed load leaves the placeholder's
     * existing children in place.
     */
    public static void showAudioBanner(final FrameLayout adPlaceHolder) {
        AppPrefs.instance.onInit();
        // Stored before the load starts because the listener reads this static field. If this runs
        // again before the first ad arrives, both results go into the newest placeholder.
        frameLayoutAudioBanner = adPlaceHolder;

        final Context context = adPlaceHolder.getContext();

        String adUnit = context.getString(R.string.native_id);

        // Build the native ad loader for this ad unit
        Preconditions.checkNotNull(context, "context cannot be null");
        em2 remoteClient = qm2.a.c;
        hb adapterFactory = new hb();
        // Creates the native ad builder for this context and unit. Listeners must be attached to
        // it before P1 builds the loader below.
        dn2 builder = (dn2) new mm2(remoteClient, context, adUnit, adapterFactory).b(context, false);

        NativeAd.OnNativeAdLoadedListener loadedListener = new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd unifiedNativeAd) {
                Log.d("withAdListener", "onAdLoaded onNativeAdLoaded");
                nativeAdAudioBanner = unifiedNativeAd;
                NativeAdView adView;
                try {
                    // The view is inflated with no parent and then swapped in as the container's
                    // only child. Any exception during inflating or filling is caught and logged,
                    // so a layout mismatch leaves the container unchanged instead of crashing the
                    // callback.
                    adView = (NativeAdView) LayoutInflater.from(context).inflate(R.layout.native_ad_layout_banner, null);
                    populateNativeAdViewBanner(nativeAdAudioBanner, adView);
                    frameLayoutAudioBanner.removeAllViews();
                    frameLayoutAudioBanner.addView(adView);
                } catch (Exception e) {
                    e.printStackTrace();

                    Log.d("withAdListener", "onAdLoaded onNativeAdLoaded Exception " + e.getMessage());

                }
            }

        };
        try {
            // A failure to register the listener is logged and setup continues, so a loader can
            // still be built that has no way to deliver the ad.
            builder.A6(new ue(loadedListener));
        } catch (RemoteException e) {
            l_2.L2("Failed to add google native ad listener", e);
        }

        // Only logs lifecycle events. Nothing here retries the load or changes the placeholder.
        AdListener adListener = new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                Log.d("withAdListener", "onAdFailedToLoad " + adError.getMessage());
            }

            @Override
            public void onAdOpened() {
                Log.d("withAdListener", "onAdOpened");
            }

            @Override
            public void onAdClosed() {
                Log.d("withAdListener", "onAdClosed");
            }

            @Override
            public void onAdClicked() {
                Log.d("withAdListener", "onAdClicked");
            }

            @Override
            public void onAdImpression() {
                Log.d("withAdListener", "onAdImpression");

            }

            @Override
            public void onAdLoaded() {
                Log.d("withAdListener", "onAdLoaded");
            }


        };
        try {
            builder.f6(new kl2(adListener));
        } catch (RemoteException e) {
            l_2.L2("Failed to set AdListener.", e);
        }

        AdLoader loader;
        try {
            loader = new AdLoader(context, builder.P1());
        } catch (RemoteException e) {
            l_2.D2("Failed to build AdLoader.", e);
            loader = null;
        }
        // Assigned even when null, so a failed build also clears any earlier loader for this
        // placement.
        adLoaderAudioBannerNative = loader;
        // A loader that failed to build has nothing to load.
        if (loader == null) {
            return;
        }

        ep2 requestBuilder = new ep2();
        requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        bp2 adRequest = new bp2(requestBuilder);
        try {
            // Sends the load through the loader's own context field a and remote b. A
            // RemoteException is logged, and no ad callback follows for this request.
            adLoaderAudioBannerNative.b.F1(rl2.a(adLoaderAudioBannerNative.a, adRequest));
        } catch (RemoteException e) {
            l_2.D2("Failed to load ad.", e);
        }
    }

    /**
     * Same flow as showAudioBanner, but it uses the full native_ad_layout and puts the ad into the
     * activity's view with id id_native_ad. This path attaches no AdListener, so a failed load is
     * silent.
     */
    public static void showNative(final Activity activity) {
        AppPrefs.instance.onInit();
        String adUnit = activity.getString(R.string.native_id);

        // Build the native ad loader for this ad unit
        Preconditions.checkNotNull(activity, "context cannot be null");
        em2 remoteClient = qm2.a.c;
        hb adapterFactory = new hb();
        dn2 builder = (dn2) new mm2(remoteClient, activity, adUnit, adapterFactory).b(activity, false);

        NativeAd.OnNativeAdLoadedListener loadedListener = new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd unifiedNativeAd) {
                nativeAd = unifiedNativeAd;
                NativeAdView adView;
                try {
                    // The container is looked up when the ad arrives. If the activity has no such
                    // view, the null container throws inside the try, and the exception is only
                    // printed.
                    frameLayoutNative = activity.findViewById(R.id.id_native_ad);
                    adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.native_ad_layout, null);
                    populateNativeAdView(nativeAd, adView);
                    frameLayoutNative.removeAllViews();
                    frameLayoutNative.addView(adView);
                } catch (Exception e) {
                    e.printStackTrace();

                }
            }

        };
        try {
            builder.A6(new ue(loadedListener));
        } catch (RemoteException e) {
            l_2.L2("Failed to add google native ad listener", e);
        }

        AdLoader loader;
        try {
            loader = new AdLoader(activity, builder.P1());
        } catch (RemoteException e) {
            l_2.D2("Failed to build AdLoader.", e);
            loader = null;
        }
        adLoader = loader;
        // A loader that failed to build has nothing to load.
        if (loader == null) {
            return;
        }

        ep2 requestBuilder = new ep2();
        requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        bp2 adRequest = new bp2(requestBuilder);
        try {
            adLoader.b.F1(rl2.a(adLoader.a, adRequest));
        } catch (RemoteException e) {
            l_2.D2("Failed to load ad.", e);
        }

    }

    /**
     * Same as showAudioBanner, but it uses its own static slots (frameLayoutVideoBanner,
     * nativeAdVideoBanner, adLoaderVideoBannerNative), so the two banners can load side by side
     * without overwriting each other.
     */
    public static void showVideoBanner(final FrameLayout adPlaceHolder) {
        AppPrefs.instance.onInit();
        frameLayoutVideoBanner = adPlaceHolder;

        final Context context = adPlaceHolder.getContext();

        String adUnit = context.getString(R.string.native_id);

        // Build the native ad loader for this ad unit
        Preconditions.checkNotNull(context, "context cannot be null");
        em2 remoteClient = qm2.a.c;
        hb adapterFactory = new hb();
        dn2 builder = (dn2) new mm2(remoteClient, context, adUnit, adapterFactory).b(context, false);

        NativeAd.OnNativeAdLoadedListener loadedListener = new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd unifiedNativeAd) {
                Log.d("withAdListener", "onAdLoaded onNativeAdLoaded");
                nativeAdVideoBanner = unifiedNativeAd;
                NativeAdView adView;
                try {
                    adView = (NativeAdView) LayoutInflater.from(context).inflate(R.layout.native_ad_layout_banner, null);
                    populateNativeAdViewBanner(nativeAdVideoBanner, adView);
                    frameLayoutVideoBanner.removeAllViews();
                    frameLayoutVideoBanner.addView(adView);
                } catch (Exception e) {
                    e.printStackTrace();

                    Log.d("withAdListener", "onAdLoaded onNativeAdLoaded Exception " + e.getMessage());

                }
            }

        };
        try {
            builder.A6(new ue(loadedListener));
        } catch (RemoteException e) {
            l_2.L2("Failed to add google native ad listener", e);
        }

        AdListener adListener = new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                Log.d("withAdListener", "onAdFailedToLoad " + adError.getMessage());
            }

            @Override
            public void onAdOpened() {
                Log.d("withAdListener", "onAdOpened");
            }

            @Override
            public void onAdClosed() {
                Log.d("withAdListener", "onAdClosed");
            }

            @Override
            public void onAdClicked() {
                Log.d("withAdListener", "onAdClicked");
            }

            @Override
            public void onAdImpression() {
                Log.d("withAdListener", "onAdImpression");

            }

            @Override
            public void onAdLoaded() {
                Log.d("withAdListener", "onAdLoaded");
            }


        };
        try {
            builder.f6(new kl2(adListener));
        } catch (RemoteException e) {
            l_2.L2("Failed to set AdListener.", e);
        }

        AdLoader loader;
        try {
            loader = new AdLoader(context, builder.P1());
        } catch (RemoteException e) {
            l_2.D2("Failed to build AdLoader.", e);
            loader = null;
        }
        adLoaderVideoBannerNative = loader;
        // A loader that failed to build has nothing to load.
        if (loader == null) {
            return;
        }

        ep2 requestBuilder = new ep2();
        requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        bp2 adRequest = new bp2(requestBuilder);
        try {
            adLoaderVideoBannerNative.b.F1(rl2.a(adLoaderVideoBannerNative.a, adRequest));
        } catch (RemoteException e) {
            l_2.D2("Failed to load ad.", e);
        }


    }


    /**
     * Shows the pending interstitial if one is loaded and calls the listener once the ad is
     * dismissed or fails to show. When none is ready, it calls the listener at once. Either way
     * makeCallBack then starts loading the next ad.
     */
    public static void chowBigBanner(final Activity activity, final BigBannerListener bigBannerListener) {
        if (mInterstitialAd != null) {
            // Sets this callback in place of the one from initBigBanner, so clearing the slot and
            // reloading here both go through makeCallBack.
            mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    makeCallBack(bigBannerListener, activity);
                }

                @Override
                public void onAdShowedFullScreenContent() {
                }

                @Override
                public void onAdImpression() {

                }

                @Override
                public void onAdDismissedFullScreenContent() {
                    makeCallBack(bigBannerListener, activity);
                }
            });
            mInterstitialAd.show(activity);
        } else {
            // With no ad loaded (a failed load, an earlier show or one still loading), the caller
            // is not kept waiting.
            makeCallBack(bigBannerListener, activity);
        }
    }

    /**
     * Notifies the listener first, then empties the slot and starts a new load. The new ad arrives
     * asynchronously, so an immediate second chowBigBanner call will usually find nothing to show.
     */
    private static void makeCallBack(BigBannerListener bigBannerListener, Activity activity) {
        if (bigBannerListener != null) {
            bigBannerListener.onComplete();
        }
        mInterstitialAd = null;
        initBigBanner(activity);
    }

    /**
     * Returns the MD5 digest of the string's bytes in the platform default charset, as 32
     * lowercase hex characters. A null argument throws a NullPointerException, which is not caught
     * here.
     */
    public static final String md5(final String toEncrypt) {
        try {
            final MessageDigest digest = MessageDigest.getInstance("MD5");
            digest.update(toEncrypt.getBytes());
            final byte[] bytes = digest.digest();
            final StringBuilder sb = new StringBuilder();
            for (int i = 0; i < bytes.length; i++) {
                // Masking with 0xFF makes a negative byte positive before conversion. Single-digit
                // results are left-padded, so byte 0x0A gives "0a" instead of "a", which keeps
                // every byte at two characters.
                String s = Integer.toHexString(bytes[i] & 0xFF);
                while (s.length() < 2) {
                    s = "0" + s;
                }
                sb.append(s);
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException exception) {
            System.out.println(exception.getLocalizedMessage());
        }
        // Reached only when MD5 is unavailable; callers then get an empty string instead of an
        // exception.
        return "";
    }

    /**
     * Releases everything the show methods set up. Native ads are destroyed and their containers
     * emptied, loader references are dropped, and the pending interstitial is discarded. The
     * container fields themselves are kept.
     */
    public static void removeAllAds() {
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        if (frameLayoutNative != null) {
            frameLayoutNative.removeAllViews();
        }
        if (adLoader != null) {
            adLoader = null;
        }
        if (nativeAdVideoBanner != null) {
            nativeAdVideoBanner.destroy();
        }
        if (adLoaderVideoBannerNative != null) {
            adLoaderVideoBannerNative = null;
        }
        // banner is shared by both banner containers. If it is set, the video block removes it and
        // nulls it, so the audio block then clears all views in its container.
        if (frameLayoutVideoBanner != null) {
            if (banner != null) {
                frameLayoutVideoBanner.removeView(banner);
                banner = null;
            } else {
                frameLayoutVideoBanner.removeAllViews();
            }
        }

        if (nativeAdAudioBanner != null) {
            nativeAdAudioBanner.destroy();
        }
        if (adLoaderAudioBannerNative != null) {
            adLoaderAudioBannerNative = null;
        }
        if (frameLayoutAudioBanner != null) {
            if (banner != null) {
                frameLayoutAudioBanner.removeView(banner);
                banner = null;
            } else {
                frameLayoutAudioBanner.removeAllViews();
            }
        }


        if (mInterstitialAd != null) {
            mInterstitialAd = null;
        }
    }

    /**
     * Replaces only the bottom padding and keeps the other three sides. A null view throws a
     * NullPointerException, which is caught and printed, so callers see no error.
     */
    public static void setupContentViewPadding(View view, int newBottomPadding) {
        try {
            view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), newBottomPadding);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Callback for chowBigBanner. onComplete runs once for each call: after dismissal, after a
     * failed show, or immediately when no ad is loaded.
     */
    public interface BigBannerListener {
        void onComplete();
    }
}
