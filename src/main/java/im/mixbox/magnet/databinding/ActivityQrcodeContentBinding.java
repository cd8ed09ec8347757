/*
 * Binds the activity_qrcode_content layout, a LinearLayout root with an app bar and one text view,
 * to typed final fields. inflate loads the layout and passes it to bind. bind looks up both
 * children by id and either returns the binding or throws a NullPointerException naming the first
 * missing id.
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

public final class ActivityQrcodeContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBar appbar;

  @NonNull
  public final TextView textviewQrcodeContent;

  private ActivityQrcodeContentBinding(@NonNull LinearLayout rootView, @NonNull AppBar appbar,
      @NonNull TextView textviewQrcodeContent) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.textviewQrcodeContent = textviewQrcodeContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrcodeContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation, with no parent and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrcodeContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must not be null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_qrcode_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrcodeContentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // appbar is checked first, so a tree missing both views reports appbar.
    missingId: {
      id = R.id.appbar;
      AppBar appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.textview_qrcode_content;
      TextView textviewQrcodeContent = ViewBindings.findChildViewById(rootView, id);
      if (textviewQrcodeContent == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, and a root of any other type throws ClassCastException
      // at this point.
      return new ActivityQrcodeContentBinding((LinearLayout) rootView, appbar,
          textviewQrcodeContent);
    }
    // id still holds the lookup that failed, and its resource name goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
