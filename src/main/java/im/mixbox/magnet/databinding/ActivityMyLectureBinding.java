/*
 * Binds the activity_my_lecture layout to four typed fields: an app bar, a loader, a PromptView
 * and a DRecyclerView list. inflate builds the view tree and passes its root to bind. bind looks
 * up the children by id in that order and constructs the binding through the private constructor.
 * At the first null lookup, bind throws a NullPointerException naming that id. The root is cast to
 * RelativeLayout.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.mixbox.magnet.R;
import im.mixbox.magnet.view.AppBar;
import im.mixbox.magnet.view.DRecyclerView;
import im.mixbox.magnet.view.LoadView;
import im.mixbox.magnet.view.PromptView;

public final class ActivityMyLectureBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBar appbar;

  @NonNull
  public final LoadView load;

  @NonNull
  public final PromptView prompt;

  @NonNull
  public final DRecyclerView recyclerview;

  /**
   * Private; bind is the only caller, and it passes the views in the order of this parameter list.
   */
  private ActivityMyLectureBinding(@NonNull RelativeLayout rootView, @NonNull AppBar appbar,
      @NonNull LoadView load, @NonNull PromptView prompt, @NonNull DRecyclerView recyclerview) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.load = load;
    this.prompt = prompt;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyLectureBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so layout params from a container are not applied; the caller adds
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyLectureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout's own top view, which bind needs to
    // cast. Attaching is handled on the following lines.
    View root = inflater.inflate(R.layout.activity_my_lecture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyLectureBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so the error path reports which of the four views is
    // missing.
    int id;
    // Each failed check breaks out of this block, skipping the constructor and reaching the
    // exception code.
    missingId: {
      id = R.id.appbar;
      AppBar appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.load;
      LoadView load = ViewBindings.findChildViewById(rootView, id);
      if (load == null) {
        break missingId;
      }

      id = R.id.prompt;
      PromptView prompt = ViewBindings.findChildViewById(rootView, id);
      if (prompt == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      DRecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. It fails with a ClassCastException if the
      // root is not a RelativeLayout.
      return new ActivityMyLectureBinding((RelativeLayout) rootView, appbar, load, prompt,
          recyclerview);
    }
    // Resolves the id to its resource name. For example, if the prompt view is absent, the message
    // names the prompt id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
