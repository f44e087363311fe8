// Stand-in for the accessor interface that Realm's annotation processor generates for MusicModel
// (the getter the model overrides).
package io.realm;

public interface com_talnenia_tiktok_video_models_MusicModelRealmProxyInterface {
    String realmGet$title();
}
