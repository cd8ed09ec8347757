/*
 * Wraps the fragment_homework_comment layout: two check boxes, a close image, a comment EditText,
 * a confirm text, a divider, three radio buttons with their radio group, an input-count text and a
 * title under a ConstraintLayout root. Both inflate overloads end in bind, which looks up all
 * twelve children one after another. A holder is built only when every lookup succeeds. Otherwise
 * the first missing child, in field order, is reported in a NullPointerException.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.mixbox.magnet.R;

public final class FragmentHomeworkCommentBinding implements ViewBinding {
  /**
   * bind casts the incoming view to ConstraintLayout, so a root of another type fails with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkDelay;

  @NonNull
  public final CheckBox checkNotStandard;

  @NonNull
  public final ImageView close;

  @NonNull
  public final EditText comment;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final View divider;

  /**
   * excellent, fail and pass are held separately from radioGroupGrade. Each is found by its own
   * id, whatever its place in the tree.
   */
  @NonNull
  public final RadioButton excellent;

  @NonNull
  public final RadioButton fail;

  @NonNull
  public final TextView inputCount;

  @NonNull
  public final RadioButton pass;

  @NonNull
  public final RadioGroup radioGroupGrade;

  @NonNull
  public final TextView title;

  /**
   * Arguments follow the same order as the lookups in bind. Every field is assigned once here and
   * never changes.
   */
  private FragmentHomeworkCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkDelay, @NonNull CheckBox checkNotStandard, @NonNull ImageView close,
      @NonNull EditText comment, @NonNull TextView confirm, @NonNull View divider,
      @NonNull RadioButton excellent, @NonNull RadioButton fail, @NonNull TextView inputCount,
      @NonNull RadioButton pass, @NonNull RadioGroup radioGroupGrade, @NonNull TextView title) {
    this.rootView = rootView;
    this.checkDelay = checkDelay;
    this.checkNotStandard = checkNotStandard;
    this.close = close;
    this.comment = comment;
    this.confirm = confirm;
    this.divider = divider;
    this.excellent = excellent;
    this.fail = fail;
    this.inputCount = inputCount;
    this.pass = pass;
    this.radioGroupGrade = radioGroupGrade;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeworkCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the inflated layout has no parent layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeworkCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching. addView below does it on request and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_homework_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeworkCommentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so leaving the block early leaves id at the failing child.
    // The order runs check_delay, check_not_standard, close, comment, confirm, divider, excellent,
    // fail, input_count, pass, radio_group_grade, title.
    missingId: {
      id = R.id.check_delay;
      CheckBox checkDelay = ViewBindings.findChildViewById(rootView, id);
      if (checkDelay == null) {
        break missingId;
      }

      id = R.id.check_not_standard;
      CheckBox checkNotStandard = ViewBindings.findChildViewById(rootView, id);
      if (checkNotStandard == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.comment;
      EditText comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      // The divider id is taken from io.rong.imlib.R, not the app's R, so this lookup uses that
      // class's value.
      id = io.rong.imlib.R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.excellent;
      RadioButton excellent = ViewBindings.findChildViewById(rootView, id);
      if (excellent == null) {
        break missingId;
      }

      id = R.id.fail;
      RadioButton fail = ViewBindings.findChildViewById(rootView, id);
      if (fail == null) {
        break missingId;
      }

      id = R.id.input_count;
      TextView inputCount = ViewBindings.findChildViewById(rootView, id);
      if (inputCount == null) {
        break missingId;
      }

      // If excellent and fail resolve but pass does not, id equals R.id.pass at the break and the
      // exception names pass, even if later views are also missing.
      id = R.id.pass;
      RadioButton pass = ViewBindings.findChildViewById(rootView, id);
      if (pass == null) {
        break missingId;
      }

      id = R.id.radio_group_grade;
      RadioGroup radioGroupGrade = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupGrade == null) {
        break missingId;
      }

      // The title id is taken from butterknife.R, not the app's R.
      id = butterknife.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FragmentHomeworkCommentBinding((ConstraintLayout) rootView, checkDelay,
          checkNotStandard, close, comment, confirm, divider, excellent, fail, inputCount, pass,
          radioGroupGrade, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message holds the package:type/entry name of the first child not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
