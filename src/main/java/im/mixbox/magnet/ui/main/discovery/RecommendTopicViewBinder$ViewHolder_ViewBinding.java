/*
 * Wires a recommend-topic row's holder to its views. The constructor looks up the image, title and
 * description views by id in the given row and stores them in the holder, and unbind clears them
 * again.
 */
package im.mixbox.magnet.ui.main.discovery;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import im.mixbox.magnet.R;

public class RecommendTopicViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private RecommendTopicViewBinder.ViewHolder target;

  @UiThread
  public RecommendTopicViewBinder$ViewHolder_ViewBinding(
      RecommendTopicViewBinder.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the row lacks that id or the view has
    // another type.
    target.image = Utils.findRequiredViewAsType(source, R.id.recommend_img, "field 'image'", ImageView.class);
    target.topic = Utils.findRequiredViewAsType(source, R.id.recommend_topic, "field 'topic'", TextView.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.recommend_desc, "field 'desc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendTopicViewBinder.ViewHolder target = this.target;
    // Since target is nulled on the first call, a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.topic = null;
    target.desc = null;
  }
}
