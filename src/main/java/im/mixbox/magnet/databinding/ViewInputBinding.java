/*
 * Binds the view_input layout, a LinearLayout root holding fifteen children. Among them are an
 * EditText, a CheckBox, a TextView, several ImageViews, FrameLayouts and LinearLayouts, plus the
 * app's own AudioRecorderButton and MoreBtnView. inflate produces the root detached, optionally
 * attaches it, and passes it to bind, which resolves all fifteen children in a fixed order. Any
 * single absent id aborts the whole binding with an exception, so the object is either fully wired
 * or never built. Each id must name a view of the field's class or a subclass.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.mixbox.magnet.R;
import im.mixbox.magnet.view.AudioRecorderButton;
import im.mixbox.magnet.view.MoreBtnView;

public final class ViewInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnAudio;

  @NonNull
  public final AudioRecorderButton btnAudioRecorder;

  @NonNull
  public final FrameLayout buttonLayout;

  @NonNull
  public final FrameLayout idChatBottomContainer;

  @NonNull
  public final EditText idChatEditMsg;

  @NonNull
  public final ImageView idChatEmotionsNormal;

  @NonNull
  public final ImageView idChatMoreBtn;

  @NonNull
  public final TextView idChatSendBtn;

  @NonNull
  public final ImageView idInputReward;

  @NonNull
  public final MoreBtnView idMoreBtnView;

  @NonNull
  public final FrameLayout inputContainer;

  @NonNull
  public final CheckBox inputViewQuestion;

  @NonNull
  public final ImageView leftActionBtn;

  @NonNull
  public final LinearLayout normalLayout;

  @NonNull
  public final LinearLayout selient;

  private ViewInputBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnAudio,
      @NonNull AudioRecorderButton btnAudioRecorder, @NonNull FrameLayout buttonLayout,
      @NonNull FrameLayout idChatBottomContainer, @NonNull EditText idChatEditMsg,
      @NonNull ImageView idChatEmotionsNormal, @NonNull ImageView idChatMoreBtn,
      @NonNull TextView idChatSendBtn, @NonNull ImageView idInputReward,
      @NonNull MoreBtnView idMoreBtnView, @NonNull FrameLayout inputContainer,
      @NonNull CheckBox inputViewQuestion, @NonNull ImageView leftActionBtn,
      @NonNull LinearLayout normalLayout, @NonNull LinearLayout selient) {
    this.rootView = rootView;
    this.btnAudio = btnAudio;
    this.btnAudioRecorder = btnAudioRecorder;
    this.buttonLayout = buttonLayout;
    this.idChatBottomContainer = idChatBottomContainer;
    this.idChatEditMsg = idChatEditMsg;
    this.idChatEmotionsNormal = idChatEmotionsNormal;
    this.idChatMoreBtn = idChatMoreBtn;
    this.idChatSendBtn = idChatSendBtn;
    this.idInputReward = idInputReward;
    this.idMoreBtnView = idMoreBtnView;
    this.inputContainer = inputContainer;
    this.inputViewQuestion = inputViewQuestion;
    this.leftActionBtn = leftActionBtn;
    this.normalLayout = normalLayout;
    this.selient = selient;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInputBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view is returned unattached, and its root gets layout params only when
    // it is added to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the returned view as this layout's own root, while passing the
    // parent still lets the inflater build layout params from it. With attachToParent true, a null
    // parent fails in addView.
    View root = inflater.inflate(R.layout.view_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInputBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // There are fifteen lookups in this order. The first null breaks out of the labeled block
      // with id still holding the failed id, which skips the constructor call.
      id = R.id.btn_audio;
      ImageView btnAudio = ViewBindings.findChildViewById(rootView, id);
      if (btnAudio == null) {
        break missingId;
      }

      id = R.id.btn_audio_recorder;
      // findChildViewById is generic, so the cast happens on assignment. A view of another class
      // under this id throws ClassCastException here rather than producing null.
      AudioRecorderButton btnAudioRecorder = ViewBindings.findChildViewById(rootView, id);
      if (btnAudioRecorder == null) {
        break missingId;
      }

      id = R.id.button_layout;
      FrameLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.id_chat_bottom_container;
      FrameLayout idChatBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (idChatBottomContainer == null) {
        break missingId;
      }

      id = R.id.id_chat_edit_msg;
      EditText idChatEditMsg = ViewBindings.findChildViewById(rootView, id);
      if (idChatEditMsg == null) {
        break missingId;
      }

      id = R.id.id_chat_emotions_normal;
      ImageView idChatEmotionsNormal = ViewBindings.findChildViewById(rootView, id);
      if (idChatEmotionsNormal == null) {
        break missingId;
      }

      id = R.id.id_chat_more_btn;
      ImageView idChatMoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (idChatMoreBtn == null) {
        break missingId;
      }

      id = R.id.id_chat_send_btn;
      TextView idChatSendBtn = ViewBindings.findChildViewById(rootView, id);
      if (idChatSendBtn == null) {
        break missingId;
      }

      id = R.id.id_input_reward;
      ImageView idInputReward = ViewBindings.findChildViewById(rootView, id);
      if (idInputReward == null) {
        break missingId;
      }

      id = R.id.id_more_btn_view;
      // The same rule applies to MoreBtnView: the id must name that class or a subclass in the
      // layout.
      MoreBtnView idMoreBtnView = ViewBindings.findChildViewById(rootView, id);
      if (idMoreBtnView == null) {
        break missingId;
      }

      id = R.id.input_container;
      FrameLayout inputContainer = ViewBindings.findChildViewById(rootView, id);
      if (inputContainer == null) {
        break missingId;
      }

      id = R.id.input_view_question;
      CheckBox inputViewQuestion = ViewBindings.findChildViewById(rootView, id);
      if (inputViewQuestion == null) {
        break missingId;
      }

      id = R.id.left_action_btn;
      ImageView leftActionBtn = ViewBindings.findChildViewById(rootView, id);
      if (leftActionBtn == null) {
        break missingId;
      }

      id = R.id.normalLayout;
      LinearLayout normalLayout = ViewBindings.findChildViewById(rootView, id);
      if (normalLayout == null) {
        break missingId;
      }

      id = R.id.selient;
      LinearLayout selient = ViewBindings.findChildViewById(rootView, id);
      if (selient == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws. Each argument was checked non-null
      // above, which the constructor's @NonNull parameters rely on.
      return new ViewInputBinding((LinearLayout) rootView, btnAudio, btnAudioRecorder,
          buttonLayout, idChatBottomContainer, idChatEditMsg, idChatEmotionsNormal, idChatMoreBtn,
          idChatSendBtn, idInputReward, idMoreBtnView, inputContainer, inputViewQuestion,
          leftActionBtn, normalLayout, selient);
    }
    // This line is reached only through break, so id names the first view that was not found.
    // getResourceName turns it into a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The unchecked NullPointerException surfaces at bind time rather than at the first use of a
    // field, and callers need no try block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
