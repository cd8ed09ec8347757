/*
 * Holds the root and three required children of the activity_bind_wechat layout as final fields.
 * inflate builds the tree and hands its root to bind. bind resolves appbar, bind_btn and tip1 in
 * that order and throws a NullPointerException naming the first one that is absent, so an existing
 * instance never holds a null view.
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

public final class ActivityBindWechatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBar appbar;

  /**
   * In this layout bind_btn is typed as a LinearLayout, not a Button. A view of another type under
   * that id fails with ClassCastException inside bind.
   */
  @NonNull
  public final LinearLayout bindBtn;

  @NonNull
  public final TextView tip1;

  private ActivityBindWechatBinding(@NonNull LinearLayout rootView, @NonNull AppBar appbar,
      @NonNull LinearLayout bindBtn, @NonNull TextView tip1) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.bindBtn = bindBtn;
    this.tip1 = tip1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindWechatBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the root is inflated without a container to supply its
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_bind_wechat, parent, false);
    // Adds the root only after inflating it unattached, so the returned root is the layout's own
    // view. A null parent with attachToParent true fails here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindWechatBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.appbar;
      AppBar appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.bind_btn;
      LinearLayout bindBtn = ViewBindings.findChildViewById(rootView, id);
      if (bindBtn == null) {
        break missingId;
      }

      id = R.id.tip1;
      TextView tip1 = ViewBindings.findChildViewById(rootView, id);
      if (tip1 == null) {
        break missingId;
      }

      // Only reached once appbar, bind_btn and tip1 were all found. The root must be a
      // LinearLayout for the cast to succeed.
      return new ActivityBindWechatBinding((LinearLayout) rootView, appbar, bindBtn, tip1);
    }
    // Turns the numeric id of the failed lookup into its resource name, in the form
    // package:id/tip1, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
