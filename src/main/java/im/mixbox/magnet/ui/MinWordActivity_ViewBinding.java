/*
 * Attaches MinWordActivity's app bar and edit text fields to their views by id, and nulls both
 * fields on unbind. When no source view is given, it searches the window's decor view.
 */
package im.mixbox.magnet.ui;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import im.mixbox.magnet.R;
import im.mixbox.magnet.view.AppBar;

public class MinWordActivity_ViewBinding implements Unbinder {
  private MinWordActivity target;

  @UiThread
  public MinWordActivity_ViewBinding(MinWordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MinWordActivity_ViewBinding(MinWordActivity target, View source) {
    this.target = target;

    target.mAppBar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'mAppBar'", AppBar.class);
    target.mEditText = Utils.findRequiredViewAsType(source, R.id.id_group_name_edittext, "field 'mEditText'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MinWordActivity target = this.target;
    // Calling unbind twice throws, because the first call has already dropped target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAppBar = null;
    target.mEditText = null;
  }
}
