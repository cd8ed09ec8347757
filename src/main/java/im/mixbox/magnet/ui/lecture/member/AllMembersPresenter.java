/*
 * Handles a tap on a member in the all-members mode. Members of the lecture's group open the user
 * detail screen scoped to that group, but only if the current user has joined the group. Everyone
 * else opens the visitor detail screen.
 */
package im.mixbox.magnet.ui.lecture.member;

import androidx.annotation.NonNull;

import im.mixbox.magnet.data.model.Community;
import im.mixbox.magnet.data.model.lecture.Lecture;
import im.mixbox.magnet.data.model.lecture.LectureMember;
import im.mixbox.magnet.ui.userdetail.UserDetailActivity;
import im.mixbox.magnet.ui.userdetail.VisitorDetailActivity;
import im.mixbox.magnet.util.Utils;

public class AllMembersPresenter implements LectureMemberContract.Presenter {
    private final LectureMemberActivity lectureMemberActivity;
    private Lecture lecture;

    public AllMembersPresenter(@NonNull LectureMemberActivity lectureMemberActivity) {
        this.lectureMemberActivity = Utils.checkNotNull(lectureMemberActivity);
    }

    @Override
    public void onMemberClick(LectureMember member) {
        // setLecture must have run before any click. A null group sends the tap to the visitor
        // screen even for group members.
        Community group = lecture.group;
        if (member.is_group_member && group != null && group.has_joined) {
            lectureMemberActivity.startActivity(UserDetailActivity.getStartIntent(member.user_id,
                    lecture.group_id));
        } else {
            VisitorDetailActivity.start(lectureMemberActivity, member.user_id);
        }
    }

    @Override
    public void setLecture(Lecture lecture) {
        this.lecture = lecture;
    }
}
