/*
 * A mutable bean with one getter and setter per field; nothing is checked, so any field may be
 * null, and since equals is not overridden two User objects with the same id still compare
 * unequal.
 */
package im.mixbox.magnet.data.model;

/**
 * A user as a chat message carries it (mentions, name cards).
 */
public class User {
    private String id;
    private String nickname;
    private String avatar;
    private String self_intro;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getSelf_intro() {
        return self_intro;
    }

    public void setSelf_intro(String self_intro) {
        this.self_intro = self_intro;
    }
}
