/*
 * Binds the four children of R.layout.view_friend_conversation_item, a CheckBox, an ImageView and
 * two TextViews, under a RelativeLayout root. Both inflate overloads end in the three-argument
 * form. That form inflates detached, adds the root to parent only when asked, and binds that root.
 * bind looks up checkbox, conversation_avatar, conversation_name and conversation_num in that
 * order and throws, naming the first one absent.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.mixbox.magnet.R;

public final class ViewFriendConversationItemBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, so getRoot returns that type without a cast at call sites; the
   * narrowing cast happens once, in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ImageView conversationAvatar;

  @NonNull
  public final TextView conversationName;

  @NonNull
  public final TextView conversationNum;

  private ViewFriendConversationItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox checkbox, @NonNull ImageView conversationAvatar,
      @NonNull TextView conversationName, @NonNull TextView conversationNum) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.conversationAvatar = conversationAvatar;
    this.conversationName = conversationName;
    this.conversationNum = conversationNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFriendConversationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFriendConversationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the inflated root as the return value; with true the
    // call would return parent instead, and bind would search parent rather than the item's root.
    View root = inflater.inflate(R.layout.view_friend_conversation_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFriendConversationItemBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.conversation_avatar;
      ImageView conversationAvatar = ViewBindings.findChildViewById(rootView, id);
      if (conversationAvatar == null) {
        break missingId;
      }

      id = R.id.conversation_name;
      TextView conversationName = ViewBindings.findChildViewById(rootView, id);
      if (conversationName == null) {
        break missingId;
      }

      id = R.id.conversation_num;
      TextView conversationNum = ViewBindings.findChildViewById(rootView, id);
      if (conversationNum == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast fails with a ClassCastException if
      // rootView is not a RelativeLayout.
      return new ViewFriendConversationItemBinding((RelativeLayout) rootView, checkbox,
          conversationAvatar, conversationName, conversationNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
