/*
 * A read-only view of one member: private fields with getters, plus three tests on expired_status
 * that compare it with constants of UserCommunityProfile.CommunityProfile. Each test calls equals
 * on the constant, so a null expired_status makes all three return false instead of throwing.
 */
package im.mixbox.magnet.data.model.user;

import im.mixbox.magnet.data.model.Medal;
import im.mixbox.magnet.data.model.UserCommunityProfile;

import java.util.Date;
import java.util.List;

/**
 * A user's profile in one community as shown on the detail page; expired_status is one of
 * "expired", "non-expired", "lifelong".
 */
public class UserCommunityDetailData {
    private String id;
    private String nickname;
    private String gender;
    private String self_intro;
    private String school;
    private String industry;
    private Address address;
    /**
     * The getter hands back this list itself, not a copy, so changes made through it alter this
     * object, and it is null when the reply had no medals.
     */
    private List<Medal> identity_medals;
    private Date created_at;
    private Date last_seen_at;
    private Date expired_at;
    private String expired_status;
    /**
     * The four counts are plain ints and read as zero when the reply omits them.
     */
    private int followers_count;
    private int following_count;
    private int like_received_count;
    private int moment_posted_count;

    public String getId() {
        return id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getGender() {
        return gender;
    }

    public String getSelf_intro() {
        return self_intro;
    }

    public String getSchool() {
        return school;
    }

    public String getIndustry() {
        return industry;
    }

    public Address getAddress() {
        return address;
    }

    public List<Medal> getIdentity_medals() {
        return identity_medals;
    }

    public Date getCreated_at() {
        return created_at;
    }

    public Date getLast_seen_at() {
        return last_seen_at;
    }

    public Date getExpired_at() {
        return expired_at;
    }

    public String getExpired_status() {
        return expired_status;
    }

    public int getFollowers_count() {
        return followers_count;
    }

    public int getFollowing_count() {
        return following_count;
    }

    public int getLike_received_count() {
        return like_received_count;
    }

    public int getMoment_posted_count() {
        return moment_posted_count;
    }

    /**
     * Only expired_status is read; expired_at is never compared with the current time, so the
     * status sent decides.
     */
    public boolean isExpired() {
        return UserCommunityProfile.CommunityProfile.EXPIRED.equals(expired_status);
    }

    /**
     * Not the negation of isExpired: a lifelong, null or unknown status makes both return false.
     */
    public boolean isNotExpired() {
        return UserCommunityProfile.CommunityProfile.NON_EXPIRED.equals(expired_status);
    }

    /**
     * A lifelong member gets false from both of the other tests.
     */
    public boolean isLifelong() {
        return UserCommunityProfile.CommunityProfile.LIFELONG.equals(expired_status);
    }
}
