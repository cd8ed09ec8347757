/*
 * Builds the bar from ViewCommentInputBinding and wires three paths. A text watcher enables the
 * send button. The send click reads, trims and clears the field. The like click only reports to
 * OnLikeListener. Like state and count are cached in fields, so isLike and getLikeCount return
 * what was last set, and each setter also redraws the like view. Listeners are optional: with none
 * set, a tap does nothing.
 */
package im.mixbox.magnet.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import im.mixbox.magnet.R;
import im.mixbox.magnet.databinding.ViewCommentInputBinding;

/**
 * The comment bar under an article or event: a text field with a send button, and optionally a
 * like button with its count. The send button follows the text (enabled when there is any);
 * sending hands the trimmed text to OnSendListener and empties the field.
 */
public class CommentInputView extends LinearLayout {

    /**
     * Receives the text already trimmed and never empty, since the send click filters both cases
     * before calling.
     */
    public interface OnSendListener {
        void onSendClick(@NonNull String content);
    }

    /**
     * Only reports the tap; the caller decides the new state and pushes it back through setLike
     * and setLikeCount.
     */
    public interface OnLikeListener {
        void onLikeClick();
    }

    private final ViewCommentInputBinding binding;
    private OnSendListener onSendListener;
    private OnLikeListener onLikeListener;
    /**
     * Cached copies of what the like view shows, kept because the view holds only a drawable and a
     * string.
     */
    private boolean isLike;
    private int likeCount;

    public CommentInputView(Context context) {
        this(context, null);
    }

    public CommentInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // The layout's views are added as children of this horizontal LinearLayout, so the bar
        // needs no extra wrapper.
        binding = ViewCommentInputBinding.inflate(LayoutInflater.from(context), this);
        binding.commentEdittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Whitespace-only text keeps the button off: "  " trims to "" and disables it.
                setSendBtnEnable(!TextUtils.isEmpty(s.toString().trim()));
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        binding.sendBtn.setOnClickListener(v -> {
            String content = binding.commentEdittext.getText().toString().trim();
            // The check is repeated because setSendBtnEnable can enable the button from outside.
            // With no listener, the text stays in the field.
            if (TextUtils.isEmpty(content) || onSendListener == null) {
                return;
            }
            onSendListener.onSendClick(content);
            // Emptying the field runs the watcher above, which disables the send button again.
            binding.commentEdittext.setText("");
        });
        // The likeCount view doubles as the like button: its drawable shows the state and its text
        // the count.
        binding.likeCount.setOnClickListener(v -> {
            if (onLikeListener != null) {
                onLikeListener.onLikeClick();
            }
        });
        // Sets the drawable and the "0" text before any caller does, so the like view never shows
        // layout defaults.
        setLike(false);
        setLikeCount(0);
    }

    public EditText getEditText() {
        return binding.commentEdittext;
    }

    public void setHint(String hint) {
        binding.commentEdittext.setHint(hint);
    }

    public void setOnSendListener(OnSendListener onSendListener) {
        this.onSendListener = onSendListener;
    }

    public void setOnLikeListener(OnLikeListener onLikeListener) {
        this.onLikeListener = onLikeListener;
    }

    public void setSendBtnEnable(boolean enable) {
        binding.sendBtn.setEnabled(enable);
    }

    public void setLikeBtnEnable(boolean enable) {
        binding.likeCount.setEnabled(enable);
    }

    public void showLike(boolean show) {
        binding.likeCount.setVisibility(show ? VISIBLE : GONE);
    }

    public boolean isLike() {
        return isLike;
    }

    public void setLike(boolean like) {
        isLike = like;
        // The drawable goes in the start slot with its intrinsic bounds; the zeros clear the other
        // three slots.
        binding.likeCount.setCompoundDrawablesWithIntrinsicBounds(
                like ? R.drawable.comment_btn_liked : R.drawable.comment_btn_like, 0, 0, 0);
    }

    public int getLikeCount() {
        return likeCount;
    }

    /**
     * The value is shown as given, without clamping, so a negative count appears as is.
     */
    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
        binding.likeCount.setText(String.valueOf(likeCount));
    }
}
