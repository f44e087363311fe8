// Stand-in for Realm's RealmQuery, under the short member names the callers use. It collects
// conditions on the model's fields by name; io.realm.Realm runs them over the stored records.
package io.realm;

import app.video.model.realm.m0;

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

    /** equalTo */
    public RealmQuery<E> c(String fieldName, String value) {
        conditions.add(new String[]{fieldName, EQUAL_TO, value});
        return this;
    }

    /** notEqualTo: a null field is not equal to any string. */
    public RealmQuery<E> f(String fieldName, String value) {
        conditions.add(new String[]{fieldName, NOT_EQUAL_TO, value});
        return this;
    }

    /** isNotNull */
    public RealmQuery<E> g(String fieldName) {
        conditions.add(new String[]{fieldName, IS_NOT_NULL, null});
        return this;
    }

    /** count */
    public long a() {
        return realm.find(this).size();
    }

    /** findFirst: the first match, or null. */
    public E e() {
        List<E> found = realm.find(this);
        return found.isEmpty() ? null : found.get(0);
    }

    /** findAll: live results that run this query again whenever they are read. */
    public m0<E> d() {
        return new m0<>(realm, this);
    }
}
