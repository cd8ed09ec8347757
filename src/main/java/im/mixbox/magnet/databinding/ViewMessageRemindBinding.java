/*
 * Binds a message-reminder layout that is inflated straight into a caller's parent, exposing an
 * avatar image and a count prompt text as typed fields. inflate adds the layout's views to the
 * given parent and then bind looks both views up beneath that same parent, so the parent becomes
 * the root that getRoot returns.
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

import im.mixbox.magnet.R;

public final class ViewMessageRemindBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView messageAvatar;

  @NonNull
  public final TextView messageCountPrompt;

  private ViewMessageRemindBinding(@NonNull View rootView, @NonNull ImageView messageAvatar,
      @NonNull TextView messageCountPrompt) {
    this.rootView = rootView;
    this.messageAvatar = messageAvatar;
    this.messageCountPrompt = messageCountPrompt;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMessageRemindBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before searching, so a break leaves id holding the view that was absent;
    // e.g. if message_avatar is found but message_count_prompt is not, id is message_count_prompt
    // and the exception names it.
    missingId: {
      id = R.id.message_avatar;
      ImageView messageAvatar = ViewBindings.findChildViewById(rootView, id);
      if (messageAvatar == null) {
        break missingId;
      }

      id = R.id.message_count_prompt;
      TextView messageCountPrompt = ViewBindings.findChildViewById(rootView, id);
      if (messageCountPrompt == null) {
        break missingId;
      }

      return new ViewMessageRemindBinding(rootView, messageAvatar, messageCountPrompt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewMessageRemindBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The NonNull annotation is not checked at run time, so a null parent is rejected here with a
    // NullPointerException before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_message_remind, parent);
    return bind(parent);
  }
}
