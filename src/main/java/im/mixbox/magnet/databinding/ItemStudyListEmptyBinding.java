/*
 * Gives typed access to the empty-state item of a study list: a LinearLayout root holding one
 * required TextView. inflate creates the tree and passes it to bind, which looks up that single
 * child and throws if it is absent. Only bind builds instances.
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

@SuppressWarnings("all")
public final class ItemStudyListEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chatLoginText;

  private ItemStudyListEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView chatLoginText) {
    this.rootView = rootView;
    this.chatLoginText = chatLoginText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStudyListEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudyListEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the item root itself, since attachToRoot is false; a non-null parent only shapes its
    // layout params.
    View root = inflater.inflate(R.layout.item_study_list_empty, parent, false);
    // Callers passing true must also pass a non-null parent, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudyListEmptyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // With only one lookup, breaking out of this block always means chat_login_text was not found.
    missingId: {
      id = R.id.chat_login_text;
      TextView chatLoginText = ViewBindings.findChildViewById(rootView, id);
      if (chatLoginText == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemStudyListEmptyBinding((LinearLayout) rootView, chatLoginText);
    }
    // The exception names the missing view by its resource name rather than its numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
