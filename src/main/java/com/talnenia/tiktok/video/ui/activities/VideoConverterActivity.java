/*
 * Keeps a video chosen in the system picker and opens one of three editor screens on it. The pick
 * button starts a chooser for any video content; onActivityResult stores the returned URI in
 * videoUri and shows it in tv_video_path. The trim, crop and GIF buttons all go through
 * openEditor. openEditor refuses with a toast until a pick has succeeded, so a video must be
 * picked before any editor opens.
 */
package com.talnenia.tiktok.video.ui.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.talnenia.tiktok.video.R;
import com.talnenia.tiktok.video.ui.editor_video.CropActivity;
import com.talnenia.tiktok.video.ui.editor_video.GifActivity;
import com.talnenia.tiktok.video.ui.editor_video.TrimActivity;

/**
 * Lets the user pick a video and open it in the trim, crop or GIF editor. The editors get the
 * picked URI as text in EXTRA_VIDEO_PATH and resolve it to a file path themselves.
 */
public class VideoConverterActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Tags the picker request, so onActivityResult can tell its answer from any other result that
     * reaches this activity.
     */
    public static final int PICK_VIDEO_REQUEST_CODE = 1;

    public TextView tv_video_path;
    /**
     * Null until the first successful pick. A later pick replaces it.
     */
    public Uri videoUri;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_converter);
        tv_video_path = findViewById(R.id.tv_video_path);
        findViewById(R.id.bt_pick_video).setOnClickListener(this);
        findViewById(R.id.bt_trim).setOnClickListener(this);
        findViewById(R.id.bt_crop).setOnClickListener(this);
        findViewById(R.id.bt_gif).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_pick_video:
                Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
                pick.setType("video/*");
                startActivityForResult(Intent.createChooser(pick, "Select Video"), PICK_VIDEO_REQUEST_CODE);
                break;
            case R.id.bt_trim:
                openEditor(TrimActivity.class);
                break;
            case R.id.bt_crop:
                openEditor(CropActivity.class);
                break;
            case R.id.bt_gif:
                openEditor(GifActivity.class);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, another request or a result with no URI leaves the previous selection
        // and its label as they were.
        if (requestCode == PICK_VIDEO_REQUEST_CODE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            videoUri = data.getData();
            tv_video_path.setText(videoUri.toString());
        }
    }

    /**
     * editor is the screen class to start. The URI goes over as its string form, not as a Uri
     * extra.
     */
    private void openEditor(Class<?> editor) {
        if (videoUri == null) {
            Toast.makeText(this, "Select a video first", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(this, editor);
        intent.putExtra("EXTRA_VIDEO_PATH", videoUri.toString());
        startActivity(intent);
    }
}
