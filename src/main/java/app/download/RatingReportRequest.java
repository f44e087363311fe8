package app.download;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * Rating report: the comment text and the rating, sent as form fields "text" and "rating".
 */
public class RatingReportRequest extends StringRequest {
    public final String text;
    public final float rating;

    public RatingReportRequest(VideoLinkResolver resolver, int method, String url, Response.ErrorListener errorListener,
                               Response.Listener<String> listener, String text, float rating) {
        super(method, url, listener, errorListener);
        this.text = text;
        this.rating = rating;
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("text", text);
        params.put("rating", String.valueOf(rating));
        return params;
    }
}
