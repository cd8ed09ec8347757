/*
 * Finds the views GroupInfoActivity marks with BindView in a root view, assigns them to its
 * fields, and sends clicks on the avatar and the tag item to its onclick method. unbind reverses
 * this and may be called only once.
 */
package im.mixbox.magnet.ui.group;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import im.mixbox.magnet.R;
import im.mixbox.magnet.view.AppBar;
import im.mixbox.magnet.view.InfoItemView;

public class GroupInfoActivity_ViewBinding implements Unbinder {
  private GroupInfoActivity target;

  /**
   * Kept so unbind can remove the listeners after the activity's fields are cleared.
   */
  private View groupAvatarView;

  private View tagItemView;

  @UiThread
  public GroupInfoActivity_ViewBinding(GroupInfoActivity target) {
    // Binds against the window's decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupInfoActivity_ViewBinding(final GroupInfoActivity target, View source) {
    this.target = target;

    View view;
    target.mAppBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'mAppBar'", AppBar.class);
    // A missing id or a mismatched type throws, with the quoted field name in the message.
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", EditText.class);
    target.mDesc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'mDesc'", EditText.class);
    view = Utils.findRequiredView(source, R.id.groupavatar, "field 'mGroupAvatar' and method 'onclick'");
    target.mGroupAvatar = Utils.castView(view, R.id.groupavatar, "field 'mGroupAvatar'", ImageView.class);
    groupAvatarView = view;
    // The debounced listener suppresses a second click until the first has been handled; both
    // views share onclick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tagitem, "field 'tagItem' and method 'onclick'");
    target.tagItem = Utils.castView(view, R.id.tagitem, "field 'tagItem'", InfoItemView.class);
    tagItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupInfoActivity target = this.target;
    // Calling unbind a second time fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAppBar = null;
    target.mName = null;
    target.mDesc = null;
    target.mGroupAvatar = null;
    target.tagItem = null;

    // Detaching the listeners releases the anonymous classes that capture the activity.
    groupAvatarView.setOnClickListener(null);
    groupAvatarView = null;
    tagItemView.setOnClickListener(null);
    tagItemView = null;
  }
}
