/*
 * Binds the item_select_question_tag layout, a ConstraintLayout root holding two TextViews. The
 * inflate methods build the view and pass it to bind. bind finds both children in order, using a
 * resource constant for the first and a literal integer for the second, and throws naming the
 * first one missing.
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

public final class ItemSelectQuestionTagBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addBtn;

  @NonNull
  public final TextView tagText;

  private ItemSelectQuestionTagBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addBtn, @NonNull TextView tagText) {
    this.rootView = rootView;
    this.addBtn = addBtn;
    this.tagText = tagText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectQuestionTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectQuestionTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, because addView is called on it after
    // inflation.
    View root = inflater.inflate(R.layout.item_select_question_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectQuestionTagBinding bind(@NonNull View rootView) {
    // Breaking out of missingId reports the id of the first view that wasn't found.
    int id;
    missingId: {
      // This id is looked up first, so if both children are missing, the error names this id.
      id = R.id.addBtn;
      TextView addBtn = ViewBindings.findChildViewById(rootView, id);
      if (addBtn == null) {
        break missingId;
      }

      // The second id is written as a literal integer, not an R constant, so it only matches while
      // the resource table assigns that same value. If the lookup fails, getResourceName below
      // throws Resources.NotFoundException for an id the resources don't know.
      id = 2131363558;
      TextView tagText = ViewBindings.findChildViewById(rootView, id);
      if (tagText == null) {
        break missingId;
      }

      // Both children were found; the root must be a ConstraintLayout, or this cast throws
      // ClassCastException.
      return new ItemSelectQuestionTagBinding((ConstraintLayout) rootView, addBtn, tagText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
