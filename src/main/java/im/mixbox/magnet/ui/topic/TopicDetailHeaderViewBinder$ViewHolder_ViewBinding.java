/*
 * Binds the eleven view fields of a topic detail header holder by id from the inflated layout, and
 * sets them back to null on unbind.
 */
package im.mixbox.magnet.ui.topic;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import im.mixbox.magnet.R;
import im.mixbox.magnet.ui.main.community.home.moments.MedalsView;
import im.mixbox.magnet.view.LinkTextView;
import im.mixbox.magnet.view.ShowImageView;

public class TopicDetailHeaderViewBinder$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields get filled. unbind sets this to null so that a second unbind can be
   * detected.
   */
  private TopicDetailHeaderViewBinder.ViewHolder target;

  @UiThread
  public TopicDetailHeaderViewBinder$ViewHolder_ViewBinding(TopicDetailHeaderViewBinder.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required. A missing id or a view of another class fails here with the quoted
    // field name in the message, so the layout ids and these field types must stay in step.
    target.topicTitle = Utils.findRequiredViewAsType(source, R.id.topic_title, "field 'topicTitle'", LinkTextView.class);
    target.topicContentText = Utils.findRequiredViewAsType(source, R.id.topic_content_text, "field 'topicContentText'", LinkTextView.class);
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.medalsView = Utils.findRequiredViewAsType(source, R.id.medals_view, "field 'medalsView'", MedalsView.class);
    // This id comes from the butterknife R class rather than the app's R, so the layout's time
    // view must carry that id.
    target.time = Utils.findRequiredViewAsType(source, butterknife.R.id.time, "field 'time'", TextView.class);
    target.showImageView = Utils.findRequiredViewAsType(source, R.id.show_image_view, "field 'showImageView'", ShowImageView.class);
    target.attachmentLayout = Utils.findRequiredViewAsType(source, R.id.layout_attachment, "field 'attachmentLayout'", RelativeLayout.class);
    target.attachmentTitle = Utils.findRequiredViewAsType(source, R.id.attachment_title, "field 'attachmentTitle'", TextView.class);
    target.messageListView = Utils.findRequiredViewAsType(source, R.id.message_list_view, "field 'messageListView'", RecyclerView.class);
    target.seeAll = Utils.findRequiredViewAsType(source, R.id.see_all, "field 'seeAll'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopicDetailHeaderViewBinder.ViewHolder target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the views of its layout.
    target.topicTitle = null;
    target.topicContentText = null;
    target.avatar = null;
    target.name = null;
    target.medalsView = null;
    target.time = null;
    target.showImageView = null;
    target.attachmentLayout = null;
    target.attachmentTitle = null;
    target.messageListView = null;
    target.seeAll = null;
  }
}
