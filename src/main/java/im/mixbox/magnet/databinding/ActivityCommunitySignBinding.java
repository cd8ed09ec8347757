/*
 * Binds the sign editing layout: an AppBar, an EditText and a text_count TextView inside a
 * RelativeLayout root. Either inflate overload loads R.layout.activity_community_sign and always
 * ends in bind. bind finds the three views in order and throws with the first missing id, so a
 * returned binding has all views present.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.mixbox.magnet.R;
import im.mixbox.magnet.view.AppBar;

public final class ActivityCommunitySignBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBar appbar;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView textCount;

  /**
   * Called only from bind, after every view passed its null check.
   */
  private ActivityCommunitySignBinding(@NonNull RelativeLayout rootView, @NonNull AppBar appbar,
      @NonNull EditText editText, @NonNull TextView textCount) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.editText = editText;
    this.textCount = textCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommunitySignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommunitySignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step, so the view handed to bind is always this layout's root.
    View root = inflater.inflate(R.layout.activity_community_sign, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommunitySignBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the resource id of the missing view.
    int id;
    missingId: {
      id = R.id.appbar;
      AppBar appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.edit_text;
      // The EditText type comes from this local; a view with the id edit_text but of another class
      // fails here with ClassCastException.
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.text_count;
      TextView textCount = ViewBindings.findChildViewById(rootView, id);
      if (textCount == null) {
        break missingId;
      }

      // Requires the layout's top view to be a RelativeLayout.
      return new ActivityCommunitySignBinding((RelativeLayout) rootView, appbar, editText,
          textCount);
    }
    // With edit_text and text_count both absent, the message names only edit_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
