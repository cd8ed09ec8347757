/*
 * Static helpers for moment items: a validity check, the line of users who liked a moment, like
 * toggling, the more and share menus, and copy or delete menus for moments and comments. Outcomes
 * of network calls and menu actions are mostly posted on the BusProvider bus as MomentLikeEvent,
 * MomentDeleteEvent or MomentCommentDeleteEvent, while failures appear as toasts. Deleting a
 * comment runs in order: showCommentLongClickMenu, then showDeleteConfirmDialog, then
 * deleteComment, which posts the deleted id together with the ids CommentFindHelper returned for
 * it.
 */
package im.mixbox.magnet.ui.main.community.home.moments;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import im.mixbox.magnet.R;
import im.mixbox.magnet.common.BusProvider;
import im.mixbox.magnet.common.im.IMHelper;
import im.mixbox.magnet.data.db.RealmCommunityHelper;
import im.mixbox.magnet.data.event.moment.MomentCommentDeleteEvent;
import im.mixbox.magnet.data.event.moment.MomentDeleteEvent;
import im.mixbox.magnet.data.event.moment.MomentLikeEvent;
import im.mixbox.magnet.data.model.EmptyData;
import im.mixbox.magnet.data.model.comment.Comment;
import im.mixbox.magnet.data.model.moment.Author;
import im.mixbox.magnet.data.model.moment.Moment;
import im.mixbox.magnet.data.net.ApiError;
import im.mixbox.magnet.data.net.ApiHelper;
import im.mixbox.magnet.data.net.ApiV3Callback;
import im.mixbox.magnet.data.net.LikeHelper;
import im.mixbox.magnet.data.pref.UserHelper;
import im.mixbox.magnet.ui.comment.CommentFindHelper;
import im.mixbox.magnet.ui.userdetail.UserDetailActivity;
import im.mixbox.magnet.util.BetterImageSpan;
import im.mixbox.magnet.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import com.binaryfork.spanny.Spanny;

import retrofit.client.Response;

import timber.log.Timber;

public class MomentHelper {
    public static final String PRAISED_ICON_SPAN_MARK = "icon_praised";

    /**
     * Rejects only a null moment and a moment without an author, logging a warning for each; other
     * fields such as recent_likes are not checked.
     */
    public static boolean checkMomentValid(Moment moment) {
        if (moment == null) {
            Timber.w("moment is null");
            return false;
        }
        if (moment.author == null) {
            Timber.w("moment.author is null");
            return false;
        }
        return true;
    }

    /**
     * Sends one delete request for commentId with the user's token. On success it shows a toast
     * and posts a MomentCommentDeleteEvent whose list is commentId followed by all
     * referenceCommentIdList ids; deleting c1 with [c2, c3] posts [c1, c2, c3]. On failure it only
     * shows the API error message and posts no event.
     */
    private static void deleteComment(final String momentId, final String commentId, final List<String> referenceCommentIdList) {
        ApiHelper.getCommonService().deleteComment(commentId, UserHelper.getUserToken(), new ApiV3Callback<EmptyData>() {
            @Override
            public void onFailure(@NonNull ApiError error) {
                ToastUtils.shortT(error.getErrorMessage());
            }

            @Override
            public void onSuccess(EmptyData emptyData, @NonNull Response response) {
                ToastUtils.shortT(R.string.delete_success);
                List<String> deleteCommentIdList = new ArrayList<>();
                deleteCommentIdList.add(commentId);
                deleteCommentIdList.addAll(referenceCommentIdList);
                BusProvider.getInstance().post(new MomentCommentDeleteEvent(momentId, deleteCommentIdList));
            }
        });
    }

    /**
     * Builds the line: the praise icon span on a space, a space, then each recent liker's nickname
     * as a clickable span, separated by full-width commas. A suffix with the total is added when
     * like_count exceeds the names listed; likes [A, B] with like_count 5 give the icon, "A，B",
     * then the suffix formatted with 5. moment.recent_likes must not be null, since its size is
     * read directly.
     */
    public static void initPraisedUserView(final TextView textView, final Moment moment) {
        Spanny urlBuilder = new Spanny();
        Drawable drawable = ContextCompat.getDrawable(textView.getContext(),
                R.drawable.icon_praise_mark);
        // A new Drawable has empty bounds and would draw at zero size inside the span, so its
        // intrinsic size is set first.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        urlBuilder.append(" ", new BetterImageSpan(drawable, 2)).append(" ");
        for (int i = 0; i < moment.recent_likes.size(); i++) {
            final Author author = moment.recent_likes.get(i);
            urlBuilder.append(author.nickname, new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    textView.getContext().startActivity(UserDetailActivity.getStartIntent(author.user_id, moment.communityId));
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setColor(ContextCompat.getColor(textView.getContext(), R.color.text_color_clickable_light));
                }
            });
            // No comma after the last name.
            if (i < moment.recent_likes.size() - 1) {
                urlBuilder.append("，");
            }
        }
        // With like_count 2 and two names listed, no suffix is added; with 3, it is.
        if (moment.like_count > moment.recent_likes.size()) {
            urlBuilder.append(textView.getContext().getString(R.string.praised_user_list_suffix, moment.like_count));
        }
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpans.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(urlBuilder);
    }

    /**
     * Chooses by moment.liked: a liked moment is unliked, otherwise it is liked, and the current
     * count, liked flag and recent likers go to LikeHelper as LikeData. Success posts a
     * MomentLikeEvent with the LikeData LikeHelper returns; failure only shows a toast.
     */
    public static void likeOrCancelLike(final Moment moment) {
        LikeHelper.Callback callback = new LikeHelper.Callback() {
            @Override
            public void onFailure(@NonNull ApiError error) {
                ToastUtils.shortT(error.getErrorMessage());
            }

            @Override
            public void onSuccess(LikeHelper.LikeData likeData) {
                BusProvider.getInstance().post(new MomentLikeEvent(moment.id, likeData));
            }
        };
        if (moment.liked) {
            LikeHelper.cancelLikeMoment(moment.id, new LikeHelper.LikeData(moment.like_count, true, moment.recent_likes), callback);
        } else {
            LikeHelper.likeMoment(moment.id, new LikeHelper.LikeData(moment.like_count, false, moment.recent_likes),
                    callback);
        }
    }

    /**
     * Deletion is only announced with a MomentDeleteEvent, while a recommend change is applied at
     * once to the moment and the holder's recommendMark.
     */
    public static void showActionMenu(final MomentFrameProvider.ViewHolder viewHolder, final Moment moment) {
        new MomentMoreMenu(viewHolder.itemView.getContext()).showActionMenu(moment, new MomentMoreMenu.MenuCallBack() {
            @Override
            public void onDeleteMoment() {
                BusProvider.getInstance().post(new MomentDeleteEvent(moment.id));
            }

            @Override
            public void onRecommendChange(boolean isRecommend) {
                moment.recommend = isRecommend;
                viewHolder.recommendMark.setVisibility(isRecommend ? View.VISIBLE : View.GONE);
            }
        });
    }

    /**
     * Same callbacks as showActionMenu; only the MomentMoreMenu method called differs.
     */
    public static void showAllMenu(final MomentFrameProvider.ViewHolder viewHolder, final Moment moment) {
        new MomentMoreMenu(viewHolder.itemView.getContext()).showAllMenu(moment, new MomentMoreMenu.MenuCallBack() {
            @Override
            public void onDeleteMoment() {
                BusProvider.getInstance().post(new MomentDeleteEvent(moment.id));
            }

            @Override
            public void onRecommendChange(boolean isRecommend) {
                moment.recommend = isRecommend;
                viewHolder.recommendMark.setVisibility(isRecommend ? View.VISIBLE : View.GONE);
            }
        });
    }

    /**
     * Delete is offered when the current user wrote the comment, wrote the moment, or owns or
     * administers the moment's community; Copy is always the first item. Position 0 copies and
     * position 1 deletes, and index 1 exists only when Delete was added.
     */
    public static void showCommentLongClickMenu(final Context context, final Moment moment, final Comment comment) {
        boolean showMenu = false;
        if (comment.creator.id.equals(UserHelper.getUserId())) {
            showMenu = true;
        } else if (UserHelper.getUserId().equals(moment.author.user_id)) {
            showMenu = true;
        } else if (RealmCommunityHelper.isCommunityOwnerOrAdmin(moment.communityId)) {
            showMenu = true;
        }
        List<String> menuTitle = new ArrayList<>();
        menuTitle.add(context.getString(R.string.copy));
        if (showMenu) {
            menuTitle.add(context.getString(R.string.delete));
        }
        new MaterialDialog.Builder(context)
                .items(menuTitle).itemsCallback(new MaterialDialog.ListCallback() {
            @Override
            public void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text) {
                switch (position) {
                    case 0:
                        IMHelper.copyText(comment.text);
                        break;
                    case 1:
                        // The ids CommentFindHelper finds among moment.recent_comments for this
                        // comment are passed along and end up in the delete event next to the
                        // comment's own id.
                        List<String> referenceCommentId = CommentFindHelper.findReferenceCommentIdList(comment.id,
                                moment.recent_comments);
                        showDeleteConfirmDialog(context, moment.id, comment.id, referenceCommentId);
                        break;
                }
            }
        }).show();
    }

    private static void showDeleteConfirmDialog(Context context, final String momentId, final String commentId,
                                                final List<String> referenceCommentIdList) {
        // Only the positive button leads to deletion; the negative button has no callback.
        new MaterialDialog.Builder(context)
                .content(R.string.comment_delete_confirm_prompt)
                .positiveText(R.string.delete)
                .negativeText(R.string.cancel)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        deleteComment(momentId, commentId, referenceCommentIdList);
                    }
                })
                .show();
    }

    /**
     * Holds a single Copy item, so only position 0 is handled.
     */
    public static void showLongClickMenu(Context context, final String content) {
        new MaterialDialog.Builder(context)
                .items(context.getString(R.string.copy))
                .itemsCallback(new MaterialDialog.ListCallback() {
                    @Override
                    public void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text) {
                        switch (position) {
                            case 0:
                                IMHelper.copyText(content);
                                break;
                        }
                    }
                }).show();
    }

    /**
     * Passes no callback, unlike the other menus, so nothing here reacts to what the share menu
     * does.
     */
    public static void showShareMenu(MomentFrameProvider.ViewHolder viewHolder, Moment moment) {
        new MomentMoreMenu(viewHolder.itemView.getContext()).showShareMenu(moment);
    }
}
