/*
 * Drives the bar under an event from an Event and forwards every user action to one
 * OnActionCallback. updateView chooses the main button's text, enabled state and listener from the
 * join state, the user's role and whether the event has ended. The inline input and the other
 * controls take turns: setReplyCommentData stores the reply targets and shows the input, and
 * sending passes the text with those targets and restores the bar. The callback is optional; with
 * none set, clicks do nothing.
 */
package im.mixbox.magnet.ui.event;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import im.mixbox.magnet.R;
import im.mixbox.magnet.data.model.event.Event;
import im.mixbox.magnet.data.model.event.Member;
import im.mixbox.magnet.data.model.homework.Homework;
import im.mixbox.magnet.databinding.ViewEventDetailBottomBinding;
import im.mixbox.magnet.util.CommonUtils;

/**
 * The bar under an event: sign-up before joining; after joining the comment and group entries and
 * the user's sign-up info (the member list for the creator and volunteers). It also holds the
 * inline comment input used for replies.
 */
public class EventDetailBottomView extends LinearLayout {

    /**
     * Implemented by the host screen. The view only reports actions and makes no requests itself.
     */
    public interface OnActionCallback {
        void onSendComment(@NonNull String commentStr, @Nullable String replyToId, @Nullable String topCommentId);

        void onCommentClick();

        void onApplyInfoClick();

        void onApplyMemberListClick();

        void onGroupClick();

        void onApplyClick(int requestCode);
    }

    private final ViewEventDetailBottomBinding binding;
    private OnActionCallback actionCallback;
    /**
     * The reply targets are not cleared after a send; they stay until setReplyCommentData replaces
     * them.
     */
    private String replyToId;
    private String topCommentId;

    public EventDetailBottomView(Context context) {
        this(context, null);
    }

    public EventDetailBottomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        binding = ViewEventDetailBottomBinding.inflate(LayoutInflater.from(context), this);
        // Hidden at first. Only setReplyCommentData shows it.
        binding.commentInput.setVisibility(GONE);
        binding.commentInput.showLike(false);
        binding.commentInput.setOnSendListener(content -> {
            if (actionCallback != null) {
                actionCallback.onSendComment(content, replyToId, topCommentId);
            }
            // After a send the text is cleared, the keyboard hidden and the normal bar restored,
            // even when no callback is set.
            binding.commentInput.getEditText().setText("");
            CommonUtils.hideSoftInput(getContext(), binding.commentInput.getEditText());
            binding.commentInput.setVisibility(GONE);
            binding.layoutOther.setVisibility(VISIBLE);
        });
        binding.comment.setOnClickListener(v -> {
            if (actionCallback != null) actionCallback.onCommentClick();
        });
        binding.group.setOnClickListener(v -> {
            if (actionCallback != null) actionCallback.onGroupClick();
        });
    }

    public void setActionCallback(OnActionCallback actionCallback) {
        this.actionCallback = actionCallback;
    }

    public void updateView(Event event) {
        // Used only when the user has not joined. A joined user keeps the info or member-list
        // button even after the end.
        boolean ended = EventStateShowHelper.getState(event) == Homework.State.ENDED;
        // The group entry is hidden only when there is neither a QR code URL nor a group with a
        // non-empty id; either one is enough to show it.
        binding.group.setVisibility(TextUtils.isEmpty(event.wechat_qrcode_url)
                && (event.group == null || TextUtils.isEmpty(event.group.id)) ? GONE : VISIBLE);
        // Checks run in order: joined, then ended, then open for sign-up. Each branch sets the
        // enabled state, text and listener again, because updateView may run many times on the
        // same view.
        if (event.has_joined) {
            binding.apply.setEnabled(true);
            // A common user opens their own sign-up info. Every other role opens the member list.
            if (event.getUserEventRole() == Member.Role.COMMON_USER) {
                binding.apply.setText(R.string.my_event_apply_info);
                binding.apply.setOnClickListener(v -> {
                    if (actionCallback != null) actionCallback.onApplyInfoClick();
                });
            } else {
                binding.apply.setText(R.string.event_member_list);
                binding.apply.setOnClickListener(v -> {
                    if (actionCallback != null) actionCallback.onApplyMemberListClick();
                });
            }
        } else if (ended) {
            binding.apply.setEnabled(false);
            binding.apply.setText(R.string.state_end_prompt);
            // Drops the listener left by an earlier update.
            binding.apply.setOnClickListener(null);
        } else {
            binding.apply.setEnabled(true);
            binding.apply.setText(EventPriceHelper.INSTANCE.getApplyPricePrompt(event));
            binding.apply.setOnClickListener(v -> {
                // Sign-up is reported to the host with request code 28.
                if (actionCallback != null) actionCallback.onApplyClick(28);
            });
        }
    }

    /**
     * True from setReplyCommentData until the next send.
     */
    public boolean commentInputViewIsShow() {
        return binding.commentInput.getVisibility() == VISIBLE;
    }

    /**
     * Points the inline input at a comment to reply to.
     */
    public void setReplyCommentData(String replyToId, String replyToName, String topCommentId) {
        this.replyToId = replyToId;
        this.topCommentId = topCommentId;
        binding.commentInput.setHint(getContext().getString(R.string.topic_reply_somebody, replyToName));
        // The other controls are hidden while replying, so the bar shows only the input.
        binding.layoutOther.setVisibility(GONE);
        binding.commentInput.setVisibility(VISIBLE);
        CommonUtils.showSoftInput(getContext(), binding.commentInput.getEditText());
    }
}
