/*
 * Static helpers over Realm that read, create, update, reorder and delete the locally stored
 * community records and answer flag and role checks about them. Methods without a Realm parameter
 * open the default instance and close it in try-with-resources, so managed objects they read must
 * not outlive the call; methods taking a Realm leave opening, closing and threading to the caller.
 * insertOrUpdate merges a server Community into a RealmCommunity, creating the user's own member
 * row and a point config with it, then caches the icon. List order comes from sortWeight: new
 * communities start at Integer.MAX_VALUE and topCommunity moves one to 0. "Current" lookups take
 * their id from CommunityContext.
 */
package im.mixbox.magnet.data.db;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import im.mixbox.magnet.app.BuildHelper;
import im.mixbox.magnet.data.CommunityContext;
import im.mixbox.magnet.data.CommunityIconCache;
import im.mixbox.magnet.data.db.model.Conversation;
import im.mixbox.magnet.data.db.model.RealmCommunity;
import im.mixbox.magnet.data.db.model.RealmCommunityMember;
import im.mixbox.magnet.data.db.model.RealmPointConfig;
import im.mixbox.magnet.data.model.Community;
import im.mixbox.magnet.data.model.Contact;
import im.mixbox.magnet.data.pref.UserHelper;
import im.mixbox.magnet.ui.app.processor.CommunityDeleteProcessor;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.Date;
import java.util.List;

public final class RealmCommunityHelper {

    /**
     * True when at least one community row is stored, found by loading every row and checking the
     * count.
     */
    public static boolean hasCommunity() {
        try (Realm realm = Realm.getDefaultInstance()) {
            boolean flag = realm.where(RealmCommunity.class).findAll().size() > 0;
            return flag;
        }
    }

    /**
     * True only when a stored row has the id CommunityContext reports as current.
     */
    public static boolean currentCommunityExists() {
        try (Realm realm = Realm.getDefaultInstance()) {
            return getCurrentCommunity(realm) != null;
        }
    }

    /**
     * Uses the caller's open Realm; the overload below opens and closes its own.
     */
    public static boolean exists(Realm realm, String id) {
        return findById(realm, id) != null;
    }

    public static boolean exists(String id) {
        try (Realm realm = Realm.getDefaultInstance()) {
            return findById(realm, id) != null;
        }
    }

    /**
     * Despite its name, this stamps the record's lastCheckInvitePointTime with the current time;
     * an unknown id changes nothing.
     */
    public static void updateLastOpenCommunityTime(String communityId) {
        try (Realm realm = Realm.getDefaultInstance()) {
            RealmCommunity community = findById(realm, communityId);
            if (community != null) {
                // Setting a field on a managed object is only allowed inside a write transaction,
                // hence the wrapper.
                realm.executeTransaction(r -> {
                    community.setLastCheckInvitePointTime(new Date());
                });
            }
        }
    }

    /**
     * Stamps lastUpdateMomentTime with now; does nothing when the id has no stored record.
     */
    public static void updateLastUpdateMomentTime(String communityId) {
        try (Realm realm = Realm.getDefaultInstance()) {
            RealmCommunity community = findById(realm, communityId);
            if (community != null) {
                realm.executeTransaction(r -> {
                    community.setLastUpdateMomentTime(new Date());
                });
            }
        }
    }

    /**
     * Resets the stored latest moment count to 0; unknown ids are ignored.
     */
    public static void clearLatestMomentCount(String communityId) {
        try (Realm realm = Realm.getDefaultInstance()) {
            RealmCommunity community = findById(realm, communityId);
            if (community != null) {
                realm.executeTransaction(r -> community.setLatestMomentCount(0));
            }
        }
    }

    /**
     * Returns the first row whose "id" field matches, or null when none does.
     */
    @Nullable
    public static RealmCommunity findById(Realm realm, String communityId) {
        return realm.where(RealmCommunity.class).equalTo("id", communityId).findFirst();
    }

    /**
     * Returns an arbitrary stored community, or null when the table is empty.
     */
    public static RealmCommunity findFirst(Realm realm) {
        return realm.where(RealmCommunity.class).findFirst();
    }

    public static int getCommunityCount(Realm realm) {
        return realm.where(RealmCommunity.class).findAll().size();
    }

    /**
     * May return null when no stored row matches the current id.
     */
    public static RealmCommunity getCurrentCommunity(Realm realm) {
        return findById(realm, CommunityContext.getCurrentCommunityId());
    }

    /**
     * Precondition: the current community must be stored, because the lookup result is
     * dereferenced without a null check.
     */
    public static RealmCommunityMember getCurrentGroupMember(Realm realm) {
        return getCurrentCommunity(realm).getMe();

    }

    public static RealmResults<RealmCommunity> findAllCommunity(Realm realm) {
        return realm.where(RealmCommunity.class).findAll();
    }

    /**
     * Ascending sortWeight, so a topped community (weight 0) comes first and never-topped ones
     * (Integer.MAX_VALUE) come last.
     */
    public static RealmResults<RealmCommunity> findAllCommunitiesSorted(Realm realm) {
        return realm.where(RealmCommunity.class).sort("sortWeight").findAll();
    }

    /**
     * Same query as above, but the results start out unloaded and Realm fills them in later.
     */
    public static RealmResults<RealmCommunity> findAllCommunitiesSortedAsync(Realm realm) {
        return realm.where(RealmCommunity.class).sort("sortWeight").findAllAsync();
    }

    /**
     * Same order as findAllCommunitiesSorted, leaving out the row whose id equals the platform
     * community id.
     */
    public static RealmResults<RealmCommunity> findNonPlatformCommunities(Realm realm) {
        return realm.where(RealmCommunity.class).notEqualTo("id", BuildHelper.getPlatformCommunity()).sort("sortWeight").findAll();
    }

    public static RealmResults<RealmCommunity> findNonPlatformCommunitiesAsync(Realm realm) {
        return realm.where(RealmCommunity.class).notEqualTo("id", BuildHelper.getPlatformCommunity()).sort("sortWeight").findAllAsync();
    }

    /**
     * Looks the member up by the key RealmCommunityMember.formatPrimaryKey builds from the
     * community and user ids; null when absent.
     */
    public static RealmCommunityMember findMemberByUserId(Realm realm, String communityId, String userId) {
        return realm.where(RealmCommunityMember.class).equalTo("primaryKey", RealmCommunityMember.formatPrimaryKey(communityId, userId)).findFirst();
    }

    /**
     * The action passed to RealmHelper.autoTransaction calls createObject and copyToRealmOrUpdate,
     * which Realm allows only inside a write transaction; the managed object it returns is what
     * gets cached and returned.
     */
    public static RealmCommunity insertOrUpdate(Realm realm, Community remoteCommunity) {
        RealmCommunity community = RealmHelper.autoTransaction(realm, new RealmHelper.RealmAction<RealmCommunity>() {
            @Override
            public RealmCommunity action() {
                final RealmCommunity existing = findById(realm, remoteCommunity.id);
                if (existing == null) {
                    return insert(realm, remoteCommunity);
                } else {
                    return update(realm, existing, remoteCommunity);
                }
            }
        });
        // The icon cache is refreshed on every insert and update, so it follows the latest server
        // icon.
        CommunityIconCache.INSTANCE.put(community.getId(), community.getIcon());
        return community;
    }

    private static RealmCommunity insert(Realm realm, Community remoteCommunity) {
        // createObject with the server id as primary key; a second insert with the same id would
        // fail, which is why insertOrUpdate checks findById first.
        final RealmCommunity realmCommunity = realm.createObject(RealmCommunity.class, remoteCommunity.id);
        // Integer.MAX_VALUE places a new community after all others in sorted lists, and
        // topCommunity never increments it, so it cannot overflow.
        realmCommunity.setSortWeight(Integer.MAX_VALUE);
        // The member must exist before updateRealmCommunity, which calls getMe().setNickname when
        // the server sends a profile.
        realmCommunity.setMe(createOrUpdateMyRealmCommunityMember(realm, remoteCommunity));
        updateRealmCommunity(realm, realmCommunity, remoteCommunity);
        return realmCommunity;
    }

    /**
     * Keeps the existing row, its sortWeight and its member link, and overwrites the server-backed
     * fields in place.
     */
    private static RealmCommunity update(Realm realm, RealmCommunity existing, Community remoteCommunity) {
        updateRealmCommunity(realm, existing, remoteCommunity);
        return existing;
    }

    /**
     * Builds an unmanaged member whose key is the community id and user id joined directly (e.g.
     * "c1" + "u9" gives "c1u9"); copyToRealmOrUpdate then replaces any row with that key and
     * returns the managed copy.
     */
    private static RealmCommunityMember createOrUpdateMyRealmCommunityMember(Realm realm, Community remoteCommunity) {
        final String myId = UserHelper.getUserId();
        final RealmCommunityMember member = new RealmCommunityMember();
        member.setPrimaryKey(remoteCommunity.id + myId);
        member.setUserId(myId);
        member.setCommunityId(remoteCommunity.id);
        // Without a server profile the nickname stays unset.
        if (remoteCommunity.profile_in_group != null) {
            member.setNickname(remoteCommunity.profile_in_group.nickname);
        }
        return realm.copyToRealmOrUpdate(member);
    }

    /**
     * Example: weights A=0, B=1, C=MAX; topping C gives C=0, A=1, B=2, and any other MAX rows stay
     * at MAX. Gaps in the weights are harmless because only relative order is used.
     */
    public static void topCommunity(String id) {
        try (Realm realm = Realm.getDefaultInstance()) {
            RealmResults<RealmCommunity> results = findAllCommunitiesSorted(realm);
            // Put the chosen community first and push the others down by one
            realm.executeTransaction(r -> {
                for (RealmCommunity community : results) {
                    if (community.getId().equals(id)) {
                        community.setSortWeight(0);
                    } else {
                        // Rows still at Integer.MAX_VALUE are left alone, which keeps them last
                        // and avoids wrapping to a negative weight.
                        if (community.getSortWeight() < Integer.MAX_VALUE) {
                            community.setSortWeight(community.getSortWeight() + 1);
                        }
                    }
                }
            });
        }
    }

    /**
     * False when the community is not stored as well as when it is not a plus community.
     */
    public static boolean isPlusCommunity(String communityId) {
        try (Realm realm = Realm.getDefaultInstance()) {
            RealmCommunity community = findById(realm, communityId);
            if (community != null && community.isPlusCommunity()) {
                return true;
            }
            return false;
        }
    }

    /**
     * Uses executeTransaction on the caller's Realm, so the caller must not already be inside a
     * write transaction on it; an unknown id is ignored.
     */
    public static void updateCommunityPushConfig(Realm realm, String communityId, RealmCommunity.PushConfig pushConfig) {
        final RealmCommunity community = findById(realm, communityId);
        if (community == null) {
            return;
        }

        // Stores the enum's getValue() result rather than the enum itself.
        realm.executeTransaction(r -> community.setPushNotificationConfig(pushConfig.getValue()));
    }

    /**
     * False when the community is missing or lacks the moment plugin.
     */
    public static boolean isHasMomentPlugin(String communityId) {
        try (Realm realm = Realm.getDefaultInstance()) {
            RealmCommunity community = findById(realm, communityId);
            if (community != null && community.isHasMomentPlugin()) {
                return true;
            }
            return false;
        }
    }

    /**
     * Reads the group plugin flag; a missing community yields false.
     */
    public static boolean isHasGroupChatPlugin(String communityId) {
        try (Realm realm = Realm.getDefaultInstance()) {
            RealmCommunity community = findById(realm, communityId);
            if (community != null && community.isHasGroupPlugin()) {
                return true;
            }
            return false;
        }
    }

    /**
     * Unlike the other checks, a missing community counts as expired: only a stored, non-expired
     * community yields false.
     */
    public static boolean isCommunityExpiredUser(String communityId) {
        try (Realm realm = Realm.getDefaultInstance()) {
            RealmCommunity community = findById(realm, communityId);
            if (community != null && !community.isExpiredUser()) {
                return false;
            }
            return true;
        }
    }

    /**
     * Resolves the current id first, so an unset or unknown current community also reports
     * expired.
     */
    public static boolean isCurrentCommunityExpiredUser() {
        return isCommunityExpiredUser(CommunityContext.getCurrentCommunityId());
    }


    /**
     * Opens its own Realm and delegates to the Realm-taking overload.
     */
    public static boolean isCommunityOwnerOrAdminOrVip(String communityId) {
        try (Realm realm = Realm.getDefaultInstance()) {
            return isCommunityOwnerOrAdminOrVip(realm, communityId);
        }
    }

    /**
     * Opens its own Realm and delegates to the overload below.
     */
    public static boolean isCommunityOwnerOrAdmin(String communityId) {
        try (Realm realm = Realm.getDefaultInstance()) {
            return isCommunityOwnerOrAdmin(realm, communityId);
        }
    }

    /**
     * A null or empty id returns false before any query is run.
     */
    public static boolean isCommunityOwnerOrAdmin(Realm realm, @Nullable String communityId) {
        if (TextUtils.isEmpty(communityId)) {
            return false;
        }
        RealmCommunity community = findById(realm, communityId);
        if (community != null) {
            return community.isOwnerOrAdmin();
        }
        return false;
    }

    /**
     * No empty-id guard here; a missing community simply yields false.
     */
    public static boolean isCommunityOwnerOrAdminOrVip(Realm realm, String communityId) {
        RealmCommunity community = findById(realm, communityId);
        if (community != null) {
            return community.isOwnerOrAdminOrVip();
        }
        return false;
    }

    /**
     * Precondition: the current community must be stored, since the result is dereferenced without
     * a null check.
     */
    public static boolean isCurrentCommunityOwnerOrAdmin(Realm realm) {
        return getCurrentCommunity(realm).isOwnerOrAdmin();
    }

    /**
     * Lecture conversations of the current community, pinned ones first, then by sortTime newest
     * first.
     */
    public static RealmResults<Conversation> findAllLecture(Realm realm) {
        return queryConversationByCommunityId(realm, CommunityContext.getCurrentCommunityId()).equalTo("referenceType", "lecture").sort("isTop", Sort.DESCENDING, "sortTime", Sort.DESCENDING).findAll();
    }

    /**
     * Group conversations of the current community whose linked group is a "groupchat" room with
     * sharing enabled, filtered through link paths, sorted pinned first then newest sortTime
     * first.
     */
    public static RealmResults<Conversation> findAllShareGroupChat(Realm realm) {
        return queryConversationByCommunityId(realm, CommunityContext.getCurrentCommunityId()).equalTo("referenceType", "group")
                .equalTo("group.roomType", "groupchat")
                .equalTo("group.groupConfig.canShare", true).sort("isTop", Sort.DESCENDING, "sortTime", Sort.DESCENDING).findAll();
    }

    /**
     * Unsorted, and takes any community id rather than the current one.
     */
    public static RealmResults<Conversation> findAllCommunityConversation(Realm realm, String communityId) {
        return realm.where(Conversation.class).equalTo("communityId", communityId).findAll();
    }

    /**
     * Shared base query that the two current-community conversation lookups narrow further.
     */
    private static RealmQuery<Conversation> queryConversationByCommunityId(Realm realm, String communityId) {
        return realm.where(Conversation.class).equalTo("communityId", communityId);
    }

    /**
     * Defaults to true when the community is not stored, unlike the other flag checks, which
     * default to false.
     */
    public static boolean enableShare(String communityId) {
        try (Realm realm = Realm.getDefaultInstance()) {
            RealmCommunity community = findById(realm, communityId);
            if (community != null) {
                return community.isEnableToShare();
            }
            return true;
        }
    }

    /**
     * False when the community is missing or growth points are off.
     */
    public static boolean isHasEnableGrowthPoints(String communityId) {
        try (Realm realm = Realm.getDefaultInstance()) {
            RealmCommunity community = findById(realm, communityId);
            if (community != null && community.isHasEnableGrowthPoints()) {
                return true;
            }
            return false;
        }
    }

    /**
     * Opens its own Realm; false for a missing community.
     */
    public static boolean canCreateLecture(String communityId) {
        try (Realm realm = Realm.getDefaultInstance()) {
            RealmCommunity community = findById(realm, communityId);
            if (community != null && community.canCreateLecture()) {
                return true;
            }
            return false;
        }
    }

    /**
     * Same rule as canCreateLecture, but for the current community and on the caller's Realm.
     */
    public static boolean canCreateCurrentCommunityLecture(Realm realm) {
        RealmCommunity community = getCurrentCommunity(realm);
        if (community != null && community.canCreateLecture()) {
            return true;
        }
        return false;
    }

    /**
     * Null-safe: false when the current community is not stored.
     */
    public static boolean currentCommunityCanCreateGroup(Realm realm) {
        final RealmCommunity community = RealmCommunityHelper.getCurrentCommunity(realm);
        return community != null && community.canCreateGroup();
    }

    /**
     * Delegates to the Kotlin helper object on the caller's Realm.
     */
    public static List<Contact> getCommunityContacts(Realm realm, String communityId) {
        return RealmCommunityHelperKt.INSTANCE.getCommunityContacts(realm, communityId);
    }

    /**
     * Deletes the community with its groups and point config, clears the recent-community id if it
     * pointed here, then starts CommunityDeleteProcessor. Unknown ids return early with no side
     * effects.
     */
    public static void delete(Context context, String id, boolean isExpired) {
        try (Realm realm = Realm.getDefaultInstance()) {
            RealmCommunity communityInRealm = findById(realm, id);
            if (communityInRealm == null) {
                return;
            }

            // The name is read before deletion because a deleted Realm object can no longer be
            // read; the processor needs it afterwards.
            final String communityName = communityInRealm.getName();

            realm.executeTransaction(r -> {
                RealmGroupHelper.deleteAllCommunityGroup(realm, id);

                // The point config is reached through the community, so it must be deleted before
                // the community row itself; updateRealmCommunity always sets one for communities
                // written by insertOrUpdate.
                communityInRealm.getPointConfig().deleteFromRealm();
                communityInRealm.deleteFromRealm();
            });

            // Only clears the stored recent id when it matches, so another recent community is
            // kept.
            if (UserHelper.getRecentCommunityId().equals(id)) {
                UserHelper.setRecentCommunityId("");
            }
            // Runs after the transaction has committed and receives the captured name and the
            // isExpired flag.
            CommunityDeleteProcessor.start(context, communityName, isExpired);
        }
    }

    /**
     * Copies server fields onto a managed community and must run inside a write transaction.
     * remoteCommunity.stat and remoteCommunity.config are dereferenced directly, so the server
     * object must carry both.
     */
    private static void updateRealmCommunity(Realm realm, RealmCommunity realmCommunity, Community remoteCommunity) {
        realmCommunity.setName(remoteCommunity.name);
        realmCommunity.setShortName(remoteCommunity.short_name);
        realmCommunity.setInfo(remoteCommunity.info);
        realmCommunity.setCover(remoteCommunity.cover_url);
        realmCommunity.setIcon(remoteCommunity.icon);
        realmCommunity.setQrcode(remoteCommunity.qrcode);
        realmCommunity.setConfigType(remoteCommunity.config_type);
        realmCommunity.setLatestMomentCount(remoteCommunity.latest_moment_count);
        realmCommunity.setMemberCount(remoteCommunity.stat.member_num);
        // A missing supporter clears the stored supporter id to null.
        realmCommunity.setSupporterId(remoteCommunity.supporter != null ? remoteCommunity.supporter.id : null);
        realmCommunity.setMembershipUrl(remoteCommunity.h5_passages_url);
        realmCommunity.setEntranceCoverUrl(remoteCommunity.entrance_cover_url);
        realmCommunity.setConventionUrl(remoteCommunity.convention_url);
        realmCommunity.setHasGroupPlugin(remoteCommunity.config.has_chatroom_plugin);
        realmCommunity.setHasArticlePlugin(remoteCommunity.config.has_article_plugin);
        realmCommunity.setHasLecturePlugin(remoteCommunity.config.has_lecture_plugin);
        realmCommunity.setHasMomentPlugin(remoteCommunity.config.has_moment_plugin);
        realmCommunity.setHasNearbyGeoPlugin(remoteCommunity.config.has_nearby_geo_plugin);
        realmCommunity.setHasCoursePlugin(remoteCommunity.config.has_course_plugin);
        realmCommunity.setHasEnablePoints(remoteCommunity.config.has_enable_points);
        realmCommunity.setHasQuestionPlugin(remoteCommunity.config.has_question_plugin);
        realmCommunity.setHasChildrenPlugin(remoteCommunity.config.has_children_plugin);
        realmCommunity.setHasEnableGrowthPoints(remoteCommunity.config.has_enable_growth_points);
        realmCommunity.setHasHomeworkPlugin(remoteCommunity.config.has_homework_plugin);
        realmCommunity.setHasEventPlugin(remoteCommunity.config.has_event_plugin);

        realmCommunity.setUserEnableCreateGroup(remoteCommunity.config.user_enable_create_chatroom);
        realmCommunity.setEnableCommunityTab(remoteCommunity.config.enable_group_tab);
        realmCommunity.setEnableCourseTab(remoteCommunity.config.enable_course_tab);
        realmCommunity.setEnableGroupTab(remoteCommunity.config.enable_chatroom_tab);
        realmCommunity.setEnableToShare(remoteCommunity.config.enable_to_share);


        realmCommunity.setInvitedDiscountAmount(remoteCommunity.invited_discount_amount);
        realmCommunity.setInvitationEntranceUrl(remoteCommunity.invitation_entrance_url);
        realmCommunity.setMaxInviterReward(remoteCommunity.max_inviter_reward);
        realmCommunity.setInvitedRewardPercent(remoteCommunity.invited_reward_percent);
        realmCommunity.setEnableSameCityTab(remoteCommunity.config.enable_same_city_tab);
        // Only overwritten when the server sends a value, so an absent field keeps the previous
        // setting.
        if (remoteCommunity.enable_moment_recommendation != null) {
            realmCommunity.setEnableMomentRecommendation(remoteCommunity.enable_moment_recommendation);
        }

        // A point config is written on every update, either from the server data or built from the
        // community id alone, so a stored community always links one.
        if (remoteCommunity.point_config != null) {
            realmCommunity.setPointConfig(realm.copyToRealmOrUpdate(new RealmPointConfig(realmCommunity.getId(), remoteCommunity.point_config)));
        } else {
            realmCommunity.setPointConfig(realm.copyToRealmOrUpdate(new RealmPointConfig(realmCommunity.getId())));
        }

        // Role, expiry, same-city range, nickname and push config change only when the server
        // sends the user's profile; otherwise the old values stay.
        if (remoteCommunity.profile_in_group != null) {
            realmCommunity.setRole(remoteCommunity.profile_in_group.role);
            realmCommunity.setExpiredStatus(remoteCommunity.profile_in_group.expired_status);
            realmCommunity.setExpiredAt(remoteCommunity.profile_in_group.expired_at);
            realmCommunity.setSameCityRange(remoteCommunity.profile_in_group.same_city_range);
            // Same-city URL and title are kept unchanged when the server omits that config.
            if (remoteCommunity.same_city_config != null) {
                realmCommunity.setSameCityConfigUrl(remoteCommunity.same_city_config.redirect_url);
                realmCommunity.setSameCityConfigTitle(remoteCommunity.same_city_config.title);
            }
            // Relies on getMe() being set, which insert guarantees before calling this method.
            realmCommunity.getMe().setNickname(remoteCommunity.profile_in_group.nickname);
            realmCommunity.setPushNotificationConfig(remoteCommunity.profile_in_group.push_notification_config);
        }
    }
}
