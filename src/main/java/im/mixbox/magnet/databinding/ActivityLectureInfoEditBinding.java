/*
 * Binds the activity_lecture_info_edit layout to fourteen final fields: the RelativeLayout root
 * plus thirteen child views. A call goes from inflate to bind to the private constructor, and bind
 * fails fast with a NullPointerException that names the first required id it cannot find. Because
 * the constructor runs only after every lookup succeeds, each field is non-null for the life of
 * the instance.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.mixbox.magnet.R;
import im.mixbox.magnet.view.AppBar;
import im.mixbox.magnet.view.ContentShowItemView;
import im.mixbox.magnet.view.InfoItemView;
import im.mixbox.magnet.view.LoadView;
import im.mixbox.magnet.view.SetHostView;
import im.mixbox.magnet.view.lecture.LectureChargeInputView;

/**
 * Final, with a private constructor, so instances come only from bind or the inflate methods that
 * call it.
 */
public final class ActivityLectureInfoEditBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBar appbar;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final LectureChargeInputView communityInnerCharge;

  @NonNull
  public final LectureChargeInputView communityOuterCharge;

  @NonNull
  public final ContentShowItemView contentitem;

  @NonNull
  public final LoadView loadView;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final SetHostView speakeritem;

  @NonNull
  public final SwitchCompat switchVisibility;

  @NonNull
  public final InfoItemView tagsitem;

  @NonNull
  public final InfoItemView themeitem;

  @NonNull
  public final InfoItemView timeitem;

  @NonNull
  public final InfoItemView timelengthitem;

  /**
   * Stores the views bind has already null-checked; the order of the two LectureChargeInputView
   * parameters and the four InfoItemView parameters must match bind's arguments, since a swap of
   * same-typed views would compile but mix them up.
   */
  private ActivityLectureInfoEditBinding(@NonNull RelativeLayout rootView, @NonNull AppBar appbar,
      @NonNull ImageView avatar, @NonNull LectureChargeInputView communityInnerCharge,
      @NonNull LectureChargeInputView communityOuterCharge,
      @NonNull ContentShowItemView contentitem, @NonNull LoadView loadView,
      @NonNull ScrollView scrollview, @NonNull SetHostView speakeritem,
      @NonNull SwitchCompat switchVisibility, @NonNull InfoItemView tagsitem,
      @NonNull InfoItemView themeitem, @NonNull InfoItemView timeitem,
      @NonNull InfoItemView timelengthitem) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.avatar = avatar;
    this.communityInnerCharge = communityInnerCharge;
    this.communityOuterCharge = communityOuterCharge;
    this.contentitem = contentitem;
    this.loadView = loadView;
    this.scrollview = scrollview;
    this.speakeritem = speakeritem;
    this.switchVisibility = switchVisibility;
    this.tagsitem = tagsitem;
    this.themeitem = themeitem;
    this.timeitem = timeitem;
    this.timelengthitem = timelengthitem;
  }

  /**
   * Gives back the root passed to bind, typed as RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLectureInfoEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLectureInfoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, so the parent supplies layout params but gains no child until addView
    // below; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_lecture_info_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Sets id before each lookup and breaks out of the missingId block on the first null, so the
   * error path below always reports the view that failed.
   */
  @NonNull
  public static ActivityLectureInfoEditBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appbar;
      AppBar appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      // The two charge inputs differ only by id; each lookup is checked on its own, so a missing
      // community_outer_charge is reported even when community_inner_charge is found.
      id = R.id.community_inner_charge;
      LectureChargeInputView communityInnerCharge = ViewBindings.findChildViewById(rootView, id);
      if (communityInnerCharge == null) {
        break missingId;
      }

      id = R.id.community_outer_charge;
      LectureChargeInputView communityOuterCharge = ViewBindings.findChildViewById(rootView, id);
      if (communityOuterCharge == null) {
        break missingId;
      }

      id = R.id.contentitem;
      ContentShowItemView contentitem = ViewBindings.findChildViewById(rootView, id);
      if (contentitem == null) {
        break missingId;
      }

      id = R.id.load_view;
      LoadView loadView = ViewBindings.findChildViewById(rootView, id);
      if (loadView == null) {
        break missingId;
      }

      id = R.id.scrollview;
      ScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.speakeritem;
      SetHostView speakeritem = ViewBindings.findChildViewById(rootView, id);
      if (speakeritem == null) {
        break missingId;
      }

      id = R.id.switch_visibility;
      SwitchCompat switchVisibility = ViewBindings.findChildViewById(rootView, id);
      if (switchVisibility == null) {
        break missingId;
      }

      id = R.id.tagsitem;
      InfoItemView tagsitem = ViewBindings.findChildViewById(rootView, id);
      if (tagsitem == null) {
        break missingId;
      }

      id = R.id.themeitem;
      InfoItemView themeitem = ViewBindings.findChildViewById(rootView, id);
      if (themeitem == null) {
        break missingId;
      }

      id = R.id.timeitem;
      InfoItemView timeitem = ViewBindings.findChildViewById(rootView, id);
      if (timeitem == null) {
        break missingId;
      }

      id = R.id.timelengthitem;
      InfoItemView timelengthitem = ViewBindings.findChildViewById(rootView, id);
      if (timelengthitem == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned views; the cast throws ClassCastException
      // if the layout root is not a RelativeLayout.
      return new ActivityLectureInfoEditBinding((RelativeLayout) rootView, appbar, avatar,
          communityInnerCharge, communityOuterCharge, contentitem, loadView, scrollview,
          speakeritem, switchVisibility, tagsitem, themeitem, timeitem, timelengthitem);
    }
    // getResourceName gives a name such as package:id/timeitem, which makes the message point at
    // the missing view instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
