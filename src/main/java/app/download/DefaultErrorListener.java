package app.download;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Shared error listener for requests whose failure needs no handling; it only logs.
 */
public final class DefaultErrorListener implements Response.ErrorListener {
    public static final DefaultErrorListener INSTANCE = new DefaultErrorListener();

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.d("VOLLEY", "request failed: " + error);
    }
}
