/*
 * Binds the lecture answer layout, exposing a plain content view, a BottomInputView and the
 * LinearLayout root again as the root field. The layout and input ids come from the app's R class.
 * The content id comes from the imported com.yalantis.ucrop.R, so its value is whatever that class
 * defines. bind checks content first, then input, and returns the binding only when both are
 * found.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yalantis.ucrop.R;

import im.mixbox.magnet.view.BottomInputView;

public final class ActivityLectureAnswerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View content;

  @NonNull
  public final BottomInputView input;

  /**
   * Same object as rootView, published as a field so callers can reach it by name as well as
   * through getRoot.
   */
  @NonNull
  public final LinearLayout root;

  private ActivityLectureAnswerBinding(@NonNull LinearLayout rootView, @NonNull View content,
      @NonNull BottomInputView input, @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.content = content;
    this.input = input;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLectureAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLectureAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Fully qualified because the short R in this file names the imported library class, not the
    // app's.
    View root = inflater.inflate(im.mixbox.magnet.R.layout.activity_lecture_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLectureAnswerBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Resolved through the imported R, so the lookup succeeds only if the layout's content view
      // carries that same id value.
      id = R.id.content;
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = im.mixbox.magnet.R.id.input;
      BottomInputView input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      // The root needs no lookup because it is the view passed in, so this cast and the one below
      // give the same object.
      LinearLayout root = (LinearLayout) rootView;

      return new ActivityLectureAnswerBinding((LinearLayout) rootView, content, input, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
