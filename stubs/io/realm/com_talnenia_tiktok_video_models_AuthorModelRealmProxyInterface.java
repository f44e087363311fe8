// Stand-in for the accessor interface that Realm's annotation processor generates for AuthorModel
// (the getters the model overrides).
package io.realm;

public interface com_talnenia_tiktok_video_models_AuthorModelRealmProxyInterface {
    String realmGet$name();

    String realmGet$url();
}
