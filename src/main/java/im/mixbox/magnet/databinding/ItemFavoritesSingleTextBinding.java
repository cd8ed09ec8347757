/*
 * Binds a LinearLayout item with a content text and a sender-name text. bind requires both
 * children and throws NullPointerException naming whichever one it cannot find first, checking
 * content before sender_name. Both inflate overloads inflate the layout and call bind, so a
 * returned instance has both fields non-null.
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

import com.yalantis.ucrop.R;

public final class ItemFavoritesSingleTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView senderName;

  private ItemFavoritesSingleTextBinding(@NonNull LinearLayout rootView,
      @NonNull TextView content, @NonNull TextView senderName) {
    this.rootView = rootView;
    this.content = content;
    this.senderName = senderName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFavoritesSingleTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFavoritesSingleTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root rather than parent, and bind needs
    // that root. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(im.mixbox.magnet.R.layout.item_favorites_single_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFavoritesSingleTextBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If content is found but sender_name is not, id is left at R.id.sender_name and the error
    // reports that name.
    missingId: {
      id = com.yalantis.ucrop.R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = im.mixbox.magnet.R.id.sender_name;
      TextView senderName = ViewBindings.findChildViewById(rootView, id);
      if (senderName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, or it throws ClassCastException.
      return new ItemFavoritesSingleTextBinding((LinearLayout) rootView, content, senderName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
