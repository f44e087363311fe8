// Stand-in for Realm's RealmChangeListener: called with the results after each commit that
// changes their class.
package io.realm;

public interface RealmChangeListener<T> {
    void onChange(T t);
}
