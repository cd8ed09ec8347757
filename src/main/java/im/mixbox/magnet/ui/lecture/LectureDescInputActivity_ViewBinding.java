/*
 * Binds an activity's text input and app bar fields to views found under one root view, and clears
 * those fields again on unbind. The one-argument constructor searches the window's decor view, so
 * the activity's layout must already be set, and each binding can be unbound only once.
 */
package im.mixbox.magnet.ui.lecture;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yalantis.ucrop.R;

import im.mixbox.magnet.view.AppBar;

public class LectureDescInputActivity_ViewBinding implements Unbinder {
  private LectureDescInputActivity target;

  @UiThread
  public LectureDescInputActivity_ViewBinding(LectureDescInputActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LectureDescInputActivity_ViewBinding(LectureDescInputActivity target, View source) {
    this.target = target;

    target.contentEditText = Utils.findRequiredViewAsType(source, R.id.content, "field 'contentEditText'", EditText.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appBar'", AppBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LectureDescInputActivity target = this.target;
    // A second unbind throws here, because the first call already cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentEditText = null;
    target.appBar = null;
  }
}
