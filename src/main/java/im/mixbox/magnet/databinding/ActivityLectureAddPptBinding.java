/*
 * Gives typed access to the add-PPT layout's button, app bar and RecyclerView under a LinearLayout
 * root. inflate creates the layout and forwards its root to bind. bind resolves the views in the
 * order button, app bar, list, and stops at the first one that is absent. An instance exists only
 * when every lookup succeeded, and getRoot returns the view to install as content.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.mixbox.magnet.R;
import im.mixbox.magnet.view.AppBar;

public final class ActivityLectureAddPptBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button addPptBtn;

  @NonNull
  public final AppBar appbar;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Private; bind is the single caller, and it passes only views it has verified.
   */
  private ActivityLectureAddPptBinding(@NonNull LinearLayout rootView, @NonNull Button addPptBtn,
      @NonNull AppBar appbar, @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.addPptBtn = addPptBtn;
    this.appbar = appbar;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLectureAddPptBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root; nothing is added to any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLectureAddPptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred so the inflater returns the layout root. With attachToParent true, a
    // null parent makes the following addView throw.
    View root = inflater.inflate(R.layout.activity_lecture_add_ppt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLectureAddPptBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Checked first, so if this view and a later one are both missing, the error names
      // add_ppt_btn.
      id = R.id.add_ppt_btn;
      Button addPptBtn = ViewBindings.findChildViewById(rootView, id);
      if (addPptBtn == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBar appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      // A layout whose root element is not a LinearLayout fails at this cast.
      return new ActivityLectureAddPptBinding((LinearLayout) rootView, addPptBtn, appbar,
          recyclerview);
    }
    // Reached only by a break, with id naming the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
