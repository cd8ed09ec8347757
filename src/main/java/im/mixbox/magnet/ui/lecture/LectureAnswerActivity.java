/*
 * Lets the user answer a lecture question with typed text or recorded audio, then closes. start
 * passes the lecture id and the question as extras. initVariables reads them, loads the lecture
 * from Realm and takes its conversation, and every answer goes there through IMController along
 * with the question. A layout listener on the root view keeps isSoftInputOpen current, and
 * needFinish uses that flag to close only once the keyboard is hidden. Lifecycle and state
 * callbacks are forwarded to the input view.
 */
package im.mixbox.magnet.ui.lecture;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.yalantis.ucrop.R;

import im.mixbox.magnet.common.im.IMController;
import im.mixbox.magnet.data.db.RealmLectureHelper;
import im.mixbox.magnet.data.db.model.Conversation;
import im.mixbox.magnet.data.db.model.RealmLecture;
import im.mixbox.magnet.data.model.UploadedFile;
import im.mixbox.magnet.data.model.User;
import im.mixbox.magnet.data.net.qiniu.SimpleUploadCallback;
import im.mixbox.magnet.data.net.qiniu.UploadHelper;
import im.mixbox.magnet.data.pref.UserHelper;
import im.mixbox.magnet.ui.BaseActivity;
import im.mixbox.magnet.util.CommonUtils;
import im.mixbox.magnet.util.MagnetApplicationContext;
import im.mixbox.magnet.util.ToastUtils;
import im.mixbox.magnet.view.AudioRecorderButton;
import im.mixbox.magnet.view.BottomInputView;

import java.util.ArrayList;

public class LectureAnswerActivity extends BaseActivity {

    /**
     * Passed to the input view as the answer box's maximum line count.
     */
    private static final int EDIT_MAX_LINES = 10;

    @BindView(im.mixbox.magnet.R.id.root_view)
    View rootView;

    @BindView(R.id.content)
    View contentView;

    @BindView(im.mixbox.magnet.R.id.input_view)
    BottomInputView inputView;

    /**
     * Written only by the root layout listeners, and read by needFinish to choose between
     * finishing now or after the keyboard closes.
     */
    private boolean isSoftInputOpen;

    private String lectureId;
    private Conversation conversation;
    private RealmLecture realmLecture;
    private String question;

    private void setupInputView() {
        inputView.setEnableMore(false);
        inputView.setEditTextMaxLine(EDIT_MAX_LINES);
        // The audio button is offered only for common lectures; for other lectures answers are
        // text-only.
        inputView.setAudioBtnVisible(realmLecture.isCommonLecture());
        inputView.setAudioMaxDuration(179.5F);
        inputView.setInputHint(getString(im.mixbox.magnet.R.string.lecture_answer_input_hint));
        inputView.setSendListener(new BottomInputView.OnSendListener() {
            @Override
            public boolean onSend(String s, ArrayList<User> users) {
                // Text answers are sent at once with no upload step, and then the screen closes.
                IMController.getInstance().sendLectureAnswerText(getRealm(), conversation, question, s);
                needFinish();
                return true;
            }
        });
        inputView.setAudioRecorderCallback(new AudioRecorderButton.RecordCallback() {
            @Override
            public void onRecordEnd(String tempPath, final int duration) {
                // Audio needs an upload first, and the progress dialog stays up until one of the
                // upload callbacks dismisses it.
                showProgressDialog();
                final String token = UserHelper.getUserToken();
                UploadHelper.INSTANCE.uploadMessageAudio(token, tempPath, new SimpleUploadCallback() {
                    @Override
                    public void onCompleted(@NonNull UploadedFile file) {
                        dismissProgressDialog();
                        IMController.getInstance()
                                .sendLectureAnswerAudio(getRealm(), conversation, question, file.url, duration);
                        needFinish();
                    }

                    @Override
                    public void onError(@NonNull Throwable throwable) {
                        // On failure nothing is sent and the screen stays open, with only a toast.
                        dismissProgressDialog();
                        ToastUtils.shortT(im.mixbox.magnet.R.string.net_failure);
                    }
                });
            }
        });
        inputView.setOnAudioBtnClickEnable(new BottomInputView.OnAudioBtnClickEnableListener() {
            @Override
            public boolean isClickAble() {
                // The audio button is refused while a video or audio lecture is live, with a
                // toast; in every other case it is allowed.
                if (realmLecture.isVideoOrAudioLecture() && realmLecture.isStart()) {
                    ToastUtils.shortT(im.mixbox.magnet.R.string.lecture_live_can_not_send_audio);
                    return false;
                }
                return true;
            }
        });
    }

    public static void start(Activity activity, RealmLecture realmLecture, @NonNull String question) {
        // The intent is built with the application context but started from the given activity.
        // That activity's transition is replaced by the reply-open animation pair that finish
        // later mirrors with the close pair.
        Intent intent = new Intent(MagnetApplicationContext.context, LectureAnswerActivity.class);
        intent.putExtra("im.mixbox.magnet.lecture_id", realmLecture.getId());
        intent.putExtra("im.mixbox.magnet.question", question);
        activity.startActivity(intent);
        activity.overridePendingTransition(im.mixbox.magnet.R.anim.activity_reply_topic_open_enter, im.mixbox.magnet.R.anim.activity_reply_topic_open_exit);
    }


    @Override
    public void finish() {
        // overridePendingTransition has to follow super.finish for the closing animation to be
        // replaced.
        super.finish();
        overridePendingTransition(im.mixbox.magnet.R.anim.activity_reply_topic_close_enter, im.mixbox.magnet.R.anim.activity_reply_topic_close_exit);
    }

    @Override
    protected void initVariables() {
        super.initVariables();
        lectureId = getIntent().getStringExtra("im.mixbox.magnet.lecture_id");
        question = getIntent().getStringExtra("im.mixbox.magnet.question");
        // The lookup result is used at once to get the conversation, so the lecture must already
        // be stored locally under this id.
        realmLecture = RealmLectureHelper.findById(getRealm(), lectureId);
        conversation = realmLecture.getConversation();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setContentView(im.mixbox.magnet.R.layout.activity_lecture_answer);
        setupInputView();
        // Tapping the content view closes the screen through needFinish.
        contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                needFinish();
            }
        });
        rootView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // CommonUtils compares the new and old bottom edges and reports show or hide; here
                // that only updates the flag.
                CommonUtils.checkSoftInputStateChange(bottom, oldBottom, new CommonUtils.SoftInputStateChangeCallback() {
                    @Override
                    public void show() {
                        isSoftInputOpen = true;
                    }

                    @Override
                    public void hide() {
                        isSoftInputOpen = false;
                    }
                });
            }
        });
    }

    // Closes the soft keyboard first, finishing only once it is hidden
    public void needFinish() {
        if (isSoftInputOpen) {
            // The listener is added before the keyboard is hidden so the relayout that follows is
            // caught, and its hide branch finishes the activity.
            rootView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                    CommonUtils.checkSoftInputStateChange(bottom, oldBottom, new CommonUtils.SoftInputStateChangeCallback() {
                        @Override
                        public void show() {
                            isSoftInputOpen = true;
                        }

                        @Override
                        public void hide() {
                            isSoftInputOpen = false;
                            finish();
                        }
                    });
                }
            });
            CommonUtils.hideSoftInput(mContext, rootView);
        } else {
            // No keyboard is open, so there is no relayout to wait for.
            finish();
        }
    }

    @Override
    protected boolean needSetupRealm() {
        // true makes a Realm available for the lecture lookup in initVariables.
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The input view receives every result, whatever the request code.
        inputView.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        inputView.destroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        inputView.pause();
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // The input view restores its own state from the same bundle it wrote to in
        // onSaveInstanceState.
        inputView.restoreState(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        inputView.resume();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        inputView.saveState(outState);
    }
}
