/*
 * Pairs the presenter and view interfaces of the link screen. LinkActivity implements View and
 * calls into Presenter, and ArticleLinkPresenter answers through View. Both are package-private,
 * so only classes in this package can implement them.
 */
package im.mixbox.magnet.ui.link;

import im.mixbox.magnet.data.model.article.Author;
import im.mixbox.magnet.data.model.comment.Comment;
import im.mixbox.magnet.ui.BaseActivity;

import java.util.List;

public class LinkContract {
    interface Presenter {
        void createRewardOrder();

        void deleteComment(String deleteCommentId, String topCommentId);

        Author getAuthor();

        String getCommunityId();

        void getDetail();

        /**
         * Callers pass 0 for the first page after the detail loads, 1 after a sort change and 2
         * for load more. PageHelper turns this value into a page.
         */
        void loadComment(int type);

        String getAuthorId();

        void postComment(String content, String replyCommentId);

        void showMenu();
    }

    interface View {
        void addCommentData(List<Comment> commentList);

        void deleteComment(String deleteCommentId, String topCommentId);

        BaseActivity getActivity();

        void insertComment(Comment comment);

        void reloadWebView();

        void setSendBtnEnable(boolean hasContents);

        void setupCommentCount(int commentCount);

        void setupVote(int commentCount, boolean liked);
    }
}
