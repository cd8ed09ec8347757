/*
 * Binds view_chat_head_menu, whose contents are inflated directly into a caller's parent, and
 * exposes a description text, an icon and a red point image. inflate attaches the layout to the
 * required parent and passes that parent to bind, so the parent becomes the root returned by
 * getRoot. bind finds the three children in order and throws naming the first that is missing.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import butterknife.R;

public final class ViewChatHeadMenuBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView redPoint;

  private ViewChatHeadMenuBinding(@NonNull View rootView, @NonNull TextView desc,
      @NonNull ImageView icon, @NonNull ImageView redPoint) {
    this.rootView = rootView;
    this.desc = desc;
    this.icon = icon;
    this.redPoint = redPoint;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatHeadMenuBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with the message "parent"; the layout cannot be inflated without a container to
    // hold its children.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(im.mixbox.magnet.R.layout.view_chat_head_menu, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewChatHeadMenuBinding bind(@NonNull View rootView) {
    // Track the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = im.mixbox.magnet.R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = im.mixbox.magnet.R.id.red_point;
      ImageView redPoint = ViewBindings.findChildViewById(rootView, id);
      if (redPoint == null) {
        break missingId;
      }

      // Built only when desc, icon and red_point were all found; rootView is stored without a
      // cast, so any View type is accepted as the root.
      return new ViewChatHeadMenuBinding(rootView, desc, icon, redPoint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
