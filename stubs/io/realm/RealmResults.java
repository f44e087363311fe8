// Stand-in for Realm's RealmResults: live results, which run their query again over the stored
// records each time they are read.
package io.realm;

import java.util.AbstractList;
import java.util.Iterator;

public class RealmResults<E> extends AbstractList<E> {
    private final Realm realm;
    private final RealmQuery<E> query;

    RealmResults(Realm realm, RealmQuery<E> query) {
        this.realm = realm;
        this.query = query;
    }

    @Override
    public E get(int location) {
        return realm.find(query).get(location);
    }

    @Override
    public int size() {
        return realm.find(query).size();
    }

    @Override
    public Iterator<E> iterator() {
        return realm.find(query).iterator();
    }

    public void addChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        realm.addChangeListener(query, this, listener);
    }

    public void removeAllChangeListeners() {
        realm.removeChangeListeners(this);
    }
}
