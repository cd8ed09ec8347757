/*
 * ButterKnife binder for PromptView: the constructor resolves the four child views from the source
 * into the target's fields, and unbind sets them back to null. Unbind works only once.
 */
package im.mixbox.magnet.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import im.mixbox.magnet.R;

public class PromptView_ViewBinding implements Unbinder {

  private PromptView target;

  @UiThread
  public PromptView_ViewBinding(PromptView promptView) {
    // The panel inflates into itself, so it is used as both the target and the source.
    this(promptView, promptView);
  }

  @UiThread
  public PromptView_ViewBinding(PromptView target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or is not an ImageView or TextView as given, naming
    // the field in the message.
    target.promptArrow = Utils.findRequiredViewAsType(source, R.id.prompt_arrow, "field 'promptArrow'", ImageView.class);
    target.promptIcon = Utils.findRequiredViewAsType(source, R.id.prompt_icon, "field 'promptIcon'", ImageView.class);
    target.promptTitle = Utils.findRequiredViewAsType(source, R.id.prompt_title, "field 'promptTitle'", TextView.class);
    target.promptContent = Utils.findRequiredViewAsType(source, R.id.prompt_content, "field 'promptContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PromptView target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped first, so the binder counts as unbound from here on.
    this.target = null;

    target.promptArrow = null;
    target.promptIcon = null;
    target.promptTitle = null;
    target.promptContent = null;
  }
}
