/*
 * Sets up process-wide services at startup: it keeps a static application context, creates the
 * Google Analytics instance, sets the default Realm database configuration, starts the Mobile Ads
 * SDK, and saves the Firebase Cloud Messaging token to preferences. getDefaultTracker depends on
 * the Analytics instance made in onCreate.
 */
package com.talnenia.tiktok.video;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.util.Log;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDelegate;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;

import app.prefs.AppPrefs;

import io.realm.DynamicRealm;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmMigration;

@Keep
public class App extends Application {

	private static Context context;
	private static GoogleAnalytics	 sAnalytics;
	private static Tracker			 sTracker;

	private Activity currentActivity;
	static public Context getContext()
	{
		return context;
	}

	/**
	 * Synchronized so that concurrent first calls build one shared Tracker. Returns null while
	 * sAnalytics is null, either before onCreate or after getInstance failed, and then nothing is
	 * cached, so a later call tries again.
	 */
	public static synchronized Tracker getDefaultTracker() {
		if (sTracker == null) {
			if (sAnalytics!=null) {
				sTracker = sAnalytics.newTracker(R.xml.global_tracker);
			}
		}

		return sTracker;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		context = this;
		try {
			sAnalytics = GoogleAnalytics.getInstance(this);
		} catch (Exception e) {
			e.printStackTrace();
		}

		// Realm must be initialized before any configuration is built or set as the default.
		Realm.init(App.context);
		RealmConfiguration.Builder builder = new RealmConfiguration.Builder();
		builder.name("tiktok_app.realm");
		builder.migration(new EmptyRealmMigration());
		// A database stored under an older schema version is passed to EmptyRealmMigration, which
		// changes nothing.
		builder.schemaVersion(3L);
		builder.allowWritesOnUiThread(true);
		Realm.setDefaultConfiguration(builder.build());

		// Initialize the Google Mobile Ads SDK
		MobileAds.initialize(this, new OnInitializationCompleteListener()
		{
			@Override
			public void onInitializationComplete(@NonNull InitializationStatus initializationStatus)
			{
			}
		});

		AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
		FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new OnCompleteListener<String>()
		{
			@Override
			public void onComplete(@NonNull Task<String> task)
			{
				if (!task.isSuccessful())
				{
					// On failure the error is only logged, and any previously stored token stays
					// as it was.
					Log.w("App", new StringBuilder("Fetching FCM registration token failed").append(task.getException()).toString());
				}
				else
				{
					String str = task.getResult();
					// commit() writes synchronously before the callback returns.
					AppPrefs.instance.editor.putString("KEY_TOK_POST", str).commit();
				}
			}
		});}

	public class EmptyRealmMigration implements RealmMigration {

		@Override
		public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
			// No schema changes to migrate
		}
	}

}
