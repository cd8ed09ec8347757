/*
 * Binds the item_moment_filter_header layout: a ConstraintLayout root with two TextViews, filter
 * and title. inflate creates the tree and hands it to bind. bind resolves filter and then title,
 * returning a holder only when both exist and throwing with the first missing id otherwise.
 * filter's id comes from the app's R, while title's comes from the R class imported at the top.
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

import butterknife.R;

public final class ItemMomentFilterHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView filter;

  @NonNull
  public final TextView title;

  private ItemMomentFilterHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView filter, @NonNull TextView title) {
    this.rootView = rootView;
    this.filter = filter;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMomentFilterHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMomentFilterHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout id is written with the app's R because the imported R is a different class; the
    // parent is passed only for layout parameters.
    View root = inflater.inflate(im.mixbox.magnet.R.layout.item_moment_filter_header, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMomentFilterHeaderBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found
    int id;
    // A null lookup breaks here with id still on the view just tried. For example, if filter is
    // found but title is not, the message names title.
    missingId: {
      id = im.mixbox.magnet.R.id.filter;
      TextView filter = ViewBindings.findChildViewById(rootView, id);
      if (filter == null) {
        break missingId;
      }
      // Unlike filter, this id is read from the imported R class, not from the app's own R.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      return new ItemMomentFilterHeaderBinding((ConstraintLayout) rootView, filter, title);
    }
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
