/*
 * Binds the views of the lecture fee settings screen to typed fields: the app bar, an inner and an
 * outer charge input, and the visibility switch. inflate reads the layout and passes its root to
 * bind. bind looks up each view by id and calls the private constructor, which only stores them,
 * once all four are found. A binding therefore exists only when every field is non-null; callers
 * reach the views through the public final fields and the LinearLayout root through getRoot.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.mixbox.magnet.R;
import im.mixbox.magnet.view.AppBar;
import im.mixbox.magnet.view.lecture.LectureChargeInputView;

/**
 * 讲座收费设置界面
 */
public final class ActivitySetLectureEntryFeeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBar appbar;

  /**
   * 社团内的费用设置
   */
  @NonNull
  public final LectureChargeInputView communityInnerCharge;

  /**
   * 社团外的费用设置
   */
  @NonNull
  public final LectureChargeInputView communityOuterCharge;

  /**
   * 讲座是否可见
   */
  @NonNull
  public final SwitchCompat switchVisibility;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the argument order matches the order of the lookups in bind.
   */
  private ActivitySetLectureEntryFeeBinding(@NonNull LinearLayout rootView, @NonNull AppBar appbar,
      @NonNull LectureChargeInputView communityInnerCharge,
      @NonNull LectureChargeInputView communityOuterCharge,
      @NonNull SwitchCompat switchVisibility) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.communityInnerCharge = communityInnerCharge;
    this.communityOuterCharge = communityOuterCharge;
    this.switchVisibility = switchVisibility;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetLectureEntryFeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetLectureEntryFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and then added by hand because inflating with attach set
    // to true returns the parent instead of the layout root, and bind needs the root. Passing the
    // parent still lets it supply layout params. Calling with attachToParent true and a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.activity_set_lecture_entry_fee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetLectureEntryFeeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, so a break out of this labelled block leaves id holding the
    // first view not found, checked in the order appbar, community_inner_charge,
    // community_outer_charge, switch_visibility.
    missingId: {
      id = R.id.appbar;
      AppBar appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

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

      id = R.id.switch_visibility;
      SwitchCompat switchVisibility = ViewBindings.findChildViewById(rootView, id);
      if (switchVisibility == null) {
        break missingId;
      }

      // The cast holds only if the layout's top element is a LinearLayout; binding any other root
      // throws ClassCastException.
      return new ActivitySetLectureEntryFeeBinding((LinearLayout) rootView, appbar,
          communityInnerCharge, communityOuterCharge, switchVisibility);
    }
    // Turns the id left by the failing lookup into its resource name for the message; for example,
    // a missing switch reports the switch_visibility entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
