/*
 * Upgrades the stored Realm schema step by step, from the file's version to the one the app asks
 * for. Each if block handles one version, applies its changes and then increments oldVersion. A
 * file at version 5 therefore runs the blocks for 5, 6, 7 and so on, in order, within one call.
 * The changes add fields, drop fields or classes, or change a field's type through a temporary
 * field, a transform and a rename. After the last block the reached version must equal newVersion,
 * or migrate throws.
 */
package im.mixbox.magnet.data.db;

import im.mixbox.magnet.util.MoneyUtil;

import io.realm.DynamicRealm;
import io.realm.FieldAttribute;
import io.realm.RealmMigration;
import io.realm.RealmSchema;

import java.util.Date;
import java.util.Locale;

import timber.log.Timber;

public class Migration implements RealmMigration {
    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
        RealmSchema schema = realm.getSchema();

        if (oldVersion == 0) {
            // Creates RealmMessageReadHistory with the String primary key messageUid.
            schema.create("RealmMessageReadHistory")
                    .addField("messageUid", String.class, FieldAttribute.PRIMARY_KEY);
            oldVersion++;
        }
        if (oldVersion == 1) {
            // Primitive fields added to existing classes take the type's default, 0 or false, on
            // rows that already exist.
            schema.get("RealmCommunity")
                    .addField("maxInviterReward", int.class);
            oldVersion++;
        }
        if (oldVersion == 2) {
            // stored timestamps were in seconds
            schema.get("RealmCommunityMember")
                    .addField("updateTime_temp", Date.class)
                    .transform(object -> {
                        // A field cannot change type in place. So a Date field is added beside the
                        // long and filled for each row, then the long is removed and the Date
                        // renamed to the old name.
                        long locationUpdateTime = object.getLong("locationUpdateTime");
                        // Seconds are multiplied by 1000 for the millisecond Date constructor,
                        // e.g. a stored 90 becomes a Date 90000 ms after the epoch.
                        object.set("updateTime_temp", new Date(locationUpdateTime * 1000));
                    })
                    .removeField("locationUpdateTime")
                    .renameField("updateTime_temp", "locationUpdateTime");

            schema.get("RealmGroup")
                    .addField("updateAt_temp", Date.class)
                    .addField("entryFee_temp", int.class)
                    .transform(object -> {
                        long updatedAt = object.getLong("updatedAt");
                        object.set("updateAt_temp", new Date(updatedAt * 1000));
                        try {
                            // MoneyUtil parses the fee string. A null string or a failed parse
                            // leaves entryFee_temp at its default and is only logged, so one bad
                            // row does not stop the migration.
                            String entryFee = object.getString("entryFee");
                            if (entryFee != null) {
                                object.setInt("entryFee_temp", MoneyUtil.convertStringToAmount(entryFee));
                            }
                        } catch (Exception ex) {
                            Timber.e(ex, "migration RealmGroup entryFee failed");
                        }
                    })
                    .removeField("updatedAt")
                    .renameField("updateAt_temp", "updatedAt")
                    .removeField("entryFee")
                    .renameField("entryFee_temp", "entryFee");
            oldVersion++;
        }
        if (oldVersion == 3) {
            schema.get("Conversation")
                    .removeField("welcomeMessage")
                    .removeField("quickReply");
            schema.get("RealmCommunity")
                    .addField("updateContactTime", Date.class);
            // Removing and then adding membersUpdateTime under the same name changes its type to
            // Date, and its old values are dropped, not converted.
            schema.get("RealmGroup")
                    .removeField("entrySettings")
                    .removeField("userProfile")
                    .removeField("needModifyNickname")
                    .removeField("membersUpdateTime")
                    .addField("membersUpdateTime", Date.class);
            schema.remove("EntrySettings");
            schema.remove("GroupUserProfile");
            oldVersion++;
        }
        if (oldVersion == 4) {
            // The same remove-then-add pattern switches both time fields to Date and drops their
            // stored values.
            schema.get("RealmCommunity")
                    .removeField("lastUpdateMomentTime")
                    .addField("lastUpdateMomentTime", Date.class)
                    .removeField("lastCheckInvitePointTime")
                    .addField("lastCheckInvitePointTime", Date.class);
            oldVersion++;
        }
        if (oldVersion == 5) {
            schema.get("RealmCommunity")
                    .addField("lastVisitRecommendTime", Date.class);
            schema.get("RealmLecture")
                    .addField("playUrl", String.class)
                    .addField("multiFormatUrlsJson", String.class)
                    .addField("videoStreamGrade", String.class);
            oldVersion++;
        }
        if (oldVersion == 6) {
            schema.get("Download")
                    .addField("resourceUri", String.class);
            oldVersion++;
        }
        if (oldVersion == 7) {
            schema.remove("CourseVisitRecord");
            schema.get("RealmCommunity")
                    .addField("membershipUrl", String.class);
            schema.get("RealmLecture").addField("hasGranted", boolean.class);
            oldVersion++;
        }
        if (oldVersion == 8) {
            schema.get("RealmCommunity")
                    .addField("openPointReward", boolean.class);
            oldVersion++;
        }
        if (oldVersion == 9) {
            schema.get("RealmEvent")
                    .addField("senderUserId", String.class);
            oldVersion++;
        }
        if (oldVersion == 10) {
            schema.get("RealmCommunity")
                    .addField("hasQuestionPlugin", boolean.class)
                    .addField("invitedRewardPercent", int.class);
            oldVersion++;
        }
        if (oldVersion == 11) {
            schema.get("RealmCommunity")
                    .addField("hasChildrenPlugin", boolean.class)
                    .addField("childPromptCount", int.class);
            // The new class is keyed by resourceUri. Its position field uses the boxed Long, so it
            // is nullable, unlike the primitive int and boolean fields added elsewhere.
            schema.create("RealmPlayHistory")
                    .addField("resourceUri", String.class, FieldAttribute.PRIMARY_KEY)
                    .addField("position",Long.class);
            oldVersion++;
        }
        if(oldVersion == 12) {
            schema.get("RealmCommunity")
                .addField("entranceCoverUrl", String.class);

            schema.get("RealmEvent")
                .addField("buttonTitle", String.class)
                .addField("buttonRedirectUrl", String.class);

            schema.get("RealmLecture")
                .addField("disabledLinkImage", boolean.class);
            oldVersion++;
        }
        if(oldVersion == 13) {
            schema.get("RealmGroup")
                .addField("maxUsers", int.class);
            oldVersion++;
        }
        if(oldVersion == 14) {
            schema.get("RealmCommunity")
                .addField("shortName", String.class);
            oldVersion++;
        }
        if(oldVersion == 15) {
            schema.get("RealmCommunity")
                .addField("lastShowAlertId", String.class);
            schema.get("RealmCommunityMember")
                .addField("qrcode", String.class);
            oldVersion++;
        }
        if(oldVersion == 16) {
            schema.get("RealmGroup")
                .addField("shareMode", boolean.class)
                .addField("checkinTemplate", String.class);
            oldVersion++;
        }
        if(oldVersion == 17) {
            schema.get("RealmCommunity")
                .addField("conventionUrl", String.class)
                .addField("lastShowDailyPointTime", Date.class)
                .addField("recommendFollowIsShowed", boolean.class)
                .addField("noviceGuideIsShowed", boolean.class);
            oldVersion++;
        }
        if(oldVersion == 18) {
            schema.get("RealmCommunity")
                .addField("enableSameCityTab", boolean.class)
                .addField("sameCityRangeJson", String.class)
                .addField("sameCityConfigUrl", String.class)
                .addField("sameCityConfigTitle", String.class);
            oldVersion++;
        }
        if(oldVersion == 19) {
            schema.get("RealmCommunity")
                .addField("enableMomentRecommendation", boolean.class);
            oldVersion++;
        }
        if (oldVersion == 20) {
            schema.get("RealmCommunity")
                    .addField("userQRCode", String.class);
            // These removals include locationUpdateTime, converted at version 2, and qrcode, added
            // at version 15. Files from older versions still run those earlier steps and then lose
            // the fields here.
            schema.get("RealmCommunityMember")
                    .removeField("authType")
                    .removeField("avatar")
                    .removeField("bgAvatar")
                    .removeField("hideLocation")
                    .removeField("locationUpdateTime")
                    .removeField("latitude")
                    .removeField("longitude")
                    .removeField("articlePostable")
                    .removeField("qrcode");
            oldVersion++;
        }
        // The check fails if the blocks stop short. For example, with newVersion 22 the last block
        // leaves oldVersion at 21. It also fails when the file started at a version that no block
        // matches and that differs from newVersion. Either way the migration throws instead of
        // returning.
        if (oldVersion != newVersion) {
            throw new IllegalStateException(String.format(Locale.US, "migration error, " +
                    "oldVersion:%d not equal to newVersion:%d", oldVersion, newVersion));
        }
    }
}
