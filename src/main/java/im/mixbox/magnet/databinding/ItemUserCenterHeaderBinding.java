/*
 * Inflates or binds the item_user_center_header layout and keeps its ConstraintLayout root and
 * seven children: avatar and genderMark images, the clickLogin, edit, nickname and userIntId
 * texts, and a Space. Each inflate overload produces a detached root, optionally adds it to
 * parent, and hands it to bind. bind resolves the children one after another and stops at the
 * first missing one, throwing with its resource name. Otherwise it casts the root and calls the
 * private constructor.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.mixbox.magnet.R;

public final class ItemUserCenterHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView clickLogin;

  @NonNull
  public final TextView edit;

  @NonNull
  public final ImageView genderMark;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView userIntId;

  private ItemUserCenterHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView avatar,
      @NonNull TextView clickLogin, @NonNull TextView edit, @NonNull ImageView genderMark,
      @NonNull TextView nickname, @NonNull Space space, @NonNull TextView userIntId) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.clickLogin = clickLogin;
    this.edit = edit;
    this.genderMark = genderMark;
    this.nickname = nickname;
    this.space = space;
    this.userIntId = userIntId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserCenterHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserCenterHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false in this call so parent's layout params are applied without attaching
    // twice. addView then attaches only when asked, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_user_center_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserCenterHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and id is overwritten before each one. If avatar and clickLogin
    // are found but edit is missing, the break leaves id as R.id.edit and the message names it.
    missingId: {
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.clickLogin;
      TextView clickLogin = ViewBindings.findChildViewById(rootView, id);
      if (clickLogin == null) {
        break missingId;
      }

      id = R.id.edit;
      TextView edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.genderMark;
      ImageView genderMark = ViewBindings.findChildViewById(rootView, id);
      if (genderMark == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.userIntId;
      TextView userIntId = ViewBindings.findChildViewById(rootView, id);
      if (userIntId == null) {
        break missingId;
      }

      // Reached only when all seven children were found; the root must be a ConstraintLayout for
      // the cast to succeed.
      return new ItemUserCenterHeaderBinding((ConstraintLayout) rootView, avatar, clickLogin, edit,
          genderMark, nickname, space, userIntId);
    }
    // getResourceName converts the remembered ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
