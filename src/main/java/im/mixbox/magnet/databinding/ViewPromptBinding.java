/*
 * Wraps an inflated prompt layout whose root is a LinearLayout and exposes its title, content,
 * icon and arrow as typed fields. Callers either inflate a new copy, optionally adding it to a
 * parent, or bind a view they already hold. Both paths reach the same lookup in bind, which builds
 * an instance only when all four children are found.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.mixbox.magnet.R;

public final class ViewPromptBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView promptArrow;

  @NonNull
  public final TextView promptContent;

  @NonNull
  public final ImageView promptIcon;

  @NonNull
  public final TextView promptTitle;

  private ViewPromptBinding(@NonNull LinearLayout rootView, @NonNull ImageView promptArrow,
      @NonNull TextView promptContent, @NonNull ImageView promptIcon,
      @NonNull TextView promptTitle) {
    this.rootView = rootView;
    this.promptArrow = promptArrow;
    this.promptContent = promptContent;
    this.promptIcon = promptIcon;
    this.promptTitle = promptTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Produces a detached copy with no parent, so no parent layout parameters are applied to its
   * root.
   */
  @NonNull
  public static ViewPromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the inflater build the root's layout parameters from
    // parent, and adding happens separately below. When attachToParent is true, parent must not be
    // null, since addView is called on it.
    View root = inflater.inflate(R.layout.view_prompt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPromptBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.prompt_arrow;
      ImageView promptArrow = ViewBindings.findChildViewById(rootView, id);
      if (promptArrow == null) {
        break missingId;
      }

      id = R.id.prompt_content;
      TextView promptContent = ViewBindings.findChildViewById(rootView, id);
      if (promptContent == null) {
        break missingId;
      }

      id = R.id.prompt_icon;
      ImageView promptIcon = ViewBindings.findChildViewById(rootView, id);
      if (promptIcon == null) {
        break missingId;
      }

      id = R.id.prompt_title;
      TextView promptTitle = ViewBindings.findChildViewById(rootView, id);
      if (promptTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type fails here with a
      // ClassCastException, even after all four children were found.
      return new ViewPromptBinding((LinearLayout) rootView, promptArrow, promptContent, promptIcon,
          promptTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
