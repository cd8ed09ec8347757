/*
 * Shows one topic with its comments and a reply box. Loading fetches the topic detail, which fills
 * the header and enables the more menu; when the topic's group is found in the local Realm
 * database, it also seeds the comment adapter and requests the first page of comments.
 * Pull-to-refresh repeats the detail fetch, while load-more and sort changes fetch comment pages
 * directly. Adapter callbacks set the reply-target fields, and sending a reply consumes and resets
 * them. Bus events, registered in initVariables and unregistered in onDestroy, drive the audio
 * progress bar and refresh adapter items, and menu changes are passed back to the caller through
 * setResult.
 */
package im.mixbox.magnet.ui.topic;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.squareup.otto.Subscribe;

import im.mixbox.magnet.R;
import im.mixbox.magnet.common.BusProvider;
import im.mixbox.magnet.common.PageHelper;
import im.mixbox.magnet.common.audio.AudioPlayerManager;
import im.mixbox.magnet.data.db.RealmCommunityHelper;
import im.mixbox.magnet.data.db.RealmGroupHelper;
import im.mixbox.magnet.data.db.model.RealmGroup;
import im.mixbox.magnet.data.event.AudioMsgPlayEvent;
import im.mixbox.magnet.data.event.DownloadProgressEvent;
import im.mixbox.magnet.data.event.EssenceMessagePlayStateUpdateEvent;
import im.mixbox.magnet.data.model.EmptyData;
import im.mixbox.magnet.data.model.Topic;
import im.mixbox.magnet.data.model.TopicDetail;
import im.mixbox.magnet.data.model.UploadedFile;
import im.mixbox.magnet.data.model.comment.Comment;
import im.mixbox.magnet.data.net.ApiError;
import im.mixbox.magnet.data.net.ApiHelper;
import im.mixbox.magnet.data.net.ApiV3Callback;
import im.mixbox.magnet.data.net.CommentApiHelper;
import im.mixbox.magnet.data.net.qiniu.SimpleUploadCallback;
import im.mixbox.magnet.data.net.qiniu.UploadHelper;
import im.mixbox.magnet.data.pref.UserHelper;
import im.mixbox.magnet.ui.BaseActivity;
import im.mixbox.magnet.ui.app.BindPhoneCheckHelper;
import im.mixbox.magnet.ui.comment.CommentAdapter;
import im.mixbox.magnet.ui.comment.CommentType;
import im.mixbox.magnet.ui.comment.OnActionCallback;
import im.mixbox.magnet.ui.comment.SortTypeRepository;
import im.mixbox.magnet.util.CommonUtils;
import im.mixbox.magnet.util.MagnetApplicationContext;
import im.mixbox.magnet.util.ToastUtils;
import im.mixbox.magnet.view.AppBar;
import im.mixbox.magnet.view.AudioPlayProgressView;
import im.mixbox.magnet.view.DRecyclerView;
import im.mixbox.magnet.view.LoadView;
import im.mixbox.magnet.view.PromptView;
import im.mixbox.magnet.view.TopicInputView;

import java.net.HttpURLConnection;
import java.util.List;

import retrofit.client.Response;

import timber.log.Timber;

public class TopicDetailActivity extends BaseActivity {

    /**
     * Result codes for the launching screen; each result Intent carries the topic id, and a delete
     * also finishes this screen.
     */
    public static final int RESULT_CODE_DELETE = 2;
    public static final int RESULT_CODE_TOP_UNTOP = 3;
    public static final int RESULT_CODE_ESSENCE = 4;
    @BindView(R.id.load_view)
    LoadView loadView;
    @BindView(R.id.promptView)
    PromptView promptView;
    @BindView(R.id.appBar)
    AppBar appBar;
    @BindView(R.id.audio_play_progress)
    AudioPlayProgressView audioPlayProgressView;
    @BindView(R.id.inputview)
    TopicInputView inputView;
    @BindView(R.id.list_view)
    DRecyclerView dRecyclerView;
    private String topicId;
    /**
     * Id of the comment being answered; null means the reply targets the topic itself. While it is
     * set, picking an image is refused.
     */
    private String mReplyCommentId;
    /**
     * Top-level comment under which a successful reply is inserted; when non-null, sendReply
     * routes the new comment to addSubComment instead of addComment.
     */
    private String mReplyTopCommentId;
    private PageHelper pageHelper;
    private TopicMoreMenu topicMoreMenu;
    private CommentAdapter commentAdapter;
    private OnActionCallback onActionCallback;
    private SortTypeRepository sortRepository;
    /**
     * Null until the first detail response arrives; the more menu and its callbacks read and
     * update it.
     */
    private Topic topic;

    /**
     * Fetches one page of 15 comments in the current sort order. getMode goes to PageHelper, which
     * picks the page and whether onSetData or onAddData runs. This class passes 0 after the detail
     * loads, 1 after a sort change and 2 for load-more.
     */
    private void getComment(int getMode, boolean changeSortType) {
        // On the first-page request load-more is switched off, so a scroll cannot ask for a
        // following page while the first one is pending.
        if (getMode == 0) {
            dRecyclerView.setLoadMoreEnabled(false);
        }
        // The page size of 15 must match the PageHelper(15) built in setupRecyclerView, which uses
        // it to judge whether more pages exist.
        CommentApiHelper.getTopicCommentList(
                topicId,
                sortRepository.getStringSortType(),
                15,
                pageHelper.getPage(getMode),
                new ApiV3Callback<List<Comment>>() {
                    @Override
                    public void onSuccess(final List<Comment> comments, @NonNull Response response) {
                        // Refresh is enabled again on both success and failure, undoing the
                        // setRefreshEnable(false) done in onSortChange.
                        dRecyclerView.setRefreshEnable(true);
                        // After a sort change the old list is cleared first, so comments in the
                        // previous order are dropped even if PageHelper takes the add path.
                        if (changeSortType) {
                            commentAdapter.clearAllComment();
                            ToastUtils.shortT(R.string.change_sort_success);
                        }
                        // A set replaces the comments shown; an add appends them to the list.
                        pageHelper.updateList(comments, getMode, new PageHelper.OnResponseListener() {
                            @Override
                            public void onSetData() {
                                commentAdapter.clearAllComment();
                                commentAdapter.addComment(comments);
                            }

                            @Override
                            public void onAddData() {
                                commentAdapter.addComment(comments);
                            }
                        });
                    }

                    @Override
                    public void onFailure(@NonNull ApiError e) {
                        dRecyclerView.setRefreshEnable(true);
                        ToastUtils.shortT(R.string.net_failure);
                        pageHelper.failure(getMode);
                    }
                });
    }

    /**
     * Builds the Intent with the application context; initVariables reads the topic id back under
     * the same extra key.
     */
    public static Intent getStartIntent(String topicId) {
        Intent intent = new Intent(MagnetApplicationContext.context, TopicDetailActivity.class);
        intent.putExtra("im.mixbox.magnet.topic_id", topicId);
        return intent;
    }

    /**
     * Used for the first load, for pull-to-refresh and after request 13 succeeds. Because each
     * success calls getComment(0, false), any of these also reloads the comments from the first
     * page.
     */
    private void getTopicDetail() {
        ApiHelper.getTopicService().getTopicDetail(topicId, UserHelper.getUserToken(), new ApiV3Callback<TopicDetail>() {
            @Override
            public void onSuccess(TopicDetail topicDetail, @NonNull Response response) {
                topic = topicDetail.topic;
                loadView.close();
                setupMoreMenu();
                commentAdapter.setHeaderData(new TopicDetailHeaderViewModel(topicDetail.topic));
                RealmGroup group = RealmGroupHelper.findById(getRealm(), topic.chatroom_id);
                if (group != null) {
                    // The user counts as admin if they own or administer either the topic's group
                    // or that group's community.
                    final boolean isAdmin = group.isOwnerOrAdmin() || RealmCommunityHelper.isCommunityOwnerOrAdmin(getRealm(), group.getCommunityId());
                    commentAdapter.initData(topicDetail.topic.comments_count, topic.creator.id, group.getCommunityId(), isAdmin);
                    getComment(0, false);
                }
            }

            @Override
            public void onFailure(@NonNull ApiError error) {
                loadView.setVisibility(View.GONE);
                // A 404 shows the empty prompt set up in setupPromptView with no retry. Other
                // errors show a retry that returns to the loading state and calls this method
                // again.
                if (error.getCode() == HttpURLConnection.HTTP_NOT_FOUND) {
                    promptView.setVisibility(View.VISIBLE);
                    return;
                }
                loadView.error(view -> {
                    loadView.loading();
                    getTopicDetail();
                });
            }
        });
    }

    @Override
    protected boolean needSetupRealm() {
        return true;
    }

    @Override
    protected void initVariables() {
        topicId = getIntent().getStringExtra("im.mixbox.magnet.topic_id");
        BusProvider.getInstance().register(this);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.activity_topic);
        setupAppbar();
        setupRecyclerView();
        setupPromptView();
        setupInputView();
        setupAudioPlayView();
    }

    @Override
    protected void loadData() {
        getTopicDetail();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to the input view first so it can handle its own requests; only
        // request 13 with RESULT_OK reloads the topic.
        inputView.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 13) {
            getTopicDetail();
        }
    }

    /**
     * The floating progress bar appears only for clips longer than 15000 ms: a 20000 ms clip shows
     * it, a 10000 ms clip does not. END hides it whatever the length.
     */
    @Subscribe
    public void onAudioMsgPlayEvent(AudioMsgPlayEvent event) {
        AudioMsgPlayEvent.Type type = event.type;
        if (type == AudioMsgPlayEvent.Type.START) {
            int duration = event.duration;
            if (duration > 15000) {
                audioPlayProgressView.show(duration);
            }
        }
        if (type == AudioMsgPlayEvent.Type.END) {
            audioPlayProgressView.hide();
        }
    }

    /**
     * Both play-state and download-progress events refresh adapter item 0, passing the event to
     * the adapter.
     */
    @Subscribe
    public void onAudioMsgPlayStateUpdateEvent(EssenceMessagePlayStateUpdateEvent event) {
        commentAdapter.refreshItem(0, event);
    }

    @Subscribe
    public void onDownloadProgressListener(DownloadProgressEvent event) {
        commentAdapter.refreshItem(0, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the shared audio player and unregisters from the bus, pairing with the register
        // call in initVariables.
        AudioPlayerManager.INSTANCE.release();
        BusProvider.getInstance().unregister(this);
    }

    /**
     * The input view's state is saved here and restored in onRestoreInstanceState so it survives
     * activity recreation.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        inputView.saveState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        inputView.restoreState(savedInstanceState);
    }

    /**
     * Text sends go out with the current reply targets, after which both targets are cleared and
     * the hint returns to replying to the topic. Picked images are uploaded first and then sent as
     * a top-level image comment. The can-select check blocks images while a comment is being
     * answered.
     */
    public void setupInputView() {
        inputView.setOnSendListener((v, msg) -> {
            // Users without a bound phone are stopped here; checkBind returns false in that case.
            if (!BindPhoneCheckHelper.INSTANCE.checkBind(mContext)) {
                return;
            }
            sendReply(msg, null, mReplyCommentId, mReplyTopCommentId);
            mReplyCommentId = null;
            mReplyTopCommentId = null;
            inputView.setHint(getString(R.string.reply_topic));
        });
        inputView.setPictureSelectedCallback(uri -> {
            showProgressDialog(R.string.please_wait);
            UploadHelper.INSTANCE.uploadPublicImage(uri, new SimpleUploadCallback() {
                @Override
                public void onCompleted(@NonNull UploadedFile uploadedFile) {
                    dismissProgressDialog();
                    // Image comments carry no reply id or top comment, so they are always added to
                    // the adapter at the top level.
                    sendReply(null, uploadedFile.url, null, null);
                    mReplyCommentId = null;
                    inputView.setHint(getString(R.string.reply_topic));
                }

                @Override
                public void onError(@NonNull Throwable error) {
                    dismissProgressDialog();
                }
            });
        });
        inputView.setOnCanSelectImageCallBack(() -> {
            if (!BindPhoneCheckHelper.INSTANCE.checkBind(mContext)) {
                return false;
            }
            if (mReplyCommentId != null) {
                ToastUtils.shortT(R.string.topic_cannot_reply_image_with_image);
                return false;
            }
            return true;
        });
    }

    public void setupPromptView() {
        promptView.setIcon(R.drawable.topic_empty_icon);
        promptView.setTitle(R.string.topic_empty_title);
    }

    /**
     * A non-empty msg sends a text comment with replyId; otherwise msgImgUrl is sent as an image
     * comment. Example: answering a sub-comment passes its parent as topCommentId and the
     * sub-comment itself as replyId, so the result lands under the parent.
     */
    private void sendReply(String msg, String msgImgUrl, String replyId, String topCommentId) {
        ApiV3Callback<Comment> callback = new ApiV3Callback<Comment>() {
            @Override
            public void onSuccess(Comment comment, @NonNull Response response) {
                ToastUtils.shortT(R.string.reply_success);
                if (topCommentId != null) {
                    commentAdapter.addSubComment(comment, topCommentId);
                } else {
                    commentAdapter.addComment(comment);
                }
                CommonUtils.hideSoftInput(mContext, inputView.getEditText());
                // Once at least one comment exists, the list shows its end-of-list state.
                if (commentAdapter.isHaveComment()) {
                    dRecyclerView.promptEnd();
                }
            }

            @Override
            public void onFailure(@NonNull ApiError error) {
                CommonUtils.hideSoftInput(mContext, inputView.getEditText());
                ApiHelper.displayApiError(error);
            }
        };
        if (!TextUtils.isEmpty(msg)) {
            CommentApiHelper.sendTopicTextComment(topicId, replyId, msg, callback);
        } else {
            CommentApiHelper.sendTopicImageComment(topicId, msgImgUrl, callback);
        }
    }

    private void setupAppbar() {
        // The more button stays hidden until setupMoreMenu runs after the detail loads, so
        // onRightClick cannot be reached before topicMoreMenu and topic exist.
        appBar.showRightView(false);
        appBar.setListener(new AppBar.OnAppBarClickListener() {
            @Override
            public void onLeftClick(View v) {
                finish();
            }

            @Override
            public void onRightClick(View v) {
                topicMoreMenu.show(topic);
            }
        });
    }

    private void setupAudioPlayView() {
        // Starting to drag the seek bar pauses playback; releasing it seeks to the chosen position
        // and resumes. Closing the view resets the player.
        audioPlayProgressView.setCallBack(new AudioPlayProgressView.CallBack() {
            @Override
            public void onClose() {
                AudioPlayerManager.INSTANCE.reset();
            }

            @Override
            public void onSeekBarStartTrackingTouch() {
                AudioPlayerManager.INSTANCE.pause();
            }

            @Override
            public void onSeekBarStopTrackingTouch(int progress) {
                AudioPlayerManager.INSTANCE.seekTo(progress);
                AudioPlayerManager.INSTANCE.pauseToStart();
            }
        });
    }

    /**
     * Runs on every successful detail load, so each refresh builds a new menu. Because setResult
     * keeps only its latest call, the caller receives whichever change happened last.
     */
    private void setupMoreMenu() {
        appBar.showRightView(true);
        topicMoreMenu = new TopicMoreMenu(this, topicId, new TopicMoreMenu.MenuCallBack() {
            @Override
            public void onEssenceChange(boolean is_essential) {
                topic.is_essential = is_essential;
                Intent data = new Intent();
                data.putExtra("im.mixbox.magnet.topic_is_essence", is_essential);
                data.putExtra("im.mixbox.magnet.topic_id", topicId);
                setResult(RESULT_CODE_ESSENCE, data);
            }

            @Override
            public void onTopChange(boolean is_topped) {
                topic.is_topped = is_topped;
                Intent data = new Intent();
                data.putExtra("im.mixbox.magnet.topic_is_top", is_topped);
                data.putExtra("im.mixbox.magnet.topic_id", topicId);
                setResult(RESULT_CODE_TOP_UNTOP, data);
            }

            @Override
            public void onDeleteSuccess() {
                Intent data = new Intent();
                data.putExtra("im.mixbox.magnet.topic_id", topicId);
                setResult(RESULT_CODE_DELETE, data);
                finish();
            }
        });
    }

    /**
     * Builds the sort store, the adapter callbacks and the PageHelper before the adapter is
     * attached. Refresh reloads the whole detail, load-more asks for mode 2, and dragging the list
     * hides the keyboard.
     */
    private void setupRecyclerView() {
        sortRepository = new SortTypeRepository();
        onActionCallback = new OnActionCallback() {
            @Override
            public void onSortChange(CommentApiHelper.SortType sortType) {
                sortRepository.setSortType(sortType);
                // Refresh stays disabled until getComment's callback re-enables it, so a pull
                // cannot overlap the re-sorted fetch.
                dRecyclerView.setRefreshEnable(false);
                getComment(1, true);
            }

            @Override
            public void onReplyTopComment(String commentId, String creatorName) {
                // For a top-level comment both ids are the same, so the sent reply answers that
                // comment and is shown beneath it.
                mReplyTopCommentId = commentId;
                inputView.setHint(String.format(getString(R.string.topic_reply_somebody), creatorName));
                mReplyCommentId = commentId;
            }

            @Override
            public void onReplySubComment(String topCommentId, String commentId, String userName) {
                // For a sub-comment the reply answers commentId but is placed under its top-level
                // parent.
                mReplyTopCommentId = topCommentId;
                inputView.setHint(String.format(getString(R.string.topic_reply_somebody), userName));
                mReplyCommentId = commentId;
            }

            @Override
            public void onDeleteSubComment(String topCommentId, String commentId) {
                deleteReply(commentId, topCommentId);
            }

            @Override
            public void onDeleteTopComment(String commentId) {
                deleteReply(commentId, null);
            }
        };
        commentAdapter = new CommentAdapter(onActionCallback, CommentType.TOPIC, sortRepository.getSortType());
        pageHelper = new PageHelper(15);
        pageHelper.setDRecyclerView(dRecyclerView);
        pageHelper.setEmptyHintRes(R.string.no_comment_now);
        pageHelper.setEmptyIconRes(0);
        dRecyclerView.setOnLoadListener(new DRecyclerView.OnLoadListener() {
            @Override
            public void onRefresh() {
                getTopicDetail();
            }

            @Override
            public void onLoadMore() {
                getComment(2, false);
            }
        });
        dRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                Timber.d("onScrollStateChanged newState:%d", newState);
                if(newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    Timber.d("hideSoftInput");
                    CommonUtils.hideSoftInput(mContext, inputView.getEditText());
                }
            }
        });
        // The header model type must be registered before setAdapter so the header set in
        // getTopicDetail can be bound.
        commentAdapter.register(TopicDetailHeaderViewModel.class, new TopicDetailHeaderViewBinder());
        dRecyclerView.setAdapter(commentAdapter);
    }

    /**
     * An empty topCommentId means a top-level comment is removed; otherwise the sub-comment is
     * removed from under its parent. When no comments remain, the same empty hint that PageHelper
     * uses is shown.
     */
    public void deleteReply(final String deleteCommentId, final String topCommentId) {
        ApiHelper.getTopicService().deleteReply(deleteCommentId, UserHelper.getUserToken(), new ApiV3Callback<EmptyData>() {
            @Override
            public void onSuccess(EmptyData data, @NonNull Response response) {
                if (!TextUtils.isEmpty(topCommentId)) {
                    commentAdapter.removeSubComment(topCommentId, deleteCommentId);
                } else {
                    commentAdapter.removeTopComment(deleteCommentId);
                }
                if (!commentAdapter.isHaveComment()) {
                    dRecyclerView.promptEmpty(R.string.no_comment_now, 0);
                }
            }

            @Override
            public void onFailure(@NonNull ApiError error) {
                ToastUtils.shortT(error.getErrorMessage());
            }
        });
    }
}
