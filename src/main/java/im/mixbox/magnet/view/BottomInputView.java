/*
 * A chat input bar that inflates its layout, binds the child views and switches between text
 * editing, an expanded "more" panel and audio recording. The mode lives in mState, and onClick,
 * setState, moreBtnClick, enableEditMode and audioSetSelected move between modes by toggling the
 * edit text, recorder button and bottom container. A TextWatcher posts a SpaceEvent on
 * single-character edits; while attached, the view is registered on the same bus, so it receives
 * that event and processAtAndDelete either opens the member picker for a typed "@" or drops a
 * mention when its text is deleted. Sending hands the text and the collected mentioned users to an
 * OnSendListener, whose answer decides whether the field is cleared. Camera, album, topic and
 * name-card actions from the more panel go to listeners or to an image selector, whose camera
 * result comes back through onActivityResult.
 */
package im.mixbox.magnet.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.otto.Subscribe;

import im.mixbox.magnet.R;
import im.mixbox.magnet.common.BusProvider;
import im.mixbox.magnet.common.PermissionHelper;
import im.mixbox.magnet.common.PermissionHelperExt;
import im.mixbox.magnet.common.ResourceHelper;
import im.mixbox.magnet.data.event.AtMemberEvent;
import im.mixbox.magnet.data.event.SpaceEvent;
import im.mixbox.magnet.data.model.IconTextModel;
import im.mixbox.magnet.data.model.User;
import im.mixbox.magnet.ui.BaseActivity;
import im.mixbox.magnet.ui.fragment.BaseFragment;
import im.mixbox.magnet.ui.mentionmember.AtMemberListActivity;
import im.mixbox.magnet.util.CommonUtils;
import im.mixbox.magnet.util.ImageSelectorUtils;
import im.mixbox.magnet.util.PixelUtils;

import java.util.ArrayList;

import com.binaryfork.spanny.Spanny;

import timber.log.Timber;

public class BottomInputView extends FrameLayout implements View.OnClickListener {

    /**
     * Delay in milliseconds that moreBtnClick waits before showing the bottom container, applied
     * only when the host has reported the soft keyboard as open.
     */
    public static final int HIDE_DELAY = 200;
    @BindView(R.id.input_view_question)
    CheckBox questionCheck;
    @BindView(R.id.left_action_btn)
    ImageView leftActionBtn;
    @BindView(R.id.id_chat_bottom_container)
    FrameLayout mBottomContainer;
    @BindView(R.id.id_chat_more_btn)
    ImageView mBtnMore;
    @BindView(R.id.btn_audio)
    ImageView mAudioButton;
    @BindView(R.id.btn_audio_recorder)
    AudioRecorderButton mAudioRecorderButton;
    @BindView(R.id.id_chat_edit_msg)
    EditText mEditText;
    @BindView(R.id.id_input_reward)
    ImageView mRewardBtn;
    @BindView(R.id.id_chat_send_btn)
    TextView mSend;
    @BindView(R.id.id_more_btn_view)
    MoreBtnView mMoreBtnView;
    @BindView(R.id.input_container)
    View mInputContainer;
    @BindView(R.id.button_layout)
    View mButtonLayout;
    @BindView(R.id.selient)
    LinearLayout mSilentLayout;
    @BindView(R.id.normalLayout)
    LinearLayout mNormalLayout;
    /**
     * Current input mode; it starts as NORMAL in init and is written by onClick and
     * enableEditMode.
     */
    private State mState;
    private BaseFragment fragment;
    private String conversationId;
    /**
     * Built against the activity in init, but skipped in the layout editor; setFragment replaces
     * it with a fragment-bound instance.
     */
    private ImageSelectorUtils mImageSelector;
    /**
     * When true, the more button stands in for the send button while the field is empty; when
     * false, the send button stays in place.
     */
    private boolean enableMore = true;
    private CameraCallback cameraCallback;
    /**
     * The edit text's gravity as inflated, kept so disableSilence can undo the centering that
     * enableSilence applies.
     */
    private int defaultInputViewGravity;
    // for permission
    @Nullable
    private View permissionDescAnchorView;
    private Activity activity;
    private OnSendListener mOnSendListener;
    private OnAudioBtnClickEnableListener mOnAudioBtnClickEnableListener;
    private OnPersonCardListener mOnPersonCardListener;
    private OnSelectionListener mOnSelectionListener;
    private OnTopicListener mOnTopicListener;
    /**
     * Set only from outside through updateSoftInputState; the view does not detect the keyboard
     * itself.
     */
    private boolean isSoftInputOpen;
    /**
     * Remembered so that disableSilence shows the question check box again only if
     * setQuestionEnable turned it on.
     */
    private boolean questionEnable;
    private TextWatcher mWatcher;
    /**
     * Raised around the programmatic setText in processAtAndDelete, so the watcher posts no
     * SpaceEvent for that rewrite.
     */
    private boolean noWatcher = false;
    /**
     * Users mentioned so far, in insertion order; addAtUser does not check for duplicates, so
     * mentioning a user twice keeps two entries.
     */
    private ArrayList<User> mTargetMembers;
    /**
     * Gates whether typing "@" opens the member list screen.
     */
    private boolean enableAt;

    /**
     * Walks the ContextWrapper chain through getBaseContext until it meets an Activity, so a
     * themed wrapper around an activity still resolves to that activity; a chain with no activity
     * yields null.
     */
    @Nullable
    private Activity getActivity() {
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    private View.OnClickListener albumClickListener;
    private OnCameraClickListener onCameraClickListener;

    /**
     * Returning true means the listener handled the camera action; false falls back to the image
     * selector's own camera start.
     */
    public interface OnCameraClickListener {
        boolean onClick(View view);
    }

    public BottomInputView(Context context) {
        super(context);
        init();
    }

    public BottomInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Shared by both constructors; bound fields are usable only after the ButterKnife call, so
     * every step below it depends on that order.
     */
    private void init() {
        activity = getActivity();
        if (!isInEditMode()) {
            mImageSelector = new ImageSelectorUtils(activity);
        }
        // A clickable FrameLayout consumes touches on the bar's own background instead of letting
        // them pass to views behind it.
        setClickable(true);
        LayoutInflater.from(activity).inflate(R.layout.view_input, this);
        // Fills the @BindView fields from the children just inflated into this view.
        ButterKnife.bind(this, this);

        // Read after binding, while the gravity is still the one from the layout.
        defaultInputViewGravity = mEditText.getGravity();
        mAudioButton.setOnClickListener(this);
        mEditText.setOnClickListener(this);
        mBtnMore.setOnClickListener(this);
        mTargetMembers = new ArrayList<>();
        // Field initializers have already run, so enableMore is true here and the bar starts with
        // the more button showing.
        if (enableMore) {
            mSend.setVisibility(GONE);
            mBtnMore.setVisibility(VISIBLE);
        } else {
            mBtnMore.setVisibility(GONE);
            mSend.setVisibility(VISIBLE);
        }
        mState = State.NORMAL;
        initMoreBtnView();
        mWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // 检测单个字符的输入或删除
                if ((count == 0 && after == 1) || (count == 1 && after == 0)) {
                    // A multi-character paste or replacement matches neither case and posts
                    // nothing.
                    if (noWatcher) {
                        return;
                    }
                    // The event carries the text and caret from before the change, so the handler
                    // can compare them with the new length to tell an insertion from a deletion.
                    String strContent = mEditText.getText().toString();
                    int index = mEditText.getSelectionStart();
                    // The handler defers its work with post(), so it runs after this edit has been
                    // applied to the field.
                    BusProvider.getInstance().post(new SpaceEvent(strContent, index));
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Keeps the send and more buttons in step with every change, including
                // programmatic setText calls.
                updateSendButtonState();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        mEditText.addTextChangedListener(mWatcher);

        mEditText.requestFocus();

        // With no listener the field is always cleared; with one, its return value decides whether
        // both the text and the mention list are cleared.
        mSend.setOnClickListener(view -> {
            boolean shouldClearText = true;
            if (mOnSendListener != null) {
                String content = mEditText.getText().toString();
                shouldClearText = mOnSendListener.onSend(content, mTargetMembers);
            }
            if (shouldClearText) {
                mEditText.setText("");
                mTargetMembers.clear();
            }
        });
    }

    /**
     * Reserves 55dp of right padding on the edit text while the check box shows and 5dp when it is
     * hidden; the other paddings are kept.
     */
    private void setQuestionCheckVisible(boolean visible) {
        questionCheck.setVisibility(visible ? VISIBLE : GONE);
        mEditText.setPadding(mEditText.getPaddingLeft(), mEditText.getPaddingTop(),
                PixelUtils.dp2px(visible ? 55.0F : 5.0F), mEditText.getPaddingBottom());
    }

    /**
     * With more enabled, send and more swap places; with it disabled, the whole button layout is
     * shown or hidden instead.
     */
    private void setSendMode(boolean isSendMode) {
        if (enableMore) {
            if (isSendMode) {
                mSend.setVisibility(VISIBLE);
                mBtnMore.setVisibility(GONE);
            } else {
                mSend.setVisibility(GONE);
                mBtnMore.setVisibility(VISIBLE);
            }
        } else {
            if (isSendMode) {
                mButtonLayout.setVisibility(VISIBLE);
            } else {
                mButtonLayout.setVisibility(GONE);
            }
        }
    }

    public void addAtUser(User user, boolean hasSymbolInEdit) {
        Spanny ub = new Spanny();
        if (hasSymbolInEdit) {
            ub.append("@");
        }
        mTargetMembers.add(user);
        ub.append(user.getNickname()).append(" ");
        insertInputContent(ub.toString());
    }

    // 添加按钮
    public void addMenu(IconTextModel model) {
        mMoreBtnView.addMenu(model);
    }

    /**
     * Selecting hides the keyboard, edit text and bottom container and shows the recorder;
     * deselecting recomputes the send state from the text and refocuses the field. It never writes
     * mState, so callers set it.
     */
    public void audioSetSelected(boolean isSelected) {
        if (isSelected) {
            mAudioButton.setSelected(true);
            setSendMode(false);
            mEditText.setVisibility(GONE);
            mAudioRecorderButton.setVisibility(VISIBLE);
            mBottomContainer.setVisibility(GONE);
            CommonUtils.hideSoftInput(activity, mEditText);
        } else {
            mAudioButton.setSelected(false);
            updateSendButtonState();
            mEditText.setVisibility(VISIBLE);
            mAudioRecorderButton.setVisibility(GONE);
            mEditText.requestFocus();
        }
    }

    public void destroy() {

    }

    /**
     * setEnableMore(true) runs before setInputContent, so the watcher's send-state update
     * triggered by the new text already sees the more button enabled.
     */
    public void disableSilence(String content) {
        setEnableMore(true);
        setInputEnable(true);
        setAudioBtnVisible(true);
        setInputContent(content);
        if (questionEnable) {
            setQuestionCheckVisible(true);
        }
        mEditText.setHint("");
        mEditText.setGravity(defaultInputViewGravity);
        mButtonLayout.setVisibility(VISIBLE);
    }

    /**
     * Leaving audio first restores the edit text; this closes the panel but does not open the
     * keyboard.
     */
    public void enableEditMode() {
        if (mState == State.AUDIO) {
            audioSetSelected(false);
        }
        mState = State.NORMAL;
        mBottomContainer.setVisibility(GONE);
    }

    /**
     * Clearing the text makes the message visible as a centered hint in the disabled field.
     */
    public void enableSilence(String content) {
        setInputEnable(false);
        setAudioBtnVisible(false);
        setQuestionCheckVisible(false);
        setEnableMore(false);
        mEditText.setText("");
        mEditText.setHint(content);
        mEditText.setGravity(Gravity.CENTER);
        // This must come after setText, because the watcher then calls updateSendButtonState, and
        // with enableMore false setSendMode(true) makes the button layout visible again.
        mButtonLayout.setVisibility(GONE);
    }

    public void enableSilence(@StringRes int flag) {
        enableSilence(getResources().getString(flag));
    }

    public String getConversationId() {
        return conversationId;
    }

    public EditText getEditText() {
        return mEditText;
    }

    public String getInputContent() {
        return mEditText.getText().toString();
    }

    public View getLeftActionBtn() {
        return leftActionBtn;
    }

    public State getState() {
        return mState;
    }

    /**
     * In audio mode the state and panels are left alone and only the keyboard is hidden.
     */
    public void hideBottomContainer() {
        if (mState != State.AUDIO) {
            enableEditMode();
        }
        CommonUtils.hideSoftInput(activity, mEditText);
    }

    /**
     * Wires the more panel's items to this view's listeners; a panel item whose listener is null
     * does nothing.
     */
    public void initMoreBtnView() {
        mMoreBtnView.setOnActionCallback(new MoreBtnView.OnItemClickListener() {
            @Override
            public void onCameraItemClick(View v) {
                // The image selector starts the camera when no listener is set or when the
                // listener returns false.
                if (null == onCameraClickListener) {
                    mImageSelector.startActionCamera(permissionDescAnchorView);
                } else {
                    boolean callBackResult = onCameraClickListener.onClick(v);
                    if (!callBackResult) {
                        mImageSelector.startActionCamera(permissionDescAnchorView);
                    }
                }
            }

            @Override
            public void onPhotoItemClick(View v) {
                if (albumClickListener != null) {
                    albumClickListener.onClick(v);
                }
            }

            @Override
            public void onTopicItemClick(View v) {
                if (mOnTopicListener != null) {
                    mOnTopicListener.onClick(v);
                }
            }

            @Override
            public void onNameCardItemClick(View v) {
                if (mOnPersonCardListener != null) {
                    mOnPersonCardListener.onClick(v);
                }
            }
        });
    }

    public void insertInputContent(String content) {
        if (!TextUtils.isEmpty(content)) {
            String inputContent = mEditText.getText().toString();
            int index = mEditText.getSelectionStart();
            StringBuilder builder = new StringBuilder(inputContent);
            inputContent = builder.insert(index, content).toString();
            mEditText.setText(inputContent);
            mEditText.setSelection(index + content.length());
        }
    }

    public boolean isEnableAt() {
        return enableAt;
    }

    /**
     * isShown is true only when the panel and every ancestor are visible.
     */
    public boolean isFaceViewOpen() {
        return mMoreBtnView.isShown();
    }

    /**
     * A hidden check box counts as unchecked even if its checked flag is still set.
     */
    public boolean isQuestionChecked() {
        return questionCheck.getVisibility() == VISIBLE && questionCheck.isChecked();
    }

    /**
     * The keyboard is hidden at once; the container appears after HIDE_DELAY if the keyboard was
     * reported open, otherwise on the next message loop pass, and only then is the selection
     * listener told.
     */
    public void moreBtnClick() {
        audioSetSelected(false);
        mMoreBtnView.setVisibility(VISIBLE);
        CommonUtils.hideSoftInput(activity, mEditText);
        postDelayed(new Runnable() {
            @Override
            public void run() {
                mBottomContainer.setVisibility(VISIBLE);
                if (mOnSelectionListener != null) {
                    mOnSelectionListener.onClick();
                }
            }
        }, isSoftInputOpen ? HIDE_DELAY : 0);
    }

    /**
     * Results other than RESULT_OK are ignored; only request code 2001 is handled, passing the
     * image selector's output URI to cameraCallback.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        switch (requestCode) {
            case 2001:
                if (null != cameraCallback) {
                    cameraCallback.onCaptureComplete(mImageSelector.getOutputUri());
                }
                break;
        }
    }

    /**
     * The "@" that opened the member list is already in the field, so only the nickname and a
     * space are added.
     */
    @Subscribe
    public void onAtListener(AtMemberEvent event) {
        addAtUser(event.mUser, false);
    }

    /**
     * Posting defers the check until the edit that produced the event has been applied.
     */
    @Subscribe
    public void onSpaceListener(SpaceEvent event) {
        post(new Runnable() {
            @Override
            public void run() {
                processAtAndDelete(event);
            }
        });
    }

    /**
     * Bus registration lasts only while the view is attached; onDetachedFromWindow undoes it.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        Timber.d("onAttachedToWindow");
        BusProvider.getInstance().register(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.id_chat_edit_msg:
                enableEditMode();
                break;
            case R.id.id_chat_more_btn:
                // A second press on the more button returns to editing and opens the keyboard.
                if (mState != State.MORE) {
                    mState = State.MORE;
                    moreBtnClick();
                } else {
                    enableEditMode();
                    CommonUtils.showSoftInput(activity, mEditText);
                }
                break;
            case R.id.btn_audio:
                // 需要在 Activity 中 requestRecordAudioPermission
                (new PermissionHelperExt(ResourceHelper.getString(R.string.request_record_audio_prompt),
                        permissionDescAnchorView))
                        .requestRecordAudioPermission((BaseActivity) activity, granted -> {
                            if (granted) {
                                if (mOnAudioBtnClickEnableListener == null || mOnAudioBtnClickEnableListener.isClickAble()) {
                                    // If the button is currently selected, the state becomes
                                    // NORMAL and audioSetSelected(false) runs; otherwise AUDIO and
                                    // true. A null enable-listener counts as clickable.
                                    mState = mAudioButton.isSelected() ? State.NORMAL : State.AUDIO;
                                    audioSetSelected(!mAudioButton.isSelected());
                                }
                            } else {
                                PermissionHelper.showPermissionAlertDialog(activity,
                                        ResourceHelper.getString(R.string.record_audio_permission_request_tip));
                            }
                        });
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        Timber.d("onDetachedFromWindow");
        BusProvider.getInstance().unregister(this);
    }

    public void pause() {
        mAudioRecorderButton.stop();
    }

    /**
     * The event holds the text and caret before the edit; if the text did not grow, the edit was a
     * deletion, and the character removed by backspace sits at index - 1.
     */
    public void processAtAndDelete(SpaceEvent event) {
        int length = mEditText.getText().toString().length();
        // 判断是否是删除建 否则是增加数据
        if (length <= event.content.length()) {
            if (event.content.length() == 0) {
                return;

            }
            // Backspace with the caret at 0 removes nothing before it, so nothing is checked.
            if (event.index - 1 >= 0) {
                String content = event.content.substring(0, event.index - 1);
                int atIndex = content.lastIndexOf("@");
                // The condition is true whenever an "@" exists before the deleted character.
                if (atIndex > 0 || atIndex == 0) {
                    if (event.content.substring(event.index - 1, event.index)
                            .equals(" ")) {
                        // Deleting the space after a mention removes the whole mention: "hi @Ann
                        // x" with the caret at 8 gives content "hi @Ann", atIndex 3 and name
                        // "Ann", so the text becomes "hi x", the caret goes to 3 and Ann leaves
                        // the list.
                        for (int i = 0; i < mTargetMembers.size(); i++) {
                            if (mTargetMembers.get(i).getNickname()
                                    .equals(content.substring(atIndex + 1,
                                            event.index - 1))) {
                                // This setText replaces the result of the pending one-character
                                // deletion; the flag keeps the watcher from posting for it.
                                noWatcher = true;
                                mEditText.setText(content.substring(0, atIndex)
                                        + event.content.substring(event.index,
                                        event.content.length()));
                                noWatcher = false;
                                mEditText.setSelection(atIndex);
                                mTargetMembers.remove(i);
                                break;
                            }
                        }
                    } else {
                        // Deleting inside a mention only unlinks the user and leaves the text: in
                        // "hi @Ann x" with the caret at 6, "A" is inside "Ann" and the caret lies
                        // between 3 and 7, so Ann is removed.
                        for (int i = 0; i < mTargetMembers.size(); i++) {
                            String nickname = mTargetMembers.get(i).getNickname();
                            if (nickname.contains(event.content.substring(atIndex + 1, event.index - 1))
                                    && (event.index > atIndex)
                                    && (event.index < (atIndex + 1 + nickname
                                    .length()))) {
                                mTargetMembers.remove(i);
                                break;
                            }
                        }
                    }
                }
            }
        } else {
            // After an insertion, the new character sits at the old caret index; an "@" there
            // opens the member list when mentions are enabled.
            String addString = mEditText.getText().toString()
                    .substring(event.index, event.index + 1);
            if (addString.equals("@") && isEnableAt()) {
                activity.startActivity(AtMemberListActivity.getIntent(getConversationId()));
            }
        }
    }

    public void removeMenuIfExist(String menuNameNeedRemove) {
        mMoreBtnView.removeMenuIfExist(menuNameNeedRemove);
    }

    /**
     * Both methods pass the bundle to the image selector; the host calls them from its matching
     * lifecycle callbacks.
     */
    public void restoreState(Bundle savedInstanceState) {
        mImageSelector.restoreState(savedInstanceState);
    }

    public void resume() {

    }

    public void saveState(Bundle outState) {
        mImageSelector.saveState(outState);
    }

    public void setAlbumClickListener(View.OnClickListener listener) {
        albumClickListener = listener;
    }

    public void setAudioBtnVisible(boolean show) {
        mAudioButton.setVisibility(show ? VISIBLE : GONE);
    }

    /**
     * The fractional part is dropped, so 59.9 becomes 59.
     */
    public void setAudioMaxDuration(float duration) {
        mAudioRecorderButton.setAudioMaxDuration((int) duration);
    }

    public void setAudioRecorderCallback(AudioRecorderButton.RecordCallback callback) {
        mAudioRecorderButton.setCallback(callback);
    }

    public void setCameraCallback(CameraCallback cameraCallback) {
        this.cameraCallback = cameraCallback;
    }

    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }

    public void setEditTextMaxLine(int maxLine) {
        mEditText.setMaxLines(maxLine);
    }

    public void setEnableAt(boolean enableAt) {
        this.enableAt = enableAt;
    }

    /**
     * Disabling also gives the recorder new params built from its current ones, with margins of 0
     * left, 4dp top and bottom and 15dp right; enabling again leaves those margins in place.
     */
    public void setEnableMore(boolean isEnable) {
        enableMore = isEnable;
        if (enableMore) {
            mSend.setVisibility(GONE);
            mBtnMore.setVisibility(VISIBLE);
        } else {
            mBtnMore.setVisibility(GONE);
            mSend.setVisibility(VISIBLE);
            ViewGroup.MarginLayoutParams params = new LayoutParams(mAudioRecorderButton.getLayoutParams());
            params.setMargins(0, PixelUtils.dp2px(4.0F), PixelUtils.dp2px(15.0F), PixelUtils.dp2px(4.0F));
            mAudioRecorderButton.setLayoutParams(params);
        }
    }

    /**
     * Replaces the activity-based image selector with one built from the fragment and its
     * activity.
     */
    public void setFragment(BaseFragment fragment) {
        this.fragment = fragment;
        mImageSelector = new ImageSelectorUtils(fragment.getActivity(), fragment);
    }

    // 设置输入内容
    public void setInputContent(String content) {
        mEditText.setText(content);
        mEditText.setSelection(mEditText.getText().toString().length());
    }

    /**
     * Clearing the focusable flags as well keeps a disabled field from taking focus by touch.
     */
    public void setInputEnable(boolean enable) {
        mEditText.setEnabled(enable);
        mEditText.setFocusable(enable);
        mEditText.setFocusableInTouchMode(enable);
    }

    // 设置输入框提示
    public void setInputHint(String hint) {
        mEditText.setHint(hint);
    }

    public void setLeftActionBtnClickListener(View.OnClickListener listener) {
        leftActionBtn.setOnClickListener(listener);
    }

    public void setLeftActionBtnVisible(boolean visible) {
        leftActionBtn.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setLeftActionEnable(boolean enable) {
        leftActionBtn.setEnabled(enable);
    }

    public void setOnAudioBtnClickEnable(OnAudioBtnClickEnableListener onAudioBtnClickEnableListener) {
        mOnAudioBtnClickEnableListener = onAudioBtnClickEnableListener;
    }

    public void setOnCameraClickListener(OnCameraClickListener listener) {
        this.onCameraClickListener = listener;
    }

    public void setOnRewardClickListener(View.OnClickListener listener) {
        mRewardBtn.setOnClickListener(listener);
    }

    public void setOnSelectionListener(OnSelectionListener listener) {
        mOnSelectionListener = listener;
    }

    public void setPermissionDescAnchorView(View anchorView) {
        this.permissionDescAnchorView = anchorView;
    }

    // 名片
    public void setPersonCardListener(OnPersonCardListener listener) {
        mOnPersonCardListener = listener;
    }

    public void setQuestionChecked(boolean isChecked) {
        questionCheck.setChecked(isChecked);
    }

    /**
     * Stored as well as applied, so disableSilence can bring the check box back.
     */
    public void setQuestionEnable(boolean questionEnable) {
        this.questionEnable = questionEnable;
        setQuestionCheckVisible(questionEnable);
    }

    public void setRewardBtnVisible(boolean visible) {
        mRewardBtn.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setSendBtnVisible(boolean visible) {
        mSend.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setSendListener(OnSendListener onSendListener) {
        mOnSendListener = onSendListener;
    }

    /**
     * Silencing also closes the bottom container; unsilencing does not reopen it.
     */
    public void setSilent(boolean isSilent) {
        if (isSilent) {
            mBottomContainer.setVisibility(View.GONE);
            mNormalLayout.setVisibility(View.GONE);
            mSilentLayout.setVisibility(View.VISIBLE);
        } else {
            mSilentLayout.setVisibility(View.GONE);
            mNormalLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Only the NORMAL case writes mState, through enableEditMode; moreBtnClick and
     * audioSetSelected leave it as it was.
     */
    public void setState(State state) {
        switch (state) {
            case NORMAL:
                enableEditMode();
                break;
            case MORE:
                moreBtnClick();
                break;
            case AUDIO:
                audioSetSelected(true);
                break;
        }
    }

    public void setTopicListener(OnTopicListener onTopicListener) {
        this.mOnTopicListener = onTopicListener;
    }

    public void setTopicVisible() {
        mMoreBtnView.setTopicVisible();
    }

    /**
     * The text is trimmed, so whitespace alone counts as empty and keeps the more button showing.
     */
    public void updateSendButtonState() {
        String inputContent = mEditText.getText().toString().trim();
        if (enableMore) {
            setSendMode(!TextUtils.isEmpty(inputContent));
        } else {
            // 禁用更多按钮时始终切换为发送模式
            setSendMode(true);
        }
    }

    /**
     * Called after moreBtnClick has made the bottom container visible.
     */
    public interface OnSelectionListener {
        void onClick();
    }

    /**
     * The members argument is the view's own list, which is cleared right after onSend returns
     * true, so a listener that keeps the reference will see it emptied.
     */
    public interface OnSendListener {
        /**
         * 发送消息
         *
         * @param content
         * @return boolean 发送后是否要清空输入框
         */
        boolean onSend(String content, ArrayList<User> members);
    }

    public interface OnAudioBtnClickEnableListener {
        /**
         * 音频按钮是否可点，可以在内部提示
         *
         * @return boolean
         */
        boolean isClickAble();
    }

    public interface OnPersonCardListener {
        void onClick(View v);
    }

    public interface OnTopicListener {
        void onClick(View v);
    }

    /**
     * Receives the image selector's output URI once the camera result arrives through
     * onActivityResult.
     */
    public interface CameraCallback {
        void onCaptureComplete(Uri uri);
    }

    /**
     * NORMAL is text editing, MORE has the bottom panel open and AUDIO shows the recorder instead
     * of the edit text.
     */
    public enum State {
        NORMAL, MORE, AUDIO
    }

    /**
     * The host must report keyboard changes here; moreBtnClick uses the last value to choose its
     * delay.
     */
    public void updateSoftInputState(boolean open) {
        this.isSoftInputOpen = open;
    }
}
