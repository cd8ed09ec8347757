/*
 * Holds the root RelativeLayout of item_essence_message with its avatar image, its nickname text
 * and a ViewStub for content. inflate builds the tree and hands its root to bind. bind requires
 * all three ids, builds the holder once they are found, and otherwise throws naming the first
 * absent one.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.mixbox.magnet.R;

public final class ItemEssenceMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageviewAvatar;

  @NonNull
  public final TextView textviewNickname;

  /**
   * ViewStub.inflate replaces the stub in its parent with the inflated layout. Afterwards this
   * field still refers to the detached stub rather than the content, so use the view that inflate
   * returns. A later bind on the same root finds viewstub_content only if the inflated view
   * carries that id.
   */
  @NonNull
  public final ViewStub viewstubContent;

  private ItemEssenceMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageviewAvatar, @NonNull TextView textviewNickname,
      @NonNull ViewStub viewstubContent) {
    this.rootView = rootView;
    this.imageviewAvatar = imageviewAvatar;
    this.textviewNickname = textviewNickname;
    this.viewstubContent = viewstubContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEssenceMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEssenceMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; a true attachToParent needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.item_essence_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEssenceMessageBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the error.
    int id;
    // Lookups go avatar, nickname, then the stub, and the first absent one is the only one
    // reported.
    missingId: {
      id = R.id.imageview_avatar;
      ImageView imageviewAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imageviewAvatar == null) {
        break missingId;
      }

      id = R.id.textview_nickname;
      TextView textviewNickname = ViewBindings.findChildViewById(rootView, id);
      if (textviewNickname == null) {
        break missingId;
      }

      id = R.id.viewstub_content;
      ViewStub viewstubContent = ViewBindings.findChildViewById(rootView, id);
      if (viewstubContent == null) {
        break missingId;
      }

      // Any root other than a RelativeLayout makes this cast throw ClassCastException.
      return new ItemEssenceMessageBinding((RelativeLayout) rootView, imageviewAvatar,
          textviewNickname, viewstubContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
