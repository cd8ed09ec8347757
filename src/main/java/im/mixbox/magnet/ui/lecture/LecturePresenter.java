/*
 * Drives a lecture screen: it tracks who the speaker is, reacts to lecture bus events by calling
 * back into LectureView, runs a once-per-second UI tick while started, and sends start and end
 * requests to the lecture service. onCreate and onDestroy register and unregister it on the event
 * bus, and onStart and onStop create and shut down the timer, so each pair of lifecycle calls must
 * match. Speaker state is set in the constructor and again whenever a presenter-change event names
 * a different user. That state is passed to the message filter so both agree on the current
 * speaker.
 */
package im.mixbox.magnet.ui.lecture;

import android.annotation.SuppressLint;
import android.os.Bundle;

import com.squareup.otto.Subscribe;

import androidx.annotation.NonNull;

import im.mixbox.magnet.R;
import im.mixbox.magnet.common.BusProvider;
import im.mixbox.magnet.common.UserAvatarHelper;
import im.mixbox.magnet.common.im.LectureManager;
import im.mixbox.magnet.data.db.RealmCommunityHelper;
import im.mixbox.magnet.data.db.RealmHelper;
import im.mixbox.magnet.data.db.RealmLectureHelper;
import im.mixbox.magnet.data.db.model.Conversation;
import im.mixbox.magnet.data.db.model.RealmCommunityMember;
import im.mixbox.magnet.data.db.model.RealmLecture;
import im.mixbox.magnet.data.event.lecture.LectureMemberUpdateEvent;
import im.mixbox.magnet.data.event.lecture.LectureQuitEvent;
import im.mixbox.magnet.data.event.lecture.LectureUpdateEvent;
import im.mixbox.magnet.data.model.lecture.Lecture;
import im.mixbox.magnet.data.net.api.API;
import im.mixbox.magnet.data.net.api.APIError;
import im.mixbox.magnet.data.net.api.APIErrorConsumer;
import im.mixbox.magnet.data.pref.UserHelper;
import im.mixbox.magnet.ui.BaseActivity;
import im.mixbox.magnet.ui.chat.ActivityCallback;
import im.mixbox.magnet.ui.chat.SpeakerAndGuestMessageFilter;
import im.mixbox.magnet.util.AndroidUtilities;
import im.mixbox.magnet.util.ListUtils;
import im.mixbox.magnet.util.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class LecturePresenter extends ActivityCallback {

    private BaseActivity activity;
    private RealmLecture realmLecture;
    /**
     * Holds the speaker and guest ids; setSpeakerId and guest-change events keep it current.
     */
    private SpeakerAndGuestMessageFilter SpeakerAndGuestMessageFilter;
    private String speakerId;
    private int speakerIntegerId;
    private String speakerAvatarUrl;
    private boolean isSpeaker;

    private ScheduledExecutorService scheduledExecutor;

    private LectureView lectureView;

    private Conversation conversation;
    private String lectureId;

    public LecturePresenter(BaseActivity activity, LectureView lectureView, RealmLecture realmLecture) {
        this.activity = activity;
        this.lectureView = lectureView;
        this.realmLecture = realmLecture;
        this.conversation = realmLecture.getConversation();
        this.lectureId = realmLecture.getId();
        // The filter must exist before setSpeakerId runs, because setSpeakerId passes the id on to
        // it.
        this.SpeakerAndGuestMessageFilter = new SpeakerAndGuestMessageFilter(
                realmLecture.getPresenterId(),
                realmLecture.getGuestIdList()
        );
        setSpeakerId(realmLecture.getPresenterId());
    }

    @SuppressLint("CheckResult")
    public void endLecture() {
        // The dialog is dismissed in both the success branch and the error branch.
        activity.showProgressDialog(R.string.requesting, false);
        API.INSTANCE.getLectureService().endLecture(lectureId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(lecture -> {
                    activity.dismissProgressDialog();
                    // On success, the returned lecture is stored through RealmLectureHelper before
                    // the toast appears.
                    RealmLectureHelper.insertOrUpdate(activity.getRealm(), lecture);
                    ToastUtils.shortT(R.string.lecture_has_stop);
                }, new APIErrorConsumer() {
                    @Override
                    public void accept(@NonNull APIError e) {
                        activity.dismissProgressDialog();
                        // Errors are not shown to the user for lectures whose visibility is TEST.
                        if (realmLecture.getLectureVisibility() != LectureVisibility.TEST) {
                            ToastUtils.shortT(e.getErrorMessage());
                        }
                    }
                });
    }

    public String getSpeakerAvatarUrl() {
        return speakerAvatarUrl;
    }

    public String getSpeakerId() {
        return speakerId;
    }

    public int getSpeakerIntegerId() {
        return speakerIntegerId;
    }

    public boolean isSpeaker() {
        return isSpeaker;
    }

    public boolean isSpeakerOrGuest() {
        // True for the current speaker and for a user the stored lecture reports as a guest.
        return isSpeaker() || realmLecture.isGuest();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Registering before updateLecture means events posted as a result of that call can reach
        // the subscribers below.
        BusProvider.getInstance().register(this);
        LectureManager.updateLecture(lectureId);
    }

    @Override
    public void onDestroy() {
        BusProvider.getInstance().unregister(this);
    }

    @Subscribe
    public void onLectureUpdate(final LectureUpdateEvent event) {
        // Events for other lectures are ignored; only title updates are handled, inside the action
        // deferred through RealmHelper.delayAction.
        if (!lectureId.equals(event.lectureId)) { return; }
        RealmHelper.delayAction(activity.getRealm(), new Runnable() {
            @Override
            public void run() {
                switch (event.type) {
                    case UPDATE_TITLE:
                        lectureView.titleUpdate();
                        break;
                }
            }
        });
    }

    /**
     * Otto delivers each LectureMemberUpdateEvent to both this method and onMemberUpdate. This one
     * handles join and leave at once, after checking that the Realm object is still valid.
     */
    @Subscribe
    public void onMemberChange(LectureMemberUpdateEvent event) {
        if (!realmLecture.isValid()) { return; }
        if (!event.lectureId.equals(realmLecture.getId())) { return; }
        switch (event.type) {
            case JOIN:
            case LEAVE:
                lectureView.memberChange();
                break;
        }
    }

    @Subscribe
    public void onMemberUpdate(final LectureMemberUpdateEvent event) {
        if (!lectureId.equals(event.lectureId)) { return; }
        RealmHelper.delayAction(activity.getRealm(), new Runnable() {
            @Override
            public void run() {
                switch (event.type) {
                    case CHANGE_PRESENTER:
                        // The first target id is taken as the new speaker; an event that names the
                        // current speaker again changes nothing and skips the view refresh.
                        String speakerId = ListUtils.getFirst(event.targetIds);
                        if (LecturePresenter.this.speakerId.equals(speakerId)) { return; }
                        setSpeakerId(speakerId);
                        lectureView.speakerChanged();
                        break;
                    case CHANGE_GUEST:
                        // Guest changes update only the filter's list and the input view; speaker
                        // state is left untouched.
                        SpeakerAndGuestMessageFilter.setGuestIdList(event.targetIds);
                        lectureView.updateInputView();
                        break;
                }
            }
        });
    }

    @Subscribe
    public void onQuit(LectureQuitEvent event) {
        if (!lectureId.equals(event.lectureId)) { return; }
        // A quit event for this lecture closes the whole activity.
        activity.finish();
    }

    @Override
    public void onStart() {
        // A new executor is made on each start because onStop shuts the previous one down, and a
        // shut-down executor cannot be reused.
        scheduledExecutor = Executors.newSingleThreadScheduledExecutor();
        // The first tick comes after one second, then one every second. Each tick is posted to the
        // UI thread instead of calling the view from the executor thread.
        scheduledExecutor.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                AndroidUtilities.runOnUIThread(new Runnable() {
                    @Override
                    public void run() {
                        lectureView.timeUpdate();
                    }
                });
            }
        }, 1, 1, TimeUnit.SECONDS);
    }

    @Override
    public void onStop() {
        if (scheduledExecutor != null) {
            // shutdown stops further periodic ticks; a tick already posted to the UI thread may
            // still run.
            scheduledExecutor.shutdown();
        }
    }

    /**
     * Recomputes every speaker field from one id. isSpeaker compares the id with the logged-in
     * user, the integer id comes from the speaker's community membership (0 when no member is
     * found), and the avatar url is derived from the id.
     */
    public void setSpeakerId(String speakerId) {
        this.speakerId = speakerId;
        this.isSpeaker = UserHelper.getUserId().equals(speakerId);
        RealmCommunityMember member = RealmCommunityHelper.findMemberByUserId(activity.getRealm(), conversation.getCommunityId(), speakerId);
        this.speakerIntegerId = (member != null) ? member.getIntegerId() : 0;
        this.speakerAvatarUrl = UserAvatarHelper.getUri(speakerId);
        SpeakerAndGuestMessageFilter.setSpeakerId(speakerId);
    }

    @SuppressLint("CheckResult")
    public void startLecture() {
        activity.showProgressDialog(R.string.requesting, false);
        API.INSTANCE.getLectureService().startLecture(lectureId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(lecture -> {
                    activity.dismissProgressDialog();
                    ToastUtils.shortT(R.string.lecture_start);
                    RealmLectureHelper.insertOrUpdate(activity.getRealm(), lecture);
                }, new APIErrorConsumer() {
                    @Override
                    public void accept(@NonNull APIError e) {
                        activity.dismissProgressDialog();
                        ToastUtils.shortT(e.getErrorMessage());
                    }
                });
    }
}
