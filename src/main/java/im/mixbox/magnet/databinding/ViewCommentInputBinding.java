/*
 * Binds the view_comment_input layout's comment EditText, like-count text, send button and send
 * layout to typed fields. Its views go straight into a parent that the caller must supply, and
 * that parent is then treated as the root. bind looks up the four children in order and stops at
 * the first absent one with a NullPointerException naming it.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.mixbox.magnet.R;

public final class ViewCommentInputBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final EditText commentEdittext;

  @NonNull
  public final TextView likeCount;

  @NonNull
  public final Button sendBtn;

  @NonNull
  public final LinearLayout sendCommentLayout;

  private ViewCommentInputBinding(@NonNull View rootView, @NonNull EditText commentEdittext,
      @NonNull TextView likeCount, @NonNull Button sendBtn,
      @NonNull LinearLayout sendCommentLayout) {
    this.rootView = rootView;
    this.commentEdittext = commentEdittext;
    this.likeCount = likeCount;
    this.sendBtn = sendBtn;
    this.sendCommentLayout = sendCommentLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCommentInputBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected up front with an exception naming the argument, because parent is
    // both the attach target and the bound root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_comment_input, parent);
    // Binding parent rather than a new view means getRoot returns the caller's container.
    return bind(parent);
  }

  @NonNull
  public static ViewCommentInputBinding bind(@NonNull View rootView) {
    int id;
    // On break, id holds the id last tried, for example R.id.send_btn if the button is missing.
    missingId: {
      id = R.id.comment_edittext;
      EditText commentEdittext = ViewBindings.findChildViewById(rootView, id);
      if (commentEdittext == null) {
        break missingId;
      }

      id = R.id.like_count;
      TextView likeCount = ViewBindings.findChildViewById(rootView, id);
      if (likeCount == null) {
        break missingId;
      }

      id = R.id.send_btn;
      Button sendBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendBtn == null) {
        break missingId;
      }

      id = R.id.send_comment_layout;
      LinearLayout sendCommentLayout = ViewBindings.findChildViewById(rootView, id);
      if (sendCommentLayout == null) {
        break missingId;
      }

      return new ViewCommentInputBinding(rootView, commentEdittext, likeCount, sendBtn,
          sendCommentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
