/*
 * Gives typed access to the two children of the view_notification_tab layout, a dot image and a
 * text label inside a RelativeLayout root. Both inflate overloads funnel into bind, which looks up
 * each child by ID and throws if either is absent. As a result, the fields are never null once an
 * instance exists.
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

import im.mixbox.magnet.R;

public final class ViewNotificationTabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView tabPoint;

  @NonNull
  public final TextView text;

  private ViewNotificationTabBinding(@NonNull RelativeLayout rootView, @NonNull ImageView tabPoint,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.tabPoint = tabPoint;
    this.text = text;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout that callers add to the screen. Child fields are views inside it.
    return rootView;
  }

  @NonNull
  public static ViewNotificationTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNotificationTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params. Attaching happens through addView, and
    // attachToParent set to true with a null parent fails there with NullPointerException.
    View root = inflater.inflate(R.layout.view_notification_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNotificationTabBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If tabPoint is missing, the text lookup never runs and id still holds the tab_point ID when
    // the message is built below.
    missingId: {
      id = R.id.tab_point;
      ImageView tabPoint = ViewBindings.findChildViewById(rootView, id);
      if (tabPoint == null) {
        break missingId;
      }

      id = butterknife.R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The cast requires the bound root to be a RelativeLayout; any other type throws
      // ClassCastException here.
      return new ViewNotificationTabBinding((RelativeLayout) rootView, tabPoint, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
