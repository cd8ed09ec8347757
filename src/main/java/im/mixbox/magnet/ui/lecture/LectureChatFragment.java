/*
 * Runs the lecture's conversation through a ChatPresenter bound to this fragment's chat list and
 * input view. The presenter gets a lecture-specific message layout and a sender that turns texts
 * into questions when the question box is ticked. The host activity calls updateSpeakerInfo,
 * updateInputView and updateLectureState as the lecture changes, and the fragment calls them once
 * itself when its view is ready. Every lifecycle step goes to the ChatPresenter, which is
 * destroyed together with the view.
 */
package im.mixbox.magnet.ui.lecture;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import im.mixbox.magnet.R;
import im.mixbox.magnet.common.UserAvatarHelper;
import im.mixbox.magnet.common.im.IMController;
import im.mixbox.magnet.data.db.RealmLectureHelper;
import im.mixbox.magnet.data.db.model.RealmLecture;
import im.mixbox.magnet.databinding.FragmentLectureChatBinding;
import im.mixbox.magnet.ui.chat.ChatPresenter;
import im.mixbox.magnet.ui.chat.ChatView;
import im.mixbox.magnet.ui.chat.LectureMessageLayoutManager;
import im.mixbox.magnet.ui.fragment.BaseFragment;

/**
 * 讲座页的「互动」标签：讲座聊天室。主讲人在讲座开始前可开始讲座、进行中可结束讲座
 */
public class LectureChatFragment extends BaseFragment implements ChatView {
    private static final String ARG_LECTURE_ID = "im.mixbox.magnet.lecture_id";

    private FragmentLectureChatBinding binding;
    /**
     * Read again in every onViewCreated, from this fragment's own Realm.
     */
    private RealmLecture realmLecture;
    private ChatPresenter chatPresenter;

    public static LectureChatFragment newInstance(String lectureId) {
        LectureChatFragment fragment = new LectureChatFragment();
        Bundle args = new Bundle();
        args.putString(ARG_LECTURE_ID, lectureId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentLectureChatBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The fragment depends only on its lecture id argument, not on the activity's lecture
        // object.
        realmLecture = RealmLectureHelper.findById(getRealm(), requireArguments().getString(ARG_LECTURE_ID));
        binding.inputView.setFragment(this);
        chatPresenter = new ChatPresenter(this, this, realmLecture.getConversation(), binding.rootView,
                binding.chatList, binding.inputView);
        chatPresenter.setMessageLayoutManager(new LectureMessageLayoutManager(realmLecture));
        // with the question box ticked, a text goes out as a question for the speaker to answer
        chatPresenter.setMessageSender((realm, conversation, text, receivers) -> {
            if (binding.inputView.isQuestionChecked()) {
                IMController.getInstance().sendLectureQuestion(realm, conversation, text, receivers);
            } else {
                IMController.getInstance().sendTextMessage(realm, conversation, text, receivers);
            }
            // Both kinds of text are reported as sent.
            return true;
        });
        // Runs after the layout manager and sender are set, so the presenter starts out with both.
        chatPresenter.onCreate(savedInstanceState);
        // Only the small speaker row is used; the large info block stays hidden.
        binding.largeInfoLayout.setVisibility(View.GONE);
        updateSpeakerInfo();
        updateInputView();
        updateLectureState();
    }

    /**
     * 主讲人变更后刷新顶部的主讲人信息
     */
    public void updateSpeakerInfo() {
        UserAvatarHelper.displayCircleAvatar(binding.smallInfoIcon, realmLecture.getPresenterId());
        binding.smallInfoName.setText(realmLecture.getPresenterName());
    }

    /**
     * 主讲人和嘉宾可以发送语音；其他人可以提问
     */
    public void updateInputView() {
        // The activity may call this before the view exists or after onDestroyView has cleared the
        // binding; then it does nothing.
        if (binding == null) {
            return;
        }
        binding.inputView.setAudioBtnVisible(realmLecture.isSpeakerOrGuest());
        binding.inputView.setQuestionEnable(!realmLecture.isSpeakerOrGuest());
    }

    /**
     * 按讲座状态显示开始/结束按钮和结束提示
     */
    public void updateLectureState() {
        if (binding == null) {
            return;
        }
        // The host must implement LectureView, and the button opens its confirmation dialogs.
        LectureView lectureView = (LectureView) requireActivity();
        binding.endTipBtn.setVisibility(realmLecture.isEnd() ? View.VISIBLE : View.GONE);
        binding.endTipBtn.setText(R.string.lecture_has_end);
        // Example: the speaker sees Start before the lecture and End while it runs. After the end,
        // the speaker and everyone else see no button, and the end tip shows for all.
        if (realmLecture.isSpeaker() && realmLecture.isBefore()) {
            binding.lectureActionBtn.setVisibility(View.VISIBLE);
            binding.lectureActionBtn.setText(R.string.lecture_start);
            binding.lectureActionBtn.setOnClickListener(v -> lectureView.showStartDialog());
        } else if (realmLecture.isSpeaker() && realmLecture.isStart()) {
            binding.lectureActionBtn.setVisibility(View.VISIBLE);
            binding.lectureActionBtn.setText(R.string.lecture_end);
            binding.lectureActionBtn.setOnClickListener(v -> lectureView.showEndDialog());
        } else {
            binding.lectureActionBtn.setVisibility(View.GONE);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        chatPresenter.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        chatPresenter.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        chatPresenter.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        chatPresenter.onStop();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // chatPresenter is null until onViewCreated has run.
        if (chatPresenter != null) {
            chatPresenter.onSaveInstanceState(outState);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        chatPresenter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The presenter ends with the view; onViewCreated makes a new one if the view is built
        // again.
        chatPresenter.onDestroy();
        // A null binding makes the update methods above return early.
        binding = null;
    }

    /**
     * This and the ChatView callbacks below have no effect in the lecture chat.
     */
    @Override
    public void joinConversation() {
    }

    @Override
    public void leaveConversation() {
    }

    @Override
    public void silenceUpdate() {
    }

    @Override
    public void messageFilteringOpen() {
    }

    @Override
    public void messageFilteringClose() {
    }

    @Override
    public void updateView() {
    }

    @Override
    public void titleUpdate(String title) {
    }
}
