/*
 * Sets the four ToolbarCurCommunityView fields to child views found by id and nulls them on
 * unbind, searching the view itself when no other source is given. Each lookup throws with the
 * field's name if the id is missing or the view has the wrong type.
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

public class ToolbarCurCommunityView_ViewBinding implements Unbinder {
  private ToolbarCurCommunityView target;

  @UiThread
  public ToolbarCurCommunityView_ViewBinding(ToolbarCurCommunityView target) {
    this(target, target);
  }

  @UiThread
  public ToolbarCurCommunityView_ViewBinding(ToolbarCurCommunityView target, View source) {
    this.target = target;

    target.communityIcon = Utils.findRequiredViewAsType(source, R.id.community_icon, "field 'communityIcon'", ImageView.class);
    target.communityName = Utils.findRequiredViewAsType(source, R.id.community_name, "field 'communityName'", TextView.class);
    target.arrow = Utils.findRequiredViewAsType(source, R.id.arrow, "field 'arrow'", ImageView.class);
    target.redPoint = Utils.findRequiredViewAsType(source, R.id.point, "field 'redPoint'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ToolbarCurCommunityView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so only the first unbind succeeds and any later
    // call throws.
    this.target = null;

    target.communityIcon = null;
    target.communityName = null;
    target.arrow = null;
    target.redPoint = null;
  }
}
