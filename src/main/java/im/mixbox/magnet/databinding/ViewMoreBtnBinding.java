/*
 * Binds a more-buttons layout holding a single MyGridView that is inflated straight into the
 * caller's parent. inflate adds the layout to the parent and bind then finds the grid beneath it,
 * so the parent is the binding's root.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.mixbox.magnet.R;
import im.mixbox.magnet.view.MyGridView;

public final class ViewMoreBtnBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MyGridView idMoreBtnGridview;

  private ViewMoreBtnBinding(@NonNull View rootView, @NonNull MyGridView idMoreBtnGridview) {
    this.rootView = rootView;
    this.idMoreBtnGridview = idMoreBtnGridview;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMoreBtnBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With only one view to find, id is set to the grid's id before the search, and a miss leads
    // to the exception naming that id.
    missingId: {
      id = R.id.id_more_btn_gridview;
      MyGridView idMoreBtnGridview = ViewBindings.findChildViewById(rootView, id);
      if (idMoreBtnGridview == null) {
        break missingId;
      }

      return new ViewMoreBtnBinding(rootView, idMoreBtnGridview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewMoreBtnBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is mandatory because it becomes the root; a null value fails here instead of
    // inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_more_btn, parent);
    return bind(parent);
  }
}
