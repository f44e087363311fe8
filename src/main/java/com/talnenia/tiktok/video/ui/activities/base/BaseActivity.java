package com.talnenia.tiktok.video.ui.activities.base;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import butterknife.ButterKnife;

import java.io.File;

/**
 * Base of the editor screens: shows the layout from getResActivity, binds its views, then calls
 * initUi.
 */
public abstract class BaseActivity extends AppCompatActivity {

    public abstract int getResActivity();

    public abstract Activity getCurrentActivity();

    public abstract void initUi();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before binding, since ButterKnife looks up views in it.
        setContentView(getResActivity());
        ButterKnife.bind(this);
        // initUi runs last so that the bound view fields are already set.
        initUi();
    }

    /**
     * Shares the file at path through the chooser, with a content URI from the app's FileProvider.
     */
    public void doShare(String path) {
        File file = new File(path);
        if (file.exists()) {
            // The authority must match a FileProvider declared by the app. A file outside that
            // provider's configured paths makes getUriForFile throw IllegalArgumentException.
            Uri uri = FileProvider.getUriForFile(this, "com.talnenia.tiktok.video.provider", file);
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType(getContentResolver().getType(uri));
            share.putExtra(Intent.EXTRA_STREAM, uri);
            // Without this grant the receiving app cannot read the content URI.
            share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(Intent.createChooser(share, "Share File"));
        } else {
            Toast.makeText(this, "File not found", Toast.LENGTH_SHORT).show();
        }
    }
}
