/*
 * Binds the view_share_card_header layout, exposing two RelativeLayout items and two image views.
 * The inflate overloads build the tree and defer to bind. Bind fetches the four children in
 * sequence and creates the binding only if none is absent. An absent child turns into an exception
 * carrying its resource name.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.mixbox.magnet.R;

public final class ViewShareCardHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout groupitem;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final RelativeLayout lectureitem;

  private ViewShareCardHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout groupitem, @NonNull ImageView image, @NonNull ImageView image1,
      @NonNull RelativeLayout lectureitem) {
    this.rootView = rootView;
    this.groupitem = groupitem;
    this.image = image;
    this.image1 = image1;
    this.lectureitem = lectureitem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching, so the caller must add the root to a container
   * itself.
   */
  @NonNull
  public static ViewShareCardHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShareCardHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only to produce layout params at inflate time. Adding the view happens in
    // a separate step, and only if requested.
    View root = inflater.inflate(R.layout.view_share_card_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShareCardHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes id first, so if groupitem, image and image1 are found but lectureitem is
    // not, the exception names lectureitem.
    missingId: {
      id = R.id.groupitem;
      RelativeLayout groupitem = ViewBindings.findChildViewById(rootView, id);
      if (groupitem == null) {
        break missingId;
      }

      id = com.yalantis.ucrop.R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image1;
      ImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.lectureitem;
      RelativeLayout lectureitem = ViewBindings.findChildViewById(rootView, id);
      if (lectureitem == null) {
        break missingId;
      }

      // The root has to be a LinearLayout; the cast is not reached if any child was missing.
      return new ViewShareCardHeaderBinding((LinearLayout) rootView, groupitem, image, image1,
          lectureitem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
