/*
 * The base of the two audio presenters that LectureAudioActivity switches between. It keeps the
 * activity, conversation, view and lecture given at construction, and declares the events the
 * activity forwards. It also supplies the app bar buttons they share and the release-then-rebuild
 * step used when the presenter has to change. isPlaying and timeUpdate default to "not playing"
 * and "do nothing" for subclasses that don't override them.
 */
package im.mixbox.magnet.ui.lecture;

import im.mixbox.magnet.data.db.model.Conversation;
import im.mixbox.magnet.data.db.model.RealmLecture;
import im.mixbox.magnet.ui.chat.ActivityCallback;
import im.mixbox.magnet.view.LectureAudioView;

/**
 * 语音讲座的推流/收听 Presenter 父类
 */
public abstract class LectureAudioPresenter extends ActivityCallback {

    protected LectureAudioActivity lectureAudioActivity;
    protected Conversation conversation;
    protected LectureAudioView lectureAudioView;
    protected RealmLecture lecture;

    public LectureAudioPresenter(LectureAudioActivity lectureAudioActivity, Conversation conversation,
                                 LectureAudioView lectureAudioView, RealmLecture lecture) {
        this.lectureAudioActivity = lectureAudioActivity;
        this.conversation = conversation;
        this.lectureAudioView = lectureAudioView;
        this.lecture = lecture;
    }

    public abstract void lectureStart();

    public abstract void lectureEnd();

    public abstract void orientationChanged();

    public abstract void back();

    public abstract void release();

    public abstract void setup();

    public abstract void setupAudioAppBar();

    public abstract void changePresenter();

    public abstract void onNetworkChanged(boolean isConnected);

    public abstract void updateMemberCount();

    public boolean isPlaying() {
        return false;
    }

    public void timeUpdate() {
    }

    /**
     * 返回、设置和分享按钮
     */
    public void setupAppbarActionBtn() {
        // Back goes to this presenter's back(), not to the activity's finish as in the app bar
        // without a stream.
        lectureAudioView.setBackClickListener(v -> back());
        lectureAudioView.setSetBtnClickListener(v -> lectureAudioActivity.startActivity(LectureSetActivity.getStartIntent(lecture.getId())));
        lectureAudioView.setShareClickListener(v -> lectureAudioActivity.showMenu());
    }

    /**
     * The old stream or player is released before the activity builds the next presenter.
     */
    public void doChangePresenter() {
        // release must come first, because setupAudioPresenter overwrites the activity's only
        // reference to this presenter.
        release();
        lectureAudioActivity.setupAudioPresenter();
    }
}
