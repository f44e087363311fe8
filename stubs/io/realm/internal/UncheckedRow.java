// Stand-in for Realm's UncheckedRow, a row of a native table (Realm's native engine, absent here),
// named by VideoModelRealmProxy.
package io.realm.internal;

public abstract class UncheckedRow implements Row {
}
