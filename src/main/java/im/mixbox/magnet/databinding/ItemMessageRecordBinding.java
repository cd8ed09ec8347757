/*
 * Binds the item_message_record layout: a RelativeLayout root with an avatar ImageView and two
 * TextViews for the message and the name. inflate creates the tree from the layout and passes it
 * to bind. bind finds imageview_avatar, textview_message and textview_name in that order. It
 * returns a holder when all are present and throws naming the first missing id otherwise.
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

public final class ItemMessageRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageviewAvatar;

  @NonNull
  public final TextView textviewMessage;

  @NonNull
  public final TextView textviewName;

  private ItemMessageRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageviewAvatar, @NonNull TextView textviewMessage,
      @NonNull TextView textviewName) {
    this.rootView = rootView;
    this.imageviewAvatar = imageviewAvatar;
    this.textviewMessage = textviewMessage;
    this.textviewName = textviewName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout parameters only; the view is added below when attachToParent
    // is true, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.item_message_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageRecordBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found
    int id;
    // A failed lookup breaks out of this block with id left on the view just tried. For example,
    // if the avatar and the message text exist but textview_name does not, the exception names
    // textview_name.
    missingId: {
      id = R.id.imageview_avatar;
      ImageView imageviewAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imageviewAvatar == null) {
        break missingId;
      }
      id = R.id.textview_message;
      TextView textviewMessage = ViewBindings.findChildViewById(rootView, id);
      if (textviewMessage == null) {
        break missingId;
      }
      id = R.id.textview_name;
      TextView textviewName = ViewBindings.findChildViewById(rootView, id);
      if (textviewName == null) {
        break missingId;
      }
      // Reached only after all three lookups succeeded; a root of another type than RelativeLayout
      // throws ClassCastException here.
      return new ItemMessageRecordBinding((RelativeLayout) rootView, imageviewAvatar,
          textviewMessage, textviewName);
    }
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
