/*
 * Binds the error-state layout, a LinearLayout root with an image, a retry Button and a message
 * text, to typed fields. Both inflate overloads inflate the layout and pass the root to bind,
 * which can also wrap a root inflated elsewhere. bind checks the three children in a fixed order
 * and throws with the resource name of the first missing one.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.mixbox.magnet.R;

public final class LoadingLayoutErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView loadImage;

  @NonNull
  public final Button loadRetry;

  @NonNull
  public final TextView loadText;

  private LoadingLayoutErrorBinding(@NonNull LinearLayout rootView, @NonNull ImageView loadImage,
      @NonNull Button loadRetry, @NonNull TextView loadText) {
    this.rootView = rootView;
    this.loadImage = loadImage;
    this.loadRetry = loadRetry;
    this.loadText = loadText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingLayoutErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingLayoutErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind needs; parent
    // only supplies layout params. Attaching happens through addView when asked, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.loading_layout_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingLayoutErrorBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any null lookup breaks here with id holding that view's id; e.g. a missing retry button
    // leaves id at R.id.load_retry, and load_text is never checked.
    missingId: {
      id = R.id.load_image;
      ImageView loadImage = ViewBindings.findChildViewById(rootView, id);
      if (loadImage == null) {
        break missingId;
      }

      id = R.id.load_retry;
      // The lookup result is cast to Button at this assignment, so a different view class under
      // this id throws ClassCastException.
      Button loadRetry = ViewBindings.findChildViewById(rootView, id);
      if (loadRetry == null) {
        break missingId;
      }

      id = R.id.load_text;
      TextView loadText = ViewBindings.findChildViewById(rootView, id);
      if (loadText == null) {
        break missingId;
      }

      return new LoadingLayoutErrorBinding((LinearLayout) rootView, loadImage, loadRetry, loadText);
    }
    // getResourceName gives the full package:type/entry name of the missing id for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
