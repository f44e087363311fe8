package app.prefs;

import com.talnenia.tiktok.video.models.trend.TrendVideoModel;

import java.util.ArrayList;

/**
 * Captures the generic type ArrayList<TrendVideoModel>; the prefs argument is unused.
 */
public class TrendVideoListType extends e.e.f.d0.a<ArrayList<TrendVideoModel>> {
    public TrendVideoListType(AppPrefs prefs) {
        super();
    }
}
