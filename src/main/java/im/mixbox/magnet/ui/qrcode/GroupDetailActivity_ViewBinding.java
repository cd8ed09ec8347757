/*
 * Connects GroupDetailActivity's annotated view fields to views found by id under a source view,
 * and clears them again on unbind. The one-argument constructor searches the activity window's
 * decor view. Each lookup is required and typed, so a missing id or a view of the wrong class
 * makes binding fail and no field stays silently null. unbind nulls the target reference first and
 * throws if it is called a second time.
 */
package im.mixbox.magnet.ui.qrcode;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import im.mixbox.magnet.R;
import im.mixbox.magnet.view.AppBar;

public class GroupDetailActivity_ViewBinding implements Unbinder {
  private GroupDetailActivity target;

  @UiThread
  public GroupDetailActivity_ViewBinding(GroupDetailActivity target) {
    // Uses the whole window as the search root for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupDetailActivity_ViewBinding(GroupDetailActivity target, View source) {
    this.target = target;

    // The string names the field in the error raised when the view is missing or has the wrong
    // type.
    target.appBar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appBar'", AppBar.class);
    target.avatarView = Utils.findRequiredViewAsType(source, R.id.avatarview, "field 'avatarView'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.recyclerViewMember = Utils.findRequiredViewAsType(source, R.id.recyclerview_members, "field 'recyclerViewMember'", RecyclerView.class);
    target.memberCount = Utils.findRequiredViewAsType(source, R.id.member_count, "field 'memberCount'", TextView.class);
    target.groupDesc = Utils.findRequiredViewAsType(source, R.id.groupDesc, "field 'groupDesc'", TextView.class);
    target.joinButton = Utils.findRequiredViewAsType(source, R.id.btn_join, "field 'joinButton'", Button.class);
    target.communityPrompt = Utils.findRequiredViewAsType(source, R.id.communityPrompt, "field 'communityPrompt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupDetailActivity target = this.target;
    // A second unbind fails here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appBar = null;
    target.avatarView = null;
    target.name = null;
    target.recyclerViewMember = null;
    target.memberCount = null;
    target.groupDesc = null;
    target.joinButton = null;
    target.communityPrompt = null;
  }
}
