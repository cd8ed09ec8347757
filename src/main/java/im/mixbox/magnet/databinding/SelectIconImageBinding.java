/*
 * Binds the select_icon_image layout, a LinearLayout root with one ImageView below it, and keeps
 * that image in a final field. Both inflate paths end in bind, which throws a NullPointerException
 * naming the id if the image is not found.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.mixbox.magnet.R;

public final class SelectIconImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView idSelectIconIv;

  private SelectIconImageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView idSelectIconIv) {
    this.rootView = rootView;
    this.idSelectIconIv = idSelectIconIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectIconImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectIconImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.select_icon_image, parent, false);
    // Attaching is done here rather than by the inflater; a null parent with attachToParent true
    // throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectIconImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.id_select_icon_iv;
      ImageView idSelectIconIv = ViewBindings.findChildViewById(rootView, id);
      if (idSelectIconIv == null) {
        break missingId;
      }

      return new SelectIconImageBinding((LinearLayout) rootView, idSelectIconIv);
    }
    // The numeric id is turned into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
