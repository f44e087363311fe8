// Stand-in for Realm's RealmChangeListener under its other name d0: called with the results after
// each commit that changes their class.
package app.video.model.realm;

public interface d0<T> {
    void a(T results);
}
