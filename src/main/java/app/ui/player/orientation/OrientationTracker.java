/*
 * Holds a context plus public orientation state: the times start at 0 and both orientations start
 * at 1. The constructor sets only the context.
 */
package app.ui.player.orientation;

import android.content.Context;
import android.view.OrientationEventListener;

public class OrientationTracker
{
    public Context context;

    public OrientationCallback callback;
    public OrientationEventListener listener;
    public long lastSwitchTime = 0;
    public long lastRotationTime = 0;
    public int lastOrientation = 1;
    public int currentOrientation = 1;

    public interface OrientationCallback {

    }

    public OrientationTracker(Context context) {
        this.context = context;
    }
}
