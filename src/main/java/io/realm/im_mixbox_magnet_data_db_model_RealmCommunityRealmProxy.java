/*
 * Backs RealmCommunity objects with rows of the RealmCommunity table, whose primary key is the
 * string id column. insertRows writes a batch of model objects, reusing the row that already has
 * an object's id or creating one, writing every column, and following the pointConfig, me and
 * friends links through the linked classes' proxies. A shared cache maps each written model to its
 * row, so an object reached twice in one batch is written once. updateFromModel overwrites a
 * managed object from a new model through an OsObjectBuilder. createProxy sets a thread-local
 * context before constructing a proxy, and b() builds the proxy's ProxyState and column info from
 * that same context.
 */
package io.realm;

import im.mixbox.magnet.data.db.model.AppUser;
import im.mixbox.magnet.data.db.model.RealmCommunity;
import im.mixbox.magnet.data.db.model.RealmCommunityMember;
import im.mixbox.magnet.data.db.model.RealmPointConfig;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Subclasses the model so a managed row can be handed out wherever a RealmCommunity is expected,
 * while the RealmObjectProxy side exposes its ProxyState through a() and b().
 */
public class im_mixbox_magnet_data_db_model_RealmCommunityRealmProxy extends RealmCommunity
    implements RealmObjectProxy, im_mixbox_magnet_data_db_model_RealmCommunityRealmProxyInterface {

    /**
     * Assigned only in b(), from the thread-local context; stays null until b() has run.
     */
    private RealmCommunityColumnInfo columnInfo;
    /**
     * Null until b() runs; b() returns at once when this is already set, so a proxy's state is
     * built at most once.
     */
    private ProxyState<RealmCommunity> proxyState;

    /**
     * Upserts every object from the iterator and returns nothing; the row of each written object
     * is left in cache for the caller and for the linked proxies that share it. For example, two
     * distinct objects with id "c1" produce one row: the first creates it, the second finds it by
     * id and overwrites all its columns, and both end up in cache with the same row index.
     */
    public static void insertRows(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // The table, its native pointer and the column indexes are fetched once before the loop
        // and reused for every object and column.
        Table table = realm.h3(RealmCommunity.class);
        long tableNativePtr = table.getNativePtr();
        RealmCommunityColumnInfo columnInfo = (RealmCommunityColumnInfo) realm.o0().j(RealmCommunity.class);
        // The id column doubles as the lookup key, so both the find and the row creation below use
        // this index.
        long primaryKeyColumnIndex = columnInfo.idIndex;
        while (objects.hasNext()) {
            RealmCommunity object = (RealmCommunity) objects.next();
            // An object already in cache is skipped, whether it came earlier in this iterator or
            // was written as a link of an earlier object, so it is written only once per batch.
            if (cache.containsKey(object)) {
                continue;
            }
            // Objects already managed by this same realm only need their row recorded.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).a().f() != null && ((RealmObjectProxy)object).a().f().n0().equals(realm.n0())) {
                cache.put(object, ((RealmObjectProxy)object).a().g().U());
                continue;
            }
            // The id is read from the model before any lookup; the same value is the key whether
            // the row is found or created.
            String primaryKeyValue = object.realmGet$id();
            long rowIndex;
            // A null id is not rejected here: it is looked up as a null key, so objects without an
            // id share the one row whose id is null.
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, primaryKeyColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue);
            }
            // -1 from the find means no row holds this id yet, so a new row is created with the
            // key already set; otherwise the found row is overwritten in place, which is what
            // makes this an upsert rather than a plain insert.
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
            }
            // The row is recorded before any links are followed, so a later cache lookup of this
            // object during the same batch finds its row instead of inserting it again.
            cache.put(object, rowIndex);
            // Each nullable string is written either as its value or as an explicit null, so when
            // an existing row is reused the old text never survives a null in the model.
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
            // Numeric and boolean fields are primitives in the model and have no null case, so
            // they are written unconditionally; an unset field stores its Java default of 0 or
            // false.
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
            // A linked point config reuses its row from cache when present; otherwise it is
            // written through its own proxy with the same cache, and the returned row is linked.
            RealmPointConfig realmGet$pointConfig = object.realmGet$pointConfig();
            if (realmGet$pointConfig != null) {
                Long cacheptrpointConfig = cache.get(realmGet$pointConfig);
                if (cacheptrpointConfig == null) {
                    cacheptrpointConfig = im_mixbox_magnet_data_db_model_RealmPointConfigRealmProxy.insertOrUpdate(realm, realmGet$pointConfig, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.pointConfigIndex, rowIndex, cacheptrpointConfig, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.pointConfigIndex, rowIndex);
            }
            // These reward and discount numbers are stored as given, with no range check on the
            // percent or the amounts.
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
            // Dates are stored as their getTime() value in milliseconds since the epoch; a null
            // date stores null.
            java.util.Date realmGet$expiredAt = object.realmGet$expiredAt();
            if (realmGet$expiredAt != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.expiredAtIndex, rowIndex, realmGet$expiredAt.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.expiredAtIndex, rowIndex, false);
            }
            // The me link follows the same rule as pointConfig: cached row first, otherwise
            // insertOrUpdate on the member proxy, and a null model value clears the link.
            RealmCommunityMember realmGet$me = object.realmGet$me();
            if (realmGet$me != null) {
                Long cacheptrme = cache.get(realmGet$me);
                if (cacheptrme == null) {
                    cacheptrme = im_mixbox_magnet_data_db_model_RealmCommunityMemberRealmProxy.insertOrUpdate(realm, realmGet$me, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.meIndex, rowIndex, cacheptrme, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.meIndex, rowIndex);
            }
            // The friends list is bound to the row just found or created, so it reflects whatever
            // that row held before this write.
            OsList friendsOsList = new OsList(table.U(rowIndex), columnInfo.friendsIndex);
            RealmList<AppUser> friendsList = object.realmGet$friends();
            // The in-place loop runs only when the model list is not null and its size equals
            // friendsOsList.g0(); every other case, including a null list, goes to the else
            // branch.
            if (friendsList != null && friendsList.size() == friendsOsList.g0()) {
                int objectCount = friendsList.size();
                // objectCount is read once, so the loop covers exactly the model's positions 0 to
                // size minus one.
                for (int i = 0; i < objectCount; i++) {
                    AppUser linkedModel = friendsList.get(i);
                    // Each friend is first looked up in the shared cache, so a user already
                    // written in this batch is not written again here.
                    Long cacheptrfriends = cache.get(linkedModel);
                    if (cacheptrfriends == null) {
                        cacheptrfriends = im_mixbox_magnet_data_db_model_AppUserRealmProxy.insertOrUpdateRow(realm, linkedModel, cache);
                    }
                    friendsOsList.d0(i, cacheptrfriends);
                }
            } else {
                // In this branch friendsOsList.P() runs before any element is handled, and for a
                // null model list it is the only call made on the stored list.
                friendsOsList.P();
                if (friendsList != null) {
                    // Elements are handled in the model list's order, with the same
                    // cache-then-insert rule as the in-place loop.
                    for (AppUser linkedModel : friendsList) {
                        Long cacheptrfriends = cache.get(linkedModel);
                        if (cacheptrfriends == null) {
                            cacheptrfriends = im_mixbox_magnet_data_db_model_AppUserRealmProxy.insertOrUpdateRow(realm, linkedModel, cache);
                        }
                        friendsOsList.m(cacheptrfriends);
                    }
                }
            }
            // sortWeight is written after the friends list, but the order of these independent
            // column writes does not change the stored result.
            Table.nativeSetLong(tableNativePtr, columnInfo.sortWeightIndex, rowIndex, object.realmGet$sortWeight(), false);
            String realmGet$supporterId = object.realmGet$supporterId();
            if (realmGet$supporterId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.supporterIdIndex, rowIndex, realmGet$supporterId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.supporterIdIndex, rowIndex, false);
            }
            // The push notification config is kept as a single string column, written or nulled
            // like the other strings.
            String realmGet$pushNotificationConfig = object.realmGet$pushNotificationConfig();
            if (realmGet$pushNotificationConfig != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.pushNotificationConfigIndex, rowIndex, realmGet$pushNotificationConfig, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.pushNotificationConfigIndex, rowIndex, false);
            }
            // Each of the four tracking dates below follows the date rule: milliseconds when set,
            // null otherwise.
            java.util.Date realmGet$lastUpdateMomentTime = object.realmGet$lastUpdateMomentTime();
            if (realmGet$lastUpdateMomentTime != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastUpdateMomentTimeIndex, rowIndex, realmGet$lastUpdateMomentTime.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.lastUpdateMomentTimeIndex, rowIndex, false);
            }
            java.util.Date realmGet$lastCheckInvitePointTime = object.realmGet$lastCheckInvitePointTime();
            if (realmGet$lastCheckInvitePointTime != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastCheckInvitePointTimeIndex, rowIndex, realmGet$lastCheckInvitePointTime.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.lastCheckInvitePointTimeIndex, rowIndex, false);
            }
            java.util.Date realmGet$updateContactTime = object.realmGet$updateContactTime();
            if (realmGet$updateContactTime != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.updateContactTimeIndex, rowIndex, realmGet$updateContactTime.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.updateContactTimeIndex, rowIndex, false);
            }
            java.util.Date realmGet$lastVisitRecommendTime = object.realmGet$lastVisitRecommendTime();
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
            // childPromptCount is a primitive, so it is always written, with 0 when unset.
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
            // sameCityRangeJson is stored as the raw string from the model; nothing here parses or
            // validates it.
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
            // The last date column follows the same milliseconds-or-null rule.
            java.util.Date realmGet$lastShowDailyPointTime = object.realmGet$lastShowDailyPointTime();
            if (realmGet$lastShowDailyPointTime != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastShowDailyPointTimeIndex, rowIndex, realmGet$lastShowDailyPointTime.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.lastShowDailyPointTimeIndex, rowIndex, false);
            }
            // The last two flags are primitives and close the per-object write; the loop then
            // moves to the next object.
            Table.nativeSetBoolean(tableNativePtr, columnInfo.recommendFollowIsShowedIndex, rowIndex, object.realmGet$recommendFollowIsShowed(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.noviceGuideIsShowedIndex, rowIndex, object.realmGet$noviceGuideIsShowed(), false);
        }
    }

    /**
     * Wraps an existing row in a new proxy without copying any field values out of the row.
     */
    static im_mixbox_magnet_data_db_model_RealmCommunityRealmProxy createProxy(BaseRealm realm, Row row) {
        // The new proxy reads its realm and row from this thread-local context while it is set.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.q.get();
        // The realm, row and RealmCommunity column info are placed in the context before the
        // constructor runs, because b() later reads its column info and proxy state values from
        // that context.
        objectContext.g(realm, row, realm.o0().j(RealmCommunity.class), false, Collections.<String>emptyList());
        // The constructor runs between the two context calls; since the context belongs to the
        // current thread, proxies created on other threads do not see this row.
        im_mixbox_magnet_data_db_model_RealmCommunityRealmProxy obj = new im_mixbox_magnet_data_db_model_RealmCommunityRealmProxy();
        objectContext.a();
        return obj;
    }

    /**
     * Overwrites the row behind the managed realmObject with every field of newModel and returns
     * that same realmObject, not a new proxy. Here cache maps models to managed proxies, unlike
     * insertRows where it maps models to row indexes. The flags are passed both to the builder and
     * to every linked copyOrUpdate call.
     */
    static RealmCommunity updateFromModel(Realm realm, RealmCommunityColumnInfo columnInfo, RealmCommunity realmObject, RealmCommunity newModel, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.h3(RealmCommunity.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The id from newModel is handed to the builder along with the other columns, so the
        // builder receives a value for every column of the table.
        builder.f3(columnInfo.idIndex, newModel.realmGet$id());
        // Strings and dates are handed over as read from newModel, null included; the builder
        // receives the null itself, not a skipped column.
        builder.f3(columnInfo.nameIndex, newModel.realmGet$name());
        builder.f3(columnInfo.shortNameIndex, newModel.realmGet$shortName());
        builder.f3(columnInfo.infoIndex, newModel.realmGet$info());
        builder.f3(columnInfo.iconIndex, newModel.realmGet$icon());
        builder.f3(columnInfo.coverIndex, newModel.realmGet$cover());
        builder.f3(columnInfo.qrcodeIndex, newModel.realmGet$qrcode());
        builder.f3(columnInfo.configTypeIndex, newModel.realmGet$configType());
        builder.Z1(columnInfo.latestMomentCountIndex, newModel.realmGet$latestMomentCount());
        builder.Z1(columnInfo.memberCountIndex, newModel.realmGet$memberCount());
        builder.C0(columnInfo.hasGroupPluginIndex, newModel.realmGet$hasGroupPlugin());
        builder.C0(columnInfo.hasArticlePluginIndex, newModel.realmGet$hasArticlePlugin());
        builder.C0(columnInfo.hasLecturePluginIndex, newModel.realmGet$hasLecturePlugin());
        builder.C0(columnInfo.hasMomentPluginIndex, newModel.realmGet$hasMomentPlugin());
        builder.C0(columnInfo.hasNearbyGeoPluginIndex, newModel.realmGet$hasNearbyGeoPlugin());
        builder.C0(columnInfo.hasCoursePluginIndex, newModel.realmGet$hasCoursePlugin());
        builder.C0(columnInfo.hasEnablePointsIndex, newModel.realmGet$hasEnablePoints());
        builder.C0(columnInfo.hasQuestionPluginIndex, newModel.realmGet$hasQuestionPlugin());
        builder.C0(columnInfo.hasChildrenPluginIndex, newModel.realmGet$hasChildrenPlugin());
        builder.C0(columnInfo.hasEnableGrowthPointsIndex, newModel.realmGet$hasEnableGrowthPoints());
        builder.C0(columnInfo.hasHomeworkPluginIndex, newModel.realmGet$hasHomeworkPlugin());
        builder.C0(columnInfo.hasEventPluginIndex, newModel.realmGet$hasEventPlugin());
        builder.C0(columnInfo.userEnableCreateGroupIndex, newModel.realmGet$userEnableCreateGroup());
        builder.C0(columnInfo.enableCommunityTabIndex, newModel.realmGet$enableCommunityTab());
        builder.C0(columnInfo.enableCourseTabIndex, newModel.realmGet$enableCourseTab());
        builder.C0(columnInfo.enableGroupTabIndex, newModel.realmGet$enableGroupTab());
        builder.C0(columnInfo.enableToShareIndex, newModel.realmGet$enableToShare());
        builder.C0(columnInfo.enableSameCityTabIndex, newModel.realmGet$enableSameCityTab());
        builder.C0(columnInfo.enableMomentRecommendationIndex, newModel.realmGet$enableMomentRecommendation());
        RealmPointConfig realmGet$pointConfig = newModel.realmGet$pointConfig();
        // A null point config is passed to builder.N2 for this column instead of a linked object.
        if (realmGet$pointConfig == null) {
            builder.N2(columnInfo.pointConfigIndex);
        } else {
            // A point config already converted in this operation is reused from cache; otherwise
            // it is copied or updated through its own proxy with update set to true and the same
            // cache.
            RealmPointConfig cachepointConfig = (RealmPointConfig) cache.get(realmGet$pointConfig);
            if (cachepointConfig != null) {
                builder.P2(columnInfo.pointConfigIndex, cachepointConfig);
            } else {
                io.realm.RealmPointConfigColumnInfo pointConfigColumnInfo = (io.realm.RealmPointConfigColumnInfo) realm.o0().j(RealmPointConfig.class);
                builder.P2(columnInfo.pointConfigIndex, im_mixbox_magnet_data_db_model_RealmPointConfigRealmProxy.copyOrUpdate(realm, pointConfigColumnInfo, realmGet$pointConfig, true, cache, flags));
            }
        }
        builder.Z1(columnInfo.invitedDiscountAmountIndex, newModel.realmGet$invitedDiscountAmount());
        builder.f3(columnInfo.invitationEntranceUrlIndex, newModel.realmGet$invitationEntranceUrl());
        builder.Z1(columnInfo.maxInviterRewardIndex, newModel.realmGet$maxInviterReward());
        builder.Z1(columnInfo.invitedRewardPercentIndex, newModel.realmGet$invitedRewardPercent());
        builder.C0(columnInfo.openPointRewardIndex, newModel.realmGet$openPointReward());
        builder.f3(columnInfo.roleIndex, newModel.realmGet$role());
        builder.f3(columnInfo.userQRCodeIndex, newModel.realmGet$userQRCode());
        builder.f3(columnInfo.expiredStatusIndex, newModel.realmGet$expiredStatus());
        builder.j1(columnInfo.expiredAtIndex, newModel.realmGet$expiredAt());
        RealmCommunityMember realmGet$me = newModel.realmGet$me();
        // The me link follows the same three cases as pointConfig: null, already in cache, or
        // copied or updated through the member proxy.
        if (realmGet$me == null) {
            builder.N2(columnInfo.meIndex);
        } else {
            RealmCommunityMember cacheme = (RealmCommunityMember) cache.get(realmGet$me);
            if (cacheme != null) {
                builder.P2(columnInfo.meIndex, cacheme);
            } else {
                im_mixbox_magnet_data_db_model_RealmCommunityMemberRealmProxy.RealmCommunityMemberColumnInfo meColumnInfo = (im_mixbox_magnet_data_db_model_RealmCommunityMemberRealmProxy.RealmCommunityMemberColumnInfo) realm.o0().j(RealmCommunityMember.class);
                builder.P2(columnInfo.meIndex, im_mixbox_magnet_data_db_model_RealmCommunityMemberRealmProxy.copyOrUpdate(realm, meColumnInfo, realmGet$me, true, cache, flags));
            }
        }
        // Each friend is resolved to a managed object before being added, using the cached proxy
        // when present and otherwise copyOrUpdate on the AppUser proxy, keeping the model's order.
        RealmList<AppUser> friendsManagedList = newModel.realmGet$friends();
        if (friendsManagedList != null) {
            // A fresh RealmList collects the managed friends, so newModel's own list is read but
            // never changed.
            RealmList<AppUser> friendsManagedCopy = new RealmList<>();
            for (int i = 0; i < friendsManagedList.size(); i++) {
                AppUser friendsItem = friendsManagedList.get(i);
                AppUser cachefriends = (AppUser) cache.get(friendsItem);
                if (cachefriends != null) {
                    friendsManagedCopy.add(cachefriends);
                } else {
                    io.realm.AppUserColumnInfo friendsColumnInfo = (io.realm.AppUserColumnInfo) realm.o0().j(AppUser.class);
                    friendsManagedCopy.add(im_mixbox_magnet_data_db_model_AppUserRealmProxy.copyOrUpdate(realm, friendsColumnInfo, friendsItem, true, cache, flags));
                }
            }
            builder.V2(columnInfo.friendsIndex, friendsManagedCopy);
        } else {
            // A null friends list is passed on as an empty RealmList rather than null.
            builder.V2(columnInfo.friendsIndex, new RealmList<AppUser>());
        }
        builder.Z1(columnInfo.sortWeightIndex, newModel.realmGet$sortWeight());
        builder.f3(columnInfo.supporterIdIndex, newModel.realmGet$supporterId());
        builder.f3(columnInfo.pushNotificationConfigIndex, newModel.realmGet$pushNotificationConfig());
        builder.j1(columnInfo.lastUpdateMomentTimeIndex, newModel.realmGet$lastUpdateMomentTime());
        builder.j1(columnInfo.lastCheckInvitePointTimeIndex, newModel.realmGet$lastCheckInvitePointTime());
        builder.j1(columnInfo.updateContactTimeIndex, newModel.realmGet$updateContactTime());
        builder.j1(columnInfo.lastVisitRecommendTimeIndex, newModel.realmGet$lastVisitRecommendTime());
        builder.f3(columnInfo.membershipUrlIndex, newModel.realmGet$membershipUrl());
        builder.Z1(columnInfo.childPromptCountIndex, newModel.realmGet$childPromptCount());
        builder.f3(columnInfo.entranceCoverUrlIndex, newModel.realmGet$entranceCoverUrl());
        builder.f3(columnInfo.conventionUrlIndex, newModel.realmGet$conventionUrl());
        builder.f3(columnInfo.sameCityRangeJsonIndex, newModel.realmGet$sameCityRangeJson());
        builder.f3(columnInfo.sameCityConfigUrlIndex, newModel.realmGet$sameCityConfigUrl());
        builder.f3(columnInfo.sameCityConfigTitleIndex, newModel.realmGet$sameCityConfigTitle());
        builder.f3(columnInfo.lastShowAlertIdIndex, newModel.realmGet$lastShowAlertId());
        builder.j1(columnInfo.lastShowDailyPointTimeIndex, newModel.realmGet$lastShowDailyPointTime());
        builder.C0(columnInfo.recommendFollowIsShowedIndex, newModel.realmGet$recommendFollowIsShowed());
        builder.C0(columnInfo.noviceGuideIsShowedIndex, newModel.realmGet$noviceGuideIsShowed());

        // builder.q3() is called only once every column has been given to the builder, and
        // realmObject is returned unchanged as a reference.
        builder.q3();
        return realmObject;
    }

    @Override
    public ProxyState<?> a() {
        return proxyState;
    }

    @Override
    public void b() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.q.get();
        // The column info comes from the context set in createProxy, so it matches the realm and
        // row that context holds.
        columnInfo = (RealmCommunityColumnInfo) objectContext.c();

        // Four values are copied from the context into the new ProxyState, which a() then returns.
        proxyState = new ProxyState<RealmCommunity>(this);
        proxyState.r(objectContext.e());
        proxyState.s(objectContext.f());
        proxyState.o(objectContext.b());
        proxyState.q(objectContext.d());
    }

    /**
     * Holds the model class name as a constant.
     */
    public static final class ClassNameHolder {
        /**
         * The value equals the simple name of the RealmCommunity model class.
         */
        public static final String className = "RealmCommunity";
    }

}
