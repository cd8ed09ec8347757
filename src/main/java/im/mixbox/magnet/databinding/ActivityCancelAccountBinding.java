/*
 * Binds the activity_cancel_account layout's root and five required children as final fields, with
 * text views for abandon, next, user id and user name and an image view for the avatar. inflate
 * builds the tree and passes its root to bind. bind checks the five ids in order and constructs
 * the instance only when every one resolves. Otherwise it throws a NullPointerException with the
 * resource name of the first missing id.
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

public final class ActivityCancelAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView abandon;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView next;

  @NonNull
  public final TextView userIntId;

  @NonNull
  public final TextView userName;

  /**
   * Private, so instances come only from bind, after all five lookups have succeeded.
   */
  private ActivityCancelAccountBinding(@NonNull LinearLayout rootView, @NonNull TextView abandon,
      @NonNull ImageView avatar, @NonNull TextView next, @NonNull TextView userIntId,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.abandon = abandon;
    this.avatar = avatar;
    this.next = next;
    this.userIntId = userIntId;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCancelAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCancelAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root's layout params are built for it. The root is added to
    // parent below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_cancel_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCancelAccountBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    // The order is abandon, avatar, next, user_int_id, user_name. If avatar and user_name are both
    // missing, the error reports avatar.
    missingId: {
      id = R.id.abandon;
      TextView abandon = ViewBindings.findChildViewById(rootView, id);
      if (abandon == null) {
        break missingId;
      }

      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.next;
      TextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.user_int_id;
      // Typed TextView although it holds the user's id, so any numeric value has to be set as
      // text.
      TextView userIntId = ViewBindings.findChildViewById(rootView, id);
      if (userIntId == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // All five views were found. A root that is not a LinearLayout makes this cast throw
      // ClassCastException.
      return new ActivityCancelAccountBinding((LinearLayout) rootView, abandon, avatar, next,
          userIntId, userName);
    }
    // id is the one whose lookup failed, because the block exits as soon as a lookup returns null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
