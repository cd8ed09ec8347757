/*
 * Realm-persisted user record holding a string primary key, an integer id, avatar, nickname and
 * gender, read and written through plain getters and setters.
 */
package im.mixbox.magnet.data.db.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class AppUser extends RealmObject {
    /**
     * Field name string for Realm queries; it must stay equal to the name of the id field below,
     * or queries by this key find nothing.
     */
    public static final String KEY_ID = "id";

    @PrimaryKey
    private String id;

    private int integerId;
    private String avatar;
    private String nickname;
    private String gender;

    public String getAvatar() {
        return avatar;
    }

    public String getGender() {
        return gender;
    }

    public String getId() {
        return id;
    }

    public int getIntegerId() {
        return integerId;
    }

    public String getNickname() {
        return nickname;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIntegerId(int integerId) {
        this.integerId = integerId;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

}
