/*
 * Binds the homework bottom bar, a LinearLayout root holding three text buttons. inflate builds
 * the tree without attaching, optionally adds it to the parent, then bind checks the buttons by
 * id. The root itself is exposed twice, through getRoot and through inputViewHomeworkLayout.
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

/**
 * ViewBinding for R.layout.view_lecture_bottom_homework
 */
public final class ViewLectureBottomHomeworkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chatBtn;

  @NonNull
  public final TextView courseHomeworkBtn;

  /**
   * Same object as rootView, because bind assigns the root here rather than looking it up.
   */
  @NonNull
  public final LinearLayout inputViewHomeworkLayout;

  @NonNull
  public final TextView supplyProfileBtn;

  private ViewLectureBottomHomeworkBinding(@NonNull LinearLayout rootView,
      @NonNull TextView chatBtn, @NonNull TextView courseHomeworkBtn,
      @NonNull LinearLayout inputViewHomeworkLayout, @NonNull TextView supplyProfileBtn) {
    this.rootView = rootView;
    this.chatBtn = chatBtn;
    this.courseHomeworkBtn = courseHomeworkBtn;
    this.inputViewHomeworkLayout = inputViewHomeworkLayout;
    this.supplyProfileBtn = supplyProfileBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLectureBottomHomeworkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLectureBottomHomeworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here and uses parent only for layout params. The addView below
    // does the attaching, so it needs a non-null parent.
    View root = inflater.inflate(R.layout.view_lecture_bottom_homework, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLectureBottomHomeworkBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.chat_btn;
      TextView chatBtn = ViewBindings.findChildViewById(rootView, id);
      if (chatBtn == null) {
        break missingId;
      }

      id = R.id.course_homework_btn;
      TextView courseHomeworkBtn = ViewBindings.findChildViewById(rootView, id);
      if (courseHomeworkBtn == null) {
        break missingId;
      }

      // Taken from the root by cast rather than by lookup, so id is not updated. The cast throws
      // ClassCastException if rootView is not a LinearLayout.
      LinearLayout inputViewHomeworkLayout = (LinearLayout) rootView;

      id = R.id.supply_profile_btn;
      TextView supplyProfileBtn = ViewBindings.findChildViewById(rootView, id);
      if (supplyProfileBtn == null) {
        break missingId;
      }

      return new ViewLectureBottomHomeworkBinding((LinearLayout) rootView, chatBtn, courseHomeworkBtn,
          inputViewHomeworkLayout, supplyProfileBtn);
    }
    // Reached only when chat_btn, course_homework_btn or supply_profile_btn is absent, and the
    // message names the first of those that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
