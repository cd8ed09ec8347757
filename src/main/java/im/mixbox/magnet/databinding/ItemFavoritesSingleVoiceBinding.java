/*
 * Binds a LinearLayout item that holds a description text, an icon, a name text and a sender-name
 * text. bind resolves them in the order desc, icon, name, sender_name and throws
 * NullPointerException for the first one missing. Otherwise it builds an instance in which every
 * field is non-null. The inflate overloads inflate the layout and pass its root to bind.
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

import butterknife.R;

public final class ItemFavoritesSingleVoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView senderName;

  private ItemFavoritesSingleVoiceBinding(@NonNull LinearLayout rootView, @NonNull TextView desc,
      @NonNull ImageView icon, @NonNull TextView name, @NonNull TextView senderName) {
    this.rootView = rootView;
    this.desc = desc;
    this.icon = icon;
    this.name = name;
    this.senderName = senderName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, no LayoutParams are created from the layout root's layout_* attributes, and
   * the view comes back detached.
   */
  @NonNull
  public static ItemFavoritesSingleVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFavoritesSingleVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so that bind receives the layout root. It is added to parent
    // afterwards only if attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(im.mixbox.magnet.R.layout.item_favorites_single_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFavoritesSingleVoiceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If desc, icon and name are found but sender_name is absent, id stays at R.id.sender_name and
    // the thrown message reports its resource name.
    missingId: {
      id = im.mixbox.magnet.R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = butterknife.R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = im.mixbox.magnet.R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = im.mixbox.magnet.R.id.sender_name;
      TextView senderName = ViewBindings.findChildViewById(rootView, id);
      if (senderName == null) {
        break missingId;
      }

      // All four lookups succeeded. The cast requires the layout's root to be a LinearLayout.
      return new ItemFavoritesSingleVoiceBinding((LinearLayout) rootView, desc, icon, name,
          senderName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
