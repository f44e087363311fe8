/*
 * Runnable that passes its stored image view and path to Analytics.loadImage when run, printing
 * the stack trace of any exception instead of letting it escape.
 */
package app.prefs;

import android.widget.ImageView;

import common.analytics.Analytics;

public final class ImageLoadTask implements Runnable {

    public final ImageView imageView;
    public final String path;

    public ImageLoadTask(ImageView imageView, String path) {
        this.imageView = imageView;
        this.path = path;
    }

    @Override
    public final void run() {

        try {
            Analytics.loadImage(imageView, path);
        } catch (Exception e1) {
            e1.printStackTrace();
        }

    }
}
