/*
 * Binds the four id'd views of the item_conversation_message_record layout, an avatar image and
 * three text views, to fields of a holder rooted at a RelativeLayout. Either inflate overload
 * creates the layout and then calls bind, which searches for each id in turn. bind fails fast with
 * a NullPointerException naming the first id it cannot find.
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

public final class ItemConversationMessageRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageviewAvatar;

  @NonNull
  public final TextView messageTime;

  @NonNull
  public final TextView textviewMessage;

  @NonNull
  public final TextView textviewName;

  /**
   * The constructor is private, so instances come only from bind, after all four views have been
   * found.
   */
  private ItemConversationMessageRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageviewAvatar, @NonNull TextView messageTime,
      @NonNull TextView textviewMessage, @NonNull TextView textviewName) {
    this.rootView = rootView;
    this.imageviewAvatar = imageviewAvatar;
    this.messageTime = messageTime;
    this.textviewMessage = textviewMessage;
    this.textviewName = textviewName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConversationMessageRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConversationMessageRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the returned view as the record layout itself, not the parent, so bind
    // receives the right root. Attaching, when requested, happens on the next lines and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_conversation_message_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConversationMessageRecordBinding bind(@NonNull View rootView) {
    int id;
    // If a lookup comes back null, id is left at that view's id and control jumps past the return
    // to the error lines.
    missingId: {
      id = R.id.imageview_avatar;
      ImageView imageviewAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imageviewAvatar == null) {
        break missingId;
      }

      id = R.id.message_time;
      TextView messageTime = ViewBindings.findChildViewById(rootView, id);
      if (messageTime == null) {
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

      // Construction also requires the root to be a RelativeLayout; otherwise the cast throws
      // ClassCastException.
      return new ItemConversationMessageRecordBinding((RelativeLayout) rootView, imageviewAvatar,
          messageTime, textviewMessage, textviewName);
    }
    // If several views are absent, only the first in lookup order is named: imageview_avatar, then
    // message_time, textview_message, textview_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
