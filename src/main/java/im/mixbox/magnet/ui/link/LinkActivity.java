/*
 * Hosts an article or a public page as a web view header above a paged comment list, with a bottom
 * input bar for likes and comments. initVariables reads the type, id and url from the intent, then
 * builds the matching presenter and comment adapter. initViews wires the app bar, the input bar
 * and the recycler view, and installs the web view header. When the page finishes loading, the
 * presenter fetches the details. Its callbacks return through the LinkContract.View methods to
 * enable voting, reveal the input and menu button, and fill the list. The reply target lives in
 * two fields between the reply tap and insertComment.
 */
package im.mixbox.magnet.ui.link;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.afollestad.materialdialogs.MaterialDialog;

import im.mixbox.magnet.R;
import im.mixbox.magnet.common.PageHelper;
import im.mixbox.magnet.data.ArticleReadHistoryRepository;
import im.mixbox.magnet.data.db.RealmCommunityHelper;
import im.mixbox.magnet.data.model.article.Author;
import im.mixbox.magnet.data.model.article.WebViewHeader;
import im.mixbox.magnet.data.model.comment.Comment;
import im.mixbox.magnet.data.net.CommentApiHelper;
import im.mixbox.magnet.data.pref.UserHelper;
import im.mixbox.magnet.ui.BaseActivity;
import im.mixbox.magnet.ui.article.ArticleHelper;
import im.mixbox.magnet.ui.comment.CommentAdapter;
import im.mixbox.magnet.ui.comment.CommentType;
import im.mixbox.magnet.ui.comment.OnActionCallback;
import im.mixbox.magnet.ui.comment.SortTypeRepository;
import im.mixbox.magnet.ui.payment.PayCallback;
import im.mixbox.magnet.util.AndroidUtilities;
import im.mixbox.magnet.util.CommonUtils;
import im.mixbox.magnet.util.MagnetApplicationContext;
import im.mixbox.magnet.view.AppBar;
import im.mixbox.magnet.view.CommentInputView;
import im.mixbox.magnet.view.DRecyclerView;

import java.util.List;

import androidx.annotation.NonNull;

/**
 * 文章 / 公共主页 WebView Header and comment list
 *
 */

public class LinkActivity extends BaseActivity implements LinkContract.View, PayCallback {

    /**
     * Read from the intent extra. It selects the presenter, the adapter's comment type and whether
     * the like button is shown.
     */
    public enum Type {
        ARTICLE, PUBLIC_PAGE
    }

    @BindView(R.id.appbar)
    AppBar appbar;
    @BindView(R.id.drecyclerview)
    DRecyclerView dRecyclerView;
    @BindView(R.id.comment_input)
    CommentInputView commentInputView;
    private OnActionCallback onActionCallback;
    private PageHelper mPageHelper;
    private String id;
    private String url;
    private Type type;
    private ArticleReadHistoryRepository articleReadHistoryRepository;
    /**
     * Set when a reply starts. insertComment uses it to place the new comment under that top
     * comment, then clears it.
     */
    private String mReplyTopCommentId;
    /**
     * Sent as the parent id of the next posted comment. Null means a top-level comment.
     */
    private String mReplyCommentId;
    private SortTypeRepository sortRepository;
    private CommentAdapter commentAdapter;
    private LinkContract.Presenter mPresenter;
    private WebViewHeaderViewBinder webViewHeaderViewBinder;
    /**
     * Reward proceeds only once the presenter has a community id and an author, which happens
     * after the detail request started in onPageFinish has succeeded.
     */
    private WebViewHeaderViewBinder.WebViewCallback mWebViewCallback = new WebViewHeaderViewBinder.WebViewCallback() {
        @Override
        public void reward() {
            if (!TextUtils.isEmpty(mPresenter.getCommunityId()) && mPresenter.getAuthor() != null) {
                showAwardDialog(mPresenter.getCommunityId(), mPresenter.getAuthor());
            }
        }

        @Override
        public void onPageFinish() {
            mPresenter.getDetail();
        }
    };

    /**
     * Article entry point. Its three extra keys must match the ones initVariables reads back.
     */
    public static Intent getArticleIntent(String articleId, String rawUrl) {
        Intent intent = new Intent(MagnetApplicationContext.context, LinkActivity.class);
        intent.putExtra("im.mixbox.magnet.type", Type.ARTICLE);
        intent.putExtra("im.mixbox.magnet.id", articleId);
        intent.putExtra("im.mixbox.magnet.raw_url", rawUrl);
        return intent;
    }

    private void setupAppBar() {
        appbar.setListener(new AppBar.OnAppBarClickListener() {
            @Override
            public void onLeftClick(View v) {
                finish();
            }

            @Override
            public void onRightClick(View v) {
                mPresenter.showMenu();
            }
        });
    }

    private void setupCommonView() {
        commentInputView.setSendBtnEnable(false);
        // Like starts disabled and is enabled by setupVote once the article detail arrives.
        commentInputView.setLikeBtnEnable(false);
        commentInputView.showLike(type == Type.ARTICLE);
        commentInputView.setOnLikeListener(new CommentInputView.OnLikeListener() {
            @Override
            public void onLikeClick() {
                // The toggle is applied locally before the request. For example, 4 likes while not
                // liked becomes liked with 5, and unliking from 5 gives 4. The vote is then sent
                // with the new state.
                commentInputView.setLike(!commentInputView.isLike());

                int nowLikeCount = commentInputView.getLikeCount();
                nowLikeCount = commentInputView.isLike() ? nowLikeCount + 1 : nowLikeCount - 1;

                commentInputView.setLikeCount(nowLikeCount);

                ArticleHelper.vote(id, commentInputView.isLike(), mPresenter.getCommunityId());
            }
        });

        commentInputView.setOnSendListener(new CommentInputView.OnSendListener() {
            @Override
            public void onSendClick(@NonNull String content) {
                // mReplyCommentId is null unless a reply was tapped, so a plain send posts a
                // top-level comment.
                mPresenter.postComment(content, mReplyCommentId);
            }
        });
    }

    /**
     * Public page entry point that starts the screen directly, with the same extra keys as the
     * article intent.
     */
    public static void startPublicPage(Context context, String publicPageId, String rawUrl) {
        Intent intent = new Intent(context, LinkActivity.class);
        intent.putExtra("im.mixbox.magnet.type", Type.PUBLIC_PAGE);
        intent.putExtra("im.mixbox.magnet.id", publicPageId);
        intent.putExtra("im.mixbox.magnet.raw_url", rawUrl);
        context.startActivity(intent);
    }

    @Override
    public void addCommentData(List<Comment> list) {
        commentAdapter.addComment(list);
    }

    @Override
    public void deleteComment(String commentId, String topCommentId) {
        // An empty or null top id means the removed comment was itself a top comment.
        if (!TextUtils.isEmpty(topCommentId)) {
            commentAdapter.removeSubComment(topCommentId, commentId);
        } else {
            commentAdapter.removeTopComment(commentId);
        }
        // Once the last comment is removed, the list shows the empty hint.
        if (!commentAdapter.isHaveComment()) {
            dRecyclerView.promptEmpty(R.string.loadview_hint_empty, 0);
        }
    }

    @Override
    public BaseActivity getActivity() {
        return this;
    }

    @Override
    protected void initVariables() {
        super.initVariables();

        type = (Type) getIntent().getSerializableExtra("im.mixbox.magnet.type");
        // The same PageHelper goes to the presenter here and to the recycler view in
        // setupRecyclerView, so paging state is shared.
        mPageHelper = new PageHelper(15);
        id = getIntent().getStringExtra("im.mixbox.magnet.id");
        url = getIntent().getStringExtra("im.mixbox.magnet.raw_url");
        sortRepository = new SortTypeRepository();
        onActionCallback = new OnActionCallback() {
            @Override
            public void onReplyTopComment(String topCommentId, String name) {
                CommonUtils.showSoftInput(mContext, commentInputView.getEditText());
                commentInputView.setHint(String.format(getString(R.string.topic_reply_somebody), name));
                // Replying to a top comment sets mReplyTopCommentId, so insertComment adds the new
                // comment under that top comment.
                mReplyTopCommentId = topCommentId;
                // Replying to a top comment uses its id both for placement and as the parent.
                mReplyCommentId = topCommentId;
            }

            @Override
            public void onReplySubComment(String topCommentId, String subCommentId, String atName) {
                CommonUtils.showSoftInput(mContext, commentInputView.getEditText());
                commentInputView.setHint(String.format(getString(R.string.topic_reply_somebody), atName));
                // For a sub reply, the parent is the sub comment, but the new comment is still
                // placed under its top comment.
                mReplyTopCommentId = topCommentId;
                mReplyCommentId = subCommentId;
            }

            @Override
            public void onDeleteTopComment(String commentId) {
                mPresenter.deleteComment(commentId, null);
            }

            @Override
            public void onDeleteSubComment(String topCommentId, String commentId) {
                mPresenter.deleteComment(commentId, topCommentId);
            }

            @Override
            public void onSortChange(CommentApiHelper.SortType sortType) {
                // Stores the new sort, empties the list and turns off load more before reloading
                // with type 1. This keeps the fresh page from being appended to comments in the
                // old order.
                sortRepository.setSortType(sortType);
                commentAdapter.clearAllComment();
                dRecyclerView.setLoadMoreEnabled(false);
                mPresenter.loadComment(1);
            }
        };
        // Both presenters get the shared PageHelper and sort repository, and the adapter starts
        // with the current sort so the two agree.
        switch (type) {
            case ARTICLE:
                mPresenter = new ArticleLinkPresenter(id, this, mPageHelper, sortRepository);
                commentAdapter = new CommentAdapter(onActionCallback, CommentType.ARTICLE, sortRepository.getSortType());
                break;
            case PUBLIC_PAGE:
                mPresenter = new PublicPageLinkPresenter(id, this, mPageHelper, url, sortRepository);
                commentAdapter = new CommentAdapter(onActionCallback, CommentType.PUBLIC_PAGE, sortRepository.getSortType());
                break;
            default:
                throw new IllegalArgumentException("unsupported type: " + type);
        }

        articleReadHistoryRepository = new ArticleReadHistoryRepository();
        // Records the id as read each time the screen is created. The repository is released in
        // onDestroy.
        articleReadHistoryRepository.addHistory(id);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);

        // The layout is set before the setup helpers run, since they all use the bound views.
        setContentView(R.layout.activity_article);
        setupAppBar();
        setupCommonView();

        setupRecyclerView();
    }

    @Override
    public void insertComment(Comment commnet) {
        CommonUtils.hideSoftInput(mContext, commentInputView.getEditText());
        // A pending reply places the comment under its top comment, and otherwise it becomes a new
        // top comment. Both reply fields are cleared afterwards so the next send is top level.
        if (mReplyTopCommentId != null) {
            commentAdapter.addSubComment(commnet, mReplyTopCommentId);
        } else {
            commentAdapter.addComment(commnet);
        }

        // Replaces any empty hint with the end-of-list prompt now that the list has content.
        if (commentAdapter.isHaveComment()) {
            dRecyclerView.promptEnd();
        }

        mReplyCommentId = null;
        mReplyTopCommentId = null;
    }

    @Override
    protected void loadData() {
        super.loadData();
    }

    @Override
    protected boolean needSetupRealm() {
        return true;
    }

    @Override
    public void onCancel() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the header binder and the read-history repository that were created during
        // setup.
        webViewHeaderViewBinder.onDestroy();
        articleReadHistoryRepository.release();
    }

    @Override
    public void onSuccess(String orderId, String extra) {
        // Payment success callback. It passes 500 to runOnUIThread, then asks the header item at
        // position 0 to run the page's reward refresh script.
        AndroidUtilities.runOnUIThread(new Runnable() {
            @Override
            public void run() {
                commentAdapter.refreshItem(0, "javascript:reward.refreshContainer()");
            }
        }, 500);
    }

    @Override
    public void reloadWebView() {
        // Position 0 is the web view header, and "reload" is handed to it as the refresh payload.
        commentAdapter.refreshItem(0, "reload");
    }

    @Override
    public void setSendBtnEnable(boolean enable) {
        commentInputView.setSendBtnEnable(enable);
    }

    @Override
    public void setupCommentCount(int count) {
        // Runs only after the detail arrives. Only then do the menu button and input bar appear,
        // and the adapter receives the count, the author id, the community id and whether the user
        // is its owner or admin.
        appbar.showRightView(true);
        commentInputView.setVisibility(View.VISIBLE);
        commentAdapter.initData(count, mPresenter.getAuthorId(), mPresenter.getCommunityId(),
                RealmCommunityHelper.isCommunityOwnerOrAdmin(getRealm(), mPresenter.getCommunityId()));
    }

    public void setupRecyclerView() {
        mPageHelper.setDRecyclerView(dRecyclerView);
        dRecyclerView.setAdapter(commentAdapter);
        // Load more and refresh start off. Load more asks the presenter for type 2, and onRefresh
        // does nothing.
        dRecyclerView.setLoadMoreEnabled(false);
        dRecyclerView.setRefreshEnable(false);
        dRecyclerView.setOnLoadListener(new DRecyclerView.OnLoadListener() {
            @Override
            public void onLoadMore() {
                mPresenter.loadComment(2);
            }

            @Override
            public void onRefresh() {
            }
        });

        // The binder is registered for WebViewHeader items, and the header carries the url. The
        // binder's page-finish callback is what triggers getDetail.
        webViewHeaderViewBinder = new WebViewHeaderViewBinder(dRecyclerView.getLayoutManager(), mWebViewCallback);
        commentAdapter.register(WebViewHeader.class, webViewHeaderViewBinder);

        commentAdapter.setHeaderData(new WebViewHeader(url));
    }

    @Override
    public void setupVote(int likeCount, boolean isLike) {
        commentInputView.setLikeBtnEnable(true);
        commentInputView.setLikeCount(likeCount);
        commentInputView.setLike(isLike);
    }

    public void showAwardDialog(String communityId, Author author) {
        // Users cannot reward their own article and get a notice instead. Anyone else goes on to
        // the presenter's createRewardOrder.
        if (UserHelper.getUserId().equals(author.user_id)) {
            new MaterialDialog.Builder(mContext)
                    .content(R.string.lecture_cannot_reward_to_self)
                    .positiveText(R.string.get_it)
                    .show();
        } else {
            mPresenter.createRewardOrder();
        }
    }
}
