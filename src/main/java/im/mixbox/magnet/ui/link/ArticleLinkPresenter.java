/*
 * Drives the article variant of the link screen. It fetches the article by id and keeps it as the
 * source of the community id and author. It then pushes the like and comment counts into the view
 * and pages comments through the shared PageHelper, using the sort held in SortTypeRepository.
 * Posting, deleting and reporting go through the network helpers, and each callback answers the
 * LinkContract.View with a toast or a view update. getCommunityId stays null until getDetail
 * succeeds, so reporting, deleting the article and the owner check depend on the detail having
 * arrived first.
 */
package im.mixbox.magnet.ui.link;

import android.view.View;

import androidx.annotation.NonNull;

import im.mixbox.magnet.R;
import im.mixbox.magnet.common.BusProvider;
import im.mixbox.magnet.common.PageHelper;
import im.mixbox.magnet.data.db.RealmCommunityHelper;
import im.mixbox.magnet.data.db.model.RealmCommunity;
import im.mixbox.magnet.data.event.ArticleDeleteSuccessEvent;
import im.mixbox.magnet.data.model.EmptyData;
import im.mixbox.magnet.data.model.article.Author;
import im.mixbox.magnet.data.model.article.LinkMenu;
import im.mixbox.magnet.data.model.article.NewArticle;
import im.mixbox.magnet.data.model.comment.Comment;
import im.mixbox.magnet.data.model.share.ActionCompliantMenu;
import im.mixbox.magnet.data.model.share.ActionDeleteMenu;
import im.mixbox.magnet.data.model.share.ActionEditMenu;
import im.mixbox.magnet.data.net.ApiError;
import im.mixbox.magnet.data.net.ApiHelper;
import im.mixbox.magnet.data.net.ApiV3Callback;
import im.mixbox.magnet.data.net.CommentApiHelper;
import im.mixbox.magnet.data.net.api.API;
import im.mixbox.magnet.data.net.api.APICallback;
import im.mixbox.magnet.data.net.api.APIError;
import im.mixbox.magnet.data.pref.UserHelper;
import im.mixbox.magnet.ui.article.WebOperationPromptActivity;
import im.mixbox.magnet.ui.comment.SortTypeRepository;
import im.mixbox.magnet.util.ToastUtils;
import im.mixbox.magnet.view.MoreMenuDialog;

import java.util.List;

import retrofit.client.Response;

import retrofit2.Call;

import androidx.annotation.Nullable;

public class ArticleLinkPresenter extends LinkPresenter implements LinkContract.Presenter {
    /**
     * Given at construction and used to fetch the article and its comments, to post comments and
     * for the menu's report and delete actions.
     */
    private String articleId;
    /**
     * Null until getDetail succeeds. getCommunityId returns null while it is null, and postComment
     * only bumps the count once it is set.
     */
    private NewArticle mNewArticle;
    /**
     * The activity holds the same PageHelper and also hands it the recycler view, so both sides
     * share one paging state.
     */
    private PageHelper mPageHelper;
    private SortTypeRepository sortRepository;

    public ArticleLinkPresenter(String articleId, LinkContract.View view, PageHelper pageHelper,
            SortTypeRepository sortTypeRepository) {
        super(view);
        this.articleId = articleId;
        this.mPageHelper = pageHelper;
        this.sortRepository = sortTypeRepository;
    }

    /**
     * Reports the article in the community given by getCommunityId. Success shows a toast, and
     * failure is shown through ApiHelper.displayApiError.
     */
    protected void abuseArticle(String id) {
        ApiHelper.getArticleService().abuseReport(getCommunityId(), id, new ApiV3Callback<Void>() {
            @Override
            public void onSuccess(Void aVoid, @NonNull Response response) {
                ToastUtils.shortT(R.string.abuse_success);
            }

            @Override
            public void onFailure(ApiError error) {
                ApiHelper.displayApiError(error);
            }
        });
    }

    /**
     * True only when the local Realm holds the article's community and the current user is its
     * owner or an admin. A missing record gives false. It reads through the activity's Realm, so
     * it runs while the activity is alive.
     */
    protected boolean canDelete() {
        RealmCommunity realmCommunity = RealmCommunityHelper.findById(mView.getActivity().getRealm(),
                getCommunityId());
        return realmCommunity != null && realmCommunity.isOwnerOrAdmin();
    }

    @Override
    public void createRewardOrder() {

    }

    /**
     * On success it shows the delete toast and posts an ArticleDeleteSuccessEvent with the id on
     * the bus for other listeners, then closes the activity. On failure it only shows the server's
     * message.
     */
    protected void deleteArticle(final String id) {
        API.INSTANCE
                .getCommunityService()
                .deleteArticle(getCommunityId(), id)
                .enqueue(new APICallback<EmptyData>() {
                    @Override
                    public void success(@NonNull Call<EmptyData> call, @Nullable EmptyData data,
                            @NonNull retrofit2.Response<EmptyData> response) {
                        ToastUtils.shortT(R.string.delete_success);
                        BusProvider.getInstance().post(new ArticleDeleteSuccessEvent(id));
                        mView.getActivity().finish();
                    }

                    @Override
                    public void failure(@NonNull Call<EmptyData> call, @NonNull APIError error) {
                        ToastUtils.shortT(error.getErrorMessage());
                    }
                });
    }

    @Override
    public void deleteComment(final String commentId, final String topCommentId) {
        // Deletes with the current user's token. On success the view removes the comment, and
        // topCommentId tells it whether the comment was a sub comment (non-empty) or a top
        // comment.
        ApiHelper.getCommonService().deleteComment(commentId, UserHelper.getUserToken(),
                new ApiV3Callback<EmptyData>() {
                    @Override
                    public void onFailure(@NonNull ApiError error) {
                        mView.getActivity().dismissProgressDialog();
                    }

                    @Override
                    public void onSuccess(EmptyData emptyData, @NonNull Response response) {
                        ToastUtils.shortT(R.string.delete_success);
                        mView.deleteComment(commentId, topCommentId);
                    }
                });
    }

    @Override
    public Author getAuthor() {
        return mNewArticle.author;
    }

    @Override
    public String getCommunityId() {
        // Null before the article loads, which is why the activity's reward callback checks it for
        // empty before use.
        return mNewArticle == null ? null : mNewArticle.group_id;
    }

    @Override
    public void getDetail() {
        ApiHelper.getArticleService().getArticle(articleId, new ApiV3Callback<NewArticle>() {

            @Override
            public void onSuccess(NewArticle article, @NonNull Response response) {
                // Stored before the view calls, because setupCommentCount reads getCommunityId
                // back from this presenter and needs the loaded article.
                mNewArticle = article;

                mView.setupVote(article.like_count, article.liked);
                mView.setupCommentCount(article.comments_count);

                // The first comment page is requested only after the detail arrives, with type 0.
                // The activity passes 1 after a sort change and 2 for load more.
                loadComment(0);
            }

            @Override
            public void onFailure(@NonNull ApiError error) {
            }
        });
    }

    @Override
    public void loadComment(final int type) {
        // Page number and page size come from PageHelper and the sort string from the repository.
        // Setting the sort before calling this therefore changes the order fetched.
        CommentApiHelper.getArticleCommentList(articleId, sortRepository.getStringSortType(),
                mPageHelper.getPerPage(), mPageHelper.getPage(type), new ApiV3Callback<List<Comment>>() {

                    @Override
                    public void onSuccess(final List<Comment> commentList, @NonNull Response response) {

                        // PageHelper decides from type whether the list is a fresh set or more
                        // data. Both branches append to the adapter, so a fresh set relies on the
                        // adapter having been cleared first, as the activity's onSortChange does.
                        mPageHelper.updateList(commentList, type, new PageHelper.OnResponseListener() {
                            @Override
                            public void onAddData() {
                                mView.addCommentData(commentList);
                            }

                            @Override
                            public void onSetData() {
                                mView.addCommentData(commentList);
                            }
                        });
                    }

                    @Override
                    public void onFailure(@NonNull ApiError error) {
                    }
                });
    }

    @Override
    public void postComment(String content, String parentCommentId) {
        // Send is disabled and a progress dialog shown until either callback restores them, so a
        // second tap cannot post the same text while one request is pending.
        mView.setSendBtnEnable(false);
        mView.getActivity().showProgressDialog(R.string.sending, false);
        CommentApiHelper.sendArticleComment(articleId, content, parentCommentId,
                new ApiV3Callback<Comment>() {

                    @Override
                    public void onSuccess(Comment comment, @NonNull Response response) {
                        mView.getActivity().dismissProgressDialog();
                        mView.setSendBtnEnable(true);

                        ToastUtils.shortT(R.string.send_success);
                        // Keeps the local count in step with the server. The guard covers a post
                        // that finishes while the detail is still null.
                        if (mNewArticle != null) {
                            mNewArticle.comments_count++;
                        }
                        mView.insertComment(comment);
                    }

                    @Override
                    public void onFailure(@NonNull ApiError error) {
                        mView.getActivity().dismissProgressDialog();
                        mView.setSendBtnEnable(true);

                        ToastUtils.shortT(error.getErrorMessage());
                    }
                });
    }

    @Override
    public void showMenu() {
        LinkMenu linkMenu = new LinkMenu(mNewArticle);
        MoreMenuDialog.Builder dialog = getMenuDialogBuilder(linkMenu);
        // The author gets edit and delete. Anyone else gets report, plus delete when canDelete
        // finds them owner or admin of the community. Both delete items call the same
        // deleteArticle.
        if (UserHelper.getUserId().equals(linkMenu.author.user_id)) {
            dialog
                    .addActionItem(new ActionEditMenu(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            WebOperationPromptActivity.startByEditArticle(mView.getActivity());
                        }
                    }))
                    .addActionItem(new ActionDeleteMenu(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            deleteArticle(articleId);
                        }
                    }));
        } else {
            dialog.addActionItem(new ActionCompliantMenu(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    abuseArticle(articleId);
                }
            }));
            if (canDelete()) {
                dialog.addActionItem(new ActionDeleteMenu(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        deleteArticle(articleId);
                    }
                }));
            }
        }
        dialog.show();
    }
}
