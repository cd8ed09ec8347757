/*
 * Maps the RealmCommunity model onto one Realm table row. Each instance wraps a row through
 * proxyState and columnInfo, and its realmGet$ and realmSet$ methods read or write that row
 * instead of Java fields. Static helpers bring data in: copyOrUpdate picks between update and copy
 * by primary key; insert, insertAll and insert2 write rows through native Table calls; two JSON
 * readers build objects from a JSONObject or a JsonReader. createDetachedCopy brings data back out
 * into plain unmanaged objects, up to a depth limit. Every path passes an identity cache through
 * its nested calls, so shared or cyclic links to pointConfig, me and friends resolve to one row or
 * one copy.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;
import im.mixbox.magnet.data.db.model.AppUser;
import im.mixbox.magnet.data.db.model.RealmCommunity;
import im.mixbox.magnet.data.db.model.RealmCommunityMember;
import im.mixbox.magnet.data.db.model.RealmPointConfig;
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
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Because this class subclasses RealmCommunity, a proxy can be returned wherever a RealmCommunity
 * is expected. The overridden accessors send every field access to the row, so the values callers
 * see come from storage and not from the inherited fields.
 */
public class RealmCommunityRealmProxy extends RealmCommunity
        implements RealmObjectProxy, RealmCommunityRealmProxyInterface {

    /**
     * Holds the table's class name as a constant, and createExpectedObjectSchemaInfo registers the
     * schema under it. getSimpleClassName returns the same text as a separate literal, so a rename
     * has to change both places.
     */
    public static final class ClassNameHolder {
        public static final String className = "RealmCommunity";
    }

    private static final String EMPTY_STRING = "";

    /**
     * Built once during class initialisation, before any instance exists, and returned unchanged
     * by getExpectedObjectSchemaInfo. Every caller therefore shares the same description of 59
     * properties.
     */
    private static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for this table. Every accessor passes one of these keys to the row, so this
     * field must be set before any realmGet$ or realmSet$ runs.
     */
    private RealmCommunityColumnInfo columnInfo;
    /**
     * Connects this proxy to its realm and row. The accessors call checkIfValid on its realm
     * before touching the row, so a closed or invalid realm is reported before any column is read.
     */
    private ProxyState<RealmCommunity> proxyState;
    /**
     * Wrapper for the friends link list, built lazily. realmGet$friends fills it on the first call
     * and returns the same instance on every later call.
     */
    private RealmList<AppUser> friendsRealmList;

    RealmCommunityRealmProxy() {
        proxyState.p();
    }

    /**
     * Creates a new row for an object that has no row in this realm yet. All scalar values go into
     * one OsObjectBuilder, so createNewObject creates the row with all of them at once. Links are
     * set afterwards through the new proxy's setters. The cache lookup at the start returns a copy
     * already made earlier in the same operation, so an object reached twice through links
     * produces only one row.
     */
    public static RealmCommunity copy(Realm realm, RealmCommunityColumnInfo columnInfo, RealmCommunity newObject,
            boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RealmCommunity) cachedRealmObject;
        }
        Table table = realm.getTable(RealmCommunity.class);
        // The caller's flags go into the builder and are also passed unchanged to every nested
        // copyOrUpdate below. One import therefore applies the same flags to the community and to
        // its linked objects.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.idColKey, newObject.realmGet$id());
        builder.addString(columnInfo.nameColKey, newObject.realmGet$name());
        builder.addString(columnInfo.shortNameColKey, newObject.realmGet$shortName());
        builder.addString(columnInfo.infoColKey, newObject.realmGet$info());
        builder.addString(columnInfo.iconColKey, newObject.realmGet$icon());
        builder.addString(columnInfo.coverColKey, newObject.realmGet$cover());
        builder.addString(columnInfo.qrcodeColKey, newObject.realmGet$qrcode());
        builder.addString(columnInfo.configTypeColKey, newObject.realmGet$configType());
        // Integer columns are required in the schema, so their int getters feed addInteger
        // directly with no null case. String and Date getters may return null, and those values go
        // to addString and addDate as they are.
        builder.addInteger(columnInfo.latestMomentCountColKey, newObject.realmGet$latestMomentCount());
        builder.addInteger(columnInfo.memberCountColKey, newObject.realmGet$memberCount());
        builder.addBoolean(columnInfo.hasGroupPluginColKey, newObject.realmGet$hasGroupPlugin());
        builder.addBoolean(columnInfo.hasArticlePluginColKey, newObject.realmGet$hasArticlePlugin());
        builder.addBoolean(columnInfo.hasLecturePluginColKey, newObject.realmGet$hasLecturePlugin());
        builder.addBoolean(columnInfo.hasMomentPluginColKey, newObject.realmGet$hasMomentPlugin());
        builder.addBoolean(columnInfo.hasNearbyGeoPluginColKey, newObject.realmGet$hasNearbyGeoPlugin());
        builder.addBoolean(columnInfo.hasCoursePluginColKey, newObject.realmGet$hasCoursePlugin());
        builder.addBoolean(columnInfo.hasEnablePointsColKey, newObject.realmGet$hasEnablePoints());
        builder.addBoolean(columnInfo.hasQuestionPluginColKey, newObject.realmGet$hasQuestionPlugin());
        builder.addBoolean(columnInfo.hasChildrenPluginColKey, newObject.realmGet$hasChildrenPlugin());
        builder.addBoolean(columnInfo.hasEnableGrowthPointsColKey, newObject.realmGet$hasEnableGrowthPoints());
        builder.addBoolean(columnInfo.hasHomeworkPluginColKey, newObject.realmGet$hasHomeworkPlugin());
        builder.addBoolean(columnInfo.hasEventPluginColKey, newObject.realmGet$hasEventPlugin());
        builder.addBoolean(columnInfo.userEnableCreateGroupColKey, newObject.realmGet$userEnableCreateGroup());
        builder.addBoolean(columnInfo.enableCommunityTabColKey, newObject.realmGet$enableCommunityTab());
        builder.addBoolean(columnInfo.enableCourseTabColKey, newObject.realmGet$enableCourseTab());
        builder.addBoolean(columnInfo.enableGroupTabColKey, newObject.realmGet$enableGroupTab());
        builder.addBoolean(columnInfo.enableToShareColKey, newObject.realmGet$enableToShare());
        builder.addBoolean(columnInfo.enableSameCityTabColKey, newObject.realmGet$enableSameCityTab());
        builder.addBoolean(columnInfo.enableMomentRecommendationColKey, newObject.realmGet$enableMomentRecommendation());
        builder.addInteger(columnInfo.invitedDiscountAmountColKey, newObject.realmGet$invitedDiscountAmount());
        builder.addString(columnInfo.invitationEntranceUrlColKey, newObject.realmGet$invitationEntranceUrl());
        builder.addInteger(columnInfo.maxInviterRewardColKey, newObject.realmGet$maxInviterReward());
        builder.addInteger(columnInfo.invitedRewardPercentColKey, newObject.realmGet$invitedRewardPercent());
        builder.addBoolean(columnInfo.openPointRewardColKey, newObject.realmGet$openPointReward());
        builder.addString(columnInfo.roleColKey, newObject.realmGet$role());
        builder.addString(columnInfo.userQRCodeColKey, newObject.realmGet$userQRCode());
        builder.addString(columnInfo.expiredStatusColKey, newObject.realmGet$expiredStatus());
        // Date columns are nullable in the schema, so a null expiredAt from an unmanaged source is
        // acceptable here. The same holds for the other Date columns added below.
        builder.addDate(columnInfo.expiredAtColKey, newObject.realmGet$expiredAt());
        builder.addInteger(columnInfo.sortWeightColKey, newObject.realmGet$sortWeight());
        builder.addString(columnInfo.supporterIdColKey, newObject.realmGet$supporterId());
        builder.addString(columnInfo.pushNotificationConfigColKey, newObject.realmGet$pushNotificationConfig());
        builder.addDate(columnInfo.lastUpdateMomentTimeColKey, newObject.realmGet$lastUpdateMomentTime());
        builder.addDate(columnInfo.lastCheckInvitePointTimeColKey, newObject.realmGet$lastCheckInvitePointTime());
        builder.addDate(columnInfo.updateContactTimeColKey, newObject.realmGet$updateContactTime());
        builder.addDate(columnInfo.lastVisitRecommendTimeColKey, newObject.realmGet$lastVisitRecommendTime());
        builder.addString(columnInfo.membershipUrlColKey, newObject.realmGet$membershipUrl());
        builder.addInteger(columnInfo.childPromptCountColKey, newObject.realmGet$childPromptCount());
        builder.addString(columnInfo.entranceCoverUrlColKey, newObject.realmGet$entranceCoverUrl());
        builder.addString(columnInfo.conventionUrlColKey, newObject.realmGet$conventionUrl());
        builder.addString(columnInfo.sameCityRangeJsonColKey, newObject.realmGet$sameCityRangeJson());
        builder.addString(columnInfo.sameCityConfigUrlColKey, newObject.realmGet$sameCityConfigUrl());
        builder.addString(columnInfo.sameCityConfigTitleColKey, newObject.realmGet$sameCityConfigTitle());
        builder.addString(columnInfo.lastShowAlertIdColKey, newObject.realmGet$lastShowAlertId());
        builder.addDate(columnInfo.lastShowDailyPointTimeColKey, newObject.realmGet$lastShowDailyPointTime());
        builder.addBoolean(columnInfo.recommendFollowIsShowedColKey, newObject.realmGet$recommendFollowIsShowed());
        builder.addBoolean(columnInfo.noviceGuideIsShowedColKey, newObject.realmGet$noviceGuideIsShowed());
        // The row is created only after every scalar value is queued. The link columns
        // pointConfig, me and friends are not given to the builder. They are written afterwards on
        // managedCopy, once their targets have been resolved or copied.
        RealmCommunityRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        // Cached before linking references so that cycles resolve to this copy
        cache.put(newObject, managedCopy);
        // Each single link follows the same three-way choice. A null value clears the link. A
        // target already in the cache is reused. Any other target goes through its own proxy's
        // copyOrUpdate with the same update flag, cache and flags. Example: if one
        // RealmPointConfig is reached twice within the same copy operation, the second lookup
        // finds it in the cache and no second row is made.
        RealmPointConfig pointConfig = newObject.realmGet$pointConfig();
        if (pointConfig == null) {
            managedCopy.realmSet$pointConfig(null);
        } else {
            RealmPointConfig cachedPointConfig = (RealmPointConfig) cache.get(pointConfig);
            if (cachedPointConfig != null) {
                managedCopy.realmSet$pointConfig(cachedPointConfig);
            } else {
                managedCopy.realmSet$pointConfig(RealmPointConfigRealmProxy.copyOrUpdate(realm,
                        (RealmPointConfigRealmProxy.RealmPointConfigColumnInfo) realm.getSchema()
                        .getColumnInfo(RealmPointConfig.class), pointConfig, update, cache, flags));
            }
        }
        // The me link follows the same pattern as pointConfig. Its column info is fetched from the
        // realm schema and cast to the RealmCommunityMember proxy's column info type before the
        // recursive call.
        RealmCommunityMember member = newObject.realmGet$me();
        if (member == null) {
            managedCopy.realmSet$me(null);
        } else {
            RealmCommunityMember cachedMember = (RealmCommunityMember) cache.get(member);
            if (cachedMember != null) {
                managedCopy.realmSet$me(cachedMember);
            } else {
                managedCopy.realmSet$me(im_mixbox_magnet_data_db_model_RealmCommunityMemberRealmProxy.copyOrUpdate(realm,
                        (im_mixbox_magnet_data_db_model_RealmCommunityMemberRealmProxy.RealmCommunityMemberColumnInfo) realm.getSchema()
                        .getColumnInfo(RealmCommunityMember.class), member, update, cache, flags));
            }
        }
        // The managed list on the new row is cleared and then refilled in source order, so order
        // is kept and duplicate entries stay duplicated. If the source list is null, this block is
        // skipped and the new row's list is left as it was created.
        RealmList<AppUser> friendsRealmList = newObject.realmGet$friends();
        if (friendsRealmList != null) {
            RealmList<AppUser> managedFriends = managedCopy.realmGet$friends();
            managedFriends.clear();
            for (int i = 0; i < friendsRealmList.size(); i++) {
                AppUser friend = friendsRealmList.get(i);
                // The cache maps each source element to its copy. Example: the same AppUser at
                // index 0 and index 2 is copied once, at index 0, and the cached copy is added
                // again at index 2.
                AppUser cachedFriend = (AppUser) cache.get(friend);
                if (cachedFriend != null) {
                    managedFriends.add(cachedFriend);
                } else {
                    managedFriends.add(AppUserRealmProxy.copyOrUpdate(realm,
                            (AppUserRealmProxy.AppUserColumnInfo) realm.getSchema().getColumnInfo(AppUser.class),
                            friend, update, cache, flags));
                }
            }
        }
        return managedCopy;
    }

    /**
     * Entry point that decides how an object enters this realm. A managed, non-frozen object whose
     * realm matches by n0() is returned unchanged. An object from another thread is rejected.
     * Otherwise, if update is set and a row exists for the object's id, that row is overwritten
     * through update. In every other case copy creates a new row.
     */
    public static RealmCommunity copyOrUpdate(Realm realm, RealmCommunityColumnInfo columnInfo, RealmCommunity object,
            boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this block entirely and fall through to the copy-or-update path,
        // even when they already belong to a realm.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // Thread ids are compared before anything else is read from the other realm. An
                // object from another thread therefore fails with IllegalArgumentException instead
                // of being copied.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // When both realms give equal n0() results, the object is returned as it is.
                // Nothing is written and no cache entry is made.
                if (otherRealm.n0().equals(realm.n0())) {
                    return object;
                }
            }
        }
        // Fetched before the cache check because the update branch below may set it. Each use is
        // cleared again in a finally block.
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A hit means this object was already copied or bound earlier in the same operation, for
        // example through a chain of links that leads back to this community.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmCommunity) cachedRealmObject;
        }
        RealmCommunityRealmProxy realmObjectCopy = null;
        boolean canUpdate;
        // With update set, the id column is searched first. With update false, no row lookup
        // happens and copy is chosen directly.
        if (update) {
            Table table = realm.getTable(RealmCommunity.class);
            long pkColumnKey = columnInfo.idColKey;
            String id = object.realmGet$id();
            long objKey;
            // The id column is not required in the schema, so a null id is a real key. It is
            // looked up with findFirstNull rather than skipped. Example: a null id returns the key
            // of the first row whose id is null, if such a row exists.
            if (id == null) {
                objKey = table.findFirstNull(pkColumnKey);
            } else {
                objKey = table.findFirstString(pkColumnKey, id);
            }
            // -1 means no row matched. canUpdate then becomes false, and the object is copied as a
            // new row even though update was requested. Example: with update true and no row whose
            // id is "c1", objKey is -1 and copy runs.
            if (objKey == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The context is set with the realm, the row at objKey, this column info and
                    // an empty name list, and the proxy is constructed while it is set. The
                    // finally block clears the context even if construction throws, so it is not
                    // left set for later code.
                    objectContext.set(realm, table.U(objKey), columnInfo, false, Collections.emptyList());
                    realmObjectCopy = new RealmCommunityRealmProxy();
                    // The bound proxy is cached against the source object before update runs. A
                    // link chain that returns to this community during the update then reuses this
                    // proxy.
                    cache.put(object, realmObjectCopy);
                } finally {
                    objectContext.clear();
                }
                // This branch runs only when update is true, so canUpdate ends up true exactly
                // when a matching row was found.
                canUpdate = update;
            }
        } else {
            canUpdate = update;
        }
        // update receives the proxy bound to the row that was found. copy receives the original
        // object and builds a new row.
        return canUpdate ? update(realm, columnInfo, realmObjectCopy, object, cache, flags)
                : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Builds the column keys for this table from the realm's schema info. The constructor looks up
     * the RealmCommunity object schema by name and records one key per property.
     */
    public static RealmCommunityColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
        return new RealmCommunityColumnInfo(osSchemaInfo);
    }

    /**
     * Copies a managed community into a plain RealmCommunity, following links down to at most
     * maxDepth levels. The cache records each managed object's unmanaged copy and the smallest
     * depth at which that copy was filled, so one managed object gives one copy even when reached
     * by several paths. A null object, or a depth past maxDepth, returns null. Example: maxDepth 0
     * copies every scalar, sets friends to null, and passes depth 1 to the pointConfig and me
     * copiers.
     */
    public static RealmCommunity createDetachedCopy(RealmCommunity realmObject, int currentDepth, int maxDepth,
            Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth <= maxDepth && realmObject != null) {
            RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
            RealmCommunity unmanagedObject;
            // On the first visit, a new unmanaged object is registered at the current depth before
            // any field is copied. A cycle that leads back here then returns this same instance
            // instead of recursing without end.
            if (cachedObject == null) {
                unmanagedObject = new RealmCommunity();
                cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
            } else {
                // Already copied at the same or a shallower depth
                if (currentDepth >= cachedObject.minDepth) {
                    return (RealmCommunity) cachedObject.object;
                }
                // The object is reached again at a shallower depth than before. The same instance
                // is filled again and its minDepth is lowered, so links cut off at the deeper
                // visit can now be followed. Example: with maxDepth 2, an object first reached at
                // depth 2 got friends null; reached again at depth 1, its friends are now copied.
                unmanagedObject = (RealmCommunity) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
            // The source must be a managed proxy whose realm is a Realm. These casts throw
            // ClassCastException for an unmanaged RealmCommunity.
            Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
            unmanagedObject.realmSet$id(realmObject.realmGet$id());
            unmanagedObject.realmSet$name(realmObject.realmGet$name());
            unmanagedObject.realmSet$shortName(realmObject.realmGet$shortName());
            unmanagedObject.realmSet$info(realmObject.realmGet$info());
            unmanagedObject.realmSet$icon(realmObject.realmGet$icon());
            unmanagedObject.realmSet$cover(realmObject.realmGet$cover());
            unmanagedObject.realmSet$qrcode(realmObject.realmGet$qrcode());
            unmanagedObject.realmSet$configType(realmObject.realmGet$configType());
            unmanagedObject.realmSet$latestMomentCount(realmObject.realmGet$latestMomentCount());
            unmanagedObject.realmSet$memberCount(realmObject.realmGet$memberCount());
            unmanagedObject.realmSet$hasGroupPlugin(realmObject.realmGet$hasGroupPlugin());
            unmanagedObject.realmSet$hasArticlePlugin(realmObject.realmGet$hasArticlePlugin());
            unmanagedObject.realmSet$hasLecturePlugin(realmObject.realmGet$hasLecturePlugin());
            unmanagedObject.realmSet$hasMomentPlugin(realmObject.realmGet$hasMomentPlugin());
            unmanagedObject.realmSet$hasNearbyGeoPlugin(realmObject.realmGet$hasNearbyGeoPlugin());
            unmanagedObject.realmSet$hasCoursePlugin(realmObject.realmGet$hasCoursePlugin());
            unmanagedObject.realmSet$hasEnablePoints(realmObject.realmGet$hasEnablePoints());
            unmanagedObject.realmSet$hasQuestionPlugin(realmObject.realmGet$hasQuestionPlugin());
            unmanagedObject.realmSet$hasChildrenPlugin(realmObject.realmGet$hasChildrenPlugin());
            unmanagedObject.realmSet$hasEnableGrowthPoints(realmObject.realmGet$hasEnableGrowthPoints());
            unmanagedObject.realmSet$hasHomeworkPlugin(realmObject.realmGet$hasHomeworkPlugin());
            unmanagedObject.realmSet$hasEventPlugin(realmObject.realmGet$hasEventPlugin());
            unmanagedObject.realmSet$userEnableCreateGroup(realmObject.realmGet$userEnableCreateGroup());
            unmanagedObject.realmSet$enableCommunityTab(realmObject.realmGet$enableCommunityTab());
            unmanagedObject.realmSet$enableCourseTab(realmObject.realmGet$enableCourseTab());
            unmanagedObject.realmSet$enableGroupTab(realmObject.realmGet$enableGroupTab());
            unmanagedObject.realmSet$enableToShare(realmObject.realmGet$enableToShare());
            unmanagedObject.realmSet$enableSameCityTab(realmObject.realmGet$enableSameCityTab());
            unmanagedObject.realmSet$enableMomentRecommendation(realmObject.realmGet$enableMomentRecommendation());
            RealmPointConfig pointConfig = realmObject.realmGet$pointConfig();
            // Both single links and every friend use currentDepth + 1 and the same cache. The
            // target proxies' own depth checks decide how far each of them goes.
            int nextDepth = currentDepth + 1;
            unmanagedObject.realmSet$pointConfig(RealmPointConfigRealmProxy.createDetachedCopy(pointConfig, nextDepth, maxDepth, cache));
            unmanagedObject.realmSet$invitedDiscountAmount(realmObject.realmGet$invitedDiscountAmount());
            unmanagedObject.realmSet$invitationEntranceUrl(realmObject.realmGet$invitationEntranceUrl());
            unmanagedObject.realmSet$maxInviterReward(realmObject.realmGet$maxInviterReward());
            unmanagedObject.realmSet$invitedRewardPercent(realmObject.realmGet$invitedRewardPercent());
            unmanagedObject.realmSet$openPointReward(realmObject.realmGet$openPointReward());
            unmanagedObject.realmSet$role(realmObject.realmGet$role());
            unmanagedObject.realmSet$userQRCode(realmObject.realmGet$userQRCode());
            unmanagedObject.realmSet$expiredStatus(realmObject.realmGet$expiredStatus());
            unmanagedObject.realmSet$expiredAt(realmObject.realmGet$expiredAt());
            unmanagedObject.realmSet$me(im_mixbox_magnet_data_db_model_RealmCommunityMemberRealmProxy.createDetachedCopy(
                    realmObject.realmGet$me(), nextDepth, maxDepth, cache));
            // At the depth limit the list is set to null, not to an empty list. Example:
            // currentDepth 1 with maxDepth 1 gives friends null; currentDepth 0 copies each
            // AppUser at depth 1.
            if (currentDepth == maxDepth) {
                unmanagedObject.realmSet$friends(null);
            } else {
                RealmList<AppUser> managedFriends = realmObject.realmGet$friends();
                // A fresh RealmList is attached to the copy before it is filled. The detached
                // elements are added in the order of the managed list.
                RealmList<AppUser> unmanagedFriends = new RealmList<>();
                unmanagedObject.realmSet$friends(unmanagedFriends);
                int size = managedFriends.size();
                for (int i = 0; i < size; i++) {
                    unmanagedFriends.add(AppUserRealmProxy.createDetachedCopy(managedFriends.get(i), nextDepth, maxDepth, cache));
                }
            }
            // The remaining scalar fields are copied after the links. The order here does not
            // matter, because each set only touches the unmanaged instance.
            unmanagedObject.realmSet$sortWeight(realmObject.realmGet$sortWeight());
            unmanagedObject.realmSet$supporterId(realmObject.realmGet$supporterId());
            unmanagedObject.realmSet$pushNotificationConfig(realmObject.realmGet$pushNotificationConfig());
            unmanagedObject.realmSet$lastUpdateMomentTime(realmObject.realmGet$lastUpdateMomentTime());
            unmanagedObject.realmSet$lastCheckInvitePointTime(realmObject.realmGet$lastCheckInvitePointTime());
            unmanagedObject.realmSet$updateContactTime(realmObject.realmGet$updateContactTime());
            unmanagedObject.realmSet$lastVisitRecommendTime(realmObject.realmGet$lastVisitRecommendTime());
            unmanagedObject.realmSet$membershipUrl(realmObject.realmGet$membershipUrl());
            unmanagedObject.realmSet$childPromptCount(realmObject.realmGet$childPromptCount());
            unmanagedObject.realmSet$entranceCoverUrl(realmObject.realmGet$entranceCoverUrl());
            unmanagedObject.realmSet$conventionUrl(realmObject.realmGet$conventionUrl());
            unmanagedObject.realmSet$sameCityRangeJson(realmObject.realmGet$sameCityRangeJson());
            unmanagedObject.realmSet$sameCityConfigUrl(realmObject.realmGet$sameCityConfigUrl());
            unmanagedObject.realmSet$sameCityConfigTitle(realmObject.realmGet$sameCityConfigTitle());
            unmanagedObject.realmSet$lastShowAlertId(realmObject.realmGet$lastShowAlertId());
            unmanagedObject.realmSet$lastShowDailyPointTime(realmObject.realmGet$lastShowDailyPointTime());
            unmanagedObject.realmSet$recommendFollowIsShowed(realmObject.realmGet$recommendFollowIsShowed());
            unmanagedObject.realmSet$noviceGuideIsShowed(realmObject.realmGet$noviceGuideIsShowed());
            return unmanagedObject;
        }
        // Returned both when realmObject is null and when currentDepth is greater than maxDepth.
        return null;
    }

    /**
     * Describes the table Realm expects for RealmCommunity, with room for 59 persisted properties
     * and 0 computed ones. The 59 matches the number passed to RealmCommunityColumnInfo. Among the
     * boolean flags, the first is true only for id, and the last is true for every INTEGER and
     * BOOLEAN column and false for every STRING and DATE column. That last flag agrees with the
     * JSON readers, which reject null only for int and boolean fields.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", ClassNameHolder.className, false, 59, 0);
        // id is a STRING that carries the primary-key flag but is not required, so null is an
        // allowed key. That is why copyOrUpdate, insert, insertAll, insert2 and the JSONObject
        // reader all have a findFirstNull branch.
        builder.addPersistedProperty("", "id", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty("", "name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "shortName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "info", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "icon", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "cover", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "qrcode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "configType", RealmFieldType.STRING, false, false, false);
        // From here on, INTEGER and BOOLEAN properties pass true as the last flag. In the setters
        // and readers they have no null path: the JSON readers throw on null for them.
        builder.addPersistedProperty("", "latestMomentCount", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "memberCount", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "hasGroupPlugin", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "hasArticlePlugin", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "hasLecturePlugin", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "hasMomentPlugin", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "hasNearbyGeoPlugin", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "hasCoursePlugin", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "hasEnablePoints", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "hasQuestionPlugin", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "hasChildrenPlugin", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "hasEnableGrowthPoints", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "hasHomeworkPlugin", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "hasEventPlugin", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "userEnableCreateGroup", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "enableCommunityTab", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "enableCourseTab", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "enableGroupTab", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "enableToShare", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "enableSameCityTab", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "enableMomentRecommendation", RealmFieldType.BOOLEAN, false, false, true);
        // Link properties give a target class name instead of the three flags. pointConfig and me
        // are single OBJECT links; friends, below, is a LIST of AppUser rows.
        builder.addPersistedLinkProperty("", "pointConfig", RealmFieldType.OBJECT, "RealmPointConfig");
        builder.addPersistedProperty("", "invitedDiscountAmount", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "invitationEntranceUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "maxInviterReward", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "invitedRewardPercent", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "openPointReward", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "role", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "userQRCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "expiredStatus", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "expiredAt", RealmFieldType.DATE, false, false, false);
        builder.addPersistedLinkProperty("", "me", RealmFieldType.OBJECT, "RealmCommunityMember");
        // friends is the only LIST property. Its order matters, and it is the reason insert2 and
        // realmSet$friends compare lengths before choosing between overwriting in place and
        // rebuilding.
        builder.addPersistedLinkProperty("", "friends", RealmFieldType.LIST, "AppUser");
        builder.addPersistedProperty("", "sortWeight", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "supporterId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "pushNotificationConfig", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "lastUpdateMomentTime", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "lastCheckInvitePointTime", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "updateContactTime", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "lastVisitRecommendTime", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "membershipUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "childPromptCount", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "entranceCoverUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "conventionUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "sameCityRangeJson", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "sameCityConfigUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "sameCityConfigTitle", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "lastShowAlertId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "lastShowDailyPointTime", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "recommendFollowIsShowed", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "noviceGuideIsShowed", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

  /**
   * Writes a JSONObject into this realm. With update set, an existing row with the same id is
   * bound and overwritten. Otherwise, or when no row matches, a new row is created with the id
   * from the JSON. After that only keys present in the JSON are written, so absent keys keep the
   * row's current or initial values. A JSON null clears nullable fields and links, but throws
   * IllegalArgumentException for int and boolean fields.
   */
  public static RealmCommunity createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
      boolean update) throws JSONException {
    // Collects the names of link fields present in the JSON, at most the three pointConfig, me and
    // friends. The list is handed to createObjectInternal when a new row is created.
    final List<String> excludeFields = new ArrayList<String>(3);
    RealmCommunityRealmProxy obj = null;
    if (update) {
      Table table = realm.getTable(RealmCommunity.class);
      // This method receives only the realm, so the id column key is read from the realm's schema
      // rather than from a column info parameter.
      long pkColumnIndex = ((RealmCommunityColumnInfo) realm.getSchema().getColumnInfo(RealmCommunity.class)).idIndex;
      long rowIndex = Table.NO_MATCH;
      // In org.json, isNull is also true when the key is missing, so JSON without an id searches
      // for a row whose id is null. Example: with update true and no "id" key, an existing null-id
      // row is found and updated. If no such row exists, the creation branch below throws, because
      // has("id") is false.
      if (json.isNull("id")) {
        rowIndex = table.findFirstNull(pkColumnIndex);
      } else {
        rowIndex = table.findFirstString(pkColumnIndex, json.getString("id"));
      }
      // On a match, the proxy is constructed while the object context points at that row. The
      // finally block clears the context whether or not construction succeeds.
      if (rowIndex != Table.NO_MATCH) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
          objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(RealmCommunity.class), false, Collections.<String> emptyList());
          obj = new RealmCommunityRealmProxy();
        } finally {
          objectContext.clear();
        }
      }
    }
    // Reached when update is false or no row matched. In both cases a new object is created from
    // the JSON id.
    if (obj == null) {
      if (json.has("pointConfig")) {
        excludeFields.add("pointConfig");
      }
      if (json.has("me")) {
        excludeFields.add("me");
      }
      if (json.has("friends")) {
        excludeFields.add("friends");
      }
      // has is true for an explicit null, so {"id": null} creates a row with a null id. A missing
      // id key reaches the throw below.
      if (json.has("id")) {
        if (json.isNull("id")) {
          obj = (RealmCommunityRealmProxy) realm.createObjectInternal(RealmCommunity.class, null, true, excludeFields);
        } else {
          obj = (RealmCommunityRealmProxy) realm.createObjectInternal(RealmCommunity.class, json.getString("id"), true, excludeFields);
        }
      } else {
        throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
      }
    }
    // Every nullable string field has the same three cases. An absent key leaves the field alone,
    // a JSON null writes null, and any other value is written as the string returned by getString.
    if (json.has("name")) {
      if (json.isNull("name")) {
        ((RealmCommunityRealmProxyInterface) obj).realmSet$name(null);
      } else {
        ((RealmCommunityRealmProxyInterface) obj).realmSet$name((String) json.getString("name"));
      }
    }
    if (json.has("shortName")) {
      if (json.isNull("shortName")) {
        ((RealmCommunityRealmProxyInterface) obj).realmSet$shortName(null);
      } else {
        ((RealmCommunityRealmProxyInterface) obj).realmSet$shortName((String) json.getString("shortName"));
      }
    }
    if (json.has("info")) {
      if (json.isNull("info")) {
        ((RealmCommunityRealmProxyInterface) obj).realmSet$info(null);
      } else {
        ((RealmCommunityRealmProxyInterface) obj).realmSet$info((String) json.getString("info"));
      }
    }
    if (json.has("icon")) {
      if (json.isNull("icon")) {
        ((RealmCommunityRealmProxyInterface) obj).realmSet$icon(null);
      } else {
        ((RealmCommunityRealmProxyInterface) obj).realmSet$icon((String) json.getString("icon"));
      }
    }
    if (json.has("cover")) {
      if (json.isNull("cover")) {
        ((RealmCommunityRealmProxyInterface) obj).realmSet$cover(null);
      } else {
        ((RealmCommunityRealmProxyInterface) obj).realmSet$cover((String) json.getString("cover"));
      }
    }
    if (json.has("qrcode")) {
      if (json.isNull("qrcode")) {
        ((RealmCommunityRealmProxyInterface) obj).realmSet$qrcode(null);
      } else {
        ((RealmCommunityRealmProxyInterface) obj).realmSet$qrcode((String) json.getString("qrcode"));
      }
    }
    if (json.has("configType")) {
      if (json.isNull("configType")) {
        ((RealmCommunityRealmProxyInterface) obj).realmSet$configType(null);
      } else {
        ((RealmCommunityRealmProxyInterface) obj).realmSet$configType((String) json.getString("configType"));
      }
    }
    // Integer fields map to required columns, so a JSON null throws before anything is written for
    // that key. Fields written earlier in this method stay written.
    if (json.has("latestMomentCount")) {
      if (json.isNull("latestMomentCount")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'latestMomentCount' to null.");
      } else {
        ((RealmCommunityRealmProxyInterface) obj).realmSet$latestMomentCount((int) json.getInt("latestMomentCount"));
      }
    }
    // Example of a partial write: with update false, {"id":"c1","name":"n","memberCount":null}
    // creates row c1, writes name "n", and then throws here. The row and its name remain.
    if (json.has("memberCount")) {
      if (json.isNull("memberCount")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'memberCount' to null.");
      } else {
        ((RealmCommunityRealmProxyInterface) obj).realmSet$memberCount((int) json.getInt("memberCount"));
      }
    }
    // Boolean fields behave like the integer ones. A null throws, and any other value is read with
    // getBoolean and written.
    if (json.has("hasGroupPlugin")) {
      if (json.isNull("hasGroupPlugin")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'hasGroupPlugin' to null.");
      } else {
        ((RealmCommunityRealmProxyInterface) obj).realmSet$hasGroupPlugin((boolean) json.getBoolean("hasGroupPlugin"));
      }
    }
    if (json.has("hasArticlePlugin")) {
      if (json.isNull("hasArticlePlugin")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'hasArticlePlugin' to null.");
      } else {
        ((RealmCommunityRealmProxyInterface) obj).realmSet$hasArticlePlugin((boolean) json.getBoolean("hasArticlePlugin"));
      }
    }
    if (json.has("hasLecturePlugin")) {
      if (json.isNull("hasLecturePlugin")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'hasLecturePlugin' to null.");
      } else {
        ((RealmCommunityRealmProxyInterface) obj).realmSet$hasLecturePlugin((boolean) json.getBoolean("hasLecturePlugin"));
      }
    }
    if (json.has("hasMomentPlugin")) {
      if (json.isNull("hasMomentPlugin")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'hasMomentPlugin' to null.");
      } else {
        ((RealmCommunityRealmProxyInterface) obj).realmSet$hasMomentPlugin((boolean) json.getBoolean("hasMomentPlugin"));
      }
    }
    if (json.has("hasNearbyGeoPlugin")) {
      if (json.isNull("hasNearbyGeoPlugin")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'hasNearbyGeoPlugin' to null.");
      } else {
        ((RealmCommunityRealmProxyInterface) obj).realmSet$hasNearbyGeoPlugin((boolean) json.getBoolean("hasNearbyGeoPlugin"));
      }
    }
    if (json.has("hasCoursePlugin")) {
      if (json.isNull("hasCoursePlugin")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'hasCoursePlugin' to null.");
      } else {
        ((RealmCommunityRealmProxyInterface) obj).realmSet$hasCoursePlugin((boolean) json.getBoolean("hasCoursePlugin"));
      }
    }
    if (json.has("hasEnablePoints")) {
      if (json.isNull("hasEnablePoints")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'hasEnablePoints' to null.");
      } else {
        ((RealmCommunityRealmProxyInterface) obj).realmSet$hasEnablePoints((boolean) json.getBoolean("hasEnablePoints"));
      }
    }
    if (json.has("hasQuestionPlugin")) {
      if (json.isNull("hasQuestionPlugin")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'hasQuestionPlugin' to null.");
      } else {
        ((RealmCommunityRealmProxyInterface) obj).realmSet$hasQuestionPlugin((boolean) json.getBoolean("hasQuestionPlugin"));
      }
    }
    if (json.has("hasChildrenPlugin")) {
      if (json.isNull("hasChildrenPlugin")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'hasChildrenPlugin' to null.");
      } else {
        ((RealmCommunityRealmProxyInterface) obj).realmSet$hasChildrenPlugin((boolean) json.getBoolean("hasChildrenPlugin"));
      }
    }
    if (json.has("hasEnableGrowthPoints")) {
      if (json.isNull("hasEnableGrowthPoints")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'hasEnableGrowthPoints' to null.");
      } else {
        ((RealmCommunityRealmProxyInterface) obj).realmSet$hasEnableGrowthPoints((boolean) json.getBoolean("hasEnableGrowthPoints"));
      }
    }
    if (json.has("hasHomeworkPlugin")) {
      if (json.isNull("hasHomeworkPlugin")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'hasHomeworkPlugin' to null.");
      } else {
        ((RealmCommunityRealmProxyInterface) obj).realmSet$hasHomeworkPlugin((boolean) json.getBoolean("hasHomeworkPlugin"));
      }
    }
    if (json.has("hasEventPlugin")) {
      if (json.isNull("hasEventPlugin")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'hasEventPlugin' to null.");
      } else {
        ((RealmCommunityRealmProxyInterface) obj).realmSet$hasEventPlugin((boolean) json.getBoolean("hasEventPlugin"));
      }
    }
    if (json.has("userEnableCreateGroup")) {
      if (json.isNull("userEnableCreateGroup")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'userEnableCreateGroup' to null.");
      } else {
        ((RealmCommunityRealmProxyInterface) obj).realmSet$userEnableCreateGroup((boolean) json.getBoolean("userEnableCreateGroup"));
      }
    }
    if (json.has("enableCommunityTab")) {
      if (json.isNull("enableCommunityTab")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'enableCommunityTab' to null.");
      } else {
        ((RealmCommunityRealmProxyInterface) obj).realmSet$enableCommunityTab((boolean) json.getBoolean("enableCommunityTab"));
      }
    }
    if (json.has("enableCourseTab")) {
      if (json.isNull("enableCourseTab")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'enableCourseTab' to null.");
      } else {
        ((RealmCommunityRealmProxyInterface) obj).realmSet$enableCourseTab((boolean) json.getBoolean("enableCourseTab"));
      }
    }
    if (json.has("enableGroupTab")) {
      if (json.isNull("enableGroupTab")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'enableGroupTab' to null.");
      } else {
        ((RealmCommunityRealmProxyInterface) obj).realmSet$enableGroupTab((boolean) json.getBoolean("enableGroupTab"));
      }
    }
    if (json.has("enableToShare")) {
      if (json.isNull("enableToShare")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'enableToShare' to null.");
      } else {
        ((RealmCommunityRealmProxyInterface) obj).realmSet$enableToShare((boolean) json.getBoolean("enableToShare"));
      }
    }
    if (json.has("enableSameCityTab")) {
      if (json.isNull("enableSameCityTab")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'enableSameCityTab' to null.");
      } else {
        ((RealmCommunityRealmProxyInterface) obj).realmSet$enableSameCityTab((boolean) json.getBoolean("enableSameCityTab"));
      }
    }
    if (json.has("enableMomentRecommendation")) {
      if (json.isNull("enableMomentRecommendation")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'enableMomentRecommendation' to null.");
      } else {
        ((RealmCommunityRealmProxyInterface) obj).realmSet$enableMomentRecommendation((boolean) json.getBoolean("enableMomentRecommendation"));
      }
    }
    // A nested object goes to the RealmPointConfig proxy's own JSON reader with the same update
    // flag, and the object it returns is linked here. A JSON null removes the link.
    if (json.has("pointConfig")) {
      if (json.isNull("pointConfig")) {
        ((RealmCommunityRealmProxyInterface) obj).realmSet$pointConfig(null);
      } else {
        RealmPointConfig pointConfigObj = RealmPointConfigRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("pointConfig"), update);
        ((RealmCommunityRealmProxyInterface) obj).realmSet$pointConfig(pointConfigObj);
      }
    }
    if (json.has("invitedDiscountAmount")) {
      if (json.isNull("invitedDiscountAmount")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'invitedDiscountAmount' to null.");
      } else {
        ((RealmCommunityRealmProxyInterface) obj).realmSet$invitedDiscountAmount((int) json.getInt("invitedDiscountAmount"));
      }
    }
    if (json.has("invitationEntranceUrl")) {
      if (json.isNull("invitationEntranceUrl")) {
        ((RealmCommunityRealmProxyInterface) obj).realmSet$invitationEntranceUrl(null);
      } else {
        ((RealmCommunityRealmProxyInterface) obj).realmSet$invitationEntranceUrl((String) json.getString("invitationEntranceUrl"));
      }
    }
    if (json.has("maxInviterReward")) {
      if (json.isNull("maxInviterReward")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'maxInviterReward' to null.");
      } else {
        ((RealmCommunityRealmProxyInterface) obj).realmSet$maxInviterReward((int) json.getInt("maxInviterReward"));
      }
    }
    if (json.has("invitedRewardPercent")) {
      if (json.isNull("invitedRewardPercent")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'invitedRewardPercent' to null.");
      } else {
        ((RealmCommunityRealmProxyInterface) obj).realmSet$invitedRewardPercent((int) json.getInt("invitedRewardPercent"));
      }
    }
    if (json.has("openPointReward")) {
      if (json.isNull("openPointReward")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'openPointReward' to null.");
      } else {
        ((RealmCommunityRealmProxyInterface) obj).realmSet$openPointReward((boolean) json.getBoolean("openPointReward"));
      }
    }
    if (json.has("role")) {
      if (json.isNull("role")) {
        ((RealmCommunityRealmProxyInterface) obj).realmSet$role(null);
      } else {
        ((RealmCommunityRealmProxyInterface) obj).realmSet$role((String) json.getString("role"));
      }
    }
    if (json.has("userQRCode")) {
      if (json.isNull("userQRCode")) {
        ((RealmCommunityRealmProxyInterface) obj).realmSet$userQRCode(null);
      } else {
        ((RealmCommunityRealmProxyInterface) obj).realmSet$userQRCode((String) json.getString("userQRCode"));
      }
    }
    if (json.has("expiredStatus")) {
      if (json.isNull("expiredStatus")) {
        ((RealmCommunityRealmProxyInterface) obj).realmSet$expiredStatus(null);
      } else {
        ((RealmCommunityRealmProxyInterface) obj).realmSet$expiredStatus((String) json.getString("expiredStatus"));
      }
    }
    // Dates accept two forms. A string goes through JsonUtils.stringToDate. Anything else is read
    // with getLong and taken as milliseconds since the epoch. Example: 0 gives new Date(0), the
    // epoch itself.
    if (json.has("expiredAt")) {
      if (json.isNull("expiredAt")) {
        ((RealmCommunityRealmProxyInterface) obj).realmSet$expiredAt(null);
      } else {
        Object timestamp = json.get("expiredAt");
        if (timestamp instanceof String) {
          ((RealmCommunityRealmProxyInterface) obj).realmSet$expiredAt(JsonUtils.stringToDate((String) timestamp));
        } else {
          ((RealmCommunityRealmProxyInterface) obj).realmSet$expiredAt(new Date(json.getLong("expiredAt")));
        }
      }
    }
    // Same link handling as pointConfig, but through the RealmCommunityMember proxy's JSON reader.
    if (json.has("me")) {
      if (json.isNull("me")) {
        ((RealmCommunityRealmProxyInterface) obj).realmSet$me(null);
      } else {
        RealmCommunityMember meObj = im_mixbox_magnet_data_db_model_RealmCommunityMemberRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("me"), update);
        ((RealmCommunityRealmProxyInterface) obj).realmSet$me(meObj);
      }
    }
    // A present array replaces the list. The current managed list is cleared first, then each
    // element is created or updated by AppUserProxy.createOrUpdateFromJson and appended in array
    // order. An empty array leaves the list empty. A JSON null goes through realmSet$friends(null)
    // instead.
    if (json.has("friends")) {
      if (json.isNull("friends")) {
        ((RealmCommunityRealmProxyInterface) obj).realmSet$friends(null);
      } else {
        ((RealmCommunityRealmProxyInterface) obj).realmGet$friends().clear();
        JSONArray array = json.getJSONArray("friends");
        for (int i = 0; i < array.length(); i++) {
          AppUser item = AppUserProxy.createOrUpdateFromJson(realm, array.getJSONObject(i), update);
          ((RealmCommunityRealmProxyInterface) obj).realmGet$friends().add(item);
        }
      }
    }
    // sortWeight follows the integer rule like the counters above: null throws, and a number is
    // read with getInt.
    if (json.has("sortWeight")) {
      if (json.isNull("sortWeight")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'sortWeight' to null.");
      } else {
        ((RealmCommunityRealmProxyInterface) obj).realmSet$sortWeight((int) json.getInt("sortWeight"));
      }
    }
    if (json.has("supporterId")) {
      if (json.isNull("supporterId")) {
        ((RealmCommunityRealmProxyInterface) obj).realmSet$supporterId(null);
      } else {
        ((RealmCommunityRealmProxyInterface) obj).realmSet$supporterId((String) json.getString("supporterId"));
      }
    }
    if (json.has("pushNotificationConfig")) {
      if (json.isNull("pushNotificationConfig")) {
        ((RealmCommunityRealmProxyInterface) obj).realmSet$pushNotificationConfig(null);
      } else {
        ((RealmCommunityRealmProxyInterface) obj).realmSet$pushNotificationConfig((String) json.getString("pushNotificationConfig"));
      }
    }
    if (json.has("lastUpdateMomentTime")) {
      if (json.isNull("lastUpdateMomentTime")) {
        ((RealmCommunityRealmProxyInterface) obj).realmSet$lastUpdateMomentTime(null);
      } else {
        Object timestamp = json.get("lastUpdateMomentTime");
        if (timestamp instanceof String) {
          ((RealmCommunityRealmProxyInterface) obj).realmSet$lastUpdateMomentTime(JsonUtils.stringToDate((String) timestamp));
        } else {
          ((RealmCommunityRealmProxyInterface) obj).realmSet$lastUpdateMomentTime(new Date(json.getLong("lastUpdateMomentTime")));
        }
      }
    }
    if (json.has("lastCheckInvitePointTime")) {
      if (json.isNull("lastCheckInvitePointTime")) {
        ((RealmCommunityRealmProxyInterface) obj).realmSet$lastCheckInvitePointTime(null);
      } else {
        Object timestamp = json.get("lastCheckInvitePointTime");
        if (timestamp instanceof String) {
          ((RealmCommunityRealmProxyInterface) obj).realmSet$lastCheckInvitePointTime(JsonUtils.stringToDate((String) timestamp));
        } else {
          ((RealmCommunityRealmProxyInterface) obj).realmSet$lastCheckInvitePointTime(new Date(json.getLong("lastCheckInvitePointTime")));
        }
      }
    }
    if (json.has("updateContactTime")) {
      if (json.isNull("updateContactTime")) {
        ((RealmCommunityRealmProxyInterface) obj).realmSet$updateContactTime(null);
      } else {
        Object timestamp = json.get("updateContactTime");
        if (timestamp instanceof String) {
          ((RealmCommunityRealmProxyInterface) obj).realmSet$updateContactTime(JsonUtils.stringToDate((String) timestamp));
        } else {
          ((RealmCommunityRealmProxyInterface) obj).realmSet$updateContactTime(new Date(json.getLong("updateContactTime")));
        }
      }
    }
    if (json.has("lastVisitRecommendTime")) {
      if (json.isNull("lastVisitRecommendTime")) {
        ((RealmCommunityRealmProxyInterface) obj).realmSet$lastVisitRecommendTime(null);
      } else {
        Object timestamp = json.get("lastVisitRecommendTime");
        if (timestamp instanceof String) {
          ((RealmCommunityRealmProxyInterface) obj).realmSet$lastVisitRecommendTime(JsonUtils.stringToDate((String) timestamp));
        } else {
          ((RealmCommunityRealmProxyInterface) obj).realmSet$lastVisitRecommendTime(new Date(json.getLong("lastVisitRecommendTime")));
        }
      }
    }
    if (json.has("membershipUrl")) {
      if (json.isNull("membershipUrl")) {
        ((RealmCommunityRealmProxyInterface) obj).realmSet$membershipUrl(null);
      } else {
        ((RealmCommunityRealmProxyInterface) obj).realmSet$membershipUrl((String) json.getString("membershipUrl"));
      }
    }
    if (json.has("childPromptCount")) {
      if (json.isNull("childPromptCount")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'childPromptCount' to null.");
      } else {
        ((RealmCommunityRealmProxyInterface) obj).realmSet$childPromptCount((int) json.getInt("childPromptCount"));
      }
    }
    if (json.has("entranceCoverUrl")) {
      if (json.isNull("entranceCoverUrl")) {
        ((RealmCommunityRealmProxyInterface) obj).realmSet$entranceCoverUrl(null);
      } else {
        ((RealmCommunityRealmProxyInterface) obj).realmSet$entranceCoverUrl((String) json.getString("entranceCoverUrl"));
      }
    }
    if (json.has("conventionUrl")) {
      if (json.isNull("conventionUrl")) {
        ((RealmCommunityRealmProxyInterface) obj).realmSet$conventionUrl(null);
      } else {
        ((RealmCommunityRealmProxyInterface) obj).realmSet$conventionUrl((String) json.getString("conventionUrl"));
      }
    }
    if (json.has("sameCityRangeJson")) {
      if (json.isNull("sameCityRangeJson")) {
        ((RealmCommunityRealmProxyInterface) obj).realmSet$sameCityRangeJson(null);
      } else {
        ((RealmCommunityRealmProxyInterface) obj).realmSet$sameCityRangeJson((String) json.getString("sameCityRangeJson"));
      }
    }
    if (json.has("sameCityConfigUrl")) {
      if (json.isNull("sameCityConfigUrl")) {
        ((RealmCommunityRealmProxyInterface) obj).realmSet$sameCityConfigUrl(null);
      } else {
        ((RealmCommunityRealmProxyInterface) obj).realmSet$sameCityConfigUrl((String) json.getString("sameCityConfigUrl"));
      }
    }
    if (json.has("sameCityConfigTitle")) {
      if (json.isNull("sameCityConfigTitle")) {
        ((RealmCommunityRealmProxyInterface) obj).realmSet$sameCityConfigTitle(null);
      } else {
        ((RealmCommunityRealmProxyInterface) obj).realmSet$sameCityConfigTitle((String) json.getString("sameCityConfigTitle"));
      }
    }
    if (json.has("lastShowAlertId")) {
      if (json.isNull("lastShowAlertId")) {
        ((RealmCommunityRealmProxyInterface) obj).realmSet$lastShowAlertId(null);
      } else {
        ((RealmCommunityRealmProxyInterface) obj).realmSet$lastShowAlertId((String) json.getString("lastShowAlertId"));
      }
    }
    if (json.has("lastShowDailyPointTime")) {
      if (json.isNull("lastShowDailyPointTime")) {
        ((RealmCommunityRealmProxyInterface) obj).realmSet$lastShowDailyPointTime(null);
      } else {
        Object timestamp = json.get("lastShowDailyPointTime");
        if (timestamp instanceof String) {
          ((RealmCommunityRealmProxyInterface) obj).realmSet$lastShowDailyPointTime(JsonUtils.stringToDate((String) timestamp));
        } else {
          ((RealmCommunityRealmProxyInterface) obj).realmSet$lastShowDailyPointTime(new Date(json.getLong("lastShowDailyPointTime")));
        }
      }
    }
    if (json.has("recommendFollowIsShowed")) {
      if (json.isNull("recommendFollowIsShowed")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'recommendFollowIsShowed' to null.");
      } else {
        ((RealmCommunityRealmProxyInterface) obj).realmSet$recommendFollowIsShowed((boolean) json.getBoolean("recommendFollowIsShowed"));
      }
    }
    if (json.has("noviceGuideIsShowed")) {
      if (json.isNull("noviceGuideIsShowed")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'noviceGuideIsShowed' to null.");
      } else {
        ((RealmCommunityRealmProxyInterface) obj).realmSet$noviceGuideIsShowed((boolean) json.getBoolean("noviceGuideIsShowed"));
      }
    }
    // Returns either the proxy bound to an existing row or the newly created one, after every
    // present key has been written.
    return obj;
  }

    /**
     * Reads one JSON object from a stream into a new unmanaged RealmCommunity, passes it to
     * realm.O1, and returns that result. Unlike the JSONObject path, nothing is looked up by id
     * while reading. Each recognised key is set on the plain object as it is read, and unknown
     * keys are skipped. A missing id key throws only after the whole object has been consumed.
     */
    @TargetApi(11)
    public static RealmCommunity createFromJsonStream(Realm realm, JsonReader reader) throws IOException {
        RealmCommunity realmObj = new RealmCommunity();
        final RealmCommunity obj = realmObj;
        // Set whenever an "id" name is seen, even with a null value, so {"id": null} passes the
        // final check.
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // peek looks at the next token without consuming it. A null token still has to be
                // consumed with skipValue so the reader moves on to the next name.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$id((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$id(null);
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("name")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$name((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$name(null);
                }
            } else if (name.equals("shortName")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$shortName((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$shortName(null);
                }
            } else if (name.equals("info")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$info((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$info(null);
                }
            } else if (name.equals("icon")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$icon((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$icon(null);
                }
            } else if (name.equals("cover")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$cover((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$cover(null);
                }
            } else if (name.equals("qrcode")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$qrcode((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$qrcode(null);
                }
            } else if (name.equals("configType")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$configType((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$configType(null);
                }
            } else if (name.equals("latestMomentCount")) {
                // For int and boolean fields, a null token is consumed and then
                // IllegalArgumentException is thrown, leaving the reader positioned after that
                // value.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'latestMomentCount' to null.");
                } else {
                    obj.realmSet$latestMomentCount((int) reader.nextInt());
                }
            } else if (name.equals("memberCount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'memberCount' to null.");
                } else {
                    obj.realmSet$memberCount((int) reader.nextInt());
                }
            } else if (name.equals("hasGroupPlugin")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'hasGroupPlugin' to null.");
                } else {
                    obj.realmSet$hasGroupPlugin((boolean) reader.nextBoolean());
                }
            } else if (name.equals("hasArticlePlugin")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'hasArticlePlugin' to null.");
                } else {
                    obj.realmSet$hasArticlePlugin((boolean) reader.nextBoolean());
                }
            } else if (name.equals("hasLecturePlugin")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'hasLecturePlugin' to null.");
                } else {
                    obj.realmSet$hasLecturePlugin((boolean) reader.nextBoolean());
                }
            } else if (name.equals("hasMomentPlugin")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'hasMomentPlugin' to null.");
                } else {
                    obj.realmSet$hasMomentPlugin((boolean) reader.nextBoolean());
                }
            } else if (name.equals("hasNearbyGeoPlugin")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'hasNearbyGeoPlugin' to null.");
                } else {
                    obj.realmSet$hasNearbyGeoPlugin((boolean) reader.nextBoolean());
                }
            } else if (name.equals("hasCoursePlugin")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'hasCoursePlugin' to null.");
                } else {
                    obj.realmSet$hasCoursePlugin((boolean) reader.nextBoolean());
                }
            } else if (name.equals("hasEnablePoints")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'hasEnablePoints' to null.");
                } else {
                    obj.realmSet$hasEnablePoints((boolean) reader.nextBoolean());
                }
            } else if (name.equals("hasQuestionPlugin")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'hasQuestionPlugin' to null.");
                } else {
                    obj.realmSet$hasQuestionPlugin((boolean) reader.nextBoolean());
                }
            } else if (name.equals("hasChildrenPlugin")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'hasChildrenPlugin' to null.");
                } else {
                    obj.realmSet$hasChildrenPlugin((boolean) reader.nextBoolean());
                }
            } else if (name.equals("hasEnableGrowthPoints")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'hasEnableGrowthPoints' to null.");
                } else {
                    obj.realmSet$hasEnableGrowthPoints((boolean) reader.nextBoolean());
                }
            } else if (name.equals("hasHomeworkPlugin")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'hasHomeworkPlugin' to null.");
                } else {
                    obj.realmSet$hasHomeworkPlugin((boolean) reader.nextBoolean());
                }
            } else if (name.equals("hasEventPlugin")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'hasEventPlugin' to null.");
                } else {
                    obj.realmSet$hasEventPlugin((boolean) reader.nextBoolean());
                }
            } else if (name.equals("userEnableCreateGroup")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'userEnableCreateGroup' to null.");
                } else {
                    obj.realmSet$userEnableCreateGroup((boolean) reader.nextBoolean());
                }
            } else if (name.equals("enableCommunityTab")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'enableCommunityTab' to null.");
                } else {
                    obj.realmSet$enableCommunityTab((boolean) reader.nextBoolean());
                }
            } else if (name.equals("enableCourseTab")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'enableCourseTab' to null.");
                } else {
                    obj.realmSet$enableCourseTab((boolean) reader.nextBoolean());
                }
            } else if (name.equals("enableGroupTab")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'enableGroupTab' to null.");
                } else {
                    obj.realmSet$enableGroupTab((boolean) reader.nextBoolean());
                }
            } else if (name.equals("enableToShare")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'enableToShare' to null.");
                } else {
                    obj.realmSet$enableToShare((boolean) reader.nextBoolean());
                }
            } else if (name.equals("enableSameCityTab")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'enableSameCityTab' to null.");
                } else {
                    obj.realmSet$enableSameCityTab((boolean) reader.nextBoolean());
                }
            } else if (name.equals("enableMomentRecommendation")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'enableMomentRecommendation' to null.");
                } else {
                    obj.realmSet$enableMomentRecommendation((boolean) reader.nextBoolean());
                }
            } else if (name.equals("pointConfig")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$pointConfig(null);
                } else {
                    // The reader is positioned at the nested object and handed to the
                    // RealmPointConfig proxy's stream reader. This loop then continues with
                    // whatever token follows.
                    obj.realmSet$pointConfig(RealmPointConfigRealmProxy.createFromJsonStream(realm, reader));
                }
            } else if (name.equals("invitedDiscountAmount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'invitedDiscountAmount' to null.");
                } else {
                    obj.realmSet$invitedDiscountAmount((int) reader.nextInt());
                }
            } else if (name.equals("invitationEntranceUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$invitationEntranceUrl((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$invitationEntranceUrl(null);
                }
            } else if (name.equals("maxInviterReward")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'maxInviterReward' to null.");
                } else {
                    obj.realmSet$maxInviterReward((int) reader.nextInt());
                }
            } else if (name.equals("invitedRewardPercent")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'invitedRewardPercent' to null.");
                } else {
                    obj.realmSet$invitedRewardPercent((int) reader.nextInt());
                }
            } else if (name.equals("openPointReward")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'openPointReward' to null.");
                } else {
                    obj.realmSet$openPointReward((boolean) reader.nextBoolean());
                }
            } else if (name.equals("role")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$role((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$role(null);
                }
            } else if (name.equals("userQRCode")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$userQRCode((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$userQRCode(null);
                }
            } else if (name.equals("expiredStatus")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$expiredStatus((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$expiredStatus(null);
                }
            } else if (name.equals("expiredAt")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$expiredAt(null);
                } else {
                    // A NUMBER is taken as epoch milliseconds, but only values above -1 are
                    // stored. Any other token is read as a string and passed to JsonUtils.b.
                    // Example: 0 sets the epoch, while -1 or -500 leave expiredAt as it was on the
                    // fresh object.
                    if (reader.peek() == JsonToken.NUMBER) {
                        long timestamp = reader.nextLong();
                        if (timestamp > -1) {
                            obj.realmSet$expiredAt(new Date(timestamp));
                        }
                    } else {
                        obj.realmSet$expiredAt(io.realm.internal.android.JsonUtils.b(reader.nextString()));
                    }
                }
            } else if (name.equals("me")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$me(null);
                } else {
                    obj.realmSet$me(im_mixbox_magnet_data_db_model_RealmCommunityMemberRealmProxy.createFromJsonStream(realm, reader));
                }
            } else if (name.equals("friends")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$friends(null);
                } else {
                    // A new RealmList replaces any list set by an earlier "friends" key in the
                    // same object. beginArray and endArray bracket a loop that appends one AppUser
                    // per element, in order.
                    obj.realmSet$friends(new RealmList<im.mixbox.magnet.data.db.model.AppUser>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        im.mixbox.magnet.data.db.model.AppUser item = AppUserProxy.createFromJsonReader(realm, reader);
                        obj.realmGet$friends().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("sortWeight")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'sortWeight' to null.");
                } else {
                    obj.realmSet$sortWeight((int) reader.nextInt());
                }
            } else if (name.equals("supporterId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$supporterId((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$supporterId(null);
                }
            } else if (name.equals("pushNotificationConfig")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$pushNotificationConfig((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$pushNotificationConfig(null);
                }
            } else if (name.equals("lastUpdateMomentTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$lastUpdateMomentTime(null);
                } else {
                    // Same number rule as expiredAt. Example: 1000 sets one second after the
                    // epoch, and -1 leaves lastUpdateMomentTime unset.
                    if (reader.peek() == JsonToken.NUMBER) {
                        long timestamp = reader.nextLong();
                        if (timestamp > -1) {
                            obj.realmSet$lastUpdateMomentTime(new Date(timestamp));
                        }
                    } else {
                        obj.realmSet$lastUpdateMomentTime(io.realm.internal.android.JsonUtils.b(reader.nextString()));
                    }
                }
            } else if (name.equals("lastCheckInvitePointTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$lastCheckInvitePointTime(null);
                } else {
                    if (reader.peek() == JsonToken.NUMBER) {
                        long timestamp = reader.nextLong();
                        if (timestamp > -1) {
                            obj.realmSet$lastCheckInvitePointTime(new Date(timestamp));
                        }
                    } else {
                        obj.realmSet$lastCheckInvitePointTime(io.realm.internal.android.JsonUtils.b(reader.nextString()));
                    }
                }
            } else if (name.equals("updateContactTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$updateContactTime(null);
                } else {
                    if (reader.peek() == JsonToken.NUMBER) {
                        long timestamp = reader.nextLong();
                        if (timestamp > -1) {
                            obj.realmSet$updateContactTime(new Date(timestamp));
                        }
                    } else {
                        obj.realmSet$updateContactTime(io.realm.internal.android.JsonUtils.b(reader.nextString()));
                    }
                }
            } else if (name.equals("lastVisitRecommendTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$lastVisitRecommendTime(null);
                } else {
                    if (reader.peek() == JsonToken.NUMBER) {
                        long timestamp = reader.nextLong();
                        if (timestamp > -1) {
                            obj.realmSet$lastVisitRecommendTime(new Date(timestamp));
                        }
                    } else {
                        obj.realmSet$lastVisitRecommendTime(io.realm.internal.android.JsonUtils.b(reader.nextString()));
                    }
                }
            } else if (name.equals("membershipUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$membershipUrl((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$membershipUrl(null);
                }
            } else if (name.equals("childPromptCount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'childPromptCount' to null.");
                } else {
                    obj.realmSet$childPromptCount((int) reader.nextInt());
                }
            } else if (name.equals("entranceCoverUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$entranceCoverUrl((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$entranceCoverUrl(null);
                }
            } else if (name.equals("conventionUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$conventionUrl((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$conventionUrl(null);
                }
            } else if (name.equals("sameCityRangeJson")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$sameCityRangeJson((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$sameCityRangeJson(null);
                }
            } else if (name.equals("sameCityConfigUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$sameCityConfigUrl((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$sameCityConfigUrl(null);
                }
            } else if (name.equals("sameCityConfigTitle")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$sameCityConfigTitle((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$sameCityConfigTitle(null);
                }
            } else if (name.equals("lastShowAlertId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$lastShowAlertId((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$lastShowAlertId(null);
                }
            } else if (name.equals("lastShowDailyPointTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$lastShowDailyPointTime(null);
                } else {
                    if (reader.peek() == JsonToken.NUMBER) {
                        long timestamp = reader.nextLong();
                        if (timestamp > -1) {
                            obj.realmSet$lastShowDailyPointTime(new Date(timestamp));
                        }
                    } else {
                        obj.realmSet$lastShowDailyPointTime(io.realm.internal.android.JsonUtils.b(reader.nextString()));
                    }
                }
            } else if (name.equals("recommendFollowIsShowed")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'recommendFollowIsShowed' to null.");
                } else {
                    obj.realmSet$recommendFollowIsShowed((boolean) reader.nextBoolean());
                }
            } else if (name.equals("noviceGuideIsShowed")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'noviceGuideIsShowed' to null.");
                } else {
                    obj.realmSet$noviceGuideIsShowed((boolean) reader.nextBoolean());
                }
            } else {
                // Unknown names are skipped whole, including any nested object or array, so extra
                // fields do not stop parsing.
                reader.skipValue();
            }
        }
        // endObject runs before the id check, so the reader is already past this object when the
        // exception is thrown.
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // Only now, with every field read, is the unmanaged object handed to realm.O1. Its return
        // value is the method's result.
        return realm.O1(realmObj);
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return schemaInfo;
    }

    /**
     * Returns the same text as ClassNameHolder.className, written as a separate literal.
     */
    public static String getSimpleClassName() {
        return "RealmCommunity";
    }

    // Finds or creates the row keyed by the object's id and writes every field into it;
    // linked objects not yet in the cache are inserted first.
    public static long insert(z1_2 realm, RealmCommunity object, Map<RealmModel, Long> cache) {
        // A non-frozen proxy whose realm matches this one by n0() is not rewritten. Its existing
        // row key is returned, and unlike the path below, it is not added to the cache.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null && proxy.a().f().n0().equals(realm.n0())) {
                return proxy.a().g().U();
            }
        }
        // The table, its native pointer and the column keys are fetched once per call. Every write
        // below goes through static native setters that take this pointer and the row key.
        Table table = realm.h3(RealmCommunity.class);
        final long tableNativePtr = table.getNativePtr();
        RealmCommunityColumnInfo columnInfo = (RealmCommunityColumnInfo) realm.o0().j(RealmCommunity.class);
        long pkColumnIndex = columnInfo.idColKey;
        String primaryKeyValue = object.realmGet$id();
        long rowIndex;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // A missing row is created with its key already set, so the key column never needs a
        // separate write. A row that already exists is reused, and its fields are written again
        // below.
        if (rowIndex == -1) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.B0(primaryKeyValue);
        }
        // The row key is cached before any link is followed. A link chain that leads back to this
        // community then finds the key instead of inserting the community again.
        cache.put(object, rowIndex);
        // Null strings are skipped, not written as null, so on a reused row an older value stays
        // in place. Example: an existing row with name "A" and an object whose name is null keeps
        // "A".
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
        }
        String realmGet$shortName = object.realmGet$shortName();
        if (realmGet$shortName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shortNameColKey, rowIndex, realmGet$shortName, false);
        }
        String realmGet$info = object.realmGet$info();
        if (realmGet$info != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.infoColKey, rowIndex, realmGet$info, false);
        }
        String realmGet$icon = object.realmGet$icon();
        if (realmGet$icon != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.iconColKey, rowIndex, realmGet$icon, false);
        }
        String realmGet$cover = object.realmGet$cover();
        if (realmGet$cover != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.coverColKey, rowIndex, realmGet$cover, false);
        }
        String realmGet$qrcode = object.realmGet$qrcode();
        if (realmGet$qrcode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.qrcodeColKey, rowIndex, realmGet$qrcode, false);
        }
        String realmGet$configType = object.realmGet$configType();
        if (realmGet$configType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.configTypeColKey, rowIndex, realmGet$configType, false);
        }
        // Primitive columns are always written, with int values widened to long for nativeSetLong,
        // so a reused row always takes the object's numbers and flags.
        Table.nativeSetLong(tableNativePtr, columnInfo.latestMomentCountColKey, rowIndex, object.realmGet$latestMomentCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.memberCountColKey, rowIndex, object.realmGet$memberCount(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hasGroupPluginColKey, rowIndex, object.realmGet$hasGroupPlugin(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hasArticlePluginColKey, rowIndex, object.realmGet$hasArticlePlugin(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hasLecturePluginColKey, rowIndex, object.realmGet$hasLecturePlugin(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hasMomentPluginColKey, rowIndex, object.realmGet$hasMomentPlugin(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hasNearbyGeoPluginColKey, rowIndex, object.realmGet$hasNearbyGeoPlugin(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hasCoursePluginColKey, rowIndex, object.realmGet$hasCoursePlugin(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hasEnablePointsColKey, rowIndex, object.realmGet$hasEnablePoints(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hasQuestionPluginColKey, rowIndex, object.realmGet$hasQuestionPlugin(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hasChildrenPluginColKey, rowIndex, object.realmGet$hasChildrenPlugin(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hasEnableGrowthPointsColKey, rowIndex, object.realmGet$hasEnableGrowthPoints(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hasHomeworkPluginColKey, rowIndex, object.realmGet$hasHomeworkPlugin(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hasEventPluginColKey, rowIndex, object.realmGet$hasEventPlugin(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.userEnableCreateGroupColKey, rowIndex, object.realmGet$userEnableCreateGroup(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.enableCommunityTabColKey, rowIndex, object.realmGet$enableCommunityTab(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.enableCourseTabColKey, rowIndex, object.realmGet$enableCourseTab(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.enableGroupTabColKey, rowIndex, object.realmGet$enableGroupTab(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.enableToShareColKey, rowIndex, object.realmGet$enableToShare(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.enableSameCityTabColKey, rowIndex, object.realmGet$enableSameCityTab(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.enableMomentRecommendationColKey, rowIndex, object.realmGet$enableMomentRecommendation(), false);
        // A link target with no cached row key is first inserted through the RealmPointConfig
        // proxy's insert, and the row key it returns is linked. A null link writes nothing, so a
        // reused row keeps its earlier link.
        RealmPointConfig pointConfigObj = object.realmGet$pointConfig();
        if (pointConfigObj != null) {
            Long cachepointConfig = cache.get(pointConfigObj);
            if (cachepointConfig == null) {
                cachepointConfig = RealmPointConfigRealmProxy.insert(realm, pointConfigObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.pointConfigColKey, rowIndex, cachepointConfig, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.invitedDiscountAmountColKey, rowIndex, object.realmGet$invitedDiscountAmount(), false);
        String realmGet$invitationEntranceUrl = object.realmGet$invitationEntranceUrl();
        if (realmGet$invitationEntranceUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.invitationEntranceUrlColKey, rowIndex, realmGet$invitationEntranceUrl, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.maxInviterRewardColKey, rowIndex, object.realmGet$maxInviterReward(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.invitedRewardPercentColKey, rowIndex, object.realmGet$invitedRewardPercent(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.openPointRewardColKey, rowIndex, object.realmGet$openPointReward(), false);
        String realmGet$role = object.realmGet$role();
        if (realmGet$role != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.roleColKey, rowIndex, realmGet$role, false);
        }
        String realmGet$userQRCode = object.realmGet$userQRCode();
        if (realmGet$userQRCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userQRCodeColKey, rowIndex, realmGet$userQRCode, false);
        }
        String realmGet$expiredStatus = object.realmGet$expiredStatus();
        if (realmGet$expiredStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.expiredStatusColKey, rowIndex, realmGet$expiredStatus, false);
        }
        java.util.Date realmGet$expiredAt = object.realmGet$expiredAt();
        if (realmGet$expiredAt != null) {
            // Dates are stored through getTime(), in milliseconds since the epoch. Example: new
            // Date(1000) writes 1000. A null Date is skipped in the same way as a null string.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.expiredAtColKey, rowIndex, realmGet$expiredAt.getTime(), false);
        }
        RealmCommunityMember memeObj = object.realmGet$me();
        if (memeObj != null) {
            Long cacheme = cache.get(memeObj);
            if (cacheme == null) {
                cacheme = im_mixbox_magnet_data_db_model_RealmCommunityMemberRealmProxy.insert(realm, memeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.meColKey, rowIndex, cacheme, false);
        }
        // Each friend with no cached row key is inserted through AppUserRealmProxy.insertRow. Its
        // key is then passed to m on an OsList opened over this row's friends column. A null list
        // skips this block.
        RealmList<AppUser> friendsRealmList = object.realmGet$friends();
        if (friendsRealmList != null) {
            OsList friendsOsList = new OsList(table.U(rowIndex), columnInfo.friendsColKey);
            for (AppUser friendsItem : friendsRealmList) {
                Long cacheItemIndex = cache.get(friendsItem);
                if (cacheItemIndex == null) {
                    cacheItemIndex = AppUserRealmProxy.insertRow(realm, friendsItem, cache);
                }
                friendsOsList.m(cacheItemIndex);
            }
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.sortWeightColKey, rowIndex, object.realmGet$sortWeight(), false);
        String realmGet$supporterId = object.realmGet$supporterId();
        if (realmGet$supporterId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.supporterIdColKey, rowIndex, realmGet$supporterId, false);
        }
        String realmGet$pushNotificationConfig = object.realmGet$pushNotificationConfig();
        if (realmGet$pushNotificationConfig != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pushNotificationConfigColKey, rowIndex, realmGet$pushNotificationConfig, false);
        }
        java.util.Date realmGet$lastUpdateMomentTime = object.realmGet$lastUpdateMomentTime();
        if (realmGet$lastUpdateMomentTime != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastUpdateMomentTimeColKey, rowIndex, realmGet$lastUpdateMomentTime.getTime(), false);
        }
        java.util.Date realmGet$lastCheckInvitePointTime = object.realmGet$lastCheckInvitePointTime();
        if (realmGet$lastCheckInvitePointTime != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastCheckInvitePointTimeColKey, rowIndex, realmGet$lastCheckInvitePointTime.getTime(), false);
        }
        java.util.Date realmGet$updateContactTime = object.realmGet$updateContactTime();
        if (realmGet$updateContactTime != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.updateContactTimeColKey, rowIndex, realmGet$updateContactTime.getTime(), false);
        }
        java.util.Date realmGet$lastVisitRecommendTime = object.realmGet$lastVisitRecommendTime();
        if (realmGet$lastVisitRecommendTime != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastVisitRecommendTimeColKey, rowIndex, realmGet$lastVisitRecommendTime.getTime(), false);
        }
        String realmGet$membershipUrl = object.realmGet$membershipUrl();
        if (realmGet$membershipUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.membershipUrlColKey, rowIndex, realmGet$membershipUrl, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.childPromptCountColKey, rowIndex, object.realmGet$childPromptCount(), false);
        String realmGet$entranceCoverUrl = object.realmGet$entranceCoverUrl();
        if (realmGet$entranceCoverUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.entranceCoverUrlColKey, rowIndex, realmGet$entranceCoverUrl, false);
        }
        String realmGet$conventionUrl = object.realmGet$conventionUrl();
        if (realmGet$conventionUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.conventionUrlColKey, rowIndex, realmGet$conventionUrl, false);
        }
        String realmGet$sameCityRangeJson = object.realmGet$sameCityRangeJson();
        if (realmGet$sameCityRangeJson != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sameCityRangeJsonColKey, rowIndex, realmGet$sameCityRangeJson, false);
        }
        String realmGet$sameCityConfigUrl = object.realmGet$sameCityConfigUrl();
        if (realmGet$sameCityConfigUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sameCityConfigUrlColKey, rowIndex, realmGet$sameCityConfigUrl, false);
        }
        String realmGet$sameCityConfigTitle = object.realmGet$sameCityConfigTitle();
        if (realmGet$sameCityConfigTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sameCityConfigTitleColKey, rowIndex, realmGet$sameCityConfigTitle, false);
        }
        String realmGet$lastShowAlertId = object.realmGet$lastShowAlertId();
        if (realmGet$lastShowAlertId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastShowAlertIdColKey, rowIndex, realmGet$lastShowAlertId, false);
        }
        java.util.Date realmGet$lastShowDailyPointTime = object.realmGet$lastShowDailyPointTime();
        if (realmGet$lastShowDailyPointTime != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastShowDailyPointTimeColKey, rowIndex, realmGet$lastShowDailyPointTime.getTime(), false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.recommendFollowIsShowedColKey, rowIndex, object.realmGet$recommendFollowIsShowed(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.noviceGuideIsShowedColKey, rowIndex, object.realmGet$noviceGuideIsShowed(), false);
        // The returned key is the same value stored in the cache for this object.
        return rowIndex;
    }

    /**
     * Bulk form of insert over an iterator. The table, pointer and column keys are fetched once,
     * then each model goes through the same find-or-create step and field writes. A model already
     * in the cache is skipped, so an element written earlier as a link target is not written
     * twice. A stored proxy is recorded in the cache with its row key instead of being rewritten.
     */
    public static void insertAll(z1_2 realm, java.util.Iterator<? extends RealmModel> object, Map<RealmModel, Long> cache) {
        Table table = realm.h3(RealmCommunity.class);
        final long tableNativePtr = table.getNativePtr();
        RealmCommunityColumnInfo columnInfo = (RealmCommunityColumnInfo) realm.o0().j(RealmCommunity.class);
        long pkColumnIndex = columnInfo.idColKey;
        while (object.hasNext()) {
            RealmCommunity model = (RealmCommunity) object.next();
            // Checked first, so a duplicate in the iterator, or an object already written through
            // an earlier element's links, is left as written.
            if(cache.containsKey(model)) {
                continue;
            }
            if (model instanceof RealmObjectProxy && !RealmObject.isFrozen(model)) {
                RealmObjectProxy proxy = (RealmObjectProxy) model;
                if (proxy.a().f() != null && proxy.a().f().n0().equals(realm.n0())) {
                    // Unlike insert, this path puts the stored proxy's row key into the cache, so
                    // later links to it resolve without another lookup.
                    cache.put(model, proxy.a().g().U());
                    continue;
                }
            }
            String primaryKeyValue = model.realmGet$id();
            long rowIndex;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex == -1) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            } else {
                Table.B0(primaryKeyValue);
            }
            // As in insert, the cache entry is made before any link is followed, so a cycle back
            // to this model reuses its row key.
            cache.put(model, rowIndex);
            String realmGet$name = model.realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
            }
            String realmGet$shortName = model.realmGet$shortName();
            if (realmGet$shortName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.shortNameColKey, rowIndex, realmGet$shortName, false);
            }
            String realmGet$info = model.realmGet$info();
            if (realmGet$info != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.infoColKey, rowIndex, realmGet$info, false);
            }
            String realmGet$icon = model.realmGet$icon();
            if (realmGet$icon != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.iconColKey, rowIndex, realmGet$icon, false);
            }
            String realmGet$cover = model.realmGet$cover();
            if (realmGet$cover != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.coverColKey, rowIndex, realmGet$cover, false);
            }
            String realmGet$qrcode = model.realmGet$qrcode();
            if (realmGet$qrcode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.qrcodeColKey, rowIndex, realmGet$qrcode, false);
            }
            String realmGet$configType = model.realmGet$configType();
            if (realmGet$configType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.configTypeColKey, rowIndex, realmGet$configType, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.latestMomentCountColKey, rowIndex, model.realmGet$latestMomentCount(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.memberCountColKey, rowIndex, model.realmGet$memberCount(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.hasGroupPluginColKey, rowIndex, model.realmGet$hasGroupPlugin(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.hasArticlePluginColKey, rowIndex, model.realmGet$hasArticlePlugin(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.hasLecturePluginColKey, rowIndex, model.realmGet$hasLecturePlugin(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.hasMomentPluginColKey, rowIndex, model.realmGet$hasMomentPlugin(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.hasNearbyGeoPluginColKey, rowIndex, model.realmGet$hasNearbyGeoPlugin(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.hasCoursePluginColKey, rowIndex, model.realmGet$hasCoursePlugin(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.hasEnablePointsColKey, rowIndex, model.realmGet$hasEnablePoints(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.hasQuestionPluginColKey, rowIndex, model.realmGet$hasQuestionPlugin(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.hasChildrenPluginColKey, rowIndex, model.realmGet$hasChildrenPlugin(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.hasEnableGrowthPointsColKey, rowIndex, model.realmGet$hasEnableGrowthPoints(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.hasHomeworkPluginColKey, rowIndex, model.realmGet$hasHomeworkPlugin(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.hasEventPluginColKey, rowIndex, model.realmGet$hasEventPlugin(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.userEnableCreateGroupColKey, rowIndex, model.realmGet$userEnableCreateGroup(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.enableCommunityTabColKey, rowIndex, model.realmGet$enableCommunityTab(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.enableCourseTabColKey, rowIndex, model.realmGet$enableCourseTab(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.enableGroupTabColKey, rowIndex, model.realmGet$enableGroupTab(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.enableToShareColKey, rowIndex, model.realmGet$enableToShare(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.enableSameCityTabColKey, rowIndex, model.realmGet$enableSameCityTab(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.enableMomentRecommendationColKey, rowIndex, model.realmGet$enableMomentRecommendation(), false);
            RealmPointConfig pointConfigObj = model.realmGet$pointConfig();
            if (pointConfigObj != null) {
                Long cachepointConfig = cache.get(pointConfigObj);
                if (cachepointConfig == null) {
                    cachepointConfig = RealmPointConfigRealmProxy.insert(realm, pointConfigObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.pointConfigColKey, rowIndex, cachepointConfig, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.invitedDiscountAmountColKey, rowIndex, model.realmGet$invitedDiscountAmount(), false);
            String realmGet$invitationEntranceUrl = model.realmGet$invitationEntranceUrl();
            if (realmGet$invitationEntranceUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.invitationEntranceUrlColKey, rowIndex, realmGet$invitationEntranceUrl, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.maxInviterRewardColKey, rowIndex, model.realmGet$maxInviterReward(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.invitedRewardPercentColKey, rowIndex, model.realmGet$invitedRewardPercent(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.openPointRewardColKey, rowIndex, model.realmGet$openPointReward(), false);
            String realmGet$role = model.realmGet$role();
            if (realmGet$role != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.roleColKey, rowIndex, realmGet$role, false);
            }
            String realmGet$userQRCode = model.realmGet$userQRCode();
            if (realmGet$userQRCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.userQRCodeColKey, rowIndex, realmGet$userQRCode, false);
            }
            String realmGet$expiredStatus = model.realmGet$expiredStatus();
            if (realmGet$expiredStatus != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.expiredStatusColKey, rowIndex, realmGet$expiredStatus, false);
            }
            java.util.Date realmGet$expiredAt = model.realmGet$expiredAt();
            if (realmGet$expiredAt != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.expiredAtColKey, rowIndex, realmGet$expiredAt.getTime(), false);
            }
            RealmCommunityMember memeObj = model.realmGet$me();
            if (memeObj != null) {
                Long cacheme = cache.get(memeObj);
                if (cacheme == null) {
                    cacheme = im_mixbox_magnet_data_db_model_RealmCommunityMemberRealmProxy.insert(realm, memeObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.meColKey, rowIndex, cacheme, false);
            }
            // Same list handling as insert: a null list is skipped, and each item's row key comes
            // from the cache or from AppUserRealmProxy.insertRow.
            RealmList<AppUser> friendsRealmList = model.realmGet$friends();
            if (friendsRealmList != null) {
                OsList friendsOsList = new OsList(table.U(rowIndex), columnInfo.friendsColKey);
                for (AppUser friendsItem : friendsRealmList) {
                    Long cacheItemIndex = cache.get(friendsItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = AppUserRealmProxy.insertRow(realm, friendsItem, cache);
                    }
                    friendsOsList.m(cacheItemIndex);
                }
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.sortWeightColKey, rowIndex, model.realmGet$sortWeight(), false);
            String realmGet$supporterId = model.realmGet$supporterId();
            if (realmGet$supporterId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.supporterIdColKey, rowIndex, realmGet$supporterId, false);
            }
            String realmGet$pushNotificationConfig = model.realmGet$pushNotificationConfig();
            if (realmGet$pushNotificationConfig != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.pushNotificationConfigColKey, rowIndex, realmGet$pushNotificationConfig, false);
            }
            java.util.Date realmGet$lastUpdateMomentTime = model.realmGet$lastUpdateMomentTime();
            if (realmGet$lastUpdateMomentTime != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastUpdateMomentTimeColKey, rowIndex, realmGet$lastUpdateMomentTime.getTime(), false);
            }
            java.util.Date realmGet$lastCheckInvitePointTime = model.realmGet$lastCheckInvitePointTime();
            if (realmGet$lastCheckInvitePointTime != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastCheckInvitePointTimeColKey, rowIndex, realmGet$lastCheckInvitePointTime.getTime(), false);
            }
            java.util.Date realmGet$updateContactTime = model.realmGet$updateContactTime();
            if (realmGet$updateContactTime != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.updateContactTimeColKey, rowIndex, realmGet$updateContactTime.getTime(), false);
            }
            java.util.Date realmGet$lastVisitRecommendTime = model.realmGet$lastVisitRecommendTime();
            if (realmGet$lastVisitRecommendTime != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastVisitRecommendTimeColKey, rowIndex, realmGet$lastVisitRecommendTime.getTime(), false);
            }
            String realmGet$membershipUrl = model.realmGet$membershipUrl();
            if (realmGet$membershipUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.membershipUrlColKey, rowIndex, realmGet$membershipUrl, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.childPromptCountColKey, rowIndex, model.realmGet$childPromptCount(), false);
            String realmGet$entranceCoverUrl = model.realmGet$entranceCoverUrl();
            if (realmGet$entranceCoverUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.entranceCoverUrlColKey, rowIndex, realmGet$entranceCoverUrl, false);
            }
            String realmGet$conventionUrl = model.realmGet$conventionUrl();
            if (realmGet$conventionUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.conventionUrlColKey, rowIndex, realmGet$conventionUrl, false);
            }
            String realmGet$sameCityRangeJson = model.realmGet$sameCityRangeJson();
            if (realmGet$sameCityRangeJson != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.sameCityRangeJsonColKey, rowIndex, realmGet$sameCityRangeJson, false);
            }
            String realmGet$sameCityConfigUrl = model.realmGet$sameCityConfigUrl();
            if (realmGet$sameCityConfigUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.sameCityConfigUrlColKey, rowIndex, realmGet$sameCityConfigUrl, false);
            }
            String realmGet$sameCityConfigTitle = model.realmGet$sameCityConfigTitle();
            if (realmGet$sameCityConfigTitle != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.sameCityConfigTitleColKey, rowIndex, realmGet$sameCityConfigTitle, false);
            }
            String realmGet$lastShowAlertId = model.realmGet$lastShowAlertId();
            if (realmGet$lastShowAlertId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lastShowAlertIdColKey, rowIndex, realmGet$lastShowAlertId, false);
            }
            java.util.Date realmGet$lastShowDailyPointTime = model.realmGet$lastShowDailyPointTime();
            if (realmGet$lastShowDailyPointTime != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastShowDailyPointTimeColKey, rowIndex, realmGet$lastShowDailyPointTime.getTime(), false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.recommendFollowIsShowedColKey, rowIndex, model.realmGet$recommendFollowIsShowed(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.noviceGuideIsShowedColKey, rowIndex, model.realmGet$noviceGuideIsShowed(), false);
        }
    }

  /**
   * Writes an object's values into this realm, creating the row for its id if none exists. Unlike
   * insert, it writes null for null strings and dates, clears null links, and rebuilds or
   * overwrites the friends list. A reused row therefore ends up matching the object field by
   * field. Linked objects with no cached row go through their proxies' insertOrUpdateRow.
   */
  public static long insert2(Realm realm, RealmCommunity object,
      Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy rowProxy = (RealmObjectProxy) object;
      // A non-frozen proxy whose realm matches by n0() returns its row key with no writes and no
      // cache entry, as in insert.
      if (rowProxy.a().f() != null && rowProxy.a().f().n0().equals(realm.n0())) {
        return rowProxy.a().g().U();
      }
    }
    Table table = realm.h3(RealmCommunity.class);
    long tableNativePtr = table.getNativePtr();
    RealmCommunityColumnInfo columnInfo = (RealmCommunityColumnInfo) realm.o0().j(RealmCommunity.class);
    long primaryKeyColumnIndex = columnInfo.idIndex;
    String primaryKeyValue = object.realmGet$id();
    long rowIndex;
    if (primaryKeyValue == null) {
      rowIndex = Table.nativeFindFirstNull(tableNativePtr, primaryKeyColumnIndex);
    } else {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue);
    }
    // A row is created only when none is found. A found row is used without any further call
    // before its fields are overwritten.
    if (rowIndex == -1L) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
    }
    cache.put(object, rowIndex);
    // Every nullable string gets exactly one write, either the value or nativeSetNull, so nothing
    // from the row's earlier state survives. Example: an existing name "A" and an object whose
    // name is null leave name null.
    String realmGet$name = object.realmGet$name();
    if (realmGet$name != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
    }
    String realmGet$shortName = object.realmGet$shortName();
    if (realmGet$shortName != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.shortNameIndex, rowIndex, realmGet$shortName, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.shortNameIndex, rowIndex, false);
    }
    String realmGet$info = object.realmGet$info();
    if (realmGet$info != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.infoIndex, rowIndex, realmGet$info, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.infoIndex, rowIndex, false);
    }
    String realmGet$icon = object.realmGet$icon();
    if (realmGet$icon != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.iconIndex, rowIndex, realmGet$icon, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.iconIndex, rowIndex, false);
    }
    String realmGet$cover = object.realmGet$cover();
    if (realmGet$cover != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.coverIndex, rowIndex, realmGet$cover, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.coverIndex, rowIndex, false);
    }
    String realmGet$qrcode = object.realmGet$qrcode();
    if (realmGet$qrcode != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.qrcodeIndex, rowIndex, realmGet$qrcode, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.qrcodeIndex, rowIndex, false);
    }
    String realmGet$configType = object.realmGet$configType();
    if (realmGet$configType != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.configTypeIndex, rowIndex, realmGet$configType, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.configTypeIndex, rowIndex, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.latestMomentCountIndex, rowIndex, object.realmGet$latestMomentCount(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.memberCountIndex, rowIndex, object.realmGet$memberCount(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.hasGroupPluginIndex, rowIndex, object.realmGet$hasGroupPlugin(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.hasArticlePluginIndex, rowIndex, object.realmGet$hasArticlePlugin(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.hasLecturePluginIndex, rowIndex, object.realmGet$hasLecturePlugin(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.hasMomentPluginIndex, rowIndex, object.realmGet$hasMomentPlugin(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.hasNearbyGeoPluginIndex, rowIndex, object.realmGet$hasNearbyGeoPlugin(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.hasCoursePluginIndex, rowIndex, object.realmGet$hasCoursePlugin(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.hasEnablePointsIndex, rowIndex, object.realmGet$hasEnablePoints(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.hasQuestionPluginIndex, rowIndex, object.realmGet$hasQuestionPlugin(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.hasChildrenPluginIndex, rowIndex, object.realmGet$hasChildrenPlugin(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.hasEnableGrowthPointsIndex, rowIndex, object.realmGet$hasEnableGrowthPoints(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.hasHomeworkPluginIndex, rowIndex, object.realmGet$hasHomeworkPlugin(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.hasEventPluginIndex, rowIndex, object.realmGet$hasEventPlugin(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.userEnableCreateGroupIndex, rowIndex, object.realmGet$userEnableCreateGroup(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.enableCommunityTabIndex, rowIndex, object.realmGet$enableCommunityTab(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.enableCourseTabIndex, rowIndex, object.realmGet$enableCourseTab(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.enableGroupTabIndex, rowIndex, object.realmGet$enableGroupTab(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.enableToShareIndex, rowIndex, object.realmGet$enableToShare(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.enableSameCityTabIndex, rowIndex, object.realmGet$enableSameCityTab(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.enableMomentRecommendationIndex, rowIndex, object.realmGet$enableMomentRecommendation(), false);

    // A null link is cleared with nativeNullifyLink, so a reused row loses its old pointConfig
    // when the object has none. A non-null target with no cached key is written through
    // insertOrUpdateRow first.
    RealmPointConfig realmGet$pointConfig = object.realmGet$pointConfig();
    if (realmGet$pointConfig != null) {
      Long cache$pointConfig = cache.get(realmGet$pointConfig);
      if (cache$pointConfig == null) {
        cache$pointConfig = RealmPointConfigRealmProxy.insertOrUpdateRow(realm, realmGet$pointConfig, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.pointConfigIndex, rowIndex, cache$pointConfig, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.pointConfigIndex, rowIndex);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.invitedDiscountAmountIndex, rowIndex, object.realmGet$invitedDiscountAmount(), false);
    String realmGet$invitationEntranceUrl = object.realmGet$invitationEntranceUrl();
    if (realmGet$invitationEntranceUrl != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.invitationEntranceUrlIndex, rowIndex, realmGet$invitationEntranceUrl, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.invitationEntranceUrlIndex, rowIndex, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.maxInviterRewardIndex, rowIndex, object.realmGet$maxInviterReward(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.invitedRewardPercentIndex, rowIndex, object.realmGet$invitedRewardPercent(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.openPointRewardIndex, rowIndex, object.realmGet$openPointReward(), false);
    String realmGet$role = object.realmGet$role();
    if (realmGet$role != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.roleIndex, rowIndex, realmGet$role, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.roleIndex, rowIndex, false);
    }
    String realmGet$userQRCode = object.realmGet$userQRCode();
    if (realmGet$userQRCode != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.userQRCodeIndex, rowIndex, realmGet$userQRCode, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.userQRCodeIndex, rowIndex, false);
    }
    String realmGet$expiredStatus = object.realmGet$expiredStatus();
    if (realmGet$expiredStatus != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.expiredStatusIndex, rowIndex, realmGet$expiredStatus, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.expiredStatusIndex, rowIndex, false);
    }
    // Dates follow the same rule as strings: a value is written as epoch milliseconds, and a null
    // clears the column.
    Date realmGet$expiredAt = object.realmGet$expiredAt();
    if (realmGet$expiredAt != null) {
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.expiredAtIndex, rowIndex, realmGet$expiredAt.getTime(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.expiredAtIndex, rowIndex, false);
    }

    RealmCommunityMember realmGet$me = object.realmGet$me();
    if (realmGet$me != null) {
      Long cache$me = cache.get(realmGet$me);
      if (cache$me == null) {
        cache$me = im_mixbox_magnet_data_db_model_RealmCommunityMemberRealmProxy.insertOrUpdateRow(realm, realmGet$me, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.meIndex, rowIndex, cache$me, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.meIndex, rowIndex);
    }
    // The OsList for this row's friends column is opened before the source list is read, because
    // its g0() value is compared with the source size next.
    OsList osListfriends = new OsList(table.U(rowIndex), columnInfo.friendsIndex);
    RealmList<AppUser> realmGet$friends = object.realmGet$friends();
    // Example: when g0() returns 3 and the source holds 3 items, the first branch writes positions
    // 0 to 2 through d0. A source of 2 items, or a null source, goes to the else branch, which
    // calls P and then passes each item's key to m in order.
    if (realmGet$friends != null && realmGet$friends.size() == osListfriends.g0()) {
      // For lists of equal lengths, set each element directly
      int objectCount = realmGet$friends.size();
      for (int i = 0; i < objectCount; i++) {
        AppUser linkedObject = realmGet$friends.get(i);
        Long cache$friends = cache.get(linkedObject);
        if (cache$friends == null) {
          cache$friends = AppUserProxy.insertOrUpdateRow(realm, linkedObject, cache);
        }
        osListfriends.d0(i, cache$friends);
      }
    } else {
      osListfriends.P();
      if (realmGet$friends != null) {
        for (AppUser linkedObject : realmGet$friends) {
          Long cache$friends = cache.get(linkedObject);
          if (cache$friends == null) {
            cache$friends = AppUserProxy.insertOrUpdateRow(realm, linkedObject, cache);
          }
          osListfriends.m(cache$friends);
        }
      }
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.sortWeightIndex, rowIndex, object.realmGet$sortWeight(), false);
    String realmGet$supporterId = object.realmGet$supporterId();
    if (realmGet$supporterId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.supporterIdIndex, rowIndex, realmGet$supporterId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.supporterIdIndex, rowIndex, false);
    }
    String realmGet$pushNotificationConfig = object.realmGet$pushNotificationConfig();
    if (realmGet$pushNotificationConfig != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.pushNotificationConfigIndex, rowIndex, realmGet$pushNotificationConfig, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.pushNotificationConfigIndex, rowIndex, false);
    }
    Date realmGet$lastUpdateMomentTime = object.realmGet$lastUpdateMomentTime();
    if (realmGet$lastUpdateMomentTime != null) {
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastUpdateMomentTimeIndex, rowIndex, realmGet$lastUpdateMomentTime.getTime(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.lastUpdateMomentTimeIndex, rowIndex, false);
    }
    Date realmGet$lastCheckInvitePointTime = object.realmGet$lastCheckInvitePointTime();
    if (realmGet$lastCheckInvitePointTime != null) {
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastCheckInvitePointTimeIndex, rowIndex, realmGet$lastCheckInvitePointTime.getTime(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.lastCheckInvitePointTimeIndex, rowIndex, false);
    }
    Date realmGet$updateContactTime = object.realmGet$updateContactTime();
    if (realmGet$updateContactTime != null) {
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.updateContactTimeIndex, rowIndex, realmGet$updateContactTime.getTime(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.updateContactTimeIndex, rowIndex, false);
    }
    Date realmGet$lastVisitRecommendTime = object.realmGet$lastVisitRecommendTime();
    if (realmGet$lastVisitRecommendTime != null) {
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastVisitRecommendTimeIndex, rowIndex, realmGet$lastVisitRecommendTime.getTime(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.lastVisitRecommendTimeIndex, rowIndex, false);
    }
    String realmGet$membershipUrl = object.realmGet$membershipUrl();
    if (realmGet$membershipUrl != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.membershipUrlIndex, rowIndex, realmGet$membershipUrl, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.membershipUrlIndex, rowIndex, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.childPromptCountIndex, rowIndex, object.realmGet$childPromptCount(), false);
    String realmGet$entranceCoverUrl = object.realmGet$entranceCoverUrl();
    if (realmGet$entranceCoverUrl != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.entranceCoverUrlIndex, rowIndex, realmGet$entranceCoverUrl, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.entranceCoverUrlIndex, rowIndex, false);
    }
    String realmGet$conventionUrl = object.realmGet$conventionUrl();
    if (realmGet$conventionUrl != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.conventionUrlIndex, rowIndex, realmGet$conventionUrl, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.conventionUrlIndex, rowIndex, false);
    }
    String realmGet$sameCityRangeJson = object.realmGet$sameCityRangeJson();
    if (realmGet$sameCityRangeJson != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.sameCityRangeJsonIndex, rowIndex, realmGet$sameCityRangeJson, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.sameCityRangeJsonIndex, rowIndex, false);
    }
    String realmGet$sameCityConfigUrl = object.realmGet$sameCityConfigUrl();
    if (realmGet$sameCityConfigUrl != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.sameCityConfigUrlIndex, rowIndex, realmGet$sameCityConfigUrl, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.sameCityConfigUrlIndex, rowIndex, false);
    }
    String realmGet$sameCityConfigTitle = object.realmGet$sameCityConfigTitle();
    if (realmGet$sameCityConfigTitle != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.sameCityConfigTitleIndex, rowIndex, realmGet$sameCityConfigTitle, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.sameCityConfigTitleIndex, rowIndex, false);
    }
    String realmGet$lastShowAlertId = object.realmGet$lastShowAlertId();
    if (realmGet$lastShowAlertId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.lastShowAlertIdIndex, rowIndex, realmGet$lastShowAlertId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.lastShowAlertIdIndex, rowIndex, false);
    }
    Date realmGet$lastShowDailyPointTime = object.realmGet$lastShowDailyPointTime();
    if (realmGet$lastShowDailyPointTime != null) {
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastShowDailyPointTimeIndex, rowIndex, realmGet$lastShowDailyPointTime.getTime(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.lastShowDailyPointTimeIndex, rowIndex, false);
    }
    Table.nativeSetBoolean(tableNativePtr, columnInfo.recommendFollowIsShowedIndex, rowIndex, object.realmGet$recommendFollowIsShowed(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.noviceGuideIsShowedIndex, rowIndex, object.realmGet$noviceGuideIsShowed(), false);
    // Key of the created or reused row, the same value placed in the cache above.
    return rowIndex;
  }

    /**
     * Two proxies are equal only when they point at the same object key, in the same-named table,
     * in realms with the same path, the same frozen state and the same version. Example: one row
     * read through a live realm and through a frozen one compares unequal, and so does one row
     * read at two different versions.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass() means an unmanaged RealmCommunity, or any other subclass, is never
        // equal to a proxy.
        if (o != null && getClass() == o.getClass()) {
            RealmCommunityRealmProxy other = (RealmCommunityRealmProxy) o;
            BaseRealm realm = proxyState.getRealm$realm();
            BaseRealm otherRealm = other.proxyState.getRealm$realm();
            String path = realm.getPath();
            String otherPath = otherRealm.getPath();
            // A null-safe comparison: two null paths count as equal, while a null path and a
            // non-null path do not.
            if (path != null ? !path.equals(otherPath) : otherPath != null) {
                return false;
            }
            if (realm.isFrozen() != otherRealm.isFrozen()) {
                return false;
            }
            // Version ids from the two shared realms must match, so even two live proxies on one
            // row compare unequal while their realms sit at different versions.
            if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
                return false;
            }
            String tableName = proxyState.getRow$realm().getTable().getName();
            String otherTableName = other.proxyState.getRow$realm().getTable().getName();
            if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
                return false;
            }
            return proxyState.getRow$realm().getObjectKey() == other.proxyState.getRow$realm().getObjectKey();
        }
        return false;
    }

    /**
     * This setter has two paths. While the proxy is still under construction, the value is written
     * only when defaults are accepted, and it goes directly to the table by object key. Otherwise
     * the realm is checked and the value is written through the row, which Realm allows only
     * inside a write transaction.
     */
    @Override
    public void realmSet$childPromptCount(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.childPromptCountColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.childPromptCountColKey, value);
        }
    }


    @SuppressWarnings("cast")
    @Override
    public int realmGet$childPromptCount() {
        // The column holds a long, and the cast to int keeps only the low 32 bits. Example: a
        // stored 4294967297, which is 2^32 + 1, reads back as 1.
        proxyState.getRealm$realm().checkIfValid();
        return (int) (proxyState.getRow$realm().getLong(columnInfo.childPromptCountColKey));

    }


    /**
     * A nullable string uses setNull for null and setString for any other value on both paths. The
     * return after setNull prevents the string write from also running.
     */
    @Override
    public void realmSet$configType(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.configTypeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.configTypeColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.configTypeColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.configTypeColKey, value);
        }
    }


    @SuppressWarnings("cast")
    @Override
    public String realmGet$configType() {
        // A null column comes back as null. String getters have no isNull check, unlike the Date
        // getters, which test isNull before calling getDate.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) (proxyState.getRow$realm().getString(columnInfo.configTypeColKey));

    }


    /**
     * Same structure as the configType setter. A null passed while under construction, with
     * defaults accepted, stores a null column that realmGet$conventionUrl returns as null.
     */
    @Override
    public void realmSet$conventionUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.conventionUrlColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.conventionUrlColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.conventionUrlColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.conventionUrlColKey, value);
        }
    }


    @SuppressWarnings("cast")
    @Override
    public String realmGet$conventionUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) (proxyState.getRow$realm().getString(columnInfo.conventionUrlColKey));

    }


    @Override
    public void realmSet$cover(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.coverColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.coverColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.coverColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.coverColKey, value);
        }
    }


    @SuppressWarnings("cast")
    @Override
    public String realmGet$cover() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) (proxyState.getRow$realm().getString(columnInfo.coverColKey));

    }


    /**
     * Booleans have no null branch. During construction, if defaults are not accepted, the call
     * returns without writing anything and without raising an error.
     */
    @Override
    public void realmSet$enableCommunityTab(boolean value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.enableCommunityTabColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.enableCommunityTabColKey, value);
        }
    }


    /**
     * Reads the boolean column directly. The schema marks it required, so there is no null case.
     */
    @Override
    public boolean realmGet$enableCommunityTab() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) (proxyState.getRow$realm().getBoolean(columnInfo.enableCommunityTabColKey));

    }


    @Override
    public void realmSet$enableCourseTab(boolean value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.enableCourseTabColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.enableCourseTabColKey, value);
        }
    }


    @Override
    public boolean realmGet$enableCourseTab() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) (proxyState.getRow$realm().getBoolean(columnInfo.enableCourseTabColKey));

    }


    @Override
    public void realmSet$enableGroupTab(boolean value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.enableGroupTabColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.enableGroupTabColKey, value);
        }
    }


    @Override
    public boolean realmGet$enableGroupTab() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) (proxyState.getRow$realm().getBoolean(columnInfo.enableGroupTabColKey));

    }


    @Override
    public void realmSet$enableMomentRecommendation(boolean value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.enableMomentRecommendationColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.enableMomentRecommendationColKey, value);
        }
    }


    @Override
    public boolean realmGet$enableMomentRecommendation() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) (proxyState.getRow$realm().getBoolean(columnInfo.enableMomentRecommendationColKey));

    }


    @Override
    public void realmSet$enableSameCityTab(boolean value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.enableSameCityTabColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.enableSameCityTabColKey, value);
        }
    }


    @Override
    public boolean realmGet$enableSameCityTab() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) (proxyState.getRow$realm().getBoolean(columnInfo.enableSameCityTabColKey));

    }


    @Override
    public void realmSet$enableToShare(boolean value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.enableToShareColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.enableToShareColKey, value);
        }
    }


    @Override
    public boolean realmGet$enableToShare() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) (proxyState.getRow$realm().getBoolean(columnInfo.enableToShareColKey));

    }


    @Override
    public void realmSet$entranceCoverUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.entranceCoverUrlColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.entranceCoverUrlColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.entranceCoverUrlColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.entranceCoverUrlColKey, value);
        }
    }


    @SuppressWarnings("cast")
    @Override
    public String realmGet$entranceCoverUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) (proxyState.getRow$realm().getString(columnInfo.entranceCoverUrlColKey));

    }


    /**
     * Date setter with the same null split as the string setters: setNull for null and setDate
     * otherwise, on both paths.
     */
    @Override
    public void realmSet$expiredAt(Date value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.expiredAtColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDate(columnInfo.expiredAtColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.expiredAtColKey);
                return;
            }
            proxyState.getRow$realm().setDate(columnInfo.expiredAtColKey, value);
        }
    }


    /**
     * isNull is checked before getDate because the column is nullable. A null column returns null
     * without reaching getDate.
     */
    @SuppressWarnings("cast")
    @Override
    public Date realmGet$expiredAt() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.expiredAtColKey)) {
            return null;
        }
        return (java.util.Date) (proxyState.getRow$realm().getDate(columnInfo.expiredAtColKey));

    }


    @Override
    public void realmSet$expiredStatus(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.expiredStatusColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.expiredStatusColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.expiredStatusColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.expiredStatusColKey, value);
        }
    }


    @SuppressWarnings("cast")
    @Override
    public String realmGet$expiredStatus() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) (proxyState.getRow$realm().getString(columnInfo.expiredStatusColKey));

    }


    @Override
    public RealmList<AppUser> realmGet$friends() {
        // checkIfValid runs on every call, even when the cached list is returned, so a closed
        // realm is reported here before the list is used.
        proxyState.getRealm$realm().checkIfValid();

        // The RealmList is built once and cached in friendsRealmList. Later calls return the same
        // wrapper, which reads through to the same underlying OsList.
        if (friendsRealmList != null) {
            return friendsRealmList;
        }

        Class<AppUser> appUserClass = AppUser.class;
        // getModelList returns the native list for this row's friends column. The RealmList wraps
        // it with AppUser as the element class and with this proxy's realm.
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.friendsColKey);
        friendsRealmList = new RealmList<AppUser>(appUserClass, osList, proxyState.getRealm$realm());
        return friendsRealmList;
    }


    /**
     * Replaces the contents of the friends list with value. During construction the call is
     * ignored unless defaults are accepted and "friends" is not among the excluded names. Each
     * item must pass checkValidObject before its object key is written. Example: a stored list of
     * 3 and a value of 3 are overwritten slot by slot with setRow. A value of 2 items, or null,
     * first empties the list with removeAll.
     */
    @Override
    public void realmSet$friends(RealmList<AppUser> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("friends")) {
                return;
            }
            // unmanaged items are copied into the Realm before they are linked
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<AppUser> managedList = new RealmList<AppUser>();
                for (AppUser item : value) {
                    // Items that are null or already managed are kept as they are, and only
                    // unmanaged items go through realm.O1. The collected list then replaces value
                    // for the writes below.
                    if (item != null && !RealmObject.isManaged(item)) {
                        managedList.add(realm.O1(item));
                        continue;
                    }
                    managedList.add(item);
                }
                value = managedList;
            }
        }

        // Both paths reach this point. A proxy under construction that was not turned away above
        // has its list written here as well.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.friendsColKey);
        if (value != null && value.size() == osList.size()) {
            int size = value.size();
            for (int i = 0; i < size; i++) {
                AppUser item = value.get(i);
                // Each item passes checkValidObject before its object key is read and stored at
                // position i.
                proxyState.checkValidObject(item);
                osList.setRow(i, ((io.realm.internal.RealmObjectProxy) item).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // removeAll runs before the null check, so realmSet$friends(null) leaves an empty list
            // rather than keeping the old entries.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int size = value.size();
            for (int i = 0; i < size; i++) {
                AppUser item = value.get(i);
                proxyState.checkValidObject(item);
                osList.addRow(((io.realm.internal.RealmObjectProxy) item).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }


    @Override
    public void realmSet$hasArticlePlugin(boolean value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.hasArticlePluginColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.hasArticlePluginColKey, value);
        }
    }


    @Override
    public boolean realmGet$hasArticlePlugin() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) (proxyState.getRow$realm().getBoolean(columnInfo.hasArticlePluginColKey));

    }


    @Override
    public void realmSet$hasChildrenPlugin(boolean value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.hasChildrenPluginColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.hasChildrenPluginColKey, value);
        }
    }


    @Override
    public boolean realmGet$hasChildrenPlugin() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) (proxyState.getRow$realm().getBoolean(columnInfo.hasChildrenPluginColKey));

    }


    @Override
    public void realmSet$hasCoursePlugin(boolean value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.hasCoursePluginColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.hasCoursePluginColKey, value);
        }
    }


    @Override
    public boolean realmGet$hasCoursePlugin() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) (proxyState.getRow$realm().getBoolean(columnInfo.hasCoursePluginColKey));

    }


    @Override
    public void realmSet$hasEnableGrowthPoints(boolean value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.hasEnableGrowthPointsColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.hasEnableGrowthPointsColKey, value);
        }
    }


    @Override
    public boolean realmGet$hasEnableGrowthPoints() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) (proxyState.getRow$realm().getBoolean(columnInfo.hasEnableGrowthPointsColKey));

    }


    @Override
    public void realmSet$hasEnablePoints(boolean value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.hasEnablePointsColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.hasEnablePointsColKey, value);
        }
    }


    @Override
    public boolean realmGet$hasEnablePoints() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) (proxyState.getRow$realm().getBoolean(columnInfo.hasEnablePointsColKey));

    }


    @Override
    public void realmSet$hasEventPlugin(boolean value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.hasEventPluginColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.hasEventPluginColKey, value);
        }
    }


    @Override
    public boolean realmGet$hasEventPlugin() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) (proxyState.getRow$realm().getBoolean(columnInfo.hasEventPluginColKey));

    }


    @Override
    public void realmSet$hasGroupPlugin(boolean value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.hasGroupPluginColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.hasGroupPluginColKey, value);
        }
    }


    @Override
    public boolean realmGet$hasGroupPlugin() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) (proxyState.getRow$realm().getBoolean(columnInfo.hasGroupPluginColKey));

    }


    @Override
    public void realmSet$hasHomeworkPlugin(boolean value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.hasHomeworkPluginColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.hasHomeworkPluginColKey, value);
        }
    }


    @Override
    public boolean realmGet$hasHomeworkPlugin() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) (proxyState.getRow$realm().getBoolean(columnInfo.hasHomeworkPluginColKey));

    }


    @Override
    public void realmSet$hasLecturePlugin(boolean value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.hasLecturePluginColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.hasLecturePluginColKey, value);
        }
    }


    @Override
    public boolean realmGet$hasLecturePlugin() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) (proxyState.getRow$realm().getBoolean(columnInfo.hasLecturePluginColKey));

    }


    @Override
    public void realmSet$hasMomentPlugin(boolean value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.hasMomentPluginColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.hasMomentPluginColKey, value);
        }
    }


    @Override
    public boolean realmGet$hasMomentPlugin() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) (proxyState.getRow$realm().getBoolean(columnInfo.hasMomentPluginColKey));

    }


    @Override
    public void realmSet$hasNearbyGeoPlugin(boolean value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.hasNearbyGeoPluginColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.hasNearbyGeoPluginColKey, value);
        }
    }


    @Override
    public boolean realmGet$hasNearbyGeoPlugin() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) (proxyState.getRow$realm().getBoolean(columnInfo.hasNearbyGeoPluginColKey));

    }


    @Override
    public void realmSet$hasQuestionPlugin(boolean value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.hasQuestionPluginColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.hasQuestionPluginColKey, value);
        }
    }


    @Override
    public boolean realmGet$hasQuestionPlugin() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) (proxyState.getRow$realm().getBoolean(columnInfo.hasQuestionPluginColKey));

    }


    @Override
    public void realmSet$icon(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.iconColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.iconColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.iconColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.iconColKey, value);
        }
    }


    @SuppressWarnings("cast")
    @Override
    public String realmGet$icon() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) (proxyState.getRow$realm().getString(columnInfo.iconColKey));

    }


    /**
     * The key cannot be changed. During construction the call returns without effect. Afterwards
     * it throws RealmException, after first checking the realm. Example: realmSet$id("x") on a
     * stored community throws even when "x" equals the current id, because no comparison is made.
     */
    @Override
    public void realmSet$id(String value) {
        if (proxyState.isUnderConstruction()) {
            // the primary key is only set when the object is created
            return;
        } else {
            proxyState.getRealm$realm().checkIfValid();

            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }


    @SuppressWarnings("cast")
    @Override
    public String realmGet$id() {
        // May return null, since the id column is nullable.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) (proxyState.getRow$realm().getString(columnInfo.idColKey));

    }


    @Override
    public void realmSet$info(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.infoColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.infoColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.infoColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.infoColKey, value);
        }
    }


    @SuppressWarnings("cast")
    @Override
    public String realmGet$info() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) (proxyState.getRow$realm().getString(columnInfo.infoColKey));

    }


    @Override
    public void realmSet$invitationEntranceUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.invitationEntranceUrlColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.invitationEntranceUrlColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.invitationEntranceUrlColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.invitationEntranceUrlColKey, value);
        }
    }


    @SuppressWarnings("cast")
    @Override
    public String realmGet$invitationEntranceUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) (proxyState.getRow$realm().getString(columnInfo.invitationEntranceUrlColKey));

    }


    @Override
    public void realmSet$invitedDiscountAmount(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.invitedDiscountAmountColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.invitedDiscountAmountColKey, value);
        }
    }


    /**
     * Like childPromptCount, this reads a long column and casts it to int, so only the low 32 bits
     * are kept.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$invitedDiscountAmount() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) (proxyState.getRow$realm().getLong(columnInfo.invitedDiscountAmountColKey));

    }


    @SuppressWarnings("cast")
    @Override
    public int realmGet$invitedRewardPercent() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) (proxyState.getRow$realm().getLong(columnInfo.invitedRewardPercentColKey));

    }


    /**
     * Nullable Date columns are all read the same way: isNull first, then getDate.
     */
    @SuppressWarnings("cast")
    @Override
    public Date realmGet$lastCheckInvitePointTime() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.lastCheckInvitePointTimeColKey)) {
            return null;
        }
        return (java.util.Date) (proxyState.getRow$realm().getDate(columnInfo.lastCheckInvitePointTimeColKey));

    }


    @SuppressWarnings("cast")
    @Override
    public String realmGet$lastShowAlertId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) (proxyState.getRow$realm().getString(columnInfo.lastShowAlertIdColKey));

    }


    @SuppressWarnings("cast")
    @Override
    public Date realmGet$lastShowDailyPointTime() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.lastShowDailyPointTimeColKey)) {
            return null;
        }
        return (java.util.Date) (proxyState.getRow$realm().getDate(columnInfo.lastShowDailyPointTimeColKey));

    }


    @SuppressWarnings("cast")
    @Override
    public Date realmGet$lastUpdateMomentTime() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.lastUpdateMomentTimeColKey)) {
            return null;
        }
        return (java.util.Date) (proxyState.getRow$realm().getDate(columnInfo.lastUpdateMomentTimeColKey));

    }


    @SuppressWarnings("cast")
    @Override
    public Date realmGet$lastVisitRecommendTime() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.lastVisitRecommendTimeColKey)) {
            return null;
        }
        return (java.util.Date) (proxyState.getRow$realm().getDate(columnInfo.lastVisitRecommendTimeColKey));

    }


    @SuppressWarnings("cast")
    @Override
    public int realmGet$latestMomentCount() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) (proxyState.getRow$realm().getLong(columnInfo.latestMomentCountColKey));

    }


    @SuppressWarnings("cast")
    @Override
    public int realmGet$maxInviterReward() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) (proxyState.getRow$realm().getLong(columnInfo.maxInviterRewardColKey));

    }


    /**
     * A null link returns null. Otherwise the linked row key from getLink becomes a
     * RealmCommunityMember through the realm's get, with no excluded fields. Nothing is cached
     * here, unlike friends, so each call goes through get again.
     */
    @Override
    public RealmCommunityMember realmGet$me() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.meColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(RealmCommunityMember.class, proxyState.getRow$realm().getLink(columnInfo.meColKey), false, Collections.<String>emptyList());

    }


    @SuppressWarnings("cast")
    @Override
    public int realmGet$memberCount() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) (proxyState.getRow$realm().getLong(columnInfo.memberCountColKey));

    }


    @SuppressWarnings("cast")
    @Override
    public String realmGet$membershipUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) (proxyState.getRow$realm().getString(columnInfo.membershipUrlColKey));

    }


    @SuppressWarnings("cast")
    @Override
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) (proxyState.getRow$realm().getString(columnInfo.nameColKey));

    }


    @Override
    public boolean realmGet$noviceGuideIsShowed() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) (proxyState.getRow$realm().getBoolean(columnInfo.noviceGuideIsShowedColKey));

    }


    @Override
    public boolean realmGet$openPointReward() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) (proxyState.getRow$realm().getBoolean(columnInfo.openPointRewardColKey));

    }


    /**
     * Same link read as realmGet$me, resolved as a RealmPointConfig.
     */
    @Override
    public RealmPointConfig realmGet$pointConfig() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.pointConfigColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(RealmPointConfig.class, proxyState.getRow$realm().getLink(columnInfo.pointConfigColKey), false, Collections.<String>emptyList());

    }


    @SuppressWarnings("cast")
    @Override
    public String realmGet$pushNotificationConfig() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) (proxyState.getRow$realm().getString(columnInfo.pushNotificationConfigColKey));

    }


    @SuppressWarnings("cast")
    @Override
    public String realmGet$qrcode() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) (proxyState.getRow$realm().getString(columnInfo.qrcodeColKey));

    }


    @Override
    public boolean realmGet$recommendFollowIsShowed() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) (proxyState.getRow$realm().getBoolean(columnInfo.recommendFollowIsShowedColKey));

    }


    @SuppressWarnings("cast")
    @Override
    public String realmGet$role() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) (proxyState.getRow$realm().getString(columnInfo.roleColKey));

    }


    @SuppressWarnings("cast")
    @Override
    public String realmGet$sameCityConfigTitle() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) (proxyState.getRow$realm().getString(columnInfo.sameCityConfigTitleColKey));

    }


    @SuppressWarnings("cast")
    @Override
    public String realmGet$sameCityConfigUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) (proxyState.getRow$realm().getString(columnInfo.sameCityConfigUrlColKey));

    }


    @SuppressWarnings("cast")
    @Override
    public String realmGet$sameCityRangeJson() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) (proxyState.getRow$realm().getString(columnInfo.sameCityRangeJsonColKey));

    }


    @SuppressWarnings("cast")
    @Override
    public String realmGet$shortName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) (proxyState.getRow$realm().getString(columnInfo.shortNameColKey));

    }


    @SuppressWarnings("cast")
    @Override
    public int realmGet$sortWeight() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) (proxyState.getRow$realm().getLong(columnInfo.sortWeightColKey));

    }


    @SuppressWarnings("cast")
    @Override
    public String realmGet$supporterId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) (proxyState.getRow$realm().getString(columnInfo.supporterIdColKey));

    }


    @SuppressWarnings("cast")
    @Override
    public Date realmGet$updateContactTime() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.updateContactTimeColKey)) {
            return null;
        }
        return (java.util.Date) (proxyState.getRow$realm().getDate(columnInfo.updateContactTimeColKey));

    }


    @Override
    public boolean realmGet$userEnableCreateGroup() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) (proxyState.getRow$realm().getBoolean(columnInfo.userEnableCreateGroupColKey));

    }


    @SuppressWarnings("cast")
    @Override
    public String realmGet$userQRCode() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) (proxyState.getRow$realm().getString(columnInfo.userQRCodeColKey));

    }


    /**
     * Built from the realm path, table name and object key. These are the parts equals compares
     * apart from frozen state and version, so objects equal under equals always hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // Uses the usual 17 and 31 accumulation, with a null path or a null table name
        // contributing 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int. Example: key 5 contributes 5, while key 4294967297
        // becomes (2^32 + 1) ^ 1 = 2^32, which casts to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

  // While the object is still under construction, only default values are accepted
  // and they are written straight to the table; otherwise the row is updated.
  @Override
  public void realmSet$invitedRewardPercent(int value) {
    // Both branches write the same column, columnInfo.L, through different calls. When i() is true
    // and d() is false, nothing is written.
    if (!proxyState.i()) {
      proxyState.f().p();
      proxyState.g().g(columnInfo.L, value);
    } else if (proxyState.d()){
      Row row = proxyState.g();
      row.c().u0(columnInfo.L, row.U(), value, true);
    }
  }

  @Override
  public void realmSet$lastCheckInvitePointTime(Date value) {
    // Null goes to separate calls on both branches, so the Date-taking calls never receive null.
    if (!proxyState.i()) {
      proxyState.f().p();
      if (value == null) {
        proxyState.g().m(columnInfo.X);
      } else {
        proxyState.g().u(columnInfo.X, value);
      }
    } else if (proxyState.d()){
      Row row = proxyState.g();
      if (value == null) {
        row.c().v0(columnInfo.X, row.U(), true);
      } else {
        row.c().n0(columnInfo.X, row.U(), value, true);
      }
    }
  }

  @Override
  public void realmSet$lastShowAlertId(String value) {
    if (!proxyState.i()) {
      proxyState.f().p();
      if (value == null) {
        proxyState.g().m(columnInfo.h0);
      } else {
        proxyState.g().a(columnInfo.h0, value);
      }
    } else if (proxyState.d()){
      Row row = proxyState.g();
      if (value == null) {
        row.c().v0(columnInfo.h0, row.U(), true);
      } else {
        row.c().y0(columnInfo.h0, row.U(), value, true);
      }
    }
  }

  @Override
  public void realmSet$lastShowDailyPointTime(Date value) {
    if (!proxyState.i()) {
      proxyState.f().p();
      if (value == null) {
        proxyState.g().m(columnInfo.i0);
      } else {
        proxyState.g().u(columnInfo.i0, value);
      }
    } else if (proxyState.d()){
      Row row = proxyState.g();
      if (value == null) {
        row.c().v0(columnInfo.i0, row.U(), true);
      } else {
        row.c().n0(columnInfo.i0, row.U(), value, true);
      }
    }
  }

  @Override
  public void realmSet$lastUpdateMomentTime(Date value) {
    if (!proxyState.i()) {
      proxyState.f().p();
      if (value == null) {
        proxyState.g().m(columnInfo.W);
      } else {
        proxyState.g().u(columnInfo.W, value);
      }
    } else if (proxyState.d()){
      Row row = proxyState.g();
      if (value == null) {
        row.c().v0(columnInfo.W, row.U(), true);
      } else {
        row.c().n0(columnInfo.W, row.U(), value, true);
      }
    }
  }

  @Override
  public void realmSet$lastVisitRecommendTime(Date value) {
    if (!proxyState.i()) {
      proxyState.f().p();
      if (value == null) {
        proxyState.g().m(columnInfo.Z);
      } else {
        proxyState.g().u(columnInfo.Z, value);
      }
    } else if (proxyState.d()){
      Row row = proxyState.g();
      if (value == null) {
        row.c().v0(columnInfo.Z, row.U(), true);
      } else {
        row.c().n0(columnInfo.Z, row.U(), value, true);
      }
    }
  }

  /**
   * Same shape as realmSet$invitedRewardPercent, keyed by columnInfo.m: one write per branch, and
   * none when i() is true and d() is false.
   */
  @Override
  public void realmSet$latestMomentCount(int value) {
    if (!proxyState.i()) {
      proxyState.f().p();
      proxyState.g().g(columnInfo.m, value);
    } else if (proxyState.d()){
      Row row = proxyState.g();
      row.c().u0(columnInfo.m, row.U(), value, true);
    }
  }

  @Override
  public void realmSet$maxInviterReward(int value) {
    if (!proxyState.i()) {
      proxyState.f().p();
      proxyState.g().g(columnInfo.K, value);
    } else if (proxyState.d()){
      Row row = proxyState.g();
      row.c().u0(columnInfo.K, row.U(), value, true);
    }
  }

  @Override
  public void realmSet$me(RealmCommunityMember value) {
    // The cast to Realm runs before either branch, so it applies on both paths.
    Realm realm = (Realm) proxyState.f();
    if (!proxyState.i()) {
      // On this branch, a null value goes to J and returns before c(value) is reached.
      proxyState.f().p();
      if (value == null) {
        proxyState.g().J(columnInfo.R);
        return;
      }
      proxyState.c(value);
      proxyState.g().f(columnInfo.R, ((RealmObjectProxy)value).a().g().U());
    } else if (proxyState.d()){
      // On this branch, the name "me" in e() causes a return before any write, and only a non-null
      // value reaches c(value) and the link write.
      if (proxyState.e().contains("me")) {
        return;
      }
      // An unmanaged object has to be copied into the Realm before it can be linked.
      if (value != null && !RealmObject.isManaged(value)) {
        value = realm.O1(value);
      }

      Row row = proxyState.g();
      if (value == null) {
        row.J(columnInfo.R);
      } else {
        proxyState.c(value);
        row.c().t0(columnInfo.R, row.U(), ((RealmObjectProxy)value).a().g().U(), true);
      }
    }
  }

  @Override
  public void realmSet$memberCount(int value) {
    if (!proxyState.i()) {
      proxyState.f().p();
      proxyState.g().g(columnInfo.n, value);
    } else if (proxyState.d()){
      Row row = proxyState.g();
      row.c().u0(columnInfo.n, row.U(), value, true);
    }
  }

  @Override
  public void realmSet$membershipUrl(String value) {
    if (!proxyState.i()) {
      proxyState.f().p();
      if (value == null) {
        proxyState.g().m(columnInfo.a0);
      } else {
        proxyState.g().a(columnInfo.a0, value);
      }
    } else if (proxyState.d()){
      Row row = proxyState.g();
      if (value == null) {
        row.c().v0(columnInfo.a0, row.U(), true);
      } else {
        row.c().y0(columnInfo.a0, row.U(), value, true);
      }
    }
  }

  /**
   * Name writes use columnInfo.f. As in the other string setters here, null is handled separately
   * so only non-null strings reach a() or y0.
   */
  @Override
  public void realmSet$name(String value) {
    if (!proxyState.i()) {
      proxyState.f().p();
      if (value == null) {
        proxyState.g().m(columnInfo.f);
      } else {
        proxyState.g().a(columnInfo.f, value);
      }
    } else if (proxyState.d()){
      Row row = proxyState.g();
      if (value == null) {
        row.c().v0(columnInfo.f, row.U(), true);
      } else {
        row.c().y0(columnInfo.f, row.U(), value, true);
      }
    }
  }

  @Override
  public void realmSet$noviceGuideIsShowed(boolean value) {
    if (!proxyState.i()) {
      proxyState.f().p();
      proxyState.g().y(columnInfo.k0, value);
    } else if (proxyState.d()){
      Row row = proxyState.g();
      row.c().m0(columnInfo.k0, row.U(), value, true);
    }
  }

  @Override
  public void realmSet$openPointReward(boolean value) {
    if (!proxyState.i()) {
      proxyState.f().p();
      proxyState.g().y(columnInfo.M, value);
    } else if (proxyState.d()){
      Row row = proxyState.g();
      row.c().m0(columnInfo.M, row.U(), value, true);
    }
  }

  /**
   * Same structure as realmSet$me, using columnInfo.H and the name "pointConfig". The value
   * written is the target's row key from its a().g().U() chain.
   */
  @Override
  public void realmSet$pointConfig(RealmPointConfig value) {
    Realm realm = (Realm) proxyState.f();
    if (!proxyState.i()) {
      proxyState.f().p();
      if (value == null) {
        proxyState.g().J(columnInfo.H);
        return;
      }
      proxyState.c(value);
      proxyState.g().f(columnInfo.H, ((RealmObjectProxy)value).a().g().U());
    } else if (proxyState.d()){
      if (proxyState.e().contains("pointConfig")) {
        return;
      }
      if (value != null && !RealmObject.isManaged(value)) {
        value = realm.O1(value);
      }

      Row row = proxyState.g();
      if (value == null) {
        row.J(columnInfo.H);
      } else {
        proxyState.c(value);
        row.c().t0(columnInfo.H, row.U(), ((RealmObjectProxy)value).a().g().U(), true);
      }
    }
  }

  @Override
  public void realmSet$pushNotificationConfig(String value) {
    if (!proxyState.i()) {
      proxyState.f().p();
      if (value == null) {
        proxyState.g().m(columnInfo.V);
      } else {
        proxyState.g().a(columnInfo.V, value);
      }
    } else if (proxyState.d()){
      Row row = proxyState.g();
      if (value == null) {
        row.c().v0(columnInfo.V, row.U(), true);
      } else {
        row.c().y0(columnInfo.V, row.U(), value, true);
      }
    }
  }

  @Override
  public void realmSet$qrcode(String value) {
    if (!proxyState.i()) {
      proxyState.f().p();
      if (value == null) {
        proxyState.g().m(columnInfo.k);
      } else {
        proxyState.g().a(columnInfo.k, value);
      }
    } else if (proxyState.d()){
      Row row = proxyState.g();
      if (value == null) {
        row.c().v0(columnInfo.k, row.U(), true);
      } else {
        row.c().y0(columnInfo.k, row.U(), value, true);
      }
    }
  }

  @Override
  public void realmSet$recommendFollowIsShowed(boolean value) {
    if (!proxyState.i()) {
      proxyState.f().p();
      proxyState.g().y(columnInfo.j0, value);
    } else if (proxyState.d()){
      Row row = proxyState.g();
      row.c().m0(columnInfo.j0, row.U(), value, true);
    }
  }

  @Override
  public void realmSet$role(String value) {
    if (!proxyState.i()) {
      proxyState.f().p();
      if (value == null) {
        proxyState.g().m(columnInfo.N);
      } else {
        proxyState.g().a(columnInfo.N, value);
      }
    } else if (proxyState.d()){
      Row row = proxyState.g();
      if (value == null) {
        row.c().v0(columnInfo.N, row.U(), true);
      } else {
        row.c().y0(columnInfo.N, row.U(), value, true);
      }
    }
  }

  @Override
  public void realmSet$sameCityConfigTitle(String value) {
    if (!proxyState.i()) {
      proxyState.f().p();
      if (value == null) {
        proxyState.g().m(columnInfo.g0);
      } else {
        proxyState.g().a(columnInfo.g0, value);
      }
    } else if (proxyState.d()){
      Row row = proxyState.g();
      if (value == null) {
        row.c().v0(columnInfo.g0, row.U(), true);
      } else {
        row.c().y0(columnInfo.g0, row.U(), value, true);
      }
    }
  }

  @Override
  public void realmSet$sameCityConfigUrl(String value) {
    if (!proxyState.i()) {
      proxyState.f().p();
      if (value == null) {
        proxyState.g().m(columnInfo.f0);
      } else {
        proxyState.g().a(columnInfo.f0, value);
      }
    } else if (proxyState.d()){
      Row row = proxyState.g();
      if (value == null) {
        row.c().v0(columnInfo.f0, row.U(), true);
      } else {
        row.c().y0(columnInfo.f0, row.U(), value, true);
      }
    }
  }

  @Override
  public void realmSet$sameCityRangeJson(String value) {
    if (!proxyState.i()) {
      proxyState.f().p();
      if (value == null) {
        proxyState.g().m(columnInfo.e0);
      } else {
        proxyState.g().a(columnInfo.e0, value);
      }
    } else if (proxyState.d()){
      Row row = proxyState.g();
      if (value == null) {
        row.c().v0(columnInfo.e0, row.U(), true);
      } else {
        row.c().y0(columnInfo.e0, row.U(), value, true);
      }
    }
  }

  @Override
  public void realmSet$shortName(String value) {
    if (!proxyState.i()) {
      proxyState.f().p();
      if (value == null) {
        proxyState.g().m(columnInfo.g);
      } else {
        proxyState.g().a(columnInfo.g, value);
      }
    } else if (proxyState.d()){
      Row row = proxyState.g();
      if (value == null) {
        row.c().v0(columnInfo.g, row.U(), true);
      } else {
        row.c().y0(columnInfo.g, row.U(), value, true);
      }
    }
  }

  @Override
  public void realmSet$sortWeight(int value) {
    if (!proxyState.i()) {
      proxyState.f().p();
      proxyState.g().g(columnInfo.T, value);
    } else if (proxyState.d()){
      Row row = proxyState.g();
      row.c().u0(columnInfo.T, row.U(), value, true);
    }
  }

  @Override
  public void realmSet$supporterId(String value) {
    if (!proxyState.i()) {
      proxyState.f().p();
      if (value == null) {
        proxyState.g().m(columnInfo.U);
      } else {
        proxyState.g().a(columnInfo.U, value);
      }
    } else if (proxyState.d()){
      Row row = proxyState.g();
      if (value == null) {
        row.c().v0(columnInfo.U, row.U(), true);
      } else {
        row.c().y0(columnInfo.U, row.U(), value, true);
      }
    }
  }

  @Override
  public void realmSet$updateContactTime(Date value) {
    if (!proxyState.i()) {
      proxyState.f().p();
      if (value == null) {
        proxyState.g().m(columnInfo.Y);
      } else {
        proxyState.g().u(columnInfo.Y, value);
      }
    } else if (proxyState.d()){
      Row row = proxyState.g();
      if (value == null) {
        row.c().v0(columnInfo.Y, row.U(), true);
      } else {
        row.c().n0(columnInfo.Y, row.U(), value, true);
      }
    }
  }

  @Override
  public void realmSet$userEnableCreateGroup(boolean value) {
    if (!proxyState.i()) {
      proxyState.f().p();
      proxyState.g().y(columnInfo.A, value);
    } else if (proxyState.d()){
      Row row = proxyState.g();
      row.c().m0(columnInfo.A, row.U(), value, true);
    }
  }

  @Override
  public void realmSet$userQRCode(String value) {
    if (!proxyState.i()) {
      proxyState.f().p();
      if (value == null) {
        proxyState.g().m(columnInfo.O);
      } else {
        proxyState.g().a(columnInfo.O, value);
      }
    } else if (proxyState.d()){
      Row row = proxyState.g();
      if (value == null) {
        row.c().v0(columnInfo.O, row.U(), true);
      } else {
        row.c().y0(columnInfo.O, row.U(), value, true);
      }
    }
  }

  /**
   * Produces a single line of {name:value} pairs in schema order inside "RealmCommunity =
   * proxy[...]". Links print only their type name or "null", and friends prints only its size, for
   * example RealmList<AppUser>[3], so no linked object is expanded.
   */
  @Override
  public String toString() {
    // An invalid object returns "Invalid object" before any column is read, since the getters
    // below would otherwise be called on it.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("RealmCommunity = proxy[");
    stringBuilder.append("{id:");
    stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{name:");
    stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{shortName:");
    stringBuilder.append(realmGet$shortName() != null ? realmGet$shortName() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{info:");
    stringBuilder.append(realmGet$info() != null ? realmGet$info() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{icon:");
    stringBuilder.append(realmGet$icon() != null ? realmGet$icon() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{cover:");
    stringBuilder.append(realmGet$cover() != null ? realmGet$cover() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{qrcode:");
    stringBuilder.append(realmGet$qrcode() != null ? realmGet$qrcode() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{configType:");
    stringBuilder.append(realmGet$configType() != null ? realmGet$configType() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{latestMomentCount:");
    stringBuilder.append(realmGet$latestMomentCount());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{memberCount:");
    stringBuilder.append(realmGet$memberCount());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{hasGroupPlugin:");
    stringBuilder.append(realmGet$hasGroupPlugin());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{hasArticlePlugin:");
    stringBuilder.append(realmGet$hasArticlePlugin());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{hasLecturePlugin:");
    stringBuilder.append(realmGet$hasLecturePlugin());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{hasMomentPlugin:");
    stringBuilder.append(realmGet$hasMomentPlugin());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{hasNearbyGeoPlugin:");
    stringBuilder.append(realmGet$hasNearbyGeoPlugin());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{hasCoursePlugin:");
    stringBuilder.append(realmGet$hasCoursePlugin());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{hasEnablePoints:");
    stringBuilder.append(realmGet$hasEnablePoints());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{hasQuestionPlugin:");
    stringBuilder.append(realmGet$hasQuestionPlugin());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{hasChildrenPlugin:");
    stringBuilder.append(realmGet$hasChildrenPlugin());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{hasEnableGrowthPoints:");
    stringBuilder.append(realmGet$hasEnableGrowthPoints());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{hasHomeworkPlugin:");
    stringBuilder.append(realmGet$hasHomeworkPlugin());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{hasEventPlugin:");
    stringBuilder.append(realmGet$hasEventPlugin());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{userEnableCreateGroup:");
    stringBuilder.append(realmGet$userEnableCreateGroup());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{enableCommunityTab:");
    stringBuilder.append(realmGet$enableCommunityTab());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{enableCourseTab:");
    stringBuilder.append(realmGet$enableCourseTab());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{enableGroupTab:");
    stringBuilder.append(realmGet$enableGroupTab());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{enableToShare:");
    stringBuilder.append(realmGet$enableToShare());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{enableSameCityTab:");
    stringBuilder.append(realmGet$enableSameCityTab());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{enableMomentRecommendation:");
    stringBuilder.append(realmGet$enableMomentRecommendation());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{pointConfig:");
    // Calls realmGet$pointConfig twice only when the first call is non-null, and prints the class
    // name rather than the object.
    stringBuilder.append(realmGet$pointConfig() != null ? "RealmPointConfig" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{invitedDiscountAmount:");
    stringBuilder.append(realmGet$invitedDiscountAmount());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{invitationEntranceUrl:");
    stringBuilder.append(realmGet$invitationEntranceUrl() != null ? realmGet$invitationEntranceUrl() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{maxInviterReward:");
    stringBuilder.append(realmGet$maxInviterReward());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{invitedRewardPercent:");
    stringBuilder.append(realmGet$invitedRewardPercent());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{openPointReward:");
    stringBuilder.append(realmGet$openPointReward());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{role:");
    stringBuilder.append(realmGet$role() != null ? realmGet$role() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{userQRCode:");
    stringBuilder.append(realmGet$userQRCode() != null ? realmGet$userQRCode() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{expiredStatus:");
    stringBuilder.append(realmGet$expiredStatus() != null ? realmGet$expiredStatus() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{expiredAt:");
    // Dates print through Date.toString, which formats in the default time zone.
    stringBuilder.append(realmGet$expiredAt() != null ? realmGet$expiredAt() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{me:");
    stringBuilder.append(realmGet$me() != null ? "RealmCommunityMember" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{friends:");
    // Calls realmGet$friends, which builds and caches the list wrapper on first use, so printing
    // has that side effect.
    stringBuilder.append("RealmList<AppUser>[").append(realmGet$friends().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{sortWeight:");
    stringBuilder.append(realmGet$sortWeight());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{supporterId:");
    stringBuilder.append(realmGet$supporterId() != null ? realmGet$supporterId() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{pushNotificationConfig:");
    stringBuilder.append(realmGet$pushNotificationConfig() != null ? realmGet$pushNotificationConfig() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{lastUpdateMomentTime:");
    stringBuilder.append(realmGet$lastUpdateMomentTime() != null ? realmGet$lastUpdateMomentTime() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{lastCheckInvitePointTime:");
    stringBuilder.append(realmGet$lastCheckInvitePointTime() != null ? realmGet$lastCheckInvitePointTime() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{updateContactTime:");
    stringBuilder.append(realmGet$updateContactTime() != null ? realmGet$updateContactTime() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{lastVisitRecommendTime:");
    stringBuilder.append(realmGet$lastVisitRecommendTime() != null ? realmGet$lastVisitRecommendTime() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{membershipUrl:");
    stringBuilder.append(realmGet$membershipUrl() != null ? realmGet$membershipUrl() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{childPromptCount:");
    stringBuilder.append(realmGet$childPromptCount());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{entranceCoverUrl:");
    stringBuilder.append(realmGet$entranceCoverUrl() != null ? realmGet$entranceCoverUrl() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{conventionUrl:");
    stringBuilder.append(realmGet$conventionUrl() != null ? realmGet$conventionUrl() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{sameCityRangeJson:");
    stringBuilder.append(realmGet$sameCityRangeJson() != null ? realmGet$sameCityRangeJson() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{sameCityConfigUrl:");
    stringBuilder.append(realmGet$sameCityConfigUrl() != null ? realmGet$sameCityConfigUrl() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{sameCityConfigTitle:");
    stringBuilder.append(realmGet$sameCityConfigTitle() != null ? realmGet$sameCityConfigTitle() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{lastShowAlertId:");
    stringBuilder.append(realmGet$lastShowAlertId() != null ? realmGet$lastShowAlertId() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{lastShowDailyPointTime:");
    stringBuilder.append(realmGet$lastShowDailyPointTime() != null ? realmGet$lastShowDailyPointTime() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{recommendFollowIsShowed:");
    stringBuilder.append(realmGet$recommendFollowIsShowed());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{noviceGuideIsShowed:");
    stringBuilder.append(realmGet$noviceGuideIsShowed());
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

    private static final String NO_ALIAS = "";

    /**
     * Holds one column key per persisted property, each looked up by name in the RealmCommunity
     * object schema. The two copy methods let the base class make copies whose keys match the
     * source.
     */
    static final class RealmCommunityColumnInfo extends ColumnInfo {
        long idIndex;
        long nameIndex;
        long shortNameIndex;
        long infoIndex;
        long iconIndex;
        long coverIndex;
        long qrcodeIndex;
        long configTypeIndex;
        long latestMomentCountIndex;
        long memberCountIndex;
        long hasGroupPluginIndex;
        long hasArticlePluginIndex;
        long hasLecturePluginIndex;
        long hasMomentPluginIndex;
        long hasNearbyGeoPluginIndex;
        long hasCoursePluginIndex;
        long hasEnablePointsIndex;
        long hasQuestionPluginIndex;
        long hasChildrenPluginIndex;
        long hasEnableGrowthPointsIndex;
        long hasHomeworkPluginIndex;
        long hasEventPluginIndex;
        long userEnableCreateGroupIndex;
        long enableCommunityTabIndex;
        long enableCourseTabIndex;
        long enableGroupTabIndex;
        long enableToShareIndex;
        long enableSameCityTabIndex;
        long enableMomentRecommendationIndex;
        long pointConfigIndex;
        long invitedDiscountAmountIndex;
        long invitationEntranceUrlIndex;
        long maxInviterRewardIndex;
        long invitedRewardPercentIndex;
        long openPointRewardIndex;
        long roleIndex;
        long userQRCodeIndex;
        long expiredStatusIndex;
        long expiredAtIndex;
        long meIndex;
        long friendsIndex;
        long sortWeightIndex;
        long supporterIdIndex;
        long pushNotificationConfigIndex;
        long lastUpdateMomentTimeIndex;
        long lastCheckInvitePointTimeIndex;
        long updateContactTimeIndex;
        long lastVisitRecommendTimeIndex;
        long membershipUrlIndex;
        long childPromptCountIndex;
        long entranceCoverUrlIndex;
        long conventionUrlIndex;
        long sameCityRangeJsonIndex;
        long sameCityConfigUrlIndex;
        long sameCityConfigTitleIndex;
        long lastShowAlertIdIndex;
        long lastShowDailyPointTimeIndex;
        long recommendFollowIsShowedIndex;
        long noviceGuideIsShowedIndex;

        /**
         * super(59) sizes the base for 59 columns. Each addColumnDetails call passes the Java
         * field name and the stored column name, which are identical for every property here, and
         * returns the key kept in the matching field.
         */
        RealmCommunityColumnInfo(OsSchemaInfo schemaInfo) {
            super(59);
            // Looked up by the literal "RealmCommunity", the same text as
            // ClassNameHolder.className.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmCommunity");
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.nameIndex = addColumnDetails("name", "name", objectSchemaInfo);
            this.shortNameIndex = addColumnDetails("shortName", "shortName", objectSchemaInfo);
            this.infoIndex = addColumnDetails("info", "info", objectSchemaInfo);
            this.iconIndex = addColumnDetails("icon", "icon", objectSchemaInfo);
            this.coverIndex = addColumnDetails("cover", "cover", objectSchemaInfo);
            this.qrcodeIndex = addColumnDetails("qrcode", "qrcode", objectSchemaInfo);
            this.configTypeIndex = addColumnDetails("configType", "configType", objectSchemaInfo);
            this.latestMomentCountIndex = addColumnDetails("latestMomentCount", "latestMomentCount", objectSchemaInfo);
            this.memberCountIndex = addColumnDetails("memberCount", "memberCount", objectSchemaInfo);
            this.hasGroupPluginIndex = addColumnDetails("hasGroupPlugin", "hasGroupPlugin", objectSchemaInfo);
            this.hasArticlePluginIndex = addColumnDetails("hasArticlePlugin", "hasArticlePlugin", objectSchemaInfo);
            this.hasLecturePluginIndex = addColumnDetails("hasLecturePlugin", "hasLecturePlugin", objectSchemaInfo);
            this.hasMomentPluginIndex = addColumnDetails("hasMomentPlugin", "hasMomentPlugin", objectSchemaInfo);
            this.hasNearbyGeoPluginIndex = addColumnDetails("hasNearbyGeoPlugin", "hasNearbyGeoPlugin", objectSchemaInfo);
            this.hasCoursePluginIndex = addColumnDetails("hasCoursePlugin", "hasCoursePlugin", objectSchemaInfo);
            this.hasEnablePointsIndex = addColumnDetails("hasEnablePoints", "hasEnablePoints", objectSchemaInfo);
            this.hasQuestionPluginIndex = addColumnDetails("hasQuestionPlugin", "hasQuestionPlugin", objectSchemaInfo);
            this.hasChildrenPluginIndex = addColumnDetails("hasChildrenPlugin", "hasChildrenPlugin", objectSchemaInfo);
            this.hasEnableGrowthPointsIndex = addColumnDetails("hasEnableGrowthPoints", "hasEnableGrowthPoints", objectSchemaInfo);
            this.hasHomeworkPluginIndex = addColumnDetails("hasHomeworkPlugin", "hasHomeworkPlugin", objectSchemaInfo);
            this.hasEventPluginIndex = addColumnDetails("hasEventPlugin", "hasEventPlugin", objectSchemaInfo);
            this.userEnableCreateGroupIndex = addColumnDetails("userEnableCreateGroup", "userEnableCreateGroup", objectSchemaInfo);
            this.enableCommunityTabIndex = addColumnDetails("enableCommunityTab", "enableCommunityTab", objectSchemaInfo);
            this.enableCourseTabIndex = addColumnDetails("enableCourseTab", "enableCourseTab", objectSchemaInfo);
            this.enableGroupTabIndex = addColumnDetails("enableGroupTab", "enableGroupTab", objectSchemaInfo);
            this.enableToShareIndex = addColumnDetails("enableToShare", "enableToShare", objectSchemaInfo);
            this.enableSameCityTabIndex = addColumnDetails("enableSameCityTab", "enableSameCityTab", objectSchemaInfo);
            this.enableMomentRecommendationIndex = addColumnDetails("enableMomentRecommendation", "enableMomentRecommendation", objectSchemaInfo);
            this.pointConfigIndex = addColumnDetails("pointConfig", "pointConfig", objectSchemaInfo);
            this.invitedDiscountAmountIndex = addColumnDetails("invitedDiscountAmount", "invitedDiscountAmount", objectSchemaInfo);
            this.invitationEntranceUrlIndex = addColumnDetails("invitationEntranceUrl", "invitationEntranceUrl", objectSchemaInfo);
            this.maxInviterRewardIndex = addColumnDetails("maxInviterReward", "maxInviterReward", objectSchemaInfo);
            this.invitedRewardPercentIndex = addColumnDetails("invitedRewardPercent", "invitedRewardPercent", objectSchemaInfo);
            this.openPointRewardIndex = addColumnDetails("openPointReward", "openPointReward", objectSchemaInfo);
            this.roleIndex = addColumnDetails("role", "role", objectSchemaInfo);
            this.userQRCodeIndex = addColumnDetails("userQRCode", "userQRCode", objectSchemaInfo);
            this.expiredStatusIndex = addColumnDetails("expiredStatus", "expiredStatus", objectSchemaInfo);
            this.expiredAtIndex = addColumnDetails("expiredAt", "expiredAt", objectSchemaInfo);
            this.meIndex = addColumnDetails("me", "me", objectSchemaInfo);
            this.friendsIndex = addColumnDetails("friends", "friends", objectSchemaInfo);
            this.sortWeightIndex = addColumnDetails("sortWeight", "sortWeight", objectSchemaInfo);
            this.supporterIdIndex = addColumnDetails("supporterId", "supporterId", objectSchemaInfo);
            this.pushNotificationConfigIndex = addColumnDetails("pushNotificationConfig", "pushNotificationConfig", objectSchemaInfo);
            this.lastUpdateMomentTimeIndex = addColumnDetails("lastUpdateMomentTime", "lastUpdateMomentTime", objectSchemaInfo);
            this.lastCheckInvitePointTimeIndex = addColumnDetails("lastCheckInvitePointTime", "lastCheckInvitePointTime", objectSchemaInfo);
            this.updateContactTimeIndex = addColumnDetails("updateContactTime", "updateContactTime", objectSchemaInfo);
            this.lastVisitRecommendTimeIndex = addColumnDetails("lastVisitRecommendTime", "lastVisitRecommendTime", objectSchemaInfo);
            this.membershipUrlIndex = addColumnDetails("membershipUrl", "membershipUrl", objectSchemaInfo);
            this.childPromptCountIndex = addColumnDetails("childPromptCount", "childPromptCount", objectSchemaInfo);
            this.entranceCoverUrlIndex = addColumnDetails("entranceCoverUrl", "entranceCoverUrl", objectSchemaInfo);
            this.conventionUrlIndex = addColumnDetails("conventionUrl", "conventionUrl", objectSchemaInfo);
            this.sameCityRangeJsonIndex = addColumnDetails("sameCityRangeJson", "sameCityRangeJson", objectSchemaInfo);
            this.sameCityConfigUrlIndex = addColumnDetails("sameCityConfigUrl", "sameCityConfigUrl", objectSchemaInfo);
            this.sameCityConfigTitleIndex = addColumnDetails("sameCityConfigTitle", "sameCityConfigTitle", objectSchemaInfo);
            this.lastShowAlertIdIndex = addColumnDetails("lastShowAlertId", "lastShowAlertId", objectSchemaInfo);
            this.lastShowDailyPointTimeIndex = addColumnDetails("lastShowDailyPointTime", "lastShowDailyPointTime", objectSchemaInfo);
            this.recommendFollowIsShowedIndex = addColumnDetails("recommendFollowIsShowed", "recommendFollowIsShowed", objectSchemaInfo);
            this.noviceGuideIsShowedIndex = addColumnDetails("noviceGuideIsShowed", "noviceGuideIsShowed", objectSchemaInfo);
        }

        /**
         * Called by the base class to clone. The copy constructor below carries over every key.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new RealmCommunityColumnInfo(this, mutable);
        }

        /**
         * Copies every key field from src to dst. A property added to this class needs a line here
         * too, or copies would keep Java's default 0 as its key.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            RealmCommunityColumnInfo src = (RealmCommunityColumnInfo) rawSrc;
            RealmCommunityColumnInfo dst = (RealmCommunityColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.nameIndex = src.nameIndex;
            dst.shortNameIndex = src.shortNameIndex;
            dst.infoIndex = src.infoIndex;
            dst.iconIndex = src.iconIndex;
            dst.coverIndex = src.coverIndex;
            dst.qrcodeIndex = src.qrcodeIndex;
            dst.configTypeIndex = src.configTypeIndex;
            dst.latestMomentCountIndex = src.latestMomentCountIndex;
            dst.memberCountIndex = src.memberCountIndex;
            dst.hasGroupPluginIndex = src.hasGroupPluginIndex;
            dst.hasArticlePluginIndex = src.hasArticlePluginIndex;
            dst.hasLecturePluginIndex = src.hasLecturePluginIndex;
            dst.hasMomentPluginIndex = src.hasMomentPluginIndex;
            dst.hasNearbyGeoPluginIndex = src.hasNearbyGeoPluginIndex;
            dst.hasCoursePluginIndex = src.hasCoursePluginIndex;
            dst.hasEnablePointsIndex = src.hasEnablePointsIndex;
            dst.hasQuestionPluginIndex = src.hasQuestionPluginIndex;
            dst.hasChildrenPluginIndex = src.hasChildrenPluginIndex;
            dst.hasEnableGrowthPointsIndex = src.hasEnableGrowthPointsIndex;
            dst.hasHomeworkPluginIndex = src.hasHomeworkPluginIndex;
            dst.hasEventPluginIndex = src.hasEventPluginIndex;
            dst.userEnableCreateGroupIndex = src.userEnableCreateGroupIndex;
            dst.enableCommunityTabIndex = src.enableCommunityTabIndex;
            dst.enableCourseTabIndex = src.enableCourseTabIndex;
            dst.enableGroupTabIndex = src.enableGroupTabIndex;
            dst.enableToShareIndex = src.enableToShareIndex;
            dst.enableSameCityTabIndex = src.enableSameCityTabIndex;
            dst.enableMomentRecommendationIndex = src.enableMomentRecommendationIndex;
            dst.pointConfigIndex = src.pointConfigIndex;
            dst.invitedDiscountAmountIndex = src.invitedDiscountAmountIndex;
            dst.invitationEntranceUrlIndex = src.invitationEntranceUrlIndex;
            dst.maxInviterRewardIndex = src.maxInviterRewardIndex;
            dst.invitedRewardPercentIndex = src.invitedRewardPercentIndex;
            dst.openPointRewardIndex = src.openPointRewardIndex;
            dst.roleIndex = src.roleIndex;
            dst.userQRCodeIndex = src.userQRCodeIndex;
            dst.expiredStatusIndex = src.expiredStatusIndex;
            dst.expiredAtIndex = src.expiredAtIndex;
            dst.meIndex = src.meIndex;
            dst.friendsIndex = src.friendsIndex;
            dst.sortWeightIndex = src.sortWeightIndex;
            dst.supporterIdIndex = src.supporterIdIndex;
            dst.pushNotificationConfigIndex = src.pushNotificationConfigIndex;
            dst.lastUpdateMomentTimeIndex = src.lastUpdateMomentTimeIndex;
            dst.lastCheckInvitePointTimeIndex = src.lastCheckInvitePointTimeIndex;
            dst.updateContactTimeIndex = src.updateContactTimeIndex;
            dst.lastVisitRecommendTimeIndex = src.lastVisitRecommendTimeIndex;
            dst.membershipUrlIndex = src.membershipUrlIndex;
            dst.childPromptCountIndex = src.childPromptCountIndex;
            dst.entranceCoverUrlIndex = src.entranceCoverUrlIndex;
            dst.conventionUrlIndex = src.conventionUrlIndex;
            dst.sameCityRangeJsonIndex = src.sameCityRangeJsonIndex;
            dst.sameCityConfigUrlIndex = src.sameCityConfigUrlIndex;
            dst.sameCityConfigTitleIndex = src.sameCityConfigTitleIndex;
            dst.lastShowAlertIdIndex = src.lastShowAlertIdIndex;
            dst.lastShowDailyPointTimeIndex = src.lastShowDailyPointTimeIndex;
            dst.recommendFollowIsShowedIndex = src.recommendFollowIsShowedIndex;
            dst.noviceGuideIsShowedIndex = src.noviceGuideIsShowedIndex;
        }

        /**
         * Runs the base copy constructor, then copies every key from src. src must be a
         * RealmCommunityColumnInfo, or the cast in copy fails.
         */
        RealmCommunityColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }
    }
}
