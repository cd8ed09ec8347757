package io.realm;

import im.mixbox.magnet.data.db.model.AppUser;
import im.mixbox.magnet.data.db.model.RealmCommunity;
import im.mixbox.magnet.data.db.model.RealmCommunityMember;
import im.mixbox.magnet.data.db.model.RealmPointConfig;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.android.JsonUtils;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Realm proxy for RealmCommunity: the RealmCommunity getters and setters are served through the
 * realmGet$/realmSet$ accessors of RealmCommunityRealmProxyInterface rather than through plain
 * Java fields.
 */
public class RealmCommunityRealmProxy extends RealmCommunity
    implements RealmObjectProxy, RealmCommunityRealmProxyInterface{
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  private RealmCommunityColumnInfo columnInfo;
  private ProxyState<RealmCommunity> proxyState;

  public static final class ClassNameHolder {
    public static final String className = "RealmCommunity";
  }

  /**
   * Builds or updates a RealmCommunity from JSON. Only keys present in the JSON are written. A
   * null for a String, Date or link field clears it, and a null for an int or boolean field throws
   * IllegalArgumentException. Nested objects are handled with the same update flag. Throws
   * JSONException when a value has the wrong type.
   */
  public static RealmCommunity createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
      boolean update) throws JSONException {
    final List<String> excludeFields = new ArrayList<String>(3);
    RealmCommunityRealmProxy obj = null;
    // With update set, an existing row with the same "id" is reused and only the keys present in
    // the JSON are overwritten; fields whose keys are absent keep their stored values. A null "id"
    // matches the first row whose key is null.
    if (update) {
      Table table = realm.getTable(RealmCommunity.class);
      long pkColumnIndex = ((RealmCommunityColumnInfo) realm.getSchema().getColumnInfo(RealmCommunity.class)).idIndex;
      long rowIndex = Table.NO_MATCH;
      // isNull is true for a JSON null value and also for a missing key, so a JSON object without
      // "id" takes this branch and looks for a row with a null key.
      if (json.isNull("id")) {
        rowIndex = table.findFirstNull(pkColumnIndex);
      } else {
        rowIndex = table.findFirstString(pkColumnIndex, json.getString("id"));
      }
      if (rowIndex != Table.NO_MATCH) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
          // The context must hold the found row before the proxy is built, because the new proxy
          // takes its row and column info from this thread-local context; the finally block clears
          // it so a later construction on the same thread cannot pick up a stale row.
          objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(RealmCommunity.class), false, Collections.<String> emptyList());
          obj = new RealmCommunityRealmProxy();
        } finally {
          objectContext.clear();
        }
      }
    }
    // Reached when update is false, or when no row with this key exists yet.
    if (obj == null) {
      // Linked fields present in the JSON are left out of the default values when the row is
      // created, since they are set further down from the JSON itself.
      if (json.has("pointConfig")) {
        excludeFields.add("pointConfig");
      }
      if (json.has("me")) {
        excludeFields.add("me");
      }
      if (json.has("friends")) {
        excludeFields.add("friends");
      }
      // Creating a row needs the primary key, so a JSON object without "id" is rejected even when
      // update is false; an explicit null "id" is passed on as a null key.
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
    // Each key below follows the same rule: an absent key leaves the field untouched, JSON null
    // stores null, and any other value is read with getString, so a number or boolean is stored as
    // its text form.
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
    // Primitive columns cannot hold null, so a JSON null here is an error, not a reset to zero.
    // The int comes from json.getInt, which accepts numeric strings.
    if (json.has("latestMomentCount")) {
      if (json.isNull("latestMomentCount")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'latestMomentCount' to null.");
      } else {
        ((RealmCommunityRealmProxyInterface) obj).realmSet$latestMomentCount((int) json.getInt("latestMomentCount"));
      }
    }
    if (json.has("memberCount")) {
      if (json.isNull("memberCount")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'memberCount' to null.");
      } else {
        ((RealmCommunityRealmProxyInterface) obj).realmSet$memberCount((int) json.getInt("memberCount"));
      }
    }
    // Boolean fields go through getBoolean, which accepts true and false as well as the strings
    // "true" and "false" and throws on anything else, such as 0 or 1.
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
    if (json.has("pointConfig")) {
      if (json.isNull("pointConfig")) {
        ((RealmCommunityRealmProxyInterface) obj).realmSet$pointConfig(null);
      } else {
        // The nested object is created or updated first and then linked. With update set, an
        // existing point config that has the same key is reused instead of being added a second
        // time.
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
    // A date can arrive as a string parsed by JsonUtils.stringToDate, or as a number taken as
    // milliseconds since the epoch; for example 1000 becomes one second past the epoch.
    if (json.has("expiredAt")) {
      if (json.isNull("expiredAt")) {
        ((RealmCommunityRealmProxyInterface) obj).realmSet$expiredAt(null);
      } else {
        // The type is checked on the raw value because getLong would also try to parse a string
        // and fail on a non-numeric date string.
        Object timestamp = json.get("expiredAt");
        if (timestamp instanceof String) {
          ((RealmCommunityRealmProxyInterface) obj).realmSet$expiredAt(JsonUtils.stringToDate((String) timestamp));
        } else {
          ((RealmCommunityRealmProxyInterface) obj).realmSet$expiredAt(new Date(json.getLong("expiredAt")));
        }
      }
    }
    if (json.has("me")) {
      if (json.isNull("me")) {
        ((RealmCommunityRealmProxyInterface) obj).realmSet$me(null);
      } else {
        // Same rule as pointConfig: the member is resolved or created with the same update flag
        // before it is assigned to "me".
        RealmCommunityMember meObj = im_mixbox_magnet_data_db_model_RealmCommunityMemberRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("me"), update);
        ((RealmCommunityRealmProxyInterface) obj).realmSet$me(meObj);
      }
    }
    // A JSON null replaces the list with null, while an array replaces its contents completely. An
    // empty array leaves an empty list, and items are never merged with the old ones.
    if (json.has("friends")) {
      if (json.isNull("friends")) {
        ((RealmCommunityRealmProxyInterface) obj).realmSet$friends(null);
      } else {
        ((RealmCommunityRealmProxyInterface) obj).realmGet$friends().clear();
        // Each element has to be a JSON object, otherwise getJSONObject throws. List order follows
        // array order, and duplicate entries are added again each time they appear.
        JSONArray array = json.getJSONArray("friends");
        for (int i = 0; i < array.length(); i++) {
          // Each friend is created or updated with the same update flag, so with update set a user
          // who already exists is linked again rather than copied.
          AppUser item = AppUserProxy.createOrUpdateFromJson(realm, array.getJSONObject(i), update);
          ((RealmCommunityRealmProxyInterface) obj).realmGet$friends().add(item);
        }
      }
    }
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
        // Same string-or-millisecond rule as expiredAt.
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
        // Same string-or-millisecond rule as expiredAt.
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
        // Same string-or-millisecond rule as expiredAt.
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
        // Same string-or-millisecond rule as expiredAt.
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
    // Non-nullable int: a JSON null throws instead of storing zero.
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
        // Same string-or-millisecond rule as expiredAt.
        Object timestamp = json.get("lastShowDailyPointTime");
        if (timestamp instanceof String) {
          ((RealmCommunityRealmProxyInterface) obj).realmSet$lastShowDailyPointTime(JsonUtils.stringToDate((String) timestamp));
        } else {
          ((RealmCommunityRealmProxyInterface) obj).realmSet$lastShowDailyPointTime(new Date(json.getLong("lastShowDailyPointTime")));
        }
      }
    }
    // Non-nullable boolean, like the plugin flags above: a JSON null throws.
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
    // The returned proxy is attached to the Realm, so the caller has to be inside a write
    // transaction for the row creation and setters above to succeed.
    return obj;
  }

}
