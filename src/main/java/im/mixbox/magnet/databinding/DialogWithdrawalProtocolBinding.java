/*
 * Binds the withdrawal-protocol dialog layout, which has the same shape as the user-protocol one:
 * a FrameLayout root with title, tips and content text, agree and not-agree buttons and a
 * MaxHeightScrollView. Both inflate overloads inflate dialog_withdrawal_protocol, optionally
 * attach it, and pass the root to bind. bind finds the six children in a fixed order and throws a
 * NullPointerException naming the first absent id, so a returned binding never holds a null view.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.mixbox.magnet.R;
import im.mixbox.magnet.view.MaxHeightScrollView;

public final class DialogWithdrawalProtocolBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView agreeBtn;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView notAgreeBtn;

  @NonNull
  public final TextView protocolTips;

  @NonNull
  public final TextView protocolTitle;

  @NonNull
  public final MaxHeightScrollView scrollView;

  private DialogWithdrawalProtocolBinding(@NonNull FrameLayout rootView,
                                          @NonNull TextView agreeBtn, @NonNull TextView contentText,
                                          @NonNull TextView notAgreeBtn, @NonNull TextView protocolTips,
                                          @NonNull TextView protocolTitle,
                                          @NonNull MaxHeightScrollView scrollView) {
    this.rootView = rootView;
    this.agreeBtn = agreeBtn;
    this.contentText = contentText;
    this.notAgreeBtn = notAgreeBtn;
    this.protocolTips = protocolTips;
    this.protocolTitle = protocolTitle;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWithdrawalProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWithdrawalProtocolBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding afterwards keeps attachment under this method's control;
    // attachToParent true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.dialog_withdrawal_protocol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWithdrawalProtocolBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // The labelled block lets any failed lookup skip the constructor with one break and land on
    // the error path after the block.
    missingId: {
      id = R.id.agree_btn;
      TextView agreeBtn = ViewBindings.findChildViewById(rootView, id);
      if (agreeBtn == null) {
        break missingId;
      }

      id = R.id.content_text;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.not_agree_btn;
      TextView notAgreeBtn = ViewBindings.findChildViewById(rootView, id);
      if (notAgreeBtn == null) {
        break missingId;
      }

      id = R.id.protocol_tips;
      TextView protocolTips = ViewBindings.findChildViewById(rootView, id);
      if (protocolTips == null) {
        break missingId;
      }

      id = R.id.protocol_title;
      TextView protocolTitle = ViewBindings.findChildViewById(rootView, id);
      if (protocolTitle == null) {
        break missingId;
      }

      id = R.id.scrollView;
      // The generic lookup casts to MaxHeightScrollView on assignment, so a view with id
      // scrollView of another type throws ClassCastException rather than reaching the missing-view
      // error.
      MaxHeightScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The root must be a FrameLayout; the cast is checked only after all six children were
      // found.
      return new DialogWithdrawalProtocolBinding((FrameLayout) rootView, agreeBtn, contentText,
          notAgreeBtn, protocolTips, protocolTitle, scrollView);
    }
    // id still holds the id whose lookup returned null, which getResourceName turns into a
    // readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
