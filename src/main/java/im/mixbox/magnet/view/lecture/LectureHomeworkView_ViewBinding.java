/*
 * Finds the chat, homework and profile buttons of a LectureHomeworkView by id and stores them in
 * its fields; with a single argument the search starts from the view itself. unbind sets the three
 * fields back to null. Each lookup throws if the id is missing or the view found is not a
 * TextView.
 */
package im.mixbox.magnet.view.lecture;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import im.mixbox.magnet.R;

public class LectureHomeworkView_ViewBinding implements Unbinder {
  private LectureHomeworkView target;

  @UiThread
  public LectureHomeworkView_ViewBinding(LectureHomeworkView target) {
    this(target, target);
  }

  @UiThread
  public LectureHomeworkView_ViewBinding(LectureHomeworkView target, View source) {
    this.target = target;

    target.chatBtn = Utils.findRequiredViewAsType(source, R.id.chat_btn, "field 'chatBtn'", TextView.class);
    target.courseHomeworkBtn = Utils.findRequiredViewAsType(source, R.id.course_homework_btn, "field 'courseHomeworkBtn'", TextView.class);
    target.supplyProfileBtn = Utils.findRequiredViewAsType(source, R.id.supply_profile_btn, "field 'supplyProfileBtn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LectureHomeworkView target = this.target;
    // Guards against unbinding twice: the target is cleared before the fields, so a second call
    // fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chatBtn = null;
    target.courseHomeworkBtn = null;
    target.supplyProfileBtn = null;
  }
}
