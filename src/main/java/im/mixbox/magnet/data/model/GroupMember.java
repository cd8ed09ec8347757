/*
 * Group member profile with location and chat-room membership, deserialized via Gson.
 */
package im.mixbox.magnet.data.model;

import im.mixbox.magnet.data.model.group.Group;

import java.util.Date;

import com.google.gson.annotations.SerializedName;

public class GroupMember {

    /**
     * A record is valid only when user_id is non-null; the other fields are not checked.
     */
    public boolean isValid() {
        return user_id != null;
    }

    public String id;
    public String user_id;
    public String role;
    public String nickname_in_community;
    public String pic;
    public String text;
    public String persona;
    public String avatar;
    public String nickname;
    public String gender;
    public boolean article_postable;
    public String self_intro;
    public double latitude;
    public double longitude;
    public boolean hide_location;
    public Date location_updated_at;
    public String pic_desc;
    public String text_desc;
    public String bg_avatar;
    public Date created_at;
    public String entry_application_status;

    /**
     * Gson reads the JSON key chatroom into this group field.
     */
    @SerializedName("chatroom")
    public Group group;
}
