/*
 * Looks up the activity's three bound views by id, assigns them to its fields and clears them
 * again on unbind. The single-argument constructor uses the window's decor view as the search
 * root, so the content view must already be set. A missing view, or one of the wrong type, fails
 * with an error naming the field.
 */
package im.mixbox.magnet.ui.lecture.ppt;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import im.mixbox.magnet.R;
import im.mixbox.magnet.view.AppBar;

public class LectureAddPPTActivity_ViewBinding implements Unbinder {
  private LectureAddPPTActivity target;

  @UiThread
  public LectureAddPPTActivity_ViewBinding(LectureAddPPTActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LectureAddPPTActivity_ViewBinding(LectureAddPPTActivity target, View source) {
    this.target = target;

    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBar.class);
    target.pptRecyclerview = Utils.findRequiredViewAsType(source, R.id.ppt_recyclerview, "field 'pptRecyclerview'", RecyclerView.class);
    target.addPPTBtn = Utils.findRequiredViewAsType(source, R.id.add_ppt_btn, "field 'addPPTBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LectureAddPPTActivity target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appbar = null;
    target.pptRecyclerview = null;
    target.addPPTBtn = null;
  }
}
