/*
 * Gives typed access to the event application form: an app bar, real-name and phone-number rows, a
 * supplementary description and input field, and an apply button. inflate creates the tree, and
 * bind looks up the six children in a fixed order, returning a binding only when every one exists.
 * Each field then refers to the exact view in that tree, so callers can read input and attach
 * listeners without further lookups.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.mixbox.magnet.R;
import im.mixbox.magnet.view.AppBar;
import im.mixbox.magnet.view.InfoItemView;

public final class ActivityEventApplyInfoInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBar appbar;

  @NonNull
  public final Button apply;

  @NonNull
  public final InfoItemView phoneNumberItem;

  @NonNull
  public final InfoItemView realNameItem;

  @NonNull
  public final TextView supplementInfoDesc;

  @NonNull
  public final EditText supplementInfoInput;

  /**
   * The argument order mirrors the field declaration order, and bind passes the found views in
   * that same order.
   */
  private ActivityEventApplyInfoInputBinding(@NonNull LinearLayout rootView,
      @NonNull AppBar appbar, @NonNull Button apply, @NonNull InfoItemView phoneNumberItem,
      @NonNull InfoItemView realNameItem, @NonNull TextView supplementInfoDesc,
      @NonNull EditText supplementInfoInput) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.apply = apply;
    this.phoneNumberItem = phoneNumberItem;
    this.realNameItem = realNameItem;
    this.supplementInfoDesc = supplementInfoDesc;
    this.supplementInfoInput = supplementInfoInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEventApplyInfoInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached; the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEventApplyInfoInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflate call always passes false for attaching, so it returns the layout root; the
    // parent only provides layout parameters.
    View root = inflater.inflate(R.layout.activity_event_apply_info_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEventApplyInfoInputBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.appbar;
      AppBar appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      // Each lookup overwrites id before searching, so a failure at apply reports apply and not
      // appbar.
      id = R.id.apply;
      Button apply = ViewBindings.findChildViewById(rootView, id);
      if (apply == null) {
        break missingId;
      }

      id = R.id.phone_number_item;
      InfoItemView phoneNumberItem = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberItem == null) {
        break missingId;
      }

      id = R.id.real_name_item;
      InfoItemView realNameItem = ViewBindings.findChildViewById(rootView, id);
      if (realNameItem == null) {
        break missingId;
      }

      id = R.id.supplement_info_desc;
      TextView supplementInfoDesc = ViewBindings.findChildViewById(rootView, id);
      if (supplementInfoDesc == null) {
        break missingId;
      }

      // This is the last lookup; passing it means all six views were found and construction can go
      // ahead.
      id = R.id.supplement_info_input;
      EditText supplementInfoInput = ViewBindings.findChildViewById(rootView, id);
      if (supplementInfoInput == null) {
        break missingId;
      }

      return new ActivityEventApplyInfoInputBinding((LinearLayout) rootView, appbar, apply,
          phoneNumberItem, realNameItem, supplementInfoDesc, supplementInfoInput);
    }
    // Runs only after a break out of the labeled block; a successful bind returns before this
    // point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
