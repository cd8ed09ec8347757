/*
 * Holds the nine required views of item_event_member next to its ConstraintLayout root, among them
 * a nested ConstraintLayout, sign_in_layout, and a LinearLayout, nickname_layout. inflate builds
 * the tree and calls bind. bind looks up arrow, avatar, gender, nickname, nickname_layout, number,
 * phone_number, sign_in_layout and sign_in_state in that order, and builds the holder only when
 * all nine are found. Callers then set content through the public fields. The private constructor
 * means any instance has every field non-null.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.mixbox.magnet.R;

public final class ItemEventMemberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView gender;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final LinearLayout nicknameLayout;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView phoneNumber;

  /**
   * The lookup assigns its result to ConstraintLayout, so if the view with id sign_in_layout is
   * another class, bind fails with ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final ConstraintLayout signInLayout;

  @NonNull
  public final TextView signInState;

  private ItemEventMemberBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrow,
      @NonNull ImageView avatar, @NonNull ImageView gender, @NonNull TextView nickname,
      @NonNull LinearLayout nicknameLayout, @NonNull TextView number,
      @NonNull TextView phoneNumber, @NonNull ConstraintLayout signInLayout,
      @NonNull TextView signInState) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.avatar = avatar;
    this.gender = gender;
    this.nickname = nickname;
    this.nicknameLayout = nicknameLayout;
    this.number = number;
    this.phoneNumber = phoneNumber;
    this.signInLayout = signInLayout;
    this.signInState = signInState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEventMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEventMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. addView runs when attachToParent is true, which
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_event_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEventMemberBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the error.
    int id;
    // The first absent view ends the block. For example, with gender and phone_number both
    // missing, id holds R.id.gender when the block is left, so the error names only gender and the
    // remaining lookups are skipped.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.gender;
      ImageView gender = ViewBindings.findChildViewById(rootView, id);
      if (gender == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.nickname_layout;
      LinearLayout nicknameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nicknameLayout == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.phone_number;
      TextView phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.sign_in_layout;
      ConstraintLayout signInLayout = ViewBindings.findChildViewById(rootView, id);
      if (signInLayout == null) {
        break missingId;
      }

      id = R.id.sign_in_state;
      TextView signInState = ViewBindings.findChildViewById(rootView, id);
      if (signInState == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemEventMemberBinding((ConstraintLayout) rootView, arrow, avatar, gender,
          nickname, nicknameLayout, number, phoneNumber, signInLayout, signInState);
    }
    // The id left from the failed lookup becomes its full resource name in the message, such as
    // one ending in id/sign_in_state.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
