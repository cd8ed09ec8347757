/*
 * Binds a LinearLayout item that shows two pairs of content and sender-name text, numbered 1 and
 * 2, held as four public non-null TextViews. bind checks the ids in the order content_1,
 * content_2, sender_name1, sender_name2 and throws NullPointerException for the first one absent.
 * The inflate overloads inflate the layout and pass its root to bind.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.mixbox.magnet.R;

public final class ItemFavoritesMultiTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content1;

  @NonNull
  public final TextView content2;

  @NonNull
  public final TextView senderName1;

  @NonNull
  public final TextView senderName2;

  private ItemFavoritesMultiTextBinding(@NonNull LinearLayout rootView,
      @NonNull TextView content1, @NonNull TextView content2, @NonNull TextView senderName1,
      @NonNull TextView senderName2) {
    this.rootView = rootView;
    this.content1 = content1;
    this.content2 = content2;
    this.senderName1 = senderName1;
    this.senderName2 = senderName2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout root's layout_* attributes yield no LayoutParams; the caller
   * attaches the returned view elsewhere.
   */
  @NonNull
  public static ItemFavoritesMultiTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFavoritesMultiTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return the layout root rather than parent, which
    // bind requires. parent.addView then needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_favorites_multi_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFavoritesMultiTextBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // For example, if content_1 and content_2 exist but sender_name1 does not, id stays at
    // R.id.sender_name1, the block is left, and the error carries that name.
    missingId: {
      id = R.id.content_1;
      TextView content1 = ViewBindings.findChildViewById(rootView, id);
      if (content1 == null) {
        break missingId;
      }

      id = R.id.content_2;
      TextView content2 = ViewBindings.findChildViewById(rootView, id);
      if (content2 == null) {
        break missingId;
      }

      id = R.id.sender_name1;
      TextView senderName1 = ViewBindings.findChildViewById(rootView, id);
      if (senderName1 == null) {
        break missingId;
      }

      id = R.id.sender_name2;
      TextView senderName2 = ViewBindings.findChildViewById(rootView, id);
      if (senderName2 == null) {
        break missingId;
      }

      // All four lookups succeeded by this point. The cast fails with ClassCastException if the
      // layout's root is not a LinearLayout.
      return new ItemFavoritesMultiTextBinding((LinearLayout) rootView, content1, content2,
          senderName1, senderName2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
