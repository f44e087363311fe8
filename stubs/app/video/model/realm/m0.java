// Stand-in for Realm's RealmResults under its other name m0: live results, which run their query
// again over the stored records each time they are read.
package app.video.model.realm;

import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.AbstractList;
import java.util.Iterator;

public class m0<E> extends AbstractList<E> {
    private final Realm realm;
    private final RealmQuery<E> query;

    public m0(Realm realm, RealmQuery<E> query) {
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

    /** addChangeListener */
    public void d(d0<m0<E>> listener) {
        realm.addChangeListener(query, this, listener);
    }

    public void removeAllChangeListeners() {
        realm.removeChangeListeners(this);
    }
}
