/*
 * Wraps the activity_lecture_detail layout as one object whose public final fields point straight
 * at its views, so callers use typed fields instead of repeated lookups. Control runs from
 * inflate(inflater) to inflate(inflater, parent, attachToParent) to bind(root) to the private
 * constructor, and bind can also be called directly on a view tree inflated elsewhere. bind
 * resolves every required id once, and the constructor runs only after all thirty lookups succeed,
 * so no field is ever null. Every field is final, so the references stay fixed for the life of the
 * instance.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.mixbox.magnet.R;
import im.mixbox.magnet.ui.lecture.CommunityIntroduceCardView;
import im.mixbox.magnet.view.AppBar;
import im.mixbox.magnet.view.AspectRatioImageView;
import im.mixbox.magnet.view.LinkTextView;
import im.mixbox.magnet.view.LoadView;

/**
 * Implements ViewBinding so code written for any binding can reach the root through getRoot(); the
 * class is final and its only constructor is private, so bind is the one way to obtain an
 * instance.
 */
public final class ActivityLectureDetailBinding implements ViewBinding {
  /**
   * Kept private and handed out by getRoot() as a RelativeLayout; bind casts the view it receives
   * to this type once every lookup has succeeded, so a root of another class fails with
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBar appbar;

  @NonNull
  public final View appbarShowAnchor;

  @NonNull
  public final LinearLayout belong;

  @NonNull
  public final LinearLayout buyLayout;

  @NonNull
  public final ConstraintLayout communityInfoLayout;

  @NonNull
  public final CommunityIntroduceCardView communityIntroduceCardView;

  @NonNull
  public final TextView duration;

  @NonNull
  public final LinearLayout giftPurchaseLayout;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final ImageView headerBackground;

  @NonNull
  public final AspectRatioImageView introductionImage;

  @NonNull
  public final TextView joinCommunity;

  @NonNull
  public final TextView learnMore;

  @NonNull
  public final ImageView lectureBack;

  @NonNull
  public final ImageView lectureCover;

  @NonNull
  public final LinkTextView lectureIntro;

  @NonNull
  public final ImageView lectureShare;

  @NonNull
  public final TextView lectureTimeInfo;

  @NonNull
  public final TextView lectureTitle;

  @NonNull
  public final LoadView load;

  @NonNull
  public final TextView memberBuyPrompt;

  @NonNull
  public final TextView memberCount;

  @NonNull
  public final RelativeLayout memberLayout;

  /**
   * bind only locates this RecyclerView; nothing in this class sets an adapter or layout manager
   * on it.
   */
  @NonNull
  public final RecyclerView memberPreview;

  @NonNull
  public final ConstraintLayout operationLayout;

  @NonNull
  public final TextView price;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView speaker;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final Button study;

  private ActivityLectureDetailBinding(@NonNull RelativeLayout rootView, @NonNull AppBar appbar,
      @NonNull View appbarShowAnchor, @NonNull LinearLayout belong, @NonNull LinearLayout buyLayout,
      @NonNull ConstraintLayout communityInfoLayout,
      @NonNull CommunityIntroduceCardView communityIntroduceCardView, @NonNull TextView duration,
      @NonNull LinearLayout giftPurchaseLayout, @NonNull ConstraintLayout header,
      @NonNull ImageView headerBackground, @NonNull AspectRatioImageView introductionImage,
      @NonNull TextView joinCommunity, @NonNull TextView learnMore, @NonNull ImageView lectureBack,
      @NonNull ImageView lectureCover, @NonNull LinkTextView lectureIntro,
      @NonNull ImageView lectureShare, @NonNull TextView lectureTimeInfo,
      @NonNull TextView lectureTitle, @NonNull LoadView load, @NonNull TextView memberBuyPrompt,
      @NonNull TextView memberCount, @NonNull RelativeLayout memberLayout,
      @NonNull RecyclerView memberPreview, @NonNull ConstraintLayout operationLayout,
      @NonNull TextView price, @NonNull NestedScrollView scrollView, @NonNull TextView speaker,
      @NonNull TextView startTime, @NonNull Button study) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.appbarShowAnchor = appbarShowAnchor;
    this.belong = belong;
    this.buyLayout = buyLayout;
    this.communityInfoLayout = communityInfoLayout;
    this.communityIntroduceCardView = communityIntroduceCardView;
    this.duration = duration;
    this.giftPurchaseLayout = giftPurchaseLayout;
    this.header = header;
    this.headerBackground = headerBackground;
    this.introductionImage = introductionImage;
    this.joinCommunity = joinCommunity;
    this.learnMore = learnMore;
    this.lectureBack = lectureBack;
    this.lectureCover = lectureCover;
    this.lectureIntro = lectureIntro;
    this.lectureShare = lectureShare;
    this.lectureTimeInfo = lectureTimeInfo;
    this.lectureTitle = lectureTitle;
    this.load = load;
    this.memberBuyPrompt = memberBuyPrompt;
    this.memberCount = memberCount;
    this.memberLayout = memberLayout;
    this.memberPreview = memberPreview;
    this.operationLayout = operationLayout;
    this.price = price;
    this.scrollView = scrollView;
    this.speaker = speaker;
    this.startTime = startTime;
    this.study = study;
  }

  /**
   * Returns the same view that was passed to bind, typed as RelativeLayout rather than plain View.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root is neither attached nor given layout params
   * by a parent.
   */
  @NonNull
  public static ActivityLectureDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLectureDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and attaches by hand below; passing parent here
    // still lets it supply the root's layout params.
    View root = inflater.inflate(R.layout.activity_lecture_detail, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required id under rootView in a fixed order and stops at the first one that is
   * absent. The labelled block missingId lets every failed check jump to the single error path
   * after the block, and the return inside the block is reached only when all lookups succeed.
   */
  @NonNull
  public static ActivityLectureDetailBinding bind(@NonNull View rootView) {
    // Assigned just before each lookup, so after a break it still holds the id of the view that
    // was not found.
    int id;
    missingId: {
      // Check order decides which id is reported: if appbar and study were both absent, only
      // appbar is named, because the first break skips every later check.
      id = R.id.appbar;
      // findChildViewById searches under rootView and returns null when no view has this id; the
      // result type is inferred from the variable, so a view of a different class at this id
      // throws ClassCastException instead of returning null.
      AppBar appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.appbar_show_anchor;
      View appbarShowAnchor = ViewBindings.findChildViewById(rootView, id);
      if (appbarShowAnchor == null) {
        break missingId;
      }

      id = R.id.belong;
      LinearLayout belong = ViewBindings.findChildViewById(rootView, id);
      if (belong == null) {
        break missingId;
      }

      id = R.id.buy_layout;
      LinearLayout buyLayout = ViewBindings.findChildViewById(rootView, id);
      if (buyLayout == null) {
        break missingId;
      }

      id = R.id.communityInfoLayout;
      ConstraintLayout communityInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (communityInfoLayout == null) {
        break missingId;
      }

      id = R.id.community_introduce_card_view;
      CommunityIntroduceCardView communityIntroduceCardView = ViewBindings.findChildViewById(rootView, id);
      if (communityIntroduceCardView == null) {
        break missingId;
      }

      id = R.id.duration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.gift_purchase_layout;
      LinearLayout giftPurchaseLayout = ViewBindings.findChildViewById(rootView, id);
      if (giftPurchaseLayout == null) {
        break missingId;
      }

      id = R.id.header;
      ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.header_background;
      ImageView headerBackground = ViewBindings.findChildViewById(rootView, id);
      if (headerBackground == null) {
        break missingId;
      }

      id = R.id.introduction_image;
      AspectRatioImageView introductionImage = ViewBindings.findChildViewById(rootView, id);
      if (introductionImage == null) {
        break missingId;
      }

      id = R.id.joinCommunity;
      TextView joinCommunity = ViewBindings.findChildViewById(rootView, id);
      if (joinCommunity == null) {
        break missingId;
      }

      id = R.id.learnMore;
      TextView learnMore = ViewBindings.findChildViewById(rootView, id);
      if (learnMore == null) {
        break missingId;
      }

      id = R.id.lecture_back;
      ImageView lectureBack = ViewBindings.findChildViewById(rootView, id);
      if (lectureBack == null) {
        break missingId;
      }

      id = R.id.lecture_cover;
      ImageView lectureCover = ViewBindings.findChildViewById(rootView, id);
      if (lectureCover == null) {
        break missingId;
      }

      id = R.id.lecture_intro;
      LinkTextView lectureIntro = ViewBindings.findChildViewById(rootView, id);
      if (lectureIntro == null) {
        break missingId;
      }

      id = R.id.lecture_share;
      ImageView lectureShare = ViewBindings.findChildViewById(rootView, id);
      if (lectureShare == null) {
        break missingId;
      }

      id = R.id.lecture_time_info;
      TextView lectureTimeInfo = ViewBindings.findChildViewById(rootView, id);
      if (lectureTimeInfo == null) {
        break missingId;
      }

      id = R.id.lecture_title;
      TextView lectureTitle = ViewBindings.findChildViewById(rootView, id);
      if (lectureTitle == null) {
        break missingId;
      }

      id = R.id.load;
      LoadView load = ViewBindings.findChildViewById(rootView, id);
      if (load == null) {
        break missingId;
      }

      id = R.id.member_buy_prompt;
      TextView memberBuyPrompt = ViewBindings.findChildViewById(rootView, id);
      if (memberBuyPrompt == null) {
        break missingId;
      }

      id = R.id.member_count;
      TextView memberCount = ViewBindings.findChildViewById(rootView, id);
      if (memberCount == null) {
        break missingId;
      }

      id = R.id.member_layout;
      RelativeLayout memberLayout = ViewBindings.findChildViewById(rootView, id);
      if (memberLayout == null) {
        break missingId;
      }

      id = R.id.member_preview;
      RecyclerView memberPreview = ViewBindings.findChildViewById(rootView, id);
      if (memberPreview == null) {
        break missingId;
      }

      id = R.id.operation_layout;
      ConstraintLayout operationLayout = ViewBindings.findChildViewById(rootView, id);
      if (operationLayout == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.speaker;
      TextView speaker = ViewBindings.findChildViewById(rootView, id);
      if (speaker == null) {
        break missingId;
      }

      id = R.id.start_time;
      TextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.study;
      Button study = ViewBindings.findChildViewById(rootView, id);
      if (study == null) {
        break missingId;
      }

      // The cast requires the layout's outermost view to be a RelativeLayout; arguments follow the
      // constructor's parameter order one for one.
      return new ActivityLectureDetailBinding((RelativeLayout) rootView, appbar, appbarShowAnchor,
          belong, buyLayout, communityInfoLayout, communityIntroduceCardView, duration,
          giftPurchaseLayout, header, headerBackground, introductionImage, joinCommunity, learnMore,
          lectureBack, lectureCover, lectureIntro, lectureShare, lectureTimeInfo, lectureTitle,
          load, memberBuyPrompt, memberCount, memberLayout, memberPreview, operationLayout, price,
          scrollView, speaker, startTime, study);
    }
    // Turns the numeric id into its resource name, of the form package:id/entry; for example, if
    // load was absent, id still equals R.id.load and the message ends in id/load.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing here catches the exception, so a layout lacking a required view fails at the call to
    // inflate or bind rather than later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
