/*
 * Connects DocumentTitleEditActivity's appBar and editText fields to the views with ids app_bar
 * and edittext. The views are found either under the window's decor view or under a given root
 * view, and unbind clears the fields again. Each lookup fails at once if the view is missing or
 * has the wrong type.
 */
package im.mixbox.magnet.ui.group.file;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import im.mixbox.magnet.R;
import im.mixbox.magnet.view.AppBar;

public class DocumentTitleEditActivity_ViewBinding implements Unbinder {
  private DocumentTitleEditActivity target;

  @UiThread
  public DocumentTitleEditActivity_ViewBinding(DocumentTitleEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DocumentTitleEditActivity_ViewBinding(DocumentTitleEditActivity target, View source) {
    this.target = target;

    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBar.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.edittext, "field 'editText'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DocumentTitleEditActivity target = this.target;
    // unbind works only once: the first call nulls target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appBar = null;
    target.editText = null;
  }
}
