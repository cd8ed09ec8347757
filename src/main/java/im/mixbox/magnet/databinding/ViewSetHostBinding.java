/*
 * Binds the view_set_host layout, exposing the speaker's avatar and name plus a text view and an
 * image view called left and right. Callers inflate the layout or bind an existing root, and bind
 * resolves all four children before it creates the binding. Any missing child stops binding with
 * an exception that names it.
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

import im.mixbox.magnet.R;

public final class ViewSetHostBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView left;

  @NonNull
  public final ImageView right;

  @NonNull
  public final ImageView speakerAvatar;

  @NonNull
  public final TextView speakerName;

  private ViewSetHostBinding(@NonNull RelativeLayout rootView, @NonNull TextView left,
      @NonNull ImageView right, @NonNull ImageView speakerAvatar, @NonNull TextView speakerName) {
    this.rootView = rootView;
    this.left = left;
    this.right = right;
    this.speakerAvatar = speakerAvatar;
    this.speakerName = speakerName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSetHostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSetHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is first created detached with params suited to parent. It is added to parent only
    // when attachToParent is true, which then needs parent to be non-null.
    View root = inflater.inflate(R.layout.view_set_host, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSetHostBinding bind(@NonNull View rootView) {
    int id;
    // The order is left, right, speaker_avatar, speaker_name. When, for example, right is missing,
    // id still holds right at the break, so the message names that ID.
    missingId: {
      id = R.id.left;
      TextView left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = R.id.right;
      ImageView right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      id = R.id.speaker_avatar;
      ImageView speakerAvatar = ViewBindings.findChildViewById(rootView, id);
      if (speakerAvatar == null) {
        break missingId;
      }

      id = R.id.speaker_name;
      TextView speakerName = ViewBindings.findChildViewById(rootView, id);
      if (speakerName == null) {
        break missingId;
      }

      // Succeeds only when the root is a RelativeLayout; any other root type throws a
      // ClassCastException.
      return new ViewSetHostBinding((RelativeLayout) rootView, left, right, speakerAvatar,
          speakerName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
