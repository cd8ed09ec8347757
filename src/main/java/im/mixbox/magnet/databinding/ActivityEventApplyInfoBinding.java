/*
 * Gives typed access to the event apply-info screen: an app bar, an apply-info view, a loading
 * view and an operation text, all under a ConstraintLayout root. inflate builds the tree, and bind
 * resolves the four children in order. The binding is built only when all four are found;
 * otherwise bind throws with the first missing ID.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.mixbox.magnet.R;
import im.mixbox.magnet.ui.event.EventApplyInfoView;
import im.mixbox.magnet.view.AppBar;
import im.mixbox.magnet.view.LoadView;

public final class ActivityEventApplyInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBar appbar;

  @NonNull
  public final EventApplyInfoView applyInfo;

  @NonNull
  public final LoadView load;

  @NonNull
  public final TextView operation;

  private ActivityEventApplyInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBar appbar, @NonNull EventApplyInfoView applyInfo, @NonNull LoadView load,
      @NonNull TextView operation) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.applyInfo = applyInfo;
    this.load = load;
    this.operation = operation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root object that bind received, typed as ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ActivityEventApplyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEventApplyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root of this layout must be a ConstraintLayout, since bind casts to it.
    View root = inflater.inflate(R.layout.activity_event_apply_info, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEventApplyInfoBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // Each lookup sets id first, so the exception below reports whichever lookup broke. For
      // example, a missing load view reports load even though appbar and apply_info were found.
      id = R.id.appbar;
      AppBar appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.apply_info;
      EventApplyInfoView applyInfo = ViewBindings.findChildViewById(rootView, id);
      if (applyInfo == null) {
        break missingId;
      }

      id = R.id.load;
      LoadView load = ViewBindings.findChildViewById(rootView, id);
      if (load == null) {
        break missingId;
      }

      id = R.id.operation;
      TextView operation = ViewBindings.findChildViewById(rootView, id);
      if (operation == null) {
        break missingId;
      }

      // The cast is checked only at runtime: a root of any other type throws ClassCastException
      // here.
      return new ActivityEventApplyInfoBinding((ConstraintLayout) rootView, appbar, applyInfo,
          load, operation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
