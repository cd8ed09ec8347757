/*
 * Provides a topic input bar with a text field, an image button and a send button, whose views are
 * bound by ButterKnife right after the layout is inflated. A TextWatcher keeps the send button
 * enabled only while the trimmed text is non-empty. Sending passes the trimmed text to an
 * OnSendListener and then clears the field. Image selection is delegated to ImageSelectorUtils and
 * can be blocked by an optional OnCanSelectImageCallBack. The picked Uri reaches
 * OnPictureSelectedCallback only through onActivityResult, which a caller must forward, and
 * saveState and restoreState likewise pass the selector's state through the caller's Bundle.
 */
package im.mixbox.magnet.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import im.mixbox.magnet.R;
import im.mixbox.magnet.util.ImageSelectorUtils;
import im.mixbox.magnet.util.ToastUtils;

public class TopicInputView extends FrameLayout {

    private Context context;

    @BindView(R.id.image_btn)
    ImageView imageBtn;
    @BindView(R.id.id_chat_edit_msg)
    InterceptBackPressEditText editText;
    @BindView(R.id.send_btn)
    Button sendBtn;

    /**
     * Stays null in layout-editor preview, since it is only created when isInEditMode() is false.
     */
    private ImageSelectorUtils mImageSelector;

    private OnSendListener sendListener;

    private OnPictureSelectedCallback mPictureSelectedCallback;

    private OnCanSelectImageCallBack mOnCanSelectImageCallBack;

    /**
     * Delegates to the two-argument constructor with no attributes, so the view is set up the same
     * way.
     */
    public TopicInputView(Context context) {
        this(context, null);
    }

    public TopicInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        if (!isInEditMode()) {
            // The cast requires an Activity context; constructing the view with any other Context
            // throws ClassCastException.
            mImageSelector = new ImageSelectorUtils((Activity) getContext());
        }
        initView();
    }

    public EditText getEditText() {
        return editText;
    }

    public String getInputContent() {
        return editText.getText().toString();
    }

    public void initView() {
        // Inflating with this as root attaches the layout's children directly under this
        // FrameLayout, and it must happen before binding so the ids can be found.
        LayoutInflater.from(context).inflate(R.layout.view_topic_input_view, this);
        ButterKnife.bind(this, this);
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Trimming means whitespace-only input such as three spaces still leaves the
                // button disabled.
                if (TextUtils.isEmpty(editText.getText().toString().trim())) {
                    sendBtn.setEnabled(false);
                } else {
                    sendBtn.setEnabled(true);
                }
            }
        };

        editText.addTextChangedListener(watcher);
        // The watcher only reacts to later edits, so the initial state is set here explicitly.
        sendBtn.setEnabled(false);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled or failed result is ignored without any message.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        // Only request code 2000 is handled; results for any other code are dropped silently.
        if (requestCode == 2000) {
            Uri uri = data.getData();
            if (uri == null) {
                // A successful result that carries no data Uri is reported as a load failure
                // instead of reaching the callback.
                ToastUtils.shortT(R.string.image_loading_failure);
                return;
            }
            if (mPictureSelectedCallback != null) {
                mPictureSelectedCallback.onPictureSelected(uri);
            }
        }
    }

    @OnClick(R.id.image_btn)
    public void onSelectBtnClick(View view) {
        // With no gate callback set, selection is always allowed.
        if (mOnCanSelectImageCallBack == null ||
                mOnCanSelectImageCallBack.isCanSelect()) {
            mImageSelector.startActionPhoto();
        }
    }

    @OnClick(R.id.send_btn)
    public void onSendBtnClick(View view) {
        String content = editText.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            return;
        }
        // Without a listener the text stays in the field; once it is cleared, the watcher runs
        // again and disables the send button.
        if (sendListener != null) {
            sendListener.onClick(view, content);
            editText.setText("");
        }
    }

    public void restoreState(Bundle savedInstanceState) {
        mImageSelector.restoreState(savedInstanceState);
    }

    public void saveState(Bundle outState) {
        mImageSelector.saveState(outState);
    }

    public void setHint(String hint) {
        // A hint longer than 10 characters is cut: for a 14-character hint, the first 10
        // characters are substituted into the topic_ellipsize_end format string, while a hint of
        // 10 or fewer is used as is.
        if (hint.length() > 10) {
            hint = String.format(getContext().getString(R.string.topic_ellipsize_end), hint.substring(0, 10));
        }
        editText.setHint(hint);
    }

    public void setImageBtnVisible(boolean visible) {
        imageBtn.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setInputContent(String content) {
        this.editText.setText(content);
        // Moves the cursor to the end of the new text so typing continues after it.
        this.editText.setSelection(editText.getText().length());
    }

    public void setOnCanSelectImageCallBack(OnCanSelectImageCallBack onCanSelectImageCallBack) {
        mOnCanSelectImageCallBack = onCanSelectImageCallBack;
    }

    public void setOnEditTextKeyPreImeListener(InterceptBackPressEditText.OnKeyPreImeListener onEditTextKeyPreImeListener) {
        editText.setOnKeyPreImeListener(onEditTextKeyPreImeListener);
    }

    public void setOnSendListener(OnSendListener sendListener) {
        this.sendListener = sendListener;
    }

    public void setPictureSelectedCallback(OnPictureSelectedCallback pictureSelectedCallback) {
        this.mPictureSelectedCallback = pictureSelectedCallback;
    }

    public interface OnCanSelectImageCallBack {
        boolean isCanSelect();
    }

    public interface OnPictureSelectedCallback {
        void onPictureSelected(Uri pictureUri);
    }

    public interface OnSendListener {
        void onClick(View sendBtn, String content);
    }
}
