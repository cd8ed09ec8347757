package io.realm;

import im.mixbox.magnet.data.db.model.AppUser;
import im.mixbox.magnet.data.db.model.RealmCommunity;
import im.mixbox.magnet.data.db.model.RealmCommunityMember;
import im.mixbox.magnet.data.db.model.RealmPointConfig;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import java.util.Date;
import java.util.Map;

public class RealmCommunityRealmProxy extends RealmCommunity
    implements RealmObjectProxy, RealmCommunityRealmProxyInterface {

  /**
   * Writes one RealmCommunity into this realm as a row keyed by id, and returns that row's index.
   * If a row with the same id exists, it is overwritten field by field; otherwise it is created.
   * The cache maps each object already written during this pass to its row index and is shared
   * with the recursive calls for linked objects.
   */
  public static long insert2(Realm realm, RealmCommunity object,
      Map<RealmModel, Long> cache) {
    // An unfrozen proxy that already belongs to this same realm is returned as its existing row
    // index, and none of its fields are copied. Frozen objects always fall through and are written
    // out like plain objects.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy rowProxy = (RealmObjectProxy) object;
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
    // A null id is a valid primary key here. It is looked up with the null-specific search, so at
    // most one row can hold the null id.
    if (primaryKeyValue == null) {
      rowIndex = Table.nativeFindFirstNull(tableNativePtr, primaryKeyColumnIndex);
    } else {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue);
    }
    // -1 means no row has this id, so a new row is created with the key already set. Every later
    // write targets rowIndex, whether the row is new or old.
    if (rowIndex == -1L) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
    }
    // The object is cached before any link is followed. If a linked object refers back to this
    // community, the recursive call finds this row in the cache instead of inserting it again and
    // recursing without end.
    cache.put(object, rowIndex);
    // Each nullable string is written either way. A null is stored as an explicit null so that
    // updating an existing row clears the old value instead of leaving it in place.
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
    // Primitive counts and flags have no null state and are always written, so an update replaces
    // them with the object's current values, zeros and falses included.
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

    // A linked object reuses its row if the cache already holds it. Otherwise it is upserted
    // through its own proxy first, so the link always points at a row that exists.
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
    // Dates are stored as epoch milliseconds from getTime(). For example, a Date one second after
    // the epoch is stored as 1000. A null date clears the column.
    Date realmGet$expiredAt = object.realmGet$expiredAt();
    if (realmGet$expiredAt != null) {
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.expiredAtIndex, rowIndex, realmGet$expiredAt.getTime(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.expiredAtIndex, rowIndex, false);
    }

    // Same rule as pointConfig: reuse the cached row or upsert the member first, and nullify the
    // link when me is null.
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
    OsList osListfriends = new OsList(table.U(rowIndex), columnInfo.friendsIndex);
    RealmList<AppUser> realmGet$friends = object.realmGet$friends();
    // When the stored list and the source have the same length, each position is overwritten in
    // place and the list is not rebuilt. Element i of the source lands at index i.
    if (realmGet$friends != null && realmGet$friends.size() == osListfriends.g0()) {
      // For lists of equal lengths, set each element directly
      int objectCount = realmGet$friends.size();
      for (int i = 0; i < objectCount; i++) {
        AppUser linkedObject = realmGet$friends.get(i);
        Long cache$friends = cache.get(linkedObject);
        // A friend seen earlier in this pass, or earlier in this loop, reuses its cached row. The
        // same AppUser can appear more than once in the list without being upserted twice.
        if (cache$friends == null) {
          cache$friends = AppUserProxy.insertOrUpdateRow(realm, linkedObject, cache);
        }
        osListfriends.d0(i, cache$friends);
      }
    } else {
      // When the lengths differ or the source list is null, P is called on the stored list before
      // anything is added. For a non-null source, each element is then passed to m in source
      // order. A null source adds nothing, so the stored list ends up with no elements from this
      // object.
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
    // These timestamps follow the same rule as expiredAt: milliseconds when set, an explicit null
    // otherwise, so an update never keeps a stale time.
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
    // childPromptCount is stored as a long whatever its declared type, like the other counts.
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
    // The same index was put in the cache at the start, so callers that follow links to this
    // object get this row.
    return rowIndex;
  }
}
