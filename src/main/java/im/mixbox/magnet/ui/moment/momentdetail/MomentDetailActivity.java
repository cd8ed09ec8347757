/*
 * Shows one moment at the head of a paged comment list, and lets the user comment, reply and
 * delete. When launched through start, the moment travels in the intent as Gson JSON, so initViews
 * draws it at once. getMomentDetail then loads the latest copy, and only after that succeeds does
 * getComment fetch the first page. Sorting, paging and pull-to-refresh all go through getComment
 * or getMomentDetail, with PageHelper turning each load type into a page. The reply target chosen
 * in the list stays in replyCommentId and replyTopCommentId until the next send.
 */
package im.mixbox.magnet.ui.moment.momentdetail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import java.net.HttpURLConnection;
import java.util.List;

import im.mixbox.magnet.R;
import im.mixbox.magnet.common.BusProvider;
import im.mixbox.magnet.common.PageHelper;
import im.mixbox.magnet.data.db.RealmCommunityHelper;
import im.mixbox.magnet.data.event.moment.MomentCommentAddEvent;
import im.mixbox.magnet.data.model.EmptyData;
import im.mixbox.magnet.data.model.comment.Comment;
import im.mixbox.magnet.data.model.moment.Moment;
import im.mixbox.magnet.data.model.moment.MomentResponse;
import im.mixbox.magnet.data.net.ApiError;
import im.mixbox.magnet.data.net.ApiHelper;
import im.mixbox.magnet.data.net.ApiV3Callback;
import im.mixbox.magnet.data.net.CommentApiHelper;
import im.mixbox.magnet.data.pref.UserHelper;
import im.mixbox.magnet.databinding.ActivityMomentDetailBinding;
import im.mixbox.magnet.ui.BaseActivity;
import im.mixbox.magnet.ui.app.BindPhoneCheckHelper;
import im.mixbox.magnet.ui.comment.CommentAdapter;
import im.mixbox.magnet.ui.comment.CommentType;
import im.mixbox.magnet.ui.comment.OnActionCallback;
import im.mixbox.magnet.ui.comment.SortTypeRepository;
import im.mixbox.magnet.ui.main.community.home.moments.MomentAdapterHelper;
import im.mixbox.magnet.ui.main.community.home.moments.MomentFrameProvider;
import im.mixbox.magnet.util.CommonUtils;
import im.mixbox.magnet.util.JsonUtils;
import im.mixbox.magnet.util.MagnetApplicationContext;
import im.mixbox.magnet.util.ToastUtils;
import im.mixbox.magnet.view.AppBar;
import im.mixbox.magnet.view.DRecyclerView;
import retrofit.client.Response;

/**
 * One moment with all its text, then its comments (sortable, paged); the input at the bottom
 * comments on the moment or replies to the comment chosen in the list.
 */
public class MomentDetailActivity extends BaseActivity {
    /**
     * Of these intent keys, EXTRA_SHOW_INPUT and EXTRA_SCROLL_TO_COMMENT are removed from the
     * intent after first use, so each acts once per launch.
     */
    private static final String EXTRA_MOMENT_ID = "im.mixbox.magnet.moment_id";
    private static final String EXTRA_MOMENT = "im.mixbox.magnet.moment";
    private static final String EXTRA_SCROLL_TO_COMMENT = "im.mixbox.magnet.scroll_to_comment";
    private static final String EXTRA_SHOW_INPUT = "im.mixbox.magnet.show_input";
    /**
     * Used as the page size of every comment request and given to PageHelper, so both count pages
     * the same way.
     */
    private static final int PER_PAGE = 15;

    private ActivityMomentDetailBinding binding;
    private String momentId;
    private Moment moment;
    private CommentAdapter commentAdapter;
    private SortTypeRepository sortRepository;
    private PageHelper pageHelper;
    /**
     * Both null means a comment on the moment. For a reply to a top comment, both hold that
     * comment's id. For a reply to a sub-comment, replyCommentId is the sub-comment and
     * replyTopCommentId is its parent.
     */
    private String replyCommentId;
    private String replyTopCommentId;

    /**
     * Carries only the id, so the screen opens with moment null, shows the loading view and waits
     * for getMomentDetail. The intent is built on the application context, so the caller's Context
     * is not needed.
     */
    public static Intent getStartIntent(String momentId) {
        Intent intent = new Intent(MagnetApplicationContext.context, MomentDetailActivity.class);
        intent.putExtra(EXTRA_MOMENT_ID, momentId);
        return intent;
    }

    public static void start(Context context, Moment moment) {
        start(context, moment, false, false);
    }

    /**
     * The moment is shown at once while its latest state loads; with showInput the keyboard opens
     * on the comment input.
     */
    public static void start(Context context, Moment moment, boolean scrollToComment, boolean showInput) {
        Intent intent = getStartIntent(moment.id);
        // Serialized with the same Gson instance that initVariables uses to read it back.
        intent.putExtra(EXTRA_MOMENT, JsonUtils.getGson().toJson(moment));
        intent.putExtra(EXTRA_SCROLL_TO_COMMENT, scrollToComment);
        intent.putExtra(EXTRA_SHOW_INPUT, showInput);
        context.startActivity(intent);
    }

    @Override
    protected boolean needSetupRealm() {
        return true;
    }

    @Override
    protected void initVariables() {
        super.initVariables();
        momentId = getIntent().getStringExtra(EXTRA_MOMENT_ID);
        String momentJson = getIntent().getStringExtra(EXTRA_MOMENT);
        // A missing or empty JSON extra leaves moment null, which initViews takes as the signal to
        // show the loading view.
        if (!TextUtils.isEmpty(momentJson)) {
            moment = JsonUtils.getGson().fromJson(momentJson, Moment.class);
        }
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        binding = ActivityMomentDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.appbar.setListener(new AppBar.OnAppBarClickListener() {
            @Override
            public void onLeftClick(View v) {
                finish();
            }

            @Override
            public void onRightClick(View v) {
            }
        });
        // The right side of the bar is hidden, and its click handler does nothing.
        binding.appbar.showRightView(false);
        // The adapter must exist before showMoment, which fills its header and counts, so the list
        // is set up first.
        setupRecyclerView();
        setupInputView();
        if (moment != null) {
            showMoment(moment);
        } else {
            binding.loadView.loading();
        }
    }

    @Override
    protected void loadData() {
        getMomentDetail();
    }

    private void setupRecyclerView() {
        sortRepository = new SortTypeRepository();
        OnActionCallback onActionCallback = new OnActionCallback() {
            @Override
            public void onReplyTopComment(String commentId, String nickname) {
                // For a top comment, the id sent as the reply and the parent under which the new
                // comment is shown are the same comment.
                replyCommentId = commentId;
                replyTopCommentId = commentId;
                binding.commentInput.setHint(getString(R.string.topic_reply_somebody, nickname));
            }

            @Override
            public void onReplySubComment(String topCommentId, String subCommentId, String nickname) {
                replyCommentId = subCommentId;
                replyTopCommentId = topCommentId;
                binding.commentInput.setHint(getString(R.string.topic_reply_somebody, nickname));
            }

            @Override
            public void onDeleteTopComment(String topCommentId) {
                deleteComment(topCommentId, null);
            }

            @Override
            public void onDeleteSubComment(String topCommentId, String subCommentId) {
                // The sub-comment id is what the server deletes; the top comment id only tells the
                // adapter where to remove it from.
                deleteComment(subCommentId, topCommentId);
            }

            @Override
            public void onSortChange(CommentApiHelper.SortType type) {
                // The new type is stored before reloading because getComment reads it from
                // sortRepository when building the request; clear drops the comments shown in the
                // old order.
                sortRepository.setSortType(type);
                getComment(PageHelper.TYPE_REFRESH, true);
            }
        };
        commentAdapter = new CommentAdapter(onActionCallback, CommentType.MOMENT, sortRepository.getSortType());
        MomentAdapterHelper.INSTANCE.registerMoment(commentAdapter,
                new MomentFrameProvider.ShowOptions(true, MomentFrameProvider.ShowLocation.DETAIL));
        pageHelper = new PageHelper(PER_PAGE);
        pageHelper.setDRecyclerView(binding.listView);
        pageHelper.setEmptyHintRes(R.string.no_comment_now);
        pageHelper.setEmptyIconRes(0);
        binding.listView.setOnLoadListener(new DRecyclerView.OnLoadListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh reloads the moment too, and that request's success handler then
                // loads the first comment page.
                getMomentDetail();
            }

            @Override
            public void onLoadMore() {
                getComment(PageHelper.TYPE_MORE, false);
            }
        });
        binding.listView.setAdapter(commentAdapter);
    }

    private void setupInputView() {
        binding.commentInput.showLike(false);
        binding.commentInput.setOnSendListener(content -> {
            // When checkBind returns false, nothing is sent and the typed text and reply target
            // are kept.
            if (!BindPhoneCheckHelper.INSTANCE.checkBind(mContext)) {
                return;
            }
            sendComment(content, replyCommentId, replyTopCommentId);
            // sendComment already took the ids as arguments, so clearing them here does not change
            // that request. The next send goes to the moment unless a comment is chosen again.
            replyCommentId = null;
            replyTopCommentId = null;
            binding.commentInput.setHint(getString(R.string.input_comment_hint));
        });
    }

    private void showMoment(Moment moment) {
        // On a normal launch this runs twice, once with the intent copy and once with the server
        // copy; each call replaces the header and the counts.
        this.moment = moment;
        binding.loadView.close();
        commentAdapter.setHeaderData(moment);
        boolean isAdmin = RealmCommunityHelper.isCommunityOwnerOrAdmin(getRealm(), moment.communityId);
        commentAdapter.initData(moment.comments_count, moment.author.user_id, moment.communityId, isAdmin);
        // The extra is removed before focusing, so the second showMoment call and any refresh do
        // not open the keyboard again.
        if (getIntent().getBooleanExtra(EXTRA_SHOW_INPUT, false)) {
            getIntent().removeExtra(EXTRA_SHOW_INPUT);
            binding.commentInput.getEditText().requestFocus();
            CommonUtils.showSoftInput(mContext, binding.commentInput.getEditText());
        }
    }

    private void getMomentDetail() {
        ApiHelper.getCommunityService().getMomentDetail(momentId, UserHelper.getUserToken(), true, true,
                new ApiV3Callback<MomentResponse>() {
                    @Override
                    public void onSuccess(MomentResponse response, @NonNull Response apiResponse) {
                        showMoment(response.moment);
                        // Comments are requested only after the moment has loaded, always from the
                        // first page and with the list cleared.
                        getComment(PageHelper.TYPE_FIRST, true);
                    }

                    @Override
                    public void onFailure(@NonNull ApiError error) {
                        binding.listView.setRefreshing(false);
                        // A 404 is checked first: whatever is on screen, the load view closes and
                        // the prompt shows instead of a retry.
                        if (error.getCode() == HttpURLConnection.HTTP_NOT_FOUND) {
                            binding.loadView.close();
                            binding.prompt.setVisibility(View.VISIBLE);
                            return;
                        }
                        // With a moment already shown, from the intent or an earlier load, the
                        // error is only reported and the content stays.
                        if (moment != null) {
                            ApiHelper.displayApiError(error);
                            return;
                        }
                        // With nothing to show, the error view offers a retry that shows loading
                        // again and repeats the whole request.
                        binding.loadView.error(v -> {
                            binding.loadView.loading();
                            getMomentDetail();
                        });
                    }
                });
    }

    /**
     * A first page replaces the comments shown (after a refresh or a sort change); later pages are
     * appended.
     */
    private void getComment(int type, boolean clear) {
        // The sort type and page number are read when the request is made; pageHelper.getPage maps
        // the load type to the page to ask for.
        CommentApiHelper.getMomentCommentList(momentId, sortRepository.getStringSortType(), PER_PAGE,
                pageHelper.getPage(type), new ApiV3Callback<List<Comment>>() {
                    @Override
                    public void onSuccess(List<Comment> comments, @NonNull Response response) {
                        // Clearing waits for the response, so the old comments stay visible until
                        // the new page arrives.
                        if (clear) {
                            commentAdapter.clearAllComment();
                        }
                        pageHelper.updateList(comments, type, new PageHelper.OnResponseListener() {
                            @Override
                            public void onSetData() {
                                commentAdapter.addComment(comments);
                            }

                            @Override
                            public void onAddData() {
                                commentAdapter.addComment(comments);
                            }
                        });
                        // Only the first successful page of this launch scrolls, since the extra
                        // is removed here; it jumps to the index that findCommentCountIndex
                        // returns.
                        if (getIntent().getBooleanExtra(EXTRA_SCROLL_TO_COMMENT, false)) {
                            getIntent().removeExtra(EXTRA_SCROLL_TO_COMMENT);
                            binding.listView.getRecyclerView().scrollToPosition(commentAdapter.findCommentCountIndex());
                        }
                    }

                    @Override
                    public void onFailure(@NonNull ApiError error) {
                        ToastUtils.shortT(R.string.net_failure);
                        // Hands the failed load type back to PageHelper, which owns the list's
                        // loading state.
                        pageHelper.failure(type);
                    }
                });
    }

    private void sendComment(String text, String replyId, String topCommentId) {
        CommentApiHelper.sendMomentComment(momentId, text, replyId, new ApiV3Callback<Comment>() {
            @Override
            public void onSuccess(Comment comment, @NonNull Response response) {
                ToastUtils.shortT(R.string.reply_success);
                // The input is cleared only on success, so the text of a failed send stays for
                // another try.
                binding.commentInput.getEditText().setText("");
                // A non-null topCommentId puts the new comment under that top comment; null adds
                // it as a top-level comment.
                if (topCommentId != null) {
                    commentAdapter.addSubComment(comment, topCommentId);
                } else {
                    commentAdapter.addComment(comment);
                }
                // The count kept in moment rises by one and item 0 is redrawn so it can show the
                // new count; with no moment loaded, nothing changes.
                if (moment != null) {
                    moment.comments_count += 1;
                    commentAdapter.refreshItem(0);
                }
                // Posted on the app's event bus with the moment id, so subscribers elsewhere
                // receive the comment and the moment it belongs to.
                BusProvider.getInstance().post(new MomentCommentAddEvent(comment, momentId));
                CommonUtils.hideSoftInput(mContext, binding.commentInput.getEditText());
                binding.listView.promptEnd();
            }

            @Override
            public void onFailure(@NonNull ApiError error) {
                ApiHelper.displayApiError(error);
            }
        });
    }

    private void deleteComment(String commentId, String topCommentId) {
        ApiHelper.getCommonService().deleteComment(commentId, UserHelper.getUserToken(), new ApiV3Callback<EmptyData>() {
            @Override
            public void onSuccess(EmptyData data, @NonNull Response response) {
                // TextUtils.isEmpty treats null and an empty string alike, so both mean a top
                // comment here.
                if (!TextUtils.isEmpty(topCommentId)) {
                    commentAdapter.removeSubComment(topCommentId, commentId);
                } else {
                    commentAdapter.removeTopComment(commentId);
                }
                // Once the last comment is removed, the list shows the same empty hint, with no
                // icon, that pageHelper was set up with.
                if (!commentAdapter.isHaveComment()) {
                    binding.listView.promptEmpty(R.string.no_comment_now, 0);
                }
            }

            @Override
            public void onFailure(@NonNull ApiError error) {
                ToastUtils.shortT(error.getErrorMessage());
            }
        });
    }
}
