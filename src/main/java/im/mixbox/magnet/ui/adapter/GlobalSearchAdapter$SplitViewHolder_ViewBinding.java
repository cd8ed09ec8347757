/*
 * Binds the prompt text view of the section-header holder by id when ButterKnife.bind runs in its
 * constructor, and nulls it on unbind. The header layout is item_split_conversation.
 */
package im.mixbox.magnet.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import im.mixbox.magnet.R;

public class GlobalSearchAdapter$SplitViewHolder_ViewBinding implements Unbinder {
  private GlobalSearchAdapter.SplitViewHolder target;

  @UiThread
  public GlobalSearchAdapter$SplitViewHolder_ViewBinding(GlobalSearchAdapter.SplitViewHolder target,
      View source) {
    this.target = target;

    // Throws an IllegalStateException naming textViewPrompt if the id is missing or the view is
    // not a TextView.
    target.textViewPrompt = Utils.findRequiredViewAsType(source, R.id.textview_prompt, "field 'textViewPrompt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GlobalSearchAdapter.SplitViewHolder target = this.target;
    // A repeated unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewPrompt = null;
  }
}
