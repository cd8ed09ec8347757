/*
 * Binds an essence video message cell, a RelativeLayout with a state ImageView and an included
 * video content layout. bind first resolves the state image. It then finds the included view by
 * layout_content and hands it to CellChatVideoContentBinding.bind, so that binding's five views
 * are checked as part of this bind.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.mixbox.magnet.R;

/**
 * A view binding implementation for cell_essence_video_message.xml.
 */
public final class CellEssenceVideoMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageviewState;

  /**
   * A nested binding rather than a view; its own fields give access to the cover, play icon,
   * duration, file length and progress bar of the included layout.
   */
  @NonNull
  public final CellChatVideoContentBinding layoutContent;

  private CellEssenceVideoMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageviewState, @NonNull CellChatVideoContentBinding layoutContent) {
    this.rootView = rootView;
    this.imageviewState = imageviewState;
    this.layoutContent = layoutContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellEssenceVideoMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellEssenceVideoMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_essence_video_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellEssenceVideoMessageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.imageview_state;
      ImageView imageviewState = ViewBindings.findChildViewById(rootView, id);
      if (imageviewState == null) {
        break missingId;
      }

      id = R.id.layout_content;
      // Fetched as a plain View because it is only passed on to the nested bind below.
      View layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }
      // A failure inside the nested bind surfaces as its own NullPointerException naming the
      // missing nested id, not through this method's missingId path.
      CellChatVideoContentBinding binding_layoutContent = CellChatVideoContentBinding.bind(layoutContent);

      return new CellEssenceVideoMessageBinding((RelativeLayout) rootView, imageviewState,
          binding_layoutContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
