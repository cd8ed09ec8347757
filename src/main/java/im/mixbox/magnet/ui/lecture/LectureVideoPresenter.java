/*
 * Base for the lecture players that the activity swaps between. The constructor stores the
 * activity, conversation, view and lecture, takes the app bar controller from the view and then
 * calls setupAppbarController, which subclasses override and extend. Playback-specific work is
 * left to the abstract hooks. doChangePresenter tears one presenter down before the activity
 * builds the next.
 */
package im.mixbox.magnet.ui.lecture;

import im.mixbox.magnet.data.db.model.Conversation;
import im.mixbox.magnet.data.db.model.RealmLecture;
import im.mixbox.magnet.ui.chat.ActivityCallback;
import im.mixbox.magnet.ui.lecture.ppt.ShowPPTActivity;
import im.mixbox.magnet.ui.video.VideoAppbarController;
import im.mixbox.magnet.view.LectureVideoView;

/**
 * 课程播放类型父类
 */

public abstract class LectureVideoPresenter extends ActivityCallback {

    protected LectureVideoActivity lectureVideoActivity;
    protected Conversation conversation;
    protected LectureVideoView lectureVideoView;
    protected VideoAppbarController appbarController;
    protected RealmLecture realmLecture;

    /**
     * setupAppbarController runs at the end of this constructor, before any subclass field
     * initializer or constructor body runs. Overrides may rely only on the fields assigned above.
     */
    public LectureVideoPresenter(LectureVideoActivity lectureVideoActivity, Conversation conversation, LectureVideoView lectureVideoView, RealmLecture realmLecture) {
        this.lectureVideoActivity = lectureVideoActivity;
        this.conversation = conversation;
        this.lectureVideoView = lectureVideoView;
        this.appbarController = lectureVideoView.getAppbarController();
        this.realmLecture = realmLecture;
        setupAppbarController();
    }

    public abstract void lectureStart();
    public abstract void lectureEnd();

    public abstract void orientationChanged();
    public abstract void back();
    public abstract void release();
    public abstract void removeVideoLayout();
    public abstract void setup();
    public abstract void setupVideoLayout();
    public abstract void setupVideoAppBar();
    public abstract void changePresenter();
    public abstract void onNetworkChanged(boolean isConnected);
    public abstract void updateMemberCount();

    /**
     * Defaults for presenters without a player: a duration of 0, not playing, and no-op time and
     * grade updates.
     */
    public long getCurrentDuration() {
        return 0;
    }

    public boolean isPlaying() {
        return false;
    }

    public void timeUpdate() {

    }
    public void updateStreamGrade() {

    }

    /**
     * Wires the buttons shared by all lecture types; the replay presenter calls this through super
     * before adding its own listeners.
     */
    public void setupAppbarController() {
        //退出事件监听
        appbarController.setBackClickListener(v -> back());
        appbarController.setSetBtnClickListener(v -> lectureVideoActivity.startActivity(LectureSetActivity.getStartIntent(realmLecture.getId())));
        //分享事件监听
        appbarController.setShareClickListener(v -> lectureVideoActivity.showMenu()
        );
        // Toggles the orientation: portrait goes to landscape, and anything else goes back to
        // portrait.
        appbarController.setFullScreenClickListener(v -> {
            if (lectureVideoActivity.isOrientationPortrait()) {
                lectureVideoActivity.orientationSwitchLandscape();
            } else {
                lectureVideoActivity.orientationSwitchPortrait();
            }
        });
        appbarController.setPPTClickListener(v -> {
            lectureVideoActivity.startActivity(ShowPPTActivity.getIntent(realmLecture.getId()));
        });
        appbarController.setCloseLectureBtnClickListener(v -> {
            lectureVideoActivity.showEndDialog();
        });

    }

    /**
     * Stops this player and removes its layout before the activity sets up the replacement
     * presenter, then refreshes the play position callback.
     */
    public void doChangePresenter() {
        release();
        removeVideoLayout();
        lectureVideoActivity.setupVideoPresenter();
        lectureVideoActivity.updatePlayPositionCallback();
    }

}
