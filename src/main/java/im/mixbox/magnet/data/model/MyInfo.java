/*
 * Public fields are read directly, with getters for nickname and gender only; every count is a
 * plain int, so an absent count reads as zero.
 */
package im.mixbox.magnet.data.model;

/**
 * The current user with the counts shown on the "me" page; balance in cents.
 */
public class MyInfo {
    public String id;
    public String nickname;
    public String gender;
    public String avatar;
    public String invitation_entrance_url;
    /**
     * An int of cents tops out at 2,147,483,647, about 21.47 million whole units.
     */
    public int available_balance;
    public int available_coupons;
    public int invitations_count;
    public int favorites_count;
    public int chatrooms_count;
    public int courses_count;
    public int lectures_count;
    public int events_count;
    public int camps_count;
    public int book_clubs_count;

    public String getNickname() {
        return nickname;
    }

    public String getGender() {
        return gender;
    }
}
