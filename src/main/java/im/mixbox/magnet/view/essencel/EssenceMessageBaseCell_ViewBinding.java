/*
 * Connects EssenceMessageBaseCell's three @BindView fields to views by id when ButterKnife.bind
 * runs. findRequiredViewAsType throws if a view is missing or of the wrong type, so the row layout
 * must contain all three. unbind nulls those fields and releases the target, and it can succeed
 * only once.
 */
package im.mixbox.magnet.view.essencel;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import im.mixbox.magnet.R;

public class EssenceMessageBaseCell_ViewBinding implements Unbinder {
  private EssenceMessageBaseCell target;

  @UiThread
  public EssenceMessageBaseCell_ViewBinding(EssenceMessageBaseCell target) {
    // Uses the cell itself as the root that the views are searched under.
    this(target, target);
  }

  @UiThread
  public EssenceMessageBaseCell_ViewBinding(EssenceMessageBaseCell target, View source) {
    this.target = target;

    target.avatarImageView = Utils.findRequiredViewAsType(source, R.id.imageview_avatar, "field 'avatarImageView'", ImageView.class);
    target.nicknameTextView = Utils.findRequiredViewAsType(source, R.id.textview_nickname, "field 'nicknameTextView'", TextView.class);
    target.contentViewStub = Utils.findRequiredViewAsType(source, R.id.viewstub_content, "field 'contentViewStub'", ViewStub.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EssenceMessageBaseCell target = this.target;
    // A second unbind finds the target already cleared and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatarImageView = null;
    target.nicknameTextView = null;
    target.contentViewStub = null;
  }
}
