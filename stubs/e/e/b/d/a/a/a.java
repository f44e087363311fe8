// Stand-in for Play Core's AppUpdateInfo (internal name a): a = update availability
// (1 none, 2 available, 3 developer-triggered update in progress), a(type) = whether that update
// type is allowed.
package e.e.b.d.a.a;

public class a {

    public final int a;

    public a(int availability) {
        this.a = availability;
    }

    /** No update type is allowed, as the stand-in never has an update to offer. */
    public boolean a(int updateType) {
        return false;
    }
}
