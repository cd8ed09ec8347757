/*
 * Binds the item_mention_user layout, a RelativeLayout holding an avatar image, a divider and two
 * TextViews. inflate creates the tree, and bind finds avatar, divider, name and self_intro in that
 * order. bind throws naming the first id it cannot find, or returns a holder with all four views.
 * The ids come from two R classes: the imported one and the app's own, written fully qualified.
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

public final class ItemMentionUserBinding implements ViewBinding {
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

  private ItemMentionUserBinding(@NonNull RelativeLayout rootView, @NonNull ImageView avatar,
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
  public static ItemMentionUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMentionUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout id is qualified with the app's R because the R imported at the top is a different
    // class.
    View root = inflater.inflate(im.mixbox.magnet.R.layout.item_mention_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMentionUserBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found
    int id;
    // A failed lookup breaks here with id still holding the view just tried. For example, if
    // avatar is found but the divider is not, the message names the divider and name and
    // self_intro are never searched.
    missingId: {
      id = im.mixbox.magnet.R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }
      // Unlike the other ids in this method, divider is read from the imported R class. It is held
      // as a plain View, so a widget of any type with that id satisfies the lookup.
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
      return new ItemMentionUserBinding((RelativeLayout) rootView, avatar, divider, name,
          selfIntro);
    }
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
