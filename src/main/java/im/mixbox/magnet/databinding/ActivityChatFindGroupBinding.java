/*
 * Binds the activity_chat_find_group layout's root, a search text view and a tag flow layout to
 * final fields. inflate builds the tree and hands its root to bind. bind finds search_text and
 * then tag_layout, and throws a NullPointerException with the resource name of the first one
 * missing, so a returned instance never holds null.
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

import com.zhy.view.flowlayout.TagFlowLayout;

import im.mixbox.magnet.R;

public final class ActivityChatFindGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView searchText;

  /**
   * A TagFlowLayout from the flowlayout library. The view under tag_layout must be that type, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TagFlowLayout tagLayout;

  private ActivityChatFindGroupBinding(@NonNull LinearLayout rootView,
      @NonNull TextView searchText, @NonNull TagFlowLayout tagLayout) {
    this.rootView = rootView;
    this.searchText = searchText;
    this.tagLayout = tagLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatFindGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatFindGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the return value is the layout's root. A null parent together with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_chat_find_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatFindGroupBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    // If both views are absent, the message names search_text, because it is looked up first.
    missingId: {
      id = R.id.search_text;
      TextView searchText = ViewBindings.findChildViewById(rootView, id);
      if (searchText == null) {
        break missingId;
      }

      id = R.id.tag_layout;
      TagFlowLayout tagLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagLayout == null) {
        break missingId;
      }

      // Reached only after both lookups succeed. The root must be a LinearLayout.
      return new ActivityChatFindGroupBinding((LinearLayout) rootView, searchText, tagLayout);
    }
    // id holds the id whose lookup returned null, and it is turned into a resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
