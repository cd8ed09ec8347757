/*
 * Holds typed references to the views of the fragment_lecture_answer layout: a LinearLayout root,
 * a content view and a BottomInputView. Callers either inflate the layout through one of the two
 * inflate overloads, both of which end in bind, or call bind on a view they inflated themselves.
 * bind looks up each required child by id and throws if one is absent, so a returned binding
 * carries every required view.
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

public final class FragmentLectureAnswerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View content;

  @NonNull
  public final BottomInputView input;

  /**
   * Same object as the root returned by getRoot, exposed under its own name; bind passes the one
   * cast root for both.
   */
  @NonNull
  public final LinearLayout root1;

  private FragmentLectureAnswerBinding(@NonNull LinearLayout rootView, @NonNull View content,
      @NonNull BottomInputView input, @NonNull LinearLayout root1) {
    this.rootView = rootView;
    this.content = content;
    this.input = input;
    this.root1 = root1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLectureAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLectureAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for the root
    // from the parent, while attaching is left to the explicit addView below. When attachToParent
    // is true, parent must be non-null.
    View root = inflater.inflate(im.mixbox.magnet.R.layout.fragment_lecture_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLectureAnswerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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

      LinearLayout root = (LinearLayout) rootView;

      return new FragmentLectureAnswerBinding((LinearLayout) rootView, content, input, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
