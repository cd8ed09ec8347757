/*
 * Binds the dialog_send_text_content layout to an avatar image, an editable text input and a
 * username text view under a LinearLayout root. inflate builds the tree from the layout and hands
 * it to bind, which finds the three children by id and throws on the first one absent. bind also
 * accepts a root inflated elsewhere from this layout. The binding keeps only these final
 * references, and input is the one EditText a caller can read typed text from.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.mixbox.magnet.R;

public final class DialogSendTextContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final EditText input;

  @NonNull
  public final TextView username;

  private DialogSendTextContentBinding(@NonNull LinearLayout rootView, @NonNull ImageView avatar,
      @NonNull EditText input, @NonNull TextView username) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.input = input;
    this.username = username;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSendTextContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSendTextContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, since attachToRoot is always false; the
    // optional attach follows.
    View root = inflater.inflate(R.layout.dialog_send_text_content, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSendTextContentBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one jumps to the error below.
    int id;
    // Lookups go avatar, input, username, and id records each before it is tried.
    missingId: {
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.input;
      EditText input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      // Casting to LinearLayout requires that root type in this layout.
      return new DialogSendTextContentBinding((LinearLayout) rootView, avatar, input, username);
    }
    // The exception names the missing view by resource name so the layout can be checked against
    // it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
