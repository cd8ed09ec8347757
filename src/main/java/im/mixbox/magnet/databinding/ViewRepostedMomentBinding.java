/*
 * Binds a reposted moment view, made of a frame container and a LinkTextView, inside a parent the
 * caller supplies. inflate adds the layout's content straight into that parent and binds the
 * parent, so getRoot returns the caller's own view group.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.mixbox.magnet.im.R;
import im.mixbox.magnet.view.LinkTextView;

public final class ViewRepostedMomentBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LinkTextView momentText;

  private ViewRepostedMomentBinding(@NonNull View rootView, @NonNull FrameLayout container,
      @NonNull LinkTextView momentText) {
    this.rootView = rootView;
    this.container = container;
    this.momentText = momentText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRepostedMomentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The layout comes from im.mixbox.magnet.R, while the ids looked up in bind come from the
    // imported im.mixbox.magnet.im.R.
    inflater.inflate(im.mixbox.magnet.R.layout.view_reposted_moment, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewRepostedMomentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // container is looked up before momentText, so when both are absent the error names container.
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.momentText;
      LinkTextView momentText = ViewBindings.findChildViewById(rootView, id);
      if (momentText == null) {
        break missingId;
      }

      return new ViewRepostedMomentBinding(rootView, container, momentText);
    }
    // getResourceName resolves through rootView's resources, so the message names whichever id is
    // still held in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
