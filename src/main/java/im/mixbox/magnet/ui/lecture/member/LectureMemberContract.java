/*
 * Declares the presenter that a member list sends taps and its loaded lecture to. The view side
 * has no methods.
 */
package im.mixbox.magnet.ui.lecture.member;

import im.mixbox.magnet.data.model.lecture.Lecture;
import im.mixbox.magnet.data.model.lecture.LectureMember;

public interface LectureMemberContract {
    interface View {

    }

    interface Presenter {

        void onMemberClick(LectureMember member);

        void setLecture(Lecture lecture);
    }
}
