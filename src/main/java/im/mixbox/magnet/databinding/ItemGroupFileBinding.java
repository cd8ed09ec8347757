/*
 * Binds the item_group_file layout: a RelativeLayout root with arrow, icon and only_read_mark
 * images and file_desc and title texts. Both inflate overloads create the view tree and call bind.
 * bind resolves the five children in sequence and stops at the first missing id, throwing a
 * NullPointerException that names it; otherwise it returns a binding holding all five.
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

import im.mixbox.magnet.R;

public final class ItemGroupFileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView fileDesc;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView onlyReadMark;

  @NonNull
  public final TextView title;

  private ItemGroupFileBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arrow,
      @NonNull TextView fileDesc, @NonNull ImageView icon, @NonNull ImageView onlyReadMark,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.fileDesc = fileDesc;
    this.icon = icon;
    this.onlyReadMark = onlyReadMark;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because inflation does not attach, the returned view is the item root that bind needs. The
    // optional addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.item_group_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupFileBinding bind(@NonNull View rootView) {
    // A missing view records its id and breaks out to the shared error below.
    int id;
    // Checks run from arrow to title. With icon and title both missing, the exception names icon.
    missingId: {
      ImageView arrow = ViewBindings.findChildViewById(rootView, R.id.arrow);
      if (arrow == null) {
        id = R.id.arrow;
        break missingId;
      }

      TextView fileDesc = ViewBindings.findChildViewById(rootView, R.id.file_desc);
      if (fileDesc == null) {
        id = R.id.file_desc;
        break missingId;
      }

      ImageView icon = ViewBindings.findChildViewById(rootView, R.id.icon);
      if (icon == null) {
        id = R.id.icon;
        break missingId;
      }

      ImageView onlyReadMark = ViewBindings.findChildViewById(rootView, R.id.only_read_mark);
      if (onlyReadMark == null) {
        id = R.id.only_read_mark;
        break missingId;
      }

      // The title id is shared with other layouts, but the search is confined to this rootView, so
      // only this item's view is matched.
      TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        id = R.id.title;
        break missingId;
      }

      // Every child is known to be non-null here. The remaining failure is a ClassCastException if
      // the root is not a RelativeLayout.
      return new ItemGroupFileBinding((RelativeLayout) rootView, arrow, fileDesc, icon,
          onlyReadMark, title);
    }
    // getResourceName produces a readable name for the message, e.g. ending in id/only_read_mark,
    // in place of the numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
