/*
 * Binds the item_search_user layout, a RelativeLayout root with an avatar, a divider, a name and a
 * self-introduction text. Here the imported R is io.rong.imlib.R, so only divider uses it and the
 * layout and other ids are written with the full im.mixbox.magnet.R name. The inflate methods end
 * in bind, which finds the four children in order and either builds an immutable binding or throws
 * naming the first id not found.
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

import io.rong.imlib.R;

public final class ItemSearchUserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView selfIntro;

  private ItemSearchUserBinding(@NonNull RelativeLayout rootView, @NonNull ImageView avatar,
      @NonNull View divider, @NonNull TextView name, @NonNull TextView selfIntro) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.divider = divider;
    this.name = name;
    this.selfIntro = selfIntro;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is named through im.mixbox.magnet.R, since the unqualified R in this file belongs
    // to another package.
    View root = inflater.inflate(im.mixbox.magnet.R.layout.item_search_user, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchUserBinding bind(@NonNull View rootView) {
    // Breaking out of missingId reports the id of the first view that wasn't found.
    int id;
    missingId: {
      id = im.mixbox.magnet.R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      // This R is the imported io.rong.imlib.R, so the divider child must carry that class's
      // integer value for divider.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = im.mixbox.magnet.R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = im.mixbox.magnet.R.id.self_intro;
      TextView selfIntro = ViewBindings.findChildViewById(rootView, id);
      if (selfIntro == null) {
        break missingId;
      }

      // All four lookups have succeeded; a root that is not a RelativeLayout throws
      // ClassCastException at this cast.
      return new ItemSearchUserBinding((RelativeLayout) rootView, avatar, divider, name, selfIntro);
    }
    // id is the value set before the lookup that broke out; for example, if avatar and divider are
    // found but name is not, the name id is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
