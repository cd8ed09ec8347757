/*
 * Binds the item_search_single_chat layout, a RelativeLayout root with an avatar ImageView and a
 * name TextView. The inflate methods build the tree and pass its root to bind. bind finds both
 * children in order and reports the first one missing by resource name.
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

public final class ItemSearchSingleChatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageviewAvatar;

  @NonNull
  public final TextView textviewName;

  private ItemSearchSingleChatBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageviewAvatar, @NonNull TextView textviewName) {
    this.rootView = rootView;
    this.imageviewAvatar = imageviewAvatar;
    this.textviewName = textviewName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchSingleChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchSingleChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params during inflation; the root is attached by addView
    // only when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_search_single_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchSingleChatBinding bind(@NonNull View rootView) {
    // Breaking out of missingId reports the id of the first view that wasn't found.
    int id;
    missingId: {
      // The avatar is looked up before the name, so if both are missing, the error reports the
      // avatar id.
      id = R.id.imageview_avatar;
      ImageView imageviewAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imageviewAvatar == null) {
        break missingId;
      }

      id = R.id.textview_name;
      TextView textviewName = ViewBindings.findChildViewById(rootView, id);
      if (textviewName == null) {
        break missingId;
      }

      // All children were found here; a root other than a RelativeLayout throws ClassCastException
      // at this cast.
      return new ItemSearchSingleChatBinding((RelativeLayout) rootView, imageviewAvatar, textviewName);
    }
    // Runs only after a break, and id holds whichever of the two ids failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
