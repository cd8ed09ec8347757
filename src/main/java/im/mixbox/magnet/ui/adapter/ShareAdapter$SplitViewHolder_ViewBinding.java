/*
 * Ties the prompt text view of a header row in the share list to the holder's field when the
 * holder is built, and nulls it on unbind. A second unbind throws because the target reference has
 * already been cleared.
 */
package im.mixbox.magnet.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import im.mixbox.magnet.R;
import im.mixbox.magnet.ui.adapter.ShareAdapter.SplitViewHolder;

public class ShareAdapter$SplitViewHolder_ViewBinding implements Unbinder {
  private SplitViewHolder target;

  @UiThread
  public ShareAdapter$SplitViewHolder_ViewBinding(SplitViewHolder target, View source) {
    this.target = target;

    target.textViewPrompt = Utils.findRequiredViewAsType(source, R.id.textview_prompt, "field 'textViewPrompt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SplitViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewPrompt = null;
  }
}
