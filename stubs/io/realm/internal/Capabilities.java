// Stand-in for Realm's Capabilities, the type of OsSharedRealm.capabilities (AndroidCapabilities
// on Android).
package io.realm.internal;

public interface Capabilities {
}
