// Stand-in for Realm's Row, a row of a native table (Realm's native engine, absent here), with the
// members VideoModelRealmProxy uses. getList and getStringList are Realm's getModelList and
// getValueList, under the names the proxy calls them by.
package io.realm.internal;

import io.realm.RealmFieldType;

public interface Row {
    long getIndex();

    Table getTable();

    String getString(long columnIndex);

    void setString(long columnIndex, String value);

    void setNull(long columnIndex);

    boolean getBoolean(long columnIndex);

    void setBoolean(long columnIndex, boolean value);

    OsList getList(long columnIndex);

    OsList getStringList(long columnIndex, RealmFieldType type);

    boolean isNullLink(long columnIndex);

    long getLink(long columnIndex);

    void nullifyLink(long columnIndex);

    void setLink(long columnIndex, long value);
}
