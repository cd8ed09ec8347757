/*
 * Binds the chat guide dialog: a background image, a confirm button and an icon inside a
 * ConstraintLayout. Both inflate overloads create the layout and call bind. bind looks up the
 * three children in order and constructs the binding only when every one is present. Otherwise it
 * throws a NullPointerException naming the first id it could not find.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.mixbox.magnet.R;

public final class DialogChatGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final Button getItBtn;

  @NonNull
  public final ImageView icon;

  private DialogChatGuideBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bgImage,
      @NonNull Button getItBtn, @NonNull ImageView icon) {
    this.rootView = rootView;
    this.bgImage = bgImage;
    this.getItBtn = getItBtn;
    this.icon = icon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChatGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // No container is given, so the root gets no parent layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChatGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    @NonNull
    View root = inflater.inflate(R.layout.dialog_chat_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChatGuideBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id, which is then reported.
    int id;
    missingId: {
      // The background image is searched first, so its absence is reported even if the other
      // children are missing too.
      id = R.id.bg_image;
      ImageView bgImage = ViewBindings.findChildViewById(rootView, id);
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.get_it_btn;
      Button getItBtn = ViewBindings.findChildViewById(rootView, id);
      if (getItBtn == null) {
        break missingId;
      }

      id = butterknife.R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // All three children were found; the cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new DialogChatGuideBinding((ConstraintLayout) rootView, bgImage, getItBtn, icon);
    }
    // For example, if bg_image and get_it_btn exist but the icon does not, id holds the icon id
    // and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
