/*
 * Binds one item layout made of a content text, an icon, an icon container, a sender name, a video
 * mark and an included header. The header is wrapped in its own FavoritesItemHeaderBinding. bind
 * finds each child in a fixed order and stops at the first one missing, throwing
 * NullPointerException with that id's resource name; otherwise it sets every field. The inflate
 * overloads inflate the layout and feed its root into bind.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yalantis.ucrop.R;

public final class ItemFavoirtesMultiImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RelativeLayout iconLayout;

  /**
   * A binding for the included header rather than a plain View. It is built in bind from the view
   * found under the layout id.
   */
  @NonNull
  public final FavoritesItemHeaderBinding layout;

  @NonNull
  public final TextView senderName;

  @NonNull
  public final ImageView videoMark;

  private ItemFavoirtesMultiImageBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView content, @NonNull ImageView icon, @NonNull RelativeLayout iconLayout,
      @NonNull FavoritesItemHeaderBinding layout, @NonNull TextView senderName,
      @NonNull ImageView videoMark) {
    this.rootView = rootView;
    this.content = content;
    this.icon = icon;
    this.iconLayout = iconLayout;
    this.layout = layout;
    this.senderName = senderName;
    this.videoMark = videoMark;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFavoirtesMultiImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFavoirtesMultiImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached during inflation, so the returned view is the layout root that bind
    // expects. It is added to parent afterwards only when attachToParent is true, and parent must
    // then be non-null.
    View root = inflater.inflate(im.mixbox.magnet.R.layout.item_favoirtes_multi_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFavoirtesMultiImageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If content, icon and icon_layout are all present but the included header is not, id is left
    // at the layout id and the message reports its resource name.
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = butterknife.R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = im.mixbox.magnet.R.id.icon_layout;
      RelativeLayout iconLayout = ViewBindings.findChildViewById(rootView, id);
      if (iconLayout == null) {
        break missingId;
      }

      id = com.luck.picture.lib.R.id.layout;
      // The header is first found as a plain View and null-checked like the other children, then
      // passed to FavoritesItemHeaderBinding.bind. This happens before sender_name and video_mark
      // are looked up, so the header binding exists before the lookups that follow.
      View layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }
      FavoritesItemHeaderBinding binding_layout = FavoritesItemHeaderBinding.bind(layout);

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

      // The constructor receives the header's binding, not the raw header view.
      return new ItemFavoirtesMultiImageBinding((RelativeLayout) rootView, content, icon, iconLayout,
          binding_layout, senderName, videoMark);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
