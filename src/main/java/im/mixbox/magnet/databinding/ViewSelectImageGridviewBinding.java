/*
 * Binds an image picker area made of a RecyclerView for images and a SelectedVideoView, both
 * placed inside a parent the caller gives. inflate fills that parent with the layout and binds the
 * parent itself, so getRoot returns the caller's view group. bind requires both children and
 * throws, naming the first one absent.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.mixbox.magnet.R;
import im.mixbox.magnet.view.SelectedVideoView;

public final class ViewSelectImageGridviewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView selectImageRecyclerview;

  @NonNull
  public final SelectedVideoView selectVideoView;

  private ViewSelectImageGridviewBinding(@NonNull View rootView,
      @NonNull RecyclerView selectImageRecyclerview, @NonNull SelectedVideoView selectVideoView) {
    this.rootView = rootView;
    this.selectImageRecyclerview = selectImageRecyclerview;
    this.selectVideoView = selectVideoView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSelectImageGridviewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not enforced, so a null parent is rejected here before the inflater sees
    // it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaching into parent means the new views have no separate root, so bind must search parent.
    inflater.inflate(R.layout.view_select_image_gridview, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewSelectImageGridviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.select_image_recyclerview;
      RecyclerView selectImageRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (selectImageRecyclerview == null) {
        break missingId;
      }

      // Looked up only after the recycler view was found; if both are absent, the error names
      // select_image_recyclerview.
      id = R.id.select_video_view;
      SelectedVideoView selectVideoView = ViewBindings.findChildViewById(rootView, id);
      if (selectVideoView == null) {
        break missingId;
      }

      return new ViewSelectImageGridviewBinding(rootView, selectImageRecyclerview, selectVideoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
