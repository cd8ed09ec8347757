/*
 * Binds the RealmMessage model to a table row of 19 columns keyed by the int chatId.
 * RealmMessageColumnInfo resolves each column key by name once, and every proxy reads and writes
 * its row through those keys and its proxyState. Proxies are made in a fixed order: the caller
 * stages the realm, row and column info in the thread-local BaseRealm.q context, constructs the
 * proxy, then clears the context, and b() copies the staged values into proxyState. The static
 * methods move data into rows from a JSONObject, a JsonReader, unmanaged objects or iterators.
 * createDetachedCopy moves data back out into unmanaged objects.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import im.mixbox.magnet.data.db.model.RealmMessage;

import io.realm.exceptions.RealmException;
import io.realm.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each getter and setter of RealmMessage is overridden to read or write a table row through
 * proxyState. The values a caller sees therefore come from the row this instance was bound to in
 * b(), not from fields held in memory.
 */
public class im_mixbox_magnet_data_db_model_RealmMessageRealmProxy extends RealmMessage
    implements RealmObjectProxy, im_mixbox_magnet_data_db_model_RealmMessageRealmProxyInterface {

    /**
     * This maps each RealmMessage field to its column key, looked up by name in the schema. There
     * are 19 fields, matching the count passed to super and to the schema builder below. A field
     * added to the model must be added here, in d(), in the schema and in every copy or insert
     * path.
     */
    static final class RealmMessageColumnInfo extends ColumnInfo {
        /**
         * Each field holds the key that b(...) returned in the schema constructor. A long field
         * defaults to 0, so a field left out of that constructor or out of d() keeps 0 instead of
         * a real key.
         */
        long chatIdIndex;
        long stateIndex;
        long isReadIndex;
        long sendCountIndex;
        long retryTimeIndex;
        long retryCountIndex;
        long messageIdIndex;
        long syncIDIndex;
        long timestampIndex;
        long seqIndex;
        long typeIndex;
        long communityIdIndex;
        long conversationIdIndex;
        long userIdIndex;
        long usernameIndex;
        long contentIndex;
        long actTypeIndex;
        long targetIdsIndex;
        long extraDataIndex;

        RealmMessageColumnInfo(OsSchemaInfo schemaInfo) {
            // This count must equal the number of b(...) lookups below.
            super(19);
            // The table name passed here must match ClassName.className, getSimpleClassName and
            // the builder in createExpectedObjectSchemaInfo. All four use "RealmMessage".
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("RealmMessage");
            // Both string arguments are the same for every column, so the Java field name and the
            // stored column name coincide. Renaming a column means changing both arguments and the
            // matching builder.d(...) call together.
            this.chatIdIndex = this.b("chatId", "chatId", objectSchemaInfo);
            this.stateIndex = this.b("state", "state", objectSchemaInfo);
            this.isReadIndex = this.b("isRead", "isRead", objectSchemaInfo);
            this.sendCountIndex = this.b("sendCount", "sendCount", objectSchemaInfo);
            this.retryTimeIndex = this.b("retryTime", "retryTime", objectSchemaInfo);
            this.retryCountIndex = this.b("retryCount", "retryCount", objectSchemaInfo);
            this.messageIdIndex = this.b("messageId", "messageId", objectSchemaInfo);
            this.syncIDIndex = this.b("syncID", "syncID", objectSchemaInfo);
            this.timestampIndex = this.b("timestamp", "timestamp", objectSchemaInfo);
            this.seqIndex = this.b("seq", "seq", objectSchemaInfo);
            this.typeIndex = this.b("type", "type", objectSchemaInfo);
            this.communityIdIndex = this.b("communityId", "communityId", objectSchemaInfo);
            this.conversationIdIndex = this.b("conversationId", "conversationId", objectSchemaInfo);
            this.userIdIndex = this.b("userId", "userId", objectSchemaInfo);
            this.usernameIndex = this.b("username", "username", objectSchemaInfo);
            this.contentIndex = this.b("content", "content", objectSchemaInfo);
            this.actTypeIndex = this.b("actType", "actType", objectSchemaInfo);
            this.targetIdsIndex = this.b("targetIds", "targetIds", objectSchemaInfo);
            this.extraDataIndex = this.b("extraData", "extraData", objectSchemaInfo);
        }

        /**
         * This makes a copy of another column-info object, with or without the mutable flag. d()
         * then copies every column key across.
         */
        RealmMessageColumnInfo(ColumnInfo src, boolean mutable) {
            // super(src, mutable) handles the base class's state. It cannot see the key fields
            // declared in this subclass, which is why d() must copy them immediately after.
            super(src, mutable);
            d(src, this);
        }

        @Override
        protected final ColumnInfo c(boolean mutable) {
            // Returning this concrete class is what lets d() cast both of its arguments without a
            // type check.
            return new RealmMessageColumnInfo(this, mutable);
        }

        /**
         * Every column key must be copied here. One left out keeps a stale key in the copy.
         */
        @Override
        protected final void d(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // The casts assume both sides are RealmMessageColumnInfo, which c() guarantees for
            // copies made through this class.
            final RealmMessageColumnInfo src = (RealmMessageColumnInfo) rawSrc;
            final RealmMessageColumnInfo dst = (RealmMessageColumnInfo) rawDst;
            dst.chatIdIndex = src.chatIdIndex;
            dst.stateIndex = src.stateIndex;
            dst.isReadIndex = src.isReadIndex;
            dst.sendCountIndex = src.sendCountIndex;
            dst.retryTimeIndex = src.retryTimeIndex;
            dst.retryCountIndex = src.retryCountIndex;
            dst.messageIdIndex = src.messageIdIndex;
            dst.syncIDIndex = src.syncIDIndex;
            dst.timestampIndex = src.timestampIndex;
            dst.seqIndex = src.seqIndex;
            dst.typeIndex = src.typeIndex;
            dst.communityIdIndex = src.communityIdIndex;
            dst.conversationIdIndex = src.conversationIdIndex;
            dst.userIdIndex = src.userIdIndex;
            dst.usernameIndex = src.usernameIndex;
            dst.contentIndex = src.contentIndex;
            dst.actTypeIndex = src.actTypeIndex;
            dst.targetIdsIndex = src.targetIdsIndex;
            dst.extraDataIndex = src.extraDataIndex;
        }
    }

    private static final String emptyString = "";
    /**
     * This is built once, when the class is initialised, and then shared. Every call to
     * getExpectedObjectSchemaInfo returns this same instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Neither columnInfo nor proxyState has an initializer. A value assigned by b() before this
     * class's constructor body runs is therefore not reset afterwards. Adding "= null" here would
     * wipe whatever b() had set by then.
     */
    private RealmMessageColumnInfo columnInfo;
    private ProxyState<RealmMessage> proxyState;

    /**
     * The proxy constructor relies on the state staged in BaseRealm.q by the callers that create
     * it: newProxyInstance, copyOrUpdate and createOrUpdateUsingJsonObject.
     */
    im_mixbox_magnet_data_db_model_RealmMessageRealmProxy() {
        // The constructor never calls b() itself. This line relies on b() having already set
        // proxyState for this instance before the body runs.
        proxyState.p();
    }

    /**
     * This lazy setup runs once. After proxyState is set, later calls return at once. Column info
     * and proxy state are taken from the thread-local context that the creating code staged just
     * before.
     */
    @Override
    public void b() {
        if (proxyState != null) {
            return;
        }
        // This reads the per-thread context, so it must run on the thread that staged it and
        // before that thread calls context.a().
        final BaseRealm.RealmObjectContext context = BaseRealm.q.get();
        // The cast assumes the staged column info belongs to RealmMessage. Every creation path in
        // this class stages either realm.o0().j(RealmMessage.class) or a RealmMessageColumnInfo it
        // was handed.
        this.columnInfo = (RealmMessageColumnInfo) context.c();
        // proxyState is assigned before the four setters below run. From this point the early
        // return above takes effect, even if one of the next calls throws.
        this.proxyState = new ProxyState<RealmMessage>(this);
        // The four context values are copied into proxyState now. The proxy keeps no reference to
        // the context object itself, so the context can be cleared and reused for the next proxy
        // built on this thread.
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    @Override
    public ProxyState<?> a() {
        // Returns whatever b() stored, which is null if b() has not yet run for this instance.
        return proxyState;
    }

    /**
     * Integer columns are read as long and narrowed to int. A stored value outside the int range
     * would wrap, for example 2^31 reads back as -2^31.
     */
    @Override
    public int realmGet$chatId() {
        // Each getter runs p() on the owning Realm before it touches the row.
        proxyState.f().p();
        return (int) proxyState.g().E(columnInfo.chatIdIndex);
    }

    /**
     * chatId is the primary key. It may be written only on the i() path, and even there this proxy
     * writes nothing. On any other path it always throws after the p() check, so a stored chatId
     * can never change through the proxy.
     */
    @Override
    public void realmSet$chatId(int value) {
        if (proxyState.i()) {
            // Primary Key
            return;
        }
        proxyState.f().p();
        throw new RealmException("Primary key field 'chatId' cannot be changed after object was created.");
    }

    @Override
    public int realmGet$state() {
        proxyState.f().p();
        // state is read through E and narrowed to int in the same way as chatId, so the same wrap
        // applies to values outside the int range.
        return (int) proxyState.g().E(columnInfo.stateIndex);
    }

    /**
     * Two write paths share this shape. When i() is true, the write goes to the row's table via
     * c() and U() with a trailing true flag, and it is skipped entirely when d() is false.
     * Otherwise p() runs first and the value goes straight to the row.
     */
    @Override
    public void realmSet$state(int value) {
        if (proxyState.i()) {
            // When d() is false the value is dropped without any error. A caller on this path
            // cannot tell that the write was skipped.
            if (!proxyState.d()) {
                return;
            }
            // On this path the row's table is reached through c(), and the row's index comes from
            // U(). The trailing true is passed on every call of this kind in the class.
            proxyState.g().c().u0(columnInfo.stateIndex, proxyState.g().U(), value, true);
        } else {
            proxyState.f().p();
            // On the other path p() runs before the write, just as it does before every getter's
            // read.
            proxyState.g().g(columnInfo.stateIndex, value);
        }
    }

    @Override
    public boolean realmGet$isRead() {
        proxyState.f().p();
        // Boolean columns are read with D rather than E, so no narrowing applies here.
        return proxyState.g().D(columnInfo.isReadIndex);
    }

    @Override
    public void realmSet$isRead(boolean value) {
        // This follows the same i()/d() split as realmSet$state, using m0 on the table path and y
        // on the row path for the boolean.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            proxyState.g().c().m0(columnInfo.isReadIndex, proxyState.g().U(), value, true);
        } else {
            proxyState.f().p();
            proxyState.g().y(columnInfo.isReadIndex, value);
        }
    }

    @Override
    public int realmGet$sendCount() {
        proxyState.f().p();
        return (int) proxyState.g().E(columnInfo.sendCountIndex);
    }

    @Override
    public void realmSet$sendCount(int value) {
        // There is no range check, so a negative or very large count is written exactly as given.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            proxyState.g().c().u0(columnInfo.sendCountIndex, proxyState.g().U(), value, true);
        } else {
            proxyState.f().p();
            proxyState.g().g(columnInfo.sendCountIndex, value);
        }
    }

    @Override
    public long realmGet$retryTime() {
        proxyState.f().p();
        // retryTime is a long column. E's result comes back without a cast, so the full 64-bit
        // range survives, unlike in the int getters.
        return proxyState.g().E(columnInfo.retryTimeIndex);
    }

    @Override
    public void realmSet$retryTime(long value) {
        // The long setters for retryTime, timestamp and seq call the same u0 and g as the int
        // setters. Only the parameter type differs.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            proxyState.g().c().u0(columnInfo.retryTimeIndex, proxyState.g().U(), value, true);
        } else {
            proxyState.f().p();
            proxyState.g().g(columnInfo.retryTimeIndex, value);
        }
    }

    @Override
    public int realmGet$retryCount() {
        proxyState.f().p();
        return (int) proxyState.g().E(columnInfo.retryCountIndex);
    }

    @Override
    public void realmSet$retryCount(int value) {
        // As with sendCount, any int is accepted here, including negatives.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            proxyState.g().c().u0(columnInfo.retryCountIndex, proxyState.g().U(), value, true);
        } else {
            proxyState.f().p();
            proxyState.g().g(columnInfo.retryCountIndex, value);
        }
    }

    @Override
    public String realmGet$messageId() {
        proxyState.f().p();
        // P can return null because messageId is declared nullable in the schema, so callers have
        // to handle a null result.
        return proxyState.g().P(columnInfo.messageIdIndex);
    }

    /**
     * Nullable string setter. A null value clears the column through v0 or m, and any other value
     * is stored as is. The same i()/d() split as the integer setters applies.
     */
    @Override
    public void realmSet$messageId(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            if (value == null) {
                // A null goes to v0, which takes no value argument. A real string goes to y0 with
                // the value.
                proxyState.g().c().v0(columnInfo.messageIdIndex, proxyState.g().U(), true);
            } else {
                proxyState.g().c().y0(columnInfo.messageIdIndex, proxyState.g().U(), value, true);
            }
        } else {
            proxyState.f().p();
            if (value == null) {
                // On the row path the same split holds: null goes to m and a real string goes to
                // a.
                proxyState.g().m(columnInfo.messageIdIndex);
            } else {
                proxyState.g().a(columnInfo.messageIdIndex, value);
            }
        }
    }

    @Override
    public String realmGet$syncID() {
        proxyState.f().p();
        // syncID is nullable like messageId, but unlike messageId it is not indexed in the schema.
        return proxyState.g().P(columnInfo.syncIDIndex);
    }

    @Override
    public void realmSet$syncID(String value) {
        // Only null is treated specially. An empty string is stored as an empty string and is
        // never converted to null.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            if (value == null) {
                proxyState.g().c().v0(columnInfo.syncIDIndex, proxyState.g().U(), true);
            } else {
                proxyState.g().c().y0(columnInfo.syncIDIndex, proxyState.g().U(), value, true);
            }
        } else {
            proxyState.f().p();
            if (value == null) {
                proxyState.g().m(columnInfo.syncIDIndex);
            } else {
                proxyState.g().a(columnInfo.syncIDIndex, value);
            }
        }
    }

    @Override
    public long realmGet$timestamp() {
        proxyState.f().p();
        // timestamp is returned as the raw stored long. This class applies no unit or time-zone
        // conversion in either direction.
        return proxyState.g().E(columnInfo.timestampIndex);
    }

    @Override
    public void realmSet$timestamp(long value) {
        // The value is stored as given, so whatever unit the writer uses is the unit every later
        // reader receives.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            proxyState.g().c().u0(columnInfo.timestampIndex, proxyState.g().U(), value, true);
        } else {
            proxyState.f().p();
            proxyState.g().g(columnInfo.timestampIndex, value);
        }
    }

    @Override
    public long realmGet$seq() {
        proxyState.f().p();
        // seq is a required long column and, unlike state and messageId, has no index in the
        // schema.
        return proxyState.g().E(columnInfo.seqIndex);
    }

    @Override
    public void realmSet$seq(long value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            proxyState.g().c().u0(columnInfo.seqIndex, proxyState.g().U(), value, true);
        } else {
            proxyState.f().p();
            proxyState.g().g(columnInfo.seqIndex, value);
        }
    }

    @Override
    public int realmGet$type() {
        proxyState.f().p();
        // type is stored as an int with no check against any set of known values. Any int
        // round-trips through this getter and its setter.
        return (int) proxyState.g().E(columnInfo.typeIndex);
    }

    @Override
    public void realmSet$type(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            proxyState.g().c().u0(columnInfo.typeIndex, proxyState.g().U(), value, true);
        } else {
            proxyState.f().p();
            proxyState.g().g(columnInfo.typeIndex, value);
        }
    }

    @Override
    public String realmGet$communityId() {
        proxyState.f().p();
        return proxyState.g().P(columnInfo.communityIdIndex);
    }

    @Override
    public void realmSet$communityId(String value) {
        // communityId, conversationId, userId and username all follow this null-clearing pattern,
        // and none of them is indexed in the schema.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            if (value == null) {
                proxyState.g().c().v0(columnInfo.communityIdIndex, proxyState.g().U(), true);
            } else {
                proxyState.g().c().y0(columnInfo.communityIdIndex, proxyState.g().U(), value, true);
            }
        } else {
            proxyState.f().p();
            if (value == null) {
                proxyState.g().m(columnInfo.communityIdIndex);
            } else {
                proxyState.g().a(columnInfo.communityIdIndex, value);
            }
        }
    }

    @Override
    public String realmGet$conversationId() {
        proxyState.f().p();
        // Returns null once the column has been cleared, either by a null setter call or by
        // insertOrUpdate writing an explicit null.
        return proxyState.g().P(columnInfo.conversationIdIndex);
    }

    @Override
    public void realmSet$conversationId(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            if (value == null) {
                proxyState.g().c().v0(columnInfo.conversationIdIndex, proxyState.g().U(), true);
            } else {
                proxyState.g().c().y0(columnInfo.conversationIdIndex, proxyState.g().U(), value, true);
            }
        } else {
            proxyState.f().p();
            if (value == null) {
                proxyState.g().m(columnInfo.conversationIdIndex);
            } else {
                proxyState.g().a(columnInfo.conversationIdIndex, value);
            }
        }
    }

    @Override
    public String realmGet$userId() {
        proxyState.f().p();
        return proxyState.g().P(columnInfo.userIdIndex);
    }

    @Override
    public void realmSet$userId(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            if (value == null) {
                proxyState.g().c().v0(columnInfo.userIdIndex, proxyState.g().U(), true);
            } else {
                proxyState.g().c().y0(columnInfo.userIdIndex, proxyState.g().U(), value, true);
            }
        } else {
            proxyState.f().p();
            if (value == null) {
                proxyState.g().m(columnInfo.userIdIndex);
            } else {
                proxyState.g().a(columnInfo.userIdIndex, value);
            }
        }
    }

    @Override
    public String realmGet$username() {
        proxyState.f().p();
        return proxyState.g().P(columnInfo.usernameIndex);
    }

    @Override
    public void realmSet$username(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            if (value == null) {
                proxyState.g().c().v0(columnInfo.usernameIndex, proxyState.g().U(), true);
            } else {
                proxyState.g().c().y0(columnInfo.usernameIndex, proxyState.g().U(), value, true);
            }
        } else {
            proxyState.f().p();
            if (value == null) {
                proxyState.g().m(columnInfo.usernameIndex);
            } else {
                proxyState.g().a(columnInfo.usernameIndex, value);
            }
        }
    }

    @Override
    public String realmGet$content() {
        proxyState.f().p();
        // content is read back exactly as stored. This class never parses, trims or limits its
        // length.
        return proxyState.g().P(columnInfo.contentIndex);
    }

    @Override
    public void realmSet$content(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            if (value == null) {
                proxyState.g().c().v0(columnInfo.contentIndex, proxyState.g().U(), true);
            } else {
                proxyState.g().c().y0(columnInfo.contentIndex, proxyState.g().U(), value, true);
            }
        } else {
            proxyState.f().p();
            if (value == null) {
                proxyState.g().m(columnInfo.contentIndex);
            } else {
                proxyState.g().a(columnInfo.contentIndex, value);
            }
        }
    }

    @Override
    public int realmGet$actType() {
        proxyState.f().p();
        // actType is narrowed from the stored long like the other int getters, so only values
        // within the int range come back unchanged.
        return (int) proxyState.g().E(columnInfo.actTypeIndex);
    }

    @Override
    public void realmSet$actType(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            proxyState.g().c().u0(columnInfo.actTypeIndex, proxyState.g().U(), value, true);
        } else {
            proxyState.f().p();
            proxyState.g().g(columnInfo.actTypeIndex, value);
        }
    }

    @Override
    public String realmGet$targetIds() {
        proxyState.f().p();
        // targetIds is a single string column. Any list it encodes is never split or parsed in
        // this class.
        return proxyState.g().P(columnInfo.targetIdsIndex);
    }

    @Override
    public void realmSet$targetIds(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            if (value == null) {
                proxyState.g().c().v0(columnInfo.targetIdsIndex, proxyState.g().U(), true);
            } else {
                proxyState.g().c().y0(columnInfo.targetIdsIndex, proxyState.g().U(), value, true);
            }
        } else {
            proxyState.f().p();
            if (value == null) {
                proxyState.g().m(columnInfo.targetIdsIndex);
            } else {
                proxyState.g().a(columnInfo.targetIdsIndex, value);
            }
        }
    }

    @Override
    public String realmGet$extraData() {
        proxyState.f().p();
        // extraData is also kept as opaque text and returned exactly as stored.
        return proxyState.g().P(columnInfo.extraDataIndex);
    }

    @Override
    public void realmSet$extraData(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            if (value == null) {
                proxyState.g().c().v0(columnInfo.extraDataIndex, proxyState.g().U(), true);
            } else {
                proxyState.g().c().y0(columnInfo.extraDataIndex, proxyState.g().U(), value, true);
            }
        } else {
            proxyState.f().p();
            if (value == null) {
                proxyState.g().m(columnInfo.extraDataIndex);
            } else {
                proxyState.g().a(columnInfo.extraDataIndex, value);
            }
        }
    }

    /**
     * This declares the expected RealmMessage schema. chatId is the primary key and is indexed,
     * and state and messageId are indexed. All integer and boolean columns are required and all
     * string columns are nullable. The null checks in the JSON importers follow the same split.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 19 here must match the number of d(...) calls below and the ColumnInfo count.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RealmMessage", false, 19, 0);
        // For chatId, the flags read as primary key true, indexed false and required true,
        // following the argument pattern used for the other columns.
        builder.d("", "chatId", RealmFieldType.INTEGER, true, false, true);
        builder.d("", "state", RealmFieldType.INTEGER, false, true, true);
        // isRead is the only BOOLEAN column. That matches the single C0 call in copy and update
        // and the single nativeSetBoolean in each insert method.
        builder.d("", "isRead", RealmFieldType.BOOLEAN, false, false, true);
        builder.d("", "sendCount", RealmFieldType.INTEGER, false, false, true);
        // retryTime, timestamp and seq are declared INTEGER, like the int fields. The
        // long-versus-int difference shows up only in the Java accessors, where the int getters
        // narrow on read.
        builder.d("", "retryTime", RealmFieldType.INTEGER, false, false, true);
        builder.d("", "retryCount", RealmFieldType.INTEGER, false, false, true);
        builder.d("", "messageId", RealmFieldType.STRING, false, true, false);
        builder.d("", "syncID", RealmFieldType.STRING, false, false, false);
        builder.d("", "timestamp", RealmFieldType.INTEGER, false, false, true);
        builder.d("", "seq", RealmFieldType.INTEGER, false, false, true);
        builder.d("", "type", RealmFieldType.INTEGER, false, false, true);
        builder.d("", "communityId", RealmFieldType.STRING, false, false, false);
        builder.d("", "conversationId", RealmFieldType.STRING, false, false, false);
        builder.d("", "userId", RealmFieldType.STRING, false, false, false);
        builder.d("", "username", RealmFieldType.STRING, false, false, false);
        builder.d("", "content", RealmFieldType.STRING, false, false, false);
        builder.d("", "actType", RealmFieldType.INTEGER, false, false, true);
        builder.d("", "targetIds", RealmFieldType.STRING, false, false, false);
        builder.d("", "extraData", RealmFieldType.STRING, false, false, false);
        return builder.g();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * This builds column info from a live schema. Column keys are resolved by field name, not by
     * declaration order.
     */
    public static RealmMessageColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // A new RealmMessageColumnInfo is built on every call, and nothing here caches it.
        return new RealmMessageColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        // Uses the same name as ClassName.className, and the two must stay identical.
        return "RealmMessage";
    }

    /**
     * The name constant must match the table name used in the schema and column lookups,
     * "RealmMessage".
     */
    public static final class ClassName {
        public static final String className = "RealmMessage";
    }

    /**
     * This builds or updates a managed RealmMessage from a JSONObject. With update set, an
     * existing row with the same chatId is reused. Otherwise a new object is created with that
     * chatId. Fields missing from the JSON are left untouched. A JSON null on a required field
     * throws.
     */
    public static RealmMessage createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // No fields are excluded, so every column the JSON names is written.
        final List<String> excludeFields = Collections.emptyList();
        // obj stays null unless the update path finds a row. That null is what sends the flow into
        // the create branch below.
        im_mixbox_magnet_data_db_model_RealmMessageRealmProxy obj = null;
        // With update false the lookup is skipped entirely, so even an existing row with the same
        // chatId is handed to y2.
        if (update) {
            Table table = realm.h3(RealmMessage.class);
            final RealmMessageColumnInfo columnInfo = (RealmMessageColumnInfo) realm.o0().j(RealmMessage.class);
            long pkColumnIndex = columnInfo.chatIdIndex;
            long rowIndex = Table.NO_MATCH;
            // A null chatId skips the lookup, so the flow goes on to create a new object.
            if (!json.isNull("chatId")) {
                rowIndex = table.t(pkColumnIndex, json.getLong("chatId"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The thread-local context is fetched only once a row has matched, right before it
                // is needed.
                final BaseRealm.RealmObjectContext context = BaseRealm.q.get();
                try {
                    // As in copyOrUpdate, the row is staged in the thread-local context for the im_mixbox_magnet_data_db_model_RealmMessageRealmProxy
                    // constructor and then cleared in finally.
                    context.g(realm, table.U(rowIndex), realm.o0().j(RealmMessage.class), false, Collections.<String> emptyList());
                    obj = new im_mixbox_magnet_data_db_model_RealmMessageRealmProxy();
                } finally {
                    context.a();
                }
            }
        }
        // This is reached when update is false or no row matched. A missing chatId key is an
        // error, but an explicit null is passed to y2 as a null primary key.
        if (obj == null) {
            if (json.has("chatId")) {
                if (json.isNull("chatId")) {
                    // No later step writes chatId, so the key value reaches the row only through
                    // this y2 call.
                    obj = (im_mixbox_magnet_data_db_model_RealmMessageRealmProxy) realm.y2(RealmMessage.class, null, true, excludeFields);
                } else {
                    // getInt narrows the JSON number to int. A value outside the int range does
                    // not keep its exact number.
                    obj = (im_mixbox_magnet_data_db_model_RealmMessageRealmProxy) realm.y2(RealmMessage.class, json.getInt("chatId"), true, excludeFields);
                }
            } else {
                // A JSON object with no chatId key ends here before any field is read. Even with
                // update true, isNull("chatId") above is also true for a missing key, so the
                // lookup was skipped and the call still throws here.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'chatId'.");
            }
        }
        // Required columns throw on an explicit JSON null. An absent key just leaves the current
        // value.
        if (json.has("state")) {
            if (json.isNull("state")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'state' to null.");
            } else {
                // getInt truncates a fractional number, so 2.7 becomes 2, and it throws
                // JSONException for a value it cannot read as a number. Fields written before the
                // failure stay written, because each set goes straight to obj.
                obj.realmSet$state((int) json.getInt("state"));
            }
        }
        if (json.has("isRead")) {
            if (json.isNull("isRead")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isRead' to null.");
            } else {
                // getBoolean likewise throws JSONException for a value it cannot read as a
                // boolean.
                obj.realmSet$isRead((boolean) json.getBoolean("isRead"));
            }
        }
        if (json.has("sendCount")) {
            if (json.isNull("sendCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'sendCount' to null.");
            } else {
                obj.realmSet$sendCount((int) json.getInt("sendCount"));
            }
        }
        if (json.has("retryTime")) {
            if (json.isNull("retryTime")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'retryTime' to null.");
            } else {
                // retryTime, timestamp and seq use getLong, so values beyond the int range are not
                // narrowed on the way in.
                obj.realmSet$retryTime((long) json.getLong("retryTime"));
            }
        }
        if (json.has("retryCount")) {
            if (json.isNull("retryCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'retryCount' to null.");
            } else {
                obj.realmSet$retryCount((int) json.getInt("retryCount"));
            }
        }
        // Nullable string columns accept a JSON null and store null.
        if (json.has("messageId")) {
            if (json.isNull("messageId")) {
                obj.realmSet$messageId(null);
            } else {
                // An absent messageId key leaves the column unchanged. On the update path that
                // keeps the row's previous value.
                obj.realmSet$messageId((String) json.getString("messageId"));
            }
        }
        if (json.has("syncID")) {
            if (json.isNull("syncID")) {
                obj.realmSet$syncID(null);
            } else {
                obj.realmSet$syncID((String) json.getString("syncID"));
            }
        }
        if (json.has("timestamp")) {
            if (json.isNull("timestamp")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'timestamp' to null.");
            } else {
                // getLong also truncates a fractional JSON number, so 1.9 is stored as 1 and does
                // not throw.
                obj.realmSet$timestamp((long) json.getLong("timestamp"));
            }
        }
        if (json.has("seq")) {
            if (json.isNull("seq")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'seq' to null.");
            } else {
                obj.realmSet$seq((long) json.getLong("seq"));
            }
        }
        if (json.has("type")) {
            if (json.isNull("type")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
            } else {
                // type, like state and actType, goes through getInt and is stored with no check on
                // its value.
                obj.realmSet$type((int) json.getInt("type"));
            }
        }
        if (json.has("communityId")) {
            if (json.isNull("communityId")) {
                obj.realmSet$communityId(null);
            } else {
                obj.realmSet$communityId((String) json.getString("communityId"));
            }
        }
        if (json.has("conversationId")) {
            if (json.isNull("conversationId")) {
                obj.realmSet$conversationId(null);
            } else {
                obj.realmSet$conversationId((String) json.getString("conversationId"));
            }
        }
        if (json.has("userId")) {
            if (json.isNull("userId")) {
                obj.realmSet$userId(null);
            } else {
                obj.realmSet$userId((String) json.getString("userId"));
            }
        }
        if (json.has("username")) {
            if (json.isNull("username")) {
                obj.realmSet$username(null);
            } else {
                obj.realmSet$username((String) json.getString("username"));
            }
        }
        if (json.has("content")) {
            if (json.isNull("content")) {
                obj.realmSet$content(null);
            } else {
                obj.realmSet$content((String) json.getString("content"));
            }
        }
        if (json.has("actType")) {
            if (json.isNull("actType")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'actType' to null.");
            } else {
                obj.realmSet$actType((int) json.getInt("actType"));
            }
        }
        if (json.has("targetIds")) {
            if (json.isNull("targetIds")) {
                obj.realmSet$targetIds(null);
            } else {
                obj.realmSet$targetIds((String) json.getString("targetIds"));
            }
        }
        if (json.has("extraData")) {
            if (json.isNull("extraData")) {
                obj.realmSet$extraData(null);
            } else {
                obj.realmSet$extraData((String) json.getString("extraData"));
            }
        }
        // The same proxy is returned whether it came from the update lookup or from y2.
        return obj;
    }

    /**
     * This reads one JSON object from a stream into an unmanaged RealmMessage, then hands it to O1
     * on the realm. The entire object is consumed before the primary-key check, so a missing
     * chatId is reported only after the reader reaches endObject.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static RealmMessage createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        // obj is created with new RealmMessage(), not as a proxy, so the realm is not touched
        // until O1 at the end.
        final RealmMessage obj = new RealmMessage();
        // beginObject needs the stream to be at the start of an object. Any other token throws
        // before a single field is read.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("chatId")) {
                // The null value is consumed before throwing, so the reader is left just past that
                // value.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'chatId' to null.");
                } else {
                    // Unlike getInt in createOrUpdateUsingJsonObject, which turns 2.7 into 2,
                    // nextInt throws NumberFormatException for 2.7 or for any value outside the
                    // int range.
                    obj.realmSet$chatId((int) reader.nextInt());
                }
                // This flag is set only after a non-null chatId was read. A null chatId throws
                // above first.
                jsonHasPrimaryKey = true;
            } else if (name.equals("state")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'state' to null.");
                } else {
                    obj.realmSet$state((int) reader.nextInt());
                }
            } else if (name.equals("isRead")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isRead' to null.");
                } else {
                    // nextBoolean accepts only a JSON true or false token. A string such as "true"
                    // throws instead.
                    obj.realmSet$isRead((boolean) reader.nextBoolean());
                }
            } else if (name.equals("sendCount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'sendCount' to null.");
                } else {
                    obj.realmSet$sendCount((int) reader.nextInt());
                }
            } else if (name.equals("retryTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'retryTime' to null.");
                } else {
                    // The long fields use nextLong, so values above the int range are read
                    // exactly.
                    obj.realmSet$retryTime((long) reader.nextLong());
                }
            } else if (name.equals("retryCount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'retryCount' to null.");
                } else {
                    obj.realmSet$retryCount((int) reader.nextInt());
                }
            } else if (name.equals("messageId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // A nullable string handles the null token by skipping it and storing null,
                    // where the required fields throw instead.
                    obj.realmSet$messageId(null);
                } else {
                    // nextString also returns a JSON number as its text, so a numeric messageId is
                    // stored as a string.
                    obj.realmSet$messageId((String) reader.nextString());
                }
            } else if (name.equals("syncID")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$syncID(null);
                } else {
                    obj.realmSet$syncID((String) reader.nextString());
                }
            } else if (name.equals("timestamp")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'timestamp' to null.");
                } else {
                    obj.realmSet$timestamp((long) reader.nextLong());
                }
            } else if (name.equals("seq")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'seq' to null.");
                } else {
                    obj.realmSet$seq((long) reader.nextLong());
                }
            } else if (name.equals("type")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
                } else {
                    obj.realmSet$type((int) reader.nextInt());
                }
            } else if (name.equals("communityId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$communityId(null);
                } else {
                    obj.realmSet$communityId((String) reader.nextString());
                }
            } else if (name.equals("conversationId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$conversationId(null);
                } else {
                    obj.realmSet$conversationId((String) reader.nextString());
                }
            } else if (name.equals("userId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$userId(null);
                } else {
                    obj.realmSet$userId((String) reader.nextString());
                }
            } else if (name.equals("username")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$username(null);
                } else {
                    obj.realmSet$username((String) reader.nextString());
                }
            } else if (name.equals("content")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$content(null);
                } else {
                    obj.realmSet$content((String) reader.nextString());
                }
            } else if (name.equals("actType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'actType' to null.");
                } else {
                    obj.realmSet$actType((int) reader.nextInt());
                }
            } else if (name.equals("targetIds")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$targetIds(null);
                } else {
                    obj.realmSet$targetIds((String) reader.nextString());
                }
            } else if (name.equals("extraData")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$extraData(null);
                } else {
                    obj.realmSet$extraData((String) reader.nextString());
                }
            } else {
                // Unknown names are skipped, so extra JSON keys are ignored rather than rejected.
                reader.skipValue();
            }
        }
        reader.endObject();
        // A key order that puts chatId last still works, because the check runs after the whole
        // object.
        if (!jsonHasPrimaryKey) {
            // A stream with no chatId key, such as {"state":1}, is read in full and its state set
            // on obj, and it is then rejected here without reaching the realm.
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'chatId'.");
        }
        // The realm is touched only here, so any exception thrown above leaves it unchanged by
        // this call.
        return realm.O1(obj);
    }

    /**
     * This returns a managed RealmMessage for the object. A non-frozen proxy that already lives in
     * this Realm's file is returned unchanged. A proxy from a Realm with a different b value is
     * rejected. Otherwise the object is found by chatId and updated, or it is copied into a new
     * row.
     */
    public static RealmMessage copyOrUpdate(Realm realm, RealmMessageColumnInfo columnInfo, RealmMessage object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen proxies skip the same-Realm shortcut, so they are always copied or updated, never
        // returned as is.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            // Only a non-frozen proxy enters this block. An unmanaged RealmMessage or a frozen
            // proxy goes straight to the cache lookup below.
            final RealmObjectProxy cachedProxy = (RealmObjectProxy) object;
            final BaseRealm otherRealm = cachedProxy.a().f();
            // A proxy whose state yields a null Realm from f() skips both checks and continues
            // like an unmanaged object.
            if (otherRealm != null) {
                // When b differs, the source object belongs to another Realm instance and cannot
                // be moved into this one, so the call fails before any write.
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // The same file path means the object is already managed here, so no copy is made.
                if (otherRealm.n0().equals(realm.n0())) {
                    // The object is returned before the cache is read or written, so it gets no
                    // cache entry.
                    return object;
                }
            }
        }
        // The context is fetched before the cache check, even though only the update branch uses
        // it.
        final BaseRealm.RealmObjectContext context = BaseRealm.q.get();
        // The cache maps source objects to proxies already made during one copy pass. An object
        // reached twice gets one row, not two.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmMessage) cachedRealmObject;
        }

        RealmMessage realmObject = null;
        // canUpdate, not update, decides between update() and copy() at the end of this method.
        boolean canUpdate = update;
        // The row lookup happens only when the caller asked for an update. Without update, every
        // call goes to copy().
        if (canUpdate) {
            Table table = realm.h3(RealmMessage.class);
            long pkColumnIndex = columnInfo.chatIdIndex;
            // The key comes from the object's own getter, so the lookup works the same for an
            // unmanaged object and for a proxy from another file.
            long rowIndex = table.t(pkColumnIndex, object.realmGet$chatId());
            // If no row has this chatId, the update request falls back to copy(). The update flag
            // is still passed on there.
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                // context.g() stages the realm, row and column info that the im_mixbox_magnet_data_db_model_RealmMessageRealmProxy constructor picks
                // up through b(). context.a() in the finally block clears them even if
                // construction throws, so stale state does not reach the next proxy built on this
                // thread.
                try {
                    context.g(realm, table.U(rowIndex), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new im_mixbox_magnet_data_db_model_RealmMessageRealmProxy();
                    // The proxy is cached before update() runs, so any loop back to this source
                    // object resolves to this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    context.a();
                }
            }
        }

        // update() rewrites every field of the existing row from newObject. copy() builds a new
        // row.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * This creates a new row holding every field of newObject and caches the proxy for it. A
     * source already in the cache returns its earlier copy, so nothing is written twice.
     */
    public static RealmMessage copy(Realm realm, RealmMessageColumnInfo columnInfo, RealmMessage newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This cache check repeats the one in copyOrUpdate because copy is public and can also be
        // called directly.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RealmMessage) cachedRealmObject;
        }

        // The builder collects every column value, then n3() creates the row in one step with the
        // given import flags.
        OsObjectBuilder builder = new OsObjectBuilder(realm.h3(RealmMessage.class), flags);

        // Add all non-"object reference" fields
        builder.Z1(columnInfo.chatIdIndex, newObject.realmGet$chatId());
        // Z1 is used for every int field, b2 for every long field, C0 for the one boolean and f3
        // for every string. update() uses the same pairing, so a new field needs a matching call
        // in both methods.
        builder.Z1(columnInfo.stateIndex, newObject.realmGet$state());
        builder.C0(columnInfo.isReadIndex, newObject.realmGet$isRead());
        builder.Z1(columnInfo.sendCountIndex, newObject.realmGet$sendCount());
        builder.b2(columnInfo.retryTimeIndex, newObject.realmGet$retryTime());
        builder.Z1(columnInfo.retryCountIndex, newObject.realmGet$retryCount());
        builder.f3(columnInfo.messageIdIndex, newObject.realmGet$messageId());
        builder.f3(columnInfo.syncIDIndex, newObject.realmGet$syncID());
        builder.b2(columnInfo.timestampIndex, newObject.realmGet$timestamp());
        builder.b2(columnInfo.seqIndex, newObject.realmGet$seq());
        builder.Z1(columnInfo.typeIndex, newObject.realmGet$type());
        builder.f3(columnInfo.communityIdIndex, newObject.realmGet$communityId());
        builder.f3(columnInfo.conversationIdIndex, newObject.realmGet$conversationId());
        builder.f3(columnInfo.userIdIndex, newObject.realmGet$userId());
        builder.f3(columnInfo.usernameIndex, newObject.realmGet$username());
        builder.f3(columnInfo.contentIndex, newObject.realmGet$content());
        builder.Z1(columnInfo.actTypeIndex, newObject.realmGet$actType());
        builder.f3(columnInfo.targetIdsIndex, newObject.realmGet$targetIds());
        builder.f3(columnInfo.extraDataIndex, newObject.realmGet$extraData());

        // Create the underlying object and cache it
        im_mixbox_magnet_data_db_model_RealmMessageRealmProxy realmObjectCopy = newProxyInstance(realm, builder.n3());
        // The cache entry keeps a later visit to the same source in this pass from creating a
        // duplicate row.
        cache.put(newObject, realmObjectCopy);

        // The returned proxy is the one built by newProxyInstance and is bound to the row that
        // n3() produced.
        return realmObjectCopy;
    }

    /**
     * Proxies are never built with a bare constructor call. The row and column info must first be
     * staged in the thread-local context, which the constructor's b() path reads. The context is
     * reset right after.
     */
    static im_mixbox_magnet_data_db_model_RealmMessageRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext context = BaseRealm.q.get();
        // The column info is looked up from realm.o0() here, independently of any columnInfo the
        // caller holds.
        context.g(realm, row, realm.o0().j(RealmMessage.class), false, Collections.<String>emptyList());
        im_mixbox_magnet_data_db_model_RealmMessageRealmProxy proxy = new im_mixbox_magnet_data_db_model_RealmMessageRealmProxy();
        // This reset is not in a finally block here. If the constructor throws, the staged context
        // is left set.
        context.a();
        return proxy;
    }

    /**
     * This writes one object straight to the native table and returns its row index. A non-frozen
     * proxy already in this Realm returns its own row. Otherwise a row is found or created by
     * chatId and every column is set.
     */
    public static long insert(Realm realm, RealmMessage object, Map<RealmModel,Long> cache) {
        // Unlike copyOrUpdate, this makes no check of b. The shortcut depends only on the file
        // path from n0().
        if (object instanceof RealmObjectProxy && !io.realm.RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.a().f() != null && objProxy.a().f().n0().equals(realm.n0())) {
                // The existing row index is returned without adding anything to the cache.
                return objProxy.a().g().U();
            }
        }
        Table table = realm.h3(RealmMessage.class);
        // The native pointer is read once and reused by every nativeSet call that follows.
        long tableNativePtr = table.getNativePtr();
        // Column info is taken from the realm's schema, so insert needs no columnInfo argument.
        RealmMessageColumnInfo columnInfo = (RealmMessageColumnInfo) realm.o0().j(RealmMessage.class);
        long pkColumnIndex = columnInfo.chatIdIndex;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = object.realmGet$chatId();
        // chatId is an int boxed into an Integer here, so this test is always true and the lookup
        // always runs.
        if (primaryKeyValue != null) {
            // The lookup uses the native pointer directly, while copyOrUpdate runs the same search
            // through table.t(...).
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$chatId());
        }
        if (rowIndex == Table.NO_MATCH) {
            // The new row receives the key when it is created. Every other column is then written
            // by the nativeSet calls below.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$chatId());
        } else {
            // When a row with this chatId already exists, B0 is called with the key value instead
            // of creating the row. Plain insert treats an existing key differently from
            // insertOrUpdate.
            Table.B0(primaryKeyValue);
        }
        // The cache gets the row index before the column writes, so callers see the mapping even
        // for partly written rows.
        cache.put(object, rowIndex);
        // Required columns are written unconditionally, so a 0 or false in the object replaces
        // whatever the row held.
        Table.nativeSetLong(tableNativePtr, columnInfo.stateIndex, rowIndex, object.realmGet$state(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isReadIndex, rowIndex, object.realmGet$isRead(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.sendCountIndex, rowIndex, object.realmGet$sendCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.retryTimeIndex, rowIndex, object.realmGet$retryTime(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.retryCountIndex, rowIndex, object.realmGet$retryCount(), false);
        // Null strings are skipped, not written as null. A newly created row keeps whatever
        // default its column holds.
        String realmGet$messageId = object.realmGet$messageId();
        if (realmGet$messageId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.messageIdIndex, rowIndex, realmGet$messageId, false);
        }
        String realmGet$syncID = object.realmGet$syncID();
        if (realmGet$syncID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.syncIDIndex, rowIndex, realmGet$syncID, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.timestampIndex, rowIndex, object.realmGet$timestamp(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.seqIndex, rowIndex, object.realmGet$seq(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.typeIndex, rowIndex, object.realmGet$type(), false);
        String realmGet$communityId = object.realmGet$communityId();
        if (realmGet$communityId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.communityIdIndex, rowIndex, realmGet$communityId, false);
        }
        String realmGet$conversationId = object.realmGet$conversationId();
        if (realmGet$conversationId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.conversationIdIndex, rowIndex, realmGet$conversationId, false);
        }
        String realmGet$userId = object.realmGet$userId();
        if (realmGet$userId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userIdIndex, rowIndex, realmGet$userId, false);
        }
        String realmGet$username = object.realmGet$username();
        if (realmGet$username != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.usernameIndex, rowIndex, realmGet$username, false);
        }
        String realmGet$content = object.realmGet$content();
        if (realmGet$content != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contentIndex, rowIndex, realmGet$content, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.actTypeIndex, rowIndex, object.realmGet$actType(), false);
        String realmGet$targetIds = object.realmGet$targetIds();
        if (realmGet$targetIds != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.targetIdsIndex, rowIndex, realmGet$targetIds, false);
        }
        String realmGet$extraData = object.realmGet$extraData();
        if (realmGet$extraData != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.extraDataIndex, rowIndex, realmGet$extraData, false);
        }
        // The return value is the same row index just stored in the cache for this object.
        return rowIndex;
    }

    /**
     * This is the batch form of insert. Table, pointer and column info are looked up once for the
     * whole iterator. Objects already in the cache are skipped, so a repeated object is written
     * once.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.h3(RealmMessage.class);
        long tableNativePtr = table.getNativePtr();
        RealmMessageColumnInfo columnInfo = (RealmMessageColumnInfo) realm.o0().j(RealmMessage.class);
        long pkColumnIndex = columnInfo.chatIdIndex;
        RealmMessage object = null;
        while (objects.hasNext()) {
            object = (RealmMessage) objects.next();
            // Entries from earlier in the same pass count too, so an object already handled is
            // skipped entirely.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !io.realm.RealmObject.isFrozen(object)) {
                RealmObjectProxy objProxy = (RealmObjectProxy) object;
                if (objProxy.a().f() != null && objProxy.a().f().n0().equals(realm.n0())) {
                    // A same-Realm proxy is only recorded in the cache with its own row index.
                    // Nothing is written for it.
                    cache.put(object, objProxy.a().g().U());
                    continue;
                }
            }
            // rowIndex is reset for each object, so one object's row is never reused for the next.
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = object.realmGet$chatId();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$chatId());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$chatId());
            } else {
                // As in the single insert, an existing chatId goes to B0 and no new row is
                // created.
                Table.B0(primaryKeyValue);
            }
            // As in the single insert, the cache entry is made before any column is written.
            cache.put(object, rowIndex);
            // From here the writes match the single insert exactly, so a change to one must be
            // made in the other as well.
            Table.nativeSetLong(tableNativePtr, columnInfo.stateIndex, rowIndex, object.realmGet$state(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isReadIndex, rowIndex, object.realmGet$isRead(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.sendCountIndex, rowIndex, object.realmGet$sendCount(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.retryTimeIndex, rowIndex, object.realmGet$retryTime(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.retryCountIndex, rowIndex, object.realmGet$retryCount(), false);
            String realmGet$messageId = object.realmGet$messageId();
            if (realmGet$messageId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.messageIdIndex, rowIndex, realmGet$messageId, false);
            }
            String realmGet$syncID = object.realmGet$syncID();
            if (realmGet$syncID != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.syncIDIndex, rowIndex, realmGet$syncID, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.timestampIndex, rowIndex, object.realmGet$timestamp(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.seqIndex, rowIndex, object.realmGet$seq(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.typeIndex, rowIndex, object.realmGet$type(), false);
            String realmGet$communityId = object.realmGet$communityId();
            if (realmGet$communityId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.communityIdIndex, rowIndex, realmGet$communityId, false);
            }
            String realmGet$conversationId = object.realmGet$conversationId();
            if (realmGet$conversationId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.conversationIdIndex, rowIndex, realmGet$conversationId, false);
            }
            String realmGet$userId = object.realmGet$userId();
            if (realmGet$userId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.userIdIndex, rowIndex, realmGet$userId, false);
            }
            String realmGet$username = object.realmGet$username();
            if (realmGet$username != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.usernameIndex, rowIndex, realmGet$username, false);
            }
            String realmGet$content = object.realmGet$content();
            if (realmGet$content != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.contentIndex, rowIndex, realmGet$content, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.actTypeIndex, rowIndex, object.realmGet$actType(), false);
            String realmGet$targetIds = object.realmGet$targetIds();
            if (realmGet$targetIds != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.targetIdsIndex, rowIndex, realmGet$targetIds, false);
            }
            String realmGet$extraData = object.realmGet$extraData();
            if (realmGet$extraData != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.extraDataIndex, rowIndex, realmGet$extraData, false);
            }
        }
    }

    /**
     * This works like insert, but an existing row with the same chatId is overwritten in place
     * with no B0 call. Null strings are written as explicit nulls, so older values are cleared.
     */
    public static long insertOrUpdate(Realm realm, RealmMessage object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !io.realm.RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.a().f() != null && objProxy.a().f().n0().equals(realm.n0())) {
                // As in insert, a proxy from the same file returns its own row without any cache
                // entry being made.
                return objProxy.a().g().U();
            }
        }
        Table table = realm.h3(RealmMessage.class);
        long tableNativePtr = table.getNativePtr();
        RealmMessageColumnInfo columnInfo = (RealmMessageColumnInfo) realm.o0().j(RealmMessage.class);
        long pkColumnIndex = columnInfo.chatIdIndex;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = object.realmGet$chatId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$chatId());
        }
        // Only a missing key creates a row. Otherwise the found row is reused.
        if (rowIndex == Table.NO_MATCH) {
            // A new row is created with the key. A found row keeps its key and is overwritten by
            // the writes below.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$chatId());
        }
        // The cache entry is made before the column writes, as in insert.
        cache.put(object, rowIndex);
        // Required columns overwrite the row unconditionally, as in insert. Only the handling of
        // null strings differs.
        Table.nativeSetLong(tableNativePtr, columnInfo.stateIndex, rowIndex, object.realmGet$state(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isReadIndex, rowIndex, object.realmGet$isRead(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.sendCountIndex, rowIndex, object.realmGet$sendCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.retryTimeIndex, rowIndex, object.realmGet$retryTime(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.retryCountIndex, rowIndex, object.realmGet$retryCount(), false);
        String realmGet$messageId = object.realmGet$messageId();
        if (realmGet$messageId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.messageIdIndex, rowIndex, realmGet$messageId, false);
        } else {
            // Unlike insert, a null here clears the stored value, so the row ends up exactly
            // matching the object.
            Table.nativeSetNull(tableNativePtr, columnInfo.messageIdIndex, rowIndex, false);
        }
        String realmGet$syncID = object.realmGet$syncID();
        if (realmGet$syncID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.syncIDIndex, rowIndex, realmGet$syncID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.syncIDIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.timestampIndex, rowIndex, object.realmGet$timestamp(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.seqIndex, rowIndex, object.realmGet$seq(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.typeIndex, rowIndex, object.realmGet$type(), false);
        String realmGet$communityId = object.realmGet$communityId();
        if (realmGet$communityId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.communityIdIndex, rowIndex, realmGet$communityId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.communityIdIndex, rowIndex, false);
        }
        String realmGet$conversationId = object.realmGet$conversationId();
        if (realmGet$conversationId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.conversationIdIndex, rowIndex, realmGet$conversationId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.conversationIdIndex, rowIndex, false);
        }
        String realmGet$userId = object.realmGet$userId();
        if (realmGet$userId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userIdIndex, rowIndex, realmGet$userId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userIdIndex, rowIndex, false);
        }
        String realmGet$username = object.realmGet$username();
        if (realmGet$username != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.usernameIndex, rowIndex, realmGet$username, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.usernameIndex, rowIndex, false);
        }
        String realmGet$content = object.realmGet$content();
        if (realmGet$content != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contentIndex, rowIndex, realmGet$content, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.contentIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.actTypeIndex, rowIndex, object.realmGet$actType(), false);
        String realmGet$targetIds = object.realmGet$targetIds();
        if (realmGet$targetIds != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.targetIdsIndex, rowIndex, realmGet$targetIds, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.targetIdsIndex, rowIndex, false);
        }
        String realmGet$extraData = object.realmGet$extraData();
        if (realmGet$extraData != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.extraDataIndex, rowIndex, realmGet$extraData, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.extraDataIndex, rowIndex, false);
        }
        // Returns the row index stored in the cache, whether the row was found or newly created.
        return rowIndex;
    }

    /**
     * This is the batch form of insertOrUpdate, with the same cache skip and same-Realm shortcut
     * as the batch insert. Rows are overwritten in place and null strings are written as nulls.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.h3(RealmMessage.class);
        long tableNativePtr = table.getNativePtr();
        RealmMessageColumnInfo columnInfo = (RealmMessageColumnInfo) realm.o0().j(RealmMessage.class);
        long pkColumnIndex = columnInfo.chatIdIndex;
        RealmMessage object = null;
        while (objects.hasNext()) {
            object = (RealmMessage) objects.next();
            // Objects already in the cache are skipped, so each is written at most once per pass.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !io.realm.RealmObject.isFrozen(object)) {
                RealmObjectProxy objProxy = (RealmObjectProxy) object;
                if (objProxy.a().f() != null && objProxy.a().f().n0().equals(realm.n0())) {
                    // A proxy from the same file only gets a cache entry holding its own row
                    // index.
                    cache.put(object, objProxy.a().g().U());
                    continue;
                }
            }
            // Each object gets its own lookup, because rowIndex starts at NO_MATCH on every pass.
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = object.realmGet$chatId();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$chatId());
            }
            if (rowIndex == Table.NO_MATCH) {
                // Only a missing key creates a row. A matched row is overwritten by the writes
                // below, with no B0 call.
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$chatId());
            }
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.stateIndex, rowIndex, object.realmGet$state(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isReadIndex, rowIndex, object.realmGet$isRead(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.sendCountIndex, rowIndex, object.realmGet$sendCount(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.retryTimeIndex, rowIndex, object.realmGet$retryTime(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.retryCountIndex, rowIndex, object.realmGet$retryCount(), false);
            String realmGet$messageId = object.realmGet$messageId();
            if (realmGet$messageId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.messageIdIndex, rowIndex, realmGet$messageId, false);
            } else {
                // Null strings clear the column here too, so the row ends up matching the object
                // field by field.
                Table.nativeSetNull(tableNativePtr, columnInfo.messageIdIndex, rowIndex, false);
            }
            String realmGet$syncID = object.realmGet$syncID();
            if (realmGet$syncID != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.syncIDIndex, rowIndex, realmGet$syncID, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.syncIDIndex, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.timestampIndex, rowIndex, object.realmGet$timestamp(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.seqIndex, rowIndex, object.realmGet$seq(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.typeIndex, rowIndex, object.realmGet$type(), false);
            String realmGet$communityId = object.realmGet$communityId();
            if (realmGet$communityId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.communityIdIndex, rowIndex, realmGet$communityId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.communityIdIndex, rowIndex, false);
            }
            String realmGet$conversationId = object.realmGet$conversationId();
            if (realmGet$conversationId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.conversationIdIndex, rowIndex, realmGet$conversationId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.conversationIdIndex, rowIndex, false);
            }
            String realmGet$userId = object.realmGet$userId();
            if (realmGet$userId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.userIdIndex, rowIndex, realmGet$userId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.userIdIndex, rowIndex, false);
            }
            String realmGet$username = object.realmGet$username();
            if (realmGet$username != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.usernameIndex, rowIndex, realmGet$username, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.usernameIndex, rowIndex, false);
            }
            String realmGet$content = object.realmGet$content();
            if (realmGet$content != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.contentIndex, rowIndex, realmGet$content, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.contentIndex, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.actTypeIndex, rowIndex, object.realmGet$actType(), false);
            String realmGet$targetIds = object.realmGet$targetIds();
            if (realmGet$targetIds != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.targetIdsIndex, rowIndex, realmGet$targetIds, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.targetIdsIndex, rowIndex, false);
            }
            String realmGet$extraData = object.realmGet$extraData();
            if (realmGet$extraData != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.extraDataIndex, rowIndex, realmGet$extraData, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.extraDataIndex, rowIndex, false);
            }
        }
    }

    /**
     * This makes an unmanaged copy of a managed message. It returns null past maxDepth or for a
     * null input. The cache keeps one copy per source object. A revisit at an equal or greater
     * depth returns the cached copy. A revisit at a shallower depth refills it and lowers its
     * recorded minDepth.
     */
    public static RealmMessage createDetachedCopy(RealmMessage realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // For example, currentDepth 0 with maxDepth 0 still produces a copy, while currentDepth 1
        // with maxDepth 0 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = (CacheData) cache.get(realmObject);
        RealmMessage unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RealmMessage();
            // The copy is cached together with its depth before any of its fields are set.
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // For example, a copy cached at depth 2 and reached again at depth 1 is filled again
            // and re-marked as depth 1. Reached again at depth 3, it is returned as is.
            if (currentDepth >= cachedObject.minDepth) {
                return (RealmMessage) cachedObject.object;
            }
            unmanagedObject = (RealmMessage) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // This cast assumes realmObject is a managed proxy owned by a Realm. An unmanaged
        // RealmMessage would fail the cast.
        Realm otherRealm = (Realm) ((RealmObjectProxy) realmObject).a().f();

        // RealmMessage has no object links, so every field is a plain value copied directly and
        // depth only matters for the cache bookkeeping.
        unmanagedObject.realmSet$chatId(realmObject.realmGet$chatId());
        // Each value is read through the managed getter, so the copy reflects the row as it stands
        // at the moment of each read.
        unmanagedObject.realmSet$state(realmObject.realmGet$state());
        unmanagedObject.realmSet$isRead(realmObject.realmGet$isRead());
        unmanagedObject.realmSet$sendCount(realmObject.realmGet$sendCount());
        unmanagedObject.realmSet$retryTime(realmObject.realmGet$retryTime());
        unmanagedObject.realmSet$retryCount(realmObject.realmGet$retryCount());
        unmanagedObject.realmSet$messageId(realmObject.realmGet$messageId());
        unmanagedObject.realmSet$syncID(realmObject.realmGet$syncID());
        unmanagedObject.realmSet$timestamp(realmObject.realmGet$timestamp());
        unmanagedObject.realmSet$seq(realmObject.realmGet$seq());
        unmanagedObject.realmSet$type(realmObject.realmGet$type());
        unmanagedObject.realmSet$communityId(realmObject.realmGet$communityId());
        unmanagedObject.realmSet$conversationId(realmObject.realmGet$conversationId());
        unmanagedObject.realmSet$userId(realmObject.realmGet$userId());
        unmanagedObject.realmSet$username(realmObject.realmGet$username());
        unmanagedObject.realmSet$content(realmObject.realmGet$content());
        unmanagedObject.realmSet$actType(realmObject.realmGet$actType());
        unmanagedObject.realmSet$targetIds(realmObject.realmGet$targetIds());
        unmanagedObject.realmSet$extraData(realmObject.realmGet$extraData());
        // The returned object is the cached one, so two calls that share a cache return the same
        // instance.
        return unmanagedObject;
    }

    /**
     * This overwrites every column of the existing row with newObject's values, chatId included,
     * through one builder whose q3() applies them. realmObject is returned unchanged as the
     * managed handle.
     */
    static RealmMessage update(Realm realm, RealmMessageColumnInfo columnInfo, RealmMessage realmObject, RealmMessage newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The builder is finished by q3() rather than n3(), and the existing realmObject is
        // returned, so no new proxy is built here.
        OsObjectBuilder builder = new OsObjectBuilder(realm.h3(RealmMessage.class), flags);
        // chatId is passed with the same value the row was found by, so the primary key does not
        // change.
        builder.Z1(columnInfo.chatIdIndex, newObject.realmGet$chatId());
        // Every field is passed to the builder, not only the ones that differ from the stored row.
        builder.Z1(columnInfo.stateIndex, newObject.realmGet$state());
        builder.C0(columnInfo.isReadIndex, newObject.realmGet$isRead());
        builder.Z1(columnInfo.sendCountIndex, newObject.realmGet$sendCount());
        builder.b2(columnInfo.retryTimeIndex, newObject.realmGet$retryTime());
        builder.Z1(columnInfo.retryCountIndex, newObject.realmGet$retryCount());
        builder.f3(columnInfo.messageIdIndex, newObject.realmGet$messageId());
        builder.f3(columnInfo.syncIDIndex, newObject.realmGet$syncID());
        builder.b2(columnInfo.timestampIndex, newObject.realmGet$timestamp());
        builder.b2(columnInfo.seqIndex, newObject.realmGet$seq());
        builder.Z1(columnInfo.typeIndex, newObject.realmGet$type());
        builder.f3(columnInfo.communityIdIndex, newObject.realmGet$communityId());
        builder.f3(columnInfo.conversationIdIndex, newObject.realmGet$conversationId());
        builder.f3(columnInfo.userIdIndex, newObject.realmGet$userId());
        builder.f3(columnInfo.usernameIndex, newObject.realmGet$username());
        builder.f3(columnInfo.contentIndex, newObject.realmGet$content());
        builder.Z1(columnInfo.actTypeIndex, newObject.realmGet$actType());
        builder.f3(columnInfo.targetIdsIndex, newObject.realmGet$targetIds());
        builder.f3(columnInfo.extraDataIndex, newObject.realmGet$extraData());
        builder.q3();
        return realmObject;
    }

    /**
     * Two proxies are equal only when they share the Realm path, the y0() result and the version
     * ID, then the table name, then the row index from U(). Two proxies for the same row read at
     * different versions are therefore not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;

        // Because the classes must be equal, an unmanaged RealmMessage never equals a proxy, even
        // when every field value matches.
        if (o == null || getClass() != o.getClass()) return false;

        im_mixbox_magnet_data_db_model_RealmMessageRealmProxy aRealmMessage = (im_mixbox_magnet_data_db_model_RealmMessageRealmProxy)o;

        final BaseRealm realm = proxyState.f();
        final BaseRealm otherRealm = aRealmMessage.proxyState.f();
        String path = realm.n0();
        String otherPath = otherRealm.n0();
        // Two null paths count as a match, but a null on only one side does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.y0() != otherRealm.y0()) return false;
        // The version comparison makes equality depend on the snapshot each proxy was read from,
        // not only on the row it points at.
        if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) return false;

        // The table name comes from the row's table, so proxies of different model classes never
        // compare equal even on the same row index.
        String tableName = proxyState.g().c().P();
        String otherTableName = aRealmMessage.proxyState.g().c().P();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.g().U() != aRealmMessage.proxyState.g().U()) return false;

        return true;
    }

    /**
     * The hash uses only the Realm path, the table name and the row index. Objects equal under
     * equals() share all three, so they hash alike. The version ID is left out, so proxies that
     * differ only in version collide but stay unequal.
     */
    @Override
    public int hashCode() {
        // The path comes from n0(), the same value that equals compares first.
        String realmName = proxyState.f().n0();
        String tableName = proxyState.g().c().P();
        long rowIndex = proxyState.g().U();

        // With both names null and a row index of 5, the steps give 31*17 = 527, then 31*527 =
        // 16337, then 31*16337 + 5 = 506452.
        int result = 17;
        // A null path or table name adds 0, which agrees with equals treating two nulls as equal.
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // This folds the 64-bit row index into 32 bits by XOR-ing the high and low halves. For
        // example, 0x1_0000_0002 gives 1 ^ 2 = 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * An invalid, deleted or closed object prints a fixed marker without touching its row.
     * Otherwise it prints every field in schema order, with null strings shown as "null".
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // The output has the form RealmMessage = proxy[{chatId:7},{state:0},...], with fields in
        // schema order and no spaces.
        StringBuilder stringBuilder = new StringBuilder("RealmMessage = proxy[");
        stringBuilder.append("{chatId:");
        stringBuilder.append(realmGet$chatId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{state:");
        stringBuilder.append(realmGet$state());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isRead:");
        stringBuilder.append(realmGet$isRead());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sendCount:");
        stringBuilder.append(realmGet$sendCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{retryTime:");
        stringBuilder.append(realmGet$retryTime());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{retryCount:");
        stringBuilder.append(realmGet$retryCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{messageId:");
        // Each string getter runs twice, once for the null test and once for the value, so every
        // string column is read twice.
        stringBuilder.append(realmGet$messageId() != null ? realmGet$messageId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{syncID:");
        stringBuilder.append(realmGet$syncID() != null ? realmGet$syncID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{timestamp:");
        stringBuilder.append(realmGet$timestamp());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{seq:");
        stringBuilder.append(realmGet$seq());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{communityId:");
        stringBuilder.append(realmGet$communityId() != null ? realmGet$communityId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{conversationId:");
        stringBuilder.append(realmGet$conversationId() != null ? realmGet$conversationId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userId:");
        stringBuilder.append(realmGet$userId() != null ? realmGet$userId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{username:");
        stringBuilder.append(realmGet$username() != null ? realmGet$username() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{content:");
        stringBuilder.append(realmGet$content() != null ? realmGet$content() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{actType:");
        stringBuilder.append(realmGet$actType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{targetIds:");
        stringBuilder.append(realmGet$targetIds() != null ? realmGet$targetIds() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{extraData:");
        stringBuilder.append(realmGet$extraData() != null ? realmGet$extraData() : "null");
        stringBuilder.append("}");
        // This closing bracket pairs with the one opened in the StringBuilder's initial text.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

}
