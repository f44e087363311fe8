/*
 * Maps TT_VideoModel fields onto one row of a Realm table. The static block declares the expected
 * object schema: 29 persisted properties, with url_video as primary key. VideoModelColumnInfo
 * resolves each property name to a column index, and each realmGet$/realmSet$ pair reads or writes
 * that column of the row held in proxyState. realm$injectObjectContext must already have filled
 * columnInfo and proxyState when the constructor body runs, and the constructor then ends the
 * under-construction phase. While under construction, setters write only if acceptDefaultValue is
 * set, and the link setters copy unmanaged objects into the Realm; afterwards setters check the
 * Realm and write straight to the row. The list getters cache their RealmList per proxy, and
 * equals and hashCode identify an object by Realm file, table and row index.
 */
package app.video.model.realm;


import com.talnenia.tiktok.video.models.AuthorModel;
import com.talnenia.tiktok.video.models.MusicModel;
import com.talnenia.tiktok.video.models.TT_VideoModel;

import io.realm.BaseRealm;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmFieldType;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.RealmSchema;
import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;

import java.util.Collections;
import java.util.List;

public class VideoModelRealmProxy extends TT_VideoModel implements RealmObjectProxy, VideoModelRealmProxyInterface {

    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    static {
        // The 29 matches the number of properties added below: music, thumbnails and author, 25
        // string columns and isMP3. VideoModelColumnInfo passes the same count to its superclass,
        // so adding a property means changing both places and adding a column lookup.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("TT_VideoModel", false, 29, 0);
        // music is a list of links to MusicModel rows; realmGet$music and realmSet$music reach it
        // through columnInfo.musicIndex.
        builder.addPersistedLinkProperty("music", RealmFieldType.LIST, "MusicModel");
        // The string list property is created natively and stored directly in the builder's property array
        long thumbnailsProperty = Property.nativeCreatePersistedProperty("thumbnails",
                Property.convertFromRealmFieldType(RealmFieldType.STRING_LIST, false), false, false);
        // Keep these four lines together and in this order. The handle is written at the current
        // position before the position is advanced by one, so the author link added next takes the
        // following slot instead of overwriting thumbnails.
        long[] properties = builder.a;
        int position = builder.b;
        properties[position] = thumbnailsProperty;
        builder.b = position + 1;
        // author is a single link to an AuthorModel row, read and written through
        // columnInfo.authorIndex; an empty link reads back as null.
        builder.addPersistedLinkProperty("author", RealmFieldType.OBJECT, "AuthorModel");
        // One type value serves the 25 string columns. In each call below, the three flags are
        // primary key, indexed and required, so every string column here is nullable and none is
        // indexed.
        RealmFieldType type = RealmFieldType.STRING;
        builder.addPersistedProperty("local_url_video", type, false, false, false);
        builder.addPersistedProperty("title", type, false, false, false);
        builder.addPersistedProperty("size", type, false, false, false);
        builder.addPersistedProperty("time", type, false, false, false);
        // url_video is the only property flagged as primary key, which is why realmSet$url_video
        // refuses any change once the object exists.
        builder.addPersistedProperty("url_video", type, true, false, false);
        builder.addPersistedProperty("itemId", type, false, false, false);
        builder.addPersistedProperty("aweme_link", type, false, false, false);
        builder.addPersistedProperty("music_link", type, false, false, false);
        builder.addPersistedProperty("video_without_watermark_url", type, false, false, false);
        builder.addPersistedProperty("no_watermark_link_hd", type, false, false, false);
        builder.addPersistedProperty("cover_link_origin", type, false, false, false);
        builder.addPersistedProperty("cover_link", type, false, false, false);
        builder.addPersistedProperty("description", type, false, false, false);
        builder.addPersistedProperty("create_time", type, false, false, false);
        builder.addPersistedProperty("duration", type, false, false, false);
        builder.addPersistedProperty("author_unique_id", type, false, false, false);
        builder.addPersistedProperty("author_nickname", type, false, false, false);
        builder.addPersistedProperty("author_id", type, false, false, false);
        builder.addPersistedProperty("comment_count", type, false, false, false);
        builder.addPersistedProperty("play_count", type, false, false, false);
        builder.addPersistedProperty("share_count", type, false, false, false);
        builder.addPersistedProperty("like_count", type, false, false, false);
        builder.addPersistedProperty("origin_cover", type, false, false, false);
        builder.addPersistedProperty("signed", type, false, false, false);
        builder.addPersistedProperty("music_link_local", type, false, false, false);
        // isMP3 is the only property flagged as required, matching the primitive boolean its
        // getter and setter use, so its column never holds null.
        builder.addPersistedProperty("isMP3", RealmFieldType.BOOLEAN, false, false, true);
        // build() runs once, when the class is initialised, and every instance shares the
        // resulting schema object.
        expectedObjectSchemaInfo = builder.build();
    }

    /**
     * Maps property names to column indices of the TT_VideoModel table. It is assigned in
     * realm$injectObjectContext and read by every getter and setter, so none of them may run
     * before injection.
     */
    public VideoModelColumnInfo columnInfo;
    /**
     * Ties this object to its Realm and row, and carries the under-construction,
     * acceptDefaultValue and excludeFields state that the setters branch on. Stays null until
     * realm$injectObjectContext runs.
     */
    public ProxyState<TT_VideoModel> proxyState;
    /**
     * Cache for realmGet$music: null until the first call, after which the same RealmList is
     * returned for the life of this proxy.
     */
    public RealmList<MusicModel> musicList;
    /**
     * Cache for realmGet$thumbnails, filled on the first call in the same way as musicList.
     */
    public RealmList<String> thumbnailsList;

    /**
     * proxyState has no initializer here, so it must already have been set by
     * realm$injectObjectContext when this body runs, or the call throws NullPointerException.
     * After this call, setters stop taking their under-construction branch and write to the row
     * directly.
     */
    public VideoModelRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the current object context from BaseRealm into this proxy so that the getters and
     * setters can reach their Realm, row and column indices.
     */
    @SuppressWarnings("cast")
    @Override
    public void realm$injectObjectContext() {
        // The guard makes repeated calls harmless: once proxyState exists, a later call cannot
        // replace it with whatever context happens to be current then.
        if (proxyState != null) {
            return;
        }
        // The context holds the realm, row, column info and options prepared for the object being
        // created. Their references are copied out so that later calls no longer depend on the
        // context.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context was prepared for TT_VideoModel; column info of any other
        // class makes it throw ClassCastException.
        this.columnInfo = (VideoModelColumnInfo) context.columnInfo;
        this.proxyState = new ProxyState<TT_VideoModel>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        // These two options matter only while under construction: acceptDefaultValue decides
        // whether setters write at all, and excludeFields names link fields the setters leave
        // untouched.
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    /**
     * Gives other code, through the RealmObjectProxy interface, a way to reach the row and Realm
     * of a proxy. The music and author setters use it on linked objects to read their row index.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Every getter first calls checkIfValid, which throws if the Realm is closed or used from
     * another thread. It then reads the column straight from the row, so the value is never a
     * cached copy.
     */
    @Override
    public String realmGet$local_url_video() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.local_url_videoIndex);
    }

    /**
     * Two phases. Under construction, a write happens only if acceptDefaultValue is set, and it
     * goes through the Table with the final true argument marking it as a default value.
     * Afterwards, the Realm is checked and the row is written directly. null takes the setNull
     * path in both phases.
     */
    @Override
    public void realmSet$local_url_video(String value) {
        // When acceptDefaultValue is false, values assigned during construction are dropped, so
        // they cannot overwrite what the row was created with.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.local_url_videoIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.local_url_videoIndex, row.getIndex(), value, true);
            return;
        }
        // Outside construction there is no acceptDefaultValue check, so every call writes.
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.local_url_videoIndex);
            return;
        }
        proxyState.row.setString(columnInfo.local_url_videoIndex, value);
    }

    @Override
    public String realmGet$title() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.titleIndex);
    }

    /**
     * Same two phases as realmSet$local_url_video, but with no separate null branch: value is
     * passed to setString unchanged in both phases. The size, time, itemId, aweme_link,
     * no_watermark_link_hd, cover_link_origin, create_time and author_unique_id setters follow
     * this same shape.
     */
    @Override
    public void realmSet$title(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            row.getTable().setString(columnInfo.titleIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        proxyState.row.setString(columnInfo.titleIndex, value);
    }

    @Override
    public String realmGet$size() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.sizeIndex);
    }

    @Override
    public void realmSet$size(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            row.getTable().setString(columnInfo.sizeIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        proxyState.row.setString(columnInfo.sizeIndex, value);
    }

    @Override
    public String realmGet$time() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.timeIndex);
    }

    @Override
    public void realmSet$time(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            row.getTable().setString(columnInfo.timeIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        proxyState.row.setString(columnInfo.timeIndex, value);
    }

    /**
     * Reads the primary key column. The setter below cannot change it after creation.
     */
    @Override
    public String realmGet$url_video() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.urlVideoIndex);
    }

    /**
     * Under construction this returns without writing, because the primary key is supplied when
     * the row is created. Any later call checks the Realm and then throws RealmException, even
     * when value equals the stored key.
     */
    @Override
    public void realmSet$url_video(String value) {
        if (proxyState.underConstruction) {
            // The primary key is set when the object is created
            return;
        }
        proxyState.realm.checkIfValid();
        throw new RealmException("Primary key field 'url_video' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$itemId() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.itemIdIndex);
    }

    @Override
    public void realmSet$itemId(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            row.getTable().setString(columnInfo.itemIdIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        proxyState.row.setString(columnInfo.itemIdIndex, value);
    }

    @Override
    public String realmGet$aweme_link() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.aweme_linkIndex);
    }

    @Override
    public void realmSet$aweme_link(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            row.getTable().setString(columnInfo.aweme_linkIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        proxyState.row.setString(columnInfo.aweme_linkIndex, value);
    }

    @Override
    public String realmGet$music_link() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.music_linkIndex);
    }

    /**
     * Null-aware like realmSet$local_url_video: setNull is used for null and setString otherwise.
     * The video_without_watermark_url, cover_link, description, duration, author_nickname,
     * author_id, count, origin_cover, music_link_local and signed setters repeat this shape.
     */
    @Override
    public void realmSet$music_link(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.music_linkIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.music_linkIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.music_linkIndex);
            return;
        }
        proxyState.row.setString(columnInfo.music_linkIndex, value);
    }

    @Override
    public String realmGet$video_without_watermark_url() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.video_without_watermark_urlIndex);
    }

    @Override
    public void realmSet$video_without_watermark_url(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.video_without_watermark_urlIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.video_without_watermark_urlIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.video_without_watermark_urlIndex);
            return;
        }
        proxyState.row.setString(columnInfo.video_without_watermark_urlIndex, value);
    }

    @Override
    public String realmGet$no_watermark_link_hd() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.no_watermark_link_hdIndex);
    }

    @Override
    public void realmSet$no_watermark_link_hd(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            row.getTable().setString(columnInfo.no_watermark_link_hdIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        proxyState.row.setString(columnInfo.no_watermark_link_hdIndex, value);
    }

    @Override
    public String realmGet$cover_link_origin() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.cover_link_originIndex);
    }

    @Override
    public void realmSet$cover_link_origin(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            row.getTable().setString(columnInfo.cover_link_originIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        proxyState.row.setString(columnInfo.cover_link_originIndex, value);
    }

    @Override
    public String realmGet$cover_link() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.cover_linkIndex);
    }

    @Override
    public void realmSet$cover_link(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.cover_linkIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.cover_linkIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.cover_linkIndex);
            return;
        }
        proxyState.row.setString(columnInfo.cover_linkIndex, value);
    }

    @Override
    public String realmGet$description() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.descriptionIndex);
    }

    @Override
    public void realmSet$description(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.descriptionIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.descriptionIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.descriptionIndex);
            return;
        }
        proxyState.row.setString(columnInfo.descriptionIndex, value);
    }

    @Override
    public String realmGet$create_time() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.create_timeIndex);
    }

    @Override
    public void realmSet$create_time(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            row.getTable().setString(columnInfo.create_timeIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        proxyState.row.setString(columnInfo.create_timeIndex, value);
    }

    @Override
    public String realmGet$duration() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.durationIndex);
    }

    @Override
    public void realmSet$duration(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.durationIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.durationIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.durationIndex);
            return;
        }
        proxyState.row.setString(columnInfo.durationIndex, value);
    }

    @Override
    public String realmGet$author_nickname() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.author_nicknameIndex);
    }

    @Override
    public void realmSet$author_nickname(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.author_nicknameIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.author_nicknameIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.author_nicknameIndex);
            return;
        }
        proxyState.row.setString(columnInfo.author_nicknameIndex, value);
    }

    /**
     * Reads through authorIdIndex, the column registered under the name author_id in
     * VideoModelColumnInfo.
     */
    @Override
    public String realmGet$author_id() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.authorIdIndex);
    }

    /**
     * Writes the author_id column. It is a plain string column and is independent of the author
     * link held at authorIndex.
     */
    @Override
    public void realmSet$author_id(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.authorIdIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.authorIdIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.authorIdIndex);
            return;
        }
        proxyState.row.setString(columnInfo.authorIdIndex, value);
    }

    @Override
    public String realmGet$author_unique_id() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.author_unique_idIndex);
    }

    @Override
    public void realmSet$author_unique_id(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            row.getTable().setString(columnInfo.author_unique_idIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        proxyState.row.setString(columnInfo.author_unique_idIndex, value);
    }

    /**
     * The count columns are stored as strings, so no numeric parsing or range check happens here.
     */
    @Override
    public String realmGet$comment_count() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.comment_countIndex);
    }

    @Override
    public void realmSet$comment_count(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.comment_countIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.comment_countIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.comment_countIndex);
            return;
        }
        proxyState.row.setString(columnInfo.comment_countIndex, value);
    }

    @Override
    public String realmGet$play_count() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.play_countIndex);
    }

    @Override
    public void realmSet$play_count(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.play_countIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.play_countIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.play_countIndex);
            return;
        }
        proxyState.row.setString(columnInfo.play_countIndex, value);
    }

    @Override
    public String realmGet$share_count() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.share_countIndex);
    }

    @Override
    public void realmSet$share_count(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.share_countIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.share_countIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.share_countIndex);
            return;
        }
        proxyState.row.setString(columnInfo.share_countIndex, value);
    }

    @Override
    public String realmGet$like_count() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.like_countIndex);
    }

    @Override
    public void realmSet$like_count(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.like_countIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.like_countIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.like_countIndex);
            return;
        }
        proxyState.row.setString(columnInfo.like_countIndex, value);
    }

    @Override
    public String realmGet$origin_cover() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.origin_coverIndex);
    }

    @Override
    public void realmSet$origin_cover(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.origin_coverIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.origin_coverIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.origin_coverIndex);
            return;
        }
        proxyState.row.setString(columnInfo.origin_coverIndex, value);
    }

    @Override
    public String realmGet$music_link_local() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.music_link_localIndex);
    }

    @Override
    public void realmSet$music_link_local(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.music_link_localIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.music_link_localIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.music_link_localIndex);
            return;
        }
        proxyState.row.setString(columnInfo.music_link_localIndex, value);
    }

    @Override
    public String realmGet$signed() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.signedIndex);
    }

    @Override
    public void realmSet$signed(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.signedIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.signedIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.signedIndex);
            return;
        }
        proxyState.row.setString(columnInfo.signedIndex, value);
    }

    /**
     * isMP3 is a required column, so getBoolean always has a value to return and a primitive
     * result is enough.
     */
    @Override
    public boolean realmGet$isMP3() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getBoolean(columnInfo.isMP3Index);
    }

    /**
     * Same two-phase pattern as the string setters, with a primitive value and therefore no null
     * branch.
     */
    @Override
    public void realmSet$isMP3(boolean value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            Table table = row.getTable();
            long colIndex = columnInfo.isMP3Index;
            long rowIndex = row.getIndex();
            // checkImmutable throws for a read-only table before the native write is attempted.
            // The final true marks the value as a default, as in the string setters.
            table.checkImmutable();
            Table.nativeSetBoolean(table.o, colIndex, rowIndex, value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        proxyState.row.setBoolean(columnInfo.isMP3Index, value);
    }

    /**
     * Wraps the native list once and caches it in musicList, so later calls return the same
     * RealmList. That list is backed by the OsList rather than being a copy, so it reflects the
     * current links.
     */
    @Override
    public RealmList<MusicModel> realmGet$music() {
        proxyState.realm.checkIfValid();
        if (musicList != null) {
            return musicList;
        }
        OsList osList = proxyState.row.getList(columnInfo.musicIndex);
        musicList = new RealmList<MusicModel>(MusicModel.class, osList, proxyState.realm);
        return musicList;
    }

    /**
     * Replaces the links in the music list with the objects in value. Under construction,
     * unmanaged input is first turned into managed objects; outside construction, every item must
     * already be managed.
     */
    @Override
    public void realmSet$music(RealmList<MusicModel> value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            // A field named in excludeFields keeps whatever the row already holds.
            if (proxyState.excludeFields.contains("music")) {
                return;
            }
            // An unmanaged list cannot be linked directly, so its items are copied into the Realm
            // first, while null and already-managed items are kept as they are. For example,
            // [managed A, unmanaged B] becomes [A, the managed object copyToRealmOrUpdate returns
            // for B].
            if (value != null && !value.isManaged()) {
                // copyToRealmOrUpdate is called on Realm, so this cast requires the proxy to
                // belong to a Realm instance rather than another BaseRealm subclass.
                Realm realm = (Realm) proxyState.realm;
                RealmList<MusicModel> original = value;
                value = new RealmList<>();
                for (MusicModel item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }
        // Both phases share the write from here; the under-construction branch only falls through
        // after preparing value.
        proxyState.realm.checkIfValid();
        OsList osList = proxyState.row.getList(columnInfo.musicIndex);
        // When the sizes match, links are overwritten in place; otherwise, or for null, the list
        // is emptied and rebuilt. Example: with 3 stored links, a new list of 3 gives nativeSetRow
        // at 0, 1 and 2, while a new list of 2 gives nativeRemoveAll and then two nativeAddRow
        // calls. A null value simply leaves the list empty.
        if (value == null || value.size() != osList.size()) {
            OsList.nativeRemoveAll(osList.n);
            if (value == null) {
                return;
            }
            for (int i = 0; i < value.size(); i++) {
                RealmModel linkedObject = value.get(i);
                // checkValidObject is relied on to reject an object outside this Realm before its
                // row index is read. No copying happens outside construction, so every item must
                // already be managed.
                proxyState.checkValidObject(linkedObject);
                // Only the target's row index is stored: the link points at that row, not at the
                // Java object passed in.
                OsList.nativeAddRow(osList.n, ((RealmObjectProxy) linkedObject).realmGet$proxyState().row.getIndex());
            }
        } else {
            for (int i = 0; i < value.size(); i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                // Position i is overwritten in place, so the resulting order follows value
                // exactly.
                OsList.nativeSetRow(osList.n, i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().row.getIndex());
            }
        }
    }

    /**
     * Same caching as realmGet$music. STRING_LIST has to match the type the static block declared
     * for thumbnails.
     */
    @Override
    public RealmList<String> realmGet$thumbnails() {
        proxyState.realm.checkIfValid();
        if (thumbnailsList != null) {
            return thumbnailsList;
        }
        OsList osList = proxyState.row.getStringList(columnInfo.thumbnailsIndex, RealmFieldType.STRING_LIST);
        thumbnailsList = new RealmList<String>(String.class, osList, proxyState.realm);
        return thumbnailsList;
    }

    /**
     * Always clears and refills, so the stored list ends up equal to value in the same order. A
     * null value leaves it empty, and null entries are stored as null elements. Unlike music,
     * nothing is copied into the Realm because the elements are plain strings.
     */
    @Override
    public void realmSet$thumbnails(RealmList<String> value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            // As with music, an excluded field keeps what the row already holds.
            if (proxyState.excludeFields.contains("thumbnails")) {
                return;
            }
        }
        proxyState.realm.checkIfValid();
        OsList osList = proxyState.row.getStringList(columnInfo.thumbnailsIndex, RealmFieldType.STRING_LIST);
        OsList.nativeRemoveAll(osList.n);
        if (value == null) {
            return;
        }
        for (String linkedObject : value) {
            if (linkedObject == null) {
                OsList.nativeAddNull(osList.n);
            } else {
                OsList.nativeAddString(osList.n, linkedObject);
            }
        }
    }

    /**
     * Returns null for an empty link. Otherwise it builds a new AuthorModel proxy for the linked
     * row on every call, unlike the cached lists, so two calls return distinct Java objects.
     */
    @Override
    public AuthorModel realmGet$author() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNullLink(columnInfo.authorIndex)) {
            return null;
        }
        BaseRealm realm = proxyState.realm;
        // The link stores the target's row index, which is then looked up in the AuthorModel
        // table.
        long linkIndex = proxyState.row.getLink(columnInfo.authorIndex);
        List<String> excludeFields = Collections.emptyList();
        UncheckedRow row = realm.getSchema().getTable(AuthorModel.class).getUncheckedRow(linkIndex);
        RealmProxyMediator mediator = realm.configuration.schemaMediator;
        RealmSchema schema = realm.getSchema();
        // checkIndices guards the columnIndices read in the next statement.
        schema.checkIndices();
        // The mediator is passed acceptDefaultValue false and an empty excludeFields list, because
        // the returned proxy wraps an existing row rather than one being created.
        return mediator.newInstance(AuthorModel.class, realm, row,
                schema.columnIndices.getColumnInfo(AuthorModel.class), false, excludeFields);
    }

    /**
     * Links this row to value's row, or clears the link for null. Under construction an unmanaged
     * author is copied in first; afterwards it must already be managed.
     */
    @Override
    public void realmSet$author(AuthorModel value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (proxyState.excludeFields.contains("author")) {
                return;
            }
            // The managed copy takes the place of value, so the link below points at the copied
            // row.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.realm).copyToRealmOrUpdate(value);
            }
            Row row = proxyState.row;
            // A null author, whether passed in or not, clears the link instead of writing one.
            if (value == null) {
                row.nullifyLink(columnInfo.authorIndex);
                return;
            }
            proxyState.checkValidObject(value);
            Table table = row.getTable();
            long colIndex = columnInfo.authorIndex;
            long targetColIndex = row.getIndex();
            long ndx = ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex();
            table.checkImmutable();
            // Writes the link with the default flag set, like the other under-construction writes.
            Table.nativeSetLink(table.o, colIndex, targetColIndex, ndx, true);
            return;
        }
        // Outside construction nothing is copied; checkValidObject is relied on to reject an
        // author that is not managed by this Realm.
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.nullifyLink(columnInfo.authorIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.row.setLink(columnInfo.authorIndex, ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex());
    }

    /**
     * Holds one column index per property, looked up by name rather than taken from declaration
     * order, so the order in the static block and the table's actual column order may differ.
     */
    public static final class VideoModelColumnInfo extends ColumnInfo {
        public long urlVideoIndex;
        public long titleIndex;
        public long itemIdIndex;
        public long cover_link_originIndex;
        public long no_watermark_link_hdIndex;
        public long authorIdIndex;
        public long cover_linkIndex;
        public long isMP3Index;

        public long musicIndex;
        public long thumbnailsIndex;
        public long authorIndex;
        public long local_url_videoIndex;
        public long sizeIndex;
        public long timeIndex;
        public long aweme_linkIndex;
        public long music_linkIndex;
        public long video_without_watermark_urlIndex;
        public long descriptionIndex;
        public long create_timeIndex;
        public long durationIndex;
        public long author_unique_idIndex;
        public long author_nicknameIndex;
        public long comment_countIndex;
        public long play_countIndex;
        public long share_countIndex;
        public long like_countIndex;
        public long origin_coverIndex;
        public long signedIndex;
        public long music_link_localIndex;

        public VideoModelColumnInfo(OsSchemaInfo schemaInfo) {
            // 29 matches the property count in the static block; true leaves this instance mutable
            // so that copyColumnInfoFrom may overwrite it later.
            super(29, true);
            // Looks up the object schema by class name, which must equal the name given to the
            // builder in the static block.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("TT_VideoModel");

            // Each call takes the Java-side name and the stored column name; the two are the same
            // for every property here.
            this.musicIndex = addColumnDetails("music", "music", objectSchemaInfo);
            this.thumbnailsIndex = addColumnDetails("thumbnails", "thumbnails", objectSchemaInfo);
            this.authorIndex = addColumnDetails("author", "author", objectSchemaInfo);
            this.local_url_videoIndex = addColumnDetails("local_url_video", "local_url_video", objectSchemaInfo);
            this.titleIndex = addColumnDetails("title", "title", objectSchemaInfo);
            this.sizeIndex = addColumnDetails("size", "size", objectSchemaInfo);
            this.timeIndex = addColumnDetails("time", "time", objectSchemaInfo);
            this.urlVideoIndex = addColumnDetails("url_video", "url_video", objectSchemaInfo);
            this.itemIdIndex = addColumnDetails("itemId", "itemId", objectSchemaInfo);
            this.aweme_linkIndex = addColumnDetails("aweme_link", "aweme_link", objectSchemaInfo);
            this.music_linkIndex = addColumnDetails("music_link", "music_link", objectSchemaInfo);
            this.video_without_watermark_urlIndex = addColumnDetails("video_without_watermark_url", "video_without_watermark_url", objectSchemaInfo);
            this.no_watermark_link_hdIndex = addColumnDetails("no_watermark_link_hd", "no_watermark_link_hd", objectSchemaInfo);
            this.cover_link_originIndex = addColumnDetails("cover_link_origin", "cover_link_origin", objectSchemaInfo);
            this.cover_linkIndex = addColumnDetails("cover_link", "cover_link", objectSchemaInfo);
            this.descriptionIndex = addColumnDetails("description", "description", objectSchemaInfo);
            this.create_timeIndex = addColumnDetails("create_time", "create_time", objectSchemaInfo);
            this.durationIndex = addColumnDetails("duration", "duration", objectSchemaInfo);
            this.author_unique_idIndex = addColumnDetails("author_unique_id", "author_unique_id", objectSchemaInfo);
            this.author_nicknameIndex = addColumnDetails("author_nickname", "author_nickname", objectSchemaInfo);
            this.authorIdIndex = addColumnDetails("author_id", "author_id", objectSchemaInfo);
            this.comment_countIndex = addColumnDetails("comment_count", "comment_count", objectSchemaInfo);
            this.play_countIndex = addColumnDetails("play_count", "play_count", objectSchemaInfo);
            this.share_countIndex = addColumnDetails("share_count", "share_count", objectSchemaInfo);
            this.like_countIndex = addColumnDetails("like_count", "like_count", objectSchemaInfo);
            this.origin_coverIndex = addColumnDetails("origin_cover", "origin_cover", objectSchemaInfo);
            this.signedIndex = addColumnDetails("signed", "signed", objectSchemaInfo);
            this.music_link_localIndex = addColumnDetails("music_link_local", "music_link_local", objectSchemaInfo);
            this.isMP3Index = addColumnDetails("isMP3", "isMP3", objectSchemaInfo);
        }

        /**
         * Copies every index from src to dst; both must be VideoModelColumnInfo or the casts throw
         * ClassCastException. A new property needs a line here as well, or dst keeps its previous
         * value for it.
         */
        @Override public final void copyColumnInfoFrom(ColumnInfo src, ColumnInfo dst) {
            final VideoModelColumnInfo srcInfo = (VideoModelColumnInfo) src;
            final VideoModelColumnInfo dstInfo = (VideoModelColumnInfo) dst;

            dstInfo.musicIndex = srcInfo.musicIndex;
            dstInfo.thumbnailsIndex = srcInfo.thumbnailsIndex;
            dstInfo.authorIndex = srcInfo.authorIndex;
            dstInfo.local_url_videoIndex = srcInfo.local_url_videoIndex;
            dstInfo.titleIndex = srcInfo.titleIndex;
            dstInfo.sizeIndex = srcInfo.sizeIndex;
            dstInfo.timeIndex = srcInfo.timeIndex;
            dstInfo.urlVideoIndex = srcInfo.urlVideoIndex;
            dstInfo.itemIdIndex = srcInfo.itemIdIndex;
            dstInfo.aweme_linkIndex = srcInfo.aweme_linkIndex;
            dstInfo.music_linkIndex = srcInfo.music_linkIndex;
            dstInfo.video_without_watermark_urlIndex = srcInfo.video_without_watermark_urlIndex;
            dstInfo.no_watermark_link_hdIndex = srcInfo.no_watermark_link_hdIndex;
            dstInfo.cover_link_originIndex = srcInfo.cover_link_originIndex;
            dstInfo.cover_linkIndex = srcInfo.cover_linkIndex;
            dstInfo.descriptionIndex = srcInfo.descriptionIndex;
            dstInfo.create_timeIndex = srcInfo.create_timeIndex;
            dstInfo.durationIndex = srcInfo.durationIndex;
            dstInfo.author_unique_idIndex = srcInfo.author_unique_idIndex;
            dstInfo.author_nicknameIndex = srcInfo.author_nicknameIndex;
            dstInfo.authorIdIndex = srcInfo.authorIdIndex;
            dstInfo.comment_countIndex = srcInfo.comment_countIndex;
            dstInfo.play_countIndex = srcInfo.play_countIndex;
            dstInfo.share_countIndex = srcInfo.share_countIndex;
            dstInfo.like_countIndex = srcInfo.like_countIndex;
            dstInfo.origin_coverIndex = srcInfo.origin_coverIndex;
            dstInfo.signedIndex = srcInfo.signedIndex;
            dstInfo.music_link_localIndex = srcInfo.music_link_localIndex;
            dstInfo.isMP3Index = srcInfo.isMP3Index;
        }
    }

    /**
     * Builds a text that lists every field in schema order, read through the getters.
     */
    @Override
    public String toString() {
        // An invalid object, deleted or with its Realm closed, yields fixed text instead of
        // reading the row, which would throw in the getters' checkIfValid.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Output starts like TT_VideoModel =
        // proxy[{music:RealmList<MusicModel>[2]},{thumbnails:RealmList<String>[0]},{author:null},...
        // and ends with {isMP3:false}].
        StringBuilder stringBuilder = new StringBuilder("TT_VideoModel = proxy[");
        stringBuilder.append("{music:");
        // Lists appear only by size. Reading the size creates and caches the list through
        // realmGet$music if that has not happened yet.
        stringBuilder.append("RealmList<MusicModel>[").append(realmGet$music().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{thumbnails:");
        stringBuilder.append("RealmList<String>[").append(realmGet$thumbnails().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{author:");
        // The author is shown only by type name, but realmGet$author still builds a proxy just to
        // answer the null check.
        stringBuilder.append(realmGet$author() != null ? "AuthorModel" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{local_url_video:");
        // Each string field is read twice, once for the null check and once to append it; a null
        // column appears as the text null.
        stringBuilder.append(realmGet$local_url_video() != null ? realmGet$local_url_video() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{size:");
        stringBuilder.append(realmGet$size() != null ? realmGet$size() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{time:");
        stringBuilder.append(realmGet$time() != null ? realmGet$time() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{url_video:");
        stringBuilder.append(realmGet$url_video() != null ? realmGet$url_video() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{itemId:");
        stringBuilder.append(realmGet$itemId() != null ? realmGet$itemId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{aweme_link:");
        stringBuilder.append(realmGet$aweme_link() != null ? realmGet$aweme_link() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{music_link:");
        stringBuilder.append(realmGet$music_link() != null ? realmGet$music_link() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{video_without_watermark_url:");
        stringBuilder.append(realmGet$video_without_watermark_url() != null ? realmGet$video_without_watermark_url() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{no_watermark_link_hd:");
        stringBuilder.append(realmGet$no_watermark_link_hd() != null ? realmGet$no_watermark_link_hd() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cover_link_origin:");
        stringBuilder.append(realmGet$cover_link_origin() != null ? realmGet$cover_link_origin() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cover_link:");
        stringBuilder.append(realmGet$cover_link() != null ? realmGet$cover_link() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{description:");
        stringBuilder.append(realmGet$description() != null ? realmGet$description() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{create_time:");
        stringBuilder.append(realmGet$create_time() != null ? realmGet$create_time() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{duration:");
        stringBuilder.append(realmGet$duration() != null ? realmGet$duration() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{author_unique_id:");
        stringBuilder.append(realmGet$author_unique_id() != null ? realmGet$author_unique_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{author_nickname:");
        stringBuilder.append(realmGet$author_nickname() != null ? realmGet$author_nickname() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{author_id:");
        stringBuilder.append(realmGet$author_id() != null ? realmGet$author_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{comment_count:");
        stringBuilder.append(realmGet$comment_count() != null ? realmGet$comment_count() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{play_count:");
        stringBuilder.append(realmGet$play_count() != null ? realmGet$play_count() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{share_count:");
        stringBuilder.append(realmGet$share_count() != null ? realmGet$share_count() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{like_count:");
        stringBuilder.append(realmGet$like_count() != null ? realmGet$like_count() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{origin_cover:");
        stringBuilder.append(realmGet$origin_cover() != null ? realmGet$origin_cover() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{signed:");
        stringBuilder.append(realmGet$signed() != null ? realmGet$signed() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{music_link_local:");
        stringBuilder.append(realmGet$music_link_local() != null ? realmGet$music_link_local() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isMP3:");
        // Appended as true or false; the column is required, so there is no null case.
        stringBuilder.append(realmGet$isMP3());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Two proxies are equal only if they share the Realm file, the Realm version and version ID,
     * the table, and the row index. An unmanaged TT_VideoModel never equals a proxy, because of
     * the exact class check.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || VideoModelRealmProxy.class != o.getClass()) return false;

        VideoModelRealmProxy that = (VideoModelRealmProxy) o;

        String path = proxyState.realm.configuration.path;
        String otherPath = that.proxyState.realm.configuration.path;
        // The path may be null on either side; two nulls count as the same file.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        // The same row read at different Realm versions compares unequal.
        if (proxyState.realm.getVersion() != that.proxyState.realm.getVersion()) return false;

        if (!proxyState.realm.sharedRealm.getVersionID().equals(that.proxyState.realm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.row.getTable().getClassName();
        String otherTableName = that.proxyState.row.getTable().getClassName();
        // The table class name separates rows of different tables that happen to share an index.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return proxyState.row.getIndex() == that.proxyState.row.getIndex();
    }

    /**
     * Uses path, table name and row index, which equals also compares, so equal proxies give equal
     * hashes. The version is left out, so proxies that differ only by version share a hash.
     */
    @Override
    public int hashCode() {
        String path = proxyState.realm.configuration.path;
        String tableName = proxyState.row.getTable().getClassName();
        long rowIndex = proxyState.row.getIndex();

        // With path hash p and table hash t, the result is 31 * (31 * (31 * 17 + p) + t) + folded
        // index, that is 506447 + 961p + 31t + folded index, with int overflow wrapping around.
        int result = 17;
        result = 31 * result + ((path != null) ? path.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into an int. Index 5 gives 5, while 4294967297 (2^32 + 1) gives
        // (2^32 + 1) ^ 1 = 2^32, which casts to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }
}
