/*
 * Keeps one mutable list behind a multi-type RecyclerView adapter, laid out as header objects
 * first, then a single comment-count row, then top-level comment view models that each hold their
 * own sub comments. Headers are also kept in a separate list, so clearing comments or replacing
 * headers can rebuild the main list. Each insert, removal or change fires the matching notify call
 * at the position found before the list changes. The count model is adjusted through
 * setCommentCount, which also refreshes its row. initData should run before comments are added,
 * because each CommentViewModel takes the author id, community id and admin flag when it is built.
 */
package im.mixbox.magnet.ui.comment;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import im.mixbox.magnet.data.model.comment.Comment;
import im.mixbox.magnet.data.model.comment.SubComment;
import im.mixbox.magnet.data.net.CommentApiHelper;
import im.mixbox.magnet.util.ListUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class CommentAdapter extends MultiTypeAdapter {
    /**
     * Live list given to setItems, so the adapter shows exactly this list and every change to it
     * needs a matching notify call.
     */
    private Items dataItems = new Items();

    /**
     * Kept apart from dataItems so clearAllComment and setHeaderData can put the headers back at
     * the top.
     */
    private Items headerItems = new Items();

    /**
     * One shared instance that is itself placed in dataItems, so changing its count changes the
     * shown row once that row is notified.
     */
    private CommentCountModel commentCountModel = new CommentCountModel();

    /**
     * These four values are copied into each new CommentViewModel, so changing them later does not
     * affect rows already built.
     */
    private CommentType commentType;
    private String commentableAuthorId;
    private String communityId;
    private boolean isGroupOrCommunityAdmin;

    public CommentAdapter(OnActionCallback onActionCallback, CommentType commentType,
                          CommentApiHelper.SortType sortType) {
        this.commentType = commentType;
        // Top-level comments render through CommentViewBinder, and the count row renders through
        // CommentCountViewBinder, whose sort toggles are forwarded to onActionCallback.
        register(CommentViewModel.class, new CommentViewBinder(onActionCallback));
        register(CommentCountModel.class, new CommentCountViewBinder(sortType,
                new CommentCountViewBinder.OnSortChangeListener() {
                    @Override
                    public void onSortChange(CommentApiHelper.SortType sortType) {
                        onActionCallback.onSortChange(sortType);
                    }
                }));
        // Hands over the same list instance, so later edits to dataItems are what the adapter
        // displays.
        setItems(dataItems);
    }

    private int getCommentCount() {
        return commentCountModel.getCount();
    }

    /**
     * Updates the model even when the count row is not in the list yet, in which case it refreshes
     * nothing and the new number shows once addComment(List) inserts the row.
     */
    private void setCommentCount(int count) {
        commentCountModel.setCount(count);
        int index = findCommentCountIndex();
        if (index >= 0) {
            notifyItemChanged(index);
        }
    }

    /**
     * Copies id, text and creator; the parent gets only id and creator, which is what
     * CommentFindHelper needs to follow reply chains.
     */
    private SubComment transferToSubComment(Comment comment) {
        SubComment subComment = new SubComment();
        subComment.id = comment.id;
        subComment.text = comment.text;
        subComment.creator = comment.creator;

        if (comment.parent_comment != null) {
            SubComment parentSubComment = new SubComment();
            subComment.parent_comment = parentSubComment;

            parentSubComment.id = comment.parent_comment.id;
            parentSubComment.creator = comment.parent_comment.creator;
        }

        return subComment;
    }

    /**
     * Appends a page of comments after everything present and does not change the count, which
     * initData supplied. Example: one header and no comments gives index 1 and items [count, c1,
     * c2], so notifyItemRangeInserted(1, 3).
     */
    public void addComment(@NonNull List<Comment> commentList) {
        int index = dataItems.size();
        Items items = new Items();
        // The count row goes in only once, ahead of the first page; later pages follow straight
        // after the existing comments.
        if (findCommentCountIndex() < 0) {
            items.add(commentCountModel);
        }
        for (Comment comment : commentList) {
            items.add(new CommentViewModel(comment, commentableAuthorId, communityId,
                    isGroupOrCommunityAdmin, commentType));
        }
        dataItems.addAll(items);
        notifyItemRangeInserted(index, items.size());
    }

    /**
     * Inserts at the current header count, so headers keep their order and stay ahead of the count
     * row and the comments.
     */
    public void addHeaderData(Object headerData) {
        int index = headerItems.size();
        headerItems.add(headerData);
        dataItems.add(index, headerData);

        notifyItemInserted(index);
    }

    /**
     * An unknown top comment id is ignored; otherwise the converted sub comment is appended, the
     * row refreshed, and the count raised by one.
     */
    public void addSubComment(Comment subComment, String topCommentId) {
        int index = findCommentIndex(topCommentId);
        if (index < 0) {
            return;
        }
        SubComment tmpSubComment = transferToSubComment(subComment);

        CommentViewModel commentViewModel = (CommentViewModel) dataItems.get(index);
        commentViewModel.addSubComment(tmpSubComment);

        notifyItemChanged(index);

        setCommentCount(getCommentCount() + 1);
    }

    /**
     * Does nothing when no comment row exists; otherwise it keeps only the headers, which also
     * drops the count row until addComment(List) adds it again, while the stored count value
     * stays.
     */
    public void clearAllComment() {
        if (getFirstCommentIndex() < 0) {
            return;
        }
        dataItems.clear();
        dataItems.addAll(headerItems);
        notifyDataSetChanged();
    }

    /**
     * Linear scan that returns -1 when no count row is in the list.
     */
    public int findCommentCountIndex() {
        for (int i = 0; i < dataItems.size(); i++) {
            Object data = dataItems.get(i);
            if (data instanceof CommentCountModel) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Matches only top-level CommentViewModel rows; sub comments are not separate rows, so their
     * ids are never found here.
     */
    public int findCommentIndex(@NonNull String commentId) {
        for (int i = 0; i < dataItems.size(); i++) {
            Object data = dataItems.get(i);
            if (!(data instanceof CommentViewModel)) {
                continue;
            }
            CommentViewModel commentViewModel = (CommentViewModel) data;
            if (commentViewModel.getCommentId().equals(commentId)) {
                return i;
            }
        }

        return -1;
    }

    /**
     * Used by clearAllComment to tell whether any comment row is present.
     */
    public int getFirstCommentIndex() {
        for (int i = 0; i < dataItems.size(); i++) {
            Object data = dataItems.get(i);
            if (data instanceof CommentViewModel) {
                return i;
            }
        }
        return -1;
    }

    public Object getItem(int position) {
        return dataItems.get(position);
    }

    /**
     * Sets the count without any notify, so it suits being called before the first addComment.
     */
    public void initData(int commentCount, @NonNull String commentableAuthorId,
                         String communityId, boolean isGroupOrCommunityAdmin) {
        commentCountModel.setCount(commentCount);
        this.commentableAuthorId = commentableAuthorId;
        this.communityId = communityId;
        this.isGroupOrCommunityAdmin = isGroupOrCommunityAdmin;
    }

    /**
     * Reads the stored count, not the list, so it can be true before any comment is loaded.
     */
    public boolean isHaveComment() {
        return commentCountModel.getCount() > 0;
    }

    public void refreshItem(int position, Object payload) {
        notifyItemChanged(position, payload);
    }

    /**
     * Removes the sub comment and every sub comment that replies to it, directly or through a
     * chain. Example: s2 replies s1 and s3 replies s2, so removing s1 targets [s1, s2, s3] and
     * lowers the count by 3.
     */
    public void removeSubComment(String topCommentId, String subCommentId) {
        int index = findCommentIndex(topCommentId);
        if (index < 0) {
            return;
        }
        CommentViewModel commentViewModel = (CommentViewModel) dataItems.get(index);
        List<String> referenceSubCommentList = CommentFindHelper.findReferenceSubCommentIdList(
                subCommentId, commentViewModel.getSubCommentList());
        List<String> targetSubCommentIdList = new ArrayList<>();
        targetSubCommentIdList.add(subCommentId);
        targetSubCommentIdList.addAll(referenceSubCommentList);

        // Iterator.remove lets the list shrink during the loop without a
        // ConcurrentModificationException.
        Iterator<SubComment> subCommentIterator = commentViewModel.getSubCommentList().iterator();
        while (subCommentIterator.hasNext()) {
            SubComment subComment = subCommentIterator.next();
            if (targetSubCommentIdList.contains(subComment.id)) {
                subCommentIterator.remove();
            }
        }

        notifyItemChanged(index);

        // Subtracts the number of ids collected, not the number of entries actually removed.
        setCommentCount(getCommentCount() - targetSubCommentIdList.size());
    }

    /**
     * The count drops by the top comment plus its loaded sub comments; for example, 4 sub comments
     * lower it by 5.
     */
    public void removeTopComment(String topCommentId) {
        int index = findCommentIndex(topCommentId);
        if (index < 0) {
            return;
        }

        int removeTopSubCommentCount = 0;
        CommentViewModel commentViewModel = (CommentViewModel) dataItems.get(index);
        List<SubComment> subCommentList = commentViewModel.getSubCommentList();
        if (!ListUtils.isEmpty(subCommentList)) {
            removeTopSubCommentCount = subCommentList.size();
        }

        // The item is removed before notifyItemRemoved, so the adapter sees a list that already
        // matches the event.
        dataItems.remove(index);
        notifyItemRemoved(index);

        setCommentCount(getCommentCount() - 1 - removeTopSubCommentCount);
    }

    /**
     * Affects only CommentViewModels created after this call.
     */
    public void setCommentType(CommentType commentType) {
        this.commentType = commentType;
    }

    /**
     * Replaces all headers with this one and drops everything else, including the count row and
     * all comments, then redraws in full.
     */
    public void setHeaderData(Object headerData) {
        headerItems = new Items();
        headerItems.add(headerData);

        dataItems.clear();
        dataItems.addAll(headerItems);

        notifyDataSetChanged();
    }

    public void refreshItem(int position) {
        notifyItemChanged(position, null);
    }

    /**
     * A comment with no parent id becomes a new top-level row at the end. Otherwise it is attached
     * to the top-level row whose id equals the parent id. If no such row exists, for example when
     * the parent is itself a sub comment, the comment is dropped and the count stays the same.
     */
    public void addComment(Comment comment) {
        if (comment.parent_comment == null || TextUtils.isEmpty(comment.parent_comment.id)) {
            int index = dataItems.size();
            dataItems.add(new CommentViewModel(comment, commentableAuthorId, communityId,
                    isGroupOrCommunityAdmin, commentType));
            notifyItemInserted(index);

            setCommentCount(getCommentCount() + 1);
        } else {
            int index = findCommentIndex(comment.parent_comment.id);
            if (index < 0) {
                return;
            }
            SubComment tmpSubComment = transferToSubComment(comment);

            CommentViewModel commentViewModel = (CommentViewModel) dataItems.get(index);
            commentViewModel.addSubComment(tmpSubComment);

            notifyItemChanged(index);

            setCommentCount(getCommentCount() + 1);
        }
    }
}
