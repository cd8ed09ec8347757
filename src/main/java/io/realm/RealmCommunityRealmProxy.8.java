package io.realm;

import im.mixbox.magnet.data.db.model.AppUser;
import im.mixbox.magnet.data.db.model.RealmCommunity;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;

/**
 * Proxy subclass of RealmCommunity. It implements RealmObjectProxy and the generated accessor
 * interface, so one object is both the model type and a proxy.
 */
public class RealmCommunityRealmProxy extends RealmCommunity implements
        RealmObjectProxy, RealmCommunityRealmProxyInterface {

    private static final String NO_ALIAS = "";
    /**
     * Built once, when the class is first initialised, because it is a static field with an
     * initialiser. Every proxy instance shares this same schema description.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Per-instance state that links this proxy to its backing row.
     */
    private ProxyState<RealmCommunity> proxyState;
    /**
     * Holds the friends list for this proxy instance, kept apart from the per-row proxy state
     * above.
     */
    private RealmList<AppUser> friendsRealmList;

    /**
     * Holds one long index per persisted field of RealmCommunity, in declaration order. The field
     * order here, the order of the calls in the constructor and the order of the assignments in
     * copy are kept identical, which makes a missing column easy to spot.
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

        RealmCommunityColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity passed up must equal the number of addColumnDetails calls below, 59
            // here, counted from id through noviceGuideIsShowed. Adding or removing a column means
            // changing this number as well as the field list, the calls below and the copy method.
            super(59);
            // Indexes are resolved against the schema entry registered under the class name
            // "RealmCommunity". That name has to match the table name in the schema, or no column
            // details can be found for this proxy.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmCommunity");
            // Each call passes the same name twice, so every field in this class is stored under
            // an identical column name. The index it returns is kept in a field so that accessors
            // can read a column without looking up its name again.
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
            // The "me" column and the "friends" column below are listed among the plain values.
            // Only the AppUser list type on friendsRealmList shows that friends holds a list of
            // AppUser objects.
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

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new RealmCommunityColumnInfo(this, mutable);
        }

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
         * Used by the copy(boolean) method to make a mutable or immutable duplicate. The base
         * constructor runs first with the source and the flag. The copy call afterwards fills
         * every per-column index field, because those fields exist only in this subclass and would
         * otherwise stay zero.
         */
        RealmCommunityColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }
    }

}
