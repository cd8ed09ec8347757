/*
 * Binds a LinearLayout whose single required child is the textview_prompt TextView. The inflate
 * overloads create the view tree and pass its root to bind, which looks the child up by id, wraps
 * root and child together, and throws if the child is absent.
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

import im.mixbox.magnet.R;

public final class ItemSplitConversationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textviewPrompt;

  private ItemSplitConversationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textviewPrompt) {
    this.rootView = rootView;
    this.textviewPrompt = textviewPrompt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSplitConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSplitConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is unattached so the returned view is the LinearLayout itself; a true
    // attachToParent then calls addView on parent, which must be non-null.
    View root = inflater.inflate(R.layout.item_split_conversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSplitConversationBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break always means textview_prompt was missing, and its resource
    // name goes into the exception message.
    missingId: {
      id = R.id.textview_prompt;
      TextView textviewPrompt = ViewBindings.findChildViewById(rootView, id);
      if (textviewPrompt == null) {
        break missingId;
      }

      return new ItemSplitConversationBinding((LinearLayout) rootView, textviewPrompt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
