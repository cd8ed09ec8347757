/*
 * Shows a reply box for a moment or for one of its comments, keeps unsent text as a draft in the
 * local Realm store, and posts the reply through the comment API. start puts the moment id, parent
 * comment id and name into the intent, and initVariables reads them back before initViews, so
 * setupInputView can build the hint and load the matching draft. The keyboard state is tracked
 * from layout changes of the root view, so closing can wait for the keyboard to hide. A successful
 * send deletes the draft, posts a MomentCommentAddEvent on the bus and closes the screen.
 */
package im.mixbox.magnet.ui.main.community.home.moments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.yalantis.ucrop.R;

import im.mixbox.magnet.common.BusProvider;
import im.mixbox.magnet.data.db.CommentDraftHelper;
import im.mixbox.magnet.data.event.moment.MomentCommentAddEvent;
import im.mixbox.magnet.data.model.comment.Comment;
import im.mixbox.magnet.data.net.ApiError;
import im.mixbox.magnet.data.net.ApiHelper;
import im.mixbox.magnet.data.net.ApiV3Callback;
import im.mixbox.magnet.data.net.CommentApiHelper;
import im.mixbox.magnet.ui.BaseActivity;
import im.mixbox.magnet.util.CheckExpiredUtil;
import im.mixbox.magnet.util.CommonUtils;
import im.mixbox.magnet.util.MagnetApplicationContext;
import im.mixbox.magnet.util.ToastUtils;
import im.mixbox.magnet.view.InterceptBackPressEditText;
import im.mixbox.magnet.view.TopicInputView;

import retrofit.client.Response;

public class ReplyMomentActivity extends BaseActivity {
    @BindView(im.mixbox.magnet.R.id.rl_root)
    View rootView;
    @BindView(R.id.content)
    View contentView;
    @BindView(im.mixbox.magnet.R.id.inputview)
    TopicInputView inputView;

    /**
     * Taken from the launch intent in initVariables. Together with parentCommentId it forms the
     * key for every draft load, save and delete.
     */
    private String momentId;
    private String parentCommentId;
    private String parentUserName;

    /**
     * Set to true or false by CommonUtils.checkSoftInputStateChange, which compares the new and
     * old bottom edges of the root view. needFinish reads it to decide whether to wait for the
     * keyboard to close.
     */
    private boolean isSoftInputOpen;


    /**
     * Returns without launching when CheckExpiredUtil.check() fails. The extra keys must match the
     * ones read in initVariables. parentCommentId and name may be null; with no name, the hint
     * stays empty.
     */
    public static void start(Activity activity, String momentId, String parentCommentId, String name) {
        if (!CheckExpiredUtil.INSTANCE.check()) return;
        Intent intent = new Intent(MagnetApplicationContext.context, ReplyMomentActivity.class);
        intent.putExtra("im.mixbox.magnet.moment_id", momentId);
        intent.putExtra("im.mixbox.magnet.parent_comment_id", parentCommentId);
        intent.putExtra("im.mixbox.magnet.name", name);
        activity.startActivity(intent);
        activity.overridePendingTransition(im.mixbox.magnet.R.anim.activity_reply_topic_open_enter, im.mixbox.magnet.R.anim.activity_reply_topic_open_exit);
    }

    /**
     * Every close runs the same closing animation pair, whether it comes from needFinish, from a
     * send or from the back key in the input.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(im.mixbox.magnet.R.anim.activity_reply_topic_close_enter, im.mixbox.magnet.R.anim.activity_reply_topic_close_exit);
    }

    @Override
    protected void initVariables() {
        super.initVariables();
        momentId = getIntent().getStringExtra("im.mixbox.magnet.moment_id");
        parentCommentId = getIntent().getStringExtra("im.mixbox.magnet.parent_comment_id");
        parentUserName = getIntent().getStringExtra("im.mixbox.magnet.name");
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setContentView(im.mixbox.magnet.R.layout.activity_reply_topic);
        setupInputView();
        // A tap on the area outside the input closes through needFinish, so an open keyboard is
        // hidden first.
        contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                needFinish();
            }
        });

        // This listener stays for the life of the activity and updates isSoftInputOpen on each
        // layout pass.
        rootView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                CommonUtils.checkSoftInputStateChange(bottom, oldBottom, new CommonUtils.SoftInputStateChangeCallback() {
                    @Override
                    public void hide() {
                        isSoftInputOpen = false;
                    }

                    @Override
                    public void show() {
                        isSoftInputOpen = true;
                    }
                });
            }
        });
        // A back press caught before the keyboard handles it closes the screen at once through
        // finish, not needFinish.
        inputView.setOnEditTextKeyPreImeListener(new InterceptBackPressEditText.OnKeyPreImeListener() {
            @Override
            public void onBackPressed() {
                finish();
            }
        });
    }

    /**
     * With the keyboard open, this adds a second layout listener whose hide callback calls finish,
     * then asks for the keyboard to hide, so the window closes only after the resize. Otherwise it
     * finishes at once. Each call made while the keyboard is open adds one more listener.
     */
    public void needFinish() {
        if (isSoftInputOpen) {
            // wait until the soft input is hidden before finishing
            rootView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                    CommonUtils.checkSoftInputStateChange(bottom, oldBottom, new CommonUtils.SoftInputStateChangeCallback() {
                        @Override
                        public void hide() {
                            isSoftInputOpen = false;
                            finish();
                        }

                        @Override
                        public void show() {
                            isSoftInputOpen = true;
                        }
                    });
                }
            });
            CommonUtils.hideSoftInput(mContext, rootView);
        } else {
            finish();
        }

    }

    @Override
    protected boolean needSetupRealm() {
        // The draft reads and writes in setupInputView, sendReply and onDestroy all go through
        // getRealm().
        return true; // for draft
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result so the input view can handle screens it started itself.
        inputView.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        // The text is trimmed before the check, so whitespace-only input deletes the draft: "  "
        // becomes "" and is removed, while " hi " is saved as "hi".
        String draftContent = inputView.getInputContent().trim();
        if (TextUtils.isEmpty(draftContent)) {
            CommentDraftHelper.deleteMomentDraft(getRealm(), momentId, parentCommentId);
        } else {
            CommentDraftHelper.saveMomentDraft(getRealm(), momentId, parentCommentId, draftContent);
        }
        super.onDestroy();
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // The input view restores its own state from the bundle it wrote in onSaveInstanceState.
        inputView.restoreState(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        inputView.saveState(outState);
    }

    /**
     * Null or empty content is dropped without a request. On failure the error is shown and the
     * screen stays open with the text, so the user can send again.
     */
    public void sendReply(String content) {
        if (TextUtils.isEmpty(content)) return;
        CommentApiHelper.sendMomentComment(momentId, content, parentCommentId, new ApiV3Callback<Comment>() {
            @Override
            public void onSuccess(Comment comment, @NonNull Response response) {
                ToastUtils.shortT(im.mixbox.magnet.R.string.send_success);
                CommentDraftHelper.deleteMomentDraft(getRealm(), momentId, parentCommentId);
                // Other screens receive the new comment together with its momentId through the bus
                // before this screen closes.
                BusProvider.getInstance().post(new MomentCommentAddEvent(comment, momentId));
                needFinish();
            }

            @Override
            public void onFailure(@NonNull ApiError e) {
                ApiHelper.displayApiError(e);
            }
        });
    }

    public void setupInputView() {
        inputView.setImageBtnVisible(false);
        // The hint is cleared first and replaced with the formatted reply-to text only when a name
        // was passed. The draft stored for this moment and parent comment pair is then loaded into
        // the input.
        inputView.setHint("");
        if (!TextUtils.isEmpty(parentUserName)) {
            inputView.setHint(String.format(getString(im.mixbox.magnet.R.string.topic_reply_somebody), parentUserName));
        }
        inputView.setInputContent(CommentDraftHelper.getMomentDraft(getRealm(), momentId, parentCommentId));
        inputView.setOnSendListener(new TopicInputView.OnSendListener() {
            @Override
            public void onClick(View v, String content) {
                sendReply(content);
            }
        });
    }
}
