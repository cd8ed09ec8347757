/*
 * Joins a lecture and opens its chat. processJoinLecture reads the lecture set by setLecture and
 * either joins for free or opens PaymentFragment when there is an entry fee. joinLecture calls the
 * join endpoint, fetches the lecture again, then posts JoinLectureSuccessEvent on the main thread.
 * It stores the result in Realm and, when asked, opens the chat and finishes the activity.
 * processAlreadyJoinLecture opens a lecture from the local database, or fetches it first when it
 * is not stored. The current lecture survives activity recreation as JSON in the saved-state
 * Bundle.
 */
package im.mixbox.magnet.common;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.annotation.NonNull;

import im.mixbox.magnet.R;
import im.mixbox.magnet.data.db.RealmLectureHelper;
import im.mixbox.magnet.data.db.model.RealmLecture;
import im.mixbox.magnet.data.event.JoinLectureSuccessEvent;
import im.mixbox.magnet.data.model.lecture.Lecture;
import im.mixbox.magnet.data.model.order.PayOrder;
import im.mixbox.magnet.data.net.api.API;
import im.mixbox.magnet.data.net.api.APIError;
import im.mixbox.magnet.data.net.api.APIErrorConsumer;
import im.mixbox.magnet.ui.BaseActivity;
import im.mixbox.magnet.ui.payment.PaymentFragment;
import im.mixbox.magnet.util.JsonUtils;
import im.mixbox.magnet.util.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;

public class JoinLectureHelper {
    private BaseActivity activity;
    private Lecture lecture;

    public JoinLectureHelper(BaseActivity activity) {
        this.activity = activity;
    }

    @SuppressLint("CheckResult")
    private void getLectureInfo(String lectureId) {
        activity.showProgressDialog(R.string.please_wait);
        API.INSTANCE.getLectureService().getLecture(lectureId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(lecture -> {
                    activity.dismissProgressDialog();
                    storageLecture(lecture, true);
                }, new APIErrorConsumer() {
                    @Override
                    public void accept(@NonNull APIError error) {
                        ToastUtils.shortT(error.getErrorMessage());
                        activity.dismissProgressDialog();
                    }
                });
    }

    private void startLecture(RealmLecture realmLecture) {
        // Finishes the current activity right after starting the chat.
        ChatManager.startLecture(activity, realmLecture);
        activity.finish();
    }

    private void storageLecture(Lecture lecture, boolean startConversation) {
        // The default Realm is closed at the end of the block, so realmLecture must only be used
        // inside it, as startLecture is.
        try (Realm realm = Realm.getDefaultInstance()) {
            RealmLecture realmLecture = RealmLectureHelper.insertOrUpdate(realm, lecture);
            if (startConversation) {
                startLecture(realmLecture);
            }
        }
    }

    /**
     * 加入课程后重新获取课程信息并保存,startConversation 为 true 时进入课程聊天界面
     */
    @SuppressLint("CheckResult")
    public void joinLecture(String lectureId, String code, boolean startConversation) {
        activity.showProgressDialog(R.string.please_wait, false);
        // The join result itself is discarded and serves only to trigger getLecture. A failure in
        // either call reaches the error consumer, and neither event nor storage happens then.
        API.INSTANCE.getLectureService().joinLecture(lectureId, code).flatMap(joinLectureData -> API.INSTANCE.getLectureService().getLecture(lectureId)).subscribeOn(
                Schedulers.io()).observeOn(
                AndroidSchedulers.mainThread()).subscribe(lecture -> {
                    activity.dismissProgressDialog();
                    // 这里发送一个广播，通知其他课程相关页面数据已经更新
                    BusProvider.getInstance().post(new JoinLectureSuccessEvent(lectureId));
                    storageLecture(lecture, startConversation);
        }, new APIErrorConsumer() {
                    @Override
                    public void accept(@NonNull APIError error) {
                        ToastUtils.shortT(error.getErrorMessage());
                        activity.dismissProgressDialog();
                    }
                });
    }

    public void onRestoreInstanceState(Bundle savedInstanceState) {
        // Reads the key written by onSaveInstanceState. If a null lecture was saved, Gson wrote
        // "null" and this reads it back as null.
        this.lecture = JsonUtils.getGson().fromJson(savedInstanceState.getString("im.mixbox.magnet.lecture"), Lecture.class);
    }

    public void onSaveInstanceState(Bundle outState) {
        outState.putString("im.mixbox.magnet.lecture", JsonUtils.getGson().toJson(lecture));
    }

    public void processAlreadyJoinLecture(String lectureId) {
        try (Realm realm = Realm.getDefaultInstance()) {
            // Checks for the row before findById, and falls back to a network fetch when it is
            // absent.
            if (RealmLectureHelper.exists(realm, lectureId)) {
                RealmLecture realmLecture = RealmLectureHelper.findById(realm, lectureId);
                startLecture(realmLecture);
            } else {
                getLectureInfo(lectureId);
            }
        }
    }

    public void processJoinLecture() {
        // Default path: join and then open the chat.
        processJoinLecture(true);
    }

    public void setLecture(Lecture lecture) {
        this.lecture = lecture;
    }

    public void processJoinLecture(boolean startConversation) {
        // A fee of 0 or less counts as free. For example entry_fee 0 calls joinLecture(lecture.id,
        // null, ...), while entry_fee 10 opens payment. lecture must be set first.
        if (lecture.entry_fee <= 0) {
            joinLecture(lecture.id, null, startConversation);
        } else {
            PaymentFragment.newInstance(new PayOrder(lecture)).show(activity.getSupportFragmentManager(), null);
        }
    }
}
