/*
 * Binds the cell_card_group layout, exposing its avatar image and its intro and name text views
 * through typed final fields. Inflation always routes through bind, which looks up each child and
 * builds the binding once all three are found. Otherwise it throws, naming the absent view. The
 * FrameLayout root is available from getRoot for adding to a container.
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

public final class CellCardGroupBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView cardAvatar;

  @NonNull
  public final TextView cardIntro;

  @NonNull
  public final TextView cardName;

  private CellCardGroupBinding(@NonNull FrameLayout rootView, @NonNull ImageView cardAvatar,
      @NonNull TextView cardIntro, @NonNull TextView cardName) {
    this.rootView = rootView;
    this.cardAvatar = cardAvatar;
    this.cardIntro = cardIntro;
    this.cardName = cardName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellCardGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view comes back unattached and without parent-based layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellCardGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent only for layout params; attachment is left to the flag
    // check below.
    View root = inflater.inflate(R.layout.cell_card_group, parent, false);
    if (attachToParent) {
      // attachToParent true must come with a non-null parent, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellCardGroupBinding bind(@NonNull View rootView) {
    int id;
    // The order is card_avatar, card_intro, card_name, and id is set before each lookup. For
    // example, if card_intro is absent, the block exits with id equal to card_intro, and the
    // message names it.
    missingId: {
      id = R.id.card_avatar;
      ImageView cardAvatar = ViewBindings.findChildViewById(rootView, R.id.card_avatar);
      if (cardAvatar == null) {
        break missingId;
      }

      id = R.id.card_intro;
      TextView cardIntro = ViewBindings.findChildViewById(rootView, R.id.card_intro);
      if (cardIntro == null) {
        break missingId;
      }

      id = R.id.card_name;
      TextView cardName = ViewBindings.findChildViewById(rootView, R.id.card_name);
      if (cardName == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new CellCardGroupBinding((FrameLayout) rootView, cardAvatar, cardIntro, cardName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
