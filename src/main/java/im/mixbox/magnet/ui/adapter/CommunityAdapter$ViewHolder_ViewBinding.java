/*
 * Binds a community row's avatar image and name text into a CommunityAdapter.ViewHolder, and
 * clears them on unbind. Construction looks up both views by id and casts them. unbind can run
 * once, after which the binding keeps no reference to the holder.
 */
package im.mixbox.magnet.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import im.mixbox.magnet.R;

public class CommunityAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CommunityAdapter.ViewHolder target;

  @UiThread
  public CommunityAdapter$ViewHolder_ViewBinding(CommunityAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws, naming the field, if the row lacks the id or the view has another class.
    target.imageViewCommunityAvatar = Utils.findRequiredViewAsType(source, R.id.imageview_community_avatar, "field 'imageViewCommunityAvatar'", ImageView.class);
    target.textViewCommunityName = Utils.findRequiredViewAsType(source, R.id.textview_community_name, "field 'textViewCommunityName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommunityAdapter.ViewHolder target = this.target;
    // A repeated unbind throws here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageViewCommunityAvatar = null;
    target.textViewCommunityName = null;
  }
}
