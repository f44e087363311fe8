/*
 * Gson type token that captures the generic type ArrayList<TrendVideoModel>, so lists of that
 * model can be deserialized.
 */
package app.prefs;

import com.talnenia.tiktok.video.models.trend.TrendVideoModel;

import java.util.ArrayList;

public class TrendVideoListType extends com.google.gson.reflect.TypeToken<ArrayList<TrendVideoModel>> {
    public TrendVideoListType(AppPrefs prefs) {
        super();
    }
}
