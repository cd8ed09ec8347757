/*
 * Assigns GroupSilenceActivity's silenceSwitch from the view with id silence_switch and clears it
 * again on unbind.
 */
package im.mixbox.magnet.ui.group;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import im.mixbox.magnet.R;
import im.mixbox.magnet.view.SwitchItemView;

public class GroupSilenceActivity_ViewBinding implements Unbinder {
  private GroupSilenceActivity target;

  @UiThread
  public GroupSilenceActivity_ViewBinding(GroupSilenceActivity target) {
    // Uses the window's decor view as the root for the lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupSilenceActivity_ViewBinding(GroupSilenceActivity target, View source) {
    this.target = target;

    target.silenceSwitch = Utils.findRequiredViewAsType(source, R.id.silence_switch, "field 'silenceSwitch'", SwitchItemView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupSilenceActivity target = this.target;
    // Works only once: target is nulled below, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.silenceSwitch = null;
  }
}
