/*
 * Holds typed references to the views of the item_search_course layout so callers reach them
 * without repeated lookups. Callers either use an inflate method, which passes the new root to
 * bind, or call bind directly on a view inflated elsewhere. bind resolves all seven children once
 * and throws if any one is absent. Every field is final and set only in the private constructor,
 * so a binding never changes after it is built.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.mixbox.magnet.R;

public final class ItemSearchCourseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView content;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView from;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  private ItemSearchCourseBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull TextView content, @NonNull View divider, @NonNull TextView from,
      @NonNull Guideline guideline, @NonNull ImageView icon, @NonNull TextView title) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.content = content;
    this.divider = divider;
    this.from = from;
    this.guideline = guideline;
    this.icon = icon;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView afterwards lets the parent shape the layout params while
    // attaching stays the caller's choice; with attachToParent true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_search_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchCourseBinding bind(@NonNull View rootView) {
    // Breaking out of missingId reports the id of the first view that wasn't found.
    int id;
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      // Several ids here come from other packages' R classes; the lookup matches only the integer
      // value, so the layout must hold a child with that same value.
      id = com.yalantis.ucrop.R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = io.rong.imlib.R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.from;
      TextView from = ViewBindings.findChildViewById(rootView, id);
      if (from == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = butterknife.R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = butterknife.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of another type throws ClassCastException
      // here, after all seven lookups have succeeded.
      return new ItemSearchCourseBinding((ConstraintLayout) rootView, barrier, content, divider,
          from, guideline, icon, title);
    }
    // Reached only through a break, with id holding the first id that failed; if barrier and
    // content are found but divider is not, the message names the divider id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
