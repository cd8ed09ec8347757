/*
 * Renders a lecture question message and, depending on its type string, its answer. The question
 * always appears with a side-specific icon. For "question_create" no answer is shown, for
 * "text_reply" the text answer is shown with an icon, and for "voice_reply" a duration, an unread
 * badge and a play animation synced with AudioPlayerManager are shown. bindContentView stores
 * questionMessage, which setupActions, onContentClick, supportAnswer and handleExtraAction all
 * read, so a bind must precede them. Voice clicks go to voiceMessageClickListener, and presenters
 * or guests can answer open questions through LectureAnswerFragment.
 */
package im.mixbox.magnet.view.chat;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

import im.mixbox.magnet.R;
import im.mixbox.magnet.common.ResourceHelper;
import im.mixbox.magnet.common.audio.AudioPlayerManager;
import im.mixbox.magnet.common.im.IMHelper;
import im.mixbox.magnet.data.db.model.Conversation;
import im.mixbox.magnet.data.model.im.Message;
import im.mixbox.magnet.im.message.QuestionMessage;
import im.mixbox.magnet.ui.BaseActivity;
import im.mixbox.magnet.ui.lecture.LectureAnswerFragment;
import im.mixbox.magnet.util.BetterImageSpan;
import im.mixbox.magnet.view.AudioAnimView;
import im.mixbox.magnet.view.LinkTextView;

import io.realm.Realm;

import java.util.List;

import com.binaryfork.spanny.Spanny;

public class ChatLectureCell extends ChatCommonCell {

    private LinkTextView questionText;
    private View divider;
    private LinkTextView answerText;
    private View answerAudioContainer;
    private TextView answerAudioDurationText;
    private AudioAnimView answerAudioAnimView;

    private QuestionMessage questionMessage;
    private View badgeView;

    /**
     * Bounds are set to the drawable's intrinsic size so the span has a real size to draw at.
     */
    private static BetterImageSpan getIconSpan(@DrawableRes int resId) {
        Drawable drawable = ResourceHelper.getDrawable(resId);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        return new BetterImageSpan(drawable, 2);
    }

    public ChatLectureCell(Context context, Type type, Conversation conversation) {
        super(context, type, conversation);
    }

    /**
     * Besides hiding the audio row, this clears the badge and resets the animation, so a cell
     * reused from a voice reply shows no stale unread or playing state.
     */
    private void hideAudio() {
        answerAudioContainer.setVisibility(View.GONE);
        updateReadState(true);
        answerAudioAnimView.reset();
    }

    @Override protected void bindContentView(Realm realm, Conversation conversation, Message message) {
        questionMessage = (QuestionMessage) message.rcMessage.getContent();

        // The first " " is the character the icon span draws over; the second is plain spacing
        // before the question text.
        Spanny builder = new Spanny()
                .append(" ", getIconSpan(type == Type.LEFT ? R.drawable.ic_question_left : R.drawable.ic_question_right))
                .append(" ").append(questionMessage.getQuestion());
        questionText.setText(builder);

        switch (questionMessage.getType()) {
            case "question_create":
                // An unanswered question shows only the question, so the divider and both answer
                // forms are hidden.
                divider.setVisibility(View.GONE);
                answerText.setVisibility(View.GONE);
                hideAudio();
                break;
            case "text_reply":
                answerText.setVisibility(View.VISIBLE);
                builder = new Spanny()
                        .append(" ", getIconSpan(type == Type.LEFT ? R.drawable.ic_answer_left : R.drawable.ic_answer_right))
                        .append(" ").append(questionMessage.getAnswer());
                answerText.setText(builder);
                hideAudio();
                break;
            case "voice_reply":
                answerText.setVisibility(View.GONE);
                answerAudioContainer.setVisibility(View.VISIBLE);
                answerAudioDurationText.setText(getResources().getString(R.string.chat_audio_duration, questionMessage.getDuration()));

                // The badge stays visible until the message is marked read.
                updateReadState(message.isRead());

                AudioPlayerManager manager = AudioPlayerManager.INSTANCE;
                // The answer string is used as the audio key. If that audio is already playing
                // when the cell is rebound, the manager is pointed at this cell's view so the
                // animation continues here.
                if (manager.audioIsPlaying(questionMessage.getAnswer())) {
                    manager.setCurPlayAnimView(answerAudioAnimView);
                    answerAudioAnimView.start();
                } else {
                    answerAudioAnimView.reset();
                }
                break;
        }
    }

    @Override protected boolean handleExtraAction(Action action) {
        switch (action) {
            case COPY_QUESTION:
                IMHelper.copyText(questionMessage.getQuestion());
                return true;
            case COPY_ANSWER:
                IMHelper.copyText(questionMessage.getAnswer());
                return true;
        }
        return false;
    }

    @Override protected boolean onContentClick() {
        // Only voice replies consume a click; the other types return false so the click is not
        // treated as handled.
        if ("voice_reply".equals(questionMessage.getType())) {
            if (voiceMessageClickListener != null) {
                voiceMessageClickListener.onClick(this);
            }
            return true;
        }

        return false;
    }

    /**
     * The double tap is forwarded only when contentCanDoubleTap allows it.
     */
    private void performContentDoubleTap(MotionEvent e) {
        if (contentCanDoubleTap()) {
            onContentDoubleTap(e);
        }
    }

    @Override protected void setupActions(List<Action> actionList) {
        super.setupActions(actionList);
        // Inserting at fixed indexes puts the copy actions ahead of the base actions; for a text
        // reply the base list [A, B] becomes [COPY_QUESTION, COPY_ANSWER, A, B].
        actionList.add(0, Action.COPY_QUESTION);
        if ("text_reply".equals(questionMessage.getType())) {
            actionList.add(1, Action.COPY_ANSWER);
        }
    }

    @Override protected void setupContentView(ViewStub contentViewStub) {
        contentViewStub.setLayoutResource(type == Type.RIGHT ?
                R.layout.cell_lecture_content_right :
                R.layout.cell_lecture_content_left);
        contentView = contentViewStub.inflate();

        questionText = contentView.findViewById(R.id.question_text);
        divider = contentView.findViewById(R.id.divider);
        answerText = contentView.findViewById(R.id.answer_text);
        answerAudioContainer = contentView.findViewById(R.id.answer_container);
        answerAudioDurationText = contentView.findViewById(R.id.answer_audio_duration);
        answerAudioAnimView = contentView.findViewById(R.id.answer_audio_anim);
        badgeView = contentView.findViewById(R.id.badge);
    }

    /**
     * handled=true hides the badge and false shows it; the null check lets this run when the
     * inflated layout has no badge view.
     */
    private void updateReadState(boolean isHandled) {
        if (badgeView != null) {
            badgeView.setVisibility(isHandled ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Answering is offered only while the question is still unanswered and the viewer is a lecture
     * presenter or guest.
     */
    @Override protected boolean supportAnswer() {
        return "question_create".equals(questionMessage.getType()) && isLecturePresenterOrGuest();
    }

    /**
     * The hosting context must be a BaseActivity, since its fragment manager shows the answer
     * dialog.
     */
    @Override protected void answerThisMessage() {
        LectureAnswerFragment
                .newInstance(conversation.getLecture().getId(), questionMessage.getQuestion())
                .showAllowingStateLoss(((BaseActivity) getContext()).getSupportFragmentManager(), null);
    }

    /**
     * Lets outside playback code update this cell: when playing, the manager is given this cell's
     * animation view before starting it, and the badge follows the handled flag.
     */
    public void updateAudioAnswerPlayState(boolean playing, boolean handled) {
        if (playing) {
            AudioPlayerManager.INSTANCE.setCurPlayAnimView(answerAudioAnimView);
            answerAudioAnimView.start();
        } else {
            answerAudioAnimView.reset();
        }
        updateReadState(handled);
    }

}
