package app.click;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

public abstract class OnViewClickListener implements View.OnClickListener {

    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Static, so one accepted click blocks every debounced view until the reset task runs.
     */
    public static boolean clickEnabled = true;


    public abstract void onDebouncedClick(View v);

    // Ignores further clicks until the main looper has run the reset task.
    @Override
    public final void onClick(View v) {
        if (clickEnabled) {
            clickEnabled = false;
            mainHandler.post(ClickResetTask.INSTANCE);
            onDebouncedClick(v);
        }
    }
}
