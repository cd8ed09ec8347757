/*
 * Binds ten view fields of a CommunityDetailActivity to views looked up by id in a source view,
 * and clears them again in unbind. The one-argument constructor uses the activity window's decor
 * view as the source and hands off to the two-argument constructor. The binder keeps the activity
 * so that unbind can reach it. unbind works only once: it drops that reference, and a second call
 * throws.
 */
package im.mixbox.magnet.ui.qrcode;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import im.mixbox.magnet.R;

public class CommunityDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by the first unbind. A null here is how unbind detects a
   * repeated call.
   */
  private CommunityDetailActivity target;

  @UiThread
  public CommunityDetailActivity_ViewBinding(CommunityDetailActivity target) {
    // The decor view is the root of the whole window, so every id set with setContentView can be
    // found beneath it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommunityDetailActivity_ViewBinding(CommunityDetailActivity target, View source) {
    this.target = target;

    // Butter Knife's findRequiredViewAsType throws IllegalStateException, naming the quoted field,
    // if the id is missing under source or the view is not of the given class.
    target.backIcon = Utils.findRequiredViewAsType(source, R.id.back_icon, "field 'backIcon'", ImageView.class);
    target.btnShare = Utils.findRequiredViewAsType(source, R.id.btn_share, "field 'btnShare'", ImageView.class);
    target.communityBgImage = Utils.findRequiredViewAsType(source, R.id.community_bg_image, "field 'communityBgImage'", ImageView.class);
    target.avatarRecycler = Utils.findRequiredViewAsType(source, R.id.member_avatar_recycler, "field 'avatarRecycler'", RecyclerView.class);
    target.nameView = Utils.findRequiredViewAsType(source, R.id.group_name, "field 'nameView'", TextView.class);
    target.communityAvatar = Utils.findRequiredViewAsType(source, R.id.community_avatar, "field 'communityAvatar'", ImageView.class);
    target.numberView = Utils.findRequiredViewAsType(source, R.id.group_number, "field 'numberView'", TextView.class);
    target.introView = Utils.findRequiredViewAsType(source, R.id.group_intro, "field 'introView'", TextView.class);
    target.joinButton = Utils.findRequiredViewAsType(source, R.id.group_join, "field 'joinButton'", Button.class);
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'bottomLayout'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommunityDetailActivity target = this.target;
    // The field is read into a local before it is cleared, so the assignments below still reach
    // the activity. A repeated unbind then fails at once instead of passing quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields keeps the activity from holding these views after unbind.
    target.backIcon = null;
    target.btnShare = null;
    target.communityBgImage = null;
    target.avatarRecycler = null;
    target.nameView = null;
    target.communityAvatar = null;
    target.numberView = null;
    target.introView = null;
    target.joinButton = null;
    target.bottomLayout = null;
  }
}
