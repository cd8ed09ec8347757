/*
 * Gives typed access to the prompt text, app bar, empty_layout container and list of the
 * activity_friendship layout. The inflate overloads inflate the layout and call bind. bind
 * requires all four children and returns them with the RelativeLayout root, or throws naming the
 * first one missing.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.mixbox.magnet.R;
import im.mixbox.magnet.view.AppBar;

public final class ActivityFriendshipBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, so callers get the RelativeLayout that bind cast, and the final
   * field is never reassigned.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addPromptTextview;

  @NonNull
  public final AppBar appbar;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final RecyclerView recyclerview;

  private ActivityFriendshipBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addPromptTextview, @NonNull AppBar appbar,
      @NonNull LinearLayout emptyLayout, @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.addPromptTextview = addPromptTextview;
    this.appbar = appbar;
    this.emptyLayout = emptyLayout;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFriendshipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFriendshipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_friendship, parent, false);
    // The parent must be non-null when attachToParent is true; addView runs after inflation so the
    // root, not the parent, reaches bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFriendshipBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by name.
    int id;
    // Lookups start with add_prompt_textview rather than appbar; if both are absent, the message
    // names add_prompt_textview because the first failure ends the search.
    missingId: {
      id = R.id.add_prompt_textview;
      TextView addPromptTextview = ViewBindings.findChildViewById(rootView, id);
      if (addPromptTextview == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBar appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      return new ActivityFriendshipBinding((RelativeLayout) rootView, addPromptTextview, appbar,
          emptyLayout, recyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
