/*
 * Binds the view_selected_video layout, whose delete button and cover image are added straight
 * into a caller's container. That container, not a view of the layout itself, becomes the
 * binding's root. As a result, bind and getRoot work on the parent that was passed in.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.mixbox.magnet.R;

public final class ViewSelectedVideoBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView deleteBtn;

  @NonNull
  public final ImageView videoCover;

  private ViewSelectedVideoBinding(@NonNull View rootView, @NonNull ImageView deleteBtn,
      @NonNull ImageView videoCover) {
    this.rootView = rootView;
    this.deleteBtn = deleteBtn;
    this.videoCover = videoCover;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * No detached overload exists; a parent is required because the inflated views are added to it.
   */
  @NonNull
  public static ViewSelectedVideoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check fails with the argument's name before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_selected_video, parent);
    // Binding the parent means that both lookups search everything under parent, not just the
    // views just added.
    return bind(parent);
  }

  @NonNull
  public static ViewSelectedVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.delete_btn;
      ImageView deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.video_cover;
      ImageView videoCover = ViewBindings.findChildViewById(rootView, id);
      if (videoCover == null) {
        break missingId;
      }

      // No cast is needed because the root is kept as a plain View.
      return new ViewSelectedVideoBinding(rootView, deleteBtn, videoCover);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
