/*
 * Collects the twenty child views of the view_lecture_detail layout under one RelativeLayout root,
 * so a screen can fill in lecture name, speaker, times, community, attendee count, introduction
 * and member list through fields. The flow matches the other bindings: inflate creates the layout,
 * optionally attaches it by hand, and calls bind. bind resolves each id in a fixed order and
 * builds the instance only after all twenty are found. A layout that lacks any one of these ids
 * cannot be bound at all. The exception names only the first missing id, even if more are absent.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.mixbox.magnet.R;
import im.mixbox.magnet.view.AspectRatioImageView;
import im.mixbox.magnet.view.LinkTextView;

public final class ViewLectureDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object that bind received, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView attendeesCount;

  @NonNull
  public final TextView community;

  @NonNull
  public final TextView duration;

  /**
   * A LinkTextView, found by the same lookup as the plain TextViews.
   */
  @NonNull
  public final LinkTextView introduction;

  @NonNull
  public final AspectRatioImageView introductionImage;

  @NonNull
  public final TextView lectureIntroduction;

  /**
   * lectureMessage, members and timelayout are containers typed as RelativeLayout. Their children,
   * such as recyclerviewMembers, are still found by searching from rootView.
   */
  @NonNull
  public final RelativeLayout lectureMessage;

  @NonNull
  public final TextView lectureName;

  @NonNull
  public final TextView memberBuyPrompt;

  @NonNull
  public final RelativeLayout members;

  /**
   * The RecyclerView is only located here; an adapter or layout manager must be set by the caller.
   */
  @NonNull
  public final RecyclerView recyclerviewMembers;

  @NonNull
  public final TextView source;

  @NonNull
  public final TextView spacing;

  @NonNull
  public final TextView speakerName;

  @NonNull
  public final TextView speakerPersona;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final TextView timeInfo;

  @NonNull
  public final RelativeLayout timelayout;

  /**
   * topLectureIntroduction and topMember are typed as plain View, so only View methods are
   * available on them without a cast.
   */
  @NonNull
  public final View topLectureIntroduction;

  @NonNull
  public final View topMember;

  /**
   * The parameter order must match the argument order in bind's constructor call. Every parameter
   * is a distinct view type or a distinct field, so reordering one silently misassigns fields of
   * the same type.
   */
  private ViewLectureDetailBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arrow,
      @NonNull TextView attendeesCount, @NonNull TextView community, @NonNull TextView duration,
      @NonNull LinkTextView introduction, @NonNull AspectRatioImageView introductionImage,
      @NonNull TextView lectureIntroduction, @NonNull RelativeLayout lectureMessage,
      @NonNull TextView lectureName, @NonNull TextView memberBuyPrompt,
      @NonNull RelativeLayout members, @NonNull RecyclerView recyclerviewMembers,
      @NonNull TextView source, @NonNull TextView spacing, @NonNull TextView speakerName,
      @NonNull TextView speakerPersona, @NonNull TextView startTime, @NonNull TextView timeInfo,
      @NonNull RelativeLayout timelayout, @NonNull View topLectureIntroduction,
      @NonNull View topMember) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.attendeesCount = attendeesCount;
    this.community = community;
    this.duration = duration;
    this.introduction = introduction;
    this.introductionImage = introductionImage;
    this.lectureIntroduction = lectureIntroduction;
    this.lectureMessage = lectureMessage;
    this.lectureName = lectureName;
    this.memberBuyPrompt = memberBuyPrompt;
    this.members = members;
    this.recyclerviewMembers = recyclerviewMembers;
    this.source = source;
    this.spacing = spacing;
    this.speakerName = speakerName;
    this.speakerPersona = speakerPersona;
    this.startTime = startTime;
    this.timeInfo = timeInfo;
    this.timelayout = timelayout;
    this.topLectureIntroduction = topLectureIntroduction;
    this.topMember = topMember;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLectureDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLectureDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the returned View is the layout root and not
    // parent; bind then casts it to RelativeLayout.
    View root = inflater.inflate(R.layout.view_lecture_detail, parent, false);
    // Passing true with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLectureDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The lookups run in the same order as the constructor parameters, alphabetical by field
      // name. If arrow and duration are both missing, only arrow is reported.
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.attendees_count;
      TextView attendeesCount = ViewBindings.findChildViewById(rootView, id);
      if (attendeesCount == null) {
        break missingId;
      }

      id = R.id.community;
      TextView community = ViewBindings.findChildViewById(rootView, id);
      if (community == null) {
        break missingId;
      }

      id = R.id.duration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.introduction;
      LinkTextView introduction = ViewBindings.findChildViewById(rootView, id);
      if (introduction == null) {
        break missingId;
      }

      id = R.id.introduction_image;
      AspectRatioImageView introductionImage = ViewBindings.findChildViewById(rootView, id);
      if (introductionImage == null) {
        break missingId;
      }

      // Some resource ids are camelCase, such as lectureIntroduction, speakerPersona and
      // top_lectureIntroduction, while others are snake_case. The fields use camelCase either way,
      // so renaming an id in the layout changes both the R.id constant and the field name.
      id = R.id.lectureIntroduction;
      TextView lectureIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (lectureIntroduction == null) {
        break missingId;
      }

      id = R.id.lectureMessage;
      // The RelativeLayout type on this local is not checked by findChildViewById. A view of
      // another class under this id would fail with a ClassCastException at this assignment, not
      // with the missing-view exception.
      RelativeLayout lectureMessage = ViewBindings.findChildViewById(rootView, id);
      if (lectureMessage == null) {
        break missingId;
      }

      id = R.id.lecture_name;
      TextView lectureName = ViewBindings.findChildViewById(rootView, id);
      if (lectureName == null) {
        break missingId;
      }

      id = R.id.member_buy_prompt;
      TextView memberBuyPrompt = ViewBindings.findChildViewById(rootView, id);
      if (memberBuyPrompt == null) {
        break missingId;
      }

      id = R.id.members;
      // members is the container and recyclerviewMembers is a separate id looked up next. The two
      // are independent required views.
      RelativeLayout members = ViewBindings.findChildViewById(rootView, id);
      if (members == null) {
        break missingId;
      }

      id = R.id.recyclerview_members;
      RecyclerView recyclerviewMembers = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewMembers == null) {
        break missingId;
      }

      id = R.id.source;
      TextView source = ViewBindings.findChildViewById(rootView, id);
      if (source == null) {
        break missingId;
      }

      id = R.id.spacing;
      TextView spacing = ViewBindings.findChildViewById(rootView, id);
      if (spacing == null) {
        break missingId;
      }

      id = R.id.speaker_name;
      TextView speakerName = ViewBindings.findChildViewById(rootView, id);
      if (speakerName == null) {
        break missingId;
      }

      id = R.id.speakerPersona;
      TextView speakerPersona = ViewBindings.findChildViewById(rootView, id);
      if (speakerPersona == null) {
        break missingId;
      }

      id = R.id.start_time;
      TextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.time_info;
      TextView timeInfo = ViewBindings.findChildViewById(rootView, id);
      if (timeInfo == null) {
        break missingId;
      }

      id = R.id.timelayout;
      // timelayout is all lowercase in both the id and the field, unlike the other names.
      RelativeLayout timelayout = ViewBindings.findChildViewById(rootView, id);
      if (timelayout == null) {
        break missingId;
      }

      id = R.id.top_lectureIntroduction;
      View topLectureIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (topLectureIntroduction == null) {
        break missingId;
      }

      id = R.id.top_member;
      View topMember = ViewBindings.findChildViewById(rootView, id);
      if (topMember == null) {
        break missingId;
      }

      // Reached only after all twenty lookups succeed. The cast requires the layout root to be a
      // RelativeLayout.
      return new ViewLectureDetailBinding((RelativeLayout) rootView, arrow, attendeesCount,
          community, duration, introduction, introductionImage, lectureIntroduction, lectureMessage,
          lectureName, memberBuyPrompt, members, recyclerviewMembers, source, spacing, speakerName,
          speakerPersona, startTime, timeInfo, timelayout, topLectureIntroduction, topMember);
    }
    // Runs only after a break, with id set to the last lookup attempted, for example
    // R.id.top_member if every earlier view was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
