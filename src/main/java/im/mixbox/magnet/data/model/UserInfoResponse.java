/*
 * Wraps a user's profile with account bindings, contact details, counts of lectures, groups,
 * courses, events and favorites, and profile images.
 */
package im.mixbox.magnet.data.model;

public class UserInfoResponse {

    public User user;

    /**
     * These public fields carry no SerializedName, so a name-based mapper such as Gson fills them
     * only from JSON keys matching these snake_case names exactly.
     */
    public static class User {

        public boolean bind_phone;
        public boolean bind_wechat;
        public boolean bind_email;
        public String phone;
        public String email;
        public boolean password_enabled;
        public String wechat_name;
        public String id;
        public String formatted_name;
        public String avatar;
        public int lectures_count;
        public int basic_group_created_count;
        public int groups_count;
        public int courses_count;
        public String gender;
        public int events_count;
        public int favorites_count;
        public String self_intro;
        public String bg_cover_url;
        public String invitation_entrance_url;
    }
}
