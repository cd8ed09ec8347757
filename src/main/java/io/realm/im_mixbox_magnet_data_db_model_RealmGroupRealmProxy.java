/*
 * Backs RealmGroup objects stored in a Realm. b_2 resolves the 35 column keys of the "RealmGroup"
 * table whose schema g() builds, and each realmGet$/realmSet$ pair reads or writes one column on
 * the Row held by the ProxyState b. A proxy may only be constructed while the thread-local
 * BaseRealm.q context is filled, as q(), d() and h() arrange; b() then copies that context in. d()
 * copies objects, using r() to overwrite a row found by id or c() to create one. h() and i()
 * import JSON, l(), m(), n() and o() write by row key, and f() makes detached copies.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import im.mixbox.magnet.data.db.model.Conversation;
import im.mixbox.magnet.data.db.model.RealmGroup;
import im.mixbox.magnet.data.db.model.RealmGroupConfig;
import im.mixbox.magnet.data.db.model.RealmGroupMember;
import im.mixbox.magnet.data.db.model.RealmGroupNotice;
import im.mixbox.magnet.data.db.model.RealmPlugin;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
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
 * Redefines every realmGet$/realmSet$ of RealmGroup so that reads and writes reach the row in b
 * instead of the model's own fields. Code typed against RealmGroup can hold either kind, which is
 * why d(), l(), n() and the batch writers test instanceof RealmObjectProxy before taking their
 * managed-object shortcuts.
 */
public class im_mixbox_magnet_data_db_model_RealmGroupRealmProxy extends RealmGroup
    implements RealmObjectProxy, im_mixbox_magnet_data_db_model_RealmGroupRealmProxyInterface {

    /**
     * Holds the column keys of the "RealmGroup" table, one long per field, looked up by name from
     * the schema. The field-to-column mapping in the constructor is the one every accessor and
     * writer relies on. For example, e is "id" and M is "hasNewApplicant".
     */
    static final class b_2 extends ColumnInfo {
        /**
         * Each long holds one column key. Only the schema constructor computes them and d() only
         * copies them, so for the life of one b_2 the keys stay fixed and every proxy sharing it
         * addresses the same columns.
         */
        long e;
        long f;
        long g;
        long h;
        long i;
        long j;
        long k;
        long l;
        long m;
        long n;
        long o;
        long p;
        long q;
        long r;
        long s;
        long t;
        long u;
        long v;
        long w;
        long x;
        long y;
        long z;
        long A;
        long B;
        long C;
        long D;
        long E;
        long F;
        long G;
        long H;
        long I;
        long J;
        long K;
        long L;
        long M;

        b_2(OsSchemaInfo schemaInfo) {
            // 35 is the number of columns tracked below, e through M. It must stay equal to the
            // count given in g().
            super(35);
            // The table name given here is the same one used by the builder in g(), returned by
            // k() and held in a_2.a. All four spell it "RealmGroup", and the lookups below depend
            // on this object.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("RealmGroup");
            // Both string arguments are the same field name, once as the Java field and once as
            // the column. Renaming a property in g() needs the same change on its line here,
            // because the key is looked up by that exact string.
            this.e = b("id", "id", objectSchemaInfo);
            this.f = b("communityId", "communityId", objectSchemaInfo);
            this.g = b("roomType", "roomType", objectSchemaInfo);
            this.h = b("ownerId", "ownerId", objectSchemaInfo);
            this.i = b("name", "name", objectSchemaInfo);
            this.j = b("membersName", "membersName", objectSchemaInfo);
            this.k = b("avatar", "avatar", objectSchemaInfo);
            this.l = b("tags", "tags", objectSchemaInfo);
            this.m = b("visibility", "visibility", objectSchemaInfo);
            this.n = b("certified", "certified", objectSchemaInfo);
            this.o = b("desc", "desc", objectSchemaInfo);
            this.p = b("qrCode", "qrCode", objectSchemaInfo);
            this.q = b("memberCount", "memberCount", objectSchemaInfo);
            this.r = b("memberCountLimit", "memberCountLimit", objectSchemaInfo);
            this.s = b("maxUsers", "maxUsers", objectSchemaInfo);
            this.t = b("updatedAt", "updatedAt", objectSchemaInfo);
            this.u = b("memberNicknameFormat", "memberNicknameFormat", objectSchemaInfo);
            // The list columns v (members) and x (plugins), and the link columns y, z and J
            // further down, get their keys the same way as scalar columns. Only the accessors and
            // the writers treat them differently.
            this.v = b("members", "members", objectSchemaInfo);
            this.w = b("hasJoined", "hasJoined", objectSchemaInfo);
            this.x = b("plugins", "plugins", objectSchemaInfo);
            this.y = b("notice", "notice", objectSchemaInfo);
            this.z = b("groupConfig", "groupConfig", objectSchemaInfo);
            this.A = b("userJoinTime", "userJoinTime", objectSchemaInfo);
            this.B = b("silence", "silence", objectSchemaInfo);
            this.C = b("shareMode", "shareMode", objectSchemaInfo);
            this.D = b("checkinTemplate", "checkinTemplate", objectSchemaInfo);
            this.E = b("entryFeeRequired", "entryFeeRequired", objectSchemaInfo);
            this.F = b("entryFee", "entryFee", objectSchemaInfo);
            this.G = b("entryFeeDesc", "entryFeeDesc", objectSchemaInfo);
            this.H = b("entryWayUrl", "entryWayUrl", objectSchemaInfo);
            this.I = b("entryAuditListUrl", "entryAuditListUrl", objectSchemaInfo);
            this.J = b("conversation", "conversation", objectSchemaInfo);
            this.K = b("hasNewNotification", "hasNewNotification", objectSchemaInfo);
            this.L = b("membersUpdateTime", "membersUpdateTime", objectSchemaInfo);
            this.M = b("hasNewApplicant", "hasNewApplicant", objectSchemaInfo);
        }

        /**
         * Copy constructor used by c(). It copies the column keys through d().
         */
        b_2(ColumnInfo src, boolean mutable) {
            // The parent copy runs first. d() then fills this instance's 35 keys from src, which
            // must be a b_2, or the casts inside d() throw ClassCastException.
            super(src, mutable);
            d(src, this);
        }

        @Override
        protected final ColumnInfo c(boolean mutable) {
            // Returns a new b_2 holding the same keys as this one. The mutable flag is only handed
            // to the parent constructor and does not change which keys are copied.
            return new b_2(this, mutable);
        }

        @Override
        protected final void d(ColumnInfo src, ColumnInfo dst) {
            // In this class d() is only called from the copy constructor, where src comes from c()
            // and is always a b_2, so these casts hold there.
            final b_2 srcInfo = (b_2) src;
            final b_2 dstInfo = (b_2) dst;
            // One assignment per column key. A key added to b_2 needs its own line here, or copies
            // made through c() keep Java's default of 0 for it while the original holds the
            // looked-up key.
            dstInfo.e = srcInfo.e;
            dstInfo.f = srcInfo.f;
            dstInfo.g = srcInfo.g;
            dstInfo.h = srcInfo.h;
            dstInfo.i = srcInfo.i;
            dstInfo.j = srcInfo.j;
            dstInfo.k = srcInfo.k;
            dstInfo.l = srcInfo.l;
            dstInfo.m = srcInfo.m;
            dstInfo.n = srcInfo.n;
            dstInfo.o = srcInfo.o;
            dstInfo.p = srcInfo.p;
            dstInfo.q = srcInfo.q;
            dstInfo.r = srcInfo.r;
            dstInfo.s = srcInfo.s;
            dstInfo.t = srcInfo.t;
            dstInfo.u = srcInfo.u;
            dstInfo.v = srcInfo.v;
            dstInfo.w = srcInfo.w;
            dstInfo.x = srcInfo.x;
            dstInfo.y = srcInfo.y;
            dstInfo.z = srcInfo.z;
            dstInfo.A = srcInfo.A;
            dstInfo.B = srcInfo.B;
            dstInfo.C = srcInfo.C;
            dstInfo.D = srcInfo.D;
            dstInfo.E = srcInfo.E;
            dstInfo.F = srcInfo.F;
            dstInfo.G = srcInfo.G;
            dstInfo.H = srcInfo.H;
            dstInfo.I = srcInfo.I;
            dstInfo.J = srcInfo.J;
            dstInfo.K = srcInfo.K;
            dstInfo.L = srcInfo.L;
            dstInfo.M = srcInfo.M;
        }
    }

    /**
     * The class name of the table's model.
     */
    public static final class a_2 {
        /**
         * Same table name as k() and g(), readable as a constant without touching a proxy or a
         * Realm.
         */
        public static final String a = "RealmGroup";
    }

    /**
     * Private and not read anywhere in this class.
     */
    private static final String e = "";
    /**
     * The schema is built once, when the class is loaded, and shared through j().
     */
    private static final OsObjectSchemaInfo f = g();
    /**
     * Column keys for this proxy, taken from the thread-local context in b(). Every getter and
     * setter reads its column key from here, so a proxy built with the wrong column info would
     * address the wrong columns.
     */
    private b_2 a;
    /**
     * Row and Realm state for this proxy. It stays null until b() runs, and every accessor,
     * hashCode and equals dereference it without a null check.
     */
    private ProxyState<RealmGroup> b;
    /**
     * Wrapper for the members list, created on the first realmGet$members() call and kept for
     * every later call on this proxy.
     */
    private RealmList<RealmGroupMember> c;
    /**
     * Wrapper for the plugins list, filled by the first realmGet$plugins() call in the same way as
     * c.
     */
    private RealmList<RealmPlugin> d;

    /**
     * Proxies are only meant to be created while a thread-local object context is set, as in q()
     * and d(). The constructor hands off to b to read it.
     */
    im_mixbox_magnet_data_db_model_RealmGroupRealmProxy() {
        // b is dereferenced directly, so it must already hold a ProxyState when this body runs.
        // b() is the only method here that assigns it, from the thread-local context.
        b.p();
    }

    /**
     * Overwrites every column of an existing row, found by primary key in d(), with newObject's
     * values in one builder call (q3). A null list on newObject is written as an empty list, so
     * the stored list is emptied rather than left as it was. A null link is written as null.
     * Linked objects that are not yet cached are copied with update = true.
     */
    static RealmGroup r(Realm realm, b_2 columnInfo, RealmGroup realmObject, RealmGroup newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The table comes from realm.h3, and columnInfo only supplies the column keys handed to
        // the builder, so both must describe the same Realm.
        Table realmObjectTable = realm.h3(RealmGroup.class);
        // flags is passed to the builder unchanged, so the import flags given to d() also govern
        // this overwrite.
        OsObjectBuilder builder = new OsObjectBuilder(realmObjectTable, flags);
        // The id is written again with the value the row was found by in d(), so the primary key
        // column keeps the same value after the overwrite.
        builder.f3(columnInfo.e, newObject.realmGet$id());
        builder.f3(columnInfo.f, newObject.realmGet$communityId());
        builder.f3(columnInfo.g, newObject.realmGet$roomType());
        builder.f3(columnInfo.h, newObject.realmGet$ownerId());
        builder.f3(columnInfo.i, newObject.realmGet$name());
        builder.f3(columnInfo.j, newObject.realmGet$membersName());
        builder.f3(columnInfo.k, newObject.realmGet$avatar());
        builder.f3(columnInfo.l, newObject.realmGet$tags());
        builder.f3(columnInfo.m, newObject.realmGet$visibility());
        // Each value goes to a builder method chosen by its Java type: f3 for strings, C0 for
        // booleans, Z1 for ints and j1 for dates. Every call carries the column key from
        // columnInfo.
        builder.C0(columnInfo.n, newObject.realmGet$certified());
        builder.f3(columnInfo.o, newObject.realmGet$desc());
        builder.f3(columnInfo.p, newObject.realmGet$qrCode());
        builder.Z1(columnInfo.q, newObject.realmGet$memberCount());
        builder.Z1(columnInfo.r, newObject.realmGet$memberCountLimit());
        builder.Z1(columnInfo.s, newObject.realmGet$maxUsers());
        builder.j1(columnInfo.t, newObject.realmGet$updatedAt());
        builder.f3(columnInfo.u, newObject.realmGet$memberNicknameFormat());
        RealmList<RealmGroupMember> membersRealmList = newObject.realmGet$members();
        if (membersRealmList != null) {
            // A separate list is built from the cache or recursive copies, so the builder only
            // receives objects that are managed in this Realm.
            RealmList<RealmGroupMember> membersManagedCopy = new RealmList<RealmGroupMember>();
            // Items are visited by index, so the managed copy keeps the source order. Position 0
            // in newObject's list is position 0 in the stored list.
            for (int i = 0; i < membersRealmList.size(); i++) {
                RealmGroupMember membersItem = membersRealmList.get(i);
                // The cache is keyed by the source object itself. An item already copied earlier
                // in this same operation is reused, so a member shared by two groups ends up as
                // one row.
                RealmGroupMember cachemembers = (RealmGroupMember) cache.get(membersItem);
                if (cachemembers != null) {
                    membersManagedCopy.add(cachemembers);
                } else {
                    // Uncached items go through j4.d with update fixed to true, not with a
                    // caller's flag. c() instead passes its own update value on to the same call.
                    membersManagedCopy.add(j4.d(realm, (j4.b_2) realm.o0().j(RealmGroupMember.class), membersItem, true, cache, flags));
                }
            }
            // The whole managed list goes to the builder in one V2 call on column v, after every
            // item has been resolved.
            builder.V2(columnInfo.v, membersManagedCopy);
        } else {
            // Worked example: a source group whose members list is null sends an empty RealmList
            // here, so after q3() the stored members list has zero items instead of its old ones.
            builder.V2(columnInfo.v, new RealmList<RealmGroupMember>());
        }
        builder.C0(columnInfo.w, newObject.realmGet$hasJoined());
        // Plugins follow the members rules exactly, on column x.
        RealmList<RealmPlugin> pluginsRealmList = newObject.realmGet$plugins();
        if (pluginsRealmList != null) {
            RealmList<RealmPlugin> pluginsManagedCopy = new RealmList<RealmPlugin>();
            for (int i = 0; i < pluginsRealmList.size(); i++) {
                RealmPlugin pluginsItem = pluginsRealmList.get(i);
                RealmPlugin cachepluginslist = (RealmPlugin) cache.get(pluginsItem);
                if (cachepluginslist != null) {
                    pluginsManagedCopy.add(cachepluginslist);
                } else {
                    // Uncached plugins are copied through the plugin proxy's d() with update fixed
                    // to true, as members are.
                    pluginsManagedCopy.add(im_mixbox_magnet_data_db_model_RealmPluginRealmProxy.d(realm, (im_mixbox_magnet_data_db_model_RealmPluginRealmProxy.b_2) realm.o0().j(RealmPlugin.class), pluginsItem, true, cache, flags));
                }
            }
            builder.V2(columnInfo.x, pluginsManagedCopy);
        } else {
            builder.V2(columnInfo.x, new RealmList<RealmPlugin>());
        }
        // The three links below share one shape: null goes to N2, a cached copy goes straight to
        // P2, and anything else is copied first and then passed to P2.
        RealmGroupNotice noticeObj = newObject.realmGet$notice();
        if (noticeObj == null) {
            // A null notice is sent with N2 on column y instead of P2.
            builder.N2(columnInfo.y);
        } else {
            RealmGroupNotice cachenotice = (RealmGroupNotice) cache.get(noticeObj);
            if (cachenotice != null) {
                builder.P2(columnInfo.y, cachenotice);
            } else {
                // An uncached notice is first passed through l4.d with update true, and P2 links
                // whatever that call returns.
                builder.P2(columnInfo.y, l4.d(realm, (l4.b_2) realm.o0().j(RealmGroupNotice.class), noticeObj, true, cache, flags));
            }
        }
        // groupConfig repeats the notice steps on column z.
        RealmGroupConfig groupConfigObj = newObject.realmGet$groupConfig();
        if (groupConfigObj == null) {
            builder.N2(columnInfo.z);
        } else {
            RealmGroupConfig cachegroupConfig = (RealmGroupConfig) cache.get(groupConfigObj);
            if (cachegroupConfig != null) {
                builder.P2(columnInfo.z, cachegroupConfig);
            } else {
                // Uncached configs are copied through the config proxy's d() with update true
                // before being linked.
                builder.P2(columnInfo.z, im_mixbox_magnet_data_db_model_RealmGroupConfigRealmProxy.d(realm, (im_mixbox_magnet_data_db_model_RealmGroupConfigRealmProxy.b_2) realm.o0().j(RealmGroupConfig.class), groupConfigObj, true, cache, flags));
            }
        }
        builder.j1(columnInfo.A, newObject.realmGet$userJoinTime());
        builder.C0(columnInfo.B, newObject.realmGet$silence());
        builder.C0(columnInfo.C, newObject.realmGet$shareMode());
        builder.f3(columnInfo.D, newObject.realmGet$checkinTemplate());
        builder.C0(columnInfo.E, newObject.realmGet$entryFeeRequired());
        builder.Z1(columnInfo.F, newObject.realmGet$entryFee());
        builder.f3(columnInfo.G, newObject.realmGet$entryFeeDesc());
        builder.f3(columnInfo.H, newObject.realmGet$entryWayUrl());
        builder.f3(columnInfo.I, newObject.realmGet$entryAuditListUrl());
        // conversation repeats the notice steps on column J.
        Conversation conversationObj = newObject.realmGet$conversation();
        if (conversationObj == null) {
            builder.N2(columnInfo.J);
        } else {
            Conversation cacheconversation = (Conversation) cache.get(conversationObj);
            if (cacheconversation != null) {
                builder.P2(columnInfo.J, cacheconversation);
            } else {
                // Uncached conversations go through the Conversation proxy's d() with update true.
                builder.P2(columnInfo.J, im_mixbox_magnet_data_db_model_ConversationRealmProxy.d(realm, (im_mixbox_magnet_data_db_model_ConversationRealmProxy.b_2) realm.o0().j(Conversation.class), conversationObj, true, cache, flags));
            }
        }
        builder.C0(columnInfo.K, newObject.realmGet$hasNewNotification());
        builder.j1(columnInfo.L, newObject.realmGet$membersUpdateTime());
        builder.C0(columnInfo.M, newObject.realmGet$hasNewApplicant());
        // q3 is the builder's last call. Every column above, lists and links included, has been
        // handed over before it runs, so a failure while copying a linked object happens before q3
        // is reached.
        builder.q3();
        // The proxy passed in is returned, not a new one. Its row is the one just overwritten.
        return realmObject;
    }

    /**
     * Initialises the proxy from the thread-local context set just before construction. The null
     * check makes repeated calls do nothing, so state set by the first call is never replaced.
     */
    @Override
    @SuppressWarnings("cast")
    public void b() {
        if (this.b != null) {
            return;
        }
        // BaseRealm.q holds per-thread state. q(), d() and h() fill it with objectContext.g(...)
        // just before constructing a proxy, and it is read here.
        final BaseRealm.RealmObjectContext context = BaseRealm.q.get();
        // context.c() is cast to b_2, so the context must have been filled with RealmGroup column
        // info. d() passes its columnInfo, and q() and h() pass realm.o0().j(RealmGroup.class).
        this.a = (b_2) context.c();
        this.b = new ProxyState<RealmGroup>(this);
        // All four context values are copied into b now, because q(), d() and h() call
        // objectContext.a() right after the constructor returns, and nothing would be left to read
        // later.
        b.r(context.e());
        b.s(context.f());
        b.o(context.b());
        b.q(context.d());
    }

    @SuppressWarnings("cast")
    public String realmGet$id() {
        b.f().p();
        // Column key a.e selects "id". The value is cast to String and can be null, since the
        // null-id lookups in d(), h() and l() allow a row whose id is null.
        return (java.lang.String) b.g().P(a.e);
    }

    /**
     * The primary key cannot be reassigned. When b.i() is true the call is ignored; otherwise it
     * always throws, whatever the value, null included.
     */
    public void realmSet$id(String value) {
        if (b.i()) {
            // Primary Key
            return;
        }
        b.f().p();
        // b.f().p() runs before the throw, as it does before every write on this path.
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    public String realmGet$communityId() {
        // Every getter keeps this order: b.f().p() first, then a read on the Row from b.g() using
        // the column key held in a.
        b.f().p();
        return (java.lang.String) b.g().P(a.f);
    }

    /**
     * String setter pattern shared by the fields below. When b.i() is true, nothing happens unless
     * b.d() holds. The write then goes through the row's table (row.c()) with the row key and true
     * as the last argument. On the other path, b.f().p() runs first and the Row setters are used.
     * Null goes through the null setter on both paths.
     */
    public void realmSet$communityId(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;

            }
            // The Row is fetched once, and both the table through row.c() and the row key through
            // row.U() come from it.
            final Row row = b.g();
            if (value == null) {
                // On this branch every write passes the row key from row.U() and true as the last
                // argument. v0 takes the null case and y0 the string case.
                row.c().v0(a.f, row.U(), true);
            } else {
                row.c().y0(a.f, row.U(), value, true);
            }
            return;
        }

        b.f().p();
        if (value == null) {
            // On the row path null goes to m and a non-null string to a, both with column key a.f.
            b.g().m(a.f);
        } else {
            b.g().a(a.f, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$roomType() {
        b.f().p();
        return (java.lang.String) b.g().P(a.g);
    }

    /**
     * Same two-path pattern as realmSet$communityId, on column g.
     */
    public void realmSet$roomType(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;

            }
            final Row row = b.g();
            if (value == null) {
                row.c().v0(a.g, row.U(), true);
            } else {
                row.c().y0(a.g, row.U(), value, true);
            }
            return;
        }

        b.f().p();
        if (value == null) {
            b.g().m(a.g);
        } else {
            b.g().a(a.g, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$ownerId() {
        b.f().p();
        return (java.lang.String) b.g().P(a.h);
    }

    /**
     * Same two-path pattern on column h. Null is accepted, since the column is nullable in g().
     */
    public void realmSet$ownerId(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;

            }
            final Row row = b.g();
            if (value == null) {
                row.c().v0(a.h, row.U(), true);
            } else {
                row.c().y0(a.h, row.U(), value, true);
            }
            return;
        }

        b.f().p();
        if (value == null) {
            b.g().m(a.h);
        } else {
            b.g().a(a.h, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$name() {
        b.f().p();
        return (java.lang.String) b.g().P(a.i);
    }

    /**
     * Same pattern on column i. As with every string field, an empty string is written as a value
     * and is not turned into null.
     */
    public void realmSet$name(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;

            }
            final Row row = b.g();
            if (value == null) {
                row.c().v0(a.i, row.U(), true);
            } else {
                row.c().y0(a.i, row.U(), value, true);
            }
            return;
        }

        b.f().p();
        if (value == null) {
            b.g().m(a.i);
        } else {
            b.g().a(a.i, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$membersName() {
        b.f().p();
        return (java.lang.String) b.g().P(a.j);
    }

    public void realmSet$membersName(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;

            }
            final Row row = b.g();
            if (value == null) {
                row.c().v0(a.j, row.U(), true);
            } else {
                row.c().y0(a.j, row.U(), value, true);
            }
            return;
        }

        b.f().p();
        if (value == null) {
            b.g().m(a.j);
        } else {
            b.g().a(a.j, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$avatar() {
        b.f().p();
        return (java.lang.String) b.g().P(a.k);
    }

    public void realmSet$avatar(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;

            }
            final Row row = b.g();
            if (value == null) {
                row.c().v0(a.k, row.U(), true);
            } else {
                row.c().y0(a.k, row.U(), value, true);
            }
            return;
        }

        b.f().p();
        if (value == null) {
            b.g().m(a.k);
        } else {
            b.g().a(a.k, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$tags() {
        b.f().p();
        return (java.lang.String) b.g().P(a.l);
    }

    public void realmSet$tags(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;

            }
            final Row row = b.g();
            if (value == null) {
                row.c().v0(a.l, row.U(), true);
            } else {
                row.c().y0(a.l, row.U(), value, true);
            }
            return;
        }

        b.f().p();
        if (value == null) {
            b.g().m(a.l);
        } else {
            b.g().a(a.l, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$visibility() {
        b.f().p();
        return (java.lang.String) b.g().P(a.m);
    }

    public void realmSet$visibility(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;

            }
            final Row row = b.g();
            if (value == null) {
                row.c().v0(a.m, row.U(), true);
            } else {
                row.c().y0(a.m, row.U(), value, true);
            }
            return;
        }

        b.f().p();
        if (value == null) {
            b.g().m(a.m);
        } else {
            b.g().a(a.m, value);
        }
    }

    public boolean realmGet$certified() {
        b.f().p();
        // D reads boolean column n. Because g() declares it non-nullable, no null check comes
        // first, unlike the date getters.
        return (boolean) b.g().D(a.n);
    }

    /**
     * Boolean setter. It takes a primitive, so null never reaches it. The column is declared
     * non-nullable in g().
     */
    public void realmSet$certified(boolean value) {
        if (b.i()) {
            if (!b.d()) {
                return;

            }
            final Row row = b.g();
            // A primitive boolean has no null case, so a single m0 call covers every value on this
            // branch.
            row.c().m0(a.n, row.U(), value, true);
            return;
        }

        b.f().p();
        // On the row path the boolean goes through y with column key a.n.
        b.g().y(a.n, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$desc() {
        b.f().p();
        return (java.lang.String) b.g().P(a.o);
    }

    public void realmSet$desc(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;

            }
            final Row row = b.g();
            if (value == null) {
                row.c().v0(a.o, row.U(), true);
            } else {
                row.c().y0(a.o, row.U(), value, true);
            }
            return;
        }

        b.f().p();
        if (value == null) {
            b.g().m(a.o);
        } else {
            b.g().a(a.o, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$qrCode() {
        b.f().p();
        return (java.lang.String) b.g().P(a.p);
    }

    public void realmSet$qrCode(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;

            }
            final Row row = b.g();
            if (value == null) {
                row.c().v0(a.p, row.U(), true);
            } else {
                row.c().y0(a.p, row.U(), value, true);
            }
            return;
        }

        b.f().p();
        if (value == null) {
            b.g().m(a.p);
        } else {
            b.g().a(a.p, value);
        }
    }

    /**
     * The stored integer is cast to int when read.
     */
    public int realmGet$memberCount() {
        b.f().p();
        return (int) b.g().E(a.q);
    }

    /**
     * Int setter. The value is stored in an integer column and read back through an (int) cast in
     * the getter.
     */
    public void realmSet$memberCount(int value) {
        if (b.i()) {
            if (!b.d()) {
                return;

            }
            final Row row = b.g();
            // Ints go to u0 on the table path and to g on the row path, with no null handling,
            // since the parameter is a primitive.
            row.c().u0(a.q, row.U(), value, true);
            return;
        }

        b.f().p();
        b.g().g(a.q, value);
    }

    public int realmGet$memberCountLimit() {
        b.f().p();
        // Same int read as memberCount, on column r.
        return (int) b.g().E(a.r);
    }

    public void realmSet$memberCountLimit(int value) {
        if (b.i()) {
            if (!b.d()) {
                return;

            }
            final Row row = b.g();
            row.c().u0(a.r, row.U(), value, true);
            return;
        }

        b.f().p();
        b.g().g(a.r, value);
    }

    public int realmGet$maxUsers() {
        b.f().p();
        // Same int read, on column s. The column is declared non-nullable in g(), so no null check
        // comes first.
        return (int) b.g().E(a.s);
    }

    public void realmSet$maxUsers(int value) {
        if (b.i()) {
            if (!b.d()) {
                return;

            }
            final Row row = b.g();
            row.c().u0(a.s, row.U(), value, true);
            return;
        }

        b.f().p();
        b.g().g(a.s, value);
    }

    /**
     * A null date is checked first, because the column is nullable. The stored value is only read
     * as a Date when it is present.
     */
    @SuppressWarnings("cast")
    public Date realmGet$updatedAt() {
        b.f().p();
        if (b.g().h(a.t)) {
            return null;
        }
        return (java.util.Date) b.g().G(a.t);
    }

    /**
     * Date setter. Null clears the column; otherwise n0 or u stores the Date.
     */
    public void realmSet$updatedAt(Date value) {
        if (b.i()) {
            if (!b.d()) {
                return;

            }
            final Row row = b.g();
            if (value == null) {
                row.c().v0(a.t, row.U(), true);
            } else {
                // A non-null date goes to n0 on this branch and to u on the other path. Null goes
                // to v0 or m, as it does for strings.
                row.c().n0(a.t, row.U(), value, true);
            }
            return;
        }

        b.f().p();
        if (value == null) {
            b.g().m(a.t);
        } else {
            b.g().u(a.t, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$memberNicknameFormat() {
        b.f().p();
        return (java.lang.String) b.g().P(a.u);
    }

    public void realmSet$memberNicknameFormat(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;

            }
            final Row row = b.g();
            if (value == null) {
                row.c().v0(a.u, row.U(), true);
            } else {
                row.c().y0(a.u, row.U(), value, true);
            }
            return;
        }

        b.f().p();
        if (value == null) {
            b.g().m(a.u);
        } else {
            b.g().a(a.u, value);
        }
    }

    /**
     * The RealmList wrapper is built once over the stored OsList and kept in c. Later calls return
     * the same instance, so changes made through it and later reads see the same list.
     */
    public RealmList<RealmGroupMember> realmGet$members() {
        b.f().p();
        // use the cached value if available
        if (c != null) {
            return c;
        } else {
            // The cache is only filled on first access. A proxy that never reads members never
            // creates the wrapper.
            OsList osList = b.g().F(a.v);
            // The wrapper is built from RealmGroupMember.class, the row's OsList for column v and
            // the Realm from b.f(), and is stored in c before it is returned.
            c = new RealmList<RealmGroupMember>(RealmGroupMember.class, osList, b.f());
            return c;
        }
    }

    /**
     * Replaces the members list. When b.i() is true, the method returns early in three cases:
     * b.d() is false, "members" is in b.e(), or the value needs no further handling. Unmanaged
     * items are first turned into managed copies through realm.O1, and null or already managed
     * items are kept as they are. The write then continues on the shared path below.
     */
    public void realmSet$members(RealmList<RealmGroupMember> value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            // A field whose name is in b.e() is never written by this setter. The test uses the
            // literal string "members", so renaming the field requires changing this string too.
            if (b.e().contains("members")) {
                return;
            }
            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (value != null && !value.isManaged()) {
                // b.f() is cast to Realm because O1 is called on it below for each unmanaged item.
                final Realm realm = (Realm) b.f();
                final RealmList<RealmGroupMember> original = value;
                value = new RealmList<>();
                // Items are copied in order into a new RealmList, so the caller's list object is
                // not modified and positions are kept.
                for (RealmGroupMember item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        // Each unmanaged item is replaced by what realm.O1 returns. Null items are
                        // kept as null and are passed on to the loop below unchanged.
                        value.add(realm.O1(item));
                    }
                }
            }
        }

        // Both paths meet here, with value either as given or with its unmanaged items already
        // replaced.
        b.f().p();
        OsList osList = b.g().F(a.v);
        // Lists of equal length are overwritten element by element.
        if (value != null && value.size() == osList.g0()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                // Every item goes through b.c before its row key is read. The cast to
                // RealmObjectProxy assumes each element is a proxy, so a plain unmanaged object in
                // a managed list would fail the cast.
                b.c(linkedObject);
                // Worked example: with 3 stored items and a 3-item value, slots 0, 1 and 2 are
                // each set with d0. A 2-item value goes to the else branch instead.
                osList.d0(i, ((RealmObjectProxy) linkedObject).a().g().U());
            }
        } else {
            // P() runs on the stored list before the null check, so a null value still reaches P()
            // and then returns without adding anything.
            osList.P();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                b.c(linkedObject);
                // Each item's row key is passed to m in the order of value, after b.c has been
                // called on the item.
                osList.m(((RealmObjectProxy) linkedObject).a().g().U());
            }
        }
    }

    public boolean realmGet$hasJoined() {
        b.f().p();
        return (boolean) b.g().D(a.w);
    }

    public void realmSet$hasJoined(boolean value) {
        if (b.i()) {
            if (!b.d()) {
                return;

            }
            final Row row = b.g();
            row.c().m0(a.w, row.U(), value, true);
            return;
        }

        b.f().p();
        // Same boolean write as realmSet$certified, on column w.
        b.g().y(a.w, value);
    }

    /**
     * The plugins list wrapper is cached in d in the same way as members.
     */
    public RealmList<RealmPlugin> realmGet$plugins() {
        b.f().p();
        // use the cached value if available
        if (d != null) {
            return d;
        } else {
            OsList osList = b.g().F(a.x);
            // Built once from RealmPlugin.class and column x, then kept in d for every later read.
            d = new RealmList<RealmPlugin>(RealmPlugin.class, osList, b.f());
            return d;
        }
    }

    /**
     * Same rules as realmSet$members, but for plugins. Unmanaged items are converted with realm.K1
     * instead of O1.
     */
    public void realmSet$plugins(RealmList<RealmPlugin> value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            // The check uses the literal name "plugins", just as realmSet$members uses "members".
            if (b.e().contains("plugins")) {
                return;
            }
            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) b.f();
                final RealmList<RealmPlugin> original = value;
                value = new RealmList<>();
                for (RealmPlugin item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        // Unmanaged plugins are converted with K1 rather than O1. Null and managed
                        // items are kept as they are.
                        value.add(realm.K1(item));
                    }
                }
            }
        }

        b.f().p();
        OsList osList = b.g().F(a.x);
        // Lists of equal length are overwritten element by element.
        if (value != null && value.size() == osList.g0()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                b.c(linkedObject);
                osList.d0(i, ((RealmObjectProxy) linkedObject).a().g().U());
            }
        } else {
            // A null value reaches P() here before the early return, exactly as in
            // realmSet$members.
            osList.P();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                b.c(linkedObject);
                osList.m(((RealmObjectProxy) linkedObject).a().g().U());
            }
        }
    }

    /**
     * A missing link returns null. Otherwise a new proxy for the linked row is created through U
     * on every call, so repeated reads return different instances for the same row.
     */
    @SuppressWarnings("cast")
    public RealmGroupNotice realmGet$notice() {
        b.f().p();
        if (b.g().M(a.y)) {
            return null;
        }
        // The linked row key comes from r(a.y) and is turned into an object by b.f().U, with false
        // and an empty list. Because each call builds a new proxy, compare the results with
        // equals, not ==.
        return (RealmGroupNotice) b.f().U(RealmGroupNotice.class, b.g().r(a.y), false, Collections.<String>emptyList());
    }

    /**
     * The link setter resolves the Realm from b first, because an unmanaged value has to be copied
     * in through realm.O1 before its row key can be linked. On the shared path, null removes the
     * link with J, and any other value is passed through b.c and linked by row key.
     */
    public void realmSet$notice(RealmGroupNotice value) {
        // b.f() is read before the b.i() check, so it runs on both paths, although realm is only
        // used for the O1 copy.
        Realm realm = (Realm) b.f();
        if (b.i()) {
            if (!b.d()) {
                return;

            }
            if (b.e().contains("notice")) {
                return;
            }
            // Only unmanaged values are copied. Managed values are linked directly.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.O1(value);
            }

            final Row row = b.g();
            if (value == null) {
                // A null value calls row.J on column y and returns. The table write with true is
                // reached only for a non-null value.
                row.J(a.y);
            } else {
                b.c(value);
                // The link stores the row key of the value's own row, read through its ProxyState
                // after b.c(value) has run.
                row.c().t0(a.y, row.U(), ((RealmObjectProxy) value).a().g().U(), true);
            }
            return;
        }

        b.f().p();
        if (value == null) {
            b.g().J(a.y);
        } else {
            b.c(value);
            // On this path the link goes through the Row's f with the linked row key. b.c(value)
            // runs first, as it does on the other path.
            b.g().f(a.y, ((RealmObjectProxy) value).a().g().U());
        }
    }

    @SuppressWarnings("cast")
    public RealmGroupConfig realmGet$groupConfig() {
        b.f().p();
        if (b.g().M(a.z)) {
            return null;
        }
        // Same lookup as realmGet$notice, on column z. Each call returns a new object.
        return (RealmGroupConfig) b.f().U(RealmGroupConfig.class, b.g().r(a.z), false, Collections.<String>emptyList());
    }

    /**
     * Same pattern as realmSet$notice, applied to the groupConfig link.
     */
    public void realmSet$groupConfig(RealmGroupConfig value) {
        Realm realm = (Realm) b.f();
        if (b.i()) {
            if (!b.d()) {
                return;

            }
            if (b.e().contains("groupConfig")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                // Unmanaged configs are copied in with O1 before the link is written, as in
                // realmSet$notice.
                value = realm.O1(value);
            }

            final Row row = b.g();
            if (value == null) {
                row.J(a.z);
            } else {
                b.c(value);
                row.c().t0(a.z, row.U(), ((RealmObjectProxy) value).a().g().U(), true);
            }
            return;
        }

        b.f().p();
        if (value == null) {
            b.g().J(a.z);
        } else {
            b.c(value);
            b.g().f(a.z, ((RealmObjectProxy) value).a().g().U());
        }
    }

    @SuppressWarnings("cast")
    public Date realmGet$userJoinTime() {
        b.f().p();
        if (b.g().h(a.A)) {
            return null;
        }
        // Same null-checked date read as updatedAt, on column A.
        return (java.util.Date) b.g().G(a.A);
    }

    public void realmSet$userJoinTime(Date value) {
        if (b.i()) {
            if (!b.d()) {
                return;

            }
            final Row row = b.g();
            if (value == null) {
                row.c().v0(a.A, row.U(), true);
            } else {
                row.c().n0(a.A, row.U(), value, true);
            }
            return;
        }

        b.f().p();
        if (value == null) {
            b.g().m(a.A);
        } else {
            b.g().u(a.A, value);
        }
    }

    public boolean realmGet$silence() {
        b.f().p();
        // Same boolean read as certified, on column B.
        return (boolean) b.g().D(a.B);
    }

    public void realmSet$silence(boolean value) {
        if (b.i()) {
            if (!b.d()) {
                return;

            }
            final Row row = b.g();
            row.c().m0(a.B, row.U(), value, true);
            return;
        }

        b.f().p();
        b.g().y(a.B, value);
    }

    public boolean realmGet$shareMode() {
        b.f().p();
        return (boolean) b.g().D(a.C);
    }

    public void realmSet$shareMode(boolean value) {
        if (b.i()) {
            if (!b.d()) {
                return;

            }
            final Row row = b.g();
            row.c().m0(a.C, row.U(), value, true);
            return;
        }

        b.f().p();
        b.g().y(a.C, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$checkinTemplate() {
        b.f().p();
        // Same string read on column D. null comes back when the column holds null.
        return (java.lang.String) b.g().P(a.D);
    }

    public void realmSet$checkinTemplate(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;

            }
            final Row row = b.g();
            if (value == null) {
                row.c().v0(a.D, row.U(), true);
            } else {
                row.c().y0(a.D, row.U(), value, true);
            }
            return;
        }

        b.f().p();
        if (value == null) {
            b.g().m(a.D);
        } else {
            b.g().a(a.D, value);
        }
    }

    public boolean realmGet$entryFeeRequired() {
        b.f().p();
        return (boolean) b.g().D(a.E);
    }

    public void realmSet$entryFeeRequired(boolean value) {
        if (b.i()) {
            if (!b.d()) {
                return;

            }
            final Row row = b.g();
            row.c().m0(a.E, row.U(), value, true);
            return;
        }

        b.f().p();
        b.g().y(a.E, value);
    }

    public int realmGet$entryFee() {
        b.f().p();
        // Same int read with an (int) cast, on column F.
        return (int) b.g().E(a.F);
    }

    public void realmSet$entryFee(int value) {
        if (b.i()) {
            if (!b.d()) {
                return;

            }
            final Row row = b.g();
            row.c().u0(a.F, row.U(), value, true);
            return;
        }

        b.f().p();
        b.g().g(a.F, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$entryFeeDesc() {
        b.f().p();
        return (java.lang.String) b.g().P(a.G);
    }

    public void realmSet$entryFeeDesc(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;

            }
            final Row row = b.g();
            if (value == null) {
                row.c().v0(a.G, row.U(), true);
            } else {
                row.c().y0(a.G, row.U(), value, true);
            }
            return;
        }

        b.f().p();
        if (value == null) {
            b.g().m(a.G);
        } else {
            b.g().a(a.G, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$entryWayUrl() {
        b.f().p();
        return (java.lang.String) b.g().P(a.H);
    }

    public void realmSet$entryWayUrl(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;

            }
            final Row row = b.g();
            if (value == null) {
                row.c().v0(a.H, row.U(), true);
            } else {
                row.c().y0(a.H, row.U(), value, true);
            }
            return;
        }

        b.f().p();
        if (value == null) {
            b.g().m(a.H);
        } else {
            b.g().a(a.H, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$entryAuditListUrl() {
        b.f().p();
        return (java.lang.String) b.g().P(a.I);
    }

    public void realmSet$entryAuditListUrl(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;

            }
            final Row row = b.g();
            if (value == null) {
                row.c().v0(a.I, row.U(), true);
            } else {
                row.c().y0(a.I, row.U(), value, true);
            }
            return;
        }

        b.f().p();
        if (value == null) {
            b.g().m(a.I);
        } else {
            b.g().a(a.I, value);
        }
    }

    @SuppressWarnings("cast")
    public Conversation realmGet$conversation() {
        b.f().p();
        if (b.g().M(a.J)) {
            return null;
        }
        // Same link read as notice, on column J, returning a new Conversation object on every
        // call.
        return (Conversation) b.f().U(Conversation.class, b.g().r(a.J), false, Collections.<String>emptyList());
    }

    /**
     * Same pattern as realmSet$notice, applied to the conversation link.
     */
    public void realmSet$conversation(Conversation value) {
        Realm realm = (Realm) b.f();
        if (b.i()) {
            if (!b.d()) {
                return;

            }
            if (b.e().contains("conversation")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                // Unmanaged conversations are copied in with O1, as for notice.
                value = realm.O1(value);
            }

            final Row row = b.g();
            if (value == null) {
                row.J(a.J);
            } else {
                b.c(value);
                row.c().t0(a.J, row.U(), ((RealmObjectProxy) value).a().g().U(), true);
            }
            return;
        }

        b.f().p();
        if (value == null) {
            b.g().J(a.J);
        } else {
            b.c(value);
            b.g().f(a.J, ((RealmObjectProxy) value).a().g().U());
        }
    }

    public boolean realmGet$hasNewNotification() {
        b.f().p();
        return (boolean) b.g().D(a.K);
    }

    public void realmSet$hasNewNotification(boolean value) {
        if (b.i()) {
            if (!b.d()) {
                return;

            }
            final Row row = b.g();
            row.c().m0(a.K, row.U(), value, true);
            return;
        }

        b.f().p();
        b.g().y(a.K, value);
    }

    @SuppressWarnings("cast")
    public Date realmGet$membersUpdateTime() {
        b.f().p();
        if (b.g().h(a.L)) {
            return null;
        }
        // Null-checked date read on column L, the same shape as updatedAt.
        return (java.util.Date) b.g().G(a.L);
    }

    public void realmSet$membersUpdateTime(Date value) {
        if (b.i()) {
            if (!b.d()) {
                return;

            }
            final Row row = b.g();
            if (value == null) {
                row.c().v0(a.L, row.U(), true);
            } else {
                row.c().n0(a.L, row.U(), value, true);
            }
            return;
        }

        b.f().p();
        if (value == null) {
            b.g().m(a.L);
        } else {
            b.g().u(a.L, value);
        }
    }

    public boolean realmGet$hasNewApplicant() {
        b.f().p();
        // Boolean read on column M, the last of the 35 columns.
        return (boolean) b.g().D(a.M);
    }

    public void realmSet$hasNewApplicant(boolean value) {
        if (b.i()) {
            if (!b.d()) {
                return;

            }
            final Row row = b.g();
            row.c().m0(a.M, row.U(), value, true);
            return;
        }

        b.f().p();
        b.g().y(a.M, value);
    }

    /**
     * Describes the table: 35 properties, with "id" as the only primary key. For booleans and ints
     * the last flag is true, which matches the setters and JSON import that reject null for
     * exactly these fields. Strings and dates are nullable. Lists and links only name their target
     * class.
     */
    private static OsObjectSchemaInfo g() {
        // The 35 given here must match the number of properties added below, and b_2's super(35).
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RealmGroup", false, 35, 0);
        // The fourth argument marks "id" as the primary key.
        builder.d("", "id", RealmFieldType.STRING, true, false, false);
        // Every other scalar property passes false as the fourth argument, so "id" stays the only
        // primary key.
        builder.d("", "communityId", RealmFieldType.STRING, false, false, false);
        builder.d("", "roomType", RealmFieldType.STRING, false, false, false);
        builder.d("", "ownerId", RealmFieldType.STRING, false, false, false);
        builder.d("", "name", RealmFieldType.STRING, false, false, false);
        builder.d("", "membersName", RealmFieldType.STRING, false, false, false);
        builder.d("", "avatar", RealmFieldType.STRING, false, false, false);
        builder.d("", "tags", RealmFieldType.STRING, false, false, false);
        builder.d("", "visibility", RealmFieldType.STRING, false, false, false);
        // Booleans and integers pass true as the last argument. These are exactly the fields whose
        // JSON null throws in h() and i().
        builder.d("", "certified", RealmFieldType.BOOLEAN, false, false, true);
        builder.d("", "desc", RealmFieldType.STRING, false, false, false);
        builder.d("", "qrCode", RealmFieldType.STRING, false, false, false);
        builder.d("", "memberCount", RealmFieldType.INTEGER, false, false, true);
        builder.d("", "memberCountLimit", RealmFieldType.INTEGER, false, false, true);
        builder.d("", "maxUsers", RealmFieldType.INTEGER, false, false, true);
        // Dates pass false as the last argument, like strings, which is why the date setters
        // accept null.
        builder.d("", "updatedAt", RealmFieldType.DATE, false, false, false);
        builder.d("", "memberNicknameFormat", RealmFieldType.STRING, false, false, false);
        // List and link properties are added with b and name their target class as a string. No
        // nullability flags are given for them.
        builder.b("", "members", RealmFieldType.LIST, "RealmGroupMember");
        builder.d("", "hasJoined", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("", "plugins", RealmFieldType.LIST, "RealmPlugin");
        // notice, groupConfig and conversation are single OBJECT links. Their getters test b.g().M
        // on the column before reading the link.
        builder.b("", "notice", RealmFieldType.OBJECT, "RealmGroupNotice");
        builder.b("", "groupConfig", RealmFieldType.OBJECT, "RealmGroupConfig");
        builder.d("", "userJoinTime", RealmFieldType.DATE, false, false, false);
        builder.d("", "silence", RealmFieldType.BOOLEAN, false, false, true);
        builder.d("", "shareMode", RealmFieldType.BOOLEAN, false, false, true);
        builder.d("", "checkinTemplate", RealmFieldType.STRING, false, false, false);
        builder.d("", "entryFeeRequired", RealmFieldType.BOOLEAN, false, false, true);
        builder.d("", "entryFee", RealmFieldType.INTEGER, false, false, true);
        builder.d("", "entryFeeDesc", RealmFieldType.STRING, false, false, false);
        builder.d("", "entryWayUrl", RealmFieldType.STRING, false, false, false);
        builder.d("", "entryAuditListUrl", RealmFieldType.STRING, false, false, false);
        builder.b("", "conversation", RealmFieldType.OBJECT, "Conversation");
        builder.d("", "hasNewNotification", RealmFieldType.BOOLEAN, false, false, true);
        builder.d("", "membersUpdateTime", RealmFieldType.DATE, false, false, false);
        builder.d("", "hasNewApplicant", RealmFieldType.BOOLEAN, false, false, true);
        // builder.g() produces the schema held by f. It runs once, from the initialiser of f when
        // the class loads.
        return builder.g();
    }

    /**
     * Returns the schema built once in g(). It is not rebuilt per call.
     */
    public static OsObjectSchemaInfo j() {
        // Every caller gets the same instance f.
        return f;
    }

    /**
     * Column keys come from the schema of the Realm that is passed in, so each opened Realm gets
     * its own key set.
     */
    public static b_2 e(OsSchemaInfo schemaInfo) {
        // A new b_2 is built on every call. Nothing here caches it, so keys are looked up again
        // each time.
        return new b_2(schemaInfo);
    }

    /**
     * Builds or updates a group from a JSONObject. With update set, an existing row with the same
     * id is reused. Otherwise a row is created through y2 with the JSON id as its primary key.
     * Only keys present in the JSON are written, so absent keys keep their stored or default
     * values. A JSON null on a non-nullable field throws IllegalArgumentException.
     */
    public static RealmGroup h(Realm realm, JSONObject json, boolean update) throws JSONException {
        // Collects the names of the list and link fields the JSON supplies. They are handed to y2
        // when a new row is created, because these fields are filled further down from the JSON.
        final List<String> excludeFields = new ArrayList<String>(5);
        im_mixbox_magnet_data_db_model_RealmGroupRealmProxy obj = null;
        if (update) {
            // The update lookup uses the table from realm.h3 and the id column key from this
            // Realm's own column info.
            Table table = realm.h3(RealmGroup.class);
            long pkColumnIndex = ((b_2) realm.o0().j(RealmGroup.class)).e;
            long rowIndex;
            // A JSON null id is looked up with the null lookup. A string id is looked up by value.
            if (json.isNull("id")) {
                // org.json's isNull is also true for a missing key, so in update mode a JSON
                // object without "id" takes this null lookup. Worked example: {"id": null} goes to
                // table.u, while {"id": "g1"} goes to table.w with "g1".
                rowIndex = table.u(pkColumnIndex);
            } else {
                rowIndex = table.w(pkColumnIndex, json.getString("id"));
            }
            // When the id is not found, obj stays null and the code falls through to creating a
            // row, even in update mode.
            if (rowIndex != -1L) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.q.get();
                try {
                    // The found row is placed in the thread-local context so the constructor below
                    // wraps it. objectContext.a() in finally clears the context even if
                    // construction throws.
                    objectContext.g(realm, table.U(rowIndex), realm.o0().j(RealmGroup.class), false, Collections.<String>emptyList());
                    obj = new im_mixbox_magnet_data_db_model_RealmGroupRealmProxy();
                } finally {
                    objectContext.a();
                }
            }
        }
        if (obj == null) {
            // excludeFields is only filled when a new row is to be created. In update mode with a
            // match, these names are never collected.
            if (json.has("members")) {
                excludeFields.add("members");
            }
            if (json.has("plugins")) {
                excludeFields.add("plugins");
            }
            if (json.has("notice")) {
                excludeFields.add("notice");
            }
            if (json.has("groupConfig")) {
                excludeFields.add("groupConfig");
            }
            if (json.has("conversation")) {
                excludeFields.add("conversation");
            }
            // The missing-id check only runs when a row must be created. In update mode with a
            // match, "id" was already read above.
            if (!json.has("id")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
            if (json.isNull("id")) {
                // A null id is allowed when creating. y2 receives null as the primary key value.
                obj = (im_mixbox_magnet_data_db_model_RealmGroupRealmProxy) realm.y2(RealmGroup.class, null, true, excludeFields);
            } else {
                // Worked example: {"id": "g1", "members": []} with no matching row calls y2 with
                // "g1", true and a list holding "members".
                obj = (im_mixbox_magnet_data_db_model_RealmGroupRealmProxy) realm.y2(RealmGroup.class, json.getString("id"), true, excludeFields);
            }
        }

        if (json.has("communityId")) {
            if (json.isNull("communityId")) {
                obj.realmSet$communityId(null);
            } else {
                // Each nullable string key follows three cases. An absent key leaves the column
                // alone, a JSON null writes null, and any other value is written from getString.
                obj.realmSet$communityId(json.getString("communityId"));
            }
        }
        if (json.has("roomType")) {
            if (json.isNull("roomType")) {
                obj.realmSet$roomType(null);
            } else {
                obj.realmSet$roomType(json.getString("roomType"));
            }
        }
        if (json.has("ownerId")) {
            if (json.isNull("ownerId")) {
                obj.realmSet$ownerId(null);
            } else {
                obj.realmSet$ownerId(json.getString("ownerId"));
            }
        }
        if (json.has("name")) {
            if (json.isNull("name")) {
                obj.realmSet$name(null);
            } else {
                obj.realmSet$name(json.getString("name"));
            }
        }
        if (json.has("membersName")) {
            if (json.isNull("membersName")) {
                obj.realmSet$membersName(null);
            } else {
                obj.realmSet$membersName(json.getString("membersName"));
            }
        }
        if (json.has("avatar")) {
            if (json.isNull("avatar")) {
                obj.realmSet$avatar(null);
            } else {
                obj.realmSet$avatar(json.getString("avatar"));
            }
        }
        if (json.has("tags")) {
            if (json.isNull("tags")) {
                obj.realmSet$tags(null);
            } else {
                obj.realmSet$tags(json.getString("tags"));
            }
        }
        if (json.has("visibility")) {
            if (json.isNull("visibility")) {
                obj.realmSet$visibility(null);
            } else {
                obj.realmSet$visibility(json.getString("visibility"));
            }
        }
        // Non-nullable fields reject an explicit JSON null, while an absent key is simply left
        // alone.
        if (json.has("certified")) {
            if (json.isNull("certified")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'certified' to null.");
            } else {
                // h() itself undoes none of the writes already made when a later key throws.
                // Fields set before a null "certified" stay written.
                obj.realmSet$certified(json.getBoolean("certified"));
            }
        }
        if (json.has("desc")) {
            if (json.isNull("desc")) {
                obj.realmSet$desc(null);
            } else {
                obj.realmSet$desc(json.getString("desc"));
            }
        }
        if (json.has("qrCode")) {
            if (json.isNull("qrCode")) {
                obj.realmSet$qrCode(null);
            } else {
                obj.realmSet$qrCode(json.getString("qrCode"));
            }
        }
        if (json.has("memberCount")) {
            if (json.isNull("memberCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'memberCount' to null.");
            } else {
                // getInt supplies the int. memberCountLimit, maxUsers and entryFee follow the same
                // null rule.
                obj.realmSet$memberCount(json.getInt("memberCount"));
            }
        }
        if (json.has("memberCountLimit")) {
            if (json.isNull("memberCountLimit")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'memberCountLimit' to null.");
            } else {
                obj.realmSet$memberCountLimit(json.getInt("memberCountLimit"));
            }
        }
        if (json.has("maxUsers")) {
            if (json.isNull("maxUsers")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'maxUsers' to null.");
            } else {
                obj.realmSet$maxUsers(json.getInt("maxUsers"));
            }
        }
        if (json.has("updatedAt")) {
            if (json.isNull("updatedAt")) {
                obj.realmSet$updatedAt(null);
            } else {
                // A timestamp can be a string, which is parsed by JsonUtils.b, or a number, which
                // is read as milliseconds since the epoch. For example, 0 becomes
                // 1970-01-01T00:00:00Z.
                Object timestamp = json.get("updatedAt");
                if (timestamp instanceof String) {
                    obj.realmSet$updatedAt(JsonUtils.b((String) timestamp));
                } else {
                    // Unlike i(), a number is not filtered. -1 is stored as one millisecond before
                    // the epoch, and 1500 as 1.5 seconds after it.
                    obj.realmSet$updatedAt(new Date(json.getLong("updatedAt")));
                }
            }
        }
        if (json.has("memberNicknameFormat")) {
            if (json.isNull("memberNicknameFormat")) {
                obj.realmSet$memberNicknameFormat(null);
            } else {
                obj.realmSet$memberNicknameFormat(json.getString("memberNicknameFormat"));
            }
        }
        if (json.has("members")) {
            if (json.isNull("members")) {
                // A JSON null calls realmSet$members(null). An empty array instead calls clear()
                // and adds nothing.
                obj.realmSet$members(null);
            } else {
                // A non-null JSON array replaces the list: the current items are cleared and each
                // element is parsed through j4.h with the same update flag. An empty array leaves
                // an empty list.
                obj.realmGet$members().clear();
                JSONArray array = json.getJSONArray("members");
                for (int i = 0; i < array.length(); i++) {
                    // Each element must be a JSON object. getJSONObject throws JSONException for
                    // anything else, such as a bare string.
                    RealmGroupMember item = j4.h(realm, array.getJSONObject(i), update);
                    obj.realmGet$members().add(item);
                }
            }
        }
        if (json.has("hasJoined")) {
            if (json.isNull("hasJoined")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'hasJoined' to null.");
            } else {
                obj.realmSet$hasJoined(json.getBoolean("hasJoined"));
            }
        }
        if (json.has("plugins")) {
            if (json.isNull("plugins")) {
                // A JSON null for plugins is handed to realmSet$plugins, as it is for members.
                obj.realmSet$plugins(null);
            } else {
                // A non-null plugins array replaces the stored list after clear(). Each element
                // goes through im_mixbox_magnet_data_db_model_RealmPluginRealmProxy.h.
                obj.realmGet$plugins().clear();
                // Each plugins element must be a JSON object, for the same reason as members.
                JSONArray array = json.getJSONArray("plugins");
                for (int i = 0; i < array.length(); i++) {
                    RealmPlugin item = im_mixbox_magnet_data_db_model_RealmPluginRealmProxy.h(realm, array.getJSONObject(i), update);
                    obj.realmGet$plugins().add(item);
                }
            }
        }
        if (json.has("notice")) {
            if (json.isNull("notice")) {
                obj.realmSet$notice(null);
            } else {
                // The nested notice object is parsed first through l4.h and then linked. A JSON
                // null removes the link.
                RealmGroupNotice noticeObj = l4.h(realm, json.getJSONObject("notice"), update);
                // The notice returned by l4.h is linked through the proxy's own setter, so the
                // rules of realmSet$notice apply.
                obj.realmSet$notice(noticeObj);
            }
        }
        if (json.has("groupConfig")) {
            if (json.isNull("groupConfig")) {
                obj.realmSet$groupConfig(null);
            } else {
                // groupConfig is parsed by its proxy's h() with the same update flag, then linked.
                RealmGroupConfig groupConfigObj = im_mixbox_magnet_data_db_model_RealmGroupConfigRealmProxy.h(realm, json.getJSONObject("groupConfig"), update);
                obj.realmSet$groupConfig(groupConfigObj);
            }
        }
        if (json.has("userJoinTime")) {
            if (json.isNull("userJoinTime")) {
                obj.realmSet$userJoinTime(null);
            } else {
                // userJoinTime accepts a string or a number, like updatedAt, with no filter on
                // negative numbers.
                Object timestamp = json.get("userJoinTime");
                if (timestamp instanceof String) {
                    obj.realmSet$userJoinTime(JsonUtils.b((String) timestamp));
                } else {
                    obj.realmSet$userJoinTime(new Date(json.getLong("userJoinTime")));
                }
            }
        }
        if (json.has("silence")) {
            if (json.isNull("silence")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'silence' to null.");
            } else {
                // silence, shareMode, entryFeeRequired, hasNewNotification and hasNewApplicant all
                // throw on JSON null and are read with getBoolean.
                obj.realmSet$silence(json.getBoolean("silence"));
            }
        }
        if (json.has("shareMode")) {
            if (json.isNull("shareMode")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'shareMode' to null.");
            } else {
                obj.realmSet$shareMode(json.getBoolean("shareMode"));
            }
        }
        if (json.has("checkinTemplate")) {
            if (json.isNull("checkinTemplate")) {
                obj.realmSet$checkinTemplate(null);
            } else {
                obj.realmSet$checkinTemplate(json.getString("checkinTemplate"));
            }
        }
        if (json.has("entryFeeRequired")) {
            if (json.isNull("entryFeeRequired")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'entryFeeRequired' to null.");
            } else {
                obj.realmSet$entryFeeRequired(json.getBoolean("entryFeeRequired"));
            }
        }
        if (json.has("entryFee")) {
            if (json.isNull("entryFee")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'entryFee' to null.");
            } else {
                obj.realmSet$entryFee(json.getInt("entryFee"));
            }
        }
        if (json.has("entryFeeDesc")) {
            if (json.isNull("entryFeeDesc")) {
                obj.realmSet$entryFeeDesc(null);
            } else {
                obj.realmSet$entryFeeDesc(json.getString("entryFeeDesc"));
            }
        }
        if (json.has("entryWayUrl")) {
            if (json.isNull("entryWayUrl")) {
                obj.realmSet$entryWayUrl(null);
            } else {
                obj.realmSet$entryWayUrl(json.getString("entryWayUrl"));
            }
        }
        if (json.has("entryAuditListUrl")) {
            if (json.isNull("entryAuditListUrl")) {
                obj.realmSet$entryAuditListUrl(null);
            } else {
                obj.realmSet$entryAuditListUrl(json.getString("entryAuditListUrl"));
            }
        }
        if (json.has("conversation")) {
            if (json.isNull("conversation")) {
                obj.realmSet$conversation(null);
            } else {
                // conversation is parsed by the Conversation proxy's h() and linked, or unlinked
                // on JSON null.
                Conversation conversationObj = im_mixbox_magnet_data_db_model_ConversationRealmProxy.h(realm, json.getJSONObject("conversation"), update);
                obj.realmSet$conversation(conversationObj);
            }
        }
        if (json.has("hasNewNotification")) {
            if (json.isNull("hasNewNotification")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'hasNewNotification' to null.");
            } else {
                obj.realmSet$hasNewNotification(json.getBoolean("hasNewNotification"));
            }
        }
        if (json.has("membersUpdateTime")) {
            if (json.isNull("membersUpdateTime")) {
                obj.realmSet$membersUpdateTime(null);
            } else {
                Object timestamp = json.get("membersUpdateTime");
                if (timestamp instanceof String) {
                    obj.realmSet$membersUpdateTime(JsonUtils.b((String) timestamp));
                } else {
                    // membersUpdateTime follows updatedAt. Strings go to JsonUtils.b and numbers
                    // to new Date.
                    obj.realmSet$membersUpdateTime(new Date(json.getLong("membersUpdateTime")));
                }
            }
        }
        if (json.has("hasNewApplicant")) {
            if (json.isNull("hasNewApplicant")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'hasNewApplicant' to null.");
            } else {
                obj.realmSet$hasNewApplicant(json.getBoolean("hasNewApplicant"));
            }
        }
        // obj is either the wrapped existing row or the row created by y2. The create branch
        // either assigns it or throws before any field is written.
        return obj;
    }

    /**
     * Streams one JSON object into a new unmanaged RealmGroup, then copies it into the Realm with
     * O1. It never looks up an existing row. Unknown names are skipped. A null on a non-nullable
     * field throws after the null token has been consumed.
     */
    @TargetApi(11)
    public static RealmGroup i(Realm realm, JsonReader reader) throws IOException {
        boolean jsonHasPrimaryKey = false;
        // obj is a plain RealmGroup made with new, not a proxy, so its setters take the model's
        // own path.
        final RealmGroup obj = new RealmGroup();
        reader.beginObject();
        while (reader.hasNext()) {
            // Names are matched exactly, including case, through equals. "ID" would fall through
            // to the skipValue branch.
            String name = reader.nextName();
            if (name.equals("id")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextString reads the id. A numeric id token is returned in its string form,
                    // so 42 becomes "42".
                    obj.realmSet$id(reader.nextString());
                } else {
                    // The null token is consumed before the setter runs, so the reader stays
                    // positioned on the next name.
                    reader.skipValue();
                    obj.realmSet$id(null);
                }
                // Set even when "id" is JSON null. Only a missing key fails the check after
                // endObject.
                jsonHasPrimaryKey = true;
            } else if (name.equals("communityId")) {
                if (reader.peek() != JsonToken.NULL) {
                    // Every nullable string field uses this shape: peek for NULL, skip it and set
                    // null, otherwise nextString.
                    obj.realmSet$communityId(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$communityId(null);
                }
            } else if (name.equals("roomType")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$roomType(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$roomType(null);
                }
            } else if (name.equals("ownerId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$ownerId(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$ownerId(null);
                }
            } else if (name.equals("name")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$name(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$name(null);
                }
            } else if (name.equals("membersName")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$membersName(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$membersName(null);
                }
            } else if (name.equals("avatar")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$avatar(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$avatar(null);
                }
            } else if (name.equals("tags")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$tags(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$tags(null);
                }
            } else if (name.equals("visibility")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$visibility(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$visibility(null);
                }
            } else if (name.equals("certified")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextBoolean needs a real JSON boolean token. A string such as "true" makes
                    // it throw IllegalStateException.
                    obj.realmSet$certified(reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'certified' to null.");
                }
            } else if (name.equals("desc")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$desc(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$desc(null);
                }
            } else if (name.equals("qrCode")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$qrCode(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$qrCode(null);
                }
            } else if (name.equals("memberCount")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextInt needs a number that fits an int exactly. 1.5 or 3000000000 makes it
                    // throw NumberFormatException.
                    obj.realmSet$memberCount(reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'memberCount' to null.");
                }
            } else if (name.equals("memberCountLimit")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$memberCountLimit(reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'memberCountLimit' to null.");
                }
            } else if (name.equals("maxUsers")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$maxUsers(reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'maxUsers' to null.");
                }
            } else if (name.equals("updatedAt")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$updatedAt(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    // A numeric timestamp of -1 or less is ignored and leaves the field as it was.
                    // For example, -1 stays unset, while 0 is stored as the epoch.
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        obj.realmSet$updatedAt(new Date(timestamp));
                    }
                } else {
                    // Any token that is neither NULL nor NUMBER is read with nextString and parsed
                    // by JsonUtils.b, so a quoted date string lands here.
                    obj.realmSet$updatedAt(JsonUtils.b(reader.nextString()));
                }
            } else if (name.equals("memberNicknameFormat")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$memberNicknameFormat(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$memberNicknameFormat(null);
                }
            } else if (name.equals("members")) {
                // A JSON null for members passes null to the setter. It does not install an empty
                // list.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$members(null);
                } else {
                    // A fresh list is installed before the array is read, so elements are appended
                    // to an empty list and not to a previous value of the field.
                    obj.realmSet$members(new RealmList<RealmGroupMember>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Each array element is read by j4.i from the same reader, and the loop
                        // then asks hasNext again for the next element.
                        RealmGroupMember item = j4.i(realm, reader);
                        obj.realmGet$members().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("hasJoined")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$hasJoined(reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'hasJoined' to null.");
                }
            } else if (name.equals("plugins")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$plugins(null);
                } else {
                    obj.realmSet$plugins(new RealmList<RealmPlugin>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Plugins are read the same way, through the plugin proxy's i().
                        RealmPlugin item = im_mixbox_magnet_data_db_model_RealmPluginRealmProxy.i(realm, reader);
                        obj.realmGet$plugins().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("notice")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$notice(null);
                } else {
                    // The nested notice is read by l4.i from the same reader and set on the
                    // unmanaged obj.
                    RealmGroupNotice noticeObj = l4.i(realm, reader);
                    obj.realmSet$notice(noticeObj);
                }
            } else if (name.equals("groupConfig")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$groupConfig(null);
                } else {
                    RealmGroupConfig groupConfigObj = im_mixbox_magnet_data_db_model_RealmGroupConfigRealmProxy.i(realm, reader);
                    obj.realmSet$groupConfig(groupConfigObj);
                }
            } else if (name.equals("userJoinTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$userJoinTime(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    // userJoinTime uses the same -1 filter. 0 is stored as the epoch and -2 is
                    // ignored.
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        obj.realmSet$userJoinTime(new Date(timestamp));
                    }
                } else {
                    obj.realmSet$userJoinTime(JsonUtils.b(reader.nextString()));
                }
            } else if (name.equals("silence")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$silence(reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'silence' to null.");
                }
            } else if (name.equals("shareMode")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$shareMode(reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'shareMode' to null.");
                }
            } else if (name.equals("checkinTemplate")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$checkinTemplate(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$checkinTemplate(null);
                }
            } else if (name.equals("entryFeeRequired")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$entryFeeRequired(reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'entryFeeRequired' to null.");
                }
            } else if (name.equals("entryFee")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$entryFee(reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'entryFee' to null.");
                }
            } else if (name.equals("entryFeeDesc")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$entryFeeDesc(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$entryFeeDesc(null);
                }
            } else if (name.equals("entryWayUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$entryWayUrl(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$entryWayUrl(null);
                }
            } else if (name.equals("entryAuditListUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$entryAuditListUrl(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$entryAuditListUrl(null);
                }
            } else if (name.equals("conversation")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$conversation(null);
                } else {
                    // conversation is read by the Conversation proxy's i() and set on obj.
                    Conversation conversationObj = im_mixbox_magnet_data_db_model_ConversationRealmProxy.i(realm, reader);
                    obj.realmSet$conversation(conversationObj);
                }
            } else if (name.equals("hasNewNotification")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$hasNewNotification(reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'hasNewNotification' to null.");
                }
            } else if (name.equals("membersUpdateTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$membersUpdateTime(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    // membersUpdateTime applies the same timestamp > -1 filter.
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        obj.realmSet$membersUpdateTime(new Date(timestamp));
                    }
                } else {
                    obj.realmSet$membersUpdateTime(JsonUtils.b(reader.nextString()));
                }
            } else if (name.equals("hasNewApplicant")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$hasNewApplicant(reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'hasNewApplicant' to null.");
                }
            } else {
                // skipValue consumes a whole nested object or array as one value, so an unknown
                // structured field does not disturb the loop.
                reader.skipValue();
            }
        }
        // When a name appears twice, the later value wins because each branch sets the field
        // again. For members, a second array replaces the first, because a fresh list is installed
        // each time.
        reader.endObject();
        // The id check runs only after the whole object has been read. A JSON object without "id"
        // therefore fails only once the reader has reached its end.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // Everything before this line builds a plain unmanaged object. Only this call writes it to
        // the Realm.
        return realm.O1(obj);
    }

    /**
     * Returns the table name that is also used in g() and b_2.
     */
    public static String k() {
        return "RealmGroup";
    }

    /**
     * Wraps an existing row in a new proxy. The thread-local context is set, read by the im_mixbox_magnet_data_db_model_RealmGroupRealmProxy
     * constructor through b(), and then cleared. Without a finally block here, a failing
     * constructor would leave the context set.
     */
    static im_mixbox_magnet_data_db_model_RealmGroupRealmProxy q(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.q.get();
        // The row and the RealmGroup column info go into the thread-local context, with false and
        // an empty list, for the constructor to pick up through b().
        objectContext.g(realm, row, realm.o0().j(RealmGroup.class), false, Collections.<String>emptyList());
        im_mixbox_magnet_data_db_model_RealmGroupRealmProxy obj = new im_mixbox_magnet_data_db_model_RealmGroupRealmProxy();
        // Cleared right after construction. By then the proxy has copied everything it needs in
        // b().
        objectContext.a();
        return obj;
    }

    /**
     * Entry point for copying a RealmGroup into this Realm. It returns an existing managed object,
     * a row updated in place, or a newly created row. The cache maps source objects to the proxies
     * already produced, so repeated references inside one copy operation share a result.
     */
    public static RealmGroup d(Realm realm, b_2 columnInfo, RealmGroup object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and are always copied, even when they come from the
        // same Realm file.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            // A proxy whose state holds no Realm skips both checks below and is copied like an
            // unmanaged object.
            if (cachedRealmObject.a().f() != null) {
                BaseRealm otherRealm = cachedRealmObject.a().f();
                // A live proxy that belongs to a Realm instance of another thread cannot be copied
                // here. This is checked before the path comparison, so a different thread throws
                // even when the file is the same.
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }

                // If the object already belongs to a Realm with the same path, it is returned
                // unchanged and nothing is written.
                if (otherRealm.n0().equals(realm.n0())) {
                    return object;
                }
            }
        }
        // The context is fetched before the cache check. It is only used when an existing row is
        // found.
        BaseRealm.RealmObjectContext objectContext = BaseRealm.q.get();
        // A cache hit returns the earlier result directly, without any primary key lookup.
        RealmModel realmObject = cache.get(object);
        if (realmObject != null) {
            return (RealmGroup) realmObject;
        }

        im_mixbox_magnet_data_db_model_RealmGroupRealmProxy realmObjectCopy = null;
        // canUpdate starts as update and is cleared when no row has this id, so the final branch
        // depends on one flag.
        boolean canUpdate = update;
        // With update requested, the row is looked up by the "id" primary key. A null id is
        // searched with the null lookup, so a row whose id is null can also be updated.
        if (canUpdate) {
            Table table = realm.h3(RealmGroup.class);
            long pkColumnIndex = columnInfo.e;
            // The id is read through the accessor interface and then decides the lookup: null uses
            // table.u and any string uses table.w.
            String value = ((im_mixbox_magnet_data_db_model_RealmGroupRealmProxyInterface) object).realmGet$id();
            long rowIndex;
            if (value == null) {
                rowIndex = table.u(pkColumnIndex);
            } else {
                rowIndex = table.w(pkColumnIndex, value);
            }
            // -1 means no row holds this id. In that case canUpdate is cleared and the object is
            // inserted through c() instead.
            if (rowIndex != -1L) {
                try {
                    // The existing row is wrapped with the columnInfo passed in, rather than one
                    // read again from the Realm.
                    objectContext.g(realm, table.U(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObjectCopy = new im_mixbox_magnet_data_db_model_RealmGroupRealmProxy();
                    // The proxy for the existing row is cached before r() runs. A nested reference
                    // back to this group then resolves to the same row.
                    cache.put(object, realmObjectCopy);
                } finally {
                    // The thread-local object context is cleared in finally, even if creating the
                    // proxy throws. A stale context would otherwise leak into the next proxy built
                    // on this thread.
                    objectContext.a();
                }
            } else {
                canUpdate = false;
            }
        }

        if (canUpdate) {
            // r() overwrites every column of the found row from object and returns the proxy made
            // above.
            return r(realm, columnInfo, realmObjectCopy, object, cache, flags);
        } else {
            // c() still receives the original update flag. Worked example: update true with an id
            // no row holds leaves canUpdate false, so c() inserts the group while linked objects
            // are still copied with update true.
            return c(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Inserts a new row for newObject and returns its proxy. It does not look for an existing row
     * by primary key; d() calls it only when updating is off or no row with this id exists. Plain
     * columns go into one OsObjectBuilder call. Lists and links are filled afterwards through the
     * proxy's own setters, with update passed on so linked objects follow the same update rule.
     */
    public static RealmGroup c(Realm realm, b_2 columnInfo, RealmGroup newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // If this exact instance was already copied during the current operation, the cached proxy
        // is returned. Shared or cyclic references therefore end up as one row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RealmGroup) cachedRealmObject;
        }

        // c() writes into the table from realm.h3, the same table d() searched.
        Table table = realm.h3(RealmGroup.class);
        // The builder is created with the caller's flags, the same way r() does.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // Add all non-"object reference" fields
        builder.f3(columnInfo.e, newObject.realmGet$id());
        // All scalar columns, including the primary key, go into one builder before the row
        // exists. The list and link columns v, x, y, z and J are left out here.
        builder.f3(columnInfo.f, newObject.realmGet$communityId());
        builder.f3(columnInfo.g, newObject.realmGet$roomType());
        builder.f3(columnInfo.h, newObject.realmGet$ownerId());
        builder.f3(columnInfo.i, newObject.realmGet$name());
        builder.f3(columnInfo.j, newObject.realmGet$membersName());
        builder.f3(columnInfo.k, newObject.realmGet$avatar());
        builder.f3(columnInfo.l, newObject.realmGet$tags());
        builder.f3(columnInfo.m, newObject.realmGet$visibility());
        builder.C0(columnInfo.n, newObject.realmGet$certified());
        builder.f3(columnInfo.o, newObject.realmGet$desc());
        builder.f3(columnInfo.p, newObject.realmGet$qrCode());
        builder.Z1(columnInfo.q, newObject.realmGet$memberCount());
        builder.Z1(columnInfo.r, newObject.realmGet$memberCountLimit());
        builder.Z1(columnInfo.s, newObject.realmGet$maxUsers());
        builder.j1(columnInfo.t, newObject.realmGet$updatedAt());
        builder.f3(columnInfo.u, newObject.realmGet$memberNicknameFormat());
        builder.C0(columnInfo.w, newObject.realmGet$hasJoined());
        builder.j1(columnInfo.A, newObject.realmGet$userJoinTime());
        builder.C0(columnInfo.B, newObject.realmGet$silence());
        builder.C0(columnInfo.C, newObject.realmGet$shareMode());
        builder.f3(columnInfo.D, newObject.realmGet$checkinTemplate());
        builder.C0(columnInfo.E, newObject.realmGet$entryFeeRequired());
        builder.Z1(columnInfo.F, newObject.realmGet$entryFee());
        builder.f3(columnInfo.G, newObject.realmGet$entryFeeDesc());
        builder.f3(columnInfo.H, newObject.realmGet$entryWayUrl());
        builder.f3(columnInfo.I, newObject.realmGet$entryAuditListUrl());
        builder.C0(columnInfo.K, newObject.realmGet$hasNewNotification());
        builder.j1(columnInfo.L, newObject.realmGet$membersUpdateTime());
        builder.C0(columnInfo.M, newObject.realmGet$hasNewApplicant());

        // Create the underlying object and cache it before setting any object/objectlist references
        Row row = builder.n3();
        im_mixbox_magnet_data_db_model_RealmGroupRealmProxy realmObjectCopy = q(realm, row);
        // Caching the new proxy before any link is followed lets a member or notice that refers
        // back to this group resolve to the row just created.
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<RealmGroupMember> membersList = newObject.realmGet$members();
        if (membersList != null) {
            // realmGet$members() on the new proxy builds and caches its list wrapper, and the adds
            // below write through it.
            RealmList<RealmGroupMember> membersManagedCopy = realmObjectCopy.realmGet$members();
            // The new row's list is cleared before items are appended, so only newObject's items
            // end up in it.
            membersManagedCopy.clear();
            for (int i = 0; i < membersList.size(); i++) {
                RealmGroupMember membersItem = membersList.get(i);
                // Items already copied during this operation come from the cache. The cast assumes
                // the cached value for a member item is a RealmGroupMember.
                RealmGroupMember cachemembers = (RealmGroupMember) cache.get(membersItem);
                if (cachemembers != null) {
                    membersManagedCopy.add(cachemembers);
                } else {
                    // Items missing from the cache are copied recursively with the same update and
                    // flags.
                    membersManagedCopy.add(j4.d(realm, (j4.b_2) realm.o0().j(RealmGroupMember.class), membersItem, update, cache, flags));
                }
            }
        }

        RealmList<RealmPlugin> pluginsList = newObject.realmGet$plugins();
        if (pluginsList != null) {
            RealmList<RealmPlugin> pluginsManagedCopy = realmObjectCopy.realmGet$plugins();
            // The plugins list is cleared and filled the same way as members.
            pluginsManagedCopy.clear();
            for (int i = 0; i < pluginsList.size(); i++) {
                RealmPlugin pluginsItem = pluginsList.get(i);
                RealmPlugin cachepluginslist = (RealmPlugin) cache.get(pluginsItem);
                if (cachepluginslist != null) {
                    pluginsManagedCopy.add(cachepluginslist);
                } else {
                    // Uncached plugins are copied with the caller's update flag, unlike r(), which
                    // always passes true.
                    pluginsManagedCopy.add(im_mixbox_magnet_data_db_model_RealmPluginRealmProxy.d(realm, (im_mixbox_magnet_data_db_model_RealmPluginRealmProxy.b_2) realm.o0().j(RealmPlugin.class), pluginsItem, update, cache, flags));
                }
            }
        }

        RealmGroupNotice noticeObj = newObject.realmGet$notice();
        if (noticeObj == null) {
            // The link is set explicitly, null included, so the new row's link matches the source.
            realmObjectCopy.realmSet$notice(null);
        } else {
            RealmGroupNotice cachenotice = (RealmGroupNotice) cache.get(noticeObj);
            if (cachenotice != null) {
                realmObjectCopy.realmSet$notice(cachenotice);
            } else {
                // An uncached notice is copied through l4.d with update passed on, then linked
                // through realmSet$notice.
                realmObjectCopy.realmSet$notice(l4.d(realm, (l4.b_2) realm.o0().j(RealmGroupNotice.class), noticeObj, update, cache, flags));
            }
        }

        RealmGroupConfig groupConfigObj = newObject.realmGet$groupConfig();
        if (groupConfigObj == null) {
            realmObjectCopy.realmSet$groupConfig(null);
        } else {
            RealmGroupConfig cachegroupConfig = (RealmGroupConfig) cache.get(groupConfigObj);
            if (cachegroupConfig != null) {
                realmObjectCopy.realmSet$groupConfig(cachegroupConfig);
            } else {
                // groupConfig follows the notice steps with the config proxy's d().
                realmObjectCopy.realmSet$groupConfig(im_mixbox_magnet_data_db_model_RealmGroupConfigRealmProxy.d(realm, (im_mixbox_magnet_data_db_model_RealmGroupConfigRealmProxy.b_2) realm.o0().j(RealmGroupConfig.class), groupConfigObj, update, cache, flags));
            }
        }

        Conversation conversationObj = newObject.realmGet$conversation();
        if (conversationObj == null) {
            realmObjectCopy.realmSet$conversation(null);
        } else {
            Conversation cacheconversation = (Conversation) cache.get(conversationObj);
            if (cacheconversation != null) {
                realmObjectCopy.realmSet$conversation(cacheconversation);
            } else {
                // conversation follows the notice steps with the Conversation proxy's d().
                realmObjectCopy.realmSet$conversation(im_mixbox_magnet_data_db_model_ConversationRealmProxy.d(realm, (im_mixbox_magnet_data_db_model_ConversationRealmProxy.b_2) realm.o0().j(Conversation.class), conversationObj, update, cache, flags));
            }
        }
        // The proxy returned is the one put in the cache above, so callers and later cache hits
        // share one object.
        return realmObjectCopy;
    }

    /**
     * Writes a single object by primary key and returns the row key. A managed, unfrozen object
     * from the same Realm path returns its existing row key. Otherwise the row with this id is
     * reused, or created when none exists. On a reused row, Table.B0 is called with the key.
     * Nullable fields that are null on the object are not written, so they keep whatever the row
     * holds. Non-nullable columns are always written.
     */
    public static long l(Realm realm, RealmGroup object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // The same-path check compares the n0() strings only. A frozen proxy never gets here,
            // because of the isFrozen test above.
            if (proxy.a().f() != null && proxy.a().f().n0().equals(realm.n0())) {
                return proxy.a().g().U();
            }
        }
        Table table = realm.h3(RealmGroup.class);
        // Every write below is a static Table.native* call on this pointer with the row key, not a
        // call on a Row object.
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.o0().j(RealmGroup.class);
        long pkColumnIndex = columnInfo.e;
        String primaryKeyValue = ((im_mixbox_magnet_data_db_model_RealmGroupRealmProxyInterface) object).realmGet$id();
        long rowIndex;
        if (primaryKeyValue == null) {
            // Null and string ids use separate finders, matching the lookups in d() and h().
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            // Only the table, the id column and the id are passed, so every other column is
            // written by the calls below.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // Only reached when a row with this id already exists; the key is passed to Table.B0
            // before the row is reused.
            Table.B0(primaryKeyValue);
        }
        // The row key is cached before links and lists are written, so cyclic references back to
        // this group reuse the row.
        cache.put(object, rowIndex);
        String realmGet$communityId = ((im_mixbox_magnet_data_db_model_RealmGroupRealmProxyInterface) object).realmGet$communityId();
        if (realmGet$communityId != null) {
            // Worked example: with name null on the object and "A" in a reused row, the row keeps
            // "A" because this guard skips nativeSetString. n() would write null instead.
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$communityId, false);
        }
        String realmGet$roomType = ((im_mixbox_magnet_data_db_model_RealmGroupRealmProxyInterface) object).realmGet$roomType();
        if (realmGet$roomType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$roomType, false);
        }
        String realmGet$ownerId = ((im_mixbox_magnet_data_db_model_RealmGroupRealmProxyInterface) object).realmGet$ownerId();
        if (realmGet$ownerId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$ownerId, false);
        }
        String realmGet$name = ((im_mixbox_magnet_data_db_model_RealmGroupRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$name, false);
        }
        String realmGet$membersName = ((im_mixbox_magnet_data_db_model_RealmGroupRealmProxyInterface) object).realmGet$membersName();
        if (realmGet$membersName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$membersName, false);
        }
        String realmGet$avatar = ((im_mixbox_magnet_data_db_model_RealmGroupRealmProxyInterface) object).realmGet$avatar();
        if (realmGet$avatar != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$avatar, false);
        }
        String realmGet$tags = ((im_mixbox_magnet_data_db_model_RealmGroupRealmProxyInterface) object).realmGet$tags();
        if (realmGet$tags != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$tags, false);
        }
        String realmGet$visibility = ((im_mixbox_magnet_data_db_model_RealmGroupRealmProxyInterface) object).realmGet$visibility();
        if (realmGet$visibility != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, realmGet$visibility, false);
        }
        // Non-nullable columns are written unconditionally, so the object's value always replaces
        // the stored one.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.n, rowIndex, ((im_mixbox_magnet_data_db_model_RealmGroupRealmProxyInterface) object).realmGet$certified(), false);
        String realmGet$desc = ((im_mixbox_magnet_data_db_model_RealmGroupRealmProxyInterface) object).realmGet$desc();
        if (realmGet$desc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.o, rowIndex, realmGet$desc, false);
        }
        String realmGet$qrCode = ((im_mixbox_magnet_data_db_model_RealmGroupRealmProxyInterface) object).realmGet$qrCode();
        if (realmGet$qrCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.p, rowIndex, realmGet$qrCode, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.q, rowIndex, ((im_mixbox_magnet_data_db_model_RealmGroupRealmProxyInterface) object).realmGet$memberCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.r, rowIndex, ((im_mixbox_magnet_data_db_model_RealmGroupRealmProxyInterface) object).realmGet$memberCountLimit(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.s, rowIndex, ((im_mixbox_magnet_data_db_model_RealmGroupRealmProxyInterface) object).realmGet$maxUsers(), false);
        Date realmGet$updatedAt = ((im_mixbox_magnet_data_db_model_RealmGroupRealmProxyInterface) object).realmGet$updatedAt();
        if (realmGet$updatedAt != null) {
            // Dates are written as getTime(), in milliseconds since the epoch. new Date(1500) is
            // stored as 1500.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.t, rowIndex, realmGet$updatedAt.getTime(), false);
        }
        String realmGet$memberNicknameFormat = ((im_mixbox_magnet_data_db_model_RealmGroupRealmProxyInterface) object).realmGet$memberNicknameFormat();
        if (realmGet$memberNicknameFormat != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.u, rowIndex, realmGet$memberNicknameFormat, false);
        }

        RealmList<RealmGroupMember> membersList = ((im_mixbox_magnet_data_db_model_RealmGroupRealmProxyInterface) object).realmGet$members();
        if (membersList != null) {
            // List items are appended to the row's stored list with m. The list is not cleared
            // first.
            OsList membersOsList = new OsList(table.U(rowIndex), columnInfo.v);
            for (RealmGroupMember membersItem : membersList) {
                Long cacheItemIndexmembers = cache.get(membersItem);
                if (cacheItemIndexmembers == null) {
                    // An uncached member is written first through j4.l, and the row key that call
                    // returns is what gets added to the list.
                    cacheItemIndexmembers = j4.l(realm, membersItem, cache);
                }
                membersOsList.m(cacheItemIndexmembers);
            }
        }
        // hasJoined is non-nullable and is written every time, between the two list blocks.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.w, rowIndex, ((im_mixbox_magnet_data_db_model_RealmGroupRealmProxyInterface) object).realmGet$hasJoined(), false);

        RealmList<RealmPlugin> pluginsList = ((im_mixbox_magnet_data_db_model_RealmGroupRealmProxyInterface) object).realmGet$plugins();
        if (pluginsList != null) {
            // The plugins list is added to the same way, with no P() call beforehand. n() does
            // call P() when the sizes differ.
            OsList pluginsOsList = new OsList(table.U(rowIndex), columnInfo.x);
            for (RealmPlugin pluginsItem : pluginsList) {
                Long cacheItemIndexplugins = cache.get(pluginsItem);
                if (cacheItemIndexplugins == null) {
                    cacheItemIndexplugins = im_mixbox_magnet_data_db_model_RealmPluginRealmProxy.l(realm, pluginsItem, cache);
                }
                pluginsOsList.m(cacheItemIndexplugins);
            }
        }

        RealmGroupNotice noticeObj = ((im_mixbox_magnet_data_db_model_RealmGroupRealmProxyInterface) object).realmGet$notice();
        if (noticeObj != null) {
            Long cachenotice = cache.get(noticeObj);
            if (cachenotice == null) {
                // An uncached notice is written first through l4.l, which supplies the row key to
                // link.
                cachenotice = l4.l(realm, noticeObj, cache);
            }
            // A linked object that is not yet cached is written first through its own l(), so a
            // valid row key is available to link to.
            Table.nativeSetLink(tableNativePtr, columnInfo.y, rowIndex, cachenotice, false);
        }

        RealmGroupConfig groupConfigObj = ((im_mixbox_magnet_data_db_model_RealmGroupRealmProxyInterface) object).realmGet$groupConfig();
        if (groupConfigObj != null) {
            Long cachegroupConfig = cache.get(groupConfigObj);
            if (cachegroupConfig == null) {
                cachegroupConfig = im_mixbox_magnet_data_db_model_RealmGroupConfigRealmProxy.l(realm, groupConfigObj, cache);
            }
            // The groupConfig link is only written when non-null. A null groupConfig leaves any
            // stored link in place, whereas n() nullifies it.
            Table.nativeSetLink(tableNativePtr, columnInfo.z, rowIndex, cachegroupConfig, false);
        }
        Date realmGet$userJoinTime = ((im_mixbox_magnet_data_db_model_RealmGroupRealmProxyInterface) object).realmGet$userJoinTime();
        if (realmGet$userJoinTime != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.A, rowIndex, realmGet$userJoinTime.getTime(), false);
        }
        // silence and shareMode are non-nullable and are always written.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.B, rowIndex, ((im_mixbox_magnet_data_db_model_RealmGroupRealmProxyInterface) object).realmGet$silence(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.C, rowIndex, ((im_mixbox_magnet_data_db_model_RealmGroupRealmProxyInterface) object).realmGet$shareMode(), false);
        String realmGet$checkinTemplate = ((im_mixbox_magnet_data_db_model_RealmGroupRealmProxyInterface) object).realmGet$checkinTemplate();
        if (realmGet$checkinTemplate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.D, rowIndex, realmGet$checkinTemplate, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.E, rowIndex, ((im_mixbox_magnet_data_db_model_RealmGroupRealmProxyInterface) object).realmGet$entryFeeRequired(), false);
        // entryFee is written through nativeSetLong from an int.
        Table.nativeSetLong(tableNativePtr, columnInfo.F, rowIndex, ((im_mixbox_magnet_data_db_model_RealmGroupRealmProxyInterface) object).realmGet$entryFee(), false);
        String realmGet$entryFeeDesc = ((im_mixbox_magnet_data_db_model_RealmGroupRealmProxyInterface) object).realmGet$entryFeeDesc();
        if (realmGet$entryFeeDesc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.G, rowIndex, realmGet$entryFeeDesc, false);
        }
        String realmGet$entryWayUrl = ((im_mixbox_magnet_data_db_model_RealmGroupRealmProxyInterface) object).realmGet$entryWayUrl();
        if (realmGet$entryWayUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.H, rowIndex, realmGet$entryWayUrl, false);
        }
        String realmGet$entryAuditListUrl = ((im_mixbox_magnet_data_db_model_RealmGroupRealmProxyInterface) object).realmGet$entryAuditListUrl();
        if (realmGet$entryAuditListUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.I, rowIndex, realmGet$entryAuditListUrl, false);
        }

        Conversation conversationObj = ((im_mixbox_magnet_data_db_model_RealmGroupRealmProxyInterface) object).realmGet$conversation();
        if (conversationObj != null) {
            Long cacheconversation = cache.get(conversationObj);
            if (cacheconversation == null) {
                cacheconversation = im_mixbox_magnet_data_db_model_ConversationRealmProxy.l(realm, conversationObj, cache);
            }
            // conversation is linked only when non-null, using the Conversation proxy's l() for an
            // uncached value.
            Table.nativeSetLink(tableNativePtr, columnInfo.J, rowIndex, cacheconversation, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.K, rowIndex, ((im_mixbox_magnet_data_db_model_RealmGroupRealmProxyInterface) object).realmGet$hasNewNotification(), false);
        Date realmGet$membersUpdateTime = ((im_mixbox_magnet_data_db_model_RealmGroupRealmProxyInterface) object).realmGet$membersUpdateTime();
        if (realmGet$membersUpdateTime != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.L, rowIndex, realmGet$membersUpdateTime.getTime(), false);
        }
        // hasNewApplicant is the last column written.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.M, rowIndex, ((im_mixbox_magnet_data_db_model_RealmGroupRealmProxyInterface) object).realmGet$hasNewApplicant(), false);
        // The returned row key is the same value that was put in the cache above.
        return rowIndex;
    }

    /**
     * Iterator version of l(), using the same rules for each object. Objects already in the cache
     * are skipped, so an object listed twice is written only once.
     */
    public static void m(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Table, pointer and column info are resolved once for the whole batch, not once per
        // object.
        Table table = realm.h3(RealmGroup.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.o0().j(RealmGroup.class);
        long pkColumnIndex = columnInfo.e;
        RealmModel object = null;
        while (objects.hasNext()) {
            // The cast to RealmGroup throws ClassCastException if the iterator yields an object of
            // any other model.
            object = (RealmGroup) objects.next();
            // This check runs before the managed shortcut, so an object already written during
            // this call is not touched again.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.a().f() != null && proxy.a().f().n0().equals(realm.n0())) {
                    // A managed object of the same path only records its existing row key, so a
                    // later occurrence of it in objects hits the containsKey skip.
                    cache.put(object, proxy.a().g().U());
                    continue;
                }
            }
            // From here on each object goes through the same steps as l(): id lookup, create or
            // Table.B0, cache, then every column.
            String primaryKeyValue = ((im_mixbox_magnet_data_db_model_RealmGroupRealmProxyInterface) object).realmGet$id();
            long rowIndex;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex == -1L) {
                // Two objects with the same id in one batch both reach the lookup. The second
                // finds the row made for the first and takes the Table.B0 branch.
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            } else {
                Table.B0(primaryKeyValue);
            }
            // The row key is cached before the lists and links below, as in l().
            cache.put(object, rowIndex);
            String realmGet$communityId = ((im_mixbox_magnet_data_db_model_RealmGroupRealmProxyInterface) object).realmGet$communityId();
            if (realmGet$communityId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$communityId, false);
            }
            String realmGet$roomType = ((im_mixbox_magnet_data_db_model_RealmGroupRealmProxyInterface) object).realmGet$roomType();
            if (realmGet$roomType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$roomType, false);
            }
            String realmGet$ownerId = ((im_mixbox_magnet_data_db_model_RealmGroupRealmProxyInterface) object).realmGet$ownerId();
            if (realmGet$ownerId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$ownerId, false);
            }
            String realmGet$name = ((im_mixbox_magnet_data_db_model_RealmGroupRealmProxyInterface) object).realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$name, false);
            }
            String realmGet$membersName = ((im_mixbox_magnet_data_db_model_RealmGroupRealmProxyInterface) object).realmGet$membersName();
            if (realmGet$membersName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$membersName, false);
            }
            String realmGet$avatar = ((im_mixbox_magnet_data_db_model_RealmGroupRealmProxyInterface) object).realmGet$avatar();
            if (realmGet$avatar != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$avatar, false);
            }
            String realmGet$tags = ((im_mixbox_magnet_data_db_model_RealmGroupRealmProxyInterface) object).realmGet$tags();
            if (realmGet$tags != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$tags, false);
            }
            String realmGet$visibility = ((im_mixbox_magnet_data_db_model_RealmGroupRealmProxyInterface) object).realmGet$visibility();
            if (realmGet$visibility != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, realmGet$visibility, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.n, rowIndex, ((im_mixbox_magnet_data_db_model_RealmGroupRealmProxyInterface) object).realmGet$certified(), false);
            String realmGet$desc = ((im_mixbox_magnet_data_db_model_RealmGroupRealmProxyInterface) object).realmGet$desc();
            if (realmGet$desc != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.o, rowIndex, realmGet$desc, false);
            }
            String realmGet$qrCode = ((im_mixbox_magnet_data_db_model_RealmGroupRealmProxyInterface) object).realmGet$qrCode();
            if (realmGet$qrCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.p, rowIndex, realmGet$qrCode, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.q, rowIndex, ((im_mixbox_magnet_data_db_model_RealmGroupRealmProxyInterface) object).realmGet$memberCount(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.r, rowIndex, ((im_mixbox_magnet_data_db_model_RealmGroupRealmProxyInterface) object).realmGet$memberCountLimit(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.s, rowIndex, ((im_mixbox_magnet_data_db_model_RealmGroupRealmProxyInterface) object).realmGet$maxUsers(), false);
            Date realmGet$updatedAt = ((im_mixbox_magnet_data_db_model_RealmGroupRealmProxyInterface) object).realmGet$updatedAt();
            if (realmGet$updatedAt != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.t, rowIndex, realmGet$updatedAt.getTime(), false);
            }
            String realmGet$memberNicknameFormat = ((im_mixbox_magnet_data_db_model_RealmGroupRealmProxyInterface) object).realmGet$memberNicknameFormat();
            if (realmGet$memberNicknameFormat != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.u, rowIndex, realmGet$memberNicknameFormat, false);
            }

            RealmList<RealmGroupMember> membersList = ((im_mixbox_magnet_data_db_model_RealmGroupRealmProxyInterface) object).realmGet$members();
            if (membersList != null) {
                OsList membersOsList = new OsList(table.U(rowIndex), columnInfo.v);
                for (RealmGroupMember membersItem : membersList) {
                    Long cacheItemIndexmembers = cache.get(membersItem);
                    if (cacheItemIndexmembers == null) {
                        cacheItemIndexmembers = j4.l(realm, membersItem, cache);

                    }
                    // Member row keys are added to the stored list, which is not cleared first.
                    membersOsList.m(cacheItemIndexmembers);
                }
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.w, rowIndex, ((im_mixbox_magnet_data_db_model_RealmGroupRealmProxyInterface) object).realmGet$hasJoined(), false);

            RealmList<RealmPlugin> pluginsList = ((im_mixbox_magnet_data_db_model_RealmGroupRealmProxyInterface) object).realmGet$plugins();
            if (pluginsList != null) {
                OsList pluginsOsList = new OsList(table.U(rowIndex), columnInfo.x);
                for (RealmPlugin pluginsItem : pluginsList) {
                    Long cacheItemIndexplugins = cache.get(pluginsItem);
                    if (cacheItemIndexplugins == null) {
                        cacheItemIndexplugins = im_mixbox_magnet_data_db_model_RealmPluginRealmProxy.l(realm, pluginsItem, cache);

                    }
                    pluginsOsList.m(cacheItemIndexplugins);
                }
            }

            RealmGroupNotice noticeObj = ((im_mixbox_magnet_data_db_model_RealmGroupRealmProxyInterface) object).realmGet$notice();
            if (noticeObj != null) {
                Long cachenotice = cache.get(noticeObj);
                if (cachenotice == null) {
                    cachenotice = l4.l(realm, noticeObj, cache);

                }
                // Links use the same cache-or-recurse step as in l(), with l4.l for an uncached
                // notice.
                Table.nativeSetLink(tableNativePtr, columnInfo.y, rowIndex, cachenotice, false);
            }

            RealmGroupConfig groupConfigObj = ((im_mixbox_magnet_data_db_model_RealmGroupRealmProxyInterface) object).realmGet$groupConfig();
            if (groupConfigObj != null) {
                Long cachegroupConfig = cache.get(groupConfigObj);
                if (cachegroupConfig == null) {
                    cachegroupConfig = im_mixbox_magnet_data_db_model_RealmGroupConfigRealmProxy.l(realm, groupConfigObj, cache);

                }
                Table.nativeSetLink(tableNativePtr, columnInfo.z, rowIndex, cachegroupConfig, false);
            }
            Date realmGet$userJoinTime = ((im_mixbox_magnet_data_db_model_RealmGroupRealmProxyInterface) object).realmGet$userJoinTime();
            if (realmGet$userJoinTime != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.A, rowIndex, realmGet$userJoinTime.getTime(), false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.B, rowIndex, ((im_mixbox_magnet_data_db_model_RealmGroupRealmProxyInterface) object).realmGet$silence(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.C, rowIndex, ((im_mixbox_magnet_data_db_model_RealmGroupRealmProxyInterface) object).realmGet$shareMode(), false);
            String realmGet$checkinTemplate = ((im_mixbox_magnet_data_db_model_RealmGroupRealmProxyInterface) object).realmGet$checkinTemplate();
            if (realmGet$checkinTemplate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.D, rowIndex, realmGet$checkinTemplate, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.E, rowIndex, ((im_mixbox_magnet_data_db_model_RealmGroupRealmProxyInterface) object).realmGet$entryFeeRequired(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.F, rowIndex, ((im_mixbox_magnet_data_db_model_RealmGroupRealmProxyInterface) object).realmGet$entryFee(), false);
            String realmGet$entryFeeDesc = ((im_mixbox_magnet_data_db_model_RealmGroupRealmProxyInterface) object).realmGet$entryFeeDesc();
            if (realmGet$entryFeeDesc != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.G, rowIndex, realmGet$entryFeeDesc, false);
            }
            String realmGet$entryWayUrl = ((im_mixbox_magnet_data_db_model_RealmGroupRealmProxyInterface) object).realmGet$entryWayUrl();
            if (realmGet$entryWayUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.H, rowIndex, realmGet$entryWayUrl, false);
            }
            String realmGet$entryAuditListUrl = ((im_mixbox_magnet_data_db_model_RealmGroupRealmProxyInterface) object).realmGet$entryAuditListUrl();
            if (realmGet$entryAuditListUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.I, rowIndex, realmGet$entryAuditListUrl, false);
            }

            Conversation conversationObj = ((im_mixbox_magnet_data_db_model_RealmGroupRealmProxyInterface) object).realmGet$conversation();
            if (conversationObj != null) {
                Long cacheconversation = cache.get(conversationObj);
                if (cacheconversation == null) {
                    cacheconversation = im_mixbox_magnet_data_db_model_ConversationRealmProxy.l(realm, conversationObj, cache);

                }
                Table.nativeSetLink(tableNativePtr, columnInfo.J, rowIndex, cacheconversation, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.K, rowIndex, ((im_mixbox_magnet_data_db_model_RealmGroupRealmProxyInterface) object).realmGet$hasNewNotification(), false);
            Date realmGet$membersUpdateTime = ((im_mixbox_magnet_data_db_model_RealmGroupRealmProxyInterface) object).realmGet$membersUpdateTime();
            if (realmGet$membersUpdateTime != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.L, rowIndex, realmGet$membersUpdateTime.getTime(), false);
            }
            // m() returns nothing, so the row keys written here are only available through the
            // cache.
            Table.nativeSetBoolean(tableNativePtr, columnInfo.M, rowIndex, ((im_mixbox_magnet_data_db_model_RealmGroupRealmProxyInterface) object).realmGet$hasNewApplicant(), false);
        }
    }

    /**
     * Same as l(), except every field is written. A null value becomes a null column or a
     * nullified link, and both lists are rewritten to match the object. The result is that the row
     * mirrors the object, instead of only gaining its non-null values.
     */
    public static long n(Realm realm, RealmGroup object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null && proxy.a().f().n0().equals(realm.n0())) {
                return proxy.a().g().U();
            }
        }
        Table table = realm.h3(RealmGroup.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.o0().j(RealmGroup.class);
        long pkColumnIndex = columnInfo.e;
        String primaryKeyValue = ((im_mixbox_magnet_data_db_model_RealmGroupRealmProxyInterface) object).realmGet$id();
        long rowIndex;
        if (primaryKeyValue == null) {
            // The id lookup matches l() exactly. Only the handling after it differs.
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Unlike l(), there is no B0 call when the row already exists. The existing row is simply
        // overwritten.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // Cached before any list or link is followed, so cyclic references reuse this row key.
        cache.put(object, rowIndex);
        String realmGet$communityId = ((im_mixbox_magnet_data_db_model_RealmGroupRealmProxyInterface) object).realmGet$communityId();
        if (realmGet$communityId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$communityId, false);
        } else {
            // A null string is written as null. Worked example: name null on the object and "A" in
            // the row leaves the column null after n(), while l() would keep "A".
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        String realmGet$roomType = ((im_mixbox_magnet_data_db_model_RealmGroupRealmProxyInterface) object).realmGet$roomType();
        if (realmGet$roomType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$roomType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        String realmGet$ownerId = ((im_mixbox_magnet_data_db_model_RealmGroupRealmProxyInterface) object).realmGet$ownerId();
        if (realmGet$ownerId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$ownerId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
        }
        String realmGet$name = ((im_mixbox_magnet_data_db_model_RealmGroupRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
        }
        String realmGet$membersName = ((im_mixbox_magnet_data_db_model_RealmGroupRealmProxyInterface) object).realmGet$membersName();
        if (realmGet$membersName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$membersName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
        }
        String realmGet$avatar = ((im_mixbox_magnet_data_db_model_RealmGroupRealmProxyInterface) object).realmGet$avatar();
        if (realmGet$avatar != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$avatar, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
        }
        String realmGet$tags = ((im_mixbox_magnet_data_db_model_RealmGroupRealmProxyInterface) object).realmGet$tags();
        if (realmGet$tags != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$tags, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
        }
        String realmGet$visibility = ((im_mixbox_magnet_data_db_model_RealmGroupRealmProxyInterface) object).realmGet$visibility();
        if (realmGet$visibility != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, realmGet$visibility, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.m, rowIndex, false);
        }
        // Non-nullable columns are written the same way as in l().
        Table.nativeSetBoolean(tableNativePtr, columnInfo.n, rowIndex, ((im_mixbox_magnet_data_db_model_RealmGroupRealmProxyInterface) object).realmGet$certified(), false);
        String realmGet$desc = ((im_mixbox_magnet_data_db_model_RealmGroupRealmProxyInterface) object).realmGet$desc();
        if (realmGet$desc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.o, rowIndex, realmGet$desc, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.o, rowIndex, false);
        }
        String realmGet$qrCode = ((im_mixbox_magnet_data_db_model_RealmGroupRealmProxyInterface) object).realmGet$qrCode();
        if (realmGet$qrCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.p, rowIndex, realmGet$qrCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.p, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.q, rowIndex, ((im_mixbox_magnet_data_db_model_RealmGroupRealmProxyInterface) object).realmGet$memberCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.r, rowIndex, ((im_mixbox_magnet_data_db_model_RealmGroupRealmProxyInterface) object).realmGet$memberCountLimit(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.s, rowIndex, ((im_mixbox_magnet_data_db_model_RealmGroupRealmProxyInterface) object).realmGet$maxUsers(), false);
        Date realmGet$updatedAt = ((im_mixbox_magnet_data_db_model_RealmGroupRealmProxyInterface) object).realmGet$updatedAt();
        if (realmGet$updatedAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.t, rowIndex, realmGet$updatedAt.getTime(), false);
        } else {
            // A null date becomes a null column through nativeSetNull.
            Table.nativeSetNull(tableNativePtr, columnInfo.t, rowIndex, false);
        }
        String realmGet$memberNicknameFormat = ((im_mixbox_magnet_data_db_model_RealmGroupRealmProxyInterface) object).realmGet$memberNicknameFormat();
        if (realmGet$memberNicknameFormat != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.u, rowIndex, realmGet$memberNicknameFormat, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.u, rowIndex, false);
        }

        // Equal-length lists are overwritten slot by slot with d0. Any other case clears the
        // stored list with P(). A null list on the object leaves the stored list empty.
        OsList membersOsList = new OsList(table.U(rowIndex), columnInfo.v);
        RealmList<RealmGroupMember> membersList = ((im_mixbox_magnet_data_db_model_RealmGroupRealmProxyInterface) object).realmGet$members();
        if (membersList != null && membersList.size() == membersOsList.g0()) {
            // Lists of equal length are overwritten element by element.
            int objectCount = membersList.size();
            for (int i = 0; i < objectCount; i++) {
                RealmGroupMember membersItem = membersList.get(i);
                Long cacheItemIndexmembers = cache.get(membersItem);
                if (cacheItemIndexmembers == null) {
                    // Uncached members go through j4.n rather than j4.l, so nested objects are
                    // also written with the n rules.
                    cacheItemIndexmembers = j4.n(realm, membersItem, cache);
                }
                membersOsList.d0(i, cacheItemIndexmembers);
            }
        } else {
            // Worked example: a stored list of 3 and an object list of 2 reach P() and then two
            // additions. A null object list reaches P() and nothing is added.
            membersOsList.P();
            if (membersList != null) {
                for (RealmGroupMember membersItem : membersList) {
                    Long cacheItemIndexmembers = cache.get(membersItem);
                    if (cacheItemIndexmembers == null) {
                        cacheItemIndexmembers = j4.n(realm, membersItem, cache);
                    }
                    membersOsList.m(cacheItemIndexmembers);
                }
            }
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.w, rowIndex, ((im_mixbox_magnet_data_db_model_RealmGroupRealmProxyInterface) object).realmGet$hasJoined(), false);

        // A new OsList is built for column x of the same row.
        OsList pluginsOsList = new OsList(table.U(rowIndex), columnInfo.x);
        RealmList<RealmPlugin> pluginsList = ((im_mixbox_magnet_data_db_model_RealmGroupRealmProxyInterface) object).realmGet$plugins();
        if (pluginsList != null && pluginsList.size() == pluginsOsList.g0()) {
            // Lists of equal length are overwritten element by element.
            int objectCount = pluginsList.size();
            for (int i = 0; i < objectCount; i++) {
                RealmPlugin pluginsItem = pluginsList.get(i);
                Long cacheItemIndexplugins = cache.get(pluginsItem);
                if (cacheItemIndexplugins == null) {
                    // Uncached plugins go through the plugin proxy's n().
                    cacheItemIndexplugins = im_mixbox_magnet_data_db_model_RealmPluginRealmProxy.n(realm, pluginsItem, cache);
                }
                pluginsOsList.d0(i, cacheItemIndexplugins);
            }
        } else {
            pluginsOsList.P();
            if (pluginsList != null) {
                for (RealmPlugin pluginsItem : pluginsList) {
                    Long cacheItemIndexplugins = cache.get(pluginsItem);
                    if (cacheItemIndexplugins == null) {
                        cacheItemIndexplugins = im_mixbox_magnet_data_db_model_RealmPluginRealmProxy.n(realm, pluginsItem, cache);
                    }
                    pluginsOsList.m(cacheItemIndexplugins);
                }
            }
        }

        RealmGroupNotice noticeObj = ((im_mixbox_magnet_data_db_model_RealmGroupRealmProxyInterface) object).realmGet$notice();
        if (noticeObj != null) {
            Long cachenotice = cache.get(noticeObj);
            if (cachenotice == null) {
                cachenotice = l4.n(realm, noticeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.y, rowIndex, cachenotice, false);
        } else {
            // A null link on the object nullifies the stored link instead of keeping it.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.y, rowIndex);
        }

        RealmGroupConfig groupConfigObj = ((im_mixbox_magnet_data_db_model_RealmGroupRealmProxyInterface) object).realmGet$groupConfig();
        if (groupConfigObj != null) {
            Long cachegroupConfig = cache.get(groupConfigObj);
            if (cachegroupConfig == null) {
                cachegroupConfig = im_mixbox_magnet_data_db_model_RealmGroupConfigRealmProxy.n(realm, groupConfigObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.z, rowIndex, cachegroupConfig, false);
        } else {
            // A null groupConfig nullifies the stored link, where l() would leave it in place.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.z, rowIndex);
        }
        Date realmGet$userJoinTime = ((im_mixbox_magnet_data_db_model_RealmGroupRealmProxyInterface) object).realmGet$userJoinTime();
        if (realmGet$userJoinTime != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.A, rowIndex, realmGet$userJoinTime.getTime(), false);
        } else {
            // A null userJoinTime is written as null.
            Table.nativeSetNull(tableNativePtr, columnInfo.A, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.B, rowIndex, ((im_mixbox_magnet_data_db_model_RealmGroupRealmProxyInterface) object).realmGet$silence(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.C, rowIndex, ((im_mixbox_magnet_data_db_model_RealmGroupRealmProxyInterface) object).realmGet$shareMode(), false);
        String realmGet$checkinTemplate = ((im_mixbox_magnet_data_db_model_RealmGroupRealmProxyInterface) object).realmGet$checkinTemplate();
        if (realmGet$checkinTemplate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.D, rowIndex, realmGet$checkinTemplate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.D, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.E, rowIndex, ((im_mixbox_magnet_data_db_model_RealmGroupRealmProxyInterface) object).realmGet$entryFeeRequired(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.F, rowIndex, ((im_mixbox_magnet_data_db_model_RealmGroupRealmProxyInterface) object).realmGet$entryFee(), false);
        String realmGet$entryFeeDesc = ((im_mixbox_magnet_data_db_model_RealmGroupRealmProxyInterface) object).realmGet$entryFeeDesc();
        if (realmGet$entryFeeDesc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.G, rowIndex, realmGet$entryFeeDesc, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.G, rowIndex, false);
        }
        String realmGet$entryWayUrl = ((im_mixbox_magnet_data_db_model_RealmGroupRealmProxyInterface) object).realmGet$entryWayUrl();
        if (realmGet$entryWayUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.H, rowIndex, realmGet$entryWayUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.H, rowIndex, false);
        }
        String realmGet$entryAuditListUrl = ((im_mixbox_magnet_data_db_model_RealmGroupRealmProxyInterface) object).realmGet$entryAuditListUrl();
        if (realmGet$entryAuditListUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.I, rowIndex, realmGet$entryAuditListUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.I, rowIndex, false);
        }

        Conversation conversationObj = ((im_mixbox_magnet_data_db_model_RealmGroupRealmProxyInterface) object).realmGet$conversation();
        if (conversationObj != null) {
            Long cacheconversation = cache.get(conversationObj);
            if (cacheconversation == null) {
                cacheconversation = im_mixbox_magnet_data_db_model_ConversationRealmProxy.n(realm, conversationObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.J, rowIndex, cacheconversation, false);
        } else {
            // A null conversation nullifies the stored link.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.J, rowIndex);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.K, rowIndex, ((im_mixbox_magnet_data_db_model_RealmGroupRealmProxyInterface) object).realmGet$hasNewNotification(), false);
        Date realmGet$membersUpdateTime = ((im_mixbox_magnet_data_db_model_RealmGroupRealmProxyInterface) object).realmGet$membersUpdateTime();
        if (realmGet$membersUpdateTime != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.L, rowIndex, realmGet$membersUpdateTime.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.L, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.M, rowIndex, ((im_mixbox_magnet_data_db_model_RealmGroupRealmProxyInterface) object).realmGet$hasNewApplicant(), false);
        // The returned key is the same value that was cached above.
        return rowIndex;
    }

    /**
     * Iterator version of n(). Cached objects and managed objects of the same Realm path are
     * recorded and skipped.
     */
    public static void o(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Table, pointer and column info are resolved once for the whole batch.
        Table table = realm.h3(RealmGroup.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.o0().j(RealmGroup.class);
        long pkColumnIndex = columnInfo.e;
        RealmModel object = null;
        while (objects.hasNext()) {
            object = (RealmGroup) objects.next();
            // Objects already in the cache, whether written earlier in this batch or passed in by
            // the caller, are skipped entirely.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.a().f() != null && proxy.a().f().n0().equals(realm.n0())) {
                    // Managed objects of the same path are only recorded and never rewritten.
                    cache.put(object, proxy.a().g().U());
                    continue;
                }
            }
            String primaryKeyValue = ((im_mixbox_magnet_data_db_model_RealmGroupRealmProxyInterface) object).realmGet$id();
            long rowIndex;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex == -1L) {
                // As in n(), a found row gets no Table.B0 call and is rewritten directly.
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$communityId = ((im_mixbox_magnet_data_db_model_RealmGroupRealmProxyInterface) object).realmGet$communityId();
            if (realmGet$communityId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$communityId, false);
            } else {
                // Null strings become null columns, following n().
                Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
            }
            String realmGet$roomType = ((im_mixbox_magnet_data_db_model_RealmGroupRealmProxyInterface) object).realmGet$roomType();
            if (realmGet$roomType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$roomType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
            }
            String realmGet$ownerId = ((im_mixbox_magnet_data_db_model_RealmGroupRealmProxyInterface) object).realmGet$ownerId();
            if (realmGet$ownerId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$ownerId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
            }
            String realmGet$name = ((im_mixbox_magnet_data_db_model_RealmGroupRealmProxyInterface) object).realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
            }
            String realmGet$membersName = ((im_mixbox_magnet_data_db_model_RealmGroupRealmProxyInterface) object).realmGet$membersName();
            if (realmGet$membersName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$membersName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
            }
            String realmGet$avatar = ((im_mixbox_magnet_data_db_model_RealmGroupRealmProxyInterface) object).realmGet$avatar();
            if (realmGet$avatar != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$avatar, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
            }
            String realmGet$tags = ((im_mixbox_magnet_data_db_model_RealmGroupRealmProxyInterface) object).realmGet$tags();
            if (realmGet$tags != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$tags, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
            }
            String realmGet$visibility = ((im_mixbox_magnet_data_db_model_RealmGroupRealmProxyInterface) object).realmGet$visibility();
            if (realmGet$visibility != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, realmGet$visibility, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.m, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.n, rowIndex, ((im_mixbox_magnet_data_db_model_RealmGroupRealmProxyInterface) object).realmGet$certified(), false);
            String realmGet$desc = ((im_mixbox_magnet_data_db_model_RealmGroupRealmProxyInterface) object).realmGet$desc();
            if (realmGet$desc != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.o, rowIndex, realmGet$desc, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.o, rowIndex, false);
            }
            String realmGet$qrCode = ((im_mixbox_magnet_data_db_model_RealmGroupRealmProxyInterface) object).realmGet$qrCode();
            if (realmGet$qrCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.p, rowIndex, realmGet$qrCode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.p, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.q, rowIndex, ((im_mixbox_magnet_data_db_model_RealmGroupRealmProxyInterface) object).realmGet$memberCount(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.r, rowIndex, ((im_mixbox_magnet_data_db_model_RealmGroupRealmProxyInterface) object).realmGet$memberCountLimit(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.s, rowIndex, ((im_mixbox_magnet_data_db_model_RealmGroupRealmProxyInterface) object).realmGet$maxUsers(), false);
            Date realmGet$updatedAt = ((im_mixbox_magnet_data_db_model_RealmGroupRealmProxyInterface) object).realmGet$updatedAt();
            if (realmGet$updatedAt != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.t, rowIndex, realmGet$updatedAt.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.t, rowIndex, false);
            }
            String realmGet$memberNicknameFormat = ((im_mixbox_magnet_data_db_model_RealmGroupRealmProxyInterface) object).realmGet$memberNicknameFormat();
            if (realmGet$memberNicknameFormat != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.u, rowIndex, realmGet$memberNicknameFormat, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.u, rowIndex, false);
            }

            // Lists are rebuilt for each object in turn with n()'s equal-length rule.
            OsList membersOsList = new OsList(table.U(rowIndex), columnInfo.v);
            RealmList<RealmGroupMember> membersList = ((im_mixbox_magnet_data_db_model_RealmGroupRealmProxyInterface) object).realmGet$members();
            if (membersList != null && membersList.size() == membersOsList.g0()) {
                // Lists of equal length are overwritten element by element.
                int objectCount = membersList.size();
                for (int i = 0; i < objectCount; i++) {
                    RealmGroupMember membersItem = membersList.get(i);
                    Long cacheItemIndexmembers = cache.get(membersItem);
                    if (cacheItemIndexmembers == null) {
                        cacheItemIndexmembers = j4.n(realm, membersItem, cache);
                    }
                    membersOsList.d0(i, cacheItemIndexmembers);
                }
            } else {
                // Unequal lengths or a null object list reach P() first.
                membersOsList.P();
                if (membersList != null) {
                    for (RealmGroupMember membersItem : membersList) {
                        Long cacheItemIndexmembers = cache.get(membersItem);
                        if (cacheItemIndexmembers == null) {
                            cacheItemIndexmembers = j4.n(realm, membersItem, cache);
                        }
                        membersOsList.m(cacheItemIndexmembers);
                    }
                }
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.w, rowIndex, ((im_mixbox_magnet_data_db_model_RealmGroupRealmProxyInterface) object).realmGet$hasJoined(), false);

            OsList pluginsOsList = new OsList(table.U(rowIndex), columnInfo.x);
            RealmList<RealmPlugin> pluginsList = ((im_mixbox_magnet_data_db_model_RealmGroupRealmProxyInterface) object).realmGet$plugins();
            if (pluginsList != null && pluginsList.size() == pluginsOsList.g0()) {
                // Lists of equal length are overwritten element by element.
                int objectCount = pluginsList.size();
                for (int i = 0; i < objectCount; i++) {
                    RealmPlugin pluginsItem = pluginsList.get(i);
                    Long cacheItemIndexplugins = cache.get(pluginsItem);
                    if (cacheItemIndexplugins == null) {
                        cacheItemIndexplugins = im_mixbox_magnet_data_db_model_RealmPluginRealmProxy.n(realm, pluginsItem, cache);
                    }
                    pluginsOsList.d0(i, cacheItemIndexplugins);
                }
            } else {
                pluginsOsList.P();
                if (pluginsList != null) {
                    for (RealmPlugin pluginsItem : pluginsList) {
                        Long cacheItemIndexplugins = cache.get(pluginsItem);
                        if (cacheItemIndexplugins == null) {
                            cacheItemIndexplugins = im_mixbox_magnet_data_db_model_RealmPluginRealmProxy.n(realm, pluginsItem, cache);
                        }
                        pluginsOsList.m(cacheItemIndexplugins);
                    }
                }
            }

            RealmGroupNotice noticeObj = ((im_mixbox_magnet_data_db_model_RealmGroupRealmProxyInterface) object).realmGet$notice();
            if (noticeObj != null) {
                Long cachenotice = cache.get(noticeObj);
                if (cachenotice == null) {
                    cachenotice = l4.n(realm, noticeObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.y, rowIndex, cachenotice, false);
            } else {
                // A null notice nullifies the stored link.
                Table.nativeNullifyLink(tableNativePtr, columnInfo.y, rowIndex);
            }

            RealmGroupConfig groupConfigObj = ((im_mixbox_magnet_data_db_model_RealmGroupRealmProxyInterface) object).realmGet$groupConfig();
            if (groupConfigObj != null) {
                Long cachegroupConfig = cache.get(groupConfigObj);
                if (cachegroupConfig == null) {
                    cachegroupConfig = im_mixbox_magnet_data_db_model_RealmGroupConfigRealmProxy.n(realm, groupConfigObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.z, rowIndex, cachegroupConfig, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.z, rowIndex);
            }
            Date realmGet$userJoinTime = ((im_mixbox_magnet_data_db_model_RealmGroupRealmProxyInterface) object).realmGet$userJoinTime();
            if (realmGet$userJoinTime != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.A, rowIndex, realmGet$userJoinTime.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.A, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.B, rowIndex, ((im_mixbox_magnet_data_db_model_RealmGroupRealmProxyInterface) object).realmGet$silence(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.C, rowIndex, ((im_mixbox_magnet_data_db_model_RealmGroupRealmProxyInterface) object).realmGet$shareMode(), false);
            String realmGet$checkinTemplate = ((im_mixbox_magnet_data_db_model_RealmGroupRealmProxyInterface) object).realmGet$checkinTemplate();
            if (realmGet$checkinTemplate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.D, rowIndex, realmGet$checkinTemplate, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.D, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.E, rowIndex, ((im_mixbox_magnet_data_db_model_RealmGroupRealmProxyInterface) object).realmGet$entryFeeRequired(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.F, rowIndex, ((im_mixbox_magnet_data_db_model_RealmGroupRealmProxyInterface) object).realmGet$entryFee(), false);
            String realmGet$entryFeeDesc = ((im_mixbox_magnet_data_db_model_RealmGroupRealmProxyInterface) object).realmGet$entryFeeDesc();
            if (realmGet$entryFeeDesc != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.G, rowIndex, realmGet$entryFeeDesc, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.G, rowIndex, false);
            }
            String realmGet$entryWayUrl = ((im_mixbox_magnet_data_db_model_RealmGroupRealmProxyInterface) object).realmGet$entryWayUrl();
            if (realmGet$entryWayUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.H, rowIndex, realmGet$entryWayUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.H, rowIndex, false);
            }
            String realmGet$entryAuditListUrl = ((im_mixbox_magnet_data_db_model_RealmGroupRealmProxyInterface) object).realmGet$entryAuditListUrl();
            if (realmGet$entryAuditListUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.I, rowIndex, realmGet$entryAuditListUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.I, rowIndex, false);
            }

            Conversation conversationObj = ((im_mixbox_magnet_data_db_model_RealmGroupRealmProxyInterface) object).realmGet$conversation();
            if (conversationObj != null) {
                Long cacheconversation = cache.get(conversationObj);
                if (cacheconversation == null) {
                    cacheconversation = im_mixbox_magnet_data_db_model_ConversationRealmProxy.n(realm, conversationObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.J, rowIndex, cacheconversation, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.J, rowIndex);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.K, rowIndex, ((im_mixbox_magnet_data_db_model_RealmGroupRealmProxyInterface) object).realmGet$hasNewNotification(), false);
            Date realmGet$membersUpdateTime = ((im_mixbox_magnet_data_db_model_RealmGroupRealmProxyInterface) object).realmGet$membersUpdateTime();
            if (realmGet$membersUpdateTime != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.L, rowIndex, realmGet$membersUpdateTime.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.L, rowIndex, false);
            }
            // hasNewApplicant ends the write for one object. o() returns nothing.
            Table.nativeSetBoolean(tableNativePtr, columnInfo.M, rowIndex, ((im_mixbox_magnet_data_db_model_RealmGroupRealmProxyInterface) object).realmGet$hasNewApplicant(), false);
        }
    }

    /**
     * Makes an unmanaged copy, following links down to maxDepth. It returns null for a null object
     * or when currentDepth > maxDepth. For example, with maxDepth 1 the group's lists are copied
     * one level deep, and the objects in them get their own links cut at the next level.
     */
    public static RealmGroup f(RealmGroup realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Worked example: a call with currentDepth 2 and maxDepth 1 returns null at once, so the
        // caller receives a null element or link.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache is keyed by the managed object and records the depth at which its copy was
        // made.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RealmGroup unmanagedObject;
        if (cachedObject == null) {
            // A new RealmGroup is created and cached with its depth before any field is read, so a
            // link back to this group met while copying reuses it.
            unmanagedObject = new RealmGroup();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse a copy already made at this depth or a shallower one
            if (currentDepth >= cachedObject.a) {
                // Worked example: a copy cached at depth 1 and reached again at depth 3 gives 3 >=
                // 1, so the cached copy is returned untouched.
                return (RealmGroup) cachedObject.b;
            }
            unmanagedObject = (RealmGroup) cachedObject.b;
            // Worked example: a copy made at depth 2 and reached again at depth 1 is refilled
            // below in place, with depth 1 recorded, so its lists and links may now go one level
            // deeper.
            cachedObject.a = currentDepth;
        }
        // Read from the proxy state. The realmObject passed in is therefore expected to be a
        // managed proxy.
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).a().f();
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        // Scalar fields are copied one by one from the managed getters into the unmanaged setters,
        // with strings and dates passed exactly as the getters return them.
        unmanagedObject.realmSet$communityId(realmObject.realmGet$communityId());
        unmanagedObject.realmSet$roomType(realmObject.realmGet$roomType());
        unmanagedObject.realmSet$ownerId(realmObject.realmGet$ownerId());
        unmanagedObject.realmSet$name(realmObject.realmGet$name());
        unmanagedObject.realmSet$membersName(realmObject.realmGet$membersName());
        unmanagedObject.realmSet$avatar(realmObject.realmGet$avatar());
        unmanagedObject.realmSet$tags(realmObject.realmGet$tags());
        unmanagedObject.realmSet$visibility(realmObject.realmGet$visibility());
        unmanagedObject.realmSet$certified(realmObject.realmGet$certified());
        unmanagedObject.realmSet$desc(realmObject.realmGet$desc());
        unmanagedObject.realmSet$qrCode(realmObject.realmGet$qrCode());
        unmanagedObject.realmSet$memberCount(realmObject.realmGet$memberCount());
        unmanagedObject.realmSet$memberCountLimit(realmObject.realmGet$memberCountLimit());
        unmanagedObject.realmSet$maxUsers(realmObject.realmGet$maxUsers());
        unmanagedObject.realmSet$updatedAt(realmObject.realmGet$updatedAt());
        unmanagedObject.realmSet$memberNicknameFormat(realmObject.realmGet$memberNicknameFormat());

        // At the depth limit, lists are set to null rather than to an empty list, so callers can
        // tell "not loaded" from "empty".
        if (currentDepth == maxDepth) {
            // Worked example: f(group, 0, 0, cache) sets members and plugins to null and copies no
            // list item.
            unmanagedObject.realmSet$members(null);
        } else {
            RealmList<RealmGroupMember> managedmembersList = realmObject.realmGet$members();
            RealmList<RealmGroupMember> unmanagedmembersList = new RealmList<RealmGroupMember>();
            unmanagedObject.realmSet$members(unmanagedmembersList);
            int nextDepth = currentDepth + 1;
            // The size is read once before the loop. Each item is copied at nextDepth through j4.f
            // and added at the same position.
            int size = managedmembersList.size();
            for (int i = 0; i < size; i++) {
                RealmGroupMember item = j4.f(managedmembersList.get(i), nextDepth, maxDepth, cache);
                unmanagedmembersList.add(item);
            }
        }
        // hasJoined is copied between the two lists, following the order of the fields in g().
        unmanagedObject.realmSet$hasJoined(realmObject.realmGet$hasJoined());

        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$plugins(null);
        } else {
            RealmList<RealmPlugin> managedpluginsList = realmObject.realmGet$plugins();
            RealmList<RealmPlugin> unmanagedpluginsList = new RealmList<RealmPlugin>();
            unmanagedObject.realmSet$plugins(unmanagedpluginsList);
            int nextDepth = currentDepth + 1;
            int size = managedpluginsList.size();
            for (int i = 0; i < size; i++) {
                // Plugins are copied with the plugin proxy's f() at nextDepth, after an empty list
                // has been set.
                RealmPlugin item = im_mixbox_magnet_data_db_model_RealmPluginRealmProxy.f(managedpluginsList.get(i), nextDepth, maxDepth, cache);
                unmanagedpluginsList.add(item);
            }
        }

        // Links are always passed down one level. The child copier returns null once the next
        // depth exceeds maxDepth.
        unmanagedObject.realmSet$notice(l4.f(realmObject.realmGet$notice(), currentDepth + 1, maxDepth, cache));
        // groupConfig is passed down at currentDepth + 1, like notice.
        unmanagedObject.realmSet$groupConfig(im_mixbox_magnet_data_db_model_RealmGroupConfigRealmProxy.f(realmObject.realmGet$groupConfig(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$userJoinTime(realmObject.realmGet$userJoinTime());
        unmanagedObject.realmSet$silence(realmObject.realmGet$silence());
        unmanagedObject.realmSet$shareMode(realmObject.realmGet$shareMode());
        unmanagedObject.realmSet$checkinTemplate(realmObject.realmGet$checkinTemplate());
        unmanagedObject.realmSet$entryFeeRequired(realmObject.realmGet$entryFeeRequired());
        unmanagedObject.realmSet$entryFee(realmObject.realmGet$entryFee());
        unmanagedObject.realmSet$entryFeeDesc(realmObject.realmGet$entryFeeDesc());
        unmanagedObject.realmSet$entryWayUrl(realmObject.realmGet$entryWayUrl());
        unmanagedObject.realmSet$entryAuditListUrl(realmObject.realmGet$entryAuditListUrl());
        // conversation is passed down at currentDepth + 1 through the Conversation proxy's f().
        unmanagedObject.realmSet$conversation(im_mixbox_magnet_data_db_model_ConversationRealmProxy.f(realmObject.realmGet$conversation(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$hasNewNotification(realmObject.realmGet$hasNewNotification());
        unmanagedObject.realmSet$membersUpdateTime(realmObject.realmGet$membersUpdateTime());
        unmanagedObject.realmSet$hasNewApplicant(realmObject.realmGet$hasNewApplicant());

        // Returns the copy that is also held in the cache, so any later call at the same or a
        // greater depth gets this instance.
        return unmanagedObject;
    }

    /**
     * Returns the proxy state. It is null until b() has run.
     */
    @Override
    public ProxyState<?> a() {
        return b;
    }

    /**
     * Hash built from the Realm path, the table name and the row key. It agrees with equals, which
     * compares those same parts. The row key is folded to 32 bits as (int)(r ^ (r >>> 32)); for
     * example, row key 5 gives 5.
     */
    @Override
    public int hashCode() {
        // This reads b, so it assumes a proxy that has been initialised. A null path or table name
        // adds 0 to the hash.
        String realmName = b.f().n0();
        // The table name comes from the Row's table through c().P().
        String tableName = b.g().c().P();
        long rowIndex = b.g().U();

        // Worked example: with a null path and a null table name, 17 becomes 527, then 16337, then
        // 31*16337 plus the folded row key, so row key 5 gives 506452.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Worked example of the fold: row key 4294967297 gives 4294967297 ^ 1 = 4294967296, which
        // casts to int 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they share the Realm path, the y0 flag and the version, and point
     * at the same table and row key. Field values are never compared. Two proxies of the same row
     * at different versions are not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The classes must match exactly, so a plain RealmGroup, or any other subclass, never
        // equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        im_mixbox_magnet_data_db_model_RealmGroupRealmProxy aRealmGroup = (im_mixbox_magnet_data_db_model_RealmGroupRealmProxy)o;

        // Both proxies' b fields are dereferenced, so both proxies must have been initialised.
        BaseRealm otherRealm = aRealmGroup.b.f();
        BaseRealm thisRealm = b.f();
        String path1 = thisRealm.n0();
        String path2 = otherRealm.n0();
        // Paths are compared null-safely, so two null paths count as equal here.
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        // Mixed y0 states are never equal, even on the same row.
        if (thisRealm.y0() != otherRealm.y0()) return false;
        // A version mismatch makes the objects unequal even when path, table and row all match.
        if (!thisRealm.e.getVersionID().equals(otherRealm.e.getVersionID())) {
            return false;
        }

        String tableName = b.g().c().P();
        String otherTableName = aRealmGroup.b.g().c().P();
        // Table names are compared null-safely, the same way as paths.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Finally the row keys must be identical. Equal column values in different rows do not
        // count.
        if (b.g().U() != aRealmGroup.b.g().U()) return false;

        return true;
    }

    /**
     * Invalid objects print a fixed text, so no column is read from a deleted or closed row.
     */
    @Override
    public String toString() {
        // RealmObject.isValid is checked first, so no getter runs on an invalid object.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Worked example: a valid group with id "g1" and no communityId starts "RealmGroup =
        // proxy[{id:g1},{communityId:null},".
        StringBuilder stringBuilder = new StringBuilder("RealmGroup = proxy[");
        stringBuilder.append("{id:");
        // Each string getter runs twice, once for the null test and once for the value, so every
        // such field is read from the row twice.
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{communityId:");
        stringBuilder.append(realmGet$communityId() != null ? realmGet$communityId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{roomType:");
        stringBuilder.append(realmGet$roomType() != null ? realmGet$roomType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ownerId:");
        stringBuilder.append(realmGet$ownerId() != null ? realmGet$ownerId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{membersName:");
        stringBuilder.append(realmGet$membersName() != null ? realmGet$membersName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{avatar:");
        stringBuilder.append(realmGet$avatar() != null ? realmGet$avatar() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tags:");
        stringBuilder.append(realmGet$tags() != null ? realmGet$tags() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{visibility:");
        stringBuilder.append(realmGet$visibility() != null ? realmGet$visibility() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{certified:");
        // Booleans and ints are appended directly, giving text such as {certified:false} or
        // {memberCount:12}.
        stringBuilder.append(realmGet$certified());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{desc:");
        stringBuilder.append(realmGet$desc() != null ? realmGet$desc() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{qrCode:");
        stringBuilder.append(realmGet$qrCode() != null ? realmGet$qrCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{memberCount:");
        stringBuilder.append(realmGet$memberCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{memberCountLimit:");
        stringBuilder.append(realmGet$memberCountLimit());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{maxUsers:");
        stringBuilder.append(realmGet$maxUsers());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{updatedAt:");
        // Non-null dates are appended through the Object overload, so Date.toString() decides
        // their text.
        stringBuilder.append(realmGet$updatedAt() != null ? (Object) realmGet$updatedAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{memberNicknameFormat:");
        stringBuilder.append(realmGet$memberNicknameFormat() != null ? realmGet$memberNicknameFormat() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        // Lists print only their element type and size, and links only their class name or "null".
        // Linked objects are not expanded.
        stringBuilder.append("{members:");
        // Calling realmGet$members() here also creates the cached wrapper c if it has not been
        // built yet.
        stringBuilder.append("RealmList<RealmGroupMember>[").append(realmGet$members().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hasJoined:");
        stringBuilder.append(realmGet$hasJoined());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{plugins:");
        stringBuilder.append("RealmList<RealmPlugin>[").append(realmGet$plugins().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{notice:");
        // Only a null test is made on the notice. None of its fields are printed.
        stringBuilder.append(realmGet$notice() != null ? "RealmGroupNotice" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{groupConfig:");
        stringBuilder.append(realmGet$groupConfig() != null ? "RealmGroupConfig" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userJoinTime:");
        stringBuilder.append(realmGet$userJoinTime() != null ? (Object) realmGet$userJoinTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{silence:");
        stringBuilder.append(realmGet$silence());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shareMode:");
        stringBuilder.append(realmGet$shareMode());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{checkinTemplate:");
        stringBuilder.append(realmGet$checkinTemplate() != null ? realmGet$checkinTemplate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{entryFeeRequired:");
        stringBuilder.append(realmGet$entryFeeRequired());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{entryFee:");
        stringBuilder.append(realmGet$entryFee());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{entryFeeDesc:");
        stringBuilder.append(realmGet$entryFeeDesc() != null ? realmGet$entryFeeDesc() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{entryWayUrl:");
        stringBuilder.append(realmGet$entryWayUrl() != null ? realmGet$entryWayUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{entryAuditListUrl:");
        stringBuilder.append(realmGet$entryAuditListUrl() != null ? realmGet$entryAuditListUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{conversation:");
        stringBuilder.append(realmGet$conversation() != null ? "Conversation" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hasNewNotification:");
        stringBuilder.append(realmGet$hasNewNotification());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{membersUpdateTime:");
        stringBuilder.append(realmGet$membersUpdateTime() != null ? (Object) realmGet$membersUpdateTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hasNewApplicant:");
        stringBuilder.append(realmGet$hasNewApplicant());
        stringBuilder.append("}");
        // The closing bracket follows hasNewApplicant directly, with no trailing comma.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

}
