/*
 * Binds the view_operation layout: a RelativeLayout holding a count label, a description label and
 * an icon. The import makes bare R mean butterknife.R, which this class uses only for the icon ID.
 * The layout and the other two IDs go through the fully qualified app R class. bind resolves the
 * three children in order and throws an exception that names the first one it cannot find.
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

import butterknife.R;

public final class ViewOperationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView icon;

  private ViewOperationBinding(@NonNull RelativeLayout rootView, @NonNull TextView count,
      @NonNull TextView desc, @NonNull ImageView icon) {
    this.rootView = rootView;
    this.count = count;
    this.desc = desc;
    this.icon = icon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOperationBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment. The root then has no
    // container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is named through the full app R path because bare R here refers to butterknife.R.
    View root = inflater.inflate(im.mixbox.magnet.R.layout.view_operation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOperationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still set
    // to the ID that was not found.
    missingId: {
      id = im.mixbox.magnet.R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = im.mixbox.magnet.R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      // This ID comes from the imported R class, unlike count and desc above.
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      return new ViewOperationBinding((RelativeLayout) rootView, count, desc, icon);
    }
    // Reached only after a break, so id is the ID of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
