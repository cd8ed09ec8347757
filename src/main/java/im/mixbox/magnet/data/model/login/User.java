/*
 * Plain data holder for a user profile, with public fields that are read and written directly.
 * auth_id, wechat_name and phone are typed as Object, so their JSON values keep no fixed Java
 * type.
 */
package im.mixbox.magnet.data.model.login;

import androidx.annotation.Nullable;

import im.mixbox.magnet.data.model.user.Address;

import java.util.List;

public class User {

    public Address address;
    public String avatar;
    public String bg_cover_url;
    public boolean bind_email;
    public boolean bind_phone;
    public boolean bind_wechat;
    public String email;
    public String gender;
    public String id;
    public int integer_id;
    public int moment_posted_count;
    public String nickname;
    public boolean password_enabled;
    public String present_group_id;
    public String self_intro;
    /**
     * May be null, so check it before iterating.
     */
    @Nullable
    public List<String> tags_array;
    public String follow_state;
    public Object auth_id;
    public Object wechat_name;
    public Object phone;
}
