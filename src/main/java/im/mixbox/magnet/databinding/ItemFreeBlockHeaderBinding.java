/*
 * Binds the item_free_block_header layout, which has a ConstraintLayout root and two text views,
 * change_text and title. Both inflate paths create the tree and call bind, and bind also accepts
 * an already-inflated root. bind finds change_text first, then title. The first one missing ends
 * the call with an exception naming its id.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.mixbox.magnet.R;

public final class ItemFreeBlockHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView changeText;

  @NonNull
  public final TextView title;

  private ItemFreeBlockHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView changeText, @NonNull TextView title) {
    this.rootView = rootView;
    this.changeText = changeText;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFreeBlockHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFreeBlockHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the header's own root. The
    // attachToParent flag then decides whether it is added to parent, which must be non-null in
    // that case.
    View root = inflater.inflate(R.layout.item_free_block_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFreeBlockHeaderBinding bind(@NonNull View rootView) {
    // A missing view records its id and breaks out to the shared error below.
    int id;
    missingId: {
      TextView changeText = ViewBindings.findChildViewById(rootView, R.id.change_text);
      if (changeText == null) {
        id = R.id.change_text;
        break missingId;
      }

      TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        id = R.id.title;
        break missingId;
      }

      // Both text views were found at this point. The cast requires the root passed to bind to be
      // a ConstraintLayout.
      return new ItemFreeBlockHeaderBinding((ConstraintLayout) rootView, changeText, title);
    }
    // The numeric id is resolved to its resource name for the message, e.g. an entry of id/title
    // when title is the one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
