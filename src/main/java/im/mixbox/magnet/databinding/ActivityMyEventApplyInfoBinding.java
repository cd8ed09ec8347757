/*
 * Binds the activity_my_event_apply_info layout to four typed fields: an app bar, an
 * EventApplyInfoView, a loader and an operation text. inflate builds the tree and passes its root
 * to bind. bind finds each child by id in that order and constructs the binding through the
 * private constructor. The first null lookup makes bind throw a NullPointerException with that
 * id's resource name. The root is cast to ConstraintLayout, so getRoot returns that type.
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

public final class ActivityMyEventApplyInfoBinding implements ViewBinding {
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

  /**
   * Only bind calls this, and only after every argument has been checked for null.
   */
  private ActivityMyEventApplyInfoBinding(@NonNull ConstraintLayout rootView,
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
    return rootView;
  }

  @NonNull
  public static ActivityMyEventApplyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is not attached anywhere until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyEventApplyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the layout's top view, which bind casts. Passing true would make
    // the inflater return parent instead.
    View root = inflater.inflate(R.layout.activity_my_event_apply_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyEventApplyInfoBinding bind(@NonNull View rootView) {
    // Set before each lookup, so its value at a break is the id of the missing view.
    int id;
    // A failed lookup breaks here, skipping the constructor and going to the exception path.
    missingId: {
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

      // A ClassCastException is thrown here if the bound view is not a ConstraintLayout.
      return new ActivityMyEventApplyInfoBinding((ConstraintLayout) rootView, appbar, applyInfo, load,
          operation);
    }
    // Converts the numeric id to its resource name so the message names, for example, the
    // apply_info view when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
