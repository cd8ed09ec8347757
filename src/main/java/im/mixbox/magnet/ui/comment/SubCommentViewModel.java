/*
 * Adapts one sub-comment for display, together with the id of the top-level comment it belongs to
 * and its community. The getters read creator and parent-comment fields straight off the
 * SubComment. Nickname colours are picked from a creator's role, and showReply decides whether the
 * item should name the comment it answers.
 */
package im.mixbox.magnet.ui.comment;

import androidx.annotation.ColorInt;

import im.mixbox.magnet.R;
import im.mixbox.magnet.common.ResourceHelper;
import im.mixbox.magnet.data.model.comment.SubComment;
import im.mixbox.magnet.util.RoleUtils;
import im.mixbox.magnet.view.textview.ReplaceLinkHelper;

public class SubCommentViewModel {
    private String communityId;
    private SubComment subComment;
    private CommentType commentType;
    /**
     * Id of the top-level comment; showReply compares the parent comment's id against it.
     */
    private String topCommentId;

    public SubCommentViewModel(SubComment subComment, String topCommentId, String communityId,
                               CommentType commentType) {
        this.subComment = subComment;
        this.communityId = communityId;
        this.commentType = commentType;
        this.topCommentId = topCommentId;
    }

    public String getCommentCreatorId() {
        return subComment.creator.id;
    }

    /**
     * Roles that RoleUtils counts as admin or VIP get the orange colour; every other role gets the
     * clickable text colour.
     */
    @ColorInt
    public int getNicknameColor(String creatorRole) {
        if (RoleUtils.isAdminOrVip(creatorRole)) {
            return ResourceHelper.getColor(R.color.dusty_orange);
        }
        return ResourceHelper.getColor(R.color.text_color_clickable_light);
    }

    @ColorInt
    public int getCommentCreatorNameColor() {
        return getNicknameColor(subComment.creator.role);
    }

    /**
     * Reads parent_comment.creator without checks, so callers should first confirm
     * isHaveParentComment; the same holds for the other parent getters.
     */
    @ColorInt
    public int getParentCommentCreatorNameColor() {
        return getNicknameColor(subComment.parent_comment.creator.role);
    }

    public String getCommentCreatorNickname() {
        return subComment.creator.nickname;
    }

    public String getParentCommentCreatorNickname() {
        return subComment.parent_comment.creator.nickname;
    }

    public String getParentCommentCreatorId() {
        return subComment.parent_comment.creator.id;
    }

    public String getCommentId() {
        return subComment.id;
    }

    public String getCommunityId() {
        return communityId;
    }

    public String getContent() {
        return subComment.text;
    }

    public CharSequence getReplaceLinkContent() {
        return ReplaceLinkHelper.replaceLinkWithSpan(subComment.text);
    }

    public boolean isHaveParentComment() {
        return subComment.parent_comment != null && subComment.parent_comment.creator != null;
    }

    /**
     * True only for a reply to another sub-comment. With topCommentId "A", a parent id "B" gives
     * true, while a parent id "A" (a direct reply to the top comment) gives false.
     */
    public boolean showReply() {
        return isHaveParentComment() && !subComment.parent_comment.id.equals(topCommentId);
    }
}
