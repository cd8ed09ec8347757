/*
 * Binds the fragment_newcomer_join_group layout: a FrameLayout root holding two ImageViews and a
 * TextView, each found by id. The inflate overloads inflate the layout and pass the result to
 * bind. bind checks close, then qr_code, then title, and builds the binding only if all three are
 * present; otherwise it throws naming the first one missing.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import butterknife.R;

public final class FragmentNewcomerJoinGroupBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView qrCode;

  @NonNull
  public final TextView title;

  private FragmentNewcomerJoinGroupBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView close, @NonNull ImageView qrCode, @NonNull TextView title) {
    this.rootView = rootView;
    this.close = close;
    this.qrCode = qrCode;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewcomerJoinGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewcomerJoinGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false, so the parent only supplies layout params. A
    // non-null parent is needed when attachToParent is true.
    View root = inflater.inflate(im.mixbox.magnet.R.layout.fragment_newcomer_join_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewcomerJoinGroupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups stop at the first failure. For example, if close is present but qr_code and title
    // are both absent, the exception names qr_code, because title is never reached.
    missingId: {
      id = im.mixbox.magnet.R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = im.mixbox.magnet.R.id.qr_code;
      ImageView qrCode = ViewBindings.findChildViewById(rootView, id);
      if (qrCode == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout, or it throws ClassCastException.
      return new FragmentNewcomerJoinGroupBinding((FrameLayout) rootView, close, qrCode, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
