/*
 * Binds TopicInputView's three view fields by id and routes clicks on the image and send buttons
 * to onSelectBtnClick and onSendBtnClick. unbind reverses both, clearing the fields and listeners
 * so the views are no longer referenced from here.
 */
package im.mixbox.magnet.view;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import im.mixbox.magnet.R;

public class TopicInputView_ViewBinding implements Unbinder {
  private TopicInputView target;

  private View imageBtnView;
  private View sendBtnView;

  @UiThread
  public TopicInputView_ViewBinding(TopicInputView target) {
    // Uses the view itself as the source in which the ids are looked up.
    this(target, target);
  }

  @UiThread
  public TopicInputView_ViewBinding(final TopicInputView target, View source) {
    this.target = target;
    View view;
    // findRequiredView throws if the id is absent, and the string names the field and method in
    // that error.
    view = Utils.findRequiredView(source, R.id.image_btn, "field 'imageBtn' and method 'onSelectBtnClick'");
    target.imageBtn = Utils.castView(view, R.id.image_btn, "field 'imageBtn'", ImageView.class);
    imageBtnView = view;
    // The debouncing listener suppresses rapid repeat clicks, so a quick double tap runs the
    // handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSelectBtnClick(clicked);
      }
    });
    target.editText = Utils.findRequiredViewAsType(source, R.id.id_chat_edit_msg, "field 'editText'", InterceptBackPressEditText.class);
    view = Utils.findRequiredView(source, R.id.send_btn, "field 'sendBtn' and method 'onSendBtnClick'");
    target.sendBtn = Utils.castView(view, R.id.send_btn, "field 'sendBtn'", Button.class);
    sendBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSendBtnClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TopicInputView target = this.target;
    // A second unbind throws, because target is set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageBtn = null;
    target.editText = null;
    target.sendBtn = null;

    imageBtnView.setOnClickListener(null);
    imageBtnView = null;
    sendBtnView.setOnClickListener(null);
    sendBtnView = null;
  }
}
