/*
 * Holds one community as a Realm record, together with the current user's standing in it: profile
 * text and images, the user's role and expiry, tab and plugin switches, invitation reward numbers,
 * and local timestamps and "already shown" flags. Role, expiry status and config type are stored
 * as plain strings, and boolean predicates test them against the constants declared here; the
 * permission checks canSetFee, canCreateLecture and canCreateGroup are built on those predicates.
 * The same-city range is stored as a Gson JSON string and converted on each read and write. The
 * push setting is stored as a string and mapped to the nested PushConfig enum on read.
 */
package im.mixbox.magnet.data.db.model;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import im.mixbox.magnet.data.model.Community;
import im.mixbox.magnet.util.JsonUtils;
import im.mixbox.magnet.util.Utils;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

/**
 * Fields are persisted by Realm, so every field added, removed or retyped here changes the stored
 * schema.
 */
public class RealmCommunity extends RealmObject {
    /**
     * As the primary key, two records can never share an id, so storing a community whose id
     * already exists must target that record.
     */
    @PrimaryKey
    private String id;
    /**
     * Equals the field name below, so queries can name the field through this constant.
     */
    public static final String KEY_ID = "id";

    private String icon;
    private String name;
    private String cover;

    /**
     * Links to AppUser records, replaced wholesale by setFriends.
     */
    private RealmList<AppUser> friends;

    /**
     * May be null in storage, but getExpiredAt never returns null.
     */
    private Date expiredAt;
    public static final String KEY_EXPIRED_AT = "expiredAt";
    /**
     * Only the exact value STATUS_EXPIRED makes isExpiredUser true; null or any other string reads
     * as not expired.
     */
    private String expiredStatus;
    public static final String KEY_EXPIRED_STATUS = "expiredStatus";

    /**
     * Role values are compared exactly and case-sensitively by isOwner, isAdmin, isUser and isVip,
     * so a role outside these four, or null, satisfies none of them.
     */
    public static final String ROLE_OWNER = "group_owner";
    public static final String ROLE_ADMIN = "admin";
    public static final String ROLE_USER = "user";
    public static final String ROLE_VIP = "vip";
    public static final String KEY_ROLE = "role";
    private String role;
    private static final String STATUS_EXPIRED = "expired";

    /**
     * Each KEY_ constant equals the name of the field it sits beside.
     */
    public static final String KEY_ENABLE_COMMUNITY_TAB = "enableCommunityTab";
    private boolean enableCommunityTab;

    public static final String KEY_ENABLE_COURSE_TAB = "enableCourseTab";
    private boolean enableCourseTab;

    public static final String KEY_ENABLE_GROUP_TAB = "enableGroupTab";
    private boolean enableGroupTab;

    private boolean enableToShare;

    /**
     * Deprecated but still persisted and exposed through a getter and setter.
     */
    @Deprecated
    private boolean enableMomentRecommendation;

    private boolean enableSameCityTab;

    private String sameCityConfigUrl;
    private String sameCityConfigTitle;

    /**
     * Holds the JSON form of Community.SameCityRange; an empty or null value means no range.
     */
    private String sameCityRangeJson;

    private boolean userEnableCreateGroup;

    private int memberCount;

    private boolean hasArticlePlugin;
    private boolean hasCoursePlugin;
    private boolean hasEventPlugin;
    private boolean hasGroupPlugin;
    private boolean hasHomeworkPlugin;
    private boolean hasLecturePlugin;
    private boolean hasNearbyGeoPlugin;
    private boolean hasQuestionPlugin;
    private boolean hasMomentPlugin;
    private boolean hasChildrenPlugin;
    private boolean hasEnableGrowthPoints;
    private boolean hasEnablePoints;
    private int childPromptCount;

    private String membershipUrl;

    private String invitationEntranceUrl;
    private String conventionUrl;

    private int maxInviterReward;
    private int invitedDiscountAmount;
    private int invitedRewardPercent;

    /**
     * Raw push preference string, turned into a PushConfig by getPushConfig.
     */
    private String pushNotificationConfig;

    public static final String KEY_SORT_WEIGHT = "sortWeight";
    private int sortWeight;

    private String info;
    private String shortName;

    private String supporterId;
    private String entranceCoverUrl;
    /**
     * Read through getLastCheckInvitePointTime, which substitutes the current time for null.
     */
    private Date lastCheckInvitePointTime;
    private Date updateContactTime;

    private String qrcode;
    private String userQRCode;
    private String lastShowAlertId;
    private boolean noviceGuideIsShowed;
    private boolean recommendFollowIsShowed;

    /**
     * Compared against the two constants below; null or any other value makes isBasicCommunity and
     * isPlusCommunity both false.
     */
    private String configType;
    private static final String CONFIG_TYPE_PLUS = "plus";
    private static final String CONFIG_TYPE_BASIC = "basic";

    /**
     * Deprecated but still persisted and reachable through its getter and setter.
     */
    @Deprecated
    private Date lastVisitRecommendTime;
    private int latestMomentCount;
    private Date lastUpdateMomentTime;
    private Date lastShowDailyPointTime;

    private RealmPointConfig pointConfig;

    private boolean openPointReward;
    public static final String KEY_OPEN_POINT_REWARD = "openPointReward";

    /**
     * Links to the current user's RealmCommunityMember record for this community.
     */
    private RealmCommunityMember me;

    /**
     * Fee setting is allowed for owner, admin or vip roles and denied for every other role,
     * including null.
     */
    public boolean canSetFee() {
        return isOwnerOrAdminOrVip();
    }

    public boolean canCreateLecture() {
        return isOwnerOrAdminOrVip();
    }

    /**
     * Allowed when members may create groups, or when the role is anything except "user". Example:
     * role "user" with the flag off gives false || false = false; a null role gives true, because
     * null is not "user".
     */
    public boolean canCreateGroup() {
        return isUserEnableCreateGroup() || !isUser();
    }

    /**
     * Never returns null: a missing expiry reads as a new Date built from the current time, so
     * each call with no expiry gives a fresh instance.
     */
    public Date getExpiredAt() {
        return expiredAt != null ? expiredAt : new Date();
    }

    /**
     * Writes only when the new value differs from the stored one by Utils.safeEquals, so an equal
     * value leaves the Realm field untouched.
     */
    public void setExpiredAt(Date expiredAt) {
        if (!Utils.safeEquals(this.expiredAt, expiredAt)) {
            this.expiredAt = expiredAt;
        }
    }

    public String getExpiredStatus() {
        return expiredStatus;
    }

    /**
     * Same write-only-on-change rule as setExpiredAt.
     */
    public void setExpiredStatus(String expiredStatus) {
        if (!Utils.safeEquals(this.expiredStatus, expiredStatus)) {
            this.expiredStatus = expiredStatus;
        }
    }

    /**
     * Constant-first equals, so a null status gives false rather than throwing.
     */
    public boolean isExpiredUser() {
        return STATUS_EXPIRED.equals(expiredStatus);
    }

    /**
     * Only the exact string "user" counts; canCreateGroup relies on this test being false for a
     * null role.
     */
    public boolean isUser() {
        return ROLE_USER.equals(role);
    }

    public boolean isOwnerOrAdmin() {
        return isOwner() || isAdmin();
    }

    /**
     * Superset of isOwnerOrAdmin that also admits the vip role; it backs canSetFee and
     * canCreateLecture.
     */
    public boolean isOwnerOrAdminOrVip() {
        return isOwner() || isAdmin() || isVip();
    }

    public boolean isAdmin() {
        return ROLE_ADMIN.equals(role);
    }

    public boolean isOwner() {
        return ROLE_OWNER.equals(role);
    }

    public boolean isVip() {
        return ROLE_VIP.equals(role);
    }

    public boolean isEnableCommunityTab() {
        return enableCommunityTab;
    }

    /**
     * The boolean tab setters assign only when the value actually changes.
     */
    public void setEnableCommunityTab(boolean enableCommunityTab) {
        if (this.enableCommunityTab != enableCommunityTab) {
            this.enableCommunityTab = enableCommunityTab;
        }
    }

    public boolean isEnableCourseTab() {
        return enableCourseTab;
    }

    public void setEnableCourseTab(boolean enableCourseTab) {
        if (this.enableCourseTab != enableCourseTab) {
            this.enableCourseTab = enableCourseTab;
        }
    }

    public boolean isEnableGroupTab() {
        return enableGroupTab;
    }

    public void setEnableGroupTab(boolean enableGroupTab) {
        if (this.enableGroupTab != enableGroupTab) {
            this.enableGroupTab = enableGroupTab;
        }
    }

    public boolean isEnableToShare() {
        return enableToShare;
    }

    public boolean isEnableMomentRecommendation() {
        return enableMomentRecommendation;
    }

    public boolean isEnableSameCityTab() {
        return enableSameCityTab;
    }

    @Nullable
    public String getSameCityConfigTitle() {
        return sameCityConfigTitle;
    }

    @Nullable
    public String getSameCityConfigUrl() {
        return sameCityConfigUrl;
    }

    /**
     * Parses the stored JSON on every call, so each call returns a new object; edits to it are not
     * saved until it is passed to setSameCityRange.
     */
    @Nullable
    public Community.SameCityRange getSameCityRange() {
        // Null and empty strings both mean no range and return null before Gson is reached.
        if (TextUtils.isEmpty(sameCityRangeJson)) {
            return null;
        }
        // Gson throws if the stored text is not valid JSON for SameCityRange.
        return JsonUtils.getGson().fromJson(sameCityRangeJson, Community.SameCityRange.class);
    }

    public int getMemberCount() {
        return memberCount;
    }

    public boolean isHasArticlePlugin() {
        return hasArticlePlugin;
    }

    public boolean isHasCoursePlugin() {
        return hasCoursePlugin;
    }

    public boolean isHasEventPlugin() {
        return hasEventPlugin;
    }

    public boolean isHasGroupPlugin() {
        return hasGroupPlugin;
    }

    public boolean isHasHomeworkPlugin() {
        return hasHomeworkPlugin;
    }

    public boolean isHasLecturePlugin() {
        return hasLecturePlugin;
    }

    public boolean isHasNearbyGeoPlugin() {
        return hasNearbyGeoPlugin;
    }

    public boolean isHasQuestionPlugin() {
        return hasQuestionPlugin;
    }

    public boolean isHasMomentPlugin() {
        return hasMomentPlugin;
    }

    public boolean isHasChildrenPlugin() {
        return hasChildrenPlugin;
    }

    public int getChildPromptCount() {
        return childPromptCount;
    }

    public String getMembershipUrl() {
        return membershipUrl;
    }

    public String getInvitationEntranceUrl() {
        return invitationEntranceUrl;
    }

    @Nullable
    public String getConventionUrl() {
        return conventionUrl;
    }

    public int getMaxInviterReward() {
        return maxInviterReward;
    }

    public int getInvitedDiscountAmount() {
        return invitedDiscountAmount;
    }

    public int getInvitedRewardPercent() {
        return invitedRewardPercent;
    }

    public String getPushNotificationConfig() {
        return pushNotificationConfig;
    }

    public int getSortWeight() {
        return sortWeight;
    }

    /**
     * Replaces the whole link list, not individual entries.
     */
    public void setFriends(RealmList<AppUser> friends) {
        this.friends = friends;
    }

    public RealmList<AppUser> getFriends() {
        return friends;
    }

    public String getId() {
        return id;
    }

    @Nullable
    public String getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public String getCover() {
        return cover;
    }

    public String getInfo() {
        return info;
    }

    public String getShortName() {
        return shortName;
    }

    @Nullable
    public String getSupporterId() {
        return supporterId;
    }

    /**
     * A null or unrecognised stored string falls back to IMPORTANT through PushConfig.fromValue,
     * so this never returns null.
     */
    public PushConfig getPushConfig() {
        return PushConfig.fromValue(pushNotificationConfig);
    }

    @Nullable
    public String getEntranceCoverUrl() {
        return entranceCoverUrl;
    }

    @Nullable
    public Date getLastShowDailyPointTime() {
        return lastShowDailyPointTime;
    }

    public boolean isOpenPointReward() {
        return openPointReward;
    }

    public Date getLastCheckInvitePointTime() {
        // Unlike its field, never null: missing values read as the current time.
        return lastCheckInvitePointTime == null ? new Date() : lastCheckInvitePointTime;
    }

    public RealmPointConfig getPointConfig() {
        return pointConfig;
    }

    public Date getUpdateContactTime() {
        return updateContactTime;
    }

    public boolean isUserEnableCreateGroup() {
        return userEnableCreateGroup;
    }

    public String getQrcode() {
        return qrcode;
    }

    public String getUserQRCode() {
        return userQRCode;
    }

    public RealmCommunityMember getMe() {
        return me;
    }

    public void setMe(RealmCommunityMember me) {
        this.me = me;
    }

    public String getLastShowAlertId() {
        return lastShowAlertId;
    }

    public boolean isNoviceGuideIsShowed() {
        return noviceGuideIsShowed;
    }

    public boolean isRecommendFollowIsShowed() {
        return recommendFollowIsShowed;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getRole() {
        return role;
    }

    /**
     * The string stored here drives every role predicate and permission check above.
     */
    public void setRole(String role) {
        this.role = role;
    }

    /**
     * Assigns only on change, like the tab setters.
     */
    public void setEnableToShare(boolean enableToShare) {
        if (this.enableToShare != enableToShare) {
            this.enableToShare = enableToShare;
        }
    }

    public void setEnableMomentRecommendation(boolean enableMomentRecommendation) {
        this.enableMomentRecommendation = enableMomentRecommendation;
    }

    public void setEnableSameCityTab(boolean enableSameCityTab) {
        this.enableSameCityTab = enableSameCityTab;
    }

    public void setSameCityConfigUrl(String sameCityConfigUrl) {
        this.sameCityConfigUrl = sameCityConfigUrl;
    }

    public void setSameCityConfigTitle(String sameCityConfigTitle) {
        this.sameCityConfigTitle = sameCityConfigTitle;
    }

    public String getSameCityRangeJson() {
        return sameCityRangeJson;
    }

    /**
     * Stores the text as given; passing null or "" is how the range is cleared, since
     * getSameCityRange then returns null.
     */
    public void setSameCityRangeJson(String sameCityRangeJson) {
        this.sameCityRangeJson = sameCityRangeJson;
    }

    /**
     * A null argument returns early and leaves the stored JSON as it was, so it cannot clear the
     * range.
     */
    public void setSameCityRange(@Nullable Community.SameCityRange sameCityRange) {
        if (sameCityRange == null) {
            return;
        }
        // Serialises with the same shared Gson instance that getSameCityRange uses to parse, so
        // both directions use one JSON mapping.
        setSameCityRangeJson(JsonUtils.getGson().toJson(sameCityRange));
    }

    public void setMemberCount(int memberCount) {
        this.memberCount = memberCount;
    }

    public void setHasArticlePlugin(boolean hasArticlePlugin) {
        this.hasArticlePlugin = hasArticlePlugin;
    }

    public void setHasCoursePlugin(boolean hasCoursePlugin) {
        this.hasCoursePlugin = hasCoursePlugin;
    }

    public void setHasEventPlugin(boolean hasEventPlugin) {
        this.hasEventPlugin = hasEventPlugin;
    }

    public void setHasGroupPlugin(boolean hasGroupPlugin) {
        this.hasGroupPlugin = hasGroupPlugin;
    }

    public void setHasHomeworkPlugin(boolean hasHomeworkPlugin) {
        this.hasHomeworkPlugin = hasHomeworkPlugin;
    }

    public void setHasLecturePlugin(boolean hasLecturePlugin) {
        this.hasLecturePlugin = hasLecturePlugin;
    }

    public void setHasNearbyGeoPlugin(boolean hasNearbyGeoPlugin) {
        this.hasNearbyGeoPlugin = hasNearbyGeoPlugin;
    }

    public void setHasQuestionPlugin(boolean hasQuestionPlugin) {
        this.hasQuestionPlugin = hasQuestionPlugin;
    }

    public void setHasMomentPlugin(boolean hasMomentPlugin) {
        this.hasMomentPlugin = hasMomentPlugin;
    }

    public void setHasChildrenPlugin(boolean hasChildrenPlugin) {
        this.hasChildrenPlugin = hasChildrenPlugin;
    }

    public void setChildPromptCount(int childPromptCount) {
        this.childPromptCount = childPromptCount;
    }

    public void setMembershipUrl(String membershipUrl) {
        this.membershipUrl = membershipUrl;
    }

    public void setInvitationEntranceUrl(String invitationEntranceUrl) {
        this.invitationEntranceUrl = invitationEntranceUrl;
    }

    public void setConventionUrl(String conventionUrl) {
        this.conventionUrl = conventionUrl;
    }

    public void setMaxInviterReward(int maxInviterReward) {
        this.maxInviterReward = maxInviterReward;
    }

    public void setInvitedDiscountAmount(int invitedDiscountAmount) {
        this.invitedDiscountAmount = invitedDiscountAmount;
    }

    public void setInvitedRewardPercent(int invitedRewardPercent) {
        this.invitedRewardPercent = invitedRewardPercent;
    }

    /**
     * Any string is accepted; values that match no PushConfig are read back as IMPORTANT.
     */
    public void setPushNotificationConfig(String pushNotificationConfig) {
        this.pushNotificationConfig = pushNotificationConfig;
    }

    public void setSortWeight(int sortWeight) {
        this.sortWeight = sortWeight;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public void setSupporterId(String supporterId) {
        this.supporterId = supporterId;
    }

    public void setEntranceCoverUrl(String entranceCoverUrl) {
        this.entranceCoverUrl = entranceCoverUrl;
    }

    public void setLastShowDailyPointTime(Date lastShowDailyPointTime) {
        this.lastShowDailyPointTime = lastShowDailyPointTime;
    }

    public void setLastCheckInvitePointTime(Date lastCheckInvitePointTime) {
        this.lastCheckInvitePointTime = lastCheckInvitePointTime;
    }

    public void setUserEnableCreateGroup(boolean userEnableCreateGroup) {
        this.userEnableCreateGroup = userEnableCreateGroup;
    }

    public void setQrcode(String qrcode) {
        this.qrcode = qrcode;
    }

    public void setUserQRCode(String userQRCode) {
        this.userQRCode = userQRCode;
    }

    public void setLastShowAlertId(String lastShowAlertId) {
        this.lastShowAlertId = lastShowAlertId;
    }

    public void setNoviceGuideIsShowed(boolean noviceGuideIsShowed) {
        this.noviceGuideIsShowed = noviceGuideIsShowed;
    }

    public void setRecommendFollowIsShowed(boolean recommendFollowIsShowed) {
        this.recommendFollowIsShowed = recommendFollowIsShowed;
    }

    public void setOpenPointReward(boolean openPointReward) {
        this.openPointReward = openPointReward;
    }

    public void setUpdateContactTime(Date updateContactTime) {
        this.updateContactTime = updateContactTime;
    }

    public void setPointConfig(RealmPointConfig pointConfig) {
        this.pointConfig = pointConfig;
    }

    public boolean isHasEnableGrowthPoints() {
        return hasEnableGrowthPoints;
    }

    public void setHasEnableGrowthPoints(boolean hasEnableGrowthPoints) {
        this.hasEnableGrowthPoints = hasEnableGrowthPoints;
    }

    public Date getLastVisitRecommendTime() {
        return lastVisitRecommendTime;
    }

    public void setLastVisitRecommendTime(Date lastVisitRecommendTime) {
        this.lastVisitRecommendTime = lastVisitRecommendTime;
    }

    public int getLatestMomentCount() {
        return latestMomentCount;
    }

    public void setLatestMomentCount(int latestMomentCount) {
        this.latestMomentCount = latestMomentCount;
    }

    public Date getLastUpdateMomentTime() {
        return lastUpdateMomentTime;
    }

    public void setLastUpdateMomentTime(Date lastUpdateMomentTime) {
        this.lastUpdateMomentTime = lastUpdateMomentTime;
    }

    public String getConfigType() {
        return configType;
    }

    public void setConfigType(String configType) {
        this.configType = configType;
    }

    /**
     * Constant-first equals, so a null config type gives false.
     */
    public boolean isBasicCommunity() {
        return CONFIG_TYPE_BASIC.equals(configType);
    }

    public boolean isPlusCommunity() {
        return CONFIG_TYPE_PLUS.equals(configType);
    }

    public boolean isHasEnablePoints() {
        return hasEnablePoints;
    }

    public void setHasEnablePoints(boolean hasEnablePoints) {
        this.hasEnablePoints = hasEnablePoints;
    }

    /**
     * Maps the stored push preference string to a fixed set of choices; each constant keeps its
     * stored string in value.
     */
    public enum PushConfig {
        ALL("all"),
        IMPORTANT("important"),
        NEVER("never");

        private final String value;

        /**
         * Walks every constant and returns the first whose value equals the input exactly.
         * Example: "all" gives ALL, while "ALL" or null matches nothing and falls through to the
         * default.
         */
        public static PushConfig fromValue(String value) {
            for (PushConfig config : values()) {
                if (config.getValue().equals(value)) {
                    return config;
                }
            }
            // Fallback for null, empty or unknown input, so callers always get a constant.
            return IMPORTANT;
        }

        PushConfig(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }
}
