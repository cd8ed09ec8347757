package io.realm;

import im.mixbox.magnet.data.db.model.AppUser;
import im.mixbox.magnet.data.db.model.RealmCommunity;
import im.mixbox.magnet.data.db.model.RealmCommunityMember;
import im.mixbox.magnet.data.db.model.RealmPointConfig;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * Managed proxy for RealmCommunity. Reads and writes go through the Realm row instead of the
 * fields of the model class. The static helpers copy objects into a Realm or back out to unmanaged
 * objects.
 */
public class RealmCommunityRealmProxy extends RealmCommunity
        implements RealmObjectProxy, RealmCommunityRealmProxyInterface {

    /**
     * Holds the schema class name so it can be read without building the schema info below.
     */
    public static final class ClassNameHolder {
        public static final String className = "RealmCommunity";
    }

    private static final String EMPTY_STRING = "";

    /**
     * Built once when the class loads. It describes the table layout this proxy expects to find in
     * the Realm file.
     */
    private static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();

    private RealmCommunityColumnInfo columnInfo;
    private ProxyState<RealmCommunity> proxyState;
    private RealmList<AppUser> friendsRealmList;

    RealmCommunityRealmProxy() {
        proxyState.p();
    }

    /**
     * Inserts a new row for newObject and returns its managed proxy. All scalar columns are
     * written in one builder pass before any link is set. A linked object already in the cache is
     * reused rather than copied again, so an object reachable by several paths ends up as a single
     * row.
     */
    public static RealmCommunity copy(Realm realm, RealmCommunityColumnInfo columnInfo, RealmCommunity newObject,
            boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Returns the copy made earlier in this same operation, so a shared object is inserted
        // only once.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RealmCommunity) cachedRealmObject;
        }
        Table table = realm.getTable(RealmCommunity.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.idColKey, newObject.realmGet$id());
        builder.addString(columnInfo.nameColKey, newObject.realmGet$name());
        builder.addString(columnInfo.shortNameColKey, newObject.realmGet$shortName());
        builder.addString(columnInfo.infoColKey, newObject.realmGet$info());
        builder.addString(columnInfo.iconColKey, newObject.realmGet$icon());
        builder.addString(columnInfo.coverColKey, newObject.realmGet$cover());
        builder.addString(columnInfo.qrcodeColKey, newObject.realmGet$qrcode());
        builder.addString(columnInfo.configTypeColKey, newObject.realmGet$configType());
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
        // The row is created here with every scalar column filled. The links are still empty at
        // this point and are set below.
        RealmCommunityRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        // Cached before linking references so that cycles resolve to this copy
        cache.put(newObject, managedCopy);
        // A null pointConfig explicitly clears the link. Otherwise the linked object is reused
        // from the cache or copied or updated with the same update flag, so the whole graph
        // follows one policy.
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
        // Same handling as pointConfig. A null "me" clears the link, and a cached member is reused
        // before falling back to copyOrUpdate.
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
        // A null source list leaves the managed list as created. A non-null list replaces the
        // managed contents in source order, and duplicates are kept.
        RealmList<AppUser> friendsList = newObject.realmGet$friends();
        if (friendsList != null) {
            RealmList<AppUser> managedFriends = managedCopy.realmGet$friends();
            // Clearing first means the managed list ends up holding exactly the source elements,
            // nothing left over.
            managedFriends.clear();
            for (int i = 0; i < friendsList.size(); i++) {
                AppUser friend = friendsList.get(i);
                // A friend seen earlier in this operation is added by reference. This keeps one
                // row per object, even when it appears twice in the list or elsewhere in the
                // graph.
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
     * Entry point for saving a RealmCommunity. An object already managed by this Realm comes back
     * unchanged. When update is true and a row with the same id exists, that row is overwritten;
     * otherwise a new row is inserted through copy.
     */
    public static RealmCommunity copyOrUpdate(Realm realm, RealmCommunityColumnInfo columnInfo, RealmCommunity object,
            boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and are always copied, even when they come from this
        // Realm.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // Managed objects from a Realm on another thread are rejected before anything is
                // written.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // When both Realms compare equal by this check, the object already lives here and
                // nothing needs copying.
                if (otherRealm.n0().equals(realm.n0())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Checked after the managed shortcut, so cycles within one save resolve to the proxy
        // already created.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmCommunity) cachedRealmObject;
        }
        RealmCommunityRealmProxy realmObjectCopy = null;
        boolean canUpdate;
        if (update) {
            Table table = realm.getTable(RealmCommunity.class);
            long pkColumnKey = columnInfo.idColKey;
            String id = object.realmGet$id();
            long objKey;
            // The id primary key is nullable, so a null id is matched against the row whose key is
            // null rather than skipped.
            if (id == null) {
                objKey = table.findFirstNull(pkColumnKey);
            } else {
                objKey = table.findFirstString(pkColumnKey, id);
            }
            // A result of -1 means no row has this id, so the object is inserted instead of
            // updated.
            if (objKey == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The object context must be set while the proxy is constructed so the new
                    // instance binds to the found row. The finally block clears it even if
                    // construction throws, so later proxy creation on this thread does not pick up
                    // stale state.
                    objectContext.set(realm, table.U(objKey), columnInfo, false, Collections.emptyList());
                    realmObjectCopy = new RealmCommunityRealmProxy();
                    // Cached before update runs, so a reference back to this object inside its own
                    // graph resolves to the existing row.
                    cache.put(object, realmObjectCopy);
                } finally {
                    objectContext.clear();
                }
                // Only reached when update is true and a matching row exists, so update() always
                // receives a non-null proxy.
                canUpdate = update;
            }
        } else {
            canUpdate = update;
        }
        // Without update, or when no matching row exists, a fresh row is inserted.
        return canUpdate ? update(realm, columnInfo, realmObjectCopy, object, cache, flags)
                : copy(realm, columnInfo, object, update, cache, flags);
    }

    public static RealmCommunityColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
        return new RealmCommunityColumnInfo(osSchemaInfo);
    }

    /**
     * Builds an unmanaged copy that holds no reference to the Realm. Links are followed until
     * currentDepth exceeds maxDepth, and past that point they become null. For example, with
     * maxDepth 0 only the scalar fields are filled, while pointConfig, me and friends are all
     * null.
     */
    public static RealmCommunity createDetachedCopy(RealmCommunity realmObject, int currentDepth, int maxDepth,
            Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past the depth limit, or for a null link, the result is null.
        if (currentDepth <= maxDepth && realmObject != null) {
            RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
            RealmCommunity unmanagedObject;
            if (cachedObject == null) {
                unmanagedObject = new RealmCommunity();
                // The cache records the depth an object was first copied at, so a later visit can
                // tell whether it reaches further.
                cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
            } else {
                // Already copied at the same or a shallower depth
                if (currentDepth >= cachedObject.minDepth) {
                    return (RealmCommunity) cachedObject.object;
                }
                // A visit at a shallower depth than before reuses the same instance and refills
                // it. Links that were cut off at the deeper visit can then be followed further.
                unmanagedObject = (RealmCommunity) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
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
            // Linked objects are one level deeper. Their own depth check decides whether they are
            // copied or become null.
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
            // At exactly maxDepth the list is set to null rather than an empty list, so a caller
            // can tell an unloaded list from an empty one.
            if (currentDepth == maxDepth) {
                unmanagedObject.realmSet$friends(null);
            } else {
                RealmList<AppUser> managedFriends = realmObject.realmGet$friends();
                // The new list is attached before it is filled. Order and duplicates follow the
                // managed list, and repeated elements share one unmanaged instance through the
                // cache.
                RealmList<AppUser> unmanagedFriends = new RealmList<>();
                unmanagedObject.realmSet$friends(unmanagedFriends);
                int size = managedFriends.size();
                for (int i = 0; i < size; i++) {
                    unmanagedFriends.add(AppUserRealmProxy.createDetachedCopy(managedFriends.get(i), nextDepth, maxDepth, cache));
                }
            }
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
        return null;
    }

    /**
     * Describes the expected table. The count 59 must equal the number of persisted properties
     * added below, and 0 is the number of computed properties. The flags after the type are
     * primary key, indexed and required.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", ClassNameHolder.className, false, 59, 0);
        // id is the primary key but not required, so a null id is allowed and can occupy one row.
        builder.addPersistedProperty("", "id", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty("", "name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "shortName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "info", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "icon", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "cover", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "qrcode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "configType", RealmFieldType.STRING, false, false, false);
        // Numeric and boolean columns are required, so they never hold null. String and date
        // columns are optional and may be null.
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
        // Object links name the target class by its schema name. That class must exist in the same
        // schema.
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
        // friends is a list link to AppUser. copy and createDetachedCopy both keep its element
        // order.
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
}
