/*
 * Links LectureTabView's text and dot fields to views under a source view and clears them again.
 * Construction looks up both ids and throws if either is missing or of the wrong type. unbind
 * nulls both fields and throws if it is called a second time.
 */
package im.mixbox.magnet.view.lecture;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

public class LectureTabView_ViewBinding implements Unbinder {
  private LectureTabView target;

  @UiThread
  public LectureTabView_ViewBinding(LectureTabView target) {
    this(target, target);
  }

  @UiThread
  public LectureTabView_ViewBinding(LectureTabView target, View source) {
    this.target = target;

    // The unqualified R here is the library's resource class, which is why the dot's id below
    // needs the app's full package name.
    target.mText = Utils.findRequiredViewAsType(source, R.id.text, "field 'mText'", TextView.class);
    target.mTabPoint = Utils.findRequiredViewAsType(source, im.mixbox.magnet.R.id.tab_point, "field 'mTabPoint'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LectureTabView target = this.target;
    // Nulling target first makes any later unbind call throw instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mText = null;
    target.mTabPoint = null;
  }
}
