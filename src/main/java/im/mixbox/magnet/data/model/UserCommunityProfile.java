/*
 * Plain data model of one user's profile inside a community group. It holds the user's
 * identifiers, the profile for that group, activity counters and accession items. Field names are
 * snake_case. It is the result type passed to the callback in
 * UserCommunityProfileUpdateHelper.updateSelfIntro.
 */
package im.mixbox.magnet.data.model;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class UserCommunityProfile {

    public User user;
    public CommunityProfile profile_in_group;
    public CommunityActivities activities_in_group;
    public ArrayList<AccessionItem> items_in_group;

    /**
     * Holds two separate identifiers for the same user; neither is derived from the other here.
     */
    public static class User {
        public int integer_id;
        public String id;
    }

    /**
     * Holds one counter per kind of activity within the group; a counter that is never set stays
     * at 0.
     */
    public static class CommunityActivities {
        public int article_posted_count;
        public int followers_count;
        public int following_count;
        public int homeworks_count;
        public int chatroom_attended_count;
        public int moment_posted_count;
        public int achievement_medal_count;
        public int course_joined_count;
        public int lecture_attended_count;
        public int event_joined_count;
        public int checkin_moment_posted_count;
        public int lecture_posted_count;
    }

    public static class CommunityProfile {
        /**
         * These three strings are the only expired_status values the helper methods below
         * recognise.
         */
        public static final String EXPIRED = "expired";
        public static final String NON_EXPIRED = "non-expired";
        public static final String LIFELONG = "lifelong";

        public String nickname;
        public String bg_avatar;
        public String avatar;
        public String persona;
        public String role;
        public String self_intro;
        public int gender;
        public int points;
        public int growth_points;
        public String points_records_url;
        public String growth_records_url;
        public String follow_state;

        public double longitude;
        public double latitude;
        public long location_updated_at;
        public boolean hide_location;
        /**
         * has_blocked is a boxed Boolean, so unlike the primitive flags here it can be null.
         */
        public Boolean has_blocked;

        public List<Medal> achievement_medals;
        public List<Role> roles;
        public List<Medal> medals;

        public String expired_status; // expired / non-expired / lifelong
        public Date expired_at;

        public boolean article_postable;

        /**
         * Each check calls equals on the constant, so a null expired_status makes all three checks
         * return false instead of throwing. isNotExpired is therefore not the same as the negation
         * of isExpired.
         */
        public boolean isExpired() {
            return EXPIRED.equals(expired_status);
        }

        public boolean isNotExpired() {
            return NON_EXPIRED.equals(expired_status);
        }

        public boolean isLifelong() {
            return LIFELONG.equals(expired_status);
        }
    }
}
