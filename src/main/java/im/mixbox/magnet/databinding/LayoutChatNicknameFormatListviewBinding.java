/*
 * Binds the layout_chat_nickname_format_listview layout, a LinearLayout row with a check box and a
 * text label, to typed fields. inflate builds the row, optionally adds it to a parent, and hands
 * its root to bind. bind finds the check box and then the label by their ids, and returns a
 * binding only when both exist. Otherwise it throws a NullPointerException whose message carries
 * the resource name of the first one missing.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.mixbox.magnet.R;

public final class LayoutChatNicknameFormatListviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox chatNicknameFormatCkbox;

  @NonNull
  public final TextView chatNicknameFormatText;

  /**
   * Private, so the only way in is bind, after both children are known to exist.
   */
  private LayoutChatNicknameFormatListviewBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox chatNicknameFormatCkbox, @NonNull TextView chatNicknameFormatText) {
    this.rootView = rootView;
    this.chatNicknameFormatCkbox = chatNicknameFormatCkbox;
    this.chatNicknameFormatText = chatNicknameFormatText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatNicknameFormatListviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatNicknameFormatListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here, so root is the row itself and bind can
    // cast it.
    View root = inflater.inflate(R.layout.layout_chat_nickname_format_listview, parent, false);
    // When true, a non-null parent is required, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatNicknameFormatListviewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run check box first. A row lacking both views therefore reports only
    // chat_nickname_format_ckbox, since the break skips the label lookup.
    missingId: {
      id = R.id.chat_nickname_format_ckbox;
      CheckBox chatNicknameFormatCkbox = ViewBindings.findChildViewById(rootView, id);
      if (chatNicknameFormatCkbox == null) {
        break missingId;
      }

      id = R.id.chat_nickname_format_text;
      TextView chatNicknameFormatText = ViewBindings.findChildViewById(rootView, id);
      if (chatNicknameFormatText == null) {
        break missingId;
      }

      // The root is cast, not searched for, so a row whose root is not a LinearLayout throws
      // ClassCastException even when both children are found.
      return new LayoutChatNicknameFormatListviewBinding((LinearLayout) rootView,
          chatNicknameFormatCkbox, chatNicknameFormatText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
