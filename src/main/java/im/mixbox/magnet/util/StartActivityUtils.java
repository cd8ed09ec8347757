/*
 * Starts SelectMemberActivity for result to invite members to a group or a lecture; both starts
 * use the same request code.
 */
package im.mixbox.magnet.util;

import im.mixbox.magnet.data.db.RealmGroupHelper;
import im.mixbox.magnet.data.db.model.RealmGroup;
import im.mixbox.magnet.ui.BaseActivity;
import im.mixbox.magnet.ui.selectmember.SelectMemberActivity;

import io.realm.Realm;

public class StartActivityUtils {
    /**
     * Both methods share this code, so the result handler cannot tell group from lecture by the
     * code alone.
     */
    public static final int REQUEST_ADD_MEMBER = 10002;

    /**
     * Groups that charge an entry fee allow a free invite only for the owner, and other members
     * send a name card instead; free groups always allow a free invite. The Realm instance is
     * closed by try-with-resources after the activity starts. If findById returns null,
     * isEntryFeeRequired throws NullPointerException.
     */
    public static void startInviteActivity(BaseActivity activity, String groupId) {
        // start invite member
        try (Realm realm = Realm.getDefaultInstance()) {
            RealmGroup realmGroup = RealmGroupHelper.findById(realm, groupId);
            if (realmGroup.isEntryFeeRequired()){
                if (realmGroup.isOwner()){
                    activity.startActivityForResult(SelectMemberActivity.getStartIntent(groupId, SelectMemberActivity.Type.GROUP_FREE_INVITE), REQUEST_ADD_MEMBER);
                }else {
                    activity.startActivityForResult(SelectMemberActivity.getStartIntent(groupId, SelectMemberActivity.Type.GROUP_SEND_NAME_CARD), REQUEST_ADD_MEMBER);
                }
            }else {
                activity.startActivityForResult(SelectMemberActivity.getStartIntent(groupId, SelectMemberActivity.Type.GROUP_FREE_INVITE), REQUEST_ADD_MEMBER);
            }
        }
    }

    public static void startLectureInviteActivity(BaseActivity activity, String lectureId) {
        activity.startActivityForResult(SelectMemberActivity.getLectureIntent(lectureId), REQUEST_ADD_MEMBER);
    }
}
