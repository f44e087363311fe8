// Stand-in for Firebase Remote Config's ConfigCacheClient: holds one config set in memory.
// c = put, b = get (a task with the set, or null when none was put).
package e.e.e.a0.r;

import com.google.android.gms.tasks.Task;

public class ConfigCacheClient {

    private k_2 container;

    public synchronized Task<k_2> c(k_2 container) {
        this.container = container;
        return new Task<>(container, null);
    }

    public synchronized Task<k_2> b() {
        return new Task<>(container, null);
    }
}
