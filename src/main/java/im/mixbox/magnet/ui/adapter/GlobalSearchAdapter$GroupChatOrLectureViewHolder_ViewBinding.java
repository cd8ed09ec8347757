/*
 * Wires the five view fields of the group-chat-or-lecture row holder to views found by id in its
 * inflated row, and nulls them again on unbind. The constructor runs when ButterKnife.bind is
 * called from that holder's constructor; ButterKnife finds this class by the holder's binary name
 * plus _ViewBinding.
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

public class GlobalSearchAdapter$GroupChatOrLectureViewHolder_ViewBinding implements Unbinder {
  private GlobalSearchAdapter.GroupChatOrLectureViewHolder target;

  @UiThread
  public GlobalSearchAdapter$GroupChatOrLectureViewHolder_ViewBinding(
      GlobalSearchAdapter.GroupChatOrLectureViewHolder target, View source) {
    // The target is kept so unbind can later clear the same holder's fields.
    this.target = target;

    // Each lookup throws an IllegalStateException naming the quoted field when the id is absent
    // from the row or the view has another type, so all five ids must exist in
    // item_search_group_chat_or_lecture.
    target.imageViewAvatar = Utils.findRequiredViewAsType(source, R.id.imageview_avatar, "field 'imageViewAvatar'", ImageView.class);
    target.imageViewVideoMark = Utils.findRequiredViewAsType(source, R.id.imageview_video_mark, "field 'imageViewVideoMark'", ImageView.class);
    target.textViewName = Utils.findRequiredViewAsType(source, R.id.textview_name, "field 'textViewName'", TextView.class);
    target.textViewCount = Utils.findRequiredViewAsType(source, R.id.textview_count, "field 'textViewCount'", TextView.class);
    target.textViewMessage = Utils.findRequiredViewAsType(source, R.id.textview_message, "field 'textViewMessage'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GlobalSearchAdapter.GroupChatOrLectureViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields makes a second unbind call fail at the guard above.
    this.target = null;

    target.imageViewAvatar = null;
    target.imageViewVideoMark = null;
    target.textViewName = null;
    target.textViewCount = null;
    target.textViewMessage = null;
  }
}
