/*
 * Connects EventDescInputActivity's EditText and app bar fields to views in its layout, and clears
 * them on unbind. A missing view or a view of the wrong type makes the constructor throw an
 * exception naming the field.
 */
package im.mixbox.magnet.ui.event;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yalantis.ucrop.R;

import im.mixbox.magnet.view.AppBar;

public class EventDescInputActivity_ViewBinding implements Unbinder {
  private EventDescInputActivity target;

  @UiThread
  public EventDescInputActivity_ViewBinding(EventDescInputActivity target) {
    // Searches the window's decor view, so the layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EventDescInputActivity_ViewBinding(EventDescInputActivity target, View source) {
    this.target = target;

    target.contentEditText = Utils.findRequiredViewAsType(source, R.id.content, "field 'contentEditText'", EditText.class);
    target.appBar = Utils.findRequiredViewAsType(source, 2131361917, "field 'appBar'", AppBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EventDescInputActivity target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentEditText = null;
    target.appBar = null;
  }
}
