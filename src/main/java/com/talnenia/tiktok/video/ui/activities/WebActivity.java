package com.talnenia.tiktok.video.ui.activities;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.talnenia.tiktok.video.R;

/**
 * Shows the profile page of the author named by the author_id extra.
 */
public class WebActivity extends AppCompatActivity {

    public WebView web_view;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        web_view = findViewById(R.id.web_view);
        // Links on the page open in this view instead of leaving for a browser.
        web_view.setWebViewClient(new WebViewClient());
        // The site builds its pages with scripts.
        web_view.getSettings().setJavaScriptEnabled(true);
        // A missing author_id extra is concatenated as the text "null" after the @.
        web_view.loadUrl("https://www.tiktok.com/@" + getIntent().getStringExtra("author_id"));
    }
}
