/*
 * Event member record whose raw role string is mapped to a Role enum on demand.
 */
package im.mixbox.magnet.data.model.event;

import java.util.Date;

public class Member {
    public String id;
    public String name;
    public String nickname;
    public String gender;
    public String info;
    public int number;
    public String user_id;
    public Date created_at;
    public Date updated_at;
    public String role;
    public String phone;
    public boolean registered;


    /**
     * The wire values are owner, volunteer and user. Any other value is treated as user.
     */
    public enum Role {
        CREATOR("owner"),
        Volunteer("volunteer"),
        COMMON_USER("user");

        private String value;

        Role(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        /**
         * Scans the constants in order and returns the first exact match. A null or unmatched
         * value, for example "admin", gives COMMON_USER, so callers never get null.
         */
        public static Role fromValue(String value) {
            Role[] values = Role.values();
            for (Role role : values) {
                if (role.getValue().equals(value)) {
                    return role;
                }
            }
            return Role.COMMON_USER;
        }
    }

    /**
     * Converts the stored string on each call. Nothing is cached, so changes to role show at once.
     */
    public Role getRole() {
        return Role.fromValue(role);
    }
}
