/*
 * Wraps the moment-item layout in one object that holds typed references to its root
 * RelativeLayout and fifty-one child views, so callers use fields instead of repeated id lookups.
 * Control runs from either inflate overload, which inflates the layout and hands the root to bind,
 * or straight into bind for a view that was inflated elsewhere. bind looks up every required id in
 * a fixed order. It either builds the binding through the private constructor or throws a
 * NullPointerException naming the first id it could not find. Instances hold no other state, and
 * every reference is final and set once.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;

import im.mixbox.magnet.R;
import im.mixbox.magnet.ui.homework.HomeworkTagView;
import im.mixbox.magnet.ui.main.community.home.moments.ChildView;
import im.mixbox.magnet.ui.main.community.home.moments.MedalsView;
import im.mixbox.magnet.ui.main.community.home.moments.RepostedMomentView;
import im.mixbox.magnet.ui.moment.MomentLikeAndCommentView;
import im.mixbox.magnet.ui.moment.RewardView;
import im.mixbox.magnet.view.ExpandTextView;

/**
 * 这个文件是基于布局文件item_moment_frame.xml生成的View Binding代码
 */
public final class ItemMomentFrameBinding implements ViewBinding {
  /**
   * The layout's outermost view, kept private and exposed through getRoot. bind casts the view it
   * receives to RelativeLayout only after every child lookup succeeds, so a root of another type
   * fails at that cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is final and set once in the constructor to the child found under the root
   * for the matching id, so none is null once bind returns. Fields, constructor parameters,
   * assignments and bind's checks all follow the same name order, which keeps the four lists easy
   * to match when a view is added or removed.
   */
  @NonNull
  public final ImageView authorAvatar;

  @NonNull
  public final TextView authorName;

  @NonNull
  public final TextView checkInDays;

  @NonNull
  public final TextView checkInFromText;

  @NonNull
  public final ChildView childView;

  @NonNull
  public final TextView comment;

  @NonNull
  public final Guideline commentGuide;

  @NonNull
  public final ConstraintLayout commentLayout;

  @NonNull
  public final Space commentSpace;

  @NonNull
  public final TextView communityBelong;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final Space contentSpace;

  @NonNull
  public final Guideline correctGuide;

  @NonNull
  public final ConstraintLayout correctLayout;

  @NonNull
  public final TextView createTime;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView follow;

  @NonNull
  public final TextView following;

  @NonNull
  public final TextView from;

  @NonNull
  public final TextView homeworkBelong;

  @NonNull
  public final View homeworkBelongDivider;

  @NonNull
  public final HomeworkTagView homeworkCommentGrade;

  @NonNull
  public final HomeworkTagView homeworkGrade;

  @NonNull
  public final TextView homeworkTeacherComment;

  @NonNull
  public final TextView hot;

  @NonNull
  public final FlexboxLayout layoutAuthorName;

  @NonNull
  public final TextView like;

  @NonNull
  public final MomentLikeAndCommentView likeAndComment;

  @NonNull
  public final Guideline likeGuide;

  @NonNull
  public final ConstraintLayout likeLayout;

  @NonNull
  public final TextView locationText;

  @NonNull
  public final MedalsView medalsView;

  @NonNull
  public final View momentDivider;

  @NonNull
  public final ImageView momentPrivate;

  @NonNull
  public final ExpandTextView momentText;

  @NonNull
  public final ImageView more;

  @NonNull
  public final FrameLayout moreAndFollowLayout;

  @NonNull
  public final LinearLayout operationLayout;

  @NonNull
  public final LinearLayout questionInfoLayout;

  @NonNull
  public final RecyclerView questionTagRecycler;

  @NonNull
  public final TextView questionText;

  @NonNull
  public final TextView recommendMark;

  @NonNull
  public final TextView repost;

  @NonNull
  public final Guideline repostGuide;

  @NonNull
  public final ConstraintLayout repostLayout;

  @NonNull
  public final RepostedMomentView reposted;

  @NonNull
  public final RewardView rewardView;

  @NonNull
  public final Guideline shareGuide;

  @NonNull
  public final ConstraintLayout shareLayout;

  @NonNull
  public final TextView topMark;

  @NonNull
  public final View visitorClickPlaceholder;

  /**
   * Private, so bind is the only way to create an instance. It stores the references it is given
   * and checks nothing, relying on bind having rejected every null before the call. Adding a view
   * means updating the field list, this signature, the assignments and the call at the end of bind
   * together, in the same position.
   */
  private ItemMomentFrameBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView authorAvatar, @NonNull TextView authorName,
      @NonNull TextView checkInDays, @NonNull TextView checkInFromText,
      @NonNull ChildView childView, @NonNull TextView comment, @NonNull Guideline commentGuide,
      @NonNull ConstraintLayout commentLayout, @NonNull Space commentSpace,
      @NonNull TextView communityBelong, @NonNull FrameLayout content,
      @NonNull Space contentSpace, @NonNull Guideline correctGuide,
      @NonNull ConstraintLayout correctLayout, @NonNull TextView createTime,
      @NonNull View divider, @NonNull TextView follow, @NonNull TextView following,
      @NonNull TextView from, @NonNull TextView homeworkBelong,
      @NonNull View homeworkBelongDivider, @NonNull HomeworkTagView homeworkCommentGrade,
      @NonNull HomeworkTagView homeworkGrade, @NonNull TextView homeworkTeacherComment,
      @NonNull TextView hot, @NonNull FlexboxLayout layoutAuthorName, @NonNull TextView like,
      @NonNull MomentLikeAndCommentView likeAndComment, @NonNull Guideline likeGuide,
      @NonNull ConstraintLayout likeLayout, @NonNull TextView locationText,
      @NonNull MedalsView medalsView, @NonNull View momentDivider,
      @NonNull ImageView momentPrivate, @NonNull ExpandTextView momentText,
      @NonNull ImageView more, @NonNull FrameLayout moreAndFollowLayout,
      @NonNull LinearLayout operationLayout, @NonNull LinearLayout questionInfoLayout,
      @NonNull RecyclerView questionTagRecycler, @NonNull TextView questionText,
      @NonNull TextView recommendMark, @NonNull TextView repost,
      @NonNull Guideline repostGuide, @NonNull ConstraintLayout repostLayout,
      @NonNull RepostedMomentView reposted, @NonNull RewardView rewardView,
      @NonNull Guideline shareGuide, @NonNull ConstraintLayout shareLayout,
      @NonNull TextView topMark, @NonNull View visitorClickPlaceholder) {
    // No setter exists, so a binding points at the same view objects for its whole life; rebinding
    // a different view needs a new instance from bind.
    this.rootView = rootView;
    this.authorAvatar = authorAvatar;
    this.authorName = authorName;
    this.checkInDays = checkInDays;
    this.checkInFromText = checkInFromText;
    this.childView = childView;
    this.comment = comment;
    this.commentGuide = commentGuide;
    this.commentLayout = commentLayout;
    this.commentSpace = commentSpace;
    this.communityBelong = communityBelong;
    this.content = content;
    this.contentSpace = contentSpace;
    this.correctGuide = correctGuide;
    this.correctLayout = correctLayout;
    this.createTime = createTime;
    this.divider = divider;
    this.follow = follow;
    this.following = following;
    this.from = from;
    this.homeworkBelong = homeworkBelong;
    this.homeworkBelongDivider = homeworkBelongDivider;
    this.homeworkCommentGrade = homeworkCommentGrade;
    this.homeworkGrade = homeworkGrade;
    this.homeworkTeacherComment = homeworkTeacherComment;
    this.hot = hot;
    this.layoutAuthorName = layoutAuthorName;
    this.like = like;
    this.likeAndComment = likeAndComment;
    this.likeGuide = likeGuide;
    this.likeLayout = likeLayout;
    this.locationText = locationText;
    this.medalsView = medalsView;
    this.momentDivider = momentDivider;
    this.momentPrivate = momentPrivate;
    this.momentText = momentText;
    this.more = more;
    this.moreAndFollowLayout = moreAndFollowLayout;
    this.operationLayout = operationLayout;
    this.questionInfoLayout = questionInfoLayout;
    this.questionTagRecycler = questionTagRecycler;
    this.questionText = questionText;
    this.recommendMark = recommendMark;
    this.repost = repost;
    this.repostGuide = repostGuide;
    this.repostLayout = repostLayout;
    this.reposted = reposted;
    this.rewardView = rewardView;
    this.shareGuide = shareGuide;
    this.shareLayout = shareLayout;
    this.topMark = topMark;
    this.visitorClickPlaceholder = visitorClickPlaceholder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // This is the same object bind received, now typed as RelativeLayout, and it is the view a
    // caller places in the hierarchy.
    return rootView;
  }

  @NonNull
  public static ItemMomentFrameBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build the root's layout params from and nothing
    // is attached; the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, is passed to the inflater only so the root's layout params are built
   * for it. Attaching is done afterwards with addView, so when attachToParent is true the parent
   * must be non-null, since addView is called on it.
   */
  @NonNull
  public static ItemMomentFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater returning the layout root itself rather than the parent.
    // bind needs that because it searches under this view and casts it to RelativeLayout.
    View root = inflater.inflate(R.layout.item_moment_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child view throws only once the root has already
    // been added to the parent.
    return bind(root);
  }

  /**
   * Returns a binding only if every required child exists under rootView. The first absent id
   * stops the search and becomes an exception. Nothing is inflated here, so any view whose tree
   * carries all these ids, with matching classes, can be bound.
   */
  @NonNull
  public static ItemMomentFrameBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // The order of the steps decides which id is reported when several are missing. For example,
    // if author_avatar is found but author_name is not, id holds R.id.author_name at the break and
    // none of the later ids is ever looked up.
    missingId: {
      id = R.id.author_avatar;
      // The search covers the children of rootView and their descendants. The typed local relies
      // on the found view being of that class, so a view with the right id but a different class
      // fails with a ClassCastException rather than the missing-view error.
      ImageView authorAvatar = ViewBindings.findChildViewById(rootView, id);
      if (authorAvatar == null) {
        // Breaking rather than throwing at each step keeps one throw site for every missing view;
        // control jumps past the labelled block to the code that builds the message.
        break missingId;
      }

      id = R.id.author_name;
      TextView authorName = ViewBindings.findChildViewById(rootView, id);
      if (authorName == null) {
        break missingId;
      }

      id = R.id.check_in_days;
      TextView checkInDays = ViewBindings.findChildViewById(rootView, id);
      if (checkInDays == null) {
        break missingId;
      }

      id = R.id.check_in_from_text;
      TextView checkInFromText = ViewBindings.findChildViewById(rootView, id);
      if (checkInFromText == null) {
        break missingId;
      }

      id = R.id.child_view;
      ChildView childView = ViewBindings.findChildViewById(rootView, id);
      if (childView == null) {
        break missingId;
      }

      id = R.id.comment;
      TextView comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.comment_guide;
      Guideline commentGuide = ViewBindings.findChildViewById(rootView, id);
      if (commentGuide == null) {
        break missingId;
      }

      id = R.id.comment_layout;
      ConstraintLayout commentLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentLayout == null) {
        break missingId;
      }

      id = R.id.comment_space;
      Space commentSpace = ViewBindings.findChildViewById(rootView, id);
      if (commentSpace == null) {
        break missingId;
      }

      id = R.id.community_belong;
      TextView communityBelong = ViewBindings.findChildViewById(rootView, id);
      if (communityBelong == null) {
        break missingId;
      }

      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.content_space;
      Space contentSpace = ViewBindings.findChildViewById(rootView, id);
      if (contentSpace == null) {
        break missingId;
      }

      id = R.id.correct_guide;
      Guideline correctGuide = ViewBindings.findChildViewById(rootView, id);
      if (correctGuide == null) {
        break missingId;
      }

      id = R.id.correct_layout;
      ConstraintLayout correctLayout = ViewBindings.findChildViewById(rootView, id);
      if (correctLayout == null) {
        break missingId;
      }

      id = R.id.create_time;
      TextView createTime = ViewBindings.findChildViewById(rootView, id);
      if (createTime == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.follow;
      TextView follow = ViewBindings.findChildViewById(rootView, id);
      if (follow == null) {
        break missingId;
      }

      id = R.id.following;
      TextView following = ViewBindings.findChildViewById(rootView, id);
      if (following == null) {
        break missingId;
      }

      id = R.id.from;
      TextView from = ViewBindings.findChildViewById(rootView, id);
      if (from == null) {
        break missingId;
      }

      id = R.id.homework_belong;
      TextView homeworkBelong = ViewBindings.findChildViewById(rootView, id);
      if (homeworkBelong == null) {
        break missingId;
      }

      id = R.id.homework_belong_divider;
      View homeworkBelongDivider = ViewBindings.findChildViewById(rootView, id);
      if (homeworkBelongDivider == null) {
        break missingId;
      }

      id = R.id.homework_comment_grade;
      HomeworkTagView homeworkCommentGrade = ViewBindings.findChildViewById(rootView, id);
      if (homeworkCommentGrade == null) {
        break missingId;
      }

      id = R.id.homework_grade;
      HomeworkTagView homeworkGrade = ViewBindings.findChildViewById(rootView, id);
      if (homeworkGrade == null) {
        break missingId;
      }

      id = R.id.homework_teacher_comment;
      TextView homeworkTeacherComment = ViewBindings.findChildViewById(rootView, id);
      if (homeworkTeacherComment == null) {
        break missingId;
      }

      id = R.id.hot;
      TextView hot = ViewBindings.findChildViewById(rootView, id);
      if (hot == null) {
        break missingId;
      }

      id = R.id.layout_author_name;
      FlexboxLayout layoutAuthorName = ViewBindings.findChildViewById(rootView, id);
      if (layoutAuthorName == null) {
        break missingId;
      }

      id = R.id.like;
      TextView like = ViewBindings.findChildViewById(rootView, id);
      if (like == null) {
        break missingId;
      }

      id = R.id.like_and_comment;
      MomentLikeAndCommentView likeAndComment = ViewBindings.findChildViewById(rootView, id);
      if (likeAndComment == null) {
        break missingId;
      }

      id = R.id.like_guide;
      Guideline likeGuide = ViewBindings.findChildViewById(rootView, id);
      if (likeGuide == null) {
        break missingId;
      }

      id = R.id.like_layout;
      ConstraintLayout likeLayout = ViewBindings.findChildViewById(rootView, id);
      if (likeLayout == null) {
        break missingId;
      }

      id = R.id.location_text;
      TextView locationText = ViewBindings.findChildViewById(rootView, id);
      if (locationText == null) {
        break missingId;
      }

      id = R.id.medals_view;
      MedalsView medalsView = ViewBindings.findChildViewById(rootView, id);
      if (medalsView == null) {
        break missingId;
      }

      id = R.id.moment_divider;
      View momentDivider = ViewBindings.findChildViewById(rootView, id);
      if (momentDivider == null) {
        break missingId;
      }

      id = R.id.moment_private;
      ImageView momentPrivate = ViewBindings.findChildViewById(rootView, id);
      if (momentPrivate == null) {
        break missingId;
      }

      id = R.id.moment_text;
      ExpandTextView momentText = ViewBindings.findChildViewById(rootView, id);
      if (momentText == null) {
        break missingId;
      }

      id = R.id.more;
      ImageView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.more_and_follow_layout;
      FrameLayout moreAndFollowLayout = ViewBindings.findChildViewById(rootView, id);
      if (moreAndFollowLayout == null) {
        break missingId;
      }

      id = R.id.operation_layout;
      LinearLayout operationLayout = ViewBindings.findChildViewById(rootView, id);
      if (operationLayout == null) {
        break missingId;
      }

      id = R.id.question_info_layout;
      LinearLayout questionInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (questionInfoLayout == null) {
        break missingId;
      }

      id = R.id.question_tag_recycler;
      RecyclerView questionTagRecycler = ViewBindings.findChildViewById(rootView, id);
      if (questionTagRecycler == null) {
        break missingId;
      }

      id = R.id.question_text;
      TextView questionText = ViewBindings.findChildViewById(rootView, id);
      if (questionText == null) {
        break missingId;
      }

      id = R.id.recommend_mark;
      TextView recommendMark = ViewBindings.findChildViewById(rootView, id);
      if (recommendMark == null) {
        break missingId;
      }

      id = R.id.repost;
      TextView repost = ViewBindings.findChildViewById(rootView, id);
      if (repost == null) {
        break missingId;
      }

      id = R.id.repost_guide;
      Guideline repostGuide = ViewBindings.findChildViewById(rootView, id);
      if (repostGuide == null) {
        break missingId;
      }

      id = R.id.repost_layout;
      ConstraintLayout repostLayout = ViewBindings.findChildViewById(rootView, id);
      if (repostLayout == null) {
        break missingId;
      }

      id = R.id.reposted;
      RepostedMomentView reposted = ViewBindings.findChildViewById(rootView, id);
      if (reposted == null) {
        break missingId;
      }

      id = R.id.rewardView;
      RewardView rewardView = ViewBindings.findChildViewById(rootView, id);
      if (rewardView == null) {
        break missingId;
      }

      id = R.id.share_guide;
      Guideline shareGuide = ViewBindings.findChildViewById(rootView, id);
      if (shareGuide == null) {
        break missingId;
      }

      id = R.id.share_layout;
      ConstraintLayout shareLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.top_mark;
      TextView topMark = ViewBindings.findChildViewById(rootView, id);
      if (topMark == null) {
        break missingId;
      }

      // Checked last, so it is reported only when every earlier id is present.
      id = R.id.visitor_click_placeholder;
      View visitorClickPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (visitorClickPlaceholder == null) {
        break missingId;
      }

      // Reached only when every lookup found a view. Because the cast of rootView comes after the
      // child checks, a non-RelativeLayout root that still has every id fails with a
      // ClassCastException instead of the missing-view error.
      return new ItemMomentFrameBinding((RelativeLayout) rootView, authorAvatar, authorName,
          checkInDays, checkInFromText, childView, comment, commentGuide, commentLayout,
          commentSpace, communityBelong, content, contentSpace, correctGuide, correctLayout,
          createTime, divider, follow, following, from, homeworkBelong, homeworkBelongDivider,
          homeworkCommentGrade, homeworkGrade, homeworkTeacherComment, hot, layoutAuthorName, like,
          likeAndComment, likeGuide, likeLayout, locationText, medalsView, momentDivider,
          momentPrivate, momentText, more, moreAndFollowLayout, operationLayout,
          questionInfoLayout, questionTagRecycler, questionText, recommendMark, repost, repostGuide,
          repostLayout, reposted, rewardView, shareGuide, shareLayout, topMark,
          visitorClickPlaceholder);
    }
    // Reached only by a break out of the block above. getResourceName turns the id back into its
    // full resource name, in package:type/entry form, so the message names the missing view. If
    // these resources do not know the id, this call throws instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is signalled with a NullPointerException, not a dedicated type, so code
    // guarding against a layout mismatch has to catch that; nothing is returned in this case.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
