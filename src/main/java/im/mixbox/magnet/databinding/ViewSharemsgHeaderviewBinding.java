/*
 * Binds the view_sharemsg_headerview layout, whose only exposed child is a ProfileItemView.
 * Inflating feeds into bind, which requires that single child. It then wraps the root, which must
 * be a LinearLayout.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.mixbox.magnet.R;
import im.mixbox.magnet.view.ProfileItemView;

public final class ViewSharemsgHeaderviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProfileItemView creatitem;

  private ViewSharemsgHeaderviewBinding(@NonNull LinearLayout rootView,
      @NonNull ProfileItemView creatitem) {
    this.rootView = rootView;
    this.creatitem = creatitem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSharemsgHeaderviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSharemsgHeaderviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is built with params for parent but left unattached unless attachToParent is set. A
    // null parent is acceptable in that unattached case.
    View root = inflater.inflate(R.layout.view_sharemsg_headerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSharemsgHeaderviewBinding bind(@NonNull View rootView) {
    int id;
    // Even with only one child, the lookup sets id before searching so that the throw after the
    // block can name it.
    missingId: {
      id = R.id.creatitem;
      ProfileItemView creatitem = ViewBindings.findChildViewById(rootView, id);
      if (creatitem == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only once creatitem is found.
      return new ViewSharemsgHeaderviewBinding((LinearLayout) rootView, creatitem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
