/*
 * Lets the user post a reply to a topic, either as text (optionally under a parent comment) or as
 * an uploaded image. start packs the topic id, parent comment id and parent user name into intent
 * extras, and initVariables reads them back. initViews sets up the input view and tracks whether
 * the soft keyboard is open from root layout changes. Tapping the content area or a successful
 * send both go through needFinish. When the keyboard is open, needFinish closes it first and
 * finishes only after a layout change reports it hidden. Text and image sends share one result
 * callback.
 */
package im.mixbox.magnet.ui.topic;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import butterknife.BindView;

import im.mixbox.magnet.R;
import im.mixbox.magnet.data.model.UploadedFile;
import im.mixbox.magnet.data.model.comment.Comment;
import im.mixbox.magnet.data.net.ApiError;
import im.mixbox.magnet.data.net.ApiHelper;
import im.mixbox.magnet.data.net.ApiV3Callback;
import im.mixbox.magnet.data.net.CommentApiHelper;
import im.mixbox.magnet.data.net.qiniu.SimpleUploadCallback;
import im.mixbox.magnet.data.net.qiniu.UploadHelper;
import im.mixbox.magnet.ui.BaseActivity;
import im.mixbox.magnet.util.CommonUtils;
import im.mixbox.magnet.util.MagnetApplicationContext;
import im.mixbox.magnet.util.ToastUtils;
import im.mixbox.magnet.view.TopicInputView;

import retrofit.client.Response;

public class ReplyTopicActivity extends BaseActivity {
    @BindView(R.id.inputview)
    TopicInputView inputView;
    @BindView(2131363292) View rootView;
    @BindView(com.yalantis.ucrop.R.id.content) View contentView;

    private String topicId;
    private String parentCommentId;
    private String parentUserName;
    /**
     * Written only by the layout listeners and read by needFinish to decide whether closing must
     * wait for the keyboard to hide.
     */
    private boolean isSoftInputOpen;

    /**
     * parentId and parentUserName may be null for a direct reply to the topic. The open animation
     * here pairs with the close animation set in finish.
     */
    public static void start(Activity activity, String topicId, String parentId, String parentUserName) {
        Intent intent = new Intent(MagnetApplicationContext.context, ReplyTopicActivity.class);
        intent.putExtra("im.mixbox.magnet.topic_id", topicId);
        intent.putExtra("im.mixbox.magnet.parent_comment_id", parentId);
        intent.putExtra("im.mixbox.magnet.name", parentUserName);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.activity_reply_topic_open_enter, R.anim.activity_reply_topic_open_exit);
    }

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish so this close animation replaces the default transition.
        overridePendingTransition(R.anim.activity_reply_topic_close_enter, R.anim.activity_reply_topic_close_exit);
    }

    @Override
    protected void initVariables() {
        super.initVariables();
        topicId = getIntent().getStringExtra("im.mixbox.magnet.topic_id");
        parentCommentId = getIntent().getStringExtra("im.mixbox.magnet.parent_comment_id");
        parentUserName = getIntent().getStringExtra("im.mixbox.magnet.name");
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setContentView(R.layout.activity_reply_topic);
        setupInputView();
        contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                needFinish();
            }
        });
        // The onLayoutChange arguments are left, top, right, bottom and then the old values. So i3
        // is the new bottom edge and i7 the old one, and checkSoftInputStateChange compares them
        // to report show or hide.
        rootView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(final View view, int i, int i1, int i2, final int i3, int i4, int i5, int i6, final int i7) {
                CommonUtils.checkSoftInputStateChange(i3, i7, new CommonUtils.SoftInputStateChangeCallback() {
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
    }

    public void needFinish() {
        if (isSoftInputOpen) {
            // A second listener is added so that finish runs only once the layout reports the
            // keyboard hidden, rather than immediately.
            rootView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View view, int i, int i1, int i2, final int i3, int i4, int i5, int i6, final int i7) {
                    CommonUtils.checkSoftInputStateChange(i3, i7, new CommonUtils.SoftInputStateChangeCallback() {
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
            // Hiding the keyboard triggers the layout change the listener above waits for.
            CommonUtils.hideSoftInput(mContext, rootView);
        } else {
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results so the input view receives results of activities it starts.
        inputView.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // The input view restores its own state from the same bundle it wrote in
        // onSaveInstanceState.
        inputView.restoreState(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        inputView.saveState(outState);
    }

    public void sendReply(String content) {
        // Null or empty text is ignored silently, so no request is made.
        if (TextUtils.isEmpty(content)) {
            return;
        }
        CommentApiHelper.sendTopicTextComment(topicId, parentCommentId, content, sendReplyCallback);
    }

    /**
     * Shared by sendReply and sendImageReply. On success it shows a toast and closes through
     * needFinish. On failure the error is displayed and the activity stays open, so the input
     * remains available to retry.
     */
    private ApiV3Callback<Comment> sendReplyCallback = new ApiV3Callback<Comment>() {
        @Override
        public void onSuccess(Comment data, @NonNull Response response) {
            ToastUtils.shortT(R.string.send_success);
            needFinish();
        }

        @Override
        public void onFailure(@NonNull ApiError e) {
            ApiHelper.displayApiError(e);
        }
    };

    public void sendImageReply(String imageUrl) {
        if (TextUtils.isEmpty(imageUrl)) {
            return;
        }
        // No parentCommentId is passed. This matches setupInputView, which shows the image button
        // only when parentCommentId is empty, so image replies always target the topic itself.
        CommentApiHelper.sendTopicImageComment(topicId, imageUrl, sendReplyCallback);
    }

    public void setupInputView() {
        if (!TextUtils.isEmpty(parentUserName)) {
            // Replying to a comment by a user named Ann formats her name into the
            // topic_reply_somebody string as the hint. Without a name, the default hint is kept.
            inputView.setHint(String.format(getString(R.string.topic_reply_somebody), parentUserName));
        }
        inputView.setOnSendListener((templateView, text) -> sendReply(text));
        inputView.setImageBtnVisible(TextUtils.isEmpty(parentCommentId));
        // The picked image is uploaded first, and only the resulting URL is sent as a comment. An
        // upload error shows a toast and sends nothing.
        inputView.setPictureSelectedCallback(uri -> UploadHelper.INSTANCE.uploadPublicImage(uri, new SimpleUploadCallback() {
            @Override
            public void onCompleted(@NonNull UploadedFile resource) {
                sendImageReply(resource.url);
            }

            @Override
            public void onError(@NonNull Throwable error) {
                ToastUtils.shortT(R.string.upload_image_failed);
            }
        }));
    }
}
