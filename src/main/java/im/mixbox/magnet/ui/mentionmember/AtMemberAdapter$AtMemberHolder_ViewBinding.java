/*
 * Wires a mention row's holder to its avatar and name views by id, and unbind clears both fields
 * again.
 */
package im.mixbox.magnet.ui.mentionmember;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import im.mixbox.magnet.R;

public class AtMemberAdapter$AtMemberHolder_ViewBinding implements Unbinder {
  private AtMemberAdapter.AtMemberHolder target;

  @UiThread
  public AtMemberAdapter$AtMemberHolder_ViewBinding(AtMemberAdapter.AtMemberHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the row lacks that id or the view has
    // another type.
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AtMemberAdapter.AtMemberHolder target = this.target;
    // A second unbind throws, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatar = null;
    target.name = null;
  }
}
