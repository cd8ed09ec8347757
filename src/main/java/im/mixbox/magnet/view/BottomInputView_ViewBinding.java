/*
 * Connects each view field of a BottomInputView to the child view found under a fixed resource id,
 * and sets those fields back to null on unbind. The two-argument constructor does every lookup
 * against a source view, and the one-argument form passes the target itself as that source. Each
 * lookup is required, so a missing id or a view of the wrong class fails during construction
 * instead of leaving a null field behind. A binding can be unbound only once, because unbind
 * clears its own target reference before it touches any field.
 */
package im.mixbox.magnet.view;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import im.mixbox.magnet.R;

public class BottomInputView_ViewBinding implements Unbinder {
  /**
   * Set only between construction and unbind. Its being null afterwards is what marks this binding
   * as already cleared.
   */
  private BottomInputView target;

  @UiThread
  public BottomInputView_ViewBinding(BottomInputView target) {
    // Searches the target's own view tree, for the case where the view has already inflated its
    // layout into itself.
    this(target, target);
  }

  @UiThread
  public BottomInputView_ViewBinding(BottomInputView target, View source) {
    this.target = target;

    target.mEditText = Utils.findRequiredViewAsType(source, R.id.id_chat_edit_msg, "field 'mEditText'", EditText.class);
    target.mBottomContainer = Utils.findRequiredViewAsType(source, R.id.id_chat_bottom_container, "field 'mBottomContainer'", FrameLayout.class);
    // Unlike the typed lookups around it, this one and mInputContainer are fetched as plain View,
    // so no class check is made.
    target.mButtonLayout = Utils.findRequiredView(source, R.id.button_layout, "field 'mButtonLayout'");
    target.mSilentLayout = Utils.findRequiredViewAsType(source, R.id.selient, "field 'mSilentLayout'", LinearLayout.class);
    target.mNormalLayout = Utils.findRequiredViewAsType(source, R.id.normalLayout, "field 'mNormalLayout'", LinearLayout.class);
    target.mAudioRecorderButton = Utils.findRequiredViewAsType(source, R.id.btn_audio_recorder, "field 'mAudioRecorderButton'", AudioRecorderButton.class);
    target.mBtnMore = Utils.findRequiredViewAsType(source, R.id.id_chat_more_btn, "field 'mBtnMore'", ImageView.class);
    target.mAudioButton = Utils.findRequiredViewAsType(source, R.id.btn_audio, "field 'mAudioButton'", ImageView.class);
    target.mSend = Utils.findRequiredViewAsType(source, R.id.id_chat_send_btn, "field 'mSend'", TextView.class);
    target.mMoreBtnView = Utils.findRequiredViewAsType(source, R.id.id_more_btn_view, "field 'mMoreBtnView'", MoreBtnView.class);
    target.mInputContainer = Utils.findRequiredView(source, R.id.input_container, "field 'mInputContainer'");
    target.mRewardBtn = Utils.findRequiredViewAsType(source, R.id.id_input_reward, "field 'mRewardBtn'", ImageView.class);
    target.questionCheck = Utils.findRequiredViewAsType(source, R.id.input_view_question, "field 'questionCheck'", CheckBox.class);
    target.leftActionBtn = Utils.findRequiredViewAsType(source, R.id.left_action_btn, "field 'leftActionBtn'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BottomInputView target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that the binding counts as spent even if a later step fails.
    this.target = null;

    target.mEditText = null;
    target.mBottomContainer = null;
    target.mButtonLayout = null;
    target.mSilentLayout = null;
    target.mNormalLayout = null;
    target.mAudioRecorderButton = null;
    target.mBtnMore = null;
    target.mAudioButton = null;
    target.mSend = null;
    target.mMoreBtnView = null;
    target.mInputContainer = null;
    target.mRewardBtn = null;
    target.questionCheck = null;
    target.leftActionBtn = null;
  }
}
