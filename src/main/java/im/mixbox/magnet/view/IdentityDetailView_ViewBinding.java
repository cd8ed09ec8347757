/*
 * Fills the two badge fields of IdentityDetailView from its inflated layout and clears them again
 * on unbind. findRequiredViewAsType fails if either id is missing or has another type.
 */
package im.mixbox.magnet.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import im.mixbox.magnet.R;

public class IdentityDetailView_ViewBinding implements Unbinder {
  
  private IdentityDetailView target;
  
  @UiThread
  public IdentityDetailView_ViewBinding(IdentityDetailView target) {
    this(target, target);
  }
  
  @UiThread
  public IdentityDetailView_ViewBinding(IdentityDetailView target, View source) {
    this.target = target;
    
    target.secondIdentity = Utils.findRequiredViewAsType(source, R.id.gof_identify, "field 'secondIdentity'", TextView.class);
    target.firstIdentity = Utils.findRequiredViewAsType(source, R.id.blue_identify, "field 'firstIdentity'", TextView.class);
  }
  
  @Override
  @CallSuper
  public void unbind() {
    IdentityDetailView target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    
    target.secondIdentity = null;
    target.firstIdentity = null;
  }
}
