// Stand-in for the accessor interface that Realm's annotation processor generates for the
// TT_VideoModel proxy: the same accessors as the model's own generated interface.
package app.video.model.realm;

import io.realm.com_talnenia_tiktok_video_models_TT_VideoModelRealmProxyInterface;

public interface VideoModelRealmProxyInterface extends com_talnenia_tiktok_video_models_TT_VideoModelRealmProxyInterface {
}
