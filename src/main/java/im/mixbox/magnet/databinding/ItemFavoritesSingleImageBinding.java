/*
 * Binds a LinearLayout item that holds an included header, a picture, a sender name and a video
 * mark. The header view is found first and wrapped in its own FavoritesItemHeaderBinding. bind
 * resolves the children in the order header, picture, sender_name, video_mark and throws
 * NullPointerException naming the first one missing. The inflate overloads inflate the layout and
 * then call bind, so every returned instance has all four children bound.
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

import com.luck.picture.lib.R;

public final class ItemFavoritesSingleImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Binding of the included header, created by FavoritesItemHeaderBinding.bind from the view found
   * under the layout id.
   */
  @NonNull
  public final FavoritesItemHeaderBinding layout;

  @NonNull
  public final ImageView picture;

  @NonNull
  public final TextView senderName;

  @NonNull
  public final ImageView videoMark;

  private ItemFavoritesSingleImageBinding(@NonNull LinearLayout rootView,
      @NonNull FavoritesItemHeaderBinding layout, @NonNull ImageView picture,
      @NonNull TextView senderName, @NonNull ImageView videoMark) {
    this.rootView = rootView;
    this.layout = layout;
    this.picture = picture;
    this.senderName = senderName;
    this.videoMark = videoMark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFavoritesSingleImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFavoritesSingleImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the layout root that bind needs. Attaching is
    // done by hand afterwards and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(im.mixbox.magnet.R.layout.item_favorites_single_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFavoritesSingleImageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If the header and picture are found but sender_name is not, id remains R.id.sender_name and
    // the exception message reports that resource name.
    missingId: {
      id = com.luck.picture.lib.R.id.layout;
      View layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }
      // The header's binding is built right after its null check and before picture is looked up.
      FavoritesItemHeaderBinding binding_layout = FavoritesItemHeaderBinding.bind(layout);

      id = im.mixbox.magnet.R.id.picture;
      ImageView picture = ViewBindings.findChildViewById(rootView, id);
      if (picture == null) {
        break missingId;
      }

      id = im.mixbox.magnet.R.id.sender_name;
      TextView senderName = ViewBindings.findChildViewById(rootView, id);
      if (senderName == null) {
        break missingId;
      }

      id = im.mixbox.magnet.R.id.video_mark;
      ImageView videoMark = ViewBindings.findChildViewById(rootView, id);
      if (videoMark == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; any other type throws ClassCastException.
      return new ItemFavoritesSingleImageBinding((LinearLayout) rootView, binding_layout, picture,
          senderName, videoMark);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
