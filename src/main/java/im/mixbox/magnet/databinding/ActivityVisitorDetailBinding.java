/*
 * Binds the activity_visitor_detail layout, whose root is a ConstraintLayout, to typed fields for
 * its app bar, two images and three text views. Either inflate overload inflates the layout and
 * passes the root to bind. bind finds the six children by id in declaration order and constructs
 * the holder only if all are present; otherwise it throws with the name of the first absent id.
 * Every field of a constructed instance is therefore non-null.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.mixbox.magnet.R;
import im.mixbox.magnet.view.AppBar;

public final class ActivityVisitorDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBar appbar;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView genderMark;

  @NonNull
  public final TextView joinTime;

  @NonNull
  public final TextView location;

  @NonNull
  public final TextView nickname;

  /**
   * Called only from bind once every lookup has passed; it just stores the references.
   */
  private ActivityVisitorDetailBinding(@NonNull ConstraintLayout rootView, @NonNull AppBar appbar,
      @NonNull ImageView avatar, @NonNull ImageView genderMark, @NonNull TextView joinTime,
      @NonNull TextView location, @NonNull TextView nickname) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.avatar = avatar;
    this.genderMark = genderMark;
    this.joinTime = joinTime;
    this.location = location;
    this.nickname = nickname;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVisitorDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, as parent.addView runs on it.
   */
  @NonNull
  public static ActivityVisitorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root; adding to parent is done
    // separately below.
    View root = inflater.inflate(R.layout.activity_visitor_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVisitorDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child view and stops at the first one that is missing.
    int id;
    // A break leaves this block with id set to the failing lookup's id, skipping the constructor
    // call. Example: if gender_mark were missing, appbar and avatar are found, id stays
    // R.id.gender_mark and the throw names it.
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

      id = R.id.gender_mark;
      ImageView genderMark = ViewBindings.findChildViewById(rootView, id);
      if (genderMark == null) {
        break missingId;
      }

      id = R.id.join_time;
      TextView joinTime = ViewBindings.findChildViewById(rootView, id);
      if (joinTime == null) {
        break missingId;
      }

      id = R.id.location;
      TextView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the view handed to bind is not a
      // ConstraintLayout.
      return new ActivityVisitorDetailBinding((ConstraintLayout) rootView, appbar, avatar,
          genderMark, joinTime, location, nickname);
    }
    // The message uses the id's resource name, which getResourceName builds as package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
