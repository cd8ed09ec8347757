/*
 * Wraps a Comment together with the context needed to show it: the author id of the commented
 * item, the community id, the comment type, and whether the viewer is an admin. It turns these
 * into display values such as the coloured creator name, formatted time, like colour and icon, and
 * link-spanned text. The like state and the reply list are read from and written to the wrapped
 * Comment itself, so changes made here affect every holder of that Comment object.
 */
package im.mixbox.magnet.ui.comment;

import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.DrawableRes;

import im.mixbox.magnet.R;
import im.mixbox.magnet.common.ResourceHelper;
import im.mixbox.magnet.data.model.Medal;
import im.mixbox.magnet.data.model.comment.Comment;
import im.mixbox.magnet.data.model.comment.SubComment;
import im.mixbox.magnet.data.pref.UserHelper;
import im.mixbox.magnet.util.DateTimeUtils;
import im.mixbox.magnet.util.ListUtils;
import im.mixbox.magnet.util.RoleUtils;
import im.mixbox.magnet.view.textview.ReplaceLinkHelper;

import java.util.ArrayList;
import java.util.List;

import com.binaryfork.spanny.Spanny;

public class CommentViewModel {
    private Comment comment;
    private String commentableAuthorId;
    private String communityId;
    private CommentType commentType;
    private boolean isGroupOrCommunityAdmin;

    public CommentViewModel(Comment comment, String commentableAuthorId, String communityId,
                            boolean isGroupOrCommunityAdmin, CommentType commentType){
        this.comment = comment;
        this.commentableAuthorId = commentableAuthorId;
        this.communityId = communityId;
        this.commentType = commentType;
        this.isGroupOrCommunityAdmin = isGroupOrCommunityAdmin;
    }

    /**
     * Creates the reply list if the comment arrived without one, then appends the reply at the
     * end. Duplicates are not checked.
     */
    public void addSubComment(SubComment subComment) {
        if (comment.sub_comments == null) {
            comment.sub_comments = new ArrayList<>();
        }

        comment.sub_comments.add(subComment);
    }

    /**
     * True for admins, for the author of the commented item, or for the comment's own creator.
     */
    public boolean canDelete() {
        return isGroupOrCommunityAdmin
                || UserHelper.getUserId().equals(getCommentableAuthorId())
                || UserHelper.getUserId().equals(getCreatorId());
    }

    public Comment getComment() {
        return comment;
    }

    public String getCommentContent() {
        return comment.text;
    }

    public String getCommentId() {
        return comment.id;
    }

    /**
     * Returns only the first url. The binder calls this only after isImage() is true, because
     * get(0) fails on an empty list.
     */
    public String getCommentImage() {
        return comment.image_urls.get(0);
    }

    public CommentType getCommentType() {
        return commentType;
    }

    public String getCommentableAuthorId() {
        return commentableAuthorId;
    }

    public String getCommunityId() {
        return communityId;
    }

    public String getCreatorAvatar() {
        return comment.creator.avatar;
    }

    public String getCreatorId() {
        return comment.creator.id;
    }

    /**
     * Colours are checked in order: admin or VIP gets orange, then the commented item's author
     * gets the clickable colour, then a trier gets teal, and anyone else is left unstyled. A
     * creator who is both admin and item author gets orange, because the first match wins.
     */
    public CharSequence getCreatorName() {
        Spanny urlBuilder = new Spanny();
        if (RoleUtils.isAdminOrVip(getCreatorRole())) {
            urlBuilder.append(comment.creator.nickname, new ForegroundColorSpan(ResourceHelper.getColor(R.color.dusty_orange)));
        } else if (getCreatorId().equals(getCommentableAuthorId())) {
            urlBuilder.append(comment.creator.nickname, new ForegroundColorSpan(ResourceHelper.getColor(R.color.text_color_clickable_light)));
        } else if (RoleUtils.isTrier(getCreatorRole())){
            urlBuilder.append(comment.creator.nickname, new ForegroundColorSpan(ResourceHelper.getColor(R.color.greenish_teal)));
        } else {
            urlBuilder.append(comment.creator.nickname);
        }
        return urlBuilder;
    }

    public String getCreatorRole() {
        return comment.creator.role;
    }

    public int getLikeCount() {
        return comment.like_count;
    }

    @DrawableRes
    public int getLikeDrawable() {
        if (isLike()) {
            return R.drawable.comment_btn_liked;
        } else {
            return R.drawable.comment_btn_like;
        }
    }

    public int getLikeTextColor() {
        if (isLike()) {
            return ResourceHelper.getColor(R.color.tomato);
        } else {
            return ResourceHelper.getColor(R.color.black_alpha_40);
        }
    }

    public List<Medal> getMedals() {
        return comment.creator.medals;
    }

    public CharSequence getReplaceLinkCommentContent() {
        return ReplaceLinkHelper.replaceLinkWithSpan(comment.text);
    }

    /**
     * A count of 3 shows "3", while 0 or a negative count shows no number, leaving only the icon.
     */
    public String getShowLikeCount() {
        int count = comment.like_count;
        return count > 0 ? String.valueOf(count) : "";
    }

    public List<SubComment> getSubCommentList() {
        return comment.sub_comments;
    }

    /**
     * Divides the getTime() value by 1000 to convert milliseconds to seconds. Integer division
     * drops the remainder, for example 1500999 becomes 1500.
     */
    public String getTime() {
        return DateTimeUtils.formatChatTimestamp(comment.created_at.getTime() / 1000);
    }

    public boolean isGroupOrCommunityAdmin() {
        return isGroupOrCommunityAdmin;
    }

    /**
     * Image means a non-null, non-empty url list.
     */
    public boolean isImage() {
        return ListUtils.isNotEmpty(comment.image_urls);
    }

    public boolean isLike() {
        return comment.liked;
    }

    /**
     * Whitespace-only text still counts as text; only null or empty text does not.
     */
    public boolean isText() {
        return !TextUtils.isEmpty(comment.text);
    }

    public void setLike(boolean liked) {
        comment.liked = liked;
    }

    public void setLikeCount(int count) {
        comment.like_count = count;
    }

    /**
     * False for topic and check-in comments, and true for every other type, including a null type.
     */
    public boolean showRole() {
        return (commentType != CommentType.TOPIC && commentType != CommentType.CHECK_IN);
    }
}
