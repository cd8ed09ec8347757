/*
 * Wraps a Member together with its community id. setSignIn changes the very Member object that the
 * binder reads on the next bind.
 */
package im.mixbox.magnet.ui.event;

import android.text.TextUtils;

import im.mixbox.magnet.data.model.event.Member;

/**
 * One row of an event's member list; the sign-in state may change while the list is shown.
 */
public class EventMemberViewModel {

    private final Member member;
    private final String communityId;

    public EventMemberViewModel(Member member, String communityId) {
        this.member = member;
        this.communityId = communityId;
    }

    public Member getMember() {
        return member;
    }

    public String getCommunityId() {
        return communityId;
    }

    public String getUserId() {
        return member.user_id;
    }

    /**
     * Prefers the nickname and falls back to the name when the nickname is null or empty; for
     * example, nickname "" with name "A" gives "A".
     */
    public String getName() {
        return TextUtils.isEmpty(member.nickname) ? member.name : member.nickname;
    }

    public boolean isSignIn() {
        return member.registered;
    }

    public void setSignIn(boolean signIn) {
        member.registered = signIn;
    }
}
