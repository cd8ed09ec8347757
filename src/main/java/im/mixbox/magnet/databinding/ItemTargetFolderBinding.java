/*
 * Gives typed access to a target-folder list item: a file description text, an icon and a title
 * under a RelativeLayout root. inflate creates the tree and passes it to bind. bind resolves the
 * three children in order and throws, naming the first missing one. Two of the ids come from
 * butterknife.R rather than the app's R class, so the layout must use those same ids. Only bind
 * constructs instances, so fields are never null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.mixbox.magnet.R;

@SuppressWarnings("all")
public final class ItemTargetFolderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView fileDesc;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  private ItemTargetFolderBinding(@NonNull RelativeLayout rootView, @NonNull TextView fileDesc,
      @NonNull ImageView icon, @NonNull TextView title) {
    this.rootView = rootView;
    this.fileDesc = fileDesc;
    this.icon = icon;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTargetFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTargetFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the item root; the parent only informs its
    // layout params.
    View root = inflater.inflate(R.layout.item_target_folder, parent, false);
    // Callers passing true must supply a non-null parent, as addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTargetFolderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each lookup first stores its id, so after a break id names the view that was not found.
    missingId: {
      id = R.id.file_desc;
      TextView fileDesc = ViewBindings.findChildViewById(rootView, id);
      if (fileDesc == null) {
        break missingId;
      }

      // Read from butterknife.R, so the lookup succeeds only if the layout's icon view carries
      // that same id value.
      id = butterknife.R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = butterknife.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new ItemTargetFolderBinding((RelativeLayout) rootView, fileDesc, icon, title);
    }
    // Maps the failed id back to its resource name for the message; only the first missing view is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
