/*
 * Maps the Conversation model onto one row of the stored Conversation table: each
 * realmGet$/realmSet$ pair reads or writes one column through the row held in proxyState, using
 * column keys that b_2 reads from the schema. A proxy is built only after the thread's
 * BaseRealm.objectContext has been loaded with a realm, row and column info, which
 * realm$injectObjectContext copies into the proxy before the constructor marks construction
 * finished. Static entry points bring outside data in: createOrUpdateUsingJsonObject and
 * createUsingJsonStream parse JSON, copyOrUpdate, copy and update turn an unmanaged object graph
 * into rows, and insert and insertOrUpdate write rows straight through Table calls without
 * building proxies. Each of these passes one cache down into the matching methods of the linked
 * types, so an object reached twice maps to one row. createDetachedCopy walks the other way,
 * copying rows into unmanaged objects up to a depth limit.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import im.mixbox.magnet.data.db.model.Conversation;
import im.mixbox.magnet.data.db.model.RealmGroup;
import im.mixbox.magnet.data.db.model.RealmLecture;
import im.mixbox.magnet.data.db.model.RealmMessage;
import im.mixbox.magnet.data.db.model.RealmPrivateChat;

import io.realm.exceptions.RealmException;
import io.realm.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements every Conversation accessor against the stored row instead of Java fields, so a
 * managed Conversation reads the current stored value on each call. Every setter splits on
 * isUnderConstruction: while the object is still being created it honors the acceptDefaultValue
 * flag and, for links and lists, the excluded field names from the context; afterwards it checks
 * the Realm and writes straight to the row.
 */
public class im_mixbox_magnet_data_db_model_ConversationRealmProxy extends Conversation
        implements RealmObjectProxy, im_mixbox_magnet_data_db_model_ConversationRealmProxyInterface {

    /**
     * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo.
     * Its property list and the columns b_2 registers describe the same 21 fields, so a field
     * added to one must be added to the other.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for this proxy's table, taken from the thread's object context in
     * realm$injectObjectContext. Every getter and setter indexes the row with these keys, so it
     * has to be set before any accessor runs.
     */
    private b_2 columnInfo;
    /**
     * Null until realm$injectObjectContext runs. The constructor body dereferences it, so that
     * method must already have run when the constructor body starts, or construction ends in a
     * NullPointerException.
     */
    private ProxyState<Conversation> proxyState;
    /**
     * Built on the first realmGet$messages call and returned unchanged on every later call.
     * Nothing in this class resets it, and realmSet$messages writes through an OsList fetched
     * fresh from the row rather than through this list.
     */
    private RealmList<RealmMessage> mMessagesRealmList;
    /**
     * Cache for realmGet$unreadMessages, filled and reused the same way as mMessagesRealmList but
     * for the separate unreadMessages column.
     */
    private RealmList<RealmMessage> mUnreadMessagesRealmList;

    /**
     * Holds the column key of each Conversation field as read from the schema. Every place that
     * reads or writes a row goes through these fields.
     */
    @SuppressWarnings("all")
    static final class b_2 extends ColumnInfo {
        /**
         * Key of the string primary key column. copyOrUpdate, both insert forms, both
         * insertOrUpdate forms and createOrUpdateUsingJsonObject all search this column to decide
         * whether a row for the id already exists.
         */
        long idIndex;
        long minSpeechWordsIndex;
        long isMuteIndex;
        long communityIdIndex;
        long referenceTypeIndex;
        long privateChatIndex;
        long groupIndex;
        long lectureIndex;
        /**
         * messages and unreadMessages are two separate list columns of RealmMessage. A source
         * message present in both lists is resolved through the shared cache to one message row,
         * which both lists then reference.
         */
        long messagesIndex;
        long unreadMessagesIndex;
        long latestMessageIdIndex;
        /**
         * Stored as its own integer column. No code here derives it from the length of
         * unreadMessages, so the count and the list can differ unless callers keep them in step.
         */
        long unreadMessageCountIndex;
        long latestMessageDisplayContentIndex;
        long draftStringIndex;
        long messageUpdateTimeIndex;
        long sortTimeIndex;
        long isShowIndex;
        long isTopIndex;
        long isMentionedIndex;
        long isAudioModeIndex;
        long lastVisibleChatIdIndex;

        b_2(OsSchemaInfo schemaInfo) {
            // 21 is the number of columns registered below and must match the property count in
            // createExpectedObjectSchemaInfo.
            super(21);
            // Looks up the Conversation entry by the same name that getSimpleClassName and
            // a_2.className return. Each addColumnDetails call below registers one column and
            // stores the key it returns in the matching field.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Conversation");
            // The same string is passed as both names, so each Java field and its stored column
            // share one name; each name here has to match a property declared in
            // createExpectedObjectSchemaInfo.
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.minSpeechWordsIndex = addColumnDetails("minSpeechWords", "minSpeechWords", objectSchemaInfo);
            this.isMuteIndex = addColumnDetails("isMute", "isMute", objectSchemaInfo);
            this.communityIdIndex = addColumnDetails("communityId", "communityId", objectSchemaInfo);
            this.referenceTypeIndex = addColumnDetails("referenceType", "referenceType", objectSchemaInfo);
            this.privateChatIndex = addColumnDetails("privateChat", "privateChat", objectSchemaInfo);
            this.groupIndex = addColumnDetails("group", "group", objectSchemaInfo);
            this.lectureIndex = addColumnDetails("lecture", "lecture", objectSchemaInfo);
            this.messagesIndex = addColumnDetails("messages", "messages", objectSchemaInfo);
            this.unreadMessagesIndex = addColumnDetails("unreadMessages", "unreadMessages", objectSchemaInfo);
            this.latestMessageIdIndex = addColumnDetails("latestMessageId", "latestMessageId", objectSchemaInfo);
            this.unreadMessageCountIndex = addColumnDetails("unreadMessageCount", "unreadMessageCount", objectSchemaInfo);
            this.latestMessageDisplayContentIndex = addColumnDetails("latestMessageDisplayContent", "latestMessageDisplayContent", objectSchemaInfo);
            this.draftStringIndex = addColumnDetails("draftString", "draftString", objectSchemaInfo);
            this.messageUpdateTimeIndex = addColumnDetails("messageUpdateTime", "messageUpdateTime", objectSchemaInfo);
            this.sortTimeIndex = addColumnDetails("sortTime", "sortTime", objectSchemaInfo);
            this.isShowIndex = addColumnDetails("isShow", "isShow", objectSchemaInfo);
            this.isTopIndex = addColumnDetails("isTop", "isTop", objectSchemaInfo);
            this.isMentionedIndex = addColumnDetails("isMentioned", "isMentioned", objectSchemaInfo);
            this.isAudioModeIndex = addColumnDetails("isAudioMode", "isAudioMode", objectSchemaInfo);
            this.lastVisibleChatIdIndex = addColumnDetails("lastVisibleChatId", "lastVisibleChatId", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean): the base class receives src and the mutable
         * flag, then copy(src, this) transfers all 21 column keys field by field.
         */
        b_2(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new b_2(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final b_2 src = (b_2) rawSrc;
            final b_2 dst = (b_2) rawDst;
            dst.idIndex = src.idIndex;
            dst.minSpeechWordsIndex = src.minSpeechWordsIndex;
            dst.isMuteIndex = src.isMuteIndex;
            dst.communityIdIndex = src.communityIdIndex;
            dst.referenceTypeIndex = src.referenceTypeIndex;
            dst.privateChatIndex = src.privateChatIndex;
            dst.groupIndex = src.groupIndex;
            dst.lectureIndex = src.lectureIndex;
            dst.messagesIndex = src.messagesIndex;
            dst.unreadMessagesIndex = src.unreadMessagesIndex;
            dst.latestMessageIdIndex = src.latestMessageIdIndex;
            dst.unreadMessageCountIndex = src.unreadMessageCountIndex;
            dst.latestMessageDisplayContentIndex = src.latestMessageDisplayContentIndex;
            dst.draftStringIndex = src.draftStringIndex;
            dst.messageUpdateTimeIndex = src.messageUpdateTimeIndex;
            dst.sortTimeIndex = src.sortTimeIndex;
            dst.isShowIndex = src.isShowIndex;
            dst.isTopIndex = src.isTopIndex;
            dst.isMentionedIndex = src.isMentionedIndex;
            dst.isAudioModeIndex = src.isAudioModeIndex;
            dst.lastVisibleChatIdIndex = src.lastVisibleChatIdIndex;
        }
    }

    /**
     * Instances must be created while BaseRealm.objectContext holds this object's realm and row,
     * as newProxyInstance does. The constructor itself only marks construction as finished.
     */
    im_mixbox_magnet_data_db_model_ConversationRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Runs once per proxy; later calls keep the state set by the first.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (b_2) context.getColumnInfo();
        this.proxyState = new ProxyState<Conversation>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // acceptDefaultValue and excludeFields only steer the setters while construction is
        // unfinished; once setConstructionFinished has run, the setters no longer consult them.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public String realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        // May return null: the write paths accept a null id and look up the row whose key is null,
        // so callers should not assume an id is present.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idIndex);
    }

    public void realmSet$id(String value) {
        // During construction the primary key is already set by row creation, so this call stores
        // nothing. After construction any attempt to change it throws.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field can be ignored silently in this phase.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
        } else {
            // Primary key cannot be changed after object was created.
            proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @SuppressWarnings("cast")
    public int realmGet$minSpeechWords() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.minSpeechWordsIndex);
    }

    public void realmSet$minSpeechWords(int value) {
        // During construction, values are written only if default values are accepted. The write
        // goes through the table call with true as its last argument.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // During construction the value goes through the Table call using row.U(), with true
            // as the last argument, instead of through Row.setLong as in the later branch.
            row.getTable().setLong(columnInfo.minSpeechWordsIndex, row.U(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            // After construction the write goes straight to the row once checkIfValid has passed;
            // acceptDefaultValue plays no part in this branch.
            proxyState.getRow$realm().setLong(columnInfo.minSpeechWordsIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public boolean realmGet$isMute() {
        // isMute is a non-nullable boolean column; both JSON readers throw on an explicit null for
        // it, so this getter always has a boolean to return.
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isMuteIndex);
    }

    /**
     * Same two-phase pattern as the integer setters, applied to the boolean isMute column; no null
     * handling is needed because the parameter is a primitive.
     */
    public void realmSet$isMute(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isMuteIndex, row.U(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.isMuteIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$communityId() {
        proxyState.getRealm$realm().checkIfValid();
        // Returns null when the cell holds null; createOrUpdateUsingJsonObject stores null here
        // for an explicit JSON null, while a missing key leaves the previous value.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.communityIdIndex);
    }

    public void realmSet$communityId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Null is stored as a null cell; the column is nullable in the schema below.
            if (value == null) {
                row.getTable().setNull(columnInfo.communityIdIndex, row.U(), true);
                return;
            }
            row.getTable().setString(columnInfo.communityIdIndex, row.U(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            // After construction a null value goes through setNull and returns, so setString is
            // only reached with a non-null string.
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.communityIdIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.communityIdIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$referenceType() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.referenceTypeIndex);
    }

    /**
     * Same nullable-string pattern as realmSet$communityId: null becomes setNull in both phases,
     * any other value is written with setString.
     */
    public void realmSet$referenceType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.referenceTypeIndex, row.U(), true);
                return;
            }
            row.getTable().setString(columnInfo.referenceTypeIndex, row.U(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.referenceTypeIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.referenceTypeIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public RealmPrivateChat realmGet$privateChat() {
        proxyState.getRealm$realm().checkIfValid();
        // An unset link returns null before realm.get is called, so callers must handle a
        // conversation without a private chat.
        if (proxyState.getRow$realm().isNullLink(columnInfo.privateChatIndex)) {
            return null;
        }
        return (RealmPrivateChat) proxyState.getRealm$realm().get(RealmPrivateChat.class, proxyState.getRow$realm().getLink(columnInfo.privateChatIndex), false, Collections.<String> emptyList());
    }

    public void realmSet$privateChat(RealmPrivateChat value) {
        // The realm is cast to Realm before any branch runs, so this setter needs the object to
        // belong to a Realm instance even when value is null or construction is finished.
        final Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Fields listed as excluded are left for the caller to fill in after construction.
            if (proxyState.getExcludeFields$realm().contains("privateChat")) {
                return;
            }
            // An unmanaged object assigned during construction is first copied into this Realm so
            // the link can point at its row.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.privateChatIndex);
            } else {
                // After construction only managed, valid objects can be linked; checkValidObject
                // rejects anything else.
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.privateChatIndex, row.U(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().U(), true);
            }
        } else {
            // After construction an unmanaged value is not copied in; it goes straight to
            // checkValidObject, so callers must pass a linked object that is already stored.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.privateChatIndex);
            } else {
                proxyState.checkValidObject(value);
                proxyState.getRow$realm().setLink(columnInfo.privateChatIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().U());
            }
        }
    }

    @SuppressWarnings("cast")
    public RealmGroup realmGet$group() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.groupIndex)) {
            return null;
        }
        return (RealmGroup) proxyState.getRealm$realm().get(RealmGroup.class, proxyState.getRow$realm().getLink(columnInfo.groupIndex), false, Collections.<String> emptyList());
    }

    public void realmSet$group(RealmGroup value) {
        // Mirrors realmSet$privateChat for the group column: construction honors excluded fields
        // and copies an unmanaged value in, later writes pass the value to checkValidObject before
        // linking.
        final Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("group")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.groupIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.groupIndex, row.U(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().U(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.groupIndex);
            } else {
                proxyState.checkValidObject(value);
                proxyState.getRow$realm().setLink(columnInfo.groupIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().U());
            }
        }
    }

    @SuppressWarnings("cast")
    public RealmLecture realmGet$lecture() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.lectureIndex)) {
            return null;
        }
        return (RealmLecture) proxyState.getRealm$realm().get(RealmLecture.class, proxyState.getRow$realm().getLink(columnInfo.lectureIndex), false, Collections.<String> emptyList());
    }

    public void realmSet$lecture(RealmLecture value) {
        // Mirrors realmSet$privateChat for the lecture column, including the Realm cast before the
        // branch and the excluded-field check during construction.
        final Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("lecture")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.lectureIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.lectureIndex, row.U(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().U(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.lectureIndex);
            } else {
                proxyState.checkValidObject(value);
                proxyState.getRow$realm().setLink(columnInfo.lectureIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().U());
            }
        }
    }

    @SuppressWarnings("cast")
    public RealmList<RealmMessage> realmGet$messages() {
        // checkIfValid runs even when the cached list is returned, so a closed Realm is still
        // reported on every call.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (mMessagesRealmList != null) {
            return mMessagesRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.messagesIndex);
            // The RealmList is bound to the row's list column of RealmMessage; size, get and add
            // on it read and change stored data, which is why toString and the JSON reader use it
            // directly.
            mMessagesRealmList = new RealmList<RealmMessage>(RealmMessage.class, osList, proxyState.getRealm$realm());
            return mMessagesRealmList;
        }
    }

    public void realmSet$messages(RealmList<RealmMessage> messages) {
        // Unlike the link setters, the construction branch here does not return after preparing
        // its value; it falls through to the shared write code below, so both phases end in the
        // same size-based list update.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("messages")) {
                return;
            }
            // An unmanaged list given during construction is rebuilt with each unmanaged item
            // copied into the Realm. Null items and managed items are kept as they are.
            if (messages != null && !messages.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<RealmMessage> original = messages;
                messages = new RealmList<RealmMessage>();
                for (RealmMessage item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        messages.add(item);
                    } else {
                        RealmMessage copy = realm.copyToRealm(item);
                        messages.add(copy);
                    }
                }
            }
        }

        // After construction an unmanaged list reaches this point unchanged, and each of its items
        // then goes through checkValidObject before its row is used.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.messagesIndex);
        // Same size: overwrite each entry in place; otherwise clear and rebuild the list.
        if (messages != null && messages.size() == osList.g0()) {
            // Worked case: with 3 stored entries and 3 given, d0 runs for i = 0, 1, 2, pairing
            // argument position i with stored position i, so the order of the argument is kept.
            int objects = messages.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = messages.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.d0(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().U());
            }
        } else {
            osList.P();
            // A null argument arrives here because the size test above fails on null; P() has
            // already run, so this return leaves the list cleared with nothing added.
            if (messages == null) {
                return;
            }
            // Worked case: with 3 stored entries and 2 given, the size test fails, P() runs, and m
            // is called twice, once per item in argument order.
            int objects = messages.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = messages.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.m(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().U());
            }
        }
    }

    @SuppressWarnings("cast")
    public RealmList<RealmMessage> realmGet$unreadMessages() {
        // Same cached read as realmGet$messages, against the unreadMessages column and its own
        // cache field.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (mUnreadMessagesRealmList != null) {
            return mUnreadMessagesRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.unreadMessagesIndex);
            mUnreadMessagesRealmList = new RealmList<RealmMessage>(RealmMessage.class, osList, proxyState.getRealm$realm());
            return mUnreadMessagesRealmList;
        }
    }

    public void realmSet$unreadMessages(RealmList<RealmMessage> messages) {
        // Same rules as realmSet$messages: construction copies unmanaged items into the Realm,
        // then both phases share the size-based update below.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("unreadMessages")) {
                return;
            }
            if (messages != null && !messages.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<RealmMessage> original = messages;
                messages = new RealmList<RealmMessage>();
                for (RealmMessage item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        messages.add(item);
                    } else {
                        RealmMessage copy = realm.copyToRealm(item);
                        messages.add(copy);
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.unreadMessagesIndex);
        // Same size: overwrite each entry in place; otherwise clear and rebuild the list.
        if (messages != null && messages.size() == osList.g0()) {
            // Worked case: with 0 stored and 0 given, this branch runs with no iterations and
            // nothing changes; with 0 stored and 4 given, the else branch runs P() and then m four
            // times.
            int objects = messages.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = messages.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.d0(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().U());
            }
        } else {
            osList.P();
            if (messages == null) {
                return;
            }
            int objects = messages.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = messages.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.m(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().U());
            }
        }
    }

    @SuppressWarnings("cast")
    public int realmGet$latestMessageId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.latestMessageIdIndex);
    }

    /**
     * Integer setter following the same two-phase pattern; any int value is accepted, with no
     * range check.
     */
    public void realmSet$latestMessageId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.latestMessageIdIndex, row.U(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.latestMessageIdIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public int realmGet$unreadMessageCount() {
        proxyState.getRealm$realm().checkIfValid();
        // The count is read from its own column and narrowed to int; it is not computed from the
        // unreadMessages list.
        return (int) proxyState.getRow$realm().getLong(columnInfo.unreadMessageCountIndex);
    }

    /**
     * Stores the given value as is, negative values included; keeping it consistent with the
     * unread list is left to callers.
     */
    public void realmSet$unreadMessageCount(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.unreadMessageCountIndex, row.U(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.unreadMessageCountIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$latestMessageDisplayContent() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.latestMessageDisplayContentIndex);
    }

    /**
     * Same nullable-string pattern as communityId; null becomes setNull in both phases.
     */
    public void realmSet$latestMessageDisplayContent(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.latestMessageDisplayContentIndex, row.U(), true);
                return;
            }
            row.getTable().setString(columnInfo.latestMessageDisplayContentIndex, row.U(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.latestMessageDisplayContentIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.latestMessageDisplayContentIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$draftString() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.draftStringIndex);
    }

    /**
     * Setter for draftString; an empty string and null are stored differently, since only null
     * takes the setNull path.
     */
    public void realmSet$draftString(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.draftStringIndex, row.U(), true);
                return;
            }
            row.getTable().setString(columnInfo.draftStringIndex, row.U(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.draftStringIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.draftStringIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public long realmGet$messageUpdateTime() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.messageUpdateTimeIndex);
    }

    /**
     * Long setter with the same two-phase pattern as the int setters, but no narrowing is involved
     * on either side.
     */
    public void realmSet$messageUpdateTime(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.messageUpdateTimeIndex, row.U(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.messageUpdateTimeIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public long realmGet$sortTime() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.sortTimeIndex);
    }

    public void realmSet$sortTime(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.sortTimeIndex, row.U(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.sortTimeIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public boolean realmGet$isShow() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isShowIndex);
    }

    public void realmSet$isShow(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isShowIndex, row.U(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.isShowIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public boolean realmGet$isTop() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isTopIndex);
    }

    public void realmSet$isTop(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isTopIndex, row.U(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.isTopIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public boolean realmGet$isMentioned() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isMentionedIndex);
    }

    public void realmSet$isMentioned(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isMentionedIndex, row.U(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.isMentionedIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public boolean realmGet$isAudioMode() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isAudioModeIndex);
    }

    public void realmSet$isAudioMode(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isAudioModeIndex, row.U(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.isAudioModeIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public int realmGet$lastVisibleChatId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.lastVisibleChatIdIndex);
    }

    public void realmSet$lastVisibleChatId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.lastVisibleChatIdIndex, row.U(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.lastVisibleChatIdIndex, value);
        }
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object prints a fixed text instead of reading deleted data.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Worked output: for id "c1" with minSpeechWords 3 and isMute false, the text starts
        // "Conversation = proxy[{id:c1},{minSpeechWords:3},{isMute:false}," and continues field by
        // field to a closing "]".
        StringBuilder stringBuilder = new StringBuilder("Conversation = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{minSpeechWords:");
        stringBuilder.append(realmGet$minSpeechWords());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isMute:");
        stringBuilder.append(realmGet$isMute());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{communityId:");
        stringBuilder.append(realmGet$communityId() != null ? realmGet$communityId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{referenceType:");
        stringBuilder.append(realmGet$referenceType() != null ? realmGet$referenceType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{privateChat:");
        // Links print only the type name, and lists print only their size, to avoid walking into
        // other objects.
        stringBuilder.append(realmGet$privateChat() != null ? "RealmPrivateChat" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{group:");
        stringBuilder.append(realmGet$group() != null ? "RealmGroup" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lecture:");
        stringBuilder.append(realmGet$lecture() != null ? "RealmLecture" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{messages:");
        // Reading the size calls realmGet$messages, so printing a proxy also fills
        // mMessagesRealmList if it was still empty.
        stringBuilder.append("RealmList<RealmMessage>[").append(realmGet$messages().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{unreadMessages:");
        stringBuilder.append("RealmList<RealmMessage>[").append(realmGet$unreadMessages().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{latestMessageId:");
        stringBuilder.append(realmGet$latestMessageId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{unreadMessageCount:");
        stringBuilder.append(realmGet$unreadMessageCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{latestMessageDisplayContent:");
        stringBuilder.append(realmGet$latestMessageDisplayContent() != null ? realmGet$latestMessageDisplayContent() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{draftString:");
        stringBuilder.append(realmGet$draftString() != null ? realmGet$draftString() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{messageUpdateTime:");
        stringBuilder.append(realmGet$messageUpdateTime());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sortTime:");
        stringBuilder.append(realmGet$sortTime());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isShow:");
        stringBuilder.append(realmGet$isShow());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isTop:");
        stringBuilder.append(realmGet$isTop());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isMentioned:");
        stringBuilder.append(realmGet$isMentioned());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isAudioMode:");
        stringBuilder.append(realmGet$isAudioMode());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastVisibleChatId:");
        stringBuilder.append(realmGet$lastVisibleChatId());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * The hash combines the Realm path, table name and the value of U() for the row. Equal proxies
     * therefore hash the same, and the result starts from 17 and multiplies by 31 at each step.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().U();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row value into an int: for 5 the high half is 0 and 5 is added; for
        // 4294967301 the shift gives 1, 4294967301 ^ 1 is 4294967300, and the int cast keeps 4.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass equality means an unmanaged Conversation, or any other subclass, never equals a
        // proxy, even when the id matches.
        if (o == null || getClass() != o.getClass()) return false;

        im_mixbox_magnet_data_db_model_ConversationRealmProxy aConversation = (im_mixbox_magnet_data_db_model_ConversationRealmProxy) o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aConversation.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Proxies from different Realm paths are unequal at once, before frozen state or versions
        // are looked at.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        // Proxies are equal only if both are frozen or both are live and they are at the same
        // Realm version.
        if (realm.isFrozen() != otherRealm.isFrozen()) {
            return false;
        }
        // Two live proxies for the same row compare unequal when their Realms sit at different
        // versions. hashCode ignores the version, which still keeps equal proxies at equal hashes
        // because they share path, table and U().
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aConversation.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The last test compares the U() values of both rows, the same value hashCode folds in.
        return proxyState.getRow$realm().U() == aConversation.proxyState.getRow$realm().U();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        // Returns the single instance built at class load, not a new one per call.
        return expectedObjectSchemaInfo;
    }

    /**
     * Declares 21 properties in this order. The first entry is the string primary key, and the
     * numeric and boolean fields are the ones marked with true as their last argument, matching
     * the setters that reject JSON null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // 21 matches the number of properties added below and the count passed to super in b_2.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Conversation", false, 21, 0);
        builder.d("", "id", RealmFieldType.STRING, true, false, false);
        builder.d("", "minSpeechWords", RealmFieldType.INTEGER, false, false, true);
        builder.d("", "isMute", RealmFieldType.BOOLEAN, false, false, true);
        builder.d("", "communityId", RealmFieldType.STRING, false, false, false);
        builder.d("", "referenceType", RealmFieldType.STRING, false, false, false);
        builder.b("", "privateChat", RealmFieldType.OBJECT, "RealmPrivateChat");
        builder.b("", "group", RealmFieldType.OBJECT, "RealmGroup");
        builder.b("", "lecture", RealmFieldType.OBJECT, "RealmLecture");
        builder.b("", "messages", RealmFieldType.LIST, "RealmMessage");
        builder.b("", "unreadMessages", RealmFieldType.LIST, "RealmMessage");
        builder.d("", "latestMessageId", RealmFieldType.INTEGER, false, false, true);
        builder.d("", "unreadMessageCount", RealmFieldType.INTEGER, false, false, true);
        builder.d("", "latestMessageDisplayContent", RealmFieldType.STRING, false, false, false);
        builder.d("", "draftString", RealmFieldType.STRING, false, false, false);
        builder.d("", "messageUpdateTime", RealmFieldType.INTEGER, false, false, true);
        builder.d("", "sortTime", RealmFieldType.INTEGER, false, false, true);
        builder.d("", "isShow", RealmFieldType.BOOLEAN, false, false, true);
        builder.d("", "isTop", RealmFieldType.BOOLEAN, false, false, true);
        builder.d("", "isMentioned", RealmFieldType.BOOLEAN, false, false, true);
        builder.d("", "isAudioMode", RealmFieldType.BOOLEAN, false, false, true);
        builder.d("", "lastVisibleChatId", RealmFieldType.INTEGER, false, false, true);
        // The result becomes expectedObjectSchemaInfo when the class loads.
        return builder.g();
    }

    public static b_2 createColumnInfo(OsSchemaInfo schemaInfo) {
        // Creates the column-key holder from a full schema; it picks the Conversation entry out of
        // that schema itself.
        return new b_2(schemaInfo);
    }

    public static String getSimpleClassName() {
        // Matches the name used by b_2's schema lookup, by the schema builder and by
        // a_2.className.
        return "Conversation";
    }

    public static final class a_2 {
        /**
         * Same text as getSimpleClassName returns, available as a compile-time constant.
         */
        public static final String className = "Conversation";
    }

    /**
     * With update set and a row found for the id, that row is modified. Otherwise a new object is
     * created, and this requires an "id" key in the JSON.
     */
    public static Conversation createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 5 fits the five link and list field names that can be added below.
        final List<String> excludeFields = new ArrayList<String>(5);
        im_mixbox_magnet_data_db_model_ConversationRealmProxy obj = null;
        // An existing row is searched for only when update is set; without it every call goes on
        // to create a new object.
        if (update) {
            Table table = realm.getTable(Conversation.class);
            b_2 columnInfo = (b_2) realm.getSchema().getColumnInfo(Conversation.class);
            long pkColumnIndex = columnInfo.idIndex;
            long rowIndex = Table.NO_MATCH;
            // A JSON null id matches the row whose primary key is null.
            if (json.isNull("id")) {
                rowIndex = table.u(pkColumnIndex);
            } else {
                rowIndex = table.w(pkColumnIndex, json.getString("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The context is cleared in finally, so a failure while building the proxy
                    // does not leave row data for the next proxy created on this thread.
                    objectContext.set(realm, table.U(rowIndex), realm.getSchema().getColumnInfo(Conversation.class), false, Collections.<String>emptyList());
                    obj = new im_mixbox_magnet_data_db_model_ConversationRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // obj is still null when update was false or no row matched the id, so a new object is
        // created in this block.
        if (obj == null) {
            // Link and list fields present in the JSON are excluded from object creation. They are
            // filled in below from the JSON instead.
            if (json.has("privateChat")) {
                excludeFields.add("privateChat");
            }
            if (json.has("group")) {
                excludeFields.add("group");
            }
            if (json.has("lecture")) {
                excludeFields.add("lecture");
            }
            if (json.has("messages")) {
                excludeFields.add("messages");
            }
            if (json.has("unreadMessages")) {
                excludeFields.add("unreadMessages");
            }
            // The JSON id, or null for an explicit JSON null, becomes the key of the new object,
            // passed together with the list of excluded link and list fields.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (im_mixbox_magnet_data_db_model_ConversationRealmProxy) realm.createObjectInternal(Conversation.class, null, true, excludeFields);
                } else {
                    obj = (im_mixbox_magnet_data_db_model_ConversationRealmProxy) realm.createObjectInternal(Conversation.class, json.getString("id"), true, excludeFields);
                }
            } else {
                // The "id" key must be present, even as null, to create a new object.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // For a proxy built from a found row, construction has already finished, so the setters
        // below take their post-construction branch and write straight to the row. Fields are set
        // in a fixed order, and an exception partway leaves the fields before it already written.
        if (json.has("minSpeechWords")) {
            if (json.isNull("minSpeechWords")) {
                // Non-nullable numeric and boolean fields reject JSON null. Absent keys leave the
                // current value in place.
                throw new IllegalArgumentException("Trying to set non-nullable field 'minSpeechWords' to null.");
            } else {
                // org.json's getInt throws JSONException when the value cannot be read as a
                // number, ending the method with the earlier fields already set.
                obj.realmSet$minSpeechWords((int) json.getInt("minSpeechWords"));
            }
        }
        if (json.has("isMute")) {
            if (json.isNull("isMute")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isMute' to null.");
            } else {
                obj.realmSet$isMute((boolean) json.getBoolean("isMute"));
            }
        }
        if (json.has("communityId")) {
            if (json.isNull("communityId")) {
                // An explicit JSON null clears communityId; a key that is absent does not reach
                // this branch and leaves the value alone.
                obj.realmSet$communityId(null);
            } else {
                obj.realmSet$communityId((String) json.getString("communityId"));
            }
        }
        if (json.has("referenceType")) {
            if (json.isNull("referenceType")) {
                obj.realmSet$referenceType(null);
            } else {
                obj.realmSet$referenceType((String) json.getString("referenceType"));
            }
        }
        if (json.has("privateChat")) {
            if (json.isNull("privateChat")) {
                // An explicit JSON null unsets the link through realmSet$privateChat(null); the
                // private chat row it pointed to is not deleted here.
                obj.realmSet$privateChat(null);
            } else {
                // Nested objects go through the same create-or-update path with the same update
                // flag.
                RealmPrivateChat privateChatObj = d5.createOrUpdateUsingJsonObject(realm, json.getJSONObject("privateChat"), update);
                obj.realmSet$privateChat(privateChatObj);
            }
        }
        if (json.has("group")) {
            if (json.isNull("group")) {
                obj.realmSet$group(null);
            } else {
                // The group object goes through the group type's own createOrUpdateUsingJsonObject
                // with the same update flag, and the result is linked through realmSet$group.
                RealmGroup groupObj = im_mixbox_magnet_data_db_model_RealmGroupRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("group"), update);
                obj.realmSet$group(groupObj);
            }
        }
        if (json.has("lecture")) {
            if (json.isNull("lecture")) {
                obj.realmSet$lecture(null);
            } else {
                RealmLecture lectureObj = r4.createOrUpdateUsingJsonObject(realm, json.getJSONObject("lecture"), update);
                obj.realmSet$lecture(lectureObj);
            }
        }
        if (json.has("messages")) {
            if (json.isNull("messages")) {
                // An explicit JSON null passes null to realmSet$messages, which runs P() and
                // returns without adding anything.
                obj.realmSet$messages(null);
            } else {
                // The stored list is cleared, then refilled in array order; an empty array leaves
                // it empty.
                obj.realmGet$messages().clear();
                JSONArray array = json.getJSONArray("messages");
                for (int i = 0; i < array.length(); i++) {
                    // Each array element is parsed by the message type's
                    // createOrUpdateUsingJsonObject with this call's update flag and then
                    // appended; realmGet$messages returns the cached list each time, so all items
                    // land in one list.
                    RealmMessage item = im_mixbox_magnet_data_db_model_RealmMessageRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$messages().add(item);
                }
            }
        }
        if (json.has("unreadMessages")) {
            if (json.isNull("unreadMessages")) {
                obj.realmSet$unreadMessages(null);
            } else {
                // unreadMessages is rebuilt the same way as messages, independently of it; an
                // element that also appears in messages goes through the nested call a second
                // time.
                obj.realmGet$unreadMessages().clear();
                JSONArray array = json.getJSONArray("unreadMessages");
                for (int i = 0; i < array.length(); i++) {
                    RealmMessage item = im_mixbox_magnet_data_db_model_RealmMessageRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$unreadMessages().add(item);
                }
            }
        }
        if (json.has("latestMessageId")) {
            if (json.isNull("latestMessageId")) {
                // latestMessageId rejects JSON null like the other integer fields; earlier fields
                // stay written when this throws.
                throw new IllegalArgumentException("Trying to set non-nullable field 'latestMessageId' to null.");
            } else {
                obj.realmSet$latestMessageId((int) json.getInt("latestMessageId"));
            }
        }
        if (json.has("unreadMessageCount")) {
            if (json.isNull("unreadMessageCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'unreadMessageCount' to null.");
            } else {
                obj.realmSet$unreadMessageCount((int) json.getInt("unreadMessageCount"));
            }
        }
        if (json.has("latestMessageDisplayContent")) {
            if (json.isNull("latestMessageDisplayContent")) {
                obj.realmSet$latestMessageDisplayContent(null);
            } else {
                obj.realmSet$latestMessageDisplayContent((String) json.getString("latestMessageDisplayContent"));
            }
        }
        if (json.has("draftString")) {
            if (json.isNull("draftString")) {
                obj.realmSet$draftString(null);
            } else {
                obj.realmSet$draftString((String) json.getString("draftString"));
            }
        }
        if (json.has("messageUpdateTime")) {
            if (json.isNull("messageUpdateTime")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'messageUpdateTime' to null.");
            } else {
                // getLong reads the value as a 64-bit number, so the long fields keep values
                // outside int range.
                obj.realmSet$messageUpdateTime((long) json.getLong("messageUpdateTime"));
            }
        }
        if (json.has("sortTime")) {
            if (json.isNull("sortTime")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'sortTime' to null.");
            } else {
                obj.realmSet$sortTime((long) json.getLong("sortTime"));
            }
        }
        if (json.has("isShow")) {
            if (json.isNull("isShow")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isShow' to null.");
            } else {
                obj.realmSet$isShow((boolean) json.getBoolean("isShow"));
            }
        }
        if (json.has("isTop")) {
            if (json.isNull("isTop")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isTop' to null.");
            } else {
                obj.realmSet$isTop((boolean) json.getBoolean("isTop"));
            }
        }
        if (json.has("isMentioned")) {
            if (json.isNull("isMentioned")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isMentioned' to null.");
            } else {
                obj.realmSet$isMentioned((boolean) json.getBoolean("isMentioned"));
            }
        }
        if (json.has("isAudioMode")) {
            if (json.isNull("isAudioMode")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isAudioMode' to null.");
            } else {
                obj.realmSet$isAudioMode((boolean) json.getBoolean("isAudioMode"));
            }
        }
        if (json.has("lastVisibleChatId")) {
            if (json.isNull("lastVisibleChatId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'lastVisibleChatId' to null.");
            } else {
                obj.realmSet$lastVisibleChatId((int) json.getInt("lastVisibleChatId"));
            }
        }
        // Returns the managed proxy, whether it was found by id or newly created.
        return obj;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static Conversation createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        // Builds an unmanaged object while reading, and copies it into the Realm only after the
        // whole JSON object has been read.
        final Conversation obj = new Conversation();
        // Set when the id key is seen, even with a null value; the check after the loop depends on
        // it.
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // Keys may arrive in any order; each name is compared against the known fields in
            // turn, and the matching branch consumes its value.
            if (name.equals("id")) {
                if (reader.peek() != JsonToken.NULL) {
                    // These setters act on the plain Conversation built above, not on a row;
                    // nothing is stored until copyToRealm at the end.
                    obj.realmSet$id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$id(null);
                }
                // A null id still counts as having the primary key.
                jsonHasPrimaryKey = true;
            } else if (name.equals("minSpeechWords")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // The null token is consumed before throwing, so the reader is not left on
                    // that value.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'minSpeechWords' to null.");
                } else {
                    obj.realmSet$minSpeechWords((int) reader.nextInt());
                }
            } else if (name.equals("isMute")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isMute' to null.");
                } else {
                    obj.realmSet$isMute((boolean) reader.nextBoolean());
                }
            } else if (name.equals("communityId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$communityId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$communityId(null);
                }
            } else if (name.equals("referenceType")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$referenceType((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$referenceType(null);
                }
            } else if (name.equals("privateChat")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$privateChat(null);
                } else {
                    // The nested private chat is read from the same reader by the linked type's
                    // createUsingJsonStream, which has to consume exactly that nested value so
                    // this loop can read the next name.
                    RealmPrivateChat privateChatObj = d5.createUsingJsonStream(realm, reader);
                    obj.realmSet$privateChat(privateChatObj);
                }
            } else if (name.equals("group")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$group(null);
                } else {
                    RealmGroup groupObj = im_mixbox_magnet_data_db_model_RealmGroupRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$group(groupObj);
                }
            } else if (name.equals("lecture")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$lecture(null);
                } else {
                    RealmLecture lectureObj = r4.createUsingJsonStream(realm, reader);
                    obj.realmSet$lecture(lectureObj);
                }
            } else if (name.equals("messages")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$messages(null);
                } else {
                    // A fresh list is installed so array items are appended to an empty list.
                    obj.realmSet$messages(new RealmList<RealmMessage>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Each array element is handed to the message type's createUsingJsonStream
                        // and appended in array order; endArray then closes the array before the
                        // next name is read.
                        RealmMessage item = im_mixbox_magnet_data_db_model_RealmMessageRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$messages().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("unreadMessages")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$unreadMessages(null);
                } else {
                    obj.realmSet$unreadMessages(new RealmList<RealmMessage>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        RealmMessage item = im_mixbox_magnet_data_db_model_RealmMessageRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$unreadMessages().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("latestMessageId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'latestMessageId' to null.");
                } else {
                    obj.realmSet$latestMessageId((int) reader.nextInt());
                }
            } else if (name.equals("unreadMessageCount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'unreadMessageCount' to null.");
                } else {
                    obj.realmSet$unreadMessageCount((int) reader.nextInt());
                }
            } else if (name.equals("latestMessageDisplayContent")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$latestMessageDisplayContent((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$latestMessageDisplayContent(null);
                }
            } else if (name.equals("draftString")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$draftString((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$draftString(null);
                }
            } else if (name.equals("messageUpdateTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'messageUpdateTime' to null.");
                } else {
                    obj.realmSet$messageUpdateTime((long) reader.nextLong());
                }
            } else if (name.equals("sortTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'sortTime' to null.");
                } else {
                    obj.realmSet$sortTime((long) reader.nextLong());
                }
            } else if (name.equals("isShow")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isShow' to null.");
                } else {
                    obj.realmSet$isShow((boolean) reader.nextBoolean());
                }
            } else if (name.equals("isTop")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isTop' to null.");
                } else {
                    obj.realmSet$isTop((boolean) reader.nextBoolean());
                }
            } else if (name.equals("isMentioned")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isMentioned' to null.");
                } else {
                    obj.realmSet$isMentioned((boolean) reader.nextBoolean());
                }
            } else if (name.equals("isAudioMode")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isAudioMode' to null.");
                } else {
                    obj.realmSet$isAudioMode((boolean) reader.nextBoolean());
                }
            } else if (name.equals("lastVisibleChatId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'lastVisibleChatId' to null.");
                } else {
                    obj.realmSet$lastVisibleChatId((int) reader.nextInt());
                }
            } else {
                // Unknown names are skipped, so extra JSON fields are ignored.
                reader.skipValue();
            }
        }
        // Any exception thrown earlier in the loop ends the method before copyToRealm, so nothing
        // of this Conversation is stored in that case.
        reader.endObject();
        // The id check happens only after the whole object has been read, so input without an id
        // fails at the end.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // copyToRealm turns the complete unmanaged object, with its links and lists, into rows in
        // one step and returns the managed result.
        return realm.copyToRealm(obj);
    }

    public static Conversation copyOrUpdate(Realm realm, b_2 columnInfo, Conversation object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A live object already managed by a Realm on this thread with the same path is returned
        // unchanged. Frozen objects skip this branch and are always copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // Managed objects from another thread's Realm are rejected rather than read across
                // threads.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        // The context is fetched here but used only when an existing row is found and a proxy is
        // built on it.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to its managed counterpart. A source object reached
        // twice, or through a cycle, yields the same managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        // A cache hit returns the managed object made earlier in this pass without reading the
        // source fields again.
        if (cachedRealmObject != null) {
            return (Conversation) cachedRealmObject;
        }

        im_mixbox_magnet_data_db_model_ConversationRealmProxy realmObject = null;
        // canUpdate starts as the caller's update flag and drops to false when no row has the id.
        // Example: update true with id "c1" absent gives NO_MATCH, so copy runs, still receiving
        // update = true for nested objects.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(Conversation.class);
            long pkColumnIndex = columnInfo.idIndex;
            long rowIndex = Table.NO_MATCH;
            // A null id is a valid key here and matches the row whose primary key is null.
            String value = object.realmGet$id();
            if (value == null) {
                rowIndex = table.u(pkColumnIndex);
            } else {
                rowIndex = table.w(pkColumnIndex, value);
            }
            // With no row for this key, the call falls back to creating a new object even though
            // an update was asked for.
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.U(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new im_mixbox_magnet_data_db_model_ConversationRealmProxy();
                    // The existing row is cached before update() runs, so nested references back
                    // to this object resolve to this proxy.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // An existing row is overwritten field by field; otherwise a new row is built from the
        // source object.
        if (canUpdate) {
            // update overwrites the found row from object and returns the proxy built on that row.
            return update(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Writes every plain field in one builder call, then sets the links and lists on the new
     * proxy.
     */
    public static Conversation copy(Realm realm, b_2 columnInfo, Conversation newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // copy is public and can be called directly as well as from copyOrUpdate, so it repeats
        // the cache check before creating a row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Conversation) cachedRealmObject;
        }

        Table table = realm.getTable(Conversation.class);
        // The builder collects column values and creates the row in one call, carrying the
        // caller's import flags along.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.idIndex, newObject.realmGet$id());
        builder.addInteger(columnInfo.minSpeechWordsIndex, newObject.realmGet$minSpeechWords());
        builder.addBoolean(columnInfo.isMuteIndex, newObject.realmGet$isMute());
        builder.addString(columnInfo.communityIdIndex, newObject.realmGet$communityId());
        builder.addString(columnInfo.referenceTypeIndex, newObject.realmGet$referenceType());
        builder.addInteger(columnInfo.latestMessageIdIndex, newObject.realmGet$latestMessageId());
        builder.addInteger(columnInfo.unreadMessageCountIndex, newObject.realmGet$unreadMessageCount());
        builder.addString(columnInfo.latestMessageDisplayContentIndex, newObject.realmGet$latestMessageDisplayContent());
        builder.addString(columnInfo.draftStringIndex, newObject.realmGet$draftString());
        builder.addInteger(columnInfo.messageUpdateTimeIndex, newObject.realmGet$messageUpdateTime());
        builder.addInteger(columnInfo.sortTimeIndex, newObject.realmGet$sortTime());
        builder.addBoolean(columnInfo.isShowIndex, newObject.realmGet$isShow());
        builder.addBoolean(columnInfo.isTopIndex, newObject.realmGet$isTop());
        builder.addBoolean(columnInfo.isMentionedIndex, newObject.realmGet$isMentioned());
        builder.addBoolean(columnInfo.isAudioModeIndex, newObject.realmGet$isAudioMode());
        builder.addInteger(columnInfo.lastVisibleChatIdIndex, newObject.realmGet$lastVisibleChatId());

        // Create the underlying object and cache it before setting any object/objectlist references
        Row row = builder.createNewObject();
        // Wraps the new row in a proxy; its construction has finished, so the link and list
        // setters below run their post-construction branch and accept managed values only.
        im_mixbox_magnet_data_db_model_ConversationRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmPrivateChat privateChatObj = newObject.realmGet$privateChat();
        // A null link on the source clears the link on the copy.
        if (privateChatObj == null) {
            realmObjectCopy.realmSet$privateChat(null);
        } else {
            // A linked object already copied in this pass is reused, so shared or cyclic
            // references stay shared.
            RealmPrivateChat cacheprivateChat = (RealmPrivateChat) cache.get(privateChatObj);
            if (cacheprivateChat != null) {
                realmObjectCopy.realmSet$privateChat(cacheprivateChat);
            } else {
                Realm privateChatRealm = realm;
                d5.b_2 privateChatColumnInfo = (d5.b_2) privateChatRealm.getSchema().getColumnInfo(RealmPrivateChat.class);
                // The same update flag is passed down, so nested objects follow the same
                // create-or-update rule as this one.
                RealmPrivateChat privateChatCopy = d5.copyOrUpdate(privateChatRealm, privateChatColumnInfo, privateChatObj, update, cache, flags);
                // The managed copy, not the unmanaged source, is linked, since the finished
                // proxy's setter passes the value to checkValidObject.
                realmObjectCopy.realmSet$privateChat(privateChatCopy);
            }
        }

        RealmGroup groupObj = newObject.realmGet$group();
        if (groupObj == null) {
            // The group link follows the same null, cache-hit or copyOrUpdate steps as
            // privateChat.
            realmObjectCopy.realmSet$group(null);
        } else {
            RealmGroup cachegroup = (RealmGroup) cache.get(groupObj);
            if (cachegroup != null) {
                realmObjectCopy.realmSet$group(cachegroup);
            } else {
                Realm groupRealm = realm;
                im_mixbox_magnet_data_db_model_RealmGroupRealmProxy.b_2 groupColumnInfo = (im_mixbox_magnet_data_db_model_RealmGroupRealmProxy.b_2) groupRealm.getSchema().getColumnInfo(RealmGroup.class);
                RealmGroup groupCopy = im_mixbox_magnet_data_db_model_RealmGroupRealmProxy.copyOrUpdate(groupRealm, groupColumnInfo, groupObj, update, cache, flags);
                realmObjectCopy.realmSet$group(groupCopy);
            }
        }

        RealmLecture lectureObj = newObject.realmGet$lecture();
        if (lectureObj == null) {
            // The lecture link follows the same null, cache-hit or copyOrUpdate steps as
            // privateChat.
            realmObjectCopy.realmSet$lecture(null);
        } else {
            RealmLecture cachelecture = (RealmLecture) cache.get(lectureObj);
            if (cachelecture != null) {
                realmObjectCopy.realmSet$lecture(cachelecture);
            } else {
                Realm lectureRealm = realm;
                r4.b_2 lectureColumnInfo = (r4.b_2) lectureRealm.getSchema().getColumnInfo(RealmLecture.class);
                RealmLecture lectureCopy = r4.copyOrUpdate(lectureRealm, lectureColumnInfo, lectureObj, update, cache, flags);
                realmObjectCopy.realmSet$lecture(lectureCopy);
            }
        }

        RealmList<RealmMessage> messagesList = newObject.realmGet$messages();
        // A null source list is skipped, leaving the new row's list as it was created.
        if (messagesList != null) {
            RealmList<RealmMessage> messagesManagedList = realmObjectCopy.realmGet$messages();
            // The managed list is emptied first and then filled in source order.
            messagesManagedList.clear();
            for (int i = 0; i < messagesList.size(); i++) {
                RealmMessage messagesItem = messagesList.get(i);
                // Items are looked up in the cache first, so a source message that appears twice,
                // or in both lists, resolves to the managed copy made on its first visit.
                RealmMessage cachemessages = (RealmMessage) cache.get(messagesItem);
                if (cachemessages != null) {
                    messagesManagedList.add(cachemessages);
                } else {
                    Realm messagesRealm = realm;
                    im_mixbox_magnet_data_db_model_RealmMessageRealmProxy.b_2 messagesColumnInfo = (im_mixbox_magnet_data_db_model_RealmMessageRealmProxy.b_2) messagesRealm.getSchema().getColumnInfo(RealmMessage.class);
                    RealmMessage messagesCopy = im_mixbox_magnet_data_db_model_RealmMessageRealmProxy.copyOrUpdate(messagesRealm, messagesColumnInfo, messagesItem, update, cache, flags);
                    messagesManagedList.add(messagesCopy);
                }
            }
        }

        RealmList<RealmMessage> unreadMessagesList = newObject.realmGet$unreadMessages();
        if (unreadMessagesList != null) {
            // unreadMessages is filled the same way as messages, in source order and through the
            // same cache.
            RealmList<RealmMessage> unreadMessagesManagedList = realmObjectCopy.realmGet$unreadMessages();
            unreadMessagesManagedList.clear();
            for (int i = 0; i < unreadMessagesList.size(); i++) {
                RealmMessage unreadMessagesItem = unreadMessagesList.get(i);
                RealmMessage cacheunreadMessages = (RealmMessage) cache.get(unreadMessagesItem);
                if (cacheunreadMessages != null) {
                    unreadMessagesManagedList.add(cacheunreadMessages);
                } else {
                    Realm unreadMessagesRealm = realm;
                    im_mixbox_magnet_data_db_model_RealmMessageRealmProxy.b_2 unreadMessagesColumnInfo = (im_mixbox_magnet_data_db_model_RealmMessageRealmProxy.b_2) unreadMessagesRealm.getSchema().getColumnInfo(RealmMessage.class);
                    RealmMessage unreadMessagesCopy = im_mixbox_magnet_data_db_model_RealmMessageRealmProxy.copyOrUpdate(unreadMessagesRealm, unreadMessagesColumnInfo, unreadMessagesItem, update, cache, flags);
                    unreadMessagesManagedList.add(unreadMessagesCopy);
                }
            }
        }

        // Returns the new managed proxy with every scalar, link and list already set.
        return realmObjectCopy;
    }

    /**
     * Returns the stored row for the object, creating it if needed. A managed live object from the
     * same Realm path is not copied and keeps its own row.
     */
    public static long insert(Realm realm, Conversation object, Map<RealmModel, Long> cache) {
        // Requires a live proxy whose Realm path equals this Realm's; in that case its U() value
        // is returned and nothing is written.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().U();
        }
        Table table = realm.getTable(Conversation.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.getSchema().getColumnInfo(Conversation.class);
        long pkColumnIndex = columnInfo.idIndex;
        long rowIndex = Table.NO_MATCH;
        String primaryKeyValue = object.realmGet$id();
        // A null primary key is looked up as the row whose id is null.
        if (primaryKeyValue == null) {
            // Both searches look in the id column; NO_MATCH means no row holds this key, and only
            // then is a row created.
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            // createRowWithPrimaryKey makes the row with just its key; every other column is
            // filled in below.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // Plain insert refuses a key that already exists instead of overwriting that row.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row is cached before links are followed, so a nested object that refers back here
        // reuses this row.
        cache.put(object, rowIndex);
        // Numeric and boolean columns are written without a null check, because the model holds a
        // primitive value for each.
        Table.nativeSetLong(tableNativePtr, columnInfo.minSpeechWordsIndex, rowIndex, object.realmGet$minSpeechWords(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isMuteIndex, rowIndex, object.realmGet$isMute(), false);
        String realmGet$communityId = object.realmGet$communityId();
        // Null strings are skipped because the row was just created. insertOrUpdate writes null
        // explicitly instead, because its row may hold older values.
        if (realmGet$communityId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.communityIdIndex, rowIndex, realmGet$communityId, false);
        }
        String realmGet$referenceType = object.realmGet$referenceType();
        if (realmGet$referenceType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.referenceTypeIndex, rowIndex, realmGet$referenceType, false);
        }

        RealmPrivateChat privateChatObj = object.realmGet$privateChat();
        // A linked object already inserted in this pass is taken from the cache instead of being
        // inserted a second time.
        if (privateChatObj != null) {
            Long cachepprivateChat = cache.get(privateChatObj);
            if (cachepprivateChat == null) {
                // The value returned by the nested insert is what nativeSetLink stores for the
                // privateChat link.
                cachepprivateChat = d5.insert(realm, privateChatObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.privateChatIndex, rowIndex, cachepprivateChat, false);
        }

        RealmGroup groupObj = object.realmGet$group();
        if (groupObj != null) {
            Long cachegroup = cache.get(groupObj);
            if (cachegroup == null) {
                cachegroup = im_mixbox_magnet_data_db_model_RealmGroupRealmProxy.insert(realm, groupObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.groupIndex, rowIndex, cachegroup, false);
        }

        RealmLecture lectureObj = object.realmGet$lecture();
        if (lectureObj != null) {
            Long cachelecture = cache.get(lectureObj);
            if (cachelecture == null) {
                cachelecture = r4.insert(realm, lectureObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.lectureIndex, rowIndex, cachelecture, false);
        }

        // A null source list is skipped; a non-null one is appended item by item in source order,
        // with each item inserted first when the cache has no entry for it.
        RealmList<RealmMessage> messagesList = object.realmGet$messages();
        if (messagesList != null) {
            // The list on a freshly created row is only appended to, never cleared.
            OsList messagesOsList = new OsList(table.U(rowIndex), columnInfo.messagesIndex);
            for (RealmMessage messagesItem : messagesList) {
                Long cacheItemIndexmessages = cache.get(messagesItem);
                if (cacheItemIndexmessages == null) {
                    cacheItemIndexmessages = im_mixbox_magnet_data_db_model_RealmMessageRealmProxy.insert(realm, messagesItem, cache);
                }
                messagesOsList.m(cacheItemIndexmessages);
            }
        }

        RealmList<RealmMessage> unreadMessagesList = object.realmGet$unreadMessages();
        if (unreadMessagesList != null) {
            OsList unreadMessagesOsList = new OsList(table.U(rowIndex), columnInfo.unreadMessagesIndex);
            for (RealmMessage unreadMessagesItem : unreadMessagesList) {
                Long cacheItemIndexunreadMessages = cache.get(unreadMessagesItem);
                if (cacheItemIndexunreadMessages == null) {
                    cacheItemIndexunreadMessages = im_mixbox_magnet_data_db_model_RealmMessageRealmProxy.insert(realm, unreadMessagesItem, cache);
                }
                unreadMessagesOsList.m(cacheItemIndexunreadMessages);
            }
        }
        // Remaining scalar columns are written after the links and lists; none of them depends on
        // the others, so this order does not change the stored values.
        Table.nativeSetLong(tableNativePtr, columnInfo.latestMessageIdIndex, rowIndex, object.realmGet$latestMessageId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.unreadMessageCountIndex, rowIndex, object.realmGet$unreadMessageCount(), false);
        String realmGet$latestMessageDisplayContent = object.realmGet$latestMessageDisplayContent();
        if (realmGet$latestMessageDisplayContent != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.latestMessageDisplayContentIndex, rowIndex, realmGet$latestMessageDisplayContent, false);
        }
        String realmGet$draftString = object.realmGet$draftString();
        if (realmGet$draftString != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.draftStringIndex, rowIndex, realmGet$draftString, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.messageUpdateTimeIndex, rowIndex, object.realmGet$messageUpdateTime(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.sortTimeIndex, rowIndex, object.realmGet$sortTime(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isShowIndex, rowIndex, object.realmGet$isShow(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isTopIndex, rowIndex, object.realmGet$isTop(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isMentionedIndex, rowIndex, object.realmGet$isMentioned(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isAudioModeIndex, rowIndex, object.realmGet$isAudioMode(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.lastVisibleChatIdIndex, rowIndex, object.realmGet$lastVisibleChatId(), false);
        // Returned so a caller that links to this conversation, such as another type's insert, can
        // store it.
        return rowIndex;
    }

    /**
     * Batch form of insert. Objects already in the cache are skipped, and a duplicate primary key
     * still throws.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Table, native pointer and column info are fetched once for the whole batch instead of
        // per object.
        Table table = realm.getTable(Conversation.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.getSchema().getColumnInfo(Conversation.class);
        long pkColumnIndex = columnInfo.idIndex;
        Conversation object = null;
        // Each object is handled like the single insert; a duplicate key throws, by which time the
        // earlier objects of the iterator have already been written.
        while (objects.hasNext()) {
            object = (Conversation) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            // Managed live objects from the same path are cached with their own row and left
            // unchanged.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().U());
                continue;
            }
            long rowIndex = Table.NO_MATCH;
            String primaryKeyValue = object.realmGet$id();
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            // Cached before links are followed, as in the single insert, so a nested object
            // pointing back here reuses this row.
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.minSpeechWordsIndex, rowIndex, object.realmGet$minSpeechWords(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isMuteIndex, rowIndex, object.realmGet$isMute(), false);
            String realmGet$communityId = object.realmGet$communityId();
            if (realmGet$communityId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.communityIdIndex, rowIndex, realmGet$communityId, false);
            }
            String realmGet$referenceType = object.realmGet$referenceType();
            if (realmGet$referenceType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.referenceTypeIndex, rowIndex, realmGet$referenceType, false);
            }

            RealmPrivateChat privateChatObj = object.realmGet$privateChat();
            if (privateChatObj != null) {
                Long cachepprivateChat = cache.get(privateChatObj);
                if (cachepprivateChat == null) {
                    cachepprivateChat = d5.insert(realm, privateChatObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.privateChatIndex, rowIndex, cachepprivateChat, false);
            }

            RealmGroup groupObj = object.realmGet$group();
            if (groupObj != null) {
                Long cachegroup = cache.get(groupObj);
                if (cachegroup == null) {
                    cachegroup = im_mixbox_magnet_data_db_model_RealmGroupRealmProxy.insert(realm, groupObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.groupIndex, rowIndex, cachegroup, false);
            }

            RealmLecture lectureObj = object.realmGet$lecture();
            if (lectureObj != null) {
                Long cachelecture = cache.get(lectureObj);
                if (cachelecture == null) {
                    cachelecture = r4.insert(realm, lectureObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.lectureIndex, rowIndex, cachelecture, false);
            }

            RealmList<RealmMessage> messagesList = object.realmGet$messages();
            if (messagesList != null) {
                OsList messagesOsList = new OsList(table.U(rowIndex), columnInfo.messagesIndex);
                for (RealmMessage messagesItem : messagesList) {
                    Long cacheItemIndexmessages = cache.get(messagesItem);
                    if (cacheItemIndexmessages == null) {
                        cacheItemIndexmessages = im_mixbox_magnet_data_db_model_RealmMessageRealmProxy.insert(realm, messagesItem, cache);
                    }
                    messagesOsList.m(cacheItemIndexmessages);
                }
            }

            RealmList<RealmMessage> unreadMessagesList = object.realmGet$unreadMessages();
            if (unreadMessagesList != null) {
                OsList unreadMessagesOsList = new OsList(table.U(rowIndex), columnInfo.unreadMessagesIndex);
                for (RealmMessage unreadMessagesItem : unreadMessagesList) {
                    Long cacheItemIndexunreadMessages = cache.get(unreadMessagesItem);
                    if (cacheItemIndexunreadMessages == null) {
                        cacheItemIndexunreadMessages = im_mixbox_magnet_data_db_model_RealmMessageRealmProxy.insert(realm, unreadMessagesItem, cache);
                    }
                    unreadMessagesOsList.m(cacheItemIndexunreadMessages);
                }
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.latestMessageIdIndex, rowIndex, object.realmGet$latestMessageId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.unreadMessageCountIndex, rowIndex, object.realmGet$unreadMessageCount(), false);
            String realmGet$latestMessageDisplayContent = object.realmGet$latestMessageDisplayContent();
            if (realmGet$latestMessageDisplayContent != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.latestMessageDisplayContentIndex, rowIndex, realmGet$latestMessageDisplayContent, false);
            }
            String realmGet$draftString = object.realmGet$draftString();
            if (realmGet$draftString != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.draftStringIndex, rowIndex, realmGet$draftString, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.messageUpdateTimeIndex, rowIndex, object.realmGet$messageUpdateTime(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.sortTimeIndex, rowIndex, object.realmGet$sortTime(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isShowIndex, rowIndex, object.realmGet$isShow(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isTopIndex, rowIndex, object.realmGet$isTop(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isMentionedIndex, rowIndex, object.realmGet$isMentioned(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isAudioModeIndex, rowIndex, object.realmGet$isAudioMode(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.lastVisibleChatIdIndex, rowIndex, object.realmGet$lastVisibleChatId(), false);
        }
    }

    /**
     * Like insert, except that an existing row with the same key is reused and every column is
     * overwritten.
     */
    public static long insertOrUpdate(Realm realm, Conversation object, Map<RealmModel, Long> cache) {
        // Same early return as insert for a live object already stored in this Realm.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().U();
        }
        Table table = realm.getTable(Conversation.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.getSchema().getColumnInfo(Conversation.class);
        long pkColumnIndex = columnInfo.idIndex;
        long rowIndex = Table.NO_MATCH;
        String primaryKeyValue = object.realmGet$id();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // An existing row is reused instead of throwing, and every column below is overwritten.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // Cached before any link or list is followed, so a nested object that refers back here
        // links to this row.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.minSpeechWordsIndex, rowIndex, object.realmGet$minSpeechWords(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isMuteIndex, rowIndex, object.realmGet$isMute(), false);
        String realmGet$communityId = object.realmGet$communityId();
        if (realmGet$communityId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.communityIdIndex, rowIndex, realmGet$communityId, false);
        } else {
            // Null is written explicitly so a reused row loses any earlier value.
            Table.nativeSetNull(tableNativePtr, columnInfo.communityIdIndex, rowIndex, false);
        }
        String realmGet$referenceType = object.realmGet$referenceType();
        if (realmGet$referenceType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.referenceTypeIndex, rowIndex, realmGet$referenceType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.referenceTypeIndex, rowIndex, false);
        }

        RealmPrivateChat privateChatObj = object.realmGet$privateChat();
        if (privateChatObj != null) {
            // A row already written in this pass is reused from the cache; otherwise the private
            // chat goes through the linked type's insertOrUpdate as well.
            Long cachepprivateChat = cache.get(privateChatObj);
            if (cachepprivateChat == null) {
                cachepprivateChat = d5.insertOrUpdate(realm, privateChatObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.privateChatIndex, rowIndex, cachepprivateChat, false);
        } else {
            // A null link on the object clears any link stored on a reused row.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.privateChatIndex, rowIndex);
        }

        RealmGroup groupObj = object.realmGet$group();
        if (groupObj != null) {
            Long cachegroup = cache.get(groupObj);
            if (cachegroup == null) {
                cachegroup = im_mixbox_magnet_data_db_model_RealmGroupRealmProxy.insertOrUpdate(realm, groupObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.groupIndex, rowIndex, cachegroup, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.groupIndex, rowIndex);
        }

        RealmLecture lectureObj = object.realmGet$lecture();
        if (lectureObj != null) {
            Long cachelecture = cache.get(lectureObj);
            if (cachelecture == null) {
                cachelecture = r4.insertOrUpdate(realm, lectureObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.lectureIndex, rowIndex, cachelecture, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.lectureIndex, rowIndex);
        }

        // The stored list is opened before the source list is read. Worked case: stored 2, source
        // 2 gives d0 at 0 and 1; source 3 gives P() then m three times; a null source gives P()
        // only.
        OsList messagesOsList = new OsList(table.U(rowIndex), columnInfo.messagesIndex);
        RealmList<RealmMessage> messagesList = object.realmGet$messages();
        // If the list length matches osList.g0(), entries are replaced position by position.
        // Otherwise the stored list is cleared and rebuilt; a null list leaves it empty.
        if (messagesList != null && messagesList.size() == messagesOsList.g0()) {
            int objects = messagesList.size();
            for (int i = 0; i < objects; i++) {
                RealmMessage messagesItem = messagesList.get(i);
                Long cacheItemIndexmessages = cache.get(messagesItem);
                if (cacheItemIndexmessages == null) {
                    cacheItemIndexmessages = im_mixbox_magnet_data_db_model_RealmMessageRealmProxy.insertOrUpdate(realm, messagesItem, cache);
                }
                messagesOsList.d0(i, cacheItemIndexmessages);
            }
        } else {
            messagesOsList.P();
            if (messagesList != null) {
            for (RealmMessage messagesItem : messagesList) {
                Long cacheItemIndexmessages = cache.get(messagesItem);
                if (cacheItemIndexmessages == null) {
                    cacheItemIndexmessages = im_mixbox_magnet_data_db_model_RealmMessageRealmProxy.insertOrUpdate(realm, messagesItem, cache);
                }
                messagesOsList.m(cacheItemIndexmessages);
            }
            }
        }

        OsList unreadMessagesOsList = new OsList(table.U(rowIndex), columnInfo.unreadMessagesIndex);
        RealmList<RealmMessage> unreadMessagesList = object.realmGet$unreadMessages();
        if (unreadMessagesList != null && unreadMessagesList.size() == unreadMessagesOsList.g0()) {
            int objects = unreadMessagesList.size();
            for (int i = 0; i < objects; i++) {
                RealmMessage unreadMessagesItem = unreadMessagesList.get(i);
                Long cacheItemIndexunreadMessages = cache.get(unreadMessagesItem);
                if (cacheItemIndexunreadMessages == null) {
                    cacheItemIndexunreadMessages = im_mixbox_magnet_data_db_model_RealmMessageRealmProxy.insertOrUpdate(realm, unreadMessagesItem, cache);
                }
                unreadMessagesOsList.d0(i, cacheItemIndexunreadMessages);
            }
        } else {
            unreadMessagesOsList.P();
            if (unreadMessagesList != null) {
            for (RealmMessage unreadMessagesItem : unreadMessagesList) {
                Long cacheItemIndexunreadMessages = cache.get(unreadMessagesItem);
                if (cacheItemIndexunreadMessages == null) {
                    cacheItemIndexunreadMessages = im_mixbox_magnet_data_db_model_RealmMessageRealmProxy.insertOrUpdate(realm, unreadMessagesItem, cache);
                }
                unreadMessagesOsList.m(cacheItemIndexunreadMessages);
            }
            }
        }
        // Scalar columns are rewritten after links and lists, each from the source object's
        // current value.
        Table.nativeSetLong(tableNativePtr, columnInfo.latestMessageIdIndex, rowIndex, object.realmGet$latestMessageId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.unreadMessageCountIndex, rowIndex, object.realmGet$unreadMessageCount(), false);
        String realmGet$latestMessageDisplayContent = object.realmGet$latestMessageDisplayContent();
        if (realmGet$latestMessageDisplayContent != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.latestMessageDisplayContentIndex, rowIndex, realmGet$latestMessageDisplayContent, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.latestMessageDisplayContentIndex, rowIndex, false);
        }
        String realmGet$draftString = object.realmGet$draftString();
        if (realmGet$draftString != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.draftStringIndex, rowIndex, realmGet$draftString, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.draftStringIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.messageUpdateTimeIndex, rowIndex, object.realmGet$messageUpdateTime(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.sortTimeIndex, rowIndex, object.realmGet$sortTime(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isShowIndex, rowIndex, object.realmGet$isShow(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isTopIndex, rowIndex, object.realmGet$isTop(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isMentionedIndex, rowIndex, object.realmGet$isMentioned(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isAudioModeIndex, rowIndex, object.realmGet$isAudioMode(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.lastVisibleChatIdIndex, rowIndex, object.realmGet$lastVisibleChatId(), false);
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate. It shares the cache across all objects, so shared nested
     * objects are written once.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Conversation.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.getSchema().getColumnInfo(Conversation.class);
        long pkColumnIndex = columnInfo.idIndex;
        Conversation object = null;
        // Unlike the batch insert, an existing row for an id is reused, so the batch can run over
        // objects whose ids are already stored; two different objects with one id both map to one
        // row, and the later one's values are the ones left.
        while (objects.hasNext()) {
            object = (Conversation) objects.next();
            // An object already handled earlier in this batch is not written again.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().U());
                continue;
            }
            long rowIndex = Table.NO_MATCH;
            String primaryKeyValue = object.realmGet$id();
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.minSpeechWordsIndex, rowIndex, object.realmGet$minSpeechWords(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isMuteIndex, rowIndex, object.realmGet$isMute(), false);
            String realmGet$communityId = object.realmGet$communityId();
            if (realmGet$communityId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.communityIdIndex, rowIndex, realmGet$communityId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.communityIdIndex, rowIndex, false);
            }
            String realmGet$referenceType = object.realmGet$referenceType();
            if (realmGet$referenceType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.referenceTypeIndex, rowIndex, realmGet$referenceType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.referenceTypeIndex, rowIndex, false);
            }

            RealmPrivateChat privateChatObj = object.realmGet$privateChat();
            if (privateChatObj != null) {
                Long cachepprivateChat = cache.get(privateChatObj);
                if (cachepprivateChat == null) {
                    cachepprivateChat = d5.insertOrUpdate(realm, privateChatObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.privateChatIndex, rowIndex, cachepprivateChat, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.privateChatIndex, rowIndex);
            }

            RealmGroup groupObj = object.realmGet$group();
            if (groupObj != null) {
                Long cachegroup = cache.get(groupObj);
                if (cachegroup == null) {
                    cachegroup = im_mixbox_magnet_data_db_model_RealmGroupRealmProxy.insertOrUpdate(realm, groupObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.groupIndex, rowIndex, cachegroup, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.groupIndex, rowIndex);
            }

            RealmLecture lectureObj = object.realmGet$lecture();
            if (lectureObj != null) {
                Long cachelecture = cache.get(lectureObj);
                if (cachelecture == null) {
                    cachelecture = r4.insertOrUpdate(realm, lectureObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.lectureIndex, rowIndex, cachelecture, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.lectureIndex, rowIndex);
            }

            OsList messagesOsList = new OsList(table.U(rowIndex), columnInfo.messagesIndex);
            RealmList<RealmMessage> messagesList = object.realmGet$messages();
            if (messagesList != null && messagesList.size() == messagesOsList.g0()) {
                int objectsize = messagesList.size();
                for (int i = 0; i < objectsize; i++) {
                    RealmMessage messagesItem = messagesList.get(i);
                    Long cacheItemIndexmessages = cache.get(messagesItem);
                    if (cacheItemIndexmessages == null) {
                        cacheItemIndexmessages = im_mixbox_magnet_data_db_model_RealmMessageRealmProxy.insertOrUpdate(realm, messagesItem, cache);
                    }
                    messagesOsList.d0(i, cacheItemIndexmessages);
                }
            } else {
                messagesOsList.P();
                if (messagesList != null) {
                    for (RealmMessage messagesItem : messagesList) {
                        Long cacheItemIndexmessages = cache.get(messagesItem);
                        if (cacheItemIndexmessages == null) {
                            cacheItemIndexmessages = im_mixbox_magnet_data_db_model_RealmMessageRealmProxy.insertOrUpdate(realm, messagesItem, cache);
                        }
                        messagesOsList.m(cacheItemIndexmessages);
                    }
                }
            }

            OsList unreadMessagesOsList = new OsList(table.U(rowIndex), columnInfo.unreadMessagesIndex);
            RealmList<RealmMessage> unreadMessagesList = object.realmGet$unreadMessages();
            if (unreadMessagesList != null && unreadMessagesList.size() == unreadMessagesOsList.g0()) {
                int objectsize = unreadMessagesList.size();
                for (int i = 0; i < objectsize; i++) {
                    RealmMessage unreadMessagesItem = unreadMessagesList.get(i);
                    Long cacheItemIndexunreadMessages = cache.get(unreadMessagesItem);
                    if (cacheItemIndexunreadMessages == null) {
                        cacheItemIndexunreadMessages = im_mixbox_magnet_data_db_model_RealmMessageRealmProxy.insertOrUpdate(realm, unreadMessagesItem, cache);
                    }
                    unreadMessagesOsList.d0(i, cacheItemIndexunreadMessages);
                }
            } else {
                unreadMessagesOsList.P();
                if (unreadMessagesList != null) {
                    for (RealmMessage unreadMessagesItem : unreadMessagesList) {
                        Long cacheItemIndexunreadMessages = cache.get(unreadMessagesItem);
                        if (cacheItemIndexunreadMessages == null) {
                            cacheItemIndexunreadMessages = im_mixbox_magnet_data_db_model_RealmMessageRealmProxy.insertOrUpdate(realm, unreadMessagesItem, cache);
                        }
                        unreadMessagesOsList.m(cacheItemIndexunreadMessages);
                    }
                }
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.latestMessageIdIndex, rowIndex, object.realmGet$latestMessageId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.unreadMessageCountIndex, rowIndex, object.realmGet$unreadMessageCount(), false);
            String realmGet$latestMessageDisplayContent = object.realmGet$latestMessageDisplayContent();
            if (realmGet$latestMessageDisplayContent != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.latestMessageDisplayContentIndex, rowIndex, realmGet$latestMessageDisplayContent, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.latestMessageDisplayContentIndex, rowIndex, false);
            }
            String realmGet$draftString = object.realmGet$draftString();
            if (realmGet$draftString != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.draftStringIndex, rowIndex, realmGet$draftString, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.draftStringIndex, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.messageUpdateTimeIndex, rowIndex, object.realmGet$messageUpdateTime(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.sortTimeIndex, rowIndex, object.realmGet$sortTime(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isShowIndex, rowIndex, object.realmGet$isShow(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isTopIndex, rowIndex, object.realmGet$isTop(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isMentionedIndex, rowIndex, object.realmGet$isMentioned(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isAudioModeIndex, rowIndex, object.realmGet$isAudioMode(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.lastVisibleChatIdIndex, rowIndex, object.realmGet$lastVisibleChatId(), false);
        }
    }

    public static Conversation createDetachedCopy(Conversation realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Depth limits recursion. Any call deeper than maxDepth, or with a null object, yields
        // null and does not touch the cache.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Conversation unmanagedObject;
        // The first visit registers the unmanaged copy with its depth before any field is copied.
        // A cycle back to this object then finds the copy in the cache instead of recursing
        // forever.
        if (cachedObject == null) {
            unmanagedObject = new Conversation();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached copy unless this visit reaches it at a shallower depth
            if (currentDepth >= cachedObject.minDepth) {
                return (Conversation) cachedObject.object;
            }
            // Reached at a shallower depth than before. The existing copy is refilled from here so
            // links that were cut off by the earlier, deeper visit can now reach further.
            unmanagedObject = (Conversation) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // The id and the first scalars are copied before any link is followed, so a cycle that
        // comes back to this object finds at least those values on the cached copy.
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$minSpeechWords(realmObject.realmGet$minSpeechWords());
        unmanagedObject.realmSet$isMute(realmObject.realmGet$isMute());
        unmanagedObject.realmSet$communityId(realmObject.realmGet$communityId());
        unmanagedObject.realmSet$referenceType(realmObject.realmGet$referenceType());

        RealmPrivateChat privateChatObj = realmObject.realmGet$privateChat();
        // All nested copies run one level deeper. With maxDepth 2, this object at depth 0 sends
        // its links and list items to depth 1.
        int nextDepth = currentDepth + 1;
        // Worked case: with maxDepth 0, every nested call gets depth 1, which exceeds maxDepth and
        // returns null, so all three links come out null and both lists are set to null below.
        unmanagedObject.realmSet$privateChat(d5.createDetachedCopy(privateChatObj, nextDepth, maxDepth, cache));
        unmanagedObject.realmSet$group(im_mixbox_magnet_data_db_model_RealmGroupRealmProxy.createDetachedCopy(realmObject.realmGet$group(), nextDepth, maxDepth, cache));
        unmanagedObject.realmSet$lecture(r4.createDetachedCopy(realmObject.realmGet$lecture(), nextDepth, maxDepth, cache));

        // At the last allowed depth the lists are set to null rather than filled with items that
        // would lie past maxDepth.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$messages(null);
        } else {
            RealmList<RealmMessage> managedmessagesList = realmObject.realmGet$messages();
            // A fresh unmanaged list is installed before items are added, so the copy does not
            // share a list with the managed object.
            RealmList<RealmMessage> unmanagedmessagesList = new RealmList<RealmMessage>();
            unmanagedObject.realmSet$messages(unmanagedmessagesList);
            int size = managedmessagesList.size();
            for (int i = 0; i < size; i++) {
                // currentDepth is below maxDepth in this branch, so nextDepth is at most maxDepth
                // and each item is copied rather than cut off by the depth test.
                unmanagedmessagesList.add(im_mixbox_magnet_data_db_model_RealmMessageRealmProxy.createDetachedCopy(managedmessagesList.get(i), nextDepth, maxDepth, cache));
            }
        }

        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$unreadMessages(null);
        } else {
            RealmList<RealmMessage> managedunreadMessagesList = realmObject.realmGet$unreadMessages();
            RealmList<RealmMessage> unmanagedunreadMessagesList = new RealmList<RealmMessage>();
            unmanagedObject.realmSet$unreadMessages(unmanagedunreadMessagesList);
            int size = managedunreadMessagesList.size();
            for (int i = 0; i < size; i++) {
                unmanagedunreadMessagesList.add(im_mixbox_magnet_data_db_model_RealmMessageRealmProxy.createDetachedCopy(managedunreadMessagesList.get(i), nextDepth, maxDepth, cache));
            }
        }
        // Remaining scalars are copied last; they reflect the managed object as it stands during
        // this call, and later changes to it do not reach the copy.
        unmanagedObject.realmSet$latestMessageId(realmObject.realmGet$latestMessageId());
        unmanagedObject.realmSet$unreadMessageCount(realmObject.realmGet$unreadMessageCount());
        unmanagedObject.realmSet$latestMessageDisplayContent(realmObject.realmGet$latestMessageDisplayContent());
        unmanagedObject.realmSet$draftString(realmObject.realmGet$draftString());
        unmanagedObject.realmSet$messageUpdateTime(realmObject.realmGet$messageUpdateTime());
        unmanagedObject.realmSet$sortTime(realmObject.realmGet$sortTime());
        unmanagedObject.realmSet$isShow(realmObject.realmGet$isShow());
        unmanagedObject.realmSet$isTop(realmObject.realmGet$isTop());
        unmanagedObject.realmSet$isMentioned(realmObject.realmGet$isMentioned());
        unmanagedObject.realmSet$isAudioMode(realmObject.realmGet$isAudioMode());
        unmanagedObject.realmSet$lastVisibleChatId(realmObject.realmGet$lastVisibleChatId());

        return unmanagedObject;
    }

    /**
     * Builds a proxy for a row that already exists. The context must hold the realm, row and
     * column info while the constructor runs, because realm$injectObjectContext reads them from
     * there.
     */
    static im_mixbox_magnet_data_db_model_ConversationRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Conversation.class), false, Collections.<String> emptyList());
        // The constructor picks up the context through realm$injectObjectContext; the clear right
        // after keeps the next proxy built on this thread from seeing this row.
        im_mixbox_magnet_data_db_model_ConversationRealmProxy obj = new im_mixbox_magnet_data_db_model_ConversationRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Overwrites every column of the existing row, links and lists included, from newObject.
     * Nested objects are always copied with update set to true.
     */
    static Conversation update(Realm realm, b_2 columnInfo, Conversation realmObject, Conversation newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {

        Table table = realm.getTable(Conversation.class);

        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The id is staged again with the value the row was found by, so the key itself stays the
        // same.
        builder.addString(columnInfo.idIndex, newObject.realmGet$id());
        builder.addInteger(columnInfo.minSpeechWordsIndex, newObject.realmGet$minSpeechWords());
        builder.addBoolean(columnInfo.isMuteIndex, newObject.realmGet$isMute());
        builder.addString(columnInfo.communityIdIndex, newObject.realmGet$communityId());
        builder.addString(columnInfo.referenceTypeIndex, newObject.realmGet$referenceType());

        RealmPrivateChat privateChatObj = newObject.realmGet$privateChat();
        if (privateChatObj == null) {
            // A null link is written as null, so the stored link is removed rather than left
            // unchanged.
            builder.addNull(columnInfo.privateChatIndex);
        } else {
            RealmPrivateChat cacheprivateChat = (RealmPrivateChat) cache.get(privateChatObj);
            if (cacheprivateChat != null) {
                builder.addObject(columnInfo.privateChatIndex, cacheprivateChat);
            } else {
                Realm privateChatRealm = realm;
                d5.b_2 privateChatColumnInfo = (d5.b_2) privateChatRealm.getSchema().getColumnInfo(RealmPrivateChat.class);
                // Nested links are copied with update forced to true, whatever flag the caller
                // first passed to copyOrUpdate.
                RealmPrivateChat privateChatCopy = d5.copyOrUpdate(privateChatRealm, privateChatColumnInfo, privateChatObj, true, cache, flags);
                builder.addObject(columnInfo.privateChatIndex, privateChatCopy);
            }
        }

        RealmGroup groupObj = newObject.realmGet$group();
        if (groupObj == null) {
            builder.addNull(columnInfo.groupIndex);
        } else {
            RealmGroup cachegroup = (RealmGroup) cache.get(groupObj);
            if (cachegroup != null) {
                builder.addObject(columnInfo.groupIndex, cachegroup);
            } else {
                Realm groupRealm = realm;
                im_mixbox_magnet_data_db_model_RealmGroupRealmProxy.b_2 groupColumnInfo = (im_mixbox_magnet_data_db_model_RealmGroupRealmProxy.b_2) groupRealm.getSchema().getColumnInfo(RealmGroup.class);
                RealmGroup groupCopy = im_mixbox_magnet_data_db_model_RealmGroupRealmProxy.copyOrUpdate(groupRealm, groupColumnInfo, groupObj, true, cache, flags);
                builder.addObject(columnInfo.groupIndex, groupCopy);
            }
        }

        RealmLecture lectureObj = newObject.realmGet$lecture();
        if (lectureObj == null) {
            builder.addNull(columnInfo.lectureIndex);
        } else {
            RealmLecture cachelecture = (RealmLecture) cache.get(lectureObj);
            if (cachelecture != null) {
                builder.addObject(columnInfo.lectureIndex, cachelecture);
            } else {
                Realm lectureRealm = realm;
                r4.b_2 lectureColumnInfo = (r4.b_2) lectureRealm.getSchema().getColumnInfo(RealmLecture.class);
                RealmLecture lectureCopy = r4.copyOrUpdate(lectureRealm, lectureColumnInfo, lectureObj, true, cache, flags);
                builder.addObject(columnInfo.lectureIndex, lectureCopy);
            }
        }

        RealmList<RealmMessage> messagesList = newObject.realmGet$messages();
        if (messagesList != null) {
            // A new list collects the managed copy of each source item in order, and the whole
            // list is then staged for the column.
            RealmList<RealmMessage> messagesManagedCopy = new RealmList<RealmMessage>();
            for (int i = 0; i < messagesList.size(); i++) {
                RealmMessage messagesItem = messagesList.get(i);
                RealmMessage cachemessages = (RealmMessage) cache.get(messagesItem);
                if (cachemessages != null) {
                    messagesManagedCopy.add(cachemessages);
                } else {
                    Realm messagesRealm = realm;
                    im_mixbox_magnet_data_db_model_RealmMessageRealmProxy.b_2 messagesColumnInfo = (im_mixbox_magnet_data_db_model_RealmMessageRealmProxy.b_2) messagesRealm.getSchema().getColumnInfo(RealmMessage.class);
                    RealmMessage messagesCopy = im_mixbox_magnet_data_db_model_RealmMessageRealmProxy.copyOrUpdate(messagesRealm, messagesColumnInfo, messagesItem, true, cache, flags);
                    messagesManagedCopy.add(messagesCopy);
                }
            }
            builder.addObjectList(columnInfo.messagesIndex, messagesManagedCopy);
        } else {
            // A null source list stages an empty list for the column rather than skipping it,
            // unlike copy, which leaves the list alone for a null source.
            builder.addObjectList(columnInfo.messagesIndex, new RealmList<RealmMessage>());
        }

        RealmList<RealmMessage> unreadMessagesList = newObject.realmGet$unreadMessages();
        if (unreadMessagesList != null) {
            // unreadMessages is staged the same way as messages, with update forced to true for
            // each item.
            RealmList<RealmMessage> unreadMessagesManagedCopy = new RealmList<RealmMessage>();
            for (int i = 0; i < unreadMessagesList.size(); i++) {
                RealmMessage unreadMessagesItem = unreadMessagesList.get(i);
                RealmMessage cacheunreadMessages = (RealmMessage) cache.get(unreadMessagesItem);
                if (cacheunreadMessages != null) {
                    unreadMessagesManagedCopy.add(cacheunreadMessages);
                } else {
                    Realm unreadMessagesRealm = realm;
                    im_mixbox_magnet_data_db_model_RealmMessageRealmProxy.b_2 unreadMessagesColumnInfo = (im_mixbox_magnet_data_db_model_RealmMessageRealmProxy.b_2) unreadMessagesRealm.getSchema().getColumnInfo(RealmMessage.class);
                    RealmMessage unreadMessagesCopy = im_mixbox_magnet_data_db_model_RealmMessageRealmProxy.copyOrUpdate(unreadMessagesRealm, unreadMessagesColumnInfo, unreadMessagesItem, true, cache, flags);
                    unreadMessagesManagedCopy.add(unreadMessagesCopy);
                }
            }
            builder.addObjectList(columnInfo.unreadMessagesIndex, unreadMessagesManagedCopy);
        } else {
            builder.addObjectList(columnInfo.unreadMessagesIndex, new RealmList<RealmMessage>());
        }

        builder.addInteger(columnInfo.latestMessageIdIndex, newObject.realmGet$latestMessageId());
        builder.addInteger(columnInfo.unreadMessageCountIndex, newObject.realmGet$unreadMessageCount());
        builder.addString(columnInfo.latestMessageDisplayContentIndex, newObject.realmGet$latestMessageDisplayContent());
        builder.addString(columnInfo.draftStringIndex, newObject.realmGet$draftString());
        builder.addInteger(columnInfo.messageUpdateTimeIndex, newObject.realmGet$messageUpdateTime());
        builder.addInteger(columnInfo.sortTimeIndex, newObject.realmGet$sortTime());
        builder.addBoolean(columnInfo.isShowIndex, newObject.realmGet$isShow());
        builder.addBoolean(columnInfo.isTopIndex, newObject.realmGet$isTop());
        builder.addBoolean(columnInfo.isMentionedIndex, newObject.realmGet$isMentioned());
        builder.addBoolean(columnInfo.isAudioModeIndex, newObject.realmGet$isAudioMode());
        builder.addInteger(columnInfo.lastVisibleChatIdIndex, newObject.realmGet$lastVisibleChatId());

        // All staged values are written to the existing row in a single step.
        builder.updateExistingObject();
        // The proxy passed in already points at the row that was just overwritten, so it is
        // returned as is.
        return realmObject;
    }
}
