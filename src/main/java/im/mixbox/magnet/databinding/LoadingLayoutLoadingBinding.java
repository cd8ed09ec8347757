/*
 * Wraps the loading_layout_loading layout: inflates it or takes an already inflated root, then
 * finds a Lottie animation view and a prompt TextView below it and keeps them in final fields.
 * Both inflate overloads end in bind, so every instance has passed bind's checks, and bind reports
 * the first missing child by its resource name.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import im.mixbox.magnet.R;

public final class LoadingLayoutLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView loadLoading;

  @NonNull
  public final TextView loadPrompt;

  private LoadingLayoutLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView loadLoading, @NonNull TextView loadPrompt) {
    this.rootView = rootView;
    this.loadLoading = loadLoading;
    this.loadPrompt = loadPrompt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingLayoutLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingLayoutLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only supplies layout params, and attachToParent true
    // with a null parent fails at addView below.
    View root = inflater.inflate(R.layout.loading_layout_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingLayoutLoadingBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when a lookup returns null and the block is left, id names
    // that missing view; load_loading is checked first, so if both are absent only it is reported.
    missingId: {
      id = R.id.load_loading;
      LottieAnimationView loadLoading = ViewBindings.findChildViewById(rootView, id);
      if (loadLoading == null) {
        break missingId;
      }

      id = R.id.load_prompt;
      TextView loadPrompt = ViewBindings.findChildViewById(rootView, id);
      if (loadPrompt == null) {
        break missingId;
      }

      return new LoadingLayoutLoadingBinding((LinearLayout) rootView, loadLoading, loadPrompt);
    }
    // Reached only through a break; the numeric id is turned into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
