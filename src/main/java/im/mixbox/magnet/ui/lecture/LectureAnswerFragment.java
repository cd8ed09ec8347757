/*
 * onCreate opens a Realm of its own, finds the lecture and its conversation there, and keeps the
 * question text. onViewCreated then sets up the input view: a text answer is sent at once through
 * IMController, while a recorded audio is first uploaded and only then sent with its URL and
 * duration. The audio button is refused while a video or audio lecture is running. The input view
 * is destroyed with the view, and the Realm is closed last, in onDestroy.
 */
package im.mixbox.magnet.ui.lecture;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.DialogFragmentExt;

import im.mixbox.magnet.R;
import im.mixbox.magnet.common.im.IMController;
import im.mixbox.magnet.data.db.RealmLectureHelper;
import im.mixbox.magnet.data.db.model.Conversation;
import im.mixbox.magnet.data.db.model.RealmLecture;
import im.mixbox.magnet.data.model.UploadedFile;
import im.mixbox.magnet.data.net.qiniu.SimpleUploadCallback;
import im.mixbox.magnet.data.net.qiniu.UploadHelper;
import im.mixbox.magnet.data.pref.UserHelper;
import im.mixbox.magnet.databinding.FragmentLectureAnswerBinding;
import im.mixbox.magnet.util.ToastUtils;

import io.realm.Realm;

/**
 * 主讲人或嘉宾在讲座聊天中回答一个问题：文字或语音，发送后关闭
 */
public class LectureAnswerFragment extends DialogFragmentExt {
    private static final String ARG_LECTURE_ID = "im.mixbox.magnet.lecture_id";
    private static final String ARG_QUESTION = "im.mixbox.magnet.question";

    private FragmentLectureAnswerBinding binding;
    /**
     * Opened in onCreate and closed in onDestroy; realmLecture and conversation belong to this
     * instance and can only be used while it is open.
     */
    private Realm realm;
    private RealmLecture realmLecture;
    private Conversation conversation;
    private String question;

    /**
     * question is the text being answered; it goes along with every answer message, text or audio.
     */
    public static LectureAnswerFragment newInstance(String lectureId, @NonNull String question) {
        LectureAnswerFragment fragment = new LectureAnswerFragment();
        Bundle args = new Bundle();
        args.putString(ARG_LECTURE_ID, lectureId);
        args.putString(ARG_QUESTION, question);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.HalfTransparentTheme);
        realm = Realm.getDefaultInstance();
        // The result is used without a check, so the lecture must already be stored locally when
        // the dialog is created.
        realmLecture = RealmLectureHelper.findById(realm, requireArguments().getString(ARG_LECTURE_ID));
        conversation = realmLecture.getConversation();
        question = requireArguments().getString(ARG_QUESTION);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentLectureAnswerBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Opens the keyboard together with the dialog; there is no window to adjust when no dialog
        // is shown.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        }
        // A tap on the content view closes the dialog without sending anything.
        binding.content.setOnClickListener(v -> dismiss());
        binding.input.setEnableMore(false);
        binding.input.setEditTextMaxLine(10);
        binding.input.setAudioBtnVisible(realmLecture.isCommonLecture());
        binding.input.setAudioMaxDuration(179.5F);
        binding.input.setInputHint(getString(R.string.lecture_answer_input_hint));
        // Returning true reports the text as handled; the mentioned users from the input are not
        // used for an answer.
        binding.input.setSendListener((content, users) -> {
            IMController.getInstance().sendLectureAnswerText(realm, conversation, question, content);
            dismiss();
            return true;
        });
        // The recording at tempPath is uploaded with the user's token, and the answer is sent only
        // when the upload completes.
        binding.input.setAudioRecorderCallback((tempPath, duration) -> {
            UploadHelper.INSTANCE.uploadMessageAudio(UserHelper.getUserToken(), tempPath, new SimpleUploadCallback() {
                @Override
                public void onCompleted(@NonNull UploadedFile file) {
                    IMController.getInstance().sendLectureAnswerAudio(realm, conversation, question, file.url, duration);
                    // The upload ends asynchronously, possibly after the state has been saved,
                    // when a plain dismiss would throw IllegalStateException.
                    dismissAllowingStateLoss();
                }

                @Override
                public void onError(@NonNull Throwable throwable) {
                    // On failure the dialog stays open, so the user can record again.
                    ToastUtils.shortT(R.string.net_failure);
                }
            });
        });
        // Returning false refuses the press: a video or audio lecture that is running shows a
        // toast instead. Every other case lets the recorder go ahead.
        binding.input.setOnAudioBtnClickEnable(() -> {
            if (realmLecture.isVideoOrAudioLecture() && realmLecture.isStart()) {
                ToastUtils.shortT(R.string.lecture_live_can_not_send_audio);
                return false;
            }
            return true;
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.input.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.input.resume();
    }

    @Override
    public void onDestroyView() {
        // The input view is destroyed and the binding dropped before the superclass tears the view
        // down.
        binding.input.destroy();
        binding = null;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closed after every view that used realmLecture is gone.
        realm.close();
    }
}
