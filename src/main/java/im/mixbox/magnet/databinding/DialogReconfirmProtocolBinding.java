/*
 * Binds the dialog_reconfirm_protocol layout to four text views under a FrameLayout root: a title,
 * body text and two TextViews named as agree and not-agree buttons. inflate creates the tree from
 * the layout and relies on bind to find and check every child. bind can also take a root inflated
 * elsewhere, as long as it comes from this layout. The binding keeps only these final references.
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

public final class DialogReconfirmProtocolBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView agreeBtn;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView notAgreeBtn;

  @NonNull
  public final TextView protocolTitle;

  private DialogReconfirmProtocolBinding(@NonNull FrameLayout rootView,
      @NonNull TextView agreeBtn, @NonNull TextView contentText, @NonNull TextView notAgreeBtn,
      @NonNull TextView protocolTitle) {
    this.rootView = rootView;
    this.agreeBtn = agreeBtn;
    this.contentText = contentText;
    this.notAgreeBtn = notAgreeBtn;
    this.protocolTitle = protocolTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReconfirmProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReconfirmProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here whatever the caller asked, so the parent only shapes the layout
    // params.
    View root = inflater.inflate(R.layout.dialog_reconfirm_protocol, parent, false);
    if (attachToParent) {
      // Attaching is manual and needs a non-null parent; a null one throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReconfirmProtocolBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one jumps to the error below.
    int id;
    // Each lookup stores its id in id first, so the catch-all error below can name the one that
    // was not found.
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

      id = R.id.protocol_title;
      TextView protocolTitle = ViewBindings.findChildViewById(rootView, id);
      if (protocolTitle == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new DialogReconfirmProtocolBinding((FrameLayout) rootView, agreeBtn, contentText,
          notAgreeBtn, protocolTitle);
    }
    // Converting the id to its full resource name makes the NullPointerException message show
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
