/*
 * Captures the current user's name, avatar and personal code in one community from the stored
 * community. It is Serializable so it can travel as an intent extra to UserQRCodeShowPresenter.
 */
package im.mixbox.magnet.ui.qrcode;

import im.mixbox.magnet.common.UserAvatarHelper;
import im.mixbox.magnet.data.db.model.RealmCommunity;
import im.mixbox.magnet.data.db.model.RealmCommunityMember;
import im.mixbox.magnet.data.pref.UserHelper;

import java.io.Serializable;

/**
 * My name, avatar and personal code in one community, taken from the stored community.
 */
public class UserQRCodeData implements Serializable {
    public final String name;
    public final String avatar;
    public final String communityName;
    public final String qrCode;

    public UserQRCodeData(RealmCommunity community) {
        RealmCommunityMember me = community.getMe();
        // Without a member record in this community, the account-wide user name is used instead of
        // a community nickname.
        name = me != null ? me.getNickname() : UserHelper.getUserName();
        // The avatar always comes from the user id, not from the community member record.
        avatar = UserAvatarHelper.getBigAvatarUri(UserHelper.getUserId());
        communityName = community.getName();
        qrCode = community.getUserQRCode();
    }
}
