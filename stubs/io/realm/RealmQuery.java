// Stand-in for Realm's RealmQuery. It collects conditions on the model's fields by name;
// io.realm.Realm runs them over the stored records.
package io.realm;

import java.util.ArrayList;
import java.util.List;

public class RealmQuery<E> {
    static final String EQUAL_TO = "equalTo";
    static final String NOT_EQUAL_TO = "notEqualTo";
    static final String IS_NOT_NULL = "isNotNull";

    final Realm realm;
    final Class<E> clazz;
    /** Each condition: field name, kind, value. */
    final List<String[]> conditions = new ArrayList<>();

    public RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    /**
     * An unknown field fails only when records are checked here, whereas Realm fails at once.
     */
    public RealmQuery<E> equalTo(String fieldName, String value) {
        conditions.add(new String[]{fieldName, EQUAL_TO, value});
        return this;
    }

    /** A null field is not equal to any string. */
    public RealmQuery<E> notEqualTo(String fieldName, String value) {
        conditions.add(new String[]{fieldName, NOT_EQUAL_TO, value});
        return this;
    }

    public RealmQuery<E> isNotNull(String fieldName) {
        conditions.add(new String[]{fieldName, IS_NOT_NULL, null});
        return this;
    }

    public long count() {
        return realm.find(this).size();
    }

    /** The first match, or null. */
    public E findFirst() {
        List<E> found = realm.find(this);
        return found.isEmpty() ? null : found.get(0);
    }

    /** Live results that run this query again whenever they are read. */
    public RealmResults<E> findAll() {
        return new RealmResults<>(realm, this);
    }
}
