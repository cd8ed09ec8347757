/*
 * Event read from JSON, with helpers that turn its raw strings into typed values. audit_state
 * becomes an AuditState, the caller's role in profile_in_event becomes a Member.Role, and type is
 * tested for the offline form. Strings that are missing or unknown map to the fallback constants
 * UNKNOWN and COMMON_USER rather than null. Nested static classes hold the creator, the caller's
 * profile, the linked community and the linked chat group.
 */
package im.mixbox.magnet.data.model.event;

import androidx.annotation.Nullable;

import im.mixbox.magnet.data.model.file.Image;

import java.util.Date;
import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Event as read from JSON; several field names differ from their keys through SerializedName.
 */
public class Event {
    public String id;
    public String title;
    public String wechat_qrcode_url;
    public int members_count;
    public String address;
    public int members_count_limit;
    public boolean is_public;
    public int duration;
    public String desc;
    /**
     * The JSON key group fills community, while the key chatroom fills the field named group
     * below. The Java names are therefore shifted from the keys.
     */
    @SerializedName("group")
    public Community community;
    @SerializedName("chatroom")
    public Group group;
    public int group_member_amount;
    public List<String> preview_member_ids;
    public String audit_state;
    public Image cover;
    public Profile profile_in_event;
    public Date start_time;
    public String type;
    public int comments_count;
    public String state;
    public List<String> tags_array;
    public String rejected_reason;
    public Date created_at;
    public Date updated_at;
    public Creator creator;
    public String share_url;
    public List<Image> images;
    public boolean certified;
    /**
     * Read from has_joined_group and kept apart from has_joined and has_joined_event_chatroom
     * below.
     */
    @SerializedName("has_joined_group")
    public boolean hasJoinedCommunity;
    public boolean has_joined;
    public int guest_amount;
    public boolean has_joined_event_chatroom;

    public Date end_time;

    public static class Creator {
        public String avatar;
        public String nickname;
        public String user_id;
        public String role;
        public String persona;
    }

    public static class Profile {
        public String role;
    }

    public static class Community {
        public String id;
        public String name;
    }

    public static class Group {
        /**
         * May be null when the event has no chat group.
         */
        @Nullable public String id;
    }

    /**
     * Never returns null: a null or unrecognised audit_state gives UNKNOWN.
     */
    public AuditState getAuditState() {
        return AuditState.fromValue(audit_state);
    }

    /**
     * Without a profile the caller counts as a common user. A profile whose role is null or
     * unknown also gives COMMON_USER, through fromValue.
     */
    public Member.Role getUserEventRole() {
        if (profile_in_event == null) {
            return Member.Role.COMMON_USER;
        }
        return Member.Role.fromValue(profile_in_event.role);
    }

    /**
     * Constant-first equals, so a null type simply gives false.
     */
    public boolean isOffline() {
        return "offline".equals(type);
    }

    public enum AuditState {

        PENDING("pending"),
        PASSED("passed"),
        REJECTED("rejected"),
        /**
         * The fallback for any value that fromValue cannot match.
         */
        UNKNOWN("");

        private String value;

        AuditState(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        /**
         * Linear, case-sensitive scan of the constants. For example, "passed" gives PASSED, while
         * "Passed" or null falls through to UNKNOWN. Because UNKNOWN holds the empty string, ""
         * also resolves to UNKNOWN.
         */
        public static AuditState fromValue(String value) {
            AuditState[] values = AuditState.values();
            for (AuditState state : values) {
                if (state.getValue().equals(value)) {
                    return state;
                }
            }
            return AuditState.UNKNOWN;
        }
    }
}
