/*
 * Finds every comment that replies to a given comment, either directly or through a chain. Both
 * public methods first reduce their input to (id, parent id) pairs and skip items that have no
 * parent. A single pass then collects each id whose parent is the target or an id already
 * collected. The target itself is never part of the result.
 */
package im.mixbox.magnet.ui.comment;

import android.text.TextUtils;

import im.mixbox.magnet.data.model.comment.Comment;
import im.mixbox.magnet.data.model.comment.SubComment;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 一级评论和二级评论关联查询
 */
public class CommentFindHelper {

    /**
     * Works on top-level Comment objects, whose parent_comment points to the comment being replied
     * to.
     */
    public static List<String> findReferenceCommentIdList(String parentCommentId,
                                                          List<Comment> allCommentList) {
        List<CommentData> commentIdDataList = new ArrayList<>();
        for (Comment comment : allCommentList) {
            if (comment.parent_comment != null && !TextUtils.isEmpty(comment.parent_comment.id)) {
                commentIdDataList.add(new CommentData(comment.id, comment.parent_comment.id));
            }
        }
        return findReferenceIdList(parentCommentId, commentIdDataList);
    }

    /**
     * Makes one forward pass, so a reply is caught only if its parent is the target or appears
     * earlier in the list. Example: with target t, the pairs (a→t), (b→a), (c→b) give {a, b, c},
     * but the same pairs in reverse order give only {a}. The result follows HashSet order, not
     * input order.
     */
    private static List<String> findReferenceIdList(String parentCommentId,
                                                    List<CommentData> commentDataList) {
        Set<String> targetCommentIdSet = new HashSet<>();

        for (CommentData commentData : commentDataList) {
            // equals is called on the stored parent id, which the filter above has already made
            // non-null and non-empty.
            if (commentData.parentCommentId.equals(parentCommentId) || targetCommentIdSet.contains(
                    commentData.parentCommentId)) {
                targetCommentIdSet.add(commentData.commentId);
            }
        }

        return new ArrayList<>(targetCommentIdSet);
    }

    /**
     * Same search over SubComment lists; CommentAdapter.removeSubComment uses it to find the
     * replies that go with a deleted sub comment.
     */
    public static List<String> findReferenceSubCommentIdList(String parentCommentId,
                                                             List<SubComment> allSubCommentList) {
        List<CommentData> commentIdDataList = new ArrayList<>();
        for (SubComment subComment : allSubCommentList) {
            if (subComment.parent_comment != null && !TextUtils.isEmpty(subComment.parent_comment
                    .id)) {
                commentIdDataList.add(new CommentData(subComment.id, subComment.parent_comment.id));
            }
        }

        return findReferenceIdList(parentCommentId, commentIdDataList);
    }

    /**
     * Plain pair of ids used only for the search.
     */
    public static class CommentData {
        private String commentId;

        private String parentCommentId;

        public CommentData(String commentId, String parentCommentId) {
            this.commentId = commentId;
            this.parentCommentId = parentCommentId;
        }
    }
}
