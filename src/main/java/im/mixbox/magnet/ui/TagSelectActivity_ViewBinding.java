/*
 * Binds the three views that TagSelectActivity reads by id, looking each up in a source view and
 * assigning it to the activity's field, and clears them again on unbind. The one-argument
 * constructor uses the window's decor view as that source.
 */
package im.mixbox.magnet.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zhy.view.flowlayout.TagFlowLayout;

import im.mixbox.magnet.R;
import im.mixbox.magnet.view.AppBar;
import im.mixbox.magnet.view.LoadView;

public class TagSelectActivity_ViewBinding implements Unbinder {
  private TagSelectActivity target;

  @UiThread
  public TagSelectActivity_ViewBinding(TagSelectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TagSelectActivity_ViewBinding(TagSelectActivity target, View source) {
    this.target = target;

    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBar.class);
    target.tagLayout = Utils.findRequiredViewAsType(source, R.id.tag_layout, "field 'tagLayout'", TagFlowLayout.class);
    target.loadView = Utils.findRequiredViewAsType(source, R.id.load_view, "field 'loadView'", LoadView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TagSelectActivity target = this.target;
    // A second unbind call throws, since the target reference is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appBar = null;
    target.tagLayout = null;
    target.loadView = null;
  }
}
