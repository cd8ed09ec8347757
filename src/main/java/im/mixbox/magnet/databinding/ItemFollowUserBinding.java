/*
 * Binds the item_follow_user layout: a RelativeLayout root holding an avatar image, a follow
 * FrameLayout, and text views for follow state, name and self-introduction. Inflation hands the
 * new root to bind. bind looks up the five children in a fixed order and stops at the first one
 * that is missing. It throws with that child's resource name; if all five are found, it returns a
 * binding that holds each of them as a public final field.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.mixbox.magnet.R;

public final class ItemFollowUserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final FrameLayout followLayout;

  @NonNull
  public final TextView followState;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView selfIntro;

  private ItemFollowUserBinding(@NonNull RelativeLayout rootView, @NonNull ImageView avatar,
      @NonNull FrameLayout followLayout, @NonNull TextView followState, @NonNull TextView name,
      @NonNull TextView selfIntro) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.followLayout = followLayout;
    this.followState = followState;
    this.name = name;
    this.selfIntro = selfIntro;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFollowUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFollowUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so inflate returns the item root rather than the parent, and bind
    // receives the view it expects. The manual addView below then attaches it only when asked.
    View root = inflater.inflate(R.layout.item_follow_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFollowUserBinding bind(@NonNull View rootView) {
    // A missing view records its id and breaks out to the shared error below.
    int id;
    // Lookups run in field order and the first failure wins. For example, if both avatar and name
    // are absent, the exception names avatar and the later lookups never run.
    missingId: {
      ImageView avatar = ViewBindings.findChildViewById(rootView, R.id.avatar);
      if (avatar == null) {
        id = R.id.avatar;
        break missingId;
      }

      FrameLayout followLayout = ViewBindings.findChildViewById(rootView, R.id.follow_layout);
      if (followLayout == null) {
        id = R.id.follow_layout;
        break missingId;
      }

      TextView followState = ViewBindings.findChildViewById(rootView, R.id.follow_state);
      if (followState == null) {
        id = R.id.follow_state;
        break missingId;
      }

      TextView name = ViewBindings.findChildViewById(rootView, R.id.name);
      if (name == null) {
        id = R.id.name;
        break missingId;
      }

      TextView selfIntro = ViewBindings.findChildViewById(rootView, R.id.self_intro);
      if (selfIntro == null) {
        id = R.id.self_intro;
        break missingId;
      }

      // This line is reached only after all five lookups return non-null. A root that is not a
      // RelativeLayout fails here with ClassCastException instead.
      return new ItemFollowUserBinding((RelativeLayout) rootView, avatar, followLayout, followState,
          name, selfIntro);
    }
    // getResourceName turns the numeric id into the package:type/entry form, so the message ends
    // in a name such as ...:id/self_intro rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
