package io.realm;

import im.mixbox.magnet.data.db.model.AppUser;
import im.mixbox.magnet.data.db.model.RealmCommunity;
import im.mixbox.magnet.data.db.model.RealmCommunityMember;
import im.mixbox.magnet.data.db.model.RealmPointConfig;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import java.util.Map;

public class RealmCommunityRealmProxy extends RealmCommunity
    implements RealmObjectProxy, RealmCommunityRealmProxyInterface {

    // Finds or creates the row keyed by the object's id and writes every field into it;
    // linked objects not yet in the cache are inserted first.
    public static long insert(z1_2 realm, RealmCommunity object, Map<RealmModel, Long> cache) {
        // An unfrozen proxy already managed by this same realm is not copied. Its existing row
        // index is returned as is, and none of its fields are written. Frozen objects and objects
        // from another realm fall through and are copied by primary key.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // Both f() and its n0() must match this realm's n0(). A proxy whose f() is null counts
            // as unmanaged and is copied like a plain object.
            if (proxy.a().f() != null && proxy.a().f().n0().equals(realm.n0())) {
                return proxy.a().g().U();
            }
        }
        // The table, its native pointer and the column keys are fetched once per call. Every write
        // below goes through this pointer and these keys.
        Table table = realm.h3(RealmCommunity.class);
        final long tableNativePtr = table.getNativePtr();
        RealmCommunityColumnInfo columnInfo = (RealmCommunityColumnInfo) realm.o0().j(RealmCommunity.class);
        long pkColumnIndex = columnInfo.idColKey;
        String primaryKeyValue = object.realmGet$id();
        long rowIndex;
        // A null id is a valid key here. It is looked up with the null search, so at most one row
        // can hold a null id, and that row is found again on the next call.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // -1 means no row has this id, so a new row is created with the key already set. Otherwise
        // the found row is reused and overwritten field by field, which makes repeated inserts of
        // the same id act as an update.
        if (rowIndex == -1) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.B0(primaryKeyValue);
        }
        // The row is recorded in the cache before any linked object is inserted. If a linked
        // object leads back to this one, the lookup then finds this row instead of inserting the
        // same object again without end.
        cache.put(object, rowIndex);
        // Nullable fields are written only when non-null. When an existing row is reused, a null
        // field in the object leaves the value already stored in that column unchanged. It is not
        // cleared.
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
        // Primitive counts and flags have no null case, so they are always written and always
        // overwrite the row.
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
        // A linked point config is resolved through the shared cache first, so an object reached
        // several times within one insert maps to a single row. Only a config not seen yet is
        // inserted, and that insert may add further cache entries.
        RealmPointConfig pointConfigObj = object.realmGet$pointConfig();
        if (pointConfigObj != null) {
            Long cachepointConfig = cache.get(pointConfigObj);
            if (cachepointConfig == null) {
                cachepointConfig = RealmPointConfigRealmProxy.insert(realm, pointConfigObj, cache);
            }
            // The link is set only when a config is present. A null config leaves any link already
            // stored on a reused row in place.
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
            // Dates are stored as epoch milliseconds from getTime(). For example, a Date one
            // second after the epoch is stored as 1000.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.expiredAtColKey, rowIndex, realmGet$expiredAt.getTime(), false);
        }
        // The member link follows the same cache-first rule as the point config. The link is
        // skipped when the member is null.
        RealmCommunityMember memeObj = object.realmGet$me();
        if (memeObj != null) {
            Long cacheme = cache.get(memeObj);
            if (cacheme == null) {
                cacheme = im_mixbox_magnet_data_db_model_RealmCommunityMemberRealmProxy.insert(realm, memeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.meColKey, rowIndex, cacheme, false);
        }
        // A null friends list writes nothing to the list column. Each friend is mapped to a row
        // index, from the cache or by inserting it, and then passed to the OsList for this row's
        // list column. A friend that appears twice resolves to the same row index both times.
        RealmList<AppUser> friendsList = object.realmGet$friends();
        if (friendsList != null) {
            // The OsList is built on the row just found or created, so rowIndex must already be
            // valid at this point.
            OsList friendsOsList = new OsList(table.U(rowIndex), columnInfo.friendsColKey);
            for (AppUser friendsItem : friendsList) {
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
        // The returned value is the row index of the id, whether the row was found, newly created,
        // or taken from an already managed proxy.
        return rowIndex;
    }

    /**
     * This is a batch form of insert for many objects. The table and column info are looked up
     * once, and every object then goes through the same find-or-create steps as in insert. All
     * objects share one cache, so links between objects in the batch reuse rows that were already
     * written.
     */
    public static void insertAll(z1_2 realm, java.util.Iterator<? extends RealmModel> object, Map<RealmModel, Long> cache) {
        Table table = realm.h3(RealmCommunity.class);
        final long tableNativePtr = table.getNativePtr();
        RealmCommunityColumnInfo columnInfo = (RealmCommunityColumnInfo) realm.o0().j(RealmCommunity.class);
        long pkColumnIndex = columnInfo.idColKey;
        // An empty iterator writes nothing and leaves the cache as it was.
        while (object.hasNext()) {
            RealmCommunity model = (RealmCommunity) object.next();
            // Objects already in the cache were written earlier in this batch, or reached through
            // a link, so they are skipped. Without this check they would be written a second time.
            if(cache.containsKey(model)) {
                continue;
            }
            // A managed, unfrozen proxy of this realm is only added to the cache under its own row
            // index. It is not rewritten, and later links to it resolve to that row.
            if (model instanceof RealmObjectProxy && !RealmObject.isFrozen(model)) {
                RealmObjectProxy proxy = (RealmObjectProxy) model;
                if (proxy.a().f() != null && proxy.a().f().n0().equals(realm.n0())) {
                    cache.put(model, proxy.a().g().U());
                    continue;
                }
            }
            String primaryKeyValue = model.realmGet$id();
            long rowIndex;
            // The lookup by id here matches insert, so a null id also resolves to the single
            // null-keyed row.
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            // The row is created when the id is absent and reused when present, the same as in
            // insert.
            if (rowIndex == -1) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            } else {
                Table.B0(primaryKeyValue);
            }
            // The cache entry comes before the linked-object writes so that cycles in the batch
            // resolve to this row.
            cache.put(model, rowIndex);
            // The null-skip rule from insert applies here too. Null fields do not clear values on
            // a reused row.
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
            // Primitives are written unconditionally, as in insert.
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
            // The point config is looked up in the cache shared across the whole batch. A config
            // used by several communities is therefore inserted once.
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
                // The Date is stored as epoch milliseconds, as in insert.
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.expiredAtColKey, rowIndex, realmGet$expiredAt.getTime(), false);
            }
            // The member is resolved cache-first and linked only when non-null.
            RealmCommunityMember memeObj = model.realmGet$me();
            if (memeObj != null) {
                Long cacheme = cache.get(memeObj);
                if (cacheme == null) {
                    cacheme = im_mixbox_magnet_data_db_model_RealmCommunityMemberRealmProxy.insert(realm, memeObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.meColKey, rowIndex, cacheme, false);
            }
            // Friends are handled as in insert. A null list is skipped, and each friend resolves
            // through the cache shared across the batch.
            RealmList<AppUser> friendsList = model.realmGet$friends();
            if (friendsList != null) {
                // The list belongs to the current model's row, so it is built per model inside the
                // loop.
                OsList friendsOsList = new OsList(table.U(rowIndex), columnInfo.friendsColKey);
                for (AppUser friendsItem : friendsList) {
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

}
