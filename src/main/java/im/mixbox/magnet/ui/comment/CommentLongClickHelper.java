/*
 * Builds the long-press dialogs for top-level and sub comments. Each menu lists reply first, then
 * delete or report depending on canDelete, then copy. The chosen position is mapped to a call on
 * OnActionCallback. Delete opens a confirmation dialog, and only its positive button reaches the
 * callback. Report calls nothing and only shows a success toast.
 */
package im.mixbox.magnet.ui.comment;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import im.mixbox.magnet.R;
import im.mixbox.magnet.util.ClipboardUtils;
import im.mixbox.magnet.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class CommentLongClickHelper {

    /**
     * 删除二级评论确认框
     */
    private static void showSubCommentDeleteConfirm(Context context, String topCommentId,
                                                    String subCommentId,
                                                    OnActionCallback onActionCallback) {
        // Only the positive button has a handler, so cancel just closes the dialog without
        // reaching the callback.
        new MaterialDialog.Builder(context)
                .content(R.string.comment_delete_confirm_prompt)
                .positiveText(R.string.delete)
                .negativeText(R.string.cancel)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction
                            which) {
                        onActionCallback.onDeleteSubComment(topCommentId, subCommentId);
                    }
                })
                .show();
    }

    /**
     * 显示二级评论操作菜单（举报、复制、删除）
     */
    public static void showSubCommentMenu(Context context,
                                          CommentViewModel topCommentViewModel,
                                          SubCommentViewModel subCommentViewModel,
                                          boolean canDelete,
                                          OnActionCallback onActionCallback) {
        // Sub comments always get three entries, matching cases 0 to 2 below, so copy is always
        // offered here.
        List<String> items = new ArrayList<>();
        items.add(context.getString(R.string.reply));
        items.add(context.getString(canDelete ? R.string.delete : R.string.abuse_report));
        items.add(context.getString(R.string.copy));

        new MaterialDialog.Builder(context)
                .items(items)
                .itemsCallback(new MaterialDialog.ListCallback() {
                    @Override
                    public void onSelection(MaterialDialog dialog,
                                            View itemView,
                                            int position,
                                            CharSequence text) {
                        switch (position) {
                            case 0:
                                // Passes the top comment id, the sub comment id and the sub
                                // comment author's nickname.
                                onActionCallback.onReplySubComment(topCommentViewModel
                                                .getCommentId(),
                                        subCommentViewModel.getCommentId(),
                                        subCommentViewModel.getCommentCreatorNickname());
                                break;
                            case 1:
                                // The same canDelete that chose the label for position 1 picks the
                                // action, so the label and the action always agree.
                                if (canDelete) {
                                    CommentLongClickHelper.showSubCommentDeleteConfirm(context,
                                            topCommentViewModel.getCommentId(),
                                            subCommentViewModel.getCommentId(), onActionCallback);
                                } else {
                                    // No report request is made; only the success toast is shown.
                                    ToastUtils.shortT(R.string.abuse_report_success);
                                }
                                break;
                            case 2:
                                // Copies the sub comment's content to the clipboard, then confirms
                                // with a toast.
                                ClipboardUtils.setText(subCommentViewModel.getContent());
                                ToastUtils.shortT(R.string.copy_success);
                                break;
                            default:
                                break;
                        }
                    }
                })
                .show();
    }

    /**
     * 一级评论删除确认框
     */
    public static void showTopCommentDeleteDialog(Context context,
                                                  CommentViewModel commentViewModel,
                                                  OnActionCallback onActionCallback) {
        // Confirms before deleting a top-level comment; only the positive button calls
        // onDeleteTopComment with its id.
        new MaterialDialog.Builder(context)
                .content(R.string.comment_delete_confirm_prompt)
                .positiveText(R.string.delete)
                .negativeText(R.string.cancel)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction
                            which) {
                        onActionCallback.onDeleteTopComment(commentViewModel.getCommentId());
                    }
                })
                .show();
    }

    /**
     * 显示一级评论操作菜单（举报、复制、删除）
     *
     * @param canDelete        删除权限：如果有此权限，则显示删除按钮；否则显示举报按钮
     */
    public static void showTopCommentMenu(Context context,
                                          CommentViewModel commentViewModel,
                                          boolean canDelete,
                                          OnActionCallback onActionCallback) {
        // Entries are reply, then delete or report, then copy for text comments only.
        List<String> items = new ArrayList<>();
        items.add(context.getString(R.string.reply));
        items.add(context.getString(canDelete ? R.string.delete : R.string.abuse_report));

        // For non-text comments the list has just two entries, so case 2 cannot be reached for
        // them.
        if (commentViewModel.isText()) {
            items.add(context.getString(R.string.copy));
        }

        new MaterialDialog.Builder(context)
                .items(items)
                .itemsCallback(new MaterialDialog.ListCallback() {
                    @Override
                    public void onSelection(MaterialDialog dialog,
                                            View itemView,
                                            int position,
                                            CharSequence text) {
                        switch (position) {
                            case 0:
                                // getCreatorName returns a CharSequence, which is converted to a
                                // plain String for the callback.
                                onActionCallback.onReplyTopComment(commentViewModel.getCommentId
                                        (), commentViewModel.getCreatorName().toString());
                                break;
                            case 1:
                                if (canDelete) {
                                    CommentLongClickHelper.showTopCommentDeleteDialog(context,
                                            commentViewModel, onActionCallback);
                                } else {
                                    ToastUtils.shortT(R.string.abuse_report_success);
                                }
                                break;
                            case 2:
                                // Copies the comment content; it is only reachable for text
                                // comments because of the check above.
                                ClipboardUtils.setText(commentViewModel.getCommentContent());
                                ToastUtils.shortT(R.string.copy_success);
                                break;
                            default:
                                break;
                        }
                    }
                })
                .show();
    }
}
