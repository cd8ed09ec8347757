/*
 * Ties a prompt layout to typed fields so callers reach its views without repeated id lookups. The
 * layout has a LinearLayout root holding a button text, an image, a progress bar and a text. Both
 * inflate overloads build the layout detached and then pass the new root to bind. bind checks
 * every required child and only then builds the instance, so every field is set once and is
 * non-null. bind can also be called directly on a view inflated elsewhere.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.mixbox.magnet.R;

public final class ViewDRecyclerviewPromptBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView promptButton;

  @NonNull
  public final ImageView promptImage;

  @NonNull
  public final ProgressBar promptProgressbar;

  @NonNull
  public final TextView promptText;

  private ViewDRecyclerviewPromptBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull TextView promptButton,
      @NonNull ImageView promptImage, @NonNull ProgressBar promptProgressbar,
      @NonNull TextView promptText) {
    this.rootView = rootView;
    this.container = container;
    this.promptButton = promptButton;
    this.promptImage = promptImage;
    this.promptProgressbar = promptProgressbar;
    this.promptText = promptText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDRecyclerviewPromptBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a parent and must be added to a
    // container by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDRecyclerviewPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed, with attach false, so the inflater can derive layout params from
    // it. The view is then added by hand only when asked, so attachToParent true needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.view_d_recyclerview_prompt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDRecyclerviewPromptBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by id.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException instead of the missing-view error.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.prompt_button;
      TextView promptButton = ViewBindings.findChildViewById(rootView, id);
      if (promptButton == null) {
        break missingId;
      }

      id = R.id.prompt_image;
      ImageView promptImage = ViewBindings.findChildViewById(rootView, id);
      if (promptImage == null) {
        break missingId;
      }

      id = R.id.prompt_progressbar;
      ProgressBar promptProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (promptProgressbar == null) {
        break missingId;
      }

      id = R.id.prompt_text;
      TextView promptText = ViewBindings.findChildViewById(rootView, id);
      if (promptText == null) {
        break missingId;
      }

      return new ViewDRecyclerviewPromptBinding((LinearLayout) rootView, container, promptButton,
          promptImage, promptProgressbar, promptText);
    }
    // At this point id holds the last id tried. For example, with prompt_image absent it is
    // R.id.prompt_image, and the message ends in its package:id/prompt_image resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
