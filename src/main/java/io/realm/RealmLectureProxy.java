/*
 * Maps the RealmLecture model onto a Realm table with 50 persisted properties, and moves data
 * between plain objects, JSON and stored rows. A RealmLectureColumnInfo holds the column key of
 * each property. The keys are looked up once from the schema and shared by every accessor. A
 * managed proxy reads and writes through the realm and row held in its ProxyState. A proxy is
 * built only after a creation path has filled BaseRealm.objectContext; realm$injectObjectContext
 * copies that context and the caller clears it. The static entry points parse JSON, copy or update
 * objects, insert raw rows and make detached copies, handing members, slide and conversation to
 * their own proxies with a shared cache.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import im.mixbox.magnet.data.db.model.Conversation;
import im.mixbox.magnet.data.db.model.RealmLecture;
import im.mixbox.magnet.data.db.model.RealmLectureMember;
import im.mixbox.magnet.data.db.model.RealmSlide;

import io.realm.exceptions.RealmException;
import io.realm.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.android.JsonUtils;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * RealmLectureProxy 代理类
 */
@SuppressWarnings("all")
public class RealmLectureProxy extends RealmLecture
    implements RealmObjectProxy, RealmLectureProxyInterface {

    /**
     * Holds the model's table name as a constant, so callers can refer to it without a proxy
     * instance. It matches the name given to the schema builder and the name returned by
     * getSimpleClassName.
     */
    @SuppressWarnings("WeakerAccess")
    public static final class ClassInfo {
        /**
         * Must stay identical to the "RealmLecture" strings used in
         * createExpectedObjectSchemaInfo, in the column-info lookup and in getSimpleClassName,
         * because all of them name the same table.
         */
        public static final String className = "RealmLecture";
    }

    /**
     * 列信息
     */
    static final class RealmLectureColumnInfo extends ColumnInfo {
        /**
         * Each ...Index field holds the column key that addColumnDetails returned for one
         * property. Accessors pass these keys to Row and Table calls, so a key is meaningful only
         * for rows of the table it was read from. idIndex is the string primary key that every
         * lookup by id searches.
         */
        long idIndex;
        long communityIdIndex;
        long communityNameIndex;
        long ownerIdIndex;
        long presenterIdIndex;
        long presenterNameIndex;
        long guestIdListJsonIndex;
        long titleIndex;
        long descIndex;
        long desktopModeIndex;
        long coverIndex;
        long noticeIndex;
        long mediaTypeIndex;
        long stateIndex;
        long attendeesCountIndex;
        long attendeesCountLimitIndex;
        long durationIndex;
        long visibilityIndex;
        long startTimeIndex;
        long endTimeIndex;
        long updatedAtIndex;
        long isFreeIndex;
        long qrCodeIndex;
        /**
         * membersIndex points at a list-of-links column. It is used with getModelList and OsList,
         * never with the scalar getters and setters.
         */
        long membersIndex;
        long hasJoinedIndex;
        long hasGrantedIndex;
        long rtmpLiveUrlIndex;
        long rtmpLiveUrlsJsonIndex;
        long rtmpPublishUrlsJsonIndex;
        long defaultPublishLineIdIndex;
        long downloadUrlIndex;
        long playUrlIndex;
        long multiFormatUrlsJsonIndex;
        long hasJoinCommunityIndex;
        long canDownloadIndex;
        long tagsIndex;
        long shareUrlIndex;
        long guideUrlIndex;
        long groupIdIndex;
        /**
         * slideIndex is a single link column to a RealmSlide row. It is read with isNullLink and
         * getLink, and written with setLink or nullifyLink.
         */
        long slideIndex;
        long attachmentIndex;
        long homeworkIdIndex;
        long homeworkEndTimeIndex;
        long canPlaybackIndex;
        long resourceUriIndex;
        long disabledLinkImageIndex;
        /**
         * conversationIndex is a single link column to a Conversation row. It is handled like
         * slideIndex: a null link reads back as null rather than as an empty object.
         */
        long conversationIndex;
        long playbackPositionIndex;
        long isHistoryMessageReceivedIndex;
        /**
         * This is the last of the 50 index fields. The count has to agree with super(50), with the
         * addColumnDetails calls, with copy(src, dst) and with the schema builder.
         */
        long videoStreamGradeIndex;

        /**
         * Resolves every column key from the opened schema by property name. Each name is passed
         * twice to addColumnDetails, once as the Java field name and once as the stored column
         * name; the two would differ only if a column were stored under another name.
         */
        RealmLectureColumnInfo(OsSchemaInfo schemaInfo) {
            // The 50 given to the ColumnInfo base matches the number of addColumnDetails calls
            // below. Keep both in step whenever a property is added or removed.
            super(50);
            // Looks up the "RealmLecture" entry of the given schema. The keys read from it belong
            // to that schema only.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmLecture");
            this.idIndex = this.addColumnDetails("id", "id", objectSchemaInfo);
            this.communityIdIndex = this.addColumnDetails("communityId", "communityId", objectSchemaInfo);
            this.communityNameIndex = this.addColumnDetails("communityName", "communityName", objectSchemaInfo);
            this.ownerIdIndex = this.addColumnDetails("ownerId", "ownerId", objectSchemaInfo);
            this.presenterIdIndex = this.addColumnDetails("presenterId", "presenterId", objectSchemaInfo);
            this.presenterNameIndex = this.addColumnDetails("presenterName", "presenterName", objectSchemaInfo);
            this.guestIdListJsonIndex = this.addColumnDetails("guestIdListJson", "guestIdListJson", objectSchemaInfo);
            this.titleIndex = this.addColumnDetails("title", "title", objectSchemaInfo);
            this.descIndex = this.addColumnDetails("desc", "desc", objectSchemaInfo);
            this.desktopModeIndex = this.addColumnDetails("desktopMode", "desktopMode", objectSchemaInfo);
            this.coverIndex = this.addColumnDetails("cover", "cover", objectSchemaInfo);
            this.noticeIndex = this.addColumnDetails("notice", "notice", objectSchemaInfo);
            this.mediaTypeIndex = this.addColumnDetails("mediaType", "mediaType", objectSchemaInfo);
            this.stateIndex = this.addColumnDetails("state", "state", objectSchemaInfo);
            this.attendeesCountIndex = this.addColumnDetails("attendeesCount", "attendeesCount", objectSchemaInfo);
            this.attendeesCountLimitIndex = this.addColumnDetails("attendeesCountLimit", "attendeesCountLimit", objectSchemaInfo);
            this.durationIndex = this.addColumnDetails("duration", "duration", objectSchemaInfo);
            this.visibilityIndex = this.addColumnDetails("visibility", "visibility", objectSchemaInfo);
            this.startTimeIndex = this.addColumnDetails("startTime", "startTime", objectSchemaInfo);
            this.endTimeIndex = this.addColumnDetails("endTime", "endTime", objectSchemaInfo);
            this.updatedAtIndex = this.addColumnDetails("updatedAt", "updatedAt", objectSchemaInfo);
            this.isFreeIndex = this.addColumnDetails("isFree", "isFree", objectSchemaInfo);
            this.qrCodeIndex = this.addColumnDetails("qrCode", "qrCode", objectSchemaInfo);
            this.membersIndex = this.addColumnDetails("members", "members", objectSchemaInfo);
            this.hasJoinedIndex = this.addColumnDetails("hasJoined", "hasJoined", objectSchemaInfo);
            this.hasGrantedIndex = this.addColumnDetails("hasGranted", "hasGranted", objectSchemaInfo);
            this.rtmpLiveUrlIndex = this.addColumnDetails("rtmpLiveUrl", "rtmpLiveUrl", objectSchemaInfo);
            this.rtmpLiveUrlsJsonIndex = this.addColumnDetails("rtmpLiveUrlsJson", "rtmpLiveUrlsJson", objectSchemaInfo);
            this.rtmpPublishUrlsJsonIndex = this.addColumnDetails("rtmpPublishUrlsJson", "rtmpPublishUrlsJson", objectSchemaInfo);
            this.defaultPublishLineIdIndex = this.addColumnDetails("defaultPublishLineId", "defaultPublishLineId", objectSchemaInfo);
            this.downloadUrlIndex = this.addColumnDetails("downloadUrl", "downloadUrl", objectSchemaInfo);
            this.playUrlIndex = this.addColumnDetails("playUrl", "playUrl", objectSchemaInfo);
            this.multiFormatUrlsJsonIndex = this.addColumnDetails("multiFormatUrlsJson", "multiFormatUrlsJson", objectSchemaInfo);
            this.hasJoinCommunityIndex = this.addColumnDetails("hasJoinCommunity", "hasJoinCommunity", objectSchemaInfo);
            this.canDownloadIndex = this.addColumnDetails("canDownload", "canDownload", objectSchemaInfo);
            this.tagsIndex = this.addColumnDetails("tags", "tags", objectSchemaInfo);
            this.shareUrlIndex = this.addColumnDetails("shareUrl", "shareUrl", objectSchemaInfo);
            this.guideUrlIndex = this.addColumnDetails("guideUrl", "guideUrl", objectSchemaInfo);
            this.groupIdIndex = this.addColumnDetails("groupId", "groupId", objectSchemaInfo);
            this.slideIndex = this.addColumnDetails("slide", "slide", objectSchemaInfo);
            this.attachmentIndex = this.addColumnDetails("attachment", "attachment", objectSchemaInfo);
            this.homeworkIdIndex = this.addColumnDetails("homeworkId", "homeworkId", objectSchemaInfo);
            this.homeworkEndTimeIndex = this.addColumnDetails("homeworkEndTime", "homeworkEndTime", objectSchemaInfo);
            this.canPlaybackIndex = this.addColumnDetails("canPlayback", "canPlayback", objectSchemaInfo);
            this.resourceUriIndex = this.addColumnDetails("resourceUri", "resourceUri", objectSchemaInfo);
            this.disabledLinkImageIndex = this.addColumnDetails("disabledLinkImage", "disabledLinkImage", objectSchemaInfo);
            this.conversationIndex = this.addColumnDetails("conversation", "conversation", objectSchemaInfo);
            this.playbackPositionIndex = this.addColumnDetails("playbackPosition", "playbackPosition", objectSchemaInfo);
            this.isHistoryMessageReceivedIndex = this.addColumnDetails("isHistoryMessageReceived", "isHistoryMessageReceived", objectSchemaInfo);
            this.videoStreamGradeIndex = this.addColumnDetails("videoStreamGrade", "videoStreamGrade", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean). The base copies its own state with the requested
         * mutability, then copy(src, this) transfers all 50 index fields.
         */
        RealmLectureColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new RealmLectureColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            final RealmLectureColumnInfo srcInfo = (RealmLectureColumnInfo) src;
            final RealmLectureColumnInfo dstInfo = (RealmLectureColumnInfo) dst;
            dstInfo.idIndex = srcInfo.idIndex;
            dstInfo.communityIdIndex = srcInfo.communityIdIndex;
            dstInfo.communityNameIndex = srcInfo.communityNameIndex;
            dstInfo.ownerIdIndex = srcInfo.ownerIdIndex;
            dstInfo.presenterIdIndex = srcInfo.presenterIdIndex;
            dstInfo.presenterNameIndex = srcInfo.presenterNameIndex;
            dstInfo.guestIdListJsonIndex = srcInfo.guestIdListJsonIndex;
            dstInfo.titleIndex = srcInfo.titleIndex;
            dstInfo.descIndex = srcInfo.descIndex;
            dstInfo.desktopModeIndex = srcInfo.desktopModeIndex;
            dstInfo.coverIndex = srcInfo.coverIndex;
            dstInfo.noticeIndex = srcInfo.noticeIndex;
            dstInfo.mediaTypeIndex = srcInfo.mediaTypeIndex;
            dstInfo.stateIndex = srcInfo.stateIndex;
            dstInfo.attendeesCountIndex = srcInfo.attendeesCountIndex;
            dstInfo.attendeesCountLimitIndex = srcInfo.attendeesCountLimitIndex;
            dstInfo.durationIndex = srcInfo.durationIndex;
            dstInfo.visibilityIndex = srcInfo.visibilityIndex;
            dstInfo.startTimeIndex = srcInfo.startTimeIndex;
            dstInfo.endTimeIndex = srcInfo.endTimeIndex;
            dstInfo.updatedAtIndex = srcInfo.updatedAtIndex;
            dstInfo.isFreeIndex = srcInfo.isFreeIndex;
            dstInfo.qrCodeIndex = srcInfo.qrCodeIndex;
            dstInfo.membersIndex = srcInfo.membersIndex;
            dstInfo.hasJoinedIndex = srcInfo.hasJoinedIndex;
            dstInfo.hasGrantedIndex = srcInfo.hasGrantedIndex;
            dstInfo.rtmpLiveUrlIndex = srcInfo.rtmpLiveUrlIndex;
            dstInfo.rtmpLiveUrlsJsonIndex = srcInfo.rtmpLiveUrlsJsonIndex;
            dstInfo.rtmpPublishUrlsJsonIndex = srcInfo.rtmpPublishUrlsJsonIndex;
            dstInfo.defaultPublishLineIdIndex = srcInfo.defaultPublishLineIdIndex;
            dstInfo.downloadUrlIndex = srcInfo.downloadUrlIndex;
            dstInfo.playUrlIndex = srcInfo.playUrlIndex;
            dstInfo.multiFormatUrlsJsonIndex = srcInfo.multiFormatUrlsJsonIndex;
            dstInfo.hasJoinCommunityIndex = srcInfo.hasJoinCommunityIndex;
            dstInfo.canDownloadIndex = srcInfo.canDownloadIndex;
            dstInfo.tagsIndex = srcInfo.tagsIndex;
            dstInfo.shareUrlIndex = srcInfo.shareUrlIndex;
            dstInfo.guideUrlIndex = srcInfo.guideUrlIndex;
            dstInfo.groupIdIndex = srcInfo.groupIdIndex;
            dstInfo.slideIndex = srcInfo.slideIndex;
            dstInfo.attachmentIndex = srcInfo.attachmentIndex;
            dstInfo.homeworkIdIndex = srcInfo.homeworkIdIndex;
            dstInfo.homeworkEndTimeIndex = srcInfo.homeworkEndTimeIndex;
            dstInfo.canPlaybackIndex = srcInfo.canPlaybackIndex;
            dstInfo.resourceUriIndex = srcInfo.resourceUriIndex;
            dstInfo.disabledLinkImageIndex = srcInfo.disabledLinkImageIndex;
            dstInfo.conversationIndex = srcInfo.conversationIndex;
            dstInfo.playbackPositionIndex = srcInfo.playbackPositionIndex;
            dstInfo.isHistoryMessageReceivedIndex = srcInfo.isHistoryMessageReceivedIndex;
            dstInfo.videoStreamGradeIndex = srcInfo.videoStreamGradeIndex;
        }
    }

    /**
     * Built once, when the class loads, and returned by getExpectedObjectSchema. Every caller
     * therefore shares the same description of the table.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The two counts size the builder for 50 persisted properties and no computed ones. This
        // matches the 50 add calls that follow.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RealmLecture", false, 50, 0);
        // Of the three trailing flags, the first marks the primary key and the last marks a
        // required column. id is the only property flagged as primary key. It is not required, so
        // it may be null, and the lookups elsewhere handle that case with findFirstNull.
        builder.addPersistedProperty("", "id", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty("", "communityId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "communityName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "ownerId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "presenterId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "presenterName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "guestIdListJson", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "title", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "desc", RealmFieldType.STRING, false, false, false);
        // desktopMode is the first required column. Booleans and integers are stored without a
        // null state, which is why the JSON paths throw IllegalArgumentException for a null value
        // instead of storing it.
        builder.addPersistedProperty("", "desktopMode", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "cover", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "notice", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "mediaType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "state", RealmFieldType.STRING, false, false, false);
        // The integer columns are attendeesCount, attendeesCountLimit, duration and
        // playbackPosition. The int-typed getters narrow the stored 64-bit value back to int.
        builder.addPersistedProperty("", "attendeesCount", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "attendeesCountLimit", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "duration", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "visibility", RealmFieldType.STRING, false, false, false);
        // The date columns are nullable. Their getters call isNull first and return null instead
        // of reading a timestamp.
        builder.addPersistedProperty("", "startTime", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "endTime", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "updatedAt", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "isFree", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "qrCode", RealmFieldType.STRING, false, false, false);
        // members is a list of links to RealmLectureMember rows, not a scalar column. It takes no
        // required flag, and its accessor works through OsList.
        builder.addPersistedLinkProperty("", "members", RealmFieldType.LIST, "RealmLectureMember");
        builder.addPersistedProperty("", "hasJoined", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "hasGranted", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "rtmpLiveUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "rtmpLiveUrlsJson", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "rtmpPublishUrlsJson", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "defaultPublishLineId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "downloadUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "playUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "multiFormatUrlsJson", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "hasJoinCommunity", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "canDownload", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "tags", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "shareUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "guideUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "groupId", RealmFieldType.STRING, false, false, false);
        // slide is a single nullable link to one RealmSlide row.
        builder.addPersistedLinkProperty("", "slide", RealmFieldType.OBJECT, "RealmSlide");
        builder.addPersistedProperty("", "attachment", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "homeworkId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "homeworkEndTime", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "canPlayback", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "resourceUri", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "disabledLinkImage", RealmFieldType.BOOLEAN, false, false, true);
        // conversation is a single nullable link to one Conversation row. Together with slide and
        // members it is one of the three link properties that the copy, insert and JSON paths hand
        // to other proxies.
        builder.addPersistedLinkProperty("", "conversation", RealmFieldType.OBJECT, "Conversation");
        builder.addPersistedProperty("", "playbackPosition", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "isHistoryMessageReceived", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "videoStreamGrade", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the shared schema built when the class loaded. Callers get the same instance on
     * every call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchema() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Creates column info for the given schema. The keys are looked up during this call, so info
     * made from one schema should not be used with another.
     */
    public static RealmLectureColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RealmLectureColumnInfo(schemaInfo);
    }

    /**
     * Returns the same name as ClassInfo.className.
     */
    @SuppressWarnings("WeakerAccess")
    public static String getSimpleClassName() {
        return "RealmLecture";
    }

    /**
     * Set by realm$injectObjectContext from the object context, and null until then. Every
     * accessor reads its column key from here.
     */
    private RealmLectureColumnInfo columnInfo;
    /**
     * Holds the realm, the row and the construction flags. A null value means no context has been
     * injected yet, which realm$injectObjectContext uses as its guard.
     */
    private ProxyState<RealmLecture> proxyState;
    /**
     * Wrapper over the members column, created on first read and then reused, so repeated reads
     * return the same RealmList.
     */
    private RealmList<RealmLectureMember> membersList;

    /**
     * This body dereferences proxyState, so realm$injectObjectContext must already have run when
     * it executes. The creation paths in this file fill BaseRealm.objectContext before calling
     * this constructor and clear it afterwards. Marking construction finished here moves the
     * setters from their construction branch to their normal branch.
     */
    RealmLectureProxy() {
        this.proxyState.setConstructionFinished();
    }

    /**
     * Runs once per proxy. When proxyState already exists it returns at once, so the first
     * injected context wins. Otherwise it copies the column info, realm, row, default-value flag
     * and excluded fields from the current object context into a new ProxyState.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The caller must have filled this context with set(...) beforehand. Each caller in this
        // file clears it afterwards, so a later proxy cannot pick up a stale row.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RealmLectureColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<>(this);
        this.proxyState.setRealm$realm(context.getRealm());
        this.proxyState.setRow$realm(context.getRow());
        this.proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        this.proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$id() {
        // Checks the realm before reading, so an unusable realm fails before the row is touched.
        // The id column is nullable, so null is a possible result.
        this.proxyState.getRealm$realm().checkIfValid();
        return (String) this.proxyState.getRow$realm().getString(this.columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(String value) {
        // During construction the row already carries its key, either from createObjectInternal or
        // because it is an existing row, so the setter ignores the value it is given.
        if (this.proxyState.isUnderConstruction()) {
            // Primary Key
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        // Outside construction any call throws, even one that passes the current value. The realm
        // check runs first, so an invalid realm reports that problem instead.
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$communityId() {
        // Plain read of a nullable string column. A stored null comes back as null.
        this.proxyState.getRealm$realm().checkIfValid();
        return (String) this.proxyState.getRow$realm().getString(this.columnInfo.communityIdIndex);
    }

    /**
     * Most scalar setters follow this pattern. While the proxy is under construction, the value is
     * written only if the context accepts default values, and then through the Table with a
     * trailing true that marks it as a default write. After construction the realm is checked and
     * the value goes through the Row. A null value becomes setNull in both branches, because the
     * column is nullable.
     */
    @Override
    public void realmSet$communityId(String value) {
        if (this.proxyState.isUnderConstruction()) {
            // With defaults not accepted, a value set while the proxy is being built is dropped.
            // Wrapping a proxy around an existing row, as newProxyFromRow does with
            // acceptDefaultValue false, therefore leaves the stored value untouched.
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                // The construction branch writes through row.getTable() with the row's object key
                // rather than through the Row methods. Only this branch passes the default flag.
                row.getTable().setNull(this.columnInfo.communityIdIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(this.columnInfo.communityIdIndex, row.getObjectKey(), value, true);
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(this.columnInfo.communityIdIndex);
            return;
        }
        this.proxyState.getRow$realm().setString(this.columnInfo.communityIdIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$communityName() {
        // communityName is read directly as stored. Neither this getter nor its setter trims,
        // validates or converts the text.
        this.proxyState.getRealm$realm().checkIfValid();
        return (String) this.proxyState.getRow$realm().getString(this.columnInfo.communityNameIndex);
    }

    /**
     * Same two-branch write as communityId. A null value stores a real null, not an empty string,
     * so readers see null afterwards.
     */
    @Override
    public void realmSet$communityName(String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.communityNameIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(this.columnInfo.communityNameIndex, row.getObjectKey(), value, true);
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(this.columnInfo.communityNameIndex);
            return;
        }
        this.proxyState.getRow$realm().setString(this.columnInfo.communityNameIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$ownerId() {
        // Reading ownerId after the realm is closed fails in checkIfValid instead of returning a
        // cached value, because the proxy keeps no copy of the field.
        this.proxyState.getRealm$realm().checkIfValid();
        return (String) this.proxyState.getRow$realm().getString(this.columnInfo.ownerIdIndex);
    }

    /**
     * ownerId is written only to its own column. Nothing here checks that the id refers to an
     * existing object.
     */
    @Override
    public void realmSet$ownerId(String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.ownerIdIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(this.columnInfo.ownerIdIndex, row.getObjectKey(), value, true);
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(this.columnInfo.ownerIdIndex);
            return;
        }
        this.proxyState.getRow$realm().setString(this.columnInfo.ownerIdIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$presenterId() {
        // Reads presenterId from the row on every call. Two calls can return different values if
        // the row changed in between.
        this.proxyState.getRealm$realm().checkIfValid();
        return (String) this.proxyState.getRow$realm().getString(this.columnInfo.presenterIdIndex);
    }

    /**
     * presenterId uses the standard nullable string write. During construction it is ignored
     * unless default values are accepted.
     */
    @Override
    public void realmSet$presenterId(String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.presenterIdIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(this.columnInfo.presenterIdIndex, row.getObjectKey(), value, true);
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(this.columnInfo.presenterIdIndex);
            return;
        }
        this.proxyState.getRow$realm().setString(this.columnInfo.presenterIdIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$presenterName() {
        // presenterName is kept in its own column and is not derived from presenterId.
        this.proxyState.getRealm$realm().checkIfValid();
        return (String) this.proxyState.getRow$realm().getString(this.columnInfo.presenterNameIndex);
    }

    /**
     * Same write rules as presenterId. Null is stored as null in both branches.
     */
    @Override
    public void realmSet$presenterName(String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.presenterNameIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(this.columnInfo.presenterNameIndex, row.getObjectKey(), value, true);
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(this.columnInfo.presenterNameIndex);
            return;
        }
        this.proxyState.getRow$realm().setString(this.columnInfo.presenterNameIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$guestIdListJson() {
        // guestIdListJson is stored and returned as opaque text. This class never parses it, so a
        // malformed value is kept as it is.
        this.proxyState.getRealm$realm().checkIfValid();
        return (String) this.proxyState.getRow$realm().getString(this.columnInfo.guestIdListJsonIndex);
    }

    /**
     * Any string is accepted, including one that is not valid JSON. Validation, if any, has to
     * happen before this setter is called.
     */
    @Override
    public void realmSet$guestIdListJson(String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.guestIdListJsonIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(this.columnInfo.guestIdListJsonIndex, row.getObjectKey(), value, true);
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(this.columnInfo.guestIdListJsonIndex);
            return;
        }
        this.proxyState.getRow$realm().setString(this.columnInfo.guestIdListJsonIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$title() {
        // title is read through the Row with the realm checked first. A missing title reads as
        // null.
        this.proxyState.getRealm$realm().checkIfValid();
        return (String) this.proxyState.getRow$realm().getString(this.columnInfo.titleIndex);
    }

    /**
     * Standard nullable string write. In the construction branch the Table call marks the value as
     * a default.
     */
    @Override
    public void realmSet$title(String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.titleIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(this.columnInfo.titleIndex, row.getObjectKey(), value, true);
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(this.columnInfo.titleIndex);
            return;
        }
        this.proxyState.getRow$realm().setString(this.columnInfo.titleIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$desc() {
        // The column is named desc; this getter returns whatever text was stored there.
        this.proxyState.getRealm$realm().checkIfValid();
        return (String) this.proxyState.getRow$realm().getString(this.columnInfo.descIndex);
    }

    /**
     * The null and non-null branches each return right after writing, so exactly one Row or Table
     * call runs per invocation.
     */
    @Override
    public void realmSet$desc(String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.descIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(this.columnInfo.descIndex, row.getObjectKey(), value, true);
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(this.columnInfo.descIndex);
            return;
        }
        this.proxyState.getRow$realm().setString(this.columnInfo.descIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$desktopMode() {
        // Required boolean. The row always holds a value, so there is no null check before
        // getBoolean.
        this.proxyState.getRealm$realm().checkIfValid();
        return (boolean) this.proxyState.getRow$realm().getBoolean(this.columnInfo.desktopModeIndex);
    }

    /**
     * Booleans skip the null branch entirely. The construction branch writes the value as a
     * default, and the normal branch writes it through the Row after the validity check.
     */
    @Override
    public void realmSet$desktopMode(boolean value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            row.getTable().setBoolean(this.columnInfo.desktopModeIndex, row.getObjectKey(), value, true);
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        this.proxyState.getRow$realm().setBoolean(this.columnInfo.desktopModeIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$cover() {
        // cover is a nullable string column, read directly.
        this.proxyState.getRealm$realm().checkIfValid();
        return (String) this.proxyState.getRow$realm().getString(this.columnInfo.coverIndex);
    }

    /**
     * Same nullable write as the other string fields. Setting null clears the cover instead of
     * leaving the old value.
     */
    @Override
    public void realmSet$cover(String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.coverIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(this.columnInfo.coverIndex, row.getObjectKey(), value, true);
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(this.columnInfo.coverIndex);
            return;
        }
        this.proxyState.getRow$realm().setString(this.columnInfo.coverIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$notice() {
        // notice is read from its own column, with the realm checked on each call.
        this.proxyState.getRealm$realm().checkIfValid();
        return (String) this.proxyState.getRow$realm().getString(this.columnInfo.noticeIndex);
    }

    /**
     * Standard string write. During construction it is ignored when the context rejects default
     * values.
     */
    @Override
    public void realmSet$notice(String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.noticeIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(this.columnInfo.noticeIndex, row.getObjectKey(), value, true);
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(this.columnInfo.noticeIndex);
            return;
        }
        this.proxyState.getRow$realm().setString(this.columnInfo.noticeIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$mediaType() {
        // mediaType is a free-form string. No set of allowed values is enforced by this class.
        this.proxyState.getRealm$realm().checkIfValid();
        return (String) this.proxyState.getRow$realm().getString(this.columnInfo.mediaTypeIndex);
    }

    /**
     * Any string, or null, is stored unchanged.
     */
    @Override
    public void realmSet$mediaType(String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.mediaTypeIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(this.columnInfo.mediaTypeIndex, row.getObjectKey(), value, true);
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(this.columnInfo.mediaTypeIndex);
            return;
        }
        this.proxyState.getRow$realm().setString(this.columnInfo.mediaTypeIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$state() {
        // state is stored as plain text. Transitions between states are not checked here.
        this.proxyState.getRealm$realm().checkIfValid();
        return (String) this.proxyState.getRow$realm().getString(this.columnInfo.stateIndex);
    }

    /**
     * A write goes straight to the row. No comparison with the current state is made.
     */
    @Override
    public void realmSet$state(String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.stateIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(this.columnInfo.stateIndex, row.getObjectKey(), value, true);
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(this.columnInfo.stateIndex);
            return;
        }
        this.proxyState.getRow$realm().setString(this.columnInfo.stateIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$attendeesCount() {
        this.proxyState.getRealm$realm().checkIfValid();
        // The value is stored as a 64-bit integer and narrowed with an int cast. A stored
        // 2147483648 would read back as -2147483648.
        return (int) this.proxyState.getRow$realm().getLong(this.columnInfo.attendeesCountIndex);
    }

    /**
     * The int widens to long for the column, so every int value is stored and read back exactly.
     */
    @Override
    public void realmSet$attendeesCount(int value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            row.getTable().setLong(this.columnInfo.attendeesCountIndex, row.getObjectKey(), value, true);
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        this.proxyState.getRow$realm().setLong(this.columnInfo.attendeesCountIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$attendeesCountLimit() {
        this.proxyState.getRealm$realm().checkIfValid();
        // Same narrowing as attendeesCount. A stored value within the int range reads back
        // unchanged.
        return (int) this.proxyState.getRow$realm().getLong(this.columnInfo.attendeesCountLimitIndex);
    }

    /**
     * attendeesCountLimit is stored separately from attendeesCount. No ordering between the two is
     * checked.
     */
    @Override
    public void realmSet$attendeesCountLimit(int value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            row.getTable().setLong(this.columnInfo.attendeesCountLimitIndex, row.getObjectKey(), value, true);
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        this.proxyState.getRow$realm().setLong(this.columnInfo.attendeesCountLimitIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public long realmGet$duration() {
        this.proxyState.getRealm$realm().checkIfValid();
        // duration is a long on both sides, so no narrowing takes place and the full 64-bit range
        // round-trips.
        return (long) this.proxyState.getRow$realm().getLong(this.columnInfo.durationIndex);
    }

    /**
     * Required integer, so there is no null branch. Construction writes go through the Table as
     * defaults.
     */
    @Override
    public void realmSet$duration(long value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            row.getTable().setLong(this.columnInfo.durationIndex, row.getObjectKey(), value, true);
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        this.proxyState.getRow$realm().setLong(this.columnInfo.durationIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$visibility() {
        // visibility is a nullable string, read as stored.
        this.proxyState.getRealm$realm().checkIfValid();
        return (String) this.proxyState.getRow$realm().getString(this.columnInfo.visibilityIndex);
    }

    /**
     * Standard nullable string write, following the same rules as the other text columns.
     */
    @Override
    public void realmSet$visibility(String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.visibilityIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(this.columnInfo.visibilityIndex, row.getObjectKey(), value, true);
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(this.columnInfo.visibilityIndex);
            return;
        }
        this.proxyState.getRow$realm().setString(this.columnInfo.visibilityIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public Date realmGet$startTime() {
        this.proxyState.getRealm$realm().checkIfValid();
        // A null timestamp has to be detected with isNull before getDate is called. The method
        // then returns null instead of a Date.
        if (this.proxyState.getRow$realm().isNull(this.columnInfo.startTimeIndex)) {
            return null;
        }
        return (Date) this.proxyState.getRow$realm().getDate(this.columnInfo.startTimeIndex);
    }

    /**
     * Nullable date. Null clears the column, and any other Date is written through setDate,
     * directly on the Row after construction or through the Table as a default during it.
     */
    @Override
    public void realmSet$startTime(Date value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.startTimeIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDate(this.columnInfo.startTimeIndex, row.getObjectKey(), value, true);
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(this.columnInfo.startTimeIndex);
            return;
        }
        this.proxyState.getRow$realm().setDate(this.columnInfo.startTimeIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public Date realmGet$endTime() {
        this.proxyState.getRealm$realm().checkIfValid();
        // endTime uses the same null check as startTime. No ordering between startTime and endTime
        // is enforced.
        if (this.proxyState.getRow$realm().isNull(this.columnInfo.endTimeIndex)) {
            return null;
        }
        return (Date) this.proxyState.getRow$realm().getDate(this.columnInfo.endTimeIndex);
    }

    /**
     * Same write rules as startTime. endTime is never compared with startTime.
     */
    @Override
    public void realmSet$endTime(Date value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.endTimeIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDate(this.columnInfo.endTimeIndex, row.getObjectKey(), value, true);
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(this.columnInfo.endTimeIndex);
            return;
        }
        this.proxyState.getRow$realm().setDate(this.columnInfo.endTimeIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public Date realmGet$updatedAt() {
        this.proxyState.getRealm$realm().checkIfValid();
        // updatedAt is read like the other dates and may be null.
        if (this.proxyState.getRow$realm().isNull(this.columnInfo.updatedAtIndex)) {
            return null;
        }
        return (Date) this.proxyState.getRow$realm().getDate(this.columnInfo.updatedAtIndex);
    }

    /**
     * The value is stored exactly as given. Nothing here sets updatedAt automatically when other
     * fields change.
     */
    @Override
    public void realmSet$updatedAt(Date value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.updatedAtIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDate(this.columnInfo.updatedAtIndex, row.getObjectKey(), value, true);
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(this.columnInfo.updatedAtIndex);
            return;
        }
        this.proxyState.getRow$realm().setDate(this.columnInfo.updatedAtIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$isFree() {
        // Required boolean, read without a null check.
        this.proxyState.getRealm$realm().checkIfValid();
        return (boolean) this.proxyState.getRow$realm().getBoolean(this.columnInfo.isFreeIndex);
    }

    /**
     * Standard boolean write with the construction-time default branch.
     */
    @Override
    public void realmSet$isFree(boolean value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            row.getTable().setBoolean(this.columnInfo.isFreeIndex, row.getObjectKey(), value, true);
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        this.proxyState.getRow$realm().setBoolean(this.columnInfo.isFreeIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$qrCode() {
        // qrCode is a nullable string column.
        this.proxyState.getRealm$realm().checkIfValid();
        return (String) this.proxyState.getRow$realm().getString(this.columnInfo.qrCodeIndex);
    }

    /**
     * A null value clears the stored code, a non-null value replaces it.
     */
    @Override
    public void realmSet$qrCode(String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.qrCodeIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(this.columnInfo.qrCodeIndex, row.getObjectKey(), value, true);
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(this.columnInfo.qrCodeIndex);
            return;
        }
        this.proxyState.getRow$realm().setString(this.columnInfo.qrCodeIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public RealmList<RealmLectureMember> realmGet$members() {
        this.proxyState.getRealm$realm().checkIfValid();
        // Returns the cached wrapper when there is one, so all callers share one RealmList. The
        // realm is still checked on every call.
        if (this.membersList != null) {
            return this.membersList;
        }
        final Class<RealmLectureMember> clazz = RealmLectureMember.class;
        // Wraps the native list stored at membersIndex. The data lives in the row, so the wrapper
        // shows changes made to that list through other paths as well.
        this.membersList = new RealmList<>(clazz, this.proxyState.getRow$realm().getModelList(this.columnInfo.membersIndex), this.proxyState.getRealm$realm());
        return this.membersList;
    }

    @Override
    public void realmSet$members(RealmList<RealmLectureMember> value) {
        // Under construction, the value is kept only if default values are accepted and "members"
        // is not among the excluded fields. createOrUpdateUsingJsonObject excludes it when the
        // JSON carries members, so the list is set later from the JSON.
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (this.proxyState.getExcludeFields$realm().contains("members")) {
                return;
            }
            // An unmanaged list is rebuilt item by item. Null items and items that are already
            // managed are kept as they are; every other item is replaced by what realm.O1 returns
            // for it. The rebuilt list then falls through to the write below, because this setter
            // does not return here as the scalar setters do.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) this.proxyState.getRealm$realm();
                final RealmList<RealmLectureMember> original = value;
                final RealmList<RealmLectureMember> detachedCopy = new RealmList<>();
                for (Iterator<RealmLectureMember> it = original.iterator(); it.hasNext();) {
                    RealmLectureMember item = it.next();
                    if (item == null || RealmObject.isManaged(item)) {
                        detachedCopy.add(item);
                    } else {
                        detachedCopy.add(realm.O1(item));
                    }
                }
                value = detachedCopy;
            }
        }

        // The construction path and the normal path both reach this point, so the realm is checked
        // in either case.
        this.proxyState.getRealm$realm().checkIfValid();
        final OsList oSlist = this.proxyState.getRow$realm().getModelList(this.columnInfo.membersIndex);
        // When the new list has the same length as the stored one, each slot is overwritten in
        // place with setRow: three stored items and three new items take three setRow calls and no
        // removal. Any other length, for example three stored and two new, clears the list and
        // appends two rows.
        if (value != null && value.size() == oSlist.size()) {
            for (int i = 0, size = value.size(); i < size; i++) {
                 final RealmModel linkedObject = value.get(i);
                 // checkValidObject runs on each item before its row key is taken. The cast to
                 // RealmObjectProxy that follows needs the item to be a managed proxy.
                 this.proxyState.checkValidObject(linkedObject);
                 oSlist.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
            return;
        }

        // removeAll runs before the null check, so setting members to null leaves an empty list
        // rather than a null column.
        oSlist.removeAll();
        if (value == null) {
            return;
        }
        for (int i = 0, size = value.size(); i < size; i++) {
             final RealmModel linkedObject = value.get(i);
             this.proxyState.checkValidObject(linkedObject);
             oSlist.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$hasJoined() {
        // hasJoined is required, so it always reads as true or false.
        this.proxyState.getRealm$realm().checkIfValid();
        return (boolean) this.proxyState.getRow$realm().getBoolean(this.columnInfo.hasJoinedIndex);
    }

    /**
     * Standard boolean write. During construction the value is written only when default values
     * are accepted.
     */
    @Override
    public void realmSet$hasJoined(boolean value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            row.getTable().setBoolean(this.columnInfo.hasJoinedIndex, row.getObjectKey(), value, true);
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        this.proxyState.getRow$realm().setBoolean(this.columnInfo.hasJoinedIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$hasGranted() {
        // hasGranted is stored independently of hasJoined. Neither flag is derived from the other.
        this.proxyState.getRealm$realm().checkIfValid();
        return (boolean) this.proxyState.getRow$realm().getBoolean(this.columnInfo.hasGrantedIndex);
    }

    /**
     * Same boolean write as hasJoined.
     */
    @Override
    public void realmSet$hasGranted(boolean value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            row.getTable().setBoolean(this.columnInfo.hasGrantedIndex, row.getObjectKey(), value, true);
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        this.proxyState.getRow$realm().setBoolean(this.columnInfo.hasGrantedIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$rtmpLiveUrl() {
        // rtmpLiveUrl is a single nullable string, separate from the JSON text kept in
        // rtmpLiveUrlsJson.
        this.proxyState.getRealm$realm().checkIfValid();
        return (String) this.proxyState.getRow$realm().getString(this.columnInfo.rtmpLiveUrlIndex);
    }

    /**
     * Standard nullable string write. The URL is not checked for format.
     */
    @Override
    public void realmSet$rtmpLiveUrl(String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.rtmpLiveUrlIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(this.columnInfo.rtmpLiveUrlIndex, row.getObjectKey(), value, true);
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(this.columnInfo.rtmpLiveUrlIndex);
            return;
        }
        this.proxyState.getRow$realm().setString(this.columnInfo.rtmpLiveUrlIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$rtmpLiveUrlsJson() {
        // Returns the stored JSON text unparsed, or null.
        this.proxyState.getRealm$realm().checkIfValid();
        return (String) this.proxyState.getRow$realm().getString(this.columnInfo.rtmpLiveUrlsJsonIndex);
    }

    /**
     * The value is stored as text without parsing, so invalid JSON is stored unchanged.
     */
    @Override
    public void realmSet$rtmpLiveUrlsJson(String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.rtmpLiveUrlsJsonIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(this.columnInfo.rtmpLiveUrlsJsonIndex, row.getObjectKey(), value, true);
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(this.columnInfo.rtmpLiveUrlsJsonIndex);
            return;
        }
        this.proxyState.getRow$realm().setString(this.columnInfo.rtmpLiveUrlsJsonIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$rtmpPublishUrlsJson() {
        // Like rtmpLiveUrlsJson, this column holds raw JSON text that this class does not
        // interpret.
        this.proxyState.getRealm$realm().checkIfValid();
        return (String) this.proxyState.getRow$realm().getString(this.columnInfo.rtmpPublishUrlsJsonIndex);
    }

    /**
     * Standard nullable string write of opaque JSON text.
     */
    @Override
    public void realmSet$rtmpPublishUrlsJson(String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.rtmpPublishUrlsJsonIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(this.columnInfo.rtmpPublishUrlsJsonIndex, row.getObjectKey(), value, true);
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(this.columnInfo.rtmpPublishUrlsJsonIndex);
            return;
        }
        this.proxyState.getRow$realm().setString(this.columnInfo.rtmpPublishUrlsJsonIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$defaultPublishLineId() {
        // defaultPublishLineId is plain text. Nothing here checks it against the entries in
        // rtmpPublishUrlsJson.
        this.proxyState.getRealm$realm().checkIfValid();
        return (String) this.proxyState.getRow$realm().getString(this.columnInfo.defaultPublishLineIdIndex);
    }

    /**
     * Standard nullable string write.
     */
    @Override
    public void realmSet$defaultPublishLineId(String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.defaultPublishLineIdIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(this.columnInfo.defaultPublishLineIdIndex, row.getObjectKey(), value, true);
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(this.columnInfo.defaultPublishLineIdIndex);
            return;
        }
        this.proxyState.getRow$realm().setString(this.columnInfo.defaultPublishLineIdIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$downloadUrl() {
        // downloadUrl is read as stored. This getter does not consult canDownload.
        this.proxyState.getRealm$realm().checkIfValid();
        return (String) this.proxyState.getRow$realm().getString(this.columnInfo.downloadUrlIndex);
    }

    /**
     * Standard nullable string write, independent of canDownload.
     */
    @Override
    public void realmSet$downloadUrl(String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.downloadUrlIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(this.columnInfo.downloadUrlIndex, row.getObjectKey(), value, true);
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(this.columnInfo.downloadUrlIndex);
            return;
        }
        this.proxyState.getRow$realm().setString(this.columnInfo.downloadUrlIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$playUrl() {
        // playUrl is one nullable string, separate from the multi-format JSON column.
        this.proxyState.getRealm$realm().checkIfValid();
        return (String) this.proxyState.getRow$realm().getString(this.columnInfo.playUrlIndex);
    }

    /**
     * Standard nullable string write.
     */
    @Override
    public void realmSet$playUrl(String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.playUrlIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(this.columnInfo.playUrlIndex, row.getObjectKey(), value, true);
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(this.columnInfo.playUrlIndex);
            return;
        }
        this.proxyState.getRow$realm().setString(this.columnInfo.playUrlIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$multiFormatUrlsJson() {
        // Raw JSON text, or null, returned without parsing.
        this.proxyState.getRealm$realm().checkIfValid();
        return (String) this.proxyState.getRow$realm().getString(this.columnInfo.multiFormatUrlsJsonIndex);
    }

    /**
     * Stores the text as given. Parsing is left to whoever reads it.
     */
    @Override
    public void realmSet$multiFormatUrlsJson(String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.multiFormatUrlsJsonIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(this.columnInfo.multiFormatUrlsJsonIndex, row.getObjectKey(), value, true);
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(this.columnInfo.multiFormatUrlsJsonIndex);
            return;
        }
        this.proxyState.getRow$realm().setString(this.columnInfo.multiFormatUrlsJsonIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$hasJoinCommunity() {
        // Required boolean, read without a null check.
        this.proxyState.getRealm$realm().checkIfValid();
        return (boolean) this.proxyState.getRow$realm().getBoolean(this.columnInfo.hasJoinCommunityIndex);
    }

    /**
     * Standard boolean write.
     */
    @Override
    public void realmSet$hasJoinCommunity(boolean value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            row.getTable().setBoolean(this.columnInfo.hasJoinCommunityIndex, row.getObjectKey(), value, true);
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        this.proxyState.getRow$realm().setBoolean(this.columnInfo.hasJoinCommunityIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$canDownload() {
        // canDownload is a stored flag. It does not depend on whether downloadUrl is set.
        this.proxyState.getRealm$realm().checkIfValid();
        return (boolean) this.proxyState.getRow$realm().getBoolean(this.columnInfo.canDownloadIndex);
    }

    /**
     * Standard boolean write.
     */
    @Override
    public void realmSet$canDownload(boolean value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            row.getTable().setBoolean(this.columnInfo.canDownloadIndex, row.getObjectKey(), value, true);
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        this.proxyState.getRow$realm().setBoolean(this.columnInfo.canDownloadIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$tags() {
        // tags is held as a single string. Any splitting into separate tags happens outside this
        // class.
        this.proxyState.getRealm$realm().checkIfValid();
        return (String) this.proxyState.getRow$realm().getString(this.columnInfo.tagsIndex);
    }

    /**
     * Standard nullable string write of the whole tags text.
     */
    @Override
    public void realmSet$tags(String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.tagsIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(this.columnInfo.tagsIndex, row.getObjectKey(), value, true);
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(this.columnInfo.tagsIndex);
            return;
        }
        this.proxyState.getRow$realm().setString(this.columnInfo.tagsIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$shareUrl() {
        // shareUrl is a nullable string, read on each call.
        this.proxyState.getRealm$realm().checkIfValid();
        return (String) this.proxyState.getRow$realm().getString(this.columnInfo.shareUrlIndex);
    }

    /**
     * Standard nullable string write.
     */
    @Override
    public void realmSet$shareUrl(String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.shareUrlIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(this.columnInfo.shareUrlIndex, row.getObjectKey(), value, true);
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(this.columnInfo.shareUrlIndex);
            return;
        }
        this.proxyState.getRow$realm().setString(this.columnInfo.shareUrlIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$guideUrl() {
        // guideUrl is a nullable string column.
        this.proxyState.getRealm$realm().checkIfValid();
        return (String) this.proxyState.getRow$realm().getString(this.columnInfo.guideUrlIndex);
    }

    /**
     * Standard nullable string write.
     */
    @Override
    public void realmSet$guideUrl(String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.guideUrlIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(this.columnInfo.guideUrlIndex, row.getObjectKey(), value, true);
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(this.columnInfo.guideUrlIndex);
            return;
        }
        this.proxyState.getRow$realm().setString(this.columnInfo.guideUrlIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$groupId() {
        // groupId is stored as plain text, not as a link to another object.
        this.proxyState.getRealm$realm().checkIfValid();
        return (String) this.proxyState.getRow$realm().getString(this.columnInfo.groupIdIndex);
    }

    /**
     * Standard nullable string write.
     */
    @Override
    public void realmSet$groupId(String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.groupIdIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(this.columnInfo.groupIdIndex, row.getObjectKey(), value, true);
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(this.columnInfo.groupIdIndex);
            return;
        }
        this.proxyState.getRow$realm().setString(this.columnInfo.groupIdIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public RealmSlide realmGet$slide() {
        this.proxyState.getRealm$realm().checkIfValid();
        // A null link is detected with isNullLink first. Otherwise the target row key is turned
        // into a RealmSlide through the realm, with default values not accepted and no excluded
        // fields.
        if (this.proxyState.getRow$realm().isNullLink(this.columnInfo.slideIndex)) {
            return null;
        }
        return this.proxyState.getRealm$realm().get(RealmSlide.class, this.proxyState.getRow$realm().getLink(this.columnInfo.slideIndex), false, Collections.<String>emptyList());
    }

    /**
     * Link setter. During construction it also honours the "slide" exclusion, and it turns an
     * unmanaged slide into a managed one before linking. After construction it requires a managed
     * slide.
     */
    @Override
    public void realmSet$slide(RealmSlide value) {
        final Realm realm = (Realm) this.proxyState.getRealm$realm();
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // When the JSON import supplies slide, the field is excluded here and set later from
            // the parsed JSON object.
            if (this.proxyState.getExcludeFields$realm().contains("slide")) {
                return;
            }
            // An unmanaged slide is passed through realm.O1 and the result is linked. A managed
            // slide is linked as it is.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.O1(value);
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(this.columnInfo.slideIndex);
                return;
            }
            this.proxyState.checkValidObject(value);
            // The construction-time link is written through the Table with the default flag set,
            // pointing at the slide's own row key.
            row.getTable().setLink(this.columnInfo.slideIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().nullifyLink(this.columnInfo.slideIndex);
            return;
        }
        this.proxyState.checkValidObject(value);
        // After construction the link is set through the Row. The slide must first pass
        // checkValidObject, because its row key is read from its ProxyState.
        this.proxyState.getRow$realm().setLink(this.columnInfo.slideIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$attachment() {
        // attachment is a nullable string column.
        this.proxyState.getRealm$realm().checkIfValid();
        return (String) this.proxyState.getRow$realm().getString(this.columnInfo.attachmentIndex);
    }

    /**
     * Standard nullable string write.
     */
    @Override
    public void realmSet$attachment(String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.attachmentIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(this.columnInfo.attachmentIndex, row.getObjectKey(), value, true);
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(this.columnInfo.attachmentIndex);
            return;
        }
        this.proxyState.getRow$realm().setString(this.columnInfo.attachmentIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$homeworkId() {
        // homeworkId is stored as text, not as a link to another object.
        this.proxyState.getRealm$realm().checkIfValid();
        return (String) this.proxyState.getRow$realm().getString(this.columnInfo.homeworkIdIndex);
    }

    /**
     * Standard nullable string write.
     */
    @Override
    public void realmSet$homeworkId(String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.homeworkIdIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(this.columnInfo.homeworkIdIndex, row.getObjectKey(), value, true);
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(this.columnInfo.homeworkIdIndex);
            return;
        }
        this.proxyState.getRow$realm().setString(this.columnInfo.homeworkIdIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public Date realmGet$homeworkEndTime() {
        this.proxyState.getRealm$realm().checkIfValid();
        // Nullable date, checked with isNull before getDate, like the other three dates.
        if (this.proxyState.getRow$realm().isNull(this.columnInfo.homeworkEndTimeIndex)) {
            return null;
        }
        return (Date) this.proxyState.getRow$realm().getDate(this.columnInfo.homeworkEndTimeIndex);
    }

    /**
     * Same date write as startTime. Null clears the column.
     */
    @Override
    public void realmSet$homeworkEndTime(Date value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.homeworkEndTimeIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDate(this.columnInfo.homeworkEndTimeIndex, row.getObjectKey(), value, true);
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(this.columnInfo.homeworkEndTimeIndex);
            return;
        }
        this.proxyState.getRow$realm().setDate(this.columnInfo.homeworkEndTimeIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$canPlayback() {
        // Required boolean, read without a null check.
        this.proxyState.getRealm$realm().checkIfValid();
        return (boolean) this.proxyState.getRow$realm().getBoolean(this.columnInfo.canPlaybackIndex);
    }

    /**
     * Standard boolean write.
     */
    @Override
    public void realmSet$canPlayback(boolean value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            row.getTable().setBoolean(this.columnInfo.canPlaybackIndex, row.getObjectKey(), value, true);
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        this.proxyState.getRow$realm().setBoolean(this.columnInfo.canPlaybackIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$resourceUri() {
        // resourceUri is a nullable string column.
        this.proxyState.getRealm$realm().checkIfValid();
        return (String) this.proxyState.getRow$realm().getString(this.columnInfo.resourceUriIndex);
    }

    /**
     * Standard nullable string write.
     */
    @Override
    public void realmSet$resourceUri(String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.resourceUriIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(this.columnInfo.resourceUriIndex, row.getObjectKey(), value, true);
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(this.columnInfo.resourceUriIndex);
            return;
        }
        this.proxyState.getRow$realm().setString(this.columnInfo.resourceUriIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$disabledLinkImage() {
        // Required boolean, read without a null check.
        this.proxyState.getRealm$realm().checkIfValid();
        return (boolean) this.proxyState.getRow$realm().getBoolean(this.columnInfo.disabledLinkImageIndex);
    }

    /**
     * Standard boolean write.
     */
    @Override
    public void realmSet$disabledLinkImage(boolean value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            row.getTable().setBoolean(this.columnInfo.disabledLinkImageIndex, row.getObjectKey(), value, true);
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        this.proxyState.getRow$realm().setBoolean(this.columnInfo.disabledLinkImageIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public Conversation realmGet$conversation() {
        this.proxyState.getRealm$realm().checkIfValid();
        // Same link read as slide: an empty link returns null, otherwise the Conversation row is
        // fetched from the realm with defaults off.
        if (this.proxyState.getRow$realm().isNullLink(this.columnInfo.conversationIndex)) {
            return null;
        }
        return this.proxyState.getRealm$realm().get(Conversation.class, this.proxyState.getRow$realm().getLink(this.columnInfo.conversationIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same rules as realmSet$slide, applied to the conversation link and its "conversation"
     * exclusion.
     */
    @Override
    public void realmSet$conversation(Conversation value) {
        final Realm realm = (Realm) this.proxyState.getRealm$realm();
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (this.proxyState.getExcludeFields$realm().contains("conversation")) {
                return;
            }
            // An unmanaged Conversation is replaced by the result of realm.O1 before linking; a
            // managed one is linked directly.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.O1(value);
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(this.columnInfo.conversationIndex);
                return;
            }
            this.proxyState.checkValidObject(value);
            row.getTable().setLink(this.columnInfo.conversationIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().nullifyLink(this.columnInfo.conversationIndex);
            return;
        }
        this.proxyState.checkValidObject(value);
        // The conversation's own row key is stored in this row. Both objects keep their rows, and
        // only the link changes.
        this.proxyState.getRow$realm().setLink(this.columnInfo.conversationIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @SuppressWarnings("cast")
    @Override
    public long realmGet$playbackPosition() {
        this.proxyState.getRealm$realm().checkIfValid();
        // playbackPosition is a long on both sides, so no narrowing takes place.
        return (long) this.proxyState.getRow$realm().getLong(this.columnInfo.playbackPositionIndex);
    }

    /**
     * Required integer write, with the usual default branch during construction.
     */
    @Override
    public void realmSet$playbackPosition(long value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            row.getTable().setLong(this.columnInfo.playbackPositionIndex, row.getObjectKey(), value, true);
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        this.proxyState.getRow$realm().setLong(this.columnInfo.playbackPositionIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$isHistoryMessageReceived() {
        this.proxyState.getRealm$realm().checkIfValid();
        // Required boolean, read without a null check.
        return (boolean) this.proxyState.getRow$realm().getBoolean(this.columnInfo.isHistoryMessageReceivedIndex);
    }

    /**
     * Standard boolean write.
     */
    @Override
    public void realmSet$isHistoryMessageReceived(boolean value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            row.getTable().setBoolean(this.columnInfo.isHistoryMessageReceivedIndex, row.getObjectKey(), value, true);
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        this.proxyState.getRow$realm().setBoolean(this.columnInfo.isHistoryMessageReceivedIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$videoStreamGrade() {
        this.proxyState.getRealm$realm().checkIfValid();
        // videoStreamGrade is a nullable string column.
        return (String) this.proxyState.getRow$realm().getString(this.columnInfo.videoStreamGradeIndex);
    }

    /**
     * Standard nullable string write for the last property of the schema.
     */
    @Override
    public void realmSet$videoStreamGrade(String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.videoStreamGradeIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(this.columnInfo.videoStreamGradeIndex, row.getObjectKey(), value, true);
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(this.columnInfo.videoStreamGradeIndex);
            return;
        }
        this.proxyState.getRow$realm().setString(this.columnInfo.videoStreamGradeIndex, value);
    }

    /**
     * Gives the framework access to the realm and row behind this proxy. Other proxies read this
     * object's row key from it when they link to it.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    @Override
    public String toString() {

        // An object whose realm or row is no longer valid prints "Invalid object" instead of
        // throwing from the getters below.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Reads every property through the checked getters. Links print only their type name or
        // null, and members prints only its size: a lecture with two members shows
        // RealmList<RealmLectureMember>[2]. Nested objects are never expanded.
        return "RealmLecture = proxy[" +
                "{id:" +
                (this.realmGet$id() != null ? this.realmGet$id() : "null") +
                "}," +
                "{communityId:" +
                (this.realmGet$communityId() != null ? this.realmGet$communityId() : "null") +
                "}," +
                "{communityName:" +
                (this.realmGet$communityName() != null ? this.realmGet$communityName() : "null") +
                "}," +
                "{ownerId:" +
                (this.realmGet$ownerId() != null ? this.realmGet$ownerId() : "null") +
                "}," +
                "{presenterId:" +
                (this.realmGet$presenterId() != null ? this.realmGet$presenterId() : "null") +
                "}," +
                "{presenterName:" +
                (this.realmGet$presenterName() != null ? this.realmGet$presenterName() : "null") +
                "}," +
                "{guestIdListJson:" +
                (this.realmGet$guestIdListJson() != null ? this.realmGet$guestIdListJson() : "null") +
                "}," +
                "{title:" +
                (this.realmGet$title() != null ? this.realmGet$title() : "null") +
                "}," +
                "{desc:" +
                (this.realmGet$desc() != null ? this.realmGet$desc() : "null") +
                "}," +
                "{desktopMode:" +
                this.realmGet$desktopMode() +
                "}," +
                "{cover:" +
                (this.realmGet$cover() != null ? this.realmGet$cover() : "null") +
                "}," +
                "{notice:" +
                (this.realmGet$notice() != null ? this.realmGet$notice() : "null") +
                "}," +
                "{mediaType:" +
                (this.realmGet$mediaType() != null ? this.realmGet$mediaType() : "null") +
                "}," +
                "{state:" +
                (this.realmGet$state() != null ? this.realmGet$state() : "null") +
                "}," +
                "{attendeesCount:" +
                this.realmGet$attendeesCount() +
                "}," +
                "{attendeesCountLimit:" +
                this.realmGet$attendeesCountLimit() +
                "}," +
                "{duration:" +
                this.realmGet$duration() +
                "}," +
                "{visibility:" +
                (this.realmGet$visibility() != null ? this.realmGet$visibility() : "null") +
                "}," +
                "{startTime:" +
                (this.realmGet$startTime() != null ? this.realmGet$startTime() : "null") +
                "}," +
                "{endTime:" +
                (this.realmGet$endTime() != null ? this.realmGet$endTime() : "null") +
                "}," +
                "{updatedAt:" +
                (this.realmGet$updatedAt() != null ? this.realmGet$updatedAt() : "null") +
                "}," +
                "{isFree:" +
                this.realmGet$isFree() +
                "}," +
                "{qrCode:" +
                (this.realmGet$qrCode() != null ? this.realmGet$qrCode() : "null") +
                "}," +
                "{members:" +
                "RealmList<RealmLectureMember>[" +
                this.realmGet$members().size() +
                "]" +
                "}," +
                "{hasJoined:" +
                this.realmGet$hasJoined() +
                "}," +
                "{hasGranted:" +
                this.realmGet$hasGranted() +
                "}," +
                "{rtmpLiveUrl:" +
                (this.realmGet$rtmpLiveUrl() != null ? this.realmGet$rtmpLiveUrl() : "null") +
                "}," +
                "{rtmpLiveUrlsJson:" +
                (this.realmGet$rtmpLiveUrlsJson() != null ? this.realmGet$rtmpLiveUrlsJson() : "null") +
                "}," +
                "{rtmpPublishUrlsJson:" +
                (this.realmGet$rtmpPublishUrlsJson() != null ? this.realmGet$rtmpPublishUrlsJson() : "null") +
                "}," +
                "{defaultPublishLineId:" +
                (this.realmGet$defaultPublishLineId() != null ? this.realmGet$defaultPublishLineId() : "null") +
                "}," +
                "{downloadUrl:" +
                (this.realmGet$downloadUrl() != null ? this.realmGet$downloadUrl() : "null") +
                "}," +
                "{playUrl:" +
                (this.realmGet$playUrl() != null ? this.realmGet$playUrl() : "null") +
                "}," +
                "{multiFormatUrlsJson:" +
                (this.realmGet$multiFormatUrlsJson() != null ? this.realmGet$multiFormatUrlsJson() : "null") +
                "}," +
                "{hasJoinCommunity:" +
                this.realmGet$hasJoinCommunity() +
                "}," +
                "{canDownload:" +
                this.realmGet$canDownload() +
                "}," +
                "{tags:" +
                (this.realmGet$tags() != null ? this.realmGet$tags() : "null") +
                "}," +
                "{shareUrl:" +
                (this.realmGet$shareUrl() != null ? this.realmGet$shareUrl() : "null") +
                "}," +
                "{guideUrl:" +
                (this.realmGet$guideUrl() != null ? this.realmGet$guideUrl() : "null") +
                "}," +
                "{groupId:" +
                (this.realmGet$groupId() != null ? this.realmGet$groupId() : "null") +
                "}," +
                "{slide:" +
                (this.realmGet$slide() != null ? "RealmSlide" : "null") +
                "}," +
                "{attachment:" +
                (this.realmGet$attachment() != null ? this.realmGet$attachment() : "null") +
                "}," +
                "{homeworkId:" +
                (this.realmGet$homeworkId() != null ? this.realmGet$homeworkId() : "null") +
                "}," +
                "{homeworkEndTime:" +
                (this.realmGet$homeworkEndTime() != null ? this.realmGet$homeworkEndTime() : "null") +
                "}," +
                "{canPlayback:" +
                this.realmGet$canPlayback() +
                "}," +
                "{resourceUri:" +
                (this.realmGet$resourceUri() != null ? this.realmGet$resourceUri() : "null") +
                "}," +
                "{disabledLinkImage:" +
                this.realmGet$disabledLinkImage() +
                "}," +
                "{conversation:" +
                (this.realmGet$conversation() != null ? "Conversation" : "null") +
                "}," +
                "{playbackPosition:" +
                this.realmGet$playbackPosition() +
                "}," +
                "{isHistoryMessageReceived:" +
                this.realmGet$isHistoryMessageReceived() +
                "}," +
                "{videoStreamGrade:" +
                (this.realmGet$videoStreamGrade() != null ? this.realmGet$videoStreamGrade() : "null") +
                "}" +
                "]";
    }

    @Override
    public int hashCode() {
        // Hash built from realm path, table name and object key, starting at 17 and multiplying by
        // 31 at each step. The key's high and low 32 bits are folded together by XOR: for key
        // 0x100000002 the term is (int)(0x100000002 ^ 0x1) = 3. Version and frozen state are left
        // out, so objects that are equal always hash alike.
        final String realmName = this.proxyState.getRealm$realm().getPath();
        final String tableName = this.proxyState.getRow$realm().getTable().getName();
        final long rowIndex = this.proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Two proxies are equal only if they have the same class, realm path, frozen state, realm
        // version, table name and object key. An object of any other class is unequal even if it
        // points at the same row.
        if (this == o) return true;
        if (o == null) return false;
        if (getClass() != o.getClass()) return false;

        final RealmLectureProxy oRealmLecture = (RealmLectureProxy) o;

        final BaseRealm realm = this.proxyState.getRealm$realm();
        final BaseRealm oRealm = oRealmLecture.proxyState.getRealm$realm();
        final String path = realm.getPath();
        final String oPath = oRealm.getPath();
        if (path != null ? !path.equals(oPath) : oPath != null) return false;
        if (realm.isFrozen() != oRealm.isFrozen()) return false;
        // Comparing versions means the same row seen at two different realm versions counts as two
        // different objects.
        if (!realm.sharedRealm.getVersionID().equals(oRealm.sharedRealm.getVersionID())) {
            return false;
        }

        final String tableName = this.proxyState.getRow$realm().getTable().getName();
        final String oTableName = oRealmLecture.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(oTableName) : oTableName != null) return false;
        if (this.proxyState.getRow$realm().getObjectKey() != oRealmLecture.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    private static final String pathName = "";

    /**
     * Builds or refreshes a managed lecture from a JSONObject. With update true it first looks for
     * a row with the same id, or with a null id when the JSON id is null, and wraps a proxy around
     * that row. Without a match it creates a new row keyed by the JSON id. After that, only the
     * keys present in the JSON are applied, so absent keys keep the row's current or default
     * values.
     */
    public static RealmLecture createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // Collects the names of link fields that the JSON supplies itself. It is sized for the
        // three possible entries.
        final List<String> excludeFields = new ArrayList<String>(3);
        RealmLectureProxy obj = null;
        if (update) {
            final Table table = realm.getTable(RealmLecture.class);
            final long pkColumnIndex = ((RealmLectureColumnInfo) realm.getSchema().getColumnInfo(RealmLecture.class)).idIndex;
            // rowIndex holds an object key, not a position in the table. NO_MATCH means no row was
            // found.
            long rowIndex = Table.NO_MATCH;
            // A JSON null id searches for the row whose primary key is null, which is how a null
            // id is stored.
            if (json.isNull("id")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The proxy is wrapped with default values not accepted, so setters run during
                    // its construction do not change the existing row. The finally block clears
                    // the context even if construction throws.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(RealmLecture.class), false, Collections.<String> emptyList());
                    obj = new RealmLectureProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Each link field present in the JSON is excluded from construction-time defaults, so
            // the setter calls further down set it from the JSON instead.
            if (json.has("members")) {
                excludeFields.add("members");
            }
            if (json.has("slide")) {
                excludeFields.add("slide");
            }
            if (json.has("conversation")) {
                excludeFields.add("conversation");
            }
            // A new row needs its primary key at creation, so JSON without an id is rejected. A
            // null id creates a row with a null key. The true argument lets construction-time
            // defaults be written.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (RealmLectureProxy) realm.createObjectInternal(RealmLecture.class, null, true, excludeFields);
                } else {
                    obj = (RealmLectureProxy) realm.createObjectInternal(RealmLecture.class, json.getString("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // For each optional string: an absent key changes nothing, a JSON null stores null, and
        // any other value is read with getString, which on Android also turns a number or boolean
        // into text.
        if (json.has("communityId")) {
            if (json.isNull("communityId")) {
                obj.realmSet$communityId(null);
            } else {
                    obj.realmSet$communityId((String) json.getString("communityId"));
            }
        }
        if (json.has("communityName")) {
            if (json.isNull("communityName")) {
                obj.realmSet$communityName(null);
            } else {
                    obj.realmSet$communityName((String) json.getString("communityName"));
            }
        }
        if (json.has("ownerId")) {
            if (json.isNull("ownerId")) {
                obj.realmSet$ownerId(null);
            } else {
                    obj.realmSet$ownerId((String) json.getString("ownerId"));
            }
        }
        if (json.has("presenterId")) {
            if (json.isNull("presenterId")) {
                obj.realmSet$presenterId(null);
            } else {
                    obj.realmSet$presenterId((String) json.getString("presenterId"));
            }
        }
        if (json.has("presenterName")) {
            if (json.isNull("presenterName")) {
                obj.realmSet$presenterName(null);
            } else {
                    obj.realmSet$presenterName((String) json.getString("presenterName"));
            }
        }
        if (json.has("guestIdListJson")) {
            if (json.isNull("guestIdListJson")) {
                obj.realmSet$guestIdListJson(null);
            } else {
                    obj.realmSet$guestIdListJson((String) json.getString("guestIdListJson"));
            }
        }
        if (json.has("title")) {
            if (json.isNull("title")) {
                obj.realmSet$title(null);
            } else {
                    obj.realmSet$title((String) json.getString("title"));
            }
        }
        if (json.has("desc")) {
            if (json.isNull("desc")) {
                obj.realmSet$desc(null);
            } else {
                    obj.realmSet$desc((String) json.getString("desc"));
            }
        }
        // Required booleans have no null state, so a JSON null aborts the import with
        // IllegalArgumentException. getBoolean also accepts the strings "true" and "false".
        if (json.has("desktopMode")) {
            if (json.isNull("desktopMode")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'desktopMode' to null.");
            } else {
                    obj.realmSet$desktopMode((boolean) json.getBoolean("desktopMode"));
            }
        }
        if (json.has("cover")) {
            if (json.isNull("cover")) {
                obj.realmSet$cover(null);
            } else {
                    obj.realmSet$cover((String) json.getString("cover"));
            }
        }
        if (json.has("notice")) {
            if (json.isNull("notice")) {
                obj.realmSet$notice(null);
            } else {
                    obj.realmSet$notice((String) json.getString("notice"));
            }
        }
        if (json.has("mediaType")) {
            if (json.isNull("mediaType")) {
                obj.realmSet$mediaType(null);
            } else {
                    obj.realmSet$mediaType((String) json.getString("mediaType"));
            }
        }
        if (json.has("state")) {
            if (json.isNull("state")) {
                obj.realmSet$state(null);
            } else {
                    obj.realmSet$state((String) json.getString("state"));
            }
        }
        if (json.has("attendeesCount")) {
            if (json.isNull("attendeesCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'attendeesCount' to null.");
            } else {
                    // getInt converts a numeric string or a fractional number, so 12.7 is stored
                    // as 12. A value that is not numeric throws JSONException.
                    obj.realmSet$attendeesCount((int) json.getInt("attendeesCount"));
            }
        }
        if (json.has("attendeesCountLimit")) {
            if (json.isNull("attendeesCountLimit")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'attendeesCountLimit' to null.");
            } else {
                    obj.realmSet$attendeesCountLimit((int) json.getInt("attendeesCountLimit"));
            }
        }
        if (json.has("duration")) {
            if (json.isNull("duration")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'duration' to null.");
            } else {
                    // duration is read with getLong, so integer values beyond the int range are
                    // kept in full.
                    obj.realmSet$duration((long) json.getLong("duration"));
            }
        }
        if (json.has("visibility")) {
            if (json.isNull("visibility")) {
                obj.realmSet$visibility(null);
            } else {
                    obj.realmSet$visibility((String) json.getString("visibility"));
            }
        }
        // A date may be given as a string, parsed by JsonUtils.stringToDate, or as a number taken
        // as milliseconds since the epoch: 1000 becomes one second after the epoch.
        if (json.has("startTime")) {
            if (json.isNull("startTime")) {
                obj.realmSet$startTime(null);
            } else {
                Object timestamp = json.get("startTime");
                if (timestamp instanceof String) {
                    obj.realmSet$startTime(JsonUtils.stringToDate((String) timestamp));
                } else {
                    obj.realmSet$startTime(new Date(json.getLong("startTime")));
                }
            }
        }
        if (json.has("endTime")) {
            if (json.isNull("endTime")) {
                obj.realmSet$endTime(null);
            } else {
                Object timestamp = json.get("endTime");
                if (timestamp instanceof String) {
                    obj.realmSet$endTime(JsonUtils.stringToDate((String) timestamp));
                } else {
                    obj.realmSet$endTime(new Date(json.getLong("endTime")));
                }
            }
        }
        if (json.has("updatedAt")) {
            if (json.isNull("updatedAt")) {
                obj.realmSet$updatedAt(null);
            } else {
                Object timestamp = json.get("updatedAt");
                if (timestamp instanceof String) {
                    obj.realmSet$updatedAt(JsonUtils.stringToDate((String) timestamp));
                } else {
                    obj.realmSet$updatedAt(new Date(json.getLong("updatedAt")));
                }
            }
        }
        if (json.has("isFree")) {
            if (json.isNull("isFree")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isFree' to null.");
            } else {
                    obj.realmSet$isFree((boolean) json.getBoolean("isFree"));
            }
        }
        if (json.has("qrCode")) {
            if (json.isNull("qrCode")) {
                obj.realmSet$qrCode(null);
            } else {
                    obj.realmSet$qrCode((String) json.getString("qrCode"));
            }
        }
        // A non-null members array first empties the managed list, then appends each element after
        // importing it through RealmLectureMemberProxy with the same update flag. An empty array
        // therefore leaves the list empty.
        if (json.has("members")) {
            if (json.isNull("members")) {
                // A JSON null goes through realmSet$members(null), which clears the stored list.
                obj.realmSet$members(null);
            } else {
                obj.realmGet$members().clear();
                JSONArray array = json.getJSONArray("members");
                for (int i = 0; i < array.length(); i++) {
                    // Each element must be a JSON object; getJSONObject throws for any other kind
                    // of element.
                    RealmLectureMember item = RealmLectureMemberProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$members().add(item);
                }
            }
        }
        if (json.has("hasJoined")) {
            if (json.isNull("hasJoined")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'hasJoined' to null.");
            } else {
                    obj.realmSet$hasJoined((boolean) json.getBoolean("hasJoined"));
            }
        }
        if (json.has("hasGranted")) {
            if (json.isNull("hasGranted")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'hasGranted' to null.");
            } else {
                    obj.realmSet$hasGranted((boolean) json.getBoolean("hasGranted"));
            }
        }
        if (json.has("rtmpLiveUrl")) {
            if (json.isNull("rtmpLiveUrl")) {
                obj.realmSet$rtmpLiveUrl(null);
            } else {
                    obj.realmSet$rtmpLiveUrl((String) json.getString("rtmpLiveUrl"));
            }
        }
        if (json.has("rtmpLiveUrlsJson")) {
            if (json.isNull("rtmpLiveUrlsJson")) {
                obj.realmSet$rtmpLiveUrlsJson(null);
            } else {
                    obj.realmSet$rtmpLiveUrlsJson((String) json.getString("rtmpLiveUrlsJson"));
            }
        }
        if (json.has("rtmpPublishUrlsJson")) {
            if (json.isNull("rtmpPublishUrlsJson")) {
                obj.realmSet$rtmpPublishUrlsJson(null);
            } else {
                    obj.realmSet$rtmpPublishUrlsJson((String) json.getString("rtmpPublishUrlsJson"));
            }
        }
        if (json.has("defaultPublishLineId")) {
            if (json.isNull("defaultPublishLineId")) {
                obj.realmSet$defaultPublishLineId(null);
            } else {
                    obj.realmSet$defaultPublishLineId((String) json.getString("defaultPublishLineId"));
            }
        }
        if (json.has("downloadUrl")) {
            if (json.isNull("downloadUrl")) {
                obj.realmSet$downloadUrl(null);
            } else {
                    obj.realmSet$downloadUrl((String) json.getString("downloadUrl"));
            }
        }
        if (json.has("playUrl")) {
            if (json.isNull("playUrl")) {
                obj.realmSet$playUrl(null);
            } else {
                    obj.realmSet$playUrl((String) json.getString("playUrl"));
            }
        }
        if (json.has("multiFormatUrlsJson")) {
            if (json.isNull("multiFormatUrlsJson")) {
                obj.realmSet$multiFormatUrlsJson(null);
            } else {
                    obj.realmSet$multiFormatUrlsJson((String) json.getString("multiFormatUrlsJson"));
            }
        }
        if (json.has("hasJoinCommunity")) {
            if (json.isNull("hasJoinCommunity")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'hasJoinCommunity' to null.");
            } else {
                    obj.realmSet$hasJoinCommunity((boolean) json.getBoolean("hasJoinCommunity"));
            }
        }
        if (json.has("canDownload")) {
            if (json.isNull("canDownload")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'canDownload' to null.");
            } else {
                    obj.realmSet$canDownload((boolean) json.getBoolean("canDownload"));
            }
        }
        if (json.has("tags")) {
            if (json.isNull("tags")) {
                obj.realmSet$tags(null);
            } else {
                    obj.realmSet$tags((String) json.getString("tags"));
            }
        }
        if (json.has("shareUrl")) {
            if (json.isNull("shareUrl")) {
                obj.realmSet$shareUrl(null);
            } else {
                    obj.realmSet$shareUrl((String) json.getString("shareUrl"));
            }
        }
        if (json.has("guideUrl")) {
            if (json.isNull("guideUrl")) {
                obj.realmSet$guideUrl(null);
            } else {
                    obj.realmSet$guideUrl((String) json.getString("guideUrl"));
            }
        }
        if (json.has("groupId")) {
            if (json.isNull("groupId")) {
                obj.realmSet$groupId(null);
            } else {
                    obj.realmSet$groupId((String) json.getString("groupId"));
            }
        }
        // A slide object is imported or updated through RealmSlideProxy with the same update flag,
        // and the resulting managed slide is linked.
        if (json.has("slide")) {
            if (json.isNull("slide")) {
                obj.realmSet$slide(null);
            } else {
                RealmSlide slideObj = RealmSlideProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("slide"), update);
                obj.realmSet$slide(slideObj);
            }
        }
        if (json.has("attachment")) {
            if (json.isNull("attachment")) {
                obj.realmSet$attachment(null);
            } else {
                    obj.realmSet$attachment((String) json.getString("attachment"));
            }
        }
        if (json.has("homeworkId")) {
            if (json.isNull("homeworkId")) {
                obj.realmSet$homeworkId(null);
            } else {
                    obj.realmSet$homeworkId((String) json.getString("homeworkId"));
            }
        }
        if (json.has("homeworkEndTime")) {
            if (json.isNull("homeworkEndTime")) {
                obj.realmSet$homeworkEndTime(null);
            } else {
                Object timestamp = json.get("homeworkEndTime");
                if (timestamp instanceof String) {
                    obj.realmSet$homeworkEndTime(JsonUtils.stringToDate((String) timestamp));
                } else {
                    obj.realmSet$homeworkEndTime(new Date(json.getLong("homeworkEndTime")));
                }
            }
        }
        if (json.has("canPlayback")) {
            if (json.isNull("canPlayback")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'canPlayback' to null.");
            } else {
                    obj.realmSet$canPlayback((boolean) json.getBoolean("canPlayback"));
            }
        }
        if (json.has("resourceUri")) {
            if (json.isNull("resourceUri")) {
                obj.realmSet$resourceUri(null);
            } else {
                    obj.realmSet$resourceUri((String) json.getString("resourceUri"));
            }
        }
        if (json.has("disabledLinkImage")) {
            if (json.isNull("disabledLinkImage")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'disabledLinkImage' to null.");
            } else {
                    obj.realmSet$disabledLinkImage((boolean) json.getBoolean("disabledLinkImage"));
            }
        }
        if (json.has("conversation")) {
            if (json.isNull("conversation")) {
                obj.realmSet$conversation(null);
            } else {
                // The conversation is imported the same way as slide, through ConversationProxy
                // with the same update flag, and then linked.
                Conversation conversationObj = ConversationProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("conversation"), update);
                obj.realmSet$conversation(conversationObj);
            }
        }
        if (json.has("playbackPosition")) {
            if (json.isNull("playbackPosition")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'playbackPosition' to null.");
            } else {
                    obj.realmSet$playbackPosition((long) json.getLong("playbackPosition"));
            }
        }
        if (json.has("isHistoryMessageReceived")) {
            if (json.isNull("isHistoryMessageReceived")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isHistoryMessageReceived' to null.");
            } else {
                    obj.realmSet$isHistoryMessageReceived((boolean) json.getBoolean("isHistoryMessageReceived"));
            }
        }
        if (json.has("videoStreamGrade")) {
            if (json.isNull("videoStreamGrade")) {
                obj.realmSet$videoStreamGrade(null);
            } else {
                    obj.realmSet$videoStreamGrade((String) json.getString("videoStreamGrade"));
            }
        }
        // The returned proxy is managed. When update matched an existing row, it wraps that row
        // rather than a new one.
        return obj;
    }

    /**
     * Streams one JSON object into a new unmanaged RealmLecture field by field, then returns what
     * realm.O1 gives back for it. The id key must be present, and required fields given as null
     * throw.
     */
    @SuppressWarnings("cast")
    @TargetApi(11)
    public static RealmLecture createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // Unlike the JSONObject path, values are collected on a plain RealmLecture first, so the
        // setters called here are the model's own, not this proxy's.
        final RealmLecture obj = new RealmLecture();
        boolean foundPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // The primary key is read like any other string. A null id is accepted and still
                // counts as found.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$id(null);
                }
                // Any id key, even one holding null, satisfies the check made after the loop.
                foundPrimaryKey = true;
            } else if (name.equals("communityId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$communityId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$communityId(null);
                }
            } else if (name.equals("communityName")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$communityName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$communityName(null);
                }
            } else if (name.equals("ownerId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$ownerId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$ownerId(null);
                }
            } else if (name.equals("presenterId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$presenterId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$presenterId(null);
                }
            } else if (name.equals("presenterName")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$presenterName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$presenterName(null);
                }
            } else if (name.equals("guestIdListJson")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$guestIdListJson((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$guestIdListJson(null);
                }
            } else if (name.equals("title")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$title((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$title(null);
                }
            } else if (name.equals("desc")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$desc((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$desc(null);
                }
            } else if (name.equals("desktopMode")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$desktopMode((boolean) reader.nextBoolean());
                } else {
                    // Required field: a null is consumed with skipValue and then rejected with
                    // IllegalArgumentException.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'desktopMode' to null.");
                }
            } else if (name.equals("cover")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$cover((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$cover(null);
                }
            } else if (name.equals("notice")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$notice((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$notice(null);
                }
            } else if (name.equals("mediaType")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$mediaType((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$mediaType(null);
                }
            } else if (name.equals("state")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$state((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$state(null);
                }
            } else if (name.equals("attendeesCount")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextInt fails with NumberFormatException when the value cannot be
                    // represented exactly as an int, for example 1.5.
                    obj.realmSet$attendeesCount((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'attendeesCount' to null.");
                }
            } else if (name.equals("attendeesCountLimit")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$attendeesCountLimit((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'attendeesCountLimit' to null.");
                }
            } else if (name.equals("duration")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$duration((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'duration' to null.");
                }
            } else if (name.equals("visibility")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$visibility((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$visibility(null);
                }
            } else if (name.equals("startTime")) {
                // Three token kinds are handled: NULL clears the date, NUMBER is milliseconds
                // since the epoch, and anything else is read as a string and parsed by
                // JsonUtils.stringToDate.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$startTime(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    // Only values above -1 are stored. A number such as -5 is consumed, but the
                    // field keeps whatever it held before.
                    if (timestamp > -1) {
                        obj.realmSet$startTime(new Date(timestamp));
                    }
                } else {
                    obj.realmSet$startTime(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("endTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$endTime(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        obj.realmSet$endTime(new Date(timestamp));
                    }
                } else {
                    obj.realmSet$endTime(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("updatedAt")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$updatedAt(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        obj.realmSet$updatedAt(new Date(timestamp));
                    }
                } else {
                    obj.realmSet$updatedAt(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("isFree")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$isFree((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isFree' to null.");
                }
            } else if (name.equals("qrCode")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$qrCode((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$qrCode(null);
                }
            } else if (name.equals("members")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$members(null);
                } else {
                    // A new empty list is set before the array is read, so each parsed member can
                    // be appended to it. An empty JSON array leaves the list empty.
                    obj.realmSet$members(new RealmList<RealmLectureMember>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Each element is parsed from the same reader by RealmLectureMemberProxy,
                        // which has to consume exactly one object so the loop stays in step with
                        // the array.
                        RealmLectureMember item = RealmLectureMemberProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$members().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("hasJoined")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$hasJoined((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'hasJoined' to null.");
                }
            } else if (name.equals("hasGranted")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$hasGranted((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'hasGranted' to null.");
                }
            } else if (name.equals("rtmpLiveUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$rtmpLiveUrl((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$rtmpLiveUrl(null);
                }
            } else if (name.equals("rtmpLiveUrlsJson")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$rtmpLiveUrlsJson((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$rtmpLiveUrlsJson(null);
                }
            } else if (name.equals("rtmpPublishUrlsJson")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$rtmpPublishUrlsJson((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$rtmpPublishUrlsJson(null);
                }
            } else if (name.equals("defaultPublishLineId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$defaultPublishLineId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$defaultPublishLineId(null);
                }
            } else if (name.equals("downloadUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$downloadUrl((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$downloadUrl(null);
                }
            } else if (name.equals("playUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$playUrl((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$playUrl(null);
                }
            } else if (name.equals("multiFormatUrlsJson")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$multiFormatUrlsJson((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$multiFormatUrlsJson(null);
                }
            } else if (name.equals("hasJoinCommunity")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$hasJoinCommunity((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'hasJoinCommunity' to null.");
                }
            } else if (name.equals("canDownload")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$canDownload((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'canDownload' to null.");
                }
            } else if (name.equals("tags")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$tags((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$tags(null);
                }
            } else if (name.equals("shareUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$shareUrl((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$shareUrl(null);
                }
            } else if (name.equals("guideUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$guideUrl((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$guideUrl(null);
                }
            } else if (name.equals("groupId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$groupId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$groupId(null);
                }
            } else if (name.equals("slide")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$slide(null);
                } else {
                    // The nested slide is parsed from the same reader, and the object returned is
                    // assigned as it is.
                    RealmSlide slideObj = RealmSlideProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$slide(slideObj);
                }
            } else if (name.equals("attachment")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$attachment((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$attachment(null);
                }
            } else if (name.equals("homeworkId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$homeworkId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$homeworkId(null);
                }
            } else if (name.equals("homeworkEndTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$homeworkEndTime(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        obj.realmSet$homeworkEndTime(new Date(timestamp));
                    }
                } else {
                    obj.realmSet$homeworkEndTime(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("canPlayback")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$canPlayback((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'canPlayback' to null.");
                }
            } else if (name.equals("resourceUri")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$resourceUri((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$resourceUri(null);
                }
            } else if (name.equals("disabledLinkImage")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$disabledLinkImage((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'disabledLinkImage' to null.");
                }
            } else if (name.equals("conversation")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$conversation(null);
                } else {
                    // The nested conversation is parsed from the same reader by ConversationProxy
                    // and assigned.
                    Conversation conversationObj = ConversationProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$conversation(conversationObj);
                }
            } else if (name.equals("playbackPosition")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$playbackPosition((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'playbackPosition' to null.");
                }
            } else if (name.equals("isHistoryMessageReceived")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$isHistoryMessageReceived((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isHistoryMessageReceived' to null.");
                }
            } else if (name.equals("videoStreamGrade")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$videoStreamGrade((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$videoStreamGrade(null);
                }
            } else {
                // An unknown name is skipped together with its whole value, so extra JSON keys are
                // ignored.
                reader.skipValue();
            }
        }
        // Leaves the reader just after this object, so a caller reading an array of lectures can
        // go on to the next element.
        reader.endObject();
        // The check runs after the whole object has been read, so the id may appear at any
        // position.
        if (!foundPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        return realm.O1(obj);
    }

    /**
     * Returns a managed RealmLecture for object. An object already managed by this realm is
     * returned unchanged, and one owned by another thread is rejected. With update true and an
     * existing row of the same id, that row is overwritten through update; in every other case
     * copy creates a new row.
     */
    public static RealmLecture copyOrUpdate(Realm realm, RealmLectureColumnInfo columnInfo, RealmLecture object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects and objects without a realm skip this block and are handled like
        // unmanaged ones.
        if (object instanceof RealmObjectProxy
            && !RealmObject.isFrozen(object)
            && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // An object from the same realm file needs no copy. One from a different path falls
            // through and is copied into this realm.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the proxies already produced in this operation. A hit
        // returns that proxy, so shared or circular references end up on one row.
        final RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmLecture) cachedRealmObject;
        }

        RealmLectureProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            final Table table = realm.getTable(RealmLecture.class);
            final long pkColumnIndex = columnInfo.idIndex;
            final String primaryKeyValue = object.realmGet$id();
            // A null id searches for the row with a null key, the same rule as in the JSON path.
            final long rowIndex = primaryKeyValue == null ? table.findFirstNull(pkColumnIndex)
                    : table.findFirstString(pkColumnIndex, primaryKeyValue);
            if (rowIndex == Table.NO_MATCH) {
                // With no match the call falls back to copy, which still receives the original
                // update flag, so linked objects may still be updated.
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new RealmLectureProxy();
                    // The proxy is cached before update runs, so a link cycle that leads back to
                    // this object resolves to this proxy instead of recursing again.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from object. All scalar values go through one OsObjectBuilder and a single
     * createNewObject call, and the links are filled afterwards on the new proxy.
     */
    public static RealmLecture copy(Realm realm, RealmLectureColumnInfo columnInfo, RealmLecture object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        final RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmLecture) cachedRealmObject;
        }
        final Table table = realm.getTable(RealmLecture.class);
        final OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.idIndex, object.realmGet$id());
        builder.addString(columnInfo.communityIdIndex, object.realmGet$communityId());
        builder.addString(columnInfo.communityNameIndex, object.realmGet$communityName());
        builder.addString(columnInfo.ownerIdIndex, object.realmGet$ownerId());
        builder.addString(columnInfo.presenterIdIndex, object.realmGet$presenterId());
        builder.addString(columnInfo.presenterNameIndex, object.realmGet$presenterName());
        builder.addString(columnInfo.guestIdListJsonIndex, object.realmGet$guestIdListJson());
        builder.addString(columnInfo.titleIndex, object.realmGet$title());
        builder.addString(columnInfo.descIndex, object.realmGet$desc());
        builder.addBoolean(columnInfo.desktopModeIndex, object.realmGet$desktopMode());
        builder.addString(columnInfo.coverIndex, object.realmGet$cover());
        builder.addString(columnInfo.noticeIndex, object.realmGet$notice());
        builder.addString(columnInfo.mediaTypeIndex, object.realmGet$mediaType());
        builder.addString(columnInfo.stateIndex, object.realmGet$state());
        builder.addInteger(columnInfo.attendeesCountIndex, object.realmGet$attendeesCount());
        builder.addInteger(columnInfo.attendeesCountLimitIndex, object.realmGet$attendeesCountLimit());
        builder.addInteger(columnInfo.durationIndex, object.realmGet$duration());
        builder.addString(columnInfo.visibilityIndex, object.realmGet$visibility());
        builder.addDate(columnInfo.startTimeIndex, object.realmGet$startTime());
        builder.addDate(columnInfo.endTimeIndex, object.realmGet$endTime());
        builder.addDate(columnInfo.updatedAtIndex, object.realmGet$updatedAt());
        builder.addBoolean(columnInfo.isFreeIndex, object.realmGet$isFree());
        builder.addString(columnInfo.qrCodeIndex, object.realmGet$qrCode());
        builder.addBoolean(columnInfo.hasJoinedIndex, object.realmGet$hasJoined());
        builder.addBoolean(columnInfo.hasGrantedIndex, object.realmGet$hasGranted());
        builder.addString(columnInfo.rtmpLiveUrlIndex, object.realmGet$rtmpLiveUrl());
        builder.addString(columnInfo.rtmpLiveUrlsJsonIndex, object.realmGet$rtmpLiveUrlsJson());
        builder.addString(columnInfo.rtmpPublishUrlsJsonIndex, object.realmGet$rtmpPublishUrlsJson());
        builder.addString(columnInfo.defaultPublishLineIdIndex, object.realmGet$defaultPublishLineId());
        builder.addString(columnInfo.downloadUrlIndex, object.realmGet$downloadUrl());
        builder.addString(columnInfo.playUrlIndex, object.realmGet$playUrl());
        builder.addString(columnInfo.multiFormatUrlsJsonIndex, object.realmGet$multiFormatUrlsJson());
        builder.addBoolean(columnInfo.hasJoinCommunityIndex, object.realmGet$hasJoinCommunity());
        builder.addBoolean(columnInfo.canDownloadIndex, object.realmGet$canDownload());
        builder.addString(columnInfo.tagsIndex, object.realmGet$tags());
        builder.addString(columnInfo.shareUrlIndex, object.realmGet$shareUrl());
        builder.addString(columnInfo.guideUrlIndex, object.realmGet$guideUrl());
        builder.addString(columnInfo.groupIdIndex, object.realmGet$groupId());
        builder.addString(columnInfo.attachmentIndex, object.realmGet$attachment());
        builder.addString(columnInfo.homeworkIdIndex, object.realmGet$homeworkId());
        builder.addDate(columnInfo.homeworkEndTimeIndex, object.realmGet$homeworkEndTime());
        builder.addBoolean(columnInfo.canPlaybackIndex, object.realmGet$canPlayback());
        builder.addString(columnInfo.resourceUriIndex, object.realmGet$resourceUri());
        builder.addBoolean(columnInfo.disabledLinkImageIndex, object.realmGet$disabledLinkImage());
        builder.addInteger(columnInfo.playbackPositionIndex, object.realmGet$playbackPosition());
        builder.addBoolean(columnInfo.isHistoryMessageReceivedIndex, object.realmGet$isHistoryMessageReceived());
        builder.addString(columnInfo.videoStreamGradeIndex, object.realmGet$videoStreamGrade());

        // The row is created and wrapped first, and cached before any link is followed, so a
        // linked object that points back at this lecture finds the copy in the cache.
        final RealmLectureProxy realmObjectCopy = newProxyFromRow(realm, builder.createNewObject());
        cache.put(object, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        final RealmList<RealmLectureMember> membersList = object.realmGet$members();
        // A null source list leaves the new row's list as it was created. Otherwise the managed
        // list is cleared and refilled in the source order.
        if (membersList != null) {
            final RealmList<RealmLectureMember> membersLocalList = realmObjectCopy.realmGet$members();
            membersLocalList.clear();
            for (int i = 0; i < membersList.size(); i++) {
                final RealmLectureMember membersItem = membersList.get(i);
                // Each member is taken from the cache if it was already copied, and otherwise
                // copied or updated by RealmLectureMemberProxy with the same update flag and
                // cache.
                final RealmLectureMember membersCacheItem = (RealmLectureMember) cache.get(membersItem);
                if (membersCacheItem != null) {
                    membersLocalList.add(membersCacheItem);
                } else {
                    membersLocalList.add(RealmLectureMemberProxy.copyOrUpdate(realm, (RealmLectureMemberProxy.RealmLectureMemberColumnInfo) realm.getSchema().getColumnInfo(RealmLectureMember.class), membersItem, update, cache, flags));
                }
            }
        }

        // A null slide clears the link, a cached slide is reused, and any other slide is copied or
        // updated through RealmSlideProxy before being linked.
        final RealmSlide realmSlide5 = ((RealmLectureProxyInterface) object).realmGet$slide();
        if (realmSlide5 == null) {
            realmObjectCopy.realmSet$slide(null);
        } else {
            final RealmSlide cacheRealmSlide5 = (RealmSlide) cache.get(realmSlide5);
            if (cacheRealmSlide5 != null) {
                realmObjectCopy.realmSet$slide(cacheRealmSlide5);
            } else {
                realmObjectCopy.realmSet$slide(RealmSlideProxy.copyOrUpdate(realm, (RealmSlideProxy.RealmSlideColumnInfo) realm.getSchema().getColumnInfo(RealmSlide.class), realmSlide5, update, cache, flags));
            }
        }

        // conversation follows the same three cases as slide: null clears the link, a cache hit is
        // reused, anything else goes through ConversationProxy.
        final Conversation realmConversation6 = ((RealmLectureProxyInterface) object).realmGet$conversation();
        if (realmConversation6 == null) {
            realmObjectCopy.realmSet$conversation(null);
        } else {
            final Conversation cacheConversation6 = (Conversation) cache.get(realmConversation6);
            if (cacheConversation6 != null) {
                realmObjectCopy.realmSet$conversation(cacheConversation6);
            } else {
                realmObjectCopy.realmSet$conversation(ConversationProxy.copyOrUpdate(realm, (ConversationProxy.ConversationColumnInfo) realm.getSchema().getColumnInfo(Conversation.class), realmConversation6, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes object into the table with native calls and returns the row's object key, without
     * creating any proxy. An object already managed here just returns its key. A new row is
     * created for the id, and an id already present raises a duplicate primary key exception.
     */
    public static long insert(Realm realm, RealmLecture object, Map<RealmModel, Long> cache) {
        // Only an unfrozen proxy of a realm at the same path takes this shortcut. Frozen proxies
        // are written as new data.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        final Table table = realm.getTable(RealmLecture.class);
        final long tableNativePtr = table.getNativePtr();
        final RealmLectureColumnInfo columnInfo = (RealmLectureColumnInfo) realm.getSchema().getColumnInfo(RealmLecture.class);
        final long pkColumnIndex = columnInfo.idIndex;
        String primaryKeyValue = object.realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // An existing id is passed to throwDuplicatePrimaryKeyException, so insert does not
            // overwrite existing rows; insertOrUpdate is the variant that does.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is cached before links are followed, so a cycle back to this lecture reuses
        // rowIndex.
        cache.put(object, rowIndex);
        // Null strings are skipped rather than written as null. The new row already holds the
        // column's default, so there is nothing to clear.
        final String realmGet$communityId = object.realmGet$communityId();
        if (realmGet$communityId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.communityIdIndex, rowIndex, realmGet$communityId, false);
        }
        final String realmGet$communityName = object.realmGet$communityName();
        if (realmGet$communityName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.communityNameIndex, rowIndex, realmGet$communityName, false);
        }
        final String realmGet$ownerId = object.realmGet$ownerId();
        if (realmGet$ownerId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ownerIdIndex, rowIndex, realmGet$ownerId, false);
        }
        final String realmGet$presenterId = object.realmGet$presenterId();
        if (realmGet$presenterId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.presenterIdIndex, rowIndex, realmGet$presenterId, false);
        }
        final String realmGet$presenterName = object.realmGet$presenterName();
        if (realmGet$presenterName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.presenterNameIndex, rowIndex, realmGet$presenterName, false);
        }
        final String realmGet$guestIdListJson = object.realmGet$guestIdListJson();
        if (realmGet$guestIdListJson != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.guestIdListJsonIndex, rowIndex, realmGet$guestIdListJson, false);
        }
        final String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
        }
        final String realmGet$desc = object.realmGet$desc();
        if (realmGet$desc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descIndex, rowIndex, realmGet$desc, false);
        }
        // Booleans and integers are always written, because they have no null state.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.desktopModeIndex, rowIndex, object.realmGet$desktopMode(), false);
        final String realmGet$cover = object.realmGet$cover();
        if (realmGet$cover != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.coverIndex, rowIndex, realmGet$cover, false);
        }
        final String realmGet$notice = object.realmGet$notice();
        if (realmGet$notice != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.noticeIndex, rowIndex, realmGet$notice, false);
        }
        final String realmGet$mediaType = object.realmGet$mediaType();
        if (realmGet$mediaType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mediaTypeIndex, rowIndex, realmGet$mediaType, false);
        }
        final String realmGet$state = object.realmGet$state();
        if (realmGet$state != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.stateIndex, rowIndex, realmGet$state, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.attendeesCountIndex, rowIndex, object.realmGet$attendeesCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.attendeesCountLimitIndex, rowIndex, object.realmGet$attendeesCountLimit(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.durationIndex, rowIndex, object.realmGet$duration(), false);
        final String realmGet$visibility = object.realmGet$visibility();
        if (realmGet$visibility != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.visibilityIndex, rowIndex, realmGet$visibility, false);
        }
        final Date realmGet$startTime = object.realmGet$startTime();
        if (realmGet$startTime != null) {
            // Dates are stored as the milliseconds returned by Date.getTime().
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.startTimeIndex, rowIndex, realmGet$startTime.getTime(), false);
        }
        final Date realmGet$endTime = object.realmGet$endTime();
        if (realmGet$endTime != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.endTimeIndex, rowIndex, realmGet$endTime.getTime(), false);
        }
        final Date realmGet$updatedAt = object.realmGet$updatedAt();
        if (realmGet$updatedAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.updatedAtIndex, rowIndex, realmGet$updatedAt.getTime(), false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isFreeIndex, rowIndex, object.realmGet$isFree(), false);
        final String realmGet$qrCode = object.realmGet$qrCode();
        if (realmGet$qrCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.qrCodeIndex, rowIndex, realmGet$qrCode, false);
        }
        // A null list leaves the new row's list empty. Otherwise each member is appended in order,
        // after being inserted through RealmLectureMemberProxy.insert when its key is not already
        // cached.
        final RealmList<RealmLectureMember> membersList = object.realmGet$members();
        if (membersList != null) {
            // The OsList is bound to this row's members column; addRow appends a link to the given
            // object key.
            final OsList membersOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.membersIndex);
            for (RealmLectureMember membersItem : membersList) {
                Long cacheItemIndexmembers = cache.get(membersItem);
                if (cacheItemIndexmembers == null) {
                    cacheItemIndexmembers = RealmLectureMemberProxy.insert(realm, membersItem, cache);
                }
                membersOsList.addRow(cacheItemIndexmembers);
            }
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hasJoinedIndex, rowIndex, object.realmGet$hasJoined(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hasGrantedIndex, rowIndex, object.realmGet$hasGranted(), false);
        final String realmGet$rtmpLiveUrl = object.realmGet$rtmpLiveUrl();
        if (realmGet$rtmpLiveUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.rtmpLiveUrlIndex, rowIndex, realmGet$rtmpLiveUrl, false);
        }
        final String realmGet$rtmpLiveUrlsJson = object.realmGet$rtmpLiveUrlsJson();
        if (realmGet$rtmpLiveUrlsJson != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.rtmpLiveUrlsJsonIndex, rowIndex, realmGet$rtmpLiveUrlsJson, false);
        }
        final String realmGet$rtmpPublishUrlsJson = object.realmGet$rtmpPublishUrlsJson();
        if (realmGet$rtmpPublishUrlsJson != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.rtmpPublishUrlsJsonIndex, rowIndex, realmGet$rtmpPublishUrlsJson, false);
        }
        final String realmGet$defaultPublishLineId = object.realmGet$defaultPublishLineId();
        if (realmGet$defaultPublishLineId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.defaultPublishLineIdIndex, rowIndex, realmGet$defaultPublishLineId, false);
        }
        final String realmGet$downloadUrl = object.realmGet$downloadUrl();
        if (realmGet$downloadUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.downloadUrlIndex, rowIndex, realmGet$downloadUrl, false);
        }
        final String realmGet$playUrl = object.realmGet$playUrl();
        if (realmGet$playUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.playUrlIndex, rowIndex, realmGet$playUrl, false);
        }
        final String realmGet$multiFormatUrlsJson = object.realmGet$multiFormatUrlsJson();
        if (realmGet$multiFormatUrlsJson != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.multiFormatUrlsJsonIndex, rowIndex, realmGet$multiFormatUrlsJson, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hasJoinCommunityIndex, rowIndex, object.realmGet$hasJoinCommunity(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.canDownloadIndex, rowIndex, object.realmGet$canDownload(), false);
        final String realmGet$tags = object.realmGet$tags();
        if (realmGet$tags != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tagsIndex, rowIndex, realmGet$tags, false);
        }
        final String realmGet$shareUrl = object.realmGet$shareUrl();
        if (realmGet$shareUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shareUrlIndex, rowIndex, realmGet$shareUrl, false);
        }
        final String realmGet$guideUrl = object.realmGet$guideUrl();
        if (realmGet$guideUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.guideUrlIndex, rowIndex, realmGet$guideUrl, false);
        }
        final String realmGet$groupId = object.realmGet$groupId();
        if (realmGet$groupId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.groupIdIndex, rowIndex, realmGet$groupId, false);
        }
        // The slide is linked by its key, and inserted first if it is not cached. Without a slide
        // the link stays empty.
        final RealmSlide realmGet$slide = object.realmGet$slide();
        if (realmGet$slide != null) {
            Long cacheslide = cache.get(realmGet$slide);
            if (cacheslide == null) {
                cacheslide = RealmSlideProxy.insert(realm, realmGet$slide, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.slideIndex, rowIndex, cacheslide, false);
        }
        final String realmGet$attachment = object.realmGet$attachment();
        if (realmGet$attachment != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.attachmentIndex, rowIndex, realmGet$attachment, false);
        }
        final String realmGet$homeworkId = object.realmGet$homeworkId();
        if (realmGet$homeworkId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.homeworkIdIndex, rowIndex, realmGet$homeworkId, false);
        }
        final Date realmGet$homeworkEndTime = object.realmGet$homeworkEndTime();
        if (realmGet$homeworkEndTime != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.homeworkEndTimeIndex, rowIndex, realmGet$homeworkEndTime.getTime(), false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.canPlaybackIndex, rowIndex, object.realmGet$canPlayback(), false);
        final String realmGet$resourceUri = object.realmGet$resourceUri();
        if (realmGet$resourceUri != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.resourceUriIndex, rowIndex, realmGet$resourceUri, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.disabledLinkImageIndex, rowIndex, object.realmGet$disabledLinkImage(), false);
        // The conversation is handled like slide: inserted through ConversationProxy unless
        // cached, then linked by key.
        final Conversation realmGet$conversation = object.realmGet$conversation();
        if (realmGet$conversation != null) {
            Long cacheconversation = cache.get(realmGet$conversation);
            if (cacheconversation == null) {
                cacheconversation = ConversationProxy.insert(realm, realmGet$conversation, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.conversationIndex, rowIndex, cacheconversation, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.playbackPositionIndex, rowIndex, object.realmGet$playbackPosition(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isHistoryMessageReceivedIndex, rowIndex, object.realmGet$isHistoryMessageReceived(), false);
        final String realmGet$videoStreamGrade = object.realmGet$videoStreamGrade();
        if (realmGet$videoStreamGrade != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.videoStreamGradeIndex, rowIndex, realmGet$videoStreamGrade, false);
        }

        // Returns the key of the row created above.
        return rowIndex;
    }

    /**
     * Does the same work as insert for each element of objects, with one table lookup and one
     * cache shared by all. Objects already in the cache are skipped, and managed objects of this
     * realm only record their key.
     */
    public static void insertIterator(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        final Table table = realm.getTable(RealmLecture.class);
        final long tableNativePtr = table.getNativePtr();
        final RealmLectureColumnInfo columnInfo = (RealmLectureColumnInfo) realm.getSchema().getColumnInfo(RealmLecture.class);
        final long pkColumnIndex = columnInfo.idIndex;
        RealmLecture object = null;
        while (objects.hasNext()) {
            object = (RealmLecture) objects.next();
            // An object seen earlier in the iteration, or inserted earlier as a link of another
            // object, is not processed a second time.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Records the existing key, so later links to this object resolve without
                    // inserting it.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                String primaryKeyValue = object.realmGet$id();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    // A duplicate id throws here, as in insert.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                final String realmGet$communityId = object.realmGet$communityId();
                if (realmGet$communityId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.communityIdIndex, rowIndex, realmGet$communityId, false);
                }
                final String realmGet$communityName = object.realmGet$communityName();
                if (realmGet$communityName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.communityNameIndex, rowIndex, realmGet$communityName, false);
                }
                final String realmGet$ownerId = object.realmGet$ownerId();
                if (realmGet$ownerId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ownerIdIndex, rowIndex, realmGet$ownerId, false);
                }
                final String realmGet$presenterId = object.realmGet$presenterId();
                if (realmGet$presenterId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.presenterIdIndex, rowIndex, realmGet$presenterId, false);
                }
                final String realmGet$presenterName = object.realmGet$presenterName();
                if (realmGet$presenterName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.presenterNameIndex, rowIndex, realmGet$presenterName, false);
                }
                final String realmGet$guestIdListJson = object.realmGet$guestIdListJson();
                if (realmGet$guestIdListJson != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.guestIdListJsonIndex, rowIndex, realmGet$guestIdListJson, false);
                }
                final String realmGet$title = object.realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
                }
                final String realmGet$desc = object.realmGet$desc();
                if (realmGet$desc != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.descIndex, rowIndex, realmGet$desc, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.desktopModeIndex, rowIndex, object.realmGet$desktopMode(), false);
                final String realmGet$cover = object.realmGet$cover();
                if (realmGet$cover != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.coverIndex, rowIndex, realmGet$cover, false);
                }
                final String realmGet$notice = object.realmGet$notice();
                if (realmGet$notice != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.noticeIndex, rowIndex, realmGet$notice, false);
                }
                final String realmGet$mediaType = object.realmGet$mediaType();
                if (realmGet$mediaType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mediaTypeIndex, rowIndex, realmGet$mediaType, false);
                }
                final String realmGet$state = object.realmGet$state();
                if (realmGet$state != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.stateIndex, rowIndex, realmGet$state, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.attendeesCountIndex, rowIndex, object.realmGet$attendeesCount(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.attendeesCountLimitIndex, rowIndex, object.realmGet$attendeesCountLimit(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.durationIndex, rowIndex, object.realmGet$duration(), false);
                final String realmGet$visibility = object.realmGet$visibility();
                if (realmGet$visibility != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.visibilityIndex, rowIndex, realmGet$visibility, false);
                }
                final Date realmGet$startTime = object.realmGet$startTime();
                if (realmGet$startTime != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.startTimeIndex, rowIndex, realmGet$startTime.getTime(), false);
                }
                final Date realmGet$endTime = object.realmGet$endTime();
                if (realmGet$endTime != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.endTimeIndex, rowIndex, realmGet$endTime.getTime(), false);
                }
                final Date realmGet$updatedAt = object.realmGet$updatedAt();
                if (realmGet$updatedAt != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.updatedAtIndex, rowIndex, realmGet$updatedAt.getTime(), false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isFreeIndex, rowIndex, object.realmGet$isFree(), false);
                final String realmGet$qrCode = object.realmGet$qrCode();
                if (realmGet$qrCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.qrCodeIndex, rowIndex, realmGet$qrCode, false);
                }
                final RealmList<RealmLectureMember> membersList = object.realmGet$members();
                if (membersList != null) {
                    final OsList membersOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.membersIndex);
                    for (RealmLectureMember membersItem : membersList) {
                        Long cacheItemIndexmembers = cache.get(membersItem);
                        if (cacheItemIndexmembers == null) {
                            cacheItemIndexmembers = RealmLectureMemberProxy.insert(realm, membersItem, cache);
                        }
                        membersOsList.addRow(cacheItemIndexmembers);
                    }
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.hasJoinedIndex, rowIndex, object.realmGet$hasJoined(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.hasGrantedIndex, rowIndex, object.realmGet$hasGranted(), false);
                final String realmGet$rtmpLiveUrl = object.realmGet$rtmpLiveUrl();
                if (realmGet$rtmpLiveUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.rtmpLiveUrlIndex, rowIndex, realmGet$rtmpLiveUrl, false);
                }
                final String realmGet$rtmpLiveUrlsJson = object.realmGet$rtmpLiveUrlsJson();
                if (realmGet$rtmpLiveUrlsJson != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.rtmpLiveUrlsJsonIndex, rowIndex, realmGet$rtmpLiveUrlsJson, false);
                }
                final String realmGet$rtmpPublishUrlsJson = object.realmGet$rtmpPublishUrlsJson();
                if (realmGet$rtmpPublishUrlsJson != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.rtmpPublishUrlsJsonIndex, rowIndex, realmGet$rtmpPublishUrlsJson, false);
                }
                final String realmGet$defaultPublishLineId = object.realmGet$defaultPublishLineId();
                if (realmGet$defaultPublishLineId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.defaultPublishLineIdIndex, rowIndex, realmGet$defaultPublishLineId, false);
                }
                final String realmGet$downloadUrl = object.realmGet$downloadUrl();
                if (realmGet$downloadUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.downloadUrlIndex, rowIndex, realmGet$downloadUrl, false);
                }
                final String realmGet$playUrl = object.realmGet$playUrl();
                if (realmGet$playUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.playUrlIndex, rowIndex, realmGet$playUrl, false);
                }
                final String realmGet$multiFormatUrlsJson = object.realmGet$multiFormatUrlsJson();
                if (realmGet$multiFormatUrlsJson != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.multiFormatUrlsJsonIndex, rowIndex, realmGet$multiFormatUrlsJson, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.hasJoinCommunityIndex, rowIndex, object.realmGet$hasJoinCommunity(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.canDownloadIndex, rowIndex, object.realmGet$canDownload(), false);
                final String realmGet$tags = object.realmGet$tags();
                if (realmGet$tags != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.tagsIndex, rowIndex, realmGet$tags, false);
                }
                final String realmGet$shareUrl = object.realmGet$shareUrl();
                if (realmGet$shareUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.shareUrlIndex, rowIndex, realmGet$shareUrl, false);
                }
                final String realmGet$guideUrl = object.realmGet$guideUrl();
                if (realmGet$guideUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.guideUrlIndex, rowIndex, realmGet$guideUrl, false);
                }
                final String realmGet$groupId = object.realmGet$groupId();
                if (realmGet$groupId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.groupIdIndex, rowIndex, realmGet$groupId, false);
                }
                final RealmSlide realmGet$slide = object.realmGet$slide();
                if (realmGet$slide != null) {
                    Long cacheslide = cache.get(realmGet$slide);
                    if (cacheslide == null) {
                        cacheslide = RealmSlideProxy.insert(realm, realmGet$slide, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.slideIndex, rowIndex, cacheslide, false);
                }
                final String realmGet$attachment = object.realmGet$attachment();
                if (realmGet$attachment != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.attachmentIndex, rowIndex, realmGet$attachment, false);
                }
                final String realmGet$homeworkId = object.realmGet$homeworkId();
                if (realmGet$homeworkId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.homeworkIdIndex, rowIndex, realmGet$homeworkId, false);
                }
                final Date realmGet$homeworkEndTime = object.realmGet$homeworkEndTime();
                if (realmGet$homeworkEndTime != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.homeworkEndTimeIndex, rowIndex, realmGet$homeworkEndTime.getTime(), false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.canPlaybackIndex, rowIndex, object.realmGet$canPlayback(), false);
                final String realmGet$resourceUri = object.realmGet$resourceUri();
                if (realmGet$resourceUri != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.resourceUriIndex, rowIndex, realmGet$resourceUri, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.disabledLinkImageIndex, rowIndex, object.realmGet$disabledLinkImage(), false);
                final Conversation realmGet$conversation = object.realmGet$conversation();
                if (realmGet$conversation != null) {
                    Long cacheconversation = cache.get(realmGet$conversation);
                    if (cacheconversation == null) {
                        cacheconversation = ConversationProxy.insert(realm, realmGet$conversation, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.conversationIndex, rowIndex, cacheconversation, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.playbackPositionIndex, rowIndex, object.realmGet$playbackPosition(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isHistoryMessageReceivedIndex, rowIndex, object.realmGet$isHistoryMessageReceived(), false);
                final String realmGet$videoStreamGrade = object.realmGet$videoStreamGrade();
                if (realmGet$videoStreamGrade != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.videoStreamGradeIndex, rowIndex, realmGet$videoStreamGrade, false);
                }

            }
        }
    }

    /**
     * Like insert, except that a row with the same id is reused and overwritten instead of
     * rejected. The return value is the key of the new or reused row.
     */
    public static long insertOrUpdate(Realm realm, RealmLecture object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        final Table table = realm.getTable(RealmLecture.class);
        final long tableNativePtr = table.getNativePtr();
        final RealmLectureColumnInfo columnInfo = (RealmLectureColumnInfo) realm.getSchema().getColumnInfo(RealmLecture.class);
        final long pkColumnIndex = columnInfo.idIndex;
        String primaryKeyValue = object.realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Only a missing id creates a row; an existing row is updated in place.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        final String realmGet$communityId = object.realmGet$communityId();
        if (realmGet$communityId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.communityIdIndex, rowIndex, realmGet$communityId, false);
        } else {
            // Unlike insert, a null value is written as null, so an old value on a reused row is
            // cleared.
            Table.nativeSetNull(tableNativePtr, columnInfo.communityIdIndex, rowIndex, false);
        }
        final String realmGet$communityName = object.realmGet$communityName();
        if (realmGet$communityName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.communityNameIndex, rowIndex, realmGet$communityName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.communityNameIndex, rowIndex, false);
        }
        final String realmGet$ownerId = object.realmGet$ownerId();
        if (realmGet$ownerId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ownerIdIndex, rowIndex, realmGet$ownerId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ownerIdIndex, rowIndex, false);
        }
        final String realmGet$presenterId = object.realmGet$presenterId();
        if (realmGet$presenterId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.presenterIdIndex, rowIndex, realmGet$presenterId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.presenterIdIndex, rowIndex, false);
        }
        final String realmGet$presenterName = object.realmGet$presenterName();
        if (realmGet$presenterName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.presenterNameIndex, rowIndex, realmGet$presenterName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.presenterNameIndex, rowIndex, false);
        }
        final String realmGet$guestIdListJson = object.realmGet$guestIdListJson();
        if (realmGet$guestIdListJson != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.guestIdListJsonIndex, rowIndex, realmGet$guestIdListJson, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.guestIdListJsonIndex, rowIndex, false);
        }
        final String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
        }
        final String realmGet$desc = object.realmGet$desc();
        if (realmGet$desc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descIndex, rowIndex, realmGet$desc, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.desktopModeIndex, rowIndex, object.realmGet$desktopMode(), false);
        final String realmGet$cover = object.realmGet$cover();
        if (realmGet$cover != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.coverIndex, rowIndex, realmGet$cover, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.coverIndex, rowIndex, false);
        }
        final String realmGet$notice = object.realmGet$notice();
        if (realmGet$notice != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.noticeIndex, rowIndex, realmGet$notice, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.noticeIndex, rowIndex, false);
        }
        final String realmGet$mediaType = object.realmGet$mediaType();
        if (realmGet$mediaType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mediaTypeIndex, rowIndex, realmGet$mediaType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mediaTypeIndex, rowIndex, false);
        }
        final String realmGet$state = object.realmGet$state();
        if (realmGet$state != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.stateIndex, rowIndex, realmGet$state, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.stateIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.attendeesCountIndex, rowIndex, object.realmGet$attendeesCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.attendeesCountLimitIndex, rowIndex, object.realmGet$attendeesCountLimit(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.durationIndex, rowIndex, object.realmGet$duration(), false);
        final String realmGet$visibility = object.realmGet$visibility();
        if (realmGet$visibility != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.visibilityIndex, rowIndex, realmGet$visibility, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.visibilityIndex, rowIndex, false);
        }
        final Date realmGet$startTime = object.realmGet$startTime();
        if (realmGet$startTime != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.startTimeIndex, rowIndex, realmGet$startTime.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.startTimeIndex, rowIndex, false);
        }
        final Date realmGet$endTime = object.realmGet$endTime();
        if (realmGet$endTime != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.endTimeIndex, rowIndex, realmGet$endTime.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.endTimeIndex, rowIndex, false);
        }
        final Date realmGet$updatedAt = object.realmGet$updatedAt();
        if (realmGet$updatedAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.updatedAtIndex, rowIndex, realmGet$updatedAt.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.updatedAtIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isFreeIndex, rowIndex, object.realmGet$isFree(), false);
        final String realmGet$qrCode = object.realmGet$qrCode();
        if (realmGet$qrCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.qrCodeIndex, rowIndex, realmGet$qrCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.qrCodeIndex, rowIndex, false);
        }
        // The list is bound before the size check, because a reused row may already hold members.
        final OsList membersOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.membersIndex);
        final RealmList<RealmLectureMember> membersList = object.realmGet$members();
        // Lists of equal length are overwritten slot by slot: a stored list of 4 and a new list of
        // 4 take four setRow calls. A different length, or a null list, clears the list and
        // appends again, so null leaves the list empty.
        if (membersList != null && membersList.size() == membersOsList.size()) {
            // Replace all items in the list
            for (int i = 0, size = membersList.size(); i < size; i++) {
                RealmLectureMember membersItem = membersList.get(i);
                Long cacheItemIndexmembers = cache.get(membersItem);
                if (cacheItemIndexmembers == null) {
                    // Members go through their own insertOrUpdate, so a member whose id already
                    // exists is overwritten as well.
                    cacheItemIndexmembers = RealmLectureMemberProxy.insertOrUpdate(realm, membersItem, cache);
                }
                membersOsList.setRow(i, cacheItemIndexmembers);
            }
        } else {
            // Delete all existing and recreate all of them
            membersOsList.removeAll();
            if (membersList != null) {
                for (RealmLectureMember membersItem : membersList) {
                    Long cacheItemIndexmembers = cache.get(membersItem);
                    if (cacheItemIndexmembers == null) {
                        cacheItemIndexmembers = RealmLectureMemberProxy.insertOrUpdate(realm, membersItem, cache);
                    }
                    membersOsList.addRow(cacheItemIndexmembers);
                }
            }
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hasJoinedIndex, rowIndex, object.realmGet$hasJoined(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hasGrantedIndex, rowIndex, object.realmGet$hasGranted(), false);
        final String realmGet$rtmpLiveUrl = object.realmGet$rtmpLiveUrl();
        if (realmGet$rtmpLiveUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.rtmpLiveUrlIndex, rowIndex, realmGet$rtmpLiveUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.rtmpLiveUrlIndex, rowIndex, false);
        }
        final String realmGet$rtmpLiveUrlsJson = object.realmGet$rtmpLiveUrlsJson();
        if (realmGet$rtmpLiveUrlsJson != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.rtmpLiveUrlsJsonIndex, rowIndex, realmGet$rtmpLiveUrlsJson, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.rtmpLiveUrlsJsonIndex, rowIndex, false);
        }
        final String realmGet$rtmpPublishUrlsJson = object.realmGet$rtmpPublishUrlsJson();
        if (realmGet$rtmpPublishUrlsJson != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.rtmpPublishUrlsJsonIndex, rowIndex, realmGet$rtmpPublishUrlsJson, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.rtmpPublishUrlsJsonIndex, rowIndex, false);
        }
        final String realmGet$defaultPublishLineId = object.realmGet$defaultPublishLineId();
        if (realmGet$defaultPublishLineId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.defaultPublishLineIdIndex, rowIndex, realmGet$defaultPublishLineId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.defaultPublishLineIdIndex, rowIndex, false);
        }
        final String realmGet$downloadUrl = object.realmGet$downloadUrl();
        if (realmGet$downloadUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.downloadUrlIndex, rowIndex, realmGet$downloadUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.downloadUrlIndex, rowIndex, false);
        }
        final String realmGet$playUrl = object.realmGet$playUrl();
        if (realmGet$playUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.playUrlIndex, rowIndex, realmGet$playUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.playUrlIndex, rowIndex, false);
        }
        final String realmGet$multiFormatUrlsJson = object.realmGet$multiFormatUrlsJson();
        if (realmGet$multiFormatUrlsJson != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.multiFormatUrlsJsonIndex, rowIndex, realmGet$multiFormatUrlsJson, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.multiFormatUrlsJsonIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hasJoinCommunityIndex, rowIndex, object.realmGet$hasJoinCommunity(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.canDownloadIndex, rowIndex, object.realmGet$canDownload(), false);
        final String realmGet$tags = object.realmGet$tags();
        if (realmGet$tags != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tagsIndex, rowIndex, realmGet$tags, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tagsIndex, rowIndex, false);
        }
        final String realmGet$shareUrl = object.realmGet$shareUrl();
        if (realmGet$shareUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shareUrlIndex, rowIndex, realmGet$shareUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.shareUrlIndex, rowIndex, false);
        }
        final String realmGet$guideUrl = object.realmGet$guideUrl();
        if (realmGet$guideUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.guideUrlIndex, rowIndex, realmGet$guideUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.guideUrlIndex, rowIndex, false);
        }
        final String realmGet$groupId = object.realmGet$groupId();
        if (realmGet$groupId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.groupIdIndex, rowIndex, realmGet$groupId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.groupIdIndex, rowIndex, false);
        }
        final RealmSlide realmGet$slide = object.realmGet$slide();
        if (realmGet$slide != null) {
            Long cacheslide = cache.get(realmGet$slide);
            if (cacheslide == null) {
                cacheslide = RealmSlideProxy.insertOrUpdate(realm, realmGet$slide, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.slideIndex, rowIndex, cacheslide, false);
        } else {
            // Without a slide the existing link is removed, so a reused row does not keep an old
            // slide.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.slideIndex, rowIndex);
        }
        final String realmGet$attachment = object.realmGet$attachment();
        if (realmGet$attachment != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.attachmentIndex, rowIndex, realmGet$attachment, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.attachmentIndex, rowIndex, false);
        }
        final String realmGet$homeworkId = object.realmGet$homeworkId();
        if (realmGet$homeworkId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.homeworkIdIndex, rowIndex, realmGet$homeworkId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.homeworkIdIndex, rowIndex, false);
        }
        final Date realmGet$homeworkEndTime = object.realmGet$homeworkEndTime();
        if (realmGet$homeworkEndTime != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.homeworkEndTimeIndex, rowIndex, realmGet$homeworkEndTime.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.homeworkEndTimeIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.canPlaybackIndex, rowIndex, object.realmGet$canPlayback(), false);
        final String realmGet$resourceUri = object.realmGet$resourceUri();
        if (realmGet$resourceUri != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.resourceUriIndex, rowIndex, realmGet$resourceUri, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.resourceUriIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.disabledLinkImageIndex, rowIndex, object.realmGet$disabledLinkImage(), false);
        final Conversation realmGet$conversation = object.realmGet$conversation();
        if (realmGet$conversation != null) {
            Long cacheconversation = cache.get(realmGet$conversation);
            if (cacheconversation == null) {
                cacheconversation = ConversationProxy.insertOrUpdate(realm, realmGet$conversation, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.conversationIndex, rowIndex, cacheconversation, false);
        } else {
            // Without a conversation the existing link is removed, for the same reason as slide.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.conversationIndex, rowIndex);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.playbackPositionIndex, rowIndex, object.realmGet$playbackPosition(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isHistoryMessageReceivedIndex, rowIndex, object.realmGet$isHistoryMessageReceived(), false);
        final String realmGet$videoStreamGrade = object.realmGet$videoStreamGrade();
        if (realmGet$videoStreamGrade != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.videoStreamGradeIndex, rowIndex, realmGet$videoStreamGrade, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.videoStreamGradeIndex, rowIndex, false);
        }

        // Returns the key of the created or reused row.
        return rowIndex;
    }

    /**
     * Iterator form of insertOrUpdate. It uses the same skip rules as insertIterator, but existing
     * ids are overwritten instead of rejected.
     */
    public static void insertOrUpdateIterator(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        final Table table = realm.getTable(RealmLecture.class);
        final long tableNativePtr = table.getNativePtr();
        final RealmLectureColumnInfo columnInfo = (RealmLectureColumnInfo) realm.getSchema().getColumnInfo(RealmLecture.class);
        final long pkColumnIndex = columnInfo.idIndex;
        RealmLecture object = null;
        while (objects.hasNext()) {
            object = (RealmLecture) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                String primaryKeyValue = object.realmGet$id();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    // A row is created only for an id that is not in the table yet. Otherwise the
                    // found row is reused, and every column below is rewritten.
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                final String realmGet$communityId = object.realmGet$communityId();
                if (realmGet$communityId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.communityIdIndex, rowIndex, realmGet$communityId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.communityIdIndex, rowIndex, false);
                }
                final String realmGet$communityName = object.realmGet$communityName();
                if (realmGet$communityName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.communityNameIndex, rowIndex, realmGet$communityName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.communityNameIndex, rowIndex, false);
                }
                final String realmGet$ownerId = object.realmGet$ownerId();
                if (realmGet$ownerId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ownerIdIndex, rowIndex, realmGet$ownerId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.ownerIdIndex, rowIndex, false);
                }
                final String realmGet$presenterId = object.realmGet$presenterId();
                if (realmGet$presenterId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.presenterIdIndex, rowIndex, realmGet$presenterId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.presenterIdIndex, rowIndex, false);
                }
                final String realmGet$presenterName = object.realmGet$presenterName();
                if (realmGet$presenterName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.presenterNameIndex, rowIndex, realmGet$presenterName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.presenterNameIndex, rowIndex, false);
                }
                final String realmGet$guestIdListJson = object.realmGet$guestIdListJson();
                if (realmGet$guestIdListJson != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.guestIdListJsonIndex, rowIndex, realmGet$guestIdListJson, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.guestIdListJsonIndex, rowIndex, false);
                }
                final String realmGet$title = object.realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
                }
                final String realmGet$desc = object.realmGet$desc();
                if (realmGet$desc != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.descIndex, rowIndex, realmGet$desc, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.descIndex, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.desktopModeIndex, rowIndex, object.realmGet$desktopMode(), false);
                final String realmGet$cover = object.realmGet$cover();
                if (realmGet$cover != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.coverIndex, rowIndex, realmGet$cover, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.coverIndex, rowIndex, false);
                }
                final String realmGet$notice = object.realmGet$notice();
                if (realmGet$notice != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.noticeIndex, rowIndex, realmGet$notice, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.noticeIndex, rowIndex, false);
                }
                final String realmGet$mediaType = object.realmGet$mediaType();
                if (realmGet$mediaType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mediaTypeIndex, rowIndex, realmGet$mediaType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mediaTypeIndex, rowIndex, false);
                }
                final String realmGet$state = object.realmGet$state();
                if (realmGet$state != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.stateIndex, rowIndex, realmGet$state, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.stateIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.attendeesCountIndex, rowIndex, object.realmGet$attendeesCount(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.attendeesCountLimitIndex, rowIndex, object.realmGet$attendeesCountLimit(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.durationIndex, rowIndex, object.realmGet$duration(), false);
                final String realmGet$visibility = object.realmGet$visibility();
                if (realmGet$visibility != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.visibilityIndex, rowIndex, realmGet$visibility, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.visibilityIndex, rowIndex, false);
                }
                final Date realmGet$startTime = object.realmGet$startTime();
                if (realmGet$startTime != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.startTimeIndex, rowIndex, realmGet$startTime.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.startTimeIndex, rowIndex, false);
                }
                final Date realmGet$endTime = object.realmGet$endTime();
                if (realmGet$endTime != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.endTimeIndex, rowIndex, realmGet$endTime.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.endTimeIndex, rowIndex, false);
                }
                final Date realmGet$updatedAt = object.realmGet$updatedAt();
                if (realmGet$updatedAt != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.updatedAtIndex, rowIndex, realmGet$updatedAt.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.updatedAtIndex, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isFreeIndex, rowIndex, object.realmGet$isFree(), false);
                final String realmGet$qrCode = object.realmGet$qrCode();
                if (realmGet$qrCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.qrCodeIndex, rowIndex, realmGet$qrCode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.qrCodeIndex, rowIndex, false);
                }
                final OsList membersOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.membersIndex);
                final RealmList<RealmLectureMember> membersList = object.realmGet$members();
                // The same length rule as in insertOrUpdate applies to the members list of each
                // object.
                if (membersList != null && membersList.size() == membersOsList.size()) {
                    // Replace all items in the list
                    for (int i = 0, size = membersList.size(); i < size; i++) {
                        RealmLectureMember membersItem = membersList.get(i);
                        Long cacheItemIndexmembers = cache.get(membersItem);
                        if (cacheItemIndexmembers == null) {
                            cacheItemIndexmembers = RealmLectureMemberProxy.insertOrUpdate(realm, membersItem, cache);
                        }
                        membersOsList.setRow(i, cacheItemIndexmembers);
                    }
                } else {
                    // Delete all existing and recreate all of them
                    membersOsList.removeAll();
                    if (membersList != null) {
                        for (RealmLectureMember membersItem : membersList) {
                            Long cacheItemIndexmembers = cache.get(membersItem);
                            if (cacheItemIndexmembers == null) {
                                cacheItemIndexmembers = RealmLectureMemberProxy.insertOrUpdate(realm, membersItem, cache);
                            }
                            membersOsList.addRow(cacheItemIndexmembers);
                        }
                    }
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.hasJoinedIndex, rowIndex, object.realmGet$hasJoined(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.hasGrantedIndex, rowIndex, object.realmGet$hasGranted(), false);
                final String realmGet$rtmpLiveUrl = object.realmGet$rtmpLiveUrl();
                if (realmGet$rtmpLiveUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.rtmpLiveUrlIndex, rowIndex, realmGet$rtmpLiveUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.rtmpLiveUrlIndex, rowIndex, false);
                }
                final String realmGet$rtmpLiveUrlsJson = object.realmGet$rtmpLiveUrlsJson();
                if (realmGet$rtmpLiveUrlsJson != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.rtmpLiveUrlsJsonIndex, rowIndex, realmGet$rtmpLiveUrlsJson, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.rtmpLiveUrlsJsonIndex, rowIndex, false);
                }
                final String realmGet$rtmpPublishUrlsJson = object.realmGet$rtmpPublishUrlsJson();
                if (realmGet$rtmpPublishUrlsJson != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.rtmpPublishUrlsJsonIndex, rowIndex, realmGet$rtmpPublishUrlsJson, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.rtmpPublishUrlsJsonIndex, rowIndex, false);
                }
                final String realmGet$defaultPublishLineId = object.realmGet$defaultPublishLineId();
                if (realmGet$defaultPublishLineId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.defaultPublishLineIdIndex, rowIndex, realmGet$defaultPublishLineId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.defaultPublishLineIdIndex, rowIndex, false);
                }
                final String realmGet$downloadUrl = object.realmGet$downloadUrl();
                if (realmGet$downloadUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.downloadUrlIndex, rowIndex, realmGet$downloadUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.downloadUrlIndex, rowIndex, false);
                }
                final String realmGet$playUrl = object.realmGet$playUrl();
                if (realmGet$playUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.playUrlIndex, rowIndex, realmGet$playUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.playUrlIndex, rowIndex, false);
                }
                final String realmGet$multiFormatUrlsJson = object.realmGet$multiFormatUrlsJson();
                if (realmGet$multiFormatUrlsJson != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.multiFormatUrlsJsonIndex, rowIndex, realmGet$multiFormatUrlsJson, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.multiFormatUrlsJsonIndex, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.hasJoinCommunityIndex, rowIndex, object.realmGet$hasJoinCommunity(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.canDownloadIndex, rowIndex, object.realmGet$canDownload(), false);
                final String realmGet$tags = object.realmGet$tags();
                if (realmGet$tags != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.tagsIndex, rowIndex, realmGet$tags, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.tagsIndex, rowIndex, false);
                }
                final String realmGet$shareUrl = object.realmGet$shareUrl();
                if (realmGet$shareUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.shareUrlIndex, rowIndex, realmGet$shareUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.shareUrlIndex, rowIndex, false);
                }
                final String realmGet$guideUrl = object.realmGet$guideUrl();
                if (realmGet$guideUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.guideUrlIndex, rowIndex, realmGet$guideUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.guideUrlIndex, rowIndex, false);
                }
                final String realmGet$groupId = object.realmGet$groupId();
                if (realmGet$groupId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.groupIdIndex, rowIndex, realmGet$groupId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.groupIdIndex, rowIndex, false);
                }
                final RealmSlide realmGet$slide = object.realmGet$slide();
                if (realmGet$slide != null) {
                    Long cacheslide = cache.get(realmGet$slide);
                    if (cacheslide == null) {
                        cacheslide = RealmSlideProxy.insertOrUpdate(realm, realmGet$slide, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.slideIndex, rowIndex, cacheslide, false);
                } else {
                    // Clears an old slide link on a reused row when the object has no slide.
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.slideIndex, rowIndex);
                }
                final String realmGet$attachment = object.realmGet$attachment();
                if (realmGet$attachment != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.attachmentIndex, rowIndex, realmGet$attachment, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.attachmentIndex, rowIndex, false);
                }
                final String realmGet$homeworkId = object.realmGet$homeworkId();
                if (realmGet$homeworkId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.homeworkIdIndex, rowIndex, realmGet$homeworkId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.homeworkIdIndex, rowIndex, false);
                }
                final Date realmGet$homeworkEndTime = object.realmGet$homeworkEndTime();
                if (realmGet$homeworkEndTime != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.homeworkEndTimeIndex, rowIndex, realmGet$homeworkEndTime.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.homeworkEndTimeIndex, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.canPlaybackIndex, rowIndex, object.realmGet$canPlayback(), false);
                final String realmGet$resourceUri = object.realmGet$resourceUri();
                if (realmGet$resourceUri != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.resourceUriIndex, rowIndex, realmGet$resourceUri, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.resourceUriIndex, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.disabledLinkImageIndex, rowIndex, object.realmGet$disabledLinkImage(), false);
                final Conversation realmGet$conversation = object.realmGet$conversation();
                if (realmGet$conversation != null) {
                    Long cacheconversation = cache.get(realmGet$conversation);
                    if (cacheconversation == null) {
                        cacheconversation = ConversationProxy.insertOrUpdate(realm, realmGet$conversation, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.conversationIndex, rowIndex, cacheconversation, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.conversationIndex, rowIndex);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.playbackPositionIndex, rowIndex, object.realmGet$playbackPosition(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isHistoryMessageReceivedIndex, rowIndex, object.realmGet$isHistoryMessageReceived(), false);
                final String realmGet$videoStreamGrade = object.realmGet$videoStreamGrade();
                if (realmGet$videoStreamGrade != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.videoStreamGradeIndex, rowIndex, realmGet$videoStreamGrade, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.videoStreamGradeIndex, rowIndex, false);
                }

            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed lecture, following links up to maxDepth. currentDepth
     * is the depth of this object; members, slide and conversation are requested at currentDepth +
     * 1.
     */
    public static RealmLecture createDetachedCopy(RealmLecture realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past maxDepth, or for a null source, the result is null: with maxDepth 1, a lecture
        // reached at depth 2 is not copied.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        final RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        final RealmLecture unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RealmLecture();
            // A new copy is cached together with the depth at which it was first built.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // If the object was seen before at the same or a shallower depth, the earlier copy
                // is returned as it is, because it already reaches at least as deep.
                return (RealmLecture) cachedObject.object;
            }
            // If the object was seen only at a greater depth before, the same unmanaged object is
            // filled again from this shallower depth, so its links can reach further. minDepth is
            // lowered to record this.
            unmanagedObject = (RealmLecture) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        final Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // unmanagedObject is a plain RealmLecture, so its own setters run here and the proxy's
        // primary-key restriction does not apply.
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$communityId(realmObject.realmGet$communityId());
        unmanagedObject.realmSet$communityName(realmObject.realmGet$communityName());
        unmanagedObject.realmSet$ownerId(realmObject.realmGet$ownerId());
        unmanagedObject.realmSet$presenterId(realmObject.realmGet$presenterId());
        unmanagedObject.realmSet$presenterName(realmObject.realmGet$presenterName());
        unmanagedObject.realmSet$guestIdListJson(realmObject.realmGet$guestIdListJson());
        unmanagedObject.realmSet$title(realmObject.realmGet$title());
        unmanagedObject.realmSet$desc(realmObject.realmGet$desc());
        unmanagedObject.realmSet$desktopMode(realmObject.realmGet$desktopMode());
        unmanagedObject.realmSet$cover(realmObject.realmGet$cover());
        unmanagedObject.realmSet$notice(realmObject.realmGet$notice());
        unmanagedObject.realmSet$mediaType(realmObject.realmGet$mediaType());
        unmanagedObject.realmSet$state(realmObject.realmGet$state());
        unmanagedObject.realmSet$attendeesCount(realmObject.realmGet$attendeesCount());
        unmanagedObject.realmSet$attendeesCountLimit(realmObject.realmGet$attendeesCountLimit());
        unmanagedObject.realmSet$duration(realmObject.realmGet$duration());
        unmanagedObject.realmSet$visibility(realmObject.realmGet$visibility());
        unmanagedObject.realmSet$startTime(realmObject.realmGet$startTime());
        unmanagedObject.realmSet$endTime(realmObject.realmGet$endTime());
        unmanagedObject.realmSet$updatedAt(realmObject.realmGet$updatedAt());
        unmanagedObject.realmSet$isFree(realmObject.realmGet$isFree());
        unmanagedObject.realmSet$qrCode(realmObject.realmGet$qrCode());
        // At the depth limit members is set to null, not to an empty list. A list cut off by depth
        // is thus distinct from one that was empty.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$members(null);
        } else {
            final RealmList<RealmLectureMember> managedmembersList = ((RealmLectureProxyInterface) realmObject).realmGet$members();
            final RealmList<RealmLectureMember> unmanagedmembersList = new RealmList<RealmLectureMember>();
            // The new list is attached before it is filled, so the copy already holds it if a
            // member's copy leads back to this lecture.
            unmanagedObject.realmSet$members(unmanagedmembersList);
            // Members lie one level deeper. Each is copied by RealmLectureMemberProxy with the
            // same cache, and their order is kept.
            final int nextDepth = currentDepth + 1;
            final int size = managedmembersList.size();
            for (int i = 0; i < size; i++) {
                RealmLectureMember item = RealmLectureMemberProxy.createDetachedCopy(managedmembersList.get(i), nextDepth, maxDepth, cache);
                unmanagedmembersList.add(item);
            }
        }
        unmanagedObject.realmSet$hasJoined(realmObject.realmGet$hasJoined());
        unmanagedObject.realmSet$hasGranted(realmObject.realmGet$hasGranted());
        unmanagedObject.realmSet$rtmpLiveUrl(realmObject.realmGet$rtmpLiveUrl());
        unmanagedObject.realmSet$rtmpLiveUrlsJson(realmObject.realmGet$rtmpLiveUrlsJson());
        unmanagedObject.realmSet$rtmpPublishUrlsJson(realmObject.realmGet$rtmpPublishUrlsJson());
        unmanagedObject.realmSet$defaultPublishLineId(realmObject.realmGet$defaultPublishLineId());
        unmanagedObject.realmSet$downloadUrl(realmObject.realmGet$downloadUrl());
        unmanagedObject.realmSet$playUrl(realmObject.realmGet$playUrl());
        unmanagedObject.realmSet$multiFormatUrlsJson(realmObject.realmGet$multiFormatUrlsJson());
        unmanagedObject.realmSet$hasJoinCommunity(realmObject.realmGet$hasJoinCommunity());
        unmanagedObject.realmSet$canDownload(realmObject.realmGet$canDownload());
        unmanagedObject.realmSet$tags(realmObject.realmGet$tags());
        unmanagedObject.realmSet$shareUrl(realmObject.realmGet$shareUrl());
        unmanagedObject.realmSet$guideUrl(realmObject.realmGet$guideUrl());
        unmanagedObject.realmSet$groupId(realmObject.realmGet$groupId());
        // The slide is copied at currentDepth + 1 through RealmSlideProxy, sharing the cache, and
        // the result is stored as it is.
        unmanagedObject.realmSet$slide(RealmSlideProxy.createDetachedCopy(((RealmLectureProxyInterface) realmObject).realmGet$slide(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$attachment(realmObject.realmGet$attachment());
        unmanagedObject.realmSet$homeworkId(realmObject.realmGet$homeworkId());
        unmanagedObject.realmSet$homeworkEndTime(realmObject.realmGet$homeworkEndTime());
        unmanagedObject.realmSet$canPlayback(realmObject.realmGet$canPlayback());
        unmanagedObject.realmSet$resourceUri(realmObject.realmGet$resourceUri());
        unmanagedObject.realmSet$disabledLinkImage(realmObject.realmGet$disabledLinkImage());
        // The conversation is copied at the same depth and with the same cache as slide.
        unmanagedObject.realmSet$conversation(ConversationProxy.createDetachedCopy(((RealmLectureProxyInterface) realmObject).realmGet$conversation(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$playbackPosition(realmObject.realmGet$playbackPosition());
        unmanagedObject.realmSet$isHistoryMessageReceived(realmObject.realmGet$isHistoryMessageReceived());
        unmanagedObject.realmSet$videoStreamGrade(realmObject.realmGet$videoStreamGrade());

        return unmanagedObject;
    }

    /**
     * Wraps an existing row in a proxy without changing it: default values are not accepted and no
     * fields are excluded. The context is filled only for the constructor and cleared right after
     * it.
     */
    static RealmLectureProxy newProxyFromRow(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(RealmLecture.class), false, Collections.<String>emptyList());
        final RealmLectureProxy obj = new RealmLectureProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Overwrites the existing row behind realmObject with every property of newObject, id
     * included, and returns realmObject. Members, slide and conversation are copied or updated
     * first with update forced to true, and cached proxies are reused.
     */
    static RealmLecture update(Realm realm, RealmLectureColumnInfo columnInfo, RealmLecture realmObject, RealmLecture newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        final Table table = realm.getTable(RealmLecture.class);
        final OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.idIndex, newObject.realmGet$id());
        builder.addString(columnInfo.communityIdIndex, newObject.realmGet$communityId());
        builder.addString(columnInfo.communityNameIndex, newObject.realmGet$communityName());
        builder.addString(columnInfo.ownerIdIndex, newObject.realmGet$ownerId());
        builder.addString(columnInfo.presenterIdIndex, newObject.realmGet$presenterId());
        builder.addString(columnInfo.presenterNameIndex, newObject.realmGet$presenterName());
        builder.addString(columnInfo.guestIdListJsonIndex, newObject.realmGet$guestIdListJson());
        builder.addString(columnInfo.titleIndex, newObject.realmGet$title());
        builder.addString(columnInfo.descIndex, newObject.realmGet$desc());
        builder.addBoolean(columnInfo.desktopModeIndex, newObject.realmGet$desktopMode());
        builder.addString(columnInfo.coverIndex, newObject.realmGet$cover());
        builder.addString(columnInfo.noticeIndex, newObject.realmGet$notice());
        builder.addString(columnInfo.mediaTypeIndex, newObject.realmGet$mediaType());
        builder.addString(columnInfo.stateIndex, newObject.realmGet$state());
        builder.addInteger(columnInfo.attendeesCountIndex, newObject.realmGet$attendeesCount());
        builder.addInteger(columnInfo.attendeesCountLimitIndex, newObject.realmGet$attendeesCountLimit());
        builder.addInteger(columnInfo.durationIndex, newObject.realmGet$duration());
        builder.addString(columnInfo.visibilityIndex, newObject.realmGet$visibility());
        builder.addDate(columnInfo.startTimeIndex, newObject.realmGet$startTime());
        builder.addDate(columnInfo.endTimeIndex, newObject.realmGet$endTime());
        builder.addDate(columnInfo.updatedAtIndex, newObject.realmGet$updatedAt());
        builder.addBoolean(columnInfo.isFreeIndex, newObject.realmGet$isFree());
        builder.addString(columnInfo.qrCodeIndex, newObject.realmGet$qrCode());
        // Builds a managed list for the builder. Each item comes from the cache or from
        // RealmLectureMemberProxy.copyOrUpdate.
        final RealmList<RealmLectureMember> membersList = newObject.realmGet$members();
        if (membersList != null) {
            final RealmList<RealmLectureMember> membersManagedCopy = new RealmList<RealmLectureMember>();
            for (int i = 0; i < membersList.size(); i++) {
                final RealmLectureMember membersItem = membersList.get(i);
                final RealmLectureMember cachemembers = (RealmLectureMember) cache.get(membersItem);
                if (cachemembers != null) {
                    membersManagedCopy.add(cachemembers);
                } else {
                    membersManagedCopy.add(RealmLectureMemberProxy.copyOrUpdate(realm, (RealmLectureMemberProxy.RealmLectureMemberColumnInfo) realm.getSchema().getColumnInfo(RealmLectureMember.class), membersItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.membersIndex, membersManagedCopy);
        } else {
            // A null source list is written as an empty list, so the row's existing members are
            // cleared.
            builder.addObjectList(columnInfo.membersIndex, new RealmList<RealmLectureMember>());
        }
        builder.addBoolean(columnInfo.hasJoinedIndex, newObject.realmGet$hasJoined());
        builder.addBoolean(columnInfo.hasGrantedIndex, newObject.realmGet$hasGranted());
        builder.addString(columnInfo.rtmpLiveUrlIndex, newObject.realmGet$rtmpLiveUrl());
        builder.addString(columnInfo.rtmpLiveUrlsJsonIndex, newObject.realmGet$rtmpLiveUrlsJson());
        builder.addString(columnInfo.rtmpPublishUrlsJsonIndex, newObject.realmGet$rtmpPublishUrlsJson());
        builder.addString(columnInfo.defaultPublishLineIdIndex, newObject.realmGet$defaultPublishLineId());
        builder.addString(columnInfo.downloadUrlIndex, newObject.realmGet$downloadUrl());
        builder.addString(columnInfo.playUrlIndex, newObject.realmGet$playUrl());
        builder.addString(columnInfo.multiFormatUrlsJsonIndex, newObject.realmGet$multiFormatUrlsJson());
        builder.addBoolean(columnInfo.hasJoinCommunityIndex, newObject.realmGet$hasJoinCommunity());
        builder.addBoolean(columnInfo.canDownloadIndex, newObject.realmGet$canDownload());
        builder.addString(columnInfo.tagsIndex, newObject.realmGet$tags());
        builder.addString(columnInfo.shareUrlIndex, newObject.realmGet$shareUrl());
        builder.addString(columnInfo.guideUrlIndex, newObject.realmGet$guideUrl());
        builder.addString(columnInfo.groupIdIndex, newObject.realmGet$groupId());

        final RealmSlide realmSlide5 = ((RealmLectureProxyInterface) newObject).realmGet$slide();
        if (realmSlide5 == null) {
            // A null slide is written as an empty link, removing any previous slide.
            builder.addNull(columnInfo.slideIndex);
        } else {
            final RealmSlide cacheRealmSlide5 = (RealmSlide) cache.get(realmSlide5);
            if (cacheRealmSlide5 != null) {
                builder.addObject(columnInfo.slideIndex, cacheRealmSlide5);
            } else {
                builder.addObject(columnInfo.slideIndex, RealmSlideProxy.copyOrUpdate(realm, (RealmSlideProxy.RealmSlideColumnInfo) realm.getSchema().getColumnInfo(RealmSlide.class), realmSlide5, true, cache, flags));
            }
        }

        builder.addString(columnInfo.attachmentIndex, newObject.realmGet$attachment());
        builder.addString(columnInfo.homeworkIdIndex, newObject.realmGet$homeworkId());
        builder.addDate(columnInfo.homeworkEndTimeIndex, newObject.realmGet$homeworkEndTime());
        builder.addBoolean(columnInfo.canPlaybackIndex, newObject.realmGet$canPlayback());
        builder.addString(columnInfo.resourceUriIndex, newObject.realmGet$resourceUri());
        builder.addBoolean(columnInfo.disabledLinkImageIndex, newObject.realmGet$disabledLinkImage());

        final Conversation realmConversation6 = ((RealmLectureProxyInterface) newObject).realmGet$conversation();
        if (realmConversation6 == null) {
            // A null conversation likewise empties the link.
            builder.addNull(columnInfo.conversationIndex);
        } else {
            final Conversation cacheConversation6 = (Conversation) cache.get(realmConversation6);
            if (cacheConversation6 != null) {
                builder.addObject(columnInfo.conversationIndex, cacheConversation6);
            } else {
                builder.addObject(columnInfo.conversationIndex, ConversationProxy.copyOrUpdate(realm, (ConversationProxy.ConversationColumnInfo) realm.getSchema().getColumnInfo(Conversation.class), realmConversation6, true, cache, flags));
            }
        }

        builder.addInteger(columnInfo.playbackPositionIndex, newObject.realmGet$playbackPosition());
        builder.addBoolean(columnInfo.isHistoryMessageReceivedIndex, newObject.realmGet$isHistoryMessageReceived());
        builder.addString(columnInfo.videoStreamGradeIndex, newObject.realmGet$videoStreamGrade());

        // Writes everything collected by the builder onto the existing row that has the same id.
        // This row's own columns change only at this call.
        builder.updateExistingTopLevelObject();
        // The proxy passed in already wraps the updated row, so it is returned as it is.
        return realmObject;
    }
}
