/*
 * Maps the ten id'd children of the item_conversation layout onto public final fields of a holder
 * whose root is a RelativeLayout. Callers either inflate, which builds the layout and can attach
 * it to a parent, or bind a view they already have. Both paths run the same ordered chain of id
 * lookups, and the holder is built only after all ten succeed. Any miss raises a
 * NullPointerException that names the first id not found.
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

import com.google.android.flexbox.FlexboxLayout;

import im.mixbox.magnet.R;

public final class ItemConversationBinding implements ViewBinding {
  /**
   * This is the view passed into bind, kept unchanged; getRoot exposes it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView communityIcon;

  @NonNull
  public final ImageView groupCertified;

  @NonNull
  public final ImageView idChatRoomIsMute;

  @NonNull
  public final TextView idChatRoomLastMessage;

  @NonNull
  public final TextView idChatRoomLastMessageDate;

  @NonNull
  public final TextView idChatRoomName;

  @NonNull
  public final ImageView idChatRoomRedDot;

  @NonNull
  public final ImageView idChatRoomThumbnail;

  @NonNull
  public final FlexboxLayout titleContainer;

  @NonNull
  public final TextView unreadMessageCount;

  /**
   * The constructor is reached only from bind, after each of the ten lookups has returned a
   * non-null view; it just stores the references.
   */
  private ItemConversationBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView communityIcon, @NonNull ImageView groupCertified,
      @NonNull ImageView idChatRoomIsMute, @NonNull TextView idChatRoomLastMessage,
      @NonNull TextView idChatRoomLastMessageDate, @NonNull TextView idChatRoomName,
      @NonNull ImageView idChatRoomRedDot, @NonNull ImageView idChatRoomThumbnail,
      @NonNull FlexboxLayout titleContainer, @NonNull TextView unreadMessageCount) {
    this.rootView = rootView;
    this.communityIcon = communityIcon;
    this.groupCertified = groupCertified;
    this.idChatRoomIsMute = idChatRoomIsMute;
    this.idChatRoomLastMessage = idChatRoomLastMessage;
    this.idChatRoomLastMessageDate = idChatRoomLastMessageDate;
    this.idChatRoomName = idChatRoomName;
    this.idChatRoomRedDot = idChatRoomRedDot;
    this.idChatRoomThumbnail = idChatRoomThumbnail;
    this.titleContainer = titleContainer;
    this.unreadMessageCount = unreadMessageCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * This convenience form passes a null parent and no attach, so the caller must add getRoot() to
   * a container itself.
   */
  @NonNull
  public static ItemConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the inflated root instead of parent, while parent,
    // if given, still supplies its layout parameters. The optional addView below then attaches
    // that root. A null parent combined with attachToParent set to true throws at addView.
    View root = inflater.inflate(R.layout.item_conversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConversationBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips construction and jumps to the error path, with id still
    // holding the id that failed.
    missingId: {
      // Lookup order decides which view is reported when several are absent. For example, if
      // group_certified and unread_message_count are both missing, the loop stops at
      // group_certified and only that one is named.
      id = R.id.community_icon;
      ImageView communityIcon = ViewBindings.findChildViewById(rootView, id);
      if (communityIcon == null) {
        break missingId;
      }

      id = R.id.group_certified;
      ImageView groupCertified = ViewBindings.findChildViewById(rootView, id);
      if (groupCertified == null) {
        break missingId;
      }

      id = R.id.id_chat_room_is_mute;
      ImageView idChatRoomIsMute = ViewBindings.findChildViewById(rootView, id);
      if (idChatRoomIsMute == null) {
        break missingId;
      }

      id = R.id.id_chat_room_last_message;
      TextView idChatRoomLastMessage = ViewBindings.findChildViewById(rootView, id);
      if (idChatRoomLastMessage == null) {
        break missingId;
      }

      id = R.id.id_chat_room_last_message_date;
      TextView idChatRoomLastMessageDate = ViewBindings.findChildViewById(rootView, id);
      if (idChatRoomLastMessageDate == null) {
        break missingId;
      }

      id = R.id.id_chat_room_name;
      TextView idChatRoomName = ViewBindings.findChildViewById(rootView, id);
      if (idChatRoomName == null) {
        break missingId;
      }

      id = R.id.id_chat_room_red_dot;
      ImageView idChatRoomRedDot = ViewBindings.findChildViewById(rootView, id);
      if (idChatRoomRedDot == null) {
        break missingId;
      }

      id = R.id.id_chat_room_thumbnail;
      ImageView idChatRoomThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (idChatRoomThumbnail == null) {
        break missingId;
      }

      // The title container is typed as the flexbox library's FlexboxLayout, so the layout must
      // declare that class for this id or the assignment fails with a cast error.
      id = R.id.title_container;
      FlexboxLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      id = R.id.unread_message_count;
      TextView unreadMessageCount = ViewBindings.findChildViewById(rootView, id);
      if (unreadMessageCount == null) {
        break missingId;
      }

      // The cast requires the bound view to be a RelativeLayout; any other root type throws
      // ClassCastException after all lookups succeed.
      return new ItemConversationBinding((RelativeLayout) rootView, communityIcon, groupCertified,
          idChatRoomIsMute, idChatRoomLastMessage, idChatRoomLastMessageDate, idChatRoomName,
          idChatRoomRedDot, idChatRoomThumbnail, titleContainer, unreadMessageCount);
    }
    // getResourceName turns the numeric id into a readable name for the exception message instead
    // of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
