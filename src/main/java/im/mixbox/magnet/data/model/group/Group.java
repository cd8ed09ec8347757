/*
 * Data model for a chat group as the client receives it, with nested notice and permission types.
 * Gson annotations map JSON keys onto differently named fields, and list fields carry member ids,
 * tags and plugins.
 */
package im.mixbox.magnet.data.model.group;

import im.mixbox.magnet.data.db.ConversationInfo;
import im.mixbox.magnet.data.model.Camp;
import im.mixbox.magnet.data.model.Community;
import im.mixbox.magnet.data.model.GroupMember;

import java.util.Date;
import java.util.List;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

public class Group {
    public int code;
    public String visibility;
    public String id;
    public String name;
    public Date updated_at;
    /**
     * Gson fills this from the JSON key group_id, not from a key named communityId.
     */
    @SerializedName("group_id")
    public String communityId;
    public Notice notification;
    public String desc;
    public String owner_id;
    public String avatar;
    public String qrcode;
    public int members_count;
    public String members_name;
    public int members_count_limit;
    public String member_nickname_format;
    public String checkin_template;
    public boolean has_joined;
    public ConversationInfo conversation;
    public List<String> preview_member_ids;
    public Config config;
    public boolean certified;
    public int maxusers;
    /**
     * The JSON key group is deserialized into this Community object.
     */
    @SerializedName("group")
    public Community community;
    public List<String> tags_array;
    /**
     * Marked nullable, so readers must handle a group with no camp.
     */
    @Nullable
    public Camp camp;
    public String room_type;
    public boolean share_mode;
    public boolean any_vacant_seat;
    public int min_speech_words;

    public GroupMember profile_in_chatroom;

    public List<Plugin> plugins;

    public boolean entry_fee_required;
    public int entry_fee;
    public String entry_fee_desc;
    public boolean entry_audit_required;
    public boolean silence;

    public String apply_entry_url;
    public String entry_audit_list_url;
    public String entry_way_url;

    public static class Notice {
        public String title;
        public String content;
        public Date created_at;
        public Date update_at;
    }

    /**
     * Each flag starts true. When Gson builds this class through its no-argument constructor, a
     * key missing from the JSON leaves its permission allowed rather than false.
     */
    public static class Config {
        public boolean can_join = true;
        public boolean can_quit = true;
        public boolean can_change_owner = true;
        public boolean can_share = true;
        public boolean can_invite = true;
    }
}
