/*
 * Binds a layout whose views are inflated straight into a parent supplied by the caller, so the
 * parent itself serves as the root. inflate adds the layout's children to that parent and then
 * calls bind on the parent, which finds the two TextViews by id. Unlike the other bindings here,
 * there is no overload without a parent and no attach flag.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.mixbox.magnet.R;

public final class ViewIdentifyDetailBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView blueIdentify;

  @NonNull
  public final TextView gofIdentify;

  private ViewIdentifyDetailBinding(@NonNull View rootView, @NonNull TextView blueIdentify,
      @NonNull TextView gofIdentify) {
    this.rootView = rootView;
    this.blueIdentify = blueIdentify;
    this.gofIdentify = gofIdentify;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewIdentifyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This runtime check backs the @NonNull annotation, since the inflated views have nowhere to
    // go without a parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_identify_detail, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewIdentifyDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.blue_identify;
      TextView blueIdentify = ViewBindings.findChildViewById(rootView, id);
      if (blueIdentify == null) {
        break missingId;
      }

      id = R.id.gof_identify;
      TextView gofIdentify = ViewBindings.findChildViewById(rootView, id);
      if (gofIdentify == null) {
        break missingId;
      }

      // No cast happens here: the root stays a plain View, so any container type can serve as the
      // root.
      return new ViewIdentifyDetailBinding(rootView, blueIdentify, gofIdentify);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
