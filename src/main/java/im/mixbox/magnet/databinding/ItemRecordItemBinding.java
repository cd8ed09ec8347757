/*
 * Wraps the item_record_item layout, a LinearLayout holding the recordTitle and time text views.
 * Callers either inflate the layout with one of the two inflate overloads or pass an already
 * inflated view to bind. Both paths end in bind, which finds each child by id once, so later code
 * reads the fields instead of searching the view tree again.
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

public final class ItemRecordItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView recordTitle;

  @NonNull
  public final TextView time;

  /**
   * Private, so every instance comes from bind, which has already checked that both children
   * exist.
   */
  private ItemRecordItemBinding(@NonNull LinearLayout rootView, @NonNull TextView recordTitle,
      @NonNull TextView time) {
    this.rootView = rootView;
    this.recordTitle = recordTitle;
    this.time = time;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so the inflater can take layout params from it without
    // attaching the view. Attaching happens in the separate addView call below, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_record_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecordItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The lookups run in order, and id always holds the one being tried. If a child is missing,
    // the break leaves id naming the first absent view. For example, a missing record_title stops
    // the search before time is looked up.
    missingId: {
      id = R.id.record_title;
      TextView recordTitle = ViewBindings.findChildViewById(rootView, id);
      if (recordTitle == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; a root of any other type throws
      // ClassCastException here.
      return new ItemRecordItemBinding((LinearLayout) rootView, recordTitle, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
