/*
 * Changes a lecture's speaker. A tap on any member other than the current speaker shows a
 * confirmation dialog, and confirming sends a lecture update with that member as presenter. On
 * success the returned lecture is written to the hosting activity's Realm and a change-presenter
 * event is posted on the bus. The activity then finishes with RESULT_OK. setLecture must run
 * before any tap.
 */
package im.mixbox.magnet.ui.lecture.member;

import android.annotation.SuppressLint;
import android.app.Activity;

import androidx.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import im.mixbox.magnet.R;
import im.mixbox.magnet.common.BusProvider;
import im.mixbox.magnet.data.db.RealmLectureHelper;
import im.mixbox.magnet.data.event.lecture.LectureMemberUpdateEvent;
import im.mixbox.magnet.data.model.lecture.Lecture;
import im.mixbox.magnet.data.model.lecture.LectureApiRequestBuilder;
import im.mixbox.magnet.data.model.lecture.LectureMember;
import im.mixbox.magnet.data.net.api.APIError;
import im.mixbox.magnet.data.net.api.APIErrorConsumer;
import im.mixbox.magnet.util.ToastUtils;
import im.mixbox.magnet.util.Utils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ChangeSpeakerPresenter implements LectureMemberContract.Presenter {

    private final LectureMemberActivity lectureMemberActivity;
    private Lecture lecture;

    public ChangeSpeakerPresenter(@NonNull LectureMemberActivity lectureMemberActivity) {
        this.lectureMemberActivity = Utils.checkNotNull(lectureMemberActivity);
    }

    /**
     * The request runs on the io scheduler and its result is handled on the main thread, because
     * the success path touches the Realm, the bus and the activity.
     */
    @SuppressLint("CheckResult")
    private void changeSpeaker(@NonNull String userId) {
        Utils.checkNotNull(userId);

        new LectureApiRequestBuilder().presenterId(userId).requestUpdateLectureInfo(lecture.id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((lecture) -> {
                    ToastUtils.shortT(R.string.update_success);
                    RealmLectureHelper.insertOrUpdate(lectureMemberActivity.getRealm(), lecture);
                    BusProvider.getInstance().post(new LectureMemberUpdateEvent(LectureMemberUpdateEvent.Type.CHANGE_PRESENTER,
                            lecture.id, lecture.presenter_id));
                    lectureMemberActivity.setResult(Activity.RESULT_OK);
                    lectureMemberActivity.finish();
                }, new APIErrorConsumer() {
                    @Override
                    public void accept(@NonNull APIError e) {
                        ToastUtils.shortT(e.getErrorMessage());
                    }
                });
    }

    @Override
    public void onMemberClick(LectureMember member) {
        // Tapping the current speaker makes no dialog and no request. presenter_id must not be
        // null here.
        if (lecture.presenter_id.equals(member.user_id)) { // already the speaker
            return;
        }

        // The hint string takes the member's nickname as its format argument. Only the positive
        // button has a callback, so only it triggers the change.
        new MaterialDialog.Builder(lectureMemberActivity).content(lectureMemberActivity.getString(R.string.lecture_change_presenter_hint, member.nickname))
                .negativeText(R.string.think_again).positiveText(R.string.confirm)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        changeSpeaker(member.user_id);
                    }
                }).show();
    }

    @Override
    public void setLecture(Lecture lecture) {
        this.lecture = lecture;
    }
}
