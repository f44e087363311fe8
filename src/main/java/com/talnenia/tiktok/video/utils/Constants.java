/*
 * Holds shared constants and has no behavior: two key strings, one int code, the storage
 * permissions to request, and the category, action and label strings that callers send as
 * analytics events. Several constants repeat the same string under different names, so code
 * comparing event values sees them as equal whichever name it used.
 */
package com.talnenia.tiktok.video.utils;

import android.Manifest;

import androidx.annotation.Keep;

/**
 * Keep stops code shrinking from removing or renaming this class and its fields.
 */
@Keep
public class Constants {
	
	/**
	 * Key strings, used by code that stores and reads a name and a uri under fixed names.
	 */
	public final static String NAME_KEY = "name_uri";
	public final static String URI_KEY = "uri";
	/**
	 * Callers that send this int with a request must compare against the same constant when the
	 * result comes back.
	 */
	public static final int USER_PERISSION_GRANTED = 123;
	
	/**
	 * Write and read external storage are requested together; the order in the array is the order
	 * they are passed on.
	 */
	public static final String[] listPermissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

	/***************************************
	 * GOOGLE ANALYTICS
	 ****************************************/
	public static final String main_eventCategory_GOOGE = "main";
	/**
	 * Event categories; events under "main" and under "system" are grouped apart in reports.
	 */
	public static final String system_eventCategory_GOOGE = "system";

	/**
	 * The incorrect and correct link events share a prefix, so they sort together in reports.
	 */
	public static final String submit_link_incorrect_GOOGE = "submit_link_incorrect";
	public static final String submit_link_correct_GOOGE = "submit_link_correct";

	public static final String download_started_GOOGE = "download_started";
	public static final String download_finished_GOOGE = "download_finished ";

	public static final String show_window_GOOGE = "show_window ";

	public static final String click_crop__CONVERTER_VIDEO_FIRST = "click_crop_converter_video ";
	public static final String click_trim__CONVERTER_VIDEO_FIRST = "click_trim_converter_video ";
	public static final String click_gif__CONVERTER_VIDEO_FIRST = "click_gif_converter_video ";
	public static final String open_author_profile = "open_author_profile ";

	/**
	 * Event names in this block have no trailing space and partly repeat names declared elsewhere
	 * in this class.
	 */
	public static final String click_open_sss_app_ANALYTICS  = "click_inner_ads";
	public static final String open_sss_app_ANALYTICS = "inner_ads";
	public static final String download_without_watermark_click_ANALYTICS = "download_without_watermark_click";
	public static final String download_without_watermark_click_ANALYTICS_HD = "download_without_watermark_click_hd";
	public static final String DOWNLOAD_FINISHED_ANALYTICS = "download_finished";
	public static final String DOWNLOAD_STARTED_ANALYTICS = "download_started";
	public static final String rate_app_ANALYTICS = "rate_app";
	public static final String CLICK_OPEN_TREND_ANALYTICS = "click_open_trend_window";
	public static final String OPEN_TREND_ANALYTICS = "open_trend_window";
	public static final String UPDATE_LIST_TREND_ANALYTICS = "update_list_trend";
	public static final String DOWNLOAD_FROM_TREND_ANALYTICS = "download_from_trend_window";
	public static final String DOWNLOAD_FINISHED_TREND_ANALYTICS = "download_finished_trend";
	public static final String LINK_INSERT_INCORRECT_ANALYTICS = "submit_link_incorrect";
	public static final String FIRST_RUN_ANALYTICS = "firstrun";

	/**
	 * These values end in a space, which is part of the event name as sent.
	 */
	public static final String show_CONVERTER_VIDEO_FIRST = "first_show_converter_video ";
	public static final String show_CONVERTER_VIDEO = "show_converter_video ";
	public static final String show_ERROR = "show_error ";

	public static final String download_without_watermark_click_GOOGE = "download_without_watermark_click";
	public static final String download_without_watermark_click_GOOGE_hd = "download_without_watermark_click_hd";

	public static final String download_with_watermark_click_GOOGE = "download_with_watermark_click";
	public static final String vidacha_show_GOOGE = "vidacha_show";

	/**
	 * Every subscription group below uses the category subscription_funnel and the label "true";
	 * only the action string tells the events apart.
	 */
	public final static String google_eventCategory_subscribe = "subscription_funnel";
	public final static String google_eventLabel_subscribe = "true";
	public final static String google_eventAction_subscriptionSuccess = "subscription_success";

	public final static  String google_eventCategory_subscribe_cancel = "subscription_funnel";
	public final static String google_eventLabel_cancel_subscribe = "true";
	public final static String google_eventAction_subscriptionCancelled = "subscription_cancelled";

	public final static String google_eventCategory_subscribe_press = "subscription_funnel";
	public final static String google_eventLabel_press = "true";
	public final static String google_eventAction_clickButton_press = "click_button";
	/**
	 * Shares the subscription category and label with click_button, so the two differ only in
	 * action.
	 */
	public final static String google_eventAction_clickButton = "see_button";

	public static final String google_eventCategory_subscriptionFunnel = "subscription_funnel";
	public static final String google_eventLabel_true = "true";

	/**
	 * Standalone subscription event names, in the order see, click, success, cancelled.
	 */
	public static final String subscription_see_button = "subscription_see_button";
	public static final String subscription_click_button = "subscription_click_button";
	public static final String subscription_success = "subscription_success";
	public static final String subscription_cancelled = "subscription_cancelled";
}
