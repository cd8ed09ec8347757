/*
 * Wraps a card-style user cell: a FrameLayout root holding an avatar image, three text views and a
 * divider view. Callers get an instance in one of two ways. inflate builds the layout from
 * resources and then calls bind, or callers pass an existing root straight to bind. bind looks up
 * each child by id in a fixed order, and the public final fields then give typed access to those
 * views.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.mixbox.magnet.R;

/**
 * A view binding implementation for cell_card_user.xml.
 */
public final class CellCardUserBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView cardAvatar;

  @NonNull
  public final TextView cardIntro;

  @NonNull
  public final TextView cardName;

  @NonNull
  public final TextView cardTitle;

  @NonNull
  public final View divider;

  private CellCardUserBinding(@NonNull FrameLayout rootView, @NonNull ImageView cardAvatar,
      @NonNull TextView cardIntro, @NonNull TextView cardName, @NonNull TextView cardTitle,
      @NonNull View divider) {
    this.rootView = rootView;
    this.cardAvatar = cardAvatar;
    this.cardIntro = cardIntro;
    this.cardName = cardName;
    this.cardTitle = cardTitle;
    this.divider = divider;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellCardUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellCardUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the new cell root itself rather than
    // parent, so bind receives the cell's own root; parent, if given, only supplies layout params
    // here.
    View root = inflater.inflate(R.layout.cell_card_user, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; the one-argument inflate passes
      // null and false, so it never reaches this branch.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellCardUserBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.card_avatar;
      ImageView cardAvatar = ViewBindings.findChildViewById(rootView, id);
      if (cardAvatar == null) {
        break missingId;
      }

      id = R.id.card_intro;
      TextView cardIntro = ViewBindings.findChildViewById(rootView, id);
      if (cardIntro == null) {
        break missingId;
      }

      id = R.id.card_name;
      TextView cardName = ViewBindings.findChildViewById(rootView, id);
      if (cardName == null) {
        break missingId;
      }

      id = R.id.card_title;
      TextView cardTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardTitle == null) {
        break missingId;
      }

      // This id is taken from io.rong.imlib.R rather than the app's own R class, unlike the other
      // four lookups in this method.
      id = io.rong.imlib.R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // All five views were found, so the remaining failure point is this cast: a root that is not
      // a FrameLayout throws ClassCastException.
      return new CellCardUserBinding((FrameLayout) rootView, cardAvatar, cardIntro, cardName,
          cardTitle, divider);
    }
    // Reached only through a break, with id holding the lookup that failed; e.g. if card_avatar
    // and card_intro are found but card_name is not, the message names card_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
