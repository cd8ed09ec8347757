/*
 * Binds the empty-state layout, a LinearLayout root with an image and a prompt text, to typed
 * fields. Inflation paths end in bind, which looks up both children by id and throws naming the
 * first one that is absent.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.mixbox.magnet.R;

public final class LoadingLayoutEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView loadImage;

  @NonNull
  public final TextView loadPrompt;

  private LoadingLayoutEmptyBinding(@NonNull LinearLayout rootView, @NonNull ImageView loadImage,
      @NonNull TextView loadPrompt) {
    this.rootView = rootView;
    this.loadImage = loadImage;
    this.loadPrompt = loadPrompt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingLayoutEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingLayoutEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root that bind expects; parent only
    // supplies layout params. When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.loading_layout_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingLayoutEmptyBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break skips the constructor with id left at the failed lookup; e.g. if only the prompt is
    // missing, id ends at R.id.load_prompt.
    missingId: {
      id = R.id.load_image;
      ImageView loadImage = ViewBindings.findChildViewById(rootView, id);
      if (loadImage == null) {
        break missingId;
      }

      id = R.id.load_prompt;
      TextView loadPrompt = ViewBindings.findChildViewById(rootView, id);
      if (loadPrompt == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other root class throws ClassCastException on this cast.
      return new LoadingLayoutEmptyBinding((LinearLayout) rootView, loadImage, loadPrompt);
    }
    // Turns the numeric id into its full resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
