/*
 * Looks up each view of a moment frame's ViewHolder inside the frame's root view, stores it in the
 * matching holder field, and clears those fields again on unbind. The constructor resolves every
 * id through Utils.findRequiredView or findRequiredViewAsType, which throw an exception naming the
 * field when an id is missing or the view has the wrong type, so the frame layout must contain
 * every listed id. ButterKnife.bind in the ViewHolder constructor reaches this class through the
 * holder's class name. unbind can succeed only once, because it drops the stored target before
 * clearing the fields.
 */
package im.mixbox.magnet.ui.main.community.home.moments;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import im.mixbox.magnet.R;
import im.mixbox.magnet.ui.homework.HomeworkTagView;
import im.mixbox.magnet.ui.moment.MomentLikeAndCommentView;
import im.mixbox.magnet.ui.moment.RewardView;
import im.mixbox.magnet.view.ExpandTextView;

public class MomentFrameProvider$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields are filled; set to null by unbind, which is how a second unbind is
     * detected.
     */
    private MomentFrameProvider.ViewHolder target;

    /**
     * Must run on the UI thread with source being the inflated frame root. Lookups are independent
     * of each other, but the first missing id aborts the constructor and leaves the fields
     * assigned before it already set.
     */
    @UiThread
    public MomentFrameProvider$ViewHolder_ViewBinding(MomentFrameProvider.ViewHolder target, View source) {
        this.target = target;

        target.authorAvatar = Utils.findRequiredViewAsType(source, R.id.author_avatar, "field 'authorAvatar'", ImageView.class);
        target.authorName = Utils.findRequiredViewAsType(source, R.id.author_name, "field 'authorName'", TextView.class);
        // MedalsView, ChildView and RepostedMomentView resolve from this package, the same package
        // as MomentFrameProvider.
        target.medalsView = Utils.findRequiredViewAsType(source, R.id.medals_view, "field 'medalsView'", MedalsView.class);
        target.createTime = Utils.findRequiredViewAsType(source, R.id.create_time, "field 'createTime'", TextView.class);
        // The untyped findRequiredView leaves these as plain View, which matches holder fields
        // that are only shown, hidden or given click listeners.
        target.recommendMark = Utils.findRequiredView(source, R.id.recommend_mark, "field 'recommendMark'");
        target.topMark = Utils.findRequiredView(source, R.id.top_mark, "field 'topMark'");
        target.more = Utils.findRequiredView(source, R.id.more, "field 'more'");
        target.follow = Utils.findRequiredViewAsType(source, R.id.follow, "field 'follow'", TextView.class);
        target.following = Utils.findRequiredViewAsType(source, R.id.following, "field 'following'", TextView.class);
        target.communityBelong = Utils.findRequiredViewAsType(source, R.id.community_belong, "field 'communityBelong'", TextView.class);
        target.from = Utils.findRequiredViewAsType(source, R.id.from, "field 'from'", TextView.class);
        target.momentText = Utils.findRequiredViewAsType(source, R.id.moment_text, "field 'momentText'", ExpandTextView.class);
        target.contentSpace = Utils.findRequiredView(source, R.id.content_space, "field 'contentSpace'");
        // The id content is bound to contentLayout, the container into which the ViewHolder
        // constructor adds the subclass content view.
        target.contentLayout = Utils.findRequiredViewAsType(source, R.id.content, "field 'contentLayout'", FrameLayout.class);
        target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
        target.operationLayout = Utils.findRequiredViewAsType(source, R.id.operation_layout, "field 'operationLayout'", LinearLayout.class);
        target.shareLayout = Utils.findRequiredViewAsType(source, R.id.share_layout, "field 'shareLayout'", ConstraintLayout.class);
        target.correctLayout = Utils.findRequiredViewAsType(source, R.id.correct_layout, "field 'correctLayout'", ConstraintLayout.class);
        target.commentLayout = Utils.findRequiredViewAsType(source, R.id.comment_layout, "field 'commentLayout'", ConstraintLayout.class);
        target.likeLayout = Utils.findRequiredViewAsType(source, R.id.like_layout, "field 'likeLayout'", ConstraintLayout.class);
        target.comment = Utils.findRequiredViewAsType(source, R.id.comment, "field 'comment'", TextView.class);
        target.repost = Utils.findRequiredViewAsType(source, R.id.repost, "field 'repost'", TextView.class);
        target.repostLayout = Utils.findRequiredViewAsType(source, R.id.repost_layout, "field 'repostLayout'", ConstraintLayout.class);
        target.like = Utils.findRequiredViewAsType(source, R.id.like, "field 'like'", TextView.class);
        target.checkInDays = Utils.findRequiredViewAsType(source, R.id.check_in_days, "field 'checkInDays'", TextView.class);
        target.checkInFromText = Utils.findRequiredViewAsType(source, R.id.check_in_from_text, "field 'checkInFromText'", TextView.class);
        target.commentSpace = Utils.findRequiredView(source, R.id.comment_space, "field 'commentSpace'");
        target.momentLikeAndCommentView = Utils.findRequiredViewAsType(source, R.id.like_and_comment, "field 'momentLikeAndCommentView'", MomentLikeAndCommentView.class);
        target.momentDivider = Utils.findRequiredView(source, R.id.moment_divider, "field 'momentDivider'");
        target.momentPrivate = Utils.findRequiredViewAsType(source, R.id.moment_private, "field 'momentPrivate'", ImageView.class);
        // The id here is camel case (rewardView), unlike the snake case ids around it, so a layout
        // rename must keep that exact spelling.
        target.rewardView = Utils.findRequiredViewAsType(source, R.id.rewardView, "field 'rewardView'", RewardView.class);
        target.homeworkCommentGrade = Utils.findRequiredViewAsType(source, R.id.homework_comment_grade, "field 'homeworkCommentGrade'", HomeworkTagView.class);
        target.homeworkTeacherComment = Utils.findRequiredViewAsType(source, R.id.homework_teacher_comment, "field 'homeworkTeacherComment'", TextView.class);
        target.homeworkGrade = Utils.findRequiredViewAsType(source, R.id.homework_grade, "field 'homeworkGrade'", HomeworkTagView.class);
        target.locationText = Utils.findRequiredViewAsType(source, R.id.location_text, "field 'locationText'", TextView.class);
        target.homeworkBelong = Utils.findRequiredViewAsType(source, R.id.homework_belong, "field 'homeworkBelong'", TextView.class);
        target.homeworkBelongDivider = Utils.findRequiredView(source, R.id.homework_belong_divider, "field 'homeworkBelongDivider'");
        // The id hot and the field homeworkHot have different names, so renaming either one means
        // updating this line, the field's @BindView and unbind together.
        target.homeworkHot = Utils.findRequiredViewAsType(source, R.id.hot, "field 'homeworkHot'", TextView.class);
        target.questionInfoLayout = Utils.findRequiredViewAsType(source, R.id.question_info_layout, "field 'questionInfoLayout'", ViewGroup.class);
        target.questionText = Utils.findRequiredViewAsType(source, R.id.question_text, "field 'questionText'", TextView.class);
        target.questionTagRecycler = Utils.findRequiredViewAsType(source, R.id.question_tag_recycler, "field 'questionTagRecycler'", RecyclerView.class);
        target.childView = Utils.findRequiredViewAsType(source, R.id.child_view, "field 'childView'", ChildView.class);
        target.visitorClickPlaceholder = Utils.findRequiredView(source, R.id.visitor_click_placeholder, "field 'visitorClickPlaceholder'");
        // The id reposted fills repostedMomentView; the error text names the field so a failing
        // lookup points at the holder member.
        target.repostedMomentView = Utils.findRequiredViewAsType(source, R.id.reposted, "field 'repostedMomentView'", RepostedMomentView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied to a local and the field is nulled before any view is cleared, so a
        // repeated call throws instead of touching the holder again.
        MomentFrameProvider.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field drops the holder's references into the view tree; this list must
        // cover the same fields the constructor fills.
        target.authorAvatar = null;
        target.authorName = null;
        target.medalsView = null;
        target.createTime = null;
        target.recommendMark = null;
        target.topMark = null;
        target.more = null;
        target.follow = null;
        target.following = null;
        target.communityBelong = null;
        target.from = null;
        target.momentText = null;
        target.contentSpace = null;
        target.contentLayout = null;
        target.divider = null;
        target.operationLayout = null;
        target.shareLayout = null;
        target.correctLayout = null;
        target.commentLayout = null;
        target.likeLayout = null;
        target.comment = null;
        target.repost = null;
        target.repostLayout = null;
        target.like = null;
        target.checkInDays = null;
        target.checkInFromText = null;
        target.commentSpace = null;
        target.momentLikeAndCommentView = null;
        target.momentDivider = null;
        target.momentPrivate = null;
        target.rewardView = null;
        target.homeworkCommentGrade = null;
        target.homeworkTeacherComment = null;
        target.homeworkGrade = null;
        target.locationText = null;
        target.homeworkBelong = null;
        target.homeworkBelongDivider = null;
        target.homeworkHot = null;
        target.questionInfoLayout = null;
        target.questionText = null;
        target.questionTagRecycler = null;
        target.childView = null;
        target.visitorClickPlaceholder = null;
        // The last field cleared matches the last one bound, so the bind and unbind lists cover
        // the same fields in the same order.
        target.repostedMomentView = null;
    }
}
