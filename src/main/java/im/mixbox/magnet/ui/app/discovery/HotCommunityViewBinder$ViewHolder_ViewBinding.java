/*
 * Connects the six views of a hot community row to the holder's fields by id, and clears them on
 * unbind. Each lookup throws an exception naming the field if the id is missing from the layout or
 * the view has another type. unbind drops the holder reference first, so a second call finds it
 * null and throws.
 */
package im.mixbox.magnet.ui.app.discovery;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import im.mixbox.magnet.R;
import im.mixbox.magnet.ui.app.discovery.HotCommunityViewBinder.ViewHolder;

public class HotCommunityViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private ViewHolder target;

  @UiThread
  public HotCommunityViewBinder$ViewHolder_ViewBinding(ViewHolder target, View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.hot_community_name, "field 'name'", TextView.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.hot_community_desc, "field 'desc'", TextView.class);
    target.createDate = Utils.findRequiredViewAsType(source, R.id.create_date, "field 'createDate'", TextView.class);
    target.memberNum = Utils.findRequiredViewAsType(source, R.id.community_num_text, "field 'memberNum'", TextView.class);
    target.simpleDesc = Utils.findRequiredViewAsType(source, R.id.simple_desc, "field 'simpleDesc'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.hot_community_img, "field 'image'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.desc = null;
    target.createDate = null;
    target.memberNum = null;
    target.simpleDesc = null;
    target.image = null;
  }
}
