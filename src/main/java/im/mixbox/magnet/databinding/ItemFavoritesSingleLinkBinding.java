/*
 * Binds a RelativeLayout item that holds a description text, an icon, an included header and a
 * name text. bind looks them up in the order desc, icon, header, name and throws
 * NullPointerException for the first one absent. The header view is wrapped in a
 * FavoritesItemHeaderBinding before the name lookup. The inflate overloads inflate the layout and
 * hand its root to bind, so callers always get a fully bound instance.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import butterknife.R;

public final class ItemFavoritesSingleLinkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView icon;

  /**
   * Holds the header as its own binding, so the outer item exposes the header's children through
   * that object.
   */
  @NonNull
  public final FavoritesItemHeaderBinding layout;

  @NonNull
  public final TextView name;

  private ItemFavoritesSingleLinkBinding(@NonNull RelativeLayout rootView, @NonNull TextView desc,
      @NonNull ImageView icon, @NonNull FavoritesItemHeaderBinding layout, @NonNull TextView name) {
    this.rootView = rootView;
    this.desc = desc;
    this.icon = icon;
    this.layout = layout;
    this.name = name;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFavoritesSingleLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFavoritesSingleLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the layout root is returned and passed to bind. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(im.mixbox.magnet.R.layout.item_favorites_single_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFavoritesSingleLinkBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // For instance, with desc and icon present but the header missing, id holds the layout id when
    // the block is left, and that resource name goes into the exception.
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

      id = com.luck.picture.lib.R.id.layout;
      View layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }
      // The header's binding is built as soon as its view is found, before name is checked.
      FavoritesItemHeaderBinding binding_layout = FavoritesItemHeaderBinding.bind(layout);

      id = im.mixbox.magnet.R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The root must be a RelativeLayout for the
      // cast.
      return new ItemFavoritesSingleLinkBinding((RelativeLayout) rootView, desc, icon,
          binding_layout, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
