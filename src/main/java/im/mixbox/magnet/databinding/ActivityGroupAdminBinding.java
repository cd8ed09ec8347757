/*
 * Binds the views of the group admin screen to typed final fields, with a LinearLayout as the
 * root. The inflate overloads inflate the layout and pass its root to bind. bind finds six child
 * views by id in order, five ProfileItemViews and AppBars plus one TextView, and throws on the
 * first one that is missing. The fields are final and set only in the private constructor.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.mixbox.magnet.R;
import im.mixbox.magnet.view.AppBar;
import im.mixbox.magnet.view.ProfileItemView;

public final class ActivityGroupAdminBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProfileItemView adminSilence;

  @NonNull
  public final AppBar appbar;

  @NonNull
  public final TextView exchangeitem;

  @NonNull
  public final ProfileItemView maxPersonNumItem;

  @NonNull
  public final ProfileItemView noteitem;

  @NonNull
  public final ProfileItemView setmasteritem;

  /**
   * Called only from bind once all six lookups have succeeded, so no field is ever null.
   */
  private ActivityGroupAdminBinding(@NonNull LinearLayout rootView,
      @NonNull ProfileItemView adminSilence, @NonNull AppBar appbar, @NonNull TextView exchangeitem,
      @NonNull ProfileItemView maxPersonNumItem, @NonNull ProfileItemView noteitem,
      @NonNull ProfileItemView setmasteritem) {
    this.rootView = rootView;
    this.adminSilence = adminSilence;
    this.appbar = appbar;
    this.exchangeitem = exchangeitem;
    this.maxPersonNumItem = maxPersonNumItem;
    this.noteitem = noteitem;
    this.setmasteritem = setmasteritem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupAdminBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from one and the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's root is what gets returned; a non-null parent still
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_group_admin, parent, false);
    // Requires a non-null parent when attachToParent is true, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupAdminBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A null from any lookup breaks out of this block to the error path below; the return is
    // reached only when all six views are present.
    missingId: {
      id = R.id.admin_silence;
      ProfileItemView adminSilence = ViewBindings.findChildViewById(rootView, id);
      if (adminSilence == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBar appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      // exchangeitem is looked up as a TextView while its neighbours are ProfileItemViews, so its
      // view in the layout must be a TextView or a subclass of it.
      id = R.id.exchangeitem;
      TextView exchangeitem = ViewBindings.findChildViewById(rootView, id);
      if (exchangeitem == null) {
        break missingId;
      }

      id = R.id.maxPersonNumItem;
      ProfileItemView maxPersonNumItem = ViewBindings.findChildViewById(rootView, id);
      if (maxPersonNumItem == null) {
        break missingId;
      }

      id = R.id.noteitem;
      ProfileItemView noteitem = ViewBindings.findChildViewById(rootView, id);
      if (noteitem == null) {
        break missingId;
      }

      id = R.id.setmasteritem;
      ProfileItemView setmasteritem = ViewBindings.findChildViewById(rootView, id);
      if (setmasteritem == null) {
        break missingId;
      }

      // Casts the bound view to LinearLayout; a root of another type throws ClassCastException
      // here rather than the missing-view exception.
      return new ActivityGroupAdminBinding((LinearLayout) rootView, adminSilence, appbar,
          exchangeitem, maxPersonNumItem, noteitem, setmasteritem);
    }
    // id still holds the failed lookup's value, so if noteitem is missing, the message names it as
    // package:id/noteitem.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
