/*
 * Binds the lecture edit screen's views into the activity's fields with ButterKnife and wires five
 * of them to one click handler. The constructor looks up each view by id inside a source view and
 * casts it to the field's type. For the content, time, time length, speaker and tags items it also
 * attaches a DebouncingOnClickListener that forwards to target.onClick. Those five views are kept
 * in private fields so unbind can detach their listeners. unbind may run once after binding: it
 * clears the activity's fields, removes the listeners and drops every reference this object holds.
 */
package im.mixbox.magnet.ui.lecture;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import im.mixbox.magnet.R;
import im.mixbox.magnet.view.AppBar;
import im.mixbox.magnet.view.ContentShowItemView;
import im.mixbox.magnet.view.InfoItemView;
import im.mixbox.magnet.view.LoadView;
import im.mixbox.magnet.view.SetHostView;
import im.mixbox.magnet.view.lecture.LectureChargeInputView;

public class LectureInfoEditActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind call sees null and throws.
   */
  private LectureInfoEditActivity target;

  /**
   * Kept only so unbind can remove this view's click listener; the other four view fields below
   * serve the same purpose.
   */
  private View viewContentItem;

  private View viewTimeItem;

  private View viewTimeLengthItem;

  private View viewSpeakerItem;

  private View viewTagsItem;

  @UiThread
  public LectureInfoEditActivity_ViewBinding(LectureInfoEditActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LectureInfoEditActivity_ViewBinding(final LectureInfoEditActivity target, View source) {
    this.target = target;

    // Reused for each clickable item: the view is looked up, cast into the target field,
    // remembered in its own field, then given a listener.
    View view;
    target.mAppBar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'mAppBar'", AppBar.class);
    target.loadView = Utils.findRequiredViewAsType(source, R.id.load_view, "field 'loadView'", LoadView.class);
    target.themeItem = Utils.findRequiredViewAsType(source, R.id.themeitem, "field 'themeItem'", InfoItemView.class);
    // The description names both the field and the click method, so a missing-view error points at
    // both.
    view = Utils.findRequiredView(source, R.id.contentitem, "field 'contentItem' and method 'onClick'");
    target.contentItem = Utils.castView(view, R.id.contentitem, "field 'contentItem'", ContentShowItemView.class);
    viewContentItem = view;
    // DebouncingOnClickListener drops taps that arrive in quick succession, so rapid repeated taps
    // reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All five items share target.onClick, which receives the clicked view v and so can tell
        // them apart by id.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.timeitem, "field 'timeItem' and method 'onClick'");
    target.timeItem = Utils.castView(view, R.id.timeitem, "field 'timeItem'", InfoItemView.class);
    viewTimeItem = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.timelengthitem, "field 'timeLengthItem' and method 'onClick'");
    target.timeLengthItem = Utils.castView(view, R.id.timelengthitem, "field 'timeLengthItem'", InfoItemView.class);
    viewTimeLengthItem = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.speakeritem, "field 'speakerItem' and method 'onClick'");
    target.speakerItem = Utils.castView(view, R.id.speakeritem, "field 'speakerItem'", SetHostView.class);
    viewSpeakerItem = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The avatar is bound without a click listener, so no view field is stored for it.
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tagsitem, "field 'tagsItem' and method 'onClick'");
    target.tagsItem = Utils.castView(view, R.id.tagsitem, "field 'tagsItem'", InfoItemView.class);
    viewTagsItem = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.switchVisibility = Utils.findRequiredViewAsType(source, R.id.switch_visibility, "field 'switchVisibility'", SwitchCompat.class);
    target.communityInnerCharge = Utils.findRequiredViewAsType(source, R.id.community_inner_charge, "field 'communityInnerCharge'", LectureChargeInputView.class);
    target.communityOuterCharge = Utils.findRequiredViewAsType(source, R.id.community_outer_charge, "field 'communityOuterCharge'", LectureChargeInputView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LectureInfoEditActivity target = this.target;
    // Target is read and nulled before any other clearing, so a repeated unbind fails at once
    // instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAppBar = null;
    target.loadView = null;
    target.themeItem = null;
    target.contentItem = null;
    target.timeItem = null;
    target.timeLengthItem = null;
    target.speakerItem = null;
    target.avatar = null;
    target.tagsItem = null;
    target.switchVisibility = null;
    target.communityInnerCharge = null;
    target.communityOuterCharge = null;

    // Listeners are removed before the references are dropped, so these views no longer call back
    // into the released activity.
    viewContentItem.setOnClickListener(null);
    viewContentItem = null;
    viewTimeItem.setOnClickListener(null);
    viewTimeItem = null;
    viewTimeLengthItem.setOnClickListener(null);
    viewTimeLengthItem = null;
    viewSpeakerItem.setOnClickListener(null);
    viewSpeakerItem = null;
    viewTagsItem.setOnClickListener(null);
    viewTagsItem = null;
  }
}
