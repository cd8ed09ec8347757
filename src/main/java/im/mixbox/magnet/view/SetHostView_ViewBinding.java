/*
 * Wires the four SetHostView fields to their child views by id and clears them again on unbind.
 * When only a target is given, the host view itself is the lookup root. Each lookup throws an
 * exception naming the field if the id is absent or the view has the wrong type.
 */
package im.mixbox.magnet.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import im.mixbox.magnet.R;

public class SetHostView_ViewBinding implements Unbinder {
  private SetHostView target;

  @UiThread
  public SetHostView_ViewBinding(SetHostView target) {
    this(target, target);
  }

  @UiThread
  public SetHostView_ViewBinding(SetHostView target, View source) {
    this.target = target;

    target.lefttext = Utils.findRequiredViewAsType(source, R.id.left, "field 'lefttext'", TextView.class);
    target.right = Utils.findRequiredViewAsType(source, R.id.right, "field 'right'", ImageView.class);
    target.speakerAvatar = Utils.findRequiredViewAsType(source, R.id.speaker_avatar, "field 'speakerAvatar'", ImageView.class);
    target.speakerName = Utils.findRequiredViewAsType(source, R.id.speaker_name, "field 'speakerName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SetHostView target = this.target;
    // The target is cleared before the fields, so a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lefttext = null;
    target.right = null;
    target.speakerAvatar = null;
    target.speakerName = null;
  }
}
