// Stand-in for Firebase Remote Config's ConfigCacheClient: holds one config set in memory.
// c = put, b = get (a task with the set, or null when none was put).
package e.e.e.a0.r;

import e.e.b.b.m.i_2;

public class ConfigCacheClient {

    private k_2 container;

    public synchronized i_2<k_2> c(k_2 container) {
        this.container = container;
        return new i_2<>(container, null);
    }

    public synchronized i_2<k_2> b() {
        return new i_2<>(container, null);
    }
}
