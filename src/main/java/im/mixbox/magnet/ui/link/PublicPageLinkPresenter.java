/*
 * Presenter for a public page. It fetches the page by id, then loads its comments page by page,
 * posts and deletes comments, and opens the shared link menu. getDetail stores the page, pushes
 * its comment count to the view and requests the first comment page. getAuthor and showMenu read
 * that stored page, so they depend on getDetail having succeeded. Paging state lives in the
 * injected PageHelper and the sort order in SortTypeRepository, and both are read on every comment
 * load. All results reach the UI through LinkContract.View calls made inside the network
 * callbacks.
 */
package im.mixbox.magnet.ui.link;

import androidx.annotation.NonNull;

import im.mixbox.magnet.R;
import im.mixbox.magnet.common.PageHelper;
import im.mixbox.magnet.data.model.EmptyData;
import im.mixbox.magnet.data.model.article.Author;
import im.mixbox.magnet.data.model.article.LinkMenu;
import im.mixbox.magnet.data.model.article.PublicPage;
import im.mixbox.magnet.data.model.comment.Comment;
import im.mixbox.magnet.data.net.ApiError;
import im.mixbox.magnet.data.net.ApiHelper;
import im.mixbox.magnet.data.net.ApiV3Callback;
import im.mixbox.magnet.data.net.CommentApiHelper;
import im.mixbox.magnet.data.pref.UserHelper;
import im.mixbox.magnet.ui.comment.SortTypeRepository;
import im.mixbox.magnet.util.ToastUtils;

import java.util.List;

import retrofit.client.Response;

public class PublicPageLinkPresenter extends LinkPresenter implements LinkContract.Presenter {

    /**
     * Page id sent with the detail, comment-list and comment-post requests.
     */
    private String publicPageId;
    /**
     * Page returned by getDetail; it is null until that request succeeds.
     */
    private PublicPage mPublicPage;
    /**
     * Supplies the per-page size and page number for comment loads, and receives each result
     * through updateList.
     */
    private PageHelper mPageHelper;
    /**
     * Url passed to LinkMenu, together with the loaded page, when the share menu is built.
     */
    private String publicPageUrl;
    private SortTypeRepository sortRepository;

    public PublicPageLinkPresenter(String publicPageId, LinkContract.View linkView, PageHelper pageHelper, String publicPageUrl, SortTypeRepository sortRepository) {
        super(linkView);
        this.publicPageId = publicPageId;
        mPageHelper = pageHelper;
        this.publicPageUrl = publicPageUrl;
        this.sortRepository = sortRepository;
    }

    @Override
    public void createRewardOrder() {

    }

    @Override
    public void deleteComment(final String deleteCommentId, final String topCommentId) {
        // The server delete comes first. The view removes the comment only on success, so a failed
        // delete leaves the list unchanged and shows the error text. Both ids go back to the view
        // unchanged.
        ApiHelper.getCommonService().deleteComment(deleteCommentId, UserHelper.getUserToken(), new ApiV3Callback<EmptyData>() {
            @Override
            public void onFailure(@NonNull ApiError error) {
                ToastUtils.shortT(error.getErrorMessage());
            }

            @Override
            public void onSuccess(EmptyData data, @NonNull Response response) {
                mView.deleteComment(deleteCommentId, topCommentId);
                ToastUtils.shortT(R.string.delete_success);
            }
        });
    }

    @Override
    public Author getAuthor() {
        return mPublicPage.author;
    }

    @Override
    public String getCommunityId() {
        // Returns null before the page has loaded; the menu's community checks receive that null
        // as it is.
        return mPublicPage == null ? null : mPublicPage.group_id;
    }

    @Override
    public void getDetail() {
        ApiHelper.getArticleService().getPublicPage(publicPageId, new ApiV3Callback<PublicPage>() {
            @Override
            public void onFailure(@NonNull ApiError error) {

            }

            @Override
            public void onSuccess(PublicPage data, @NonNull Response response) {
                // The page is stored before comments load, so later calls can read it.
                mPublicPage = data;
                mView.setupCommentCount(data.comments_count);
                // The first comment page is requested with start 0.
                loadComment(0);
            }
        });
    }

    @Override
    public void loadComment(final int pageStart) {
        // Requests comments with the current sort type, PageHelper's page size and the page number
        // it maps from pageStart. pageStart is captured so the response can be merged against it.
        CommentApiHelper.getPublicPageCommentList(publicPageId, sortRepository.getStringSortType(), mPageHelper.getPerPage(), mPageHelper.getPage(pageStart), new ApiV3Callback<List<Comment>>() {
            @Override
            public void onFailure(@NonNull ApiError error) {
                ToastUtils.shortT(error.getErrorMessage());
            }

            @Override
            public void onSuccess(final List<Comment> data, @NonNull Response response) {
                // updateList takes the list and pageStart and calls back one of the two listener
                // methods. Both of them hand the received list to addCommentData.
                mPageHelper.updateList(data, pageStart, new PageHelper.OnResponseListener() {
                    @Override
                    public void onAddData() {
                        mView.addCommentData(data);
                    }

                    @Override
                    public void onSetData() {
                        mView.addCommentData(data);
                    }
                });
            }
        });
    }

    @Override
    public void postComment(String content, String topCommentId) {
        // The send button is disabled and a progress dialog shown before the request. Both
        // callbacks undo this, so the button comes back whether the post fails or succeeds.
        mView.setSendBtnEnable(false);
        mView.getActivity().showProgressDialog(R.string.sending, false);
        CommentApiHelper.sendPublicPageComment(publicPageId, content, topCommentId, new ApiV3Callback<Comment>() {
            @Override
            public void onFailure(@NonNull ApiError error) {
                mView.setSendBtnEnable(true);
                mView.getActivity().dismissProgressDialog();
                ToastUtils.shortT(error.getErrorMessage());
            }

            @Override
            public void onSuccess(Comment data, @NonNull Response response) {
                mView.setSendBtnEnable(true);
                mView.getActivity().dismissProgressDialog();
                ToastUtils.shortT(R.string.send_success);
                // The count is kept only in mPublicPage and is skipped if the page has not loaded.
                // The view gets the new comment through insertComment.
                if (mPublicPage != null) {
                    mPublicPage.comments_count = mPublicPage.comments_count + 1;
                }
                mView.insertComment(data);
            }
        });
    }

    @Override
    public void showMenu() {
        // Builds a LinkMenu from the loaded page and the page url, then shows the dialog at once.
        getMenuDialogBuilder(new LinkMenu(mPublicPage, publicPageUrl))
                .show();
    }
}
