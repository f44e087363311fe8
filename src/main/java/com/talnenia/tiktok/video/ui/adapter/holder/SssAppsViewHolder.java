/*
 * Opens the store listing for the AppInfo shown in this row when the row is tapped, and records
 * the click under "inner_ads" through two analytics calls. openApp tries a market: URI first. If
 * no activity can handle that URI, it falls back to the https store page. The constructor does not
 * set context or app, so both must be assigned before a click reaches openApp.
 */
package com.talnenia.tiktok.video.ui.adapter.holder;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import common.analytics.Analytics;
import app.model.AppInfo;
import app.ui.base.BaseViewHolder;

public class SssAppsViewHolder extends BaseViewHolder<AppInfo> {

    @BindView(com.talnenia.tiktok.video.R.id.tv_title_app) public TextView   tv_title_app;
    @BindView(com.talnenia.tiktok.video.R.id.iv_icon_app) public ImageView  iv_icon_app;

    public Context    context;
    public AppInfo app;

    public SssAppsViewHolder(View itemView) {
        super(itemView);
    }

    @OnClick
    public void openApp() {
        try {

            // The analytics events come after startActivity, so they are recorded only when the
            // intent was launched without throwing.
            context.startActivity(new Intent("android.intent.action.VIEW",
                    Uri.parse("market://details?id=" + app.packageName)));
            Analytics.trackEvent("inner_ads",
                    "click_inner_ads", app.packageName);
            Analytics.logEvent("inner_ads",
                    "click_inner_ads", app.packageName);

        }catch (ActivityNotFoundException e){
            // This runs only when nothing handles market: URIs. Any failure here is printed and
            // swallowed, so the click goes unrecorded.
            try {
                context.startActivity(new Intent("android.intent.action.VIEW",
                        Uri.parse("https://play.google.com/store/apps/details?id=" + app.packageName)));
                Analytics.trackEvent("inner_ads",
                        "click_inner_ads", app.packageName);
                Analytics.logEvent("inner_ads",
                        "click_inner_ads", app.packageName);
            }catch (Exception ee){
                ee.printStackTrace();
            }
        }
    }
}
