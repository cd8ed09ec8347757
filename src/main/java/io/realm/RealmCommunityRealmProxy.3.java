package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import im.mixbox.magnet.data.db.model.AppUser;
import im.mixbox.magnet.data.db.model.RealmCommunity;
import io.realm.internal.OsObjectSchemaInfo;

import java.io.IOException;
import java.util.Date;

public class RealmCommunityRealmProxy extends RealmCommunity implements io.realm.internal.RealmObjectProxy, RealmCommunityRealmProxyInterface {
    /**
     * The schema is built once, when the class loads, and the same instance is returned to every
     * caller.
     */
    private static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();

    @TargetApi(11)
    public static RealmCommunity createFromJsonStream(Realm realm, JsonReader reader) throws IOException {
        // The object starts unmanaged, and the setters below write only to plain fields until it
        // is handed to the realm at the end.
        RealmCommunity realmObj = new RealmCommunity();
        final RealmCommunity obj = realmObj;
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                if (reader.peek() != JsonToken.NULL) {
                    // The reader's nextString also accepts a JSON number and returns its text, so
                    // 123 is stored as "123". An object or array token throws.
                    obj.realmSet$id((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$id(null);
                }
                // The flag records that the key was present, not that it held a value. A JSON null
                // id still counts as having the primary key.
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
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // The null token is consumed before throwing, so the reader is not left on the
                    // offending value. Primitive int fields cannot hold null, so a JSON null is
                    // rejected instead of being stored as 0.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'latestMomentCount' to null.");
                } else {
                    // The reader's nextInt throws NumberFormatException for values that do not fit
                    // an int or have a fractional part, for example 3.5 or 3000000000.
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
                    // Primitive boolean fields reject JSON null in the same way. No default of
                    // false is substituted.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'hasGroupPlugin' to null.");
                } else {
                    // The reader's nextBoolean accepts only JSON true or false. A quoted "true" or
                    // a number makes it throw.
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
                // A JSON null clears the nested config. Any other value is parsed as a nested
                // object by the RealmPointConfig proxy, which consumes that whole sub-object from
                // the same reader.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$pointConfig(null);
                } else {
                    obj.realmSet$pointConfig(RealmPointConfigRealmProxy.createFromJsonStream(realm, reader));
                }
            } else if (name.equals("invitedDiscountAmount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // A JSON null is rejected here too, because invitedDiscountAmount is a
                    // non-nullable int.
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
                    // Any int is accepted for the reward cap. A negative value is not rejected
                    // here.
                    obj.realmSet$maxInviterReward((int) reader.nextInt());
                }
            } else if (name.equals("invitedRewardPercent")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'invitedRewardPercent' to null.");
                } else {
                    // No range check is made on the percent, so any int, including a negative one
                    // or one over 100, is stored as is.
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
                    // A date may arrive either as a JSON number of milliseconds or as a string.
                    // Strings go to JsonUtils.b; every other token goes to the numeric branch,
                    // where nextLong throws if the token cannot be read as a long.
                    if (reader.peek() == JsonToken.NUMBER) {
                        long timestamp = reader.nextLong();
                        // Only non-negative numeric timestamps are stored. A value of -1 or below
                        // leaves expiredAt untouched rather than setting it to null. For example,
                        // 0 becomes the epoch Date, while -5 keeps whatever the new object already
                        // held.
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
                    // The nested member object is parsed in place from the same reader, so the
                    // stream position stays in step for the next key.
                    obj.realmSet$me(im_mixbox_magnet_data_db_model_RealmCommunityMemberRealmProxy.createFromJsonStream(realm, reader));
                }
            } else if (name.equals("friends")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // A JSON null sets the list itself to null, which differs from an empty array.
                    obj.realmSet$friends(null);
                } else {
                    // A fresh list replaces any earlier friends value, so a repeated "friends" key
                    // discards the items read before it. Items are appended in array order, and an
                    // empty array yields an empty list, not null.
                    obj.realmSet$friends(new RealmList<im.mixbox.magnet.data.db.model.AppUser>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Each element must be a JSON object that AppUserProxy can read. A null
                        // element is passed straight to that parser.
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
                    // sortWeight is a non-nullable int and follows the same null and range rules
                    // as the other int fields.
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
                    if (reader.peek() == JsonToken.NUMBER) {
                        long timestamp = reader.nextLong();
                        // As with expiredAt, a negative numeric timestamp is dropped without
                        // clearing the field, so a JSON null and a value of -1 produce different
                        // results.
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
                        // A negative numeric timestamp leaves lastCheckInvitePointTime at its
                        // prior value instead of null.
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
                        // A negative numeric timestamp leaves updateContactTime at its prior value
                        // instead of null.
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
                        // A negative numeric timestamp leaves lastVisitRecommendTime at its prior
                        // value instead of null.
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
                    // childPromptCount is a non-nullable int, so a JSON null throws and oversized
                    // values fail in nextInt.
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
                    // The JSON text is kept as a raw string and is not parsed here. A nested JSON
                    // object in this position makes nextString throw.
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
                        // A negative numeric timestamp leaves lastShowDailyPointTime at its prior
                        // value instead of null.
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
                    // Local display flags are read from JSON like the server flags, and a null is
                    // rejected for them too.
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
                // Unrecognised keys are skipped along with their whole value, including nested
                // objects and arrays, so new server fields do not break parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        // This check runs only after endObject, so the whole object has been consumed before the
        // exception. The flag is set whenever the key appears, so {"id": null} passes this check,
        // and only an absent key fails it.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // Only the fully populated object is handed to the realm, after all fields are set and the
        // key check has passed. A failure anywhere above means this call is never reached.
        return realm.O1(realmObj);
    }

    /**
     * Returns the shared schema instance built at class load. No new copy is made per call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return schemaInfo;
    }

    /**
     * This name must match the model class name, because it identifies the table for this type.
     */
    public static String getSimpleClassName() {
        return "RealmCommunity";
    }
}
