/*
 * Looks up the three child views of a LectureActionButton by id and assigns them into its
 * package-visible fields, then clears them again on unbind. The one-argument constructor uses the
 * button itself as the root of the search. findRequiredViewAsType throws if an id is absent or the
 * view has the wrong type, so binding fails at construction rather than later.
 */
package im.mixbox.magnet.view.lecture;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import im.mixbox.magnet.R;

public class LectureActionButton_ViewBinding implements Unbinder {
  private LectureActionButton target;

  @UiThread
  public LectureActionButton_ViewBinding(LectureActionButton target) {
    this(target, target);
  }

  @UiThread
  public LectureActionButton_ViewBinding(LectureActionButton target, View source) {
    this.target = target;

    target.lectureActionText = Utils.findRequiredViewAsType(source, R.id.lecture_action_text, "field 'lectureActionText'", TextView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootView'", ViewGroup.class);
    target.lectureActionCancelBtn = Utils.findRequiredViewAsType(source, R.id.lecture_action_cancel_btn, "field 'lectureActionCancelBtn'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LectureActionButton target = this.target;
    // A binding can be cleared only once. The target reference is nulled before the fields, so a
    // second unbind call fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lectureActionText = null;
    target.rootView = null;
    target.lectureActionCancelBtn = null;
  }
}
