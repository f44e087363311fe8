package app.download;

import android.util.Log;

import com.android.volley.Response;

/**
 * Shared response listener for requests whose answer is not used; it only logs.
 */
public final class DefaultResponseHandler implements Response.Listener<String> {
    public static final DefaultResponseHandler INSTANCE = new DefaultResponseHandler();

    @Override
    public void onResponse(String response) {
        Log.d("VOLLEY", "response: " + response);
    }
}
