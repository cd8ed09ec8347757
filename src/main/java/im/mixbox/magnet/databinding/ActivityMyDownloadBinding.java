/*
 * Binds the activity_my_download layout, a list screen with a bottom action area, to ten typed
 * fields. inflate builds the tree and calls bind. bind looks up each child by id in a fixed order:
 * action container, pause, select-all checkbox, app bar, cancel, left info, divider line, loader,
 * list and right button. It stops at the first null and throws a NullPointerException naming that
 * id. Otherwise it passes the views and the root, cast to RelativeLayout, to the private
 * constructor, so all fields are non-null once an instance exists.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.mixbox.magnet.R;
import im.mixbox.magnet.view.AppBar;
import im.mixbox.magnet.view.LoadView;

public final class ActivityMyDownloadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A RelativeLayout found among the root's children by its own id; it is distinct from rootView.
   */
  @NonNull
  public final RelativeLayout actionContainer;

  @NonNull
  public final TextView allPause;

  /**
   * The name is used as it stands in the layout id all_select_checkbok; renaming the field means
   * changing that id as well.
   */
  @NonNull
  public final AppCompatCheckBox allSelectCheckbok;

  @NonNull
  public final AppBar appbar;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView leftInfo;

  /**
   * Typed only as View, so callers get no widget-specific methods on it.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LoadView load;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView right;

  /**
   * Private; bind is its only caller, and the argument order must match the order of the fields
   * bind collects.
   */
  private ActivityMyDownloadBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout actionContainer, @NonNull TextView allPause,
      @NonNull AppCompatCheckBox allSelectCheckbok, @NonNull AppBar appbar,
      @NonNull TextView cancel, @NonNull TextView leftInfo, @NonNull View line,
      @NonNull LoadView load, @NonNull RecyclerView recyclerview, @NonNull TextView right) {
    this.rootView = rootView;
    this.actionContainer = actionContainer;
    this.allPause = allPause;
    this.allSelectCheckbok = allSelectCheckbok;
    this.appbar = appbar;
    this.cancel = cancel;
    this.leftInfo = leftInfo;
    this.line = line;
    this.load = load;
    this.recyclerview = recyclerview;
    this.right = right;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attach; the caller places getRoot() into the hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own top view rather than parent.
    // Attaching, when asked for, happens on the next lines.
    View root = inflater.inflate(R.layout.activity_my_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyDownloadBinding bind(@NonNull View rootView) {
    // Tracks the id currently being looked up, so the error path can report which of the ten
    // lookups failed.
    int id;
    // Any break from this labeled block skips the constructor call and reaches the exception path.
    missingId: {
      id = R.id.action_container;
      RelativeLayout actionContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionContainer == null) {
        break missingId;
      }

      id = R.id.all_pause;
      TextView allPause = ViewBindings.findChildViewById(rootView, id);
      if (allPause == null) {
        break missingId;
      }

      id = R.id.all_select_checkbok;
      AppCompatCheckBox allSelectCheckbok = ViewBindings.findChildViewById(rootView, id);
      if (allSelectCheckbok == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBar appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.left_info;
      TextView leftInfo = ViewBindings.findChildViewById(rootView, id);
      if (leftInfo == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.load;
      LoadView load = ViewBindings.findChildViewById(rootView, id);
      if (load == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.right;
      TextView right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The cast still throws a ClassCastException if
      // the root is not a RelativeLayout.
      return new ActivityMyDownloadBinding((RelativeLayout) rootView, actionContainer, allPause,
          allSelectCheckbok, appbar, cancel, leftInfo, line, load, recyclerview, right);
    }
    // Resolves the failing numeric id to its resource name. For example, if the load view is
    // absent, the message names the load id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
