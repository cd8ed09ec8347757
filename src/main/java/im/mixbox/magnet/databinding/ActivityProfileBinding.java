/*
 * Wraps the view tree of the activity_profile layout and exposes its app bar, avatar image,
 * change-avatar text, gender and location items and nickname input as typed final fields. Both
 * inflate overloads load the layout and end in bind, and a caller can also pass an already
 * inflated tree straight to bind. bind looks up every required child by id and builds the instance
 * only when all of them are found. Otherwise it throws a NullPointerException naming the first id
 * it could not resolve.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.mixbox.magnet.R;
import im.mixbox.magnet.view.AppBar;
import im.mixbox.magnet.view.ProfileItemView;

public final class ActivityProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBar appbar;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView changeAvatar;

  @NonNull
  public final ProfileItemView genderItem;

  @NonNull
  public final ProfileItemView locationItem;

  @NonNull
  public final EditText nicknameInput;

  /**
   * Holds the same LinearLayout object as rootView, because bind casts rootView for both, so root
   * and getRoot() return one view.
   */
  @NonNull
  public final LinearLayout root;

  private ActivityProfileBinding(@NonNull LinearLayout rootView, @NonNull AppBar appbar,
      @NonNull ImageView avatar, @NonNull TextView changeAvatar, @NonNull ProfileItemView genderItem,
      @NonNull ProfileItemView locationItem, @NonNull EditText nicknameInput,
      @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.avatar = avatar;
    this.changeAvatar = changeAvatar;
    this.genderItem = genderItem;
    this.locationItem = locationItem;
    this.nicknameInput = nicknameInput;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_* attributes are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that fit it, and attaching happens
    // separately below. When attachToParent is true the parent must be non-null, because addView
    // is called on it.
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in field order, so if several views are absent only the first is named. For
    // example, gender_item is reported before location_item.
    missingId: {
      id = R.id.appbar;
      AppBar appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.change_avatar;
      TextView changeAvatar = ViewBindings.findChildViewById(rootView, id);
      if (changeAvatar == null) {
        break missingId;
      }

      id = R.id.gender_item;
      ProfileItemView genderItem = ViewBindings.findChildViewById(rootView, id);
      if (genderItem == null) {
        break missingId;
      }

      id = R.id.location_item;
      ProfileItemView locationItem = ViewBindings.findChildViewById(rootView, id);
      if (locationItem == null) {
        break missingId;
      }

      id = R.id.nickname_input;
      EditText nicknameInput = ViewBindings.findChildViewById(rootView, id);
      if (nicknameInput == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's root is not a LinearLayout, and that
      // happens before any missing-view message could be built.
      LinearLayout root = (LinearLayout) rootView;

      return new ActivityProfileBinding((LinearLayout) rootView, appbar, avatar, changeAvatar,
          genderItem, locationItem, nicknameInput, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
