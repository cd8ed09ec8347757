/*
 * Binds the item_search_moment layout, a RelativeLayout root with ten required children: images,
 * texts and the containers around them. In this file the unqualified R is the imported
 * com.yalantis.ucrop.R, so the layout and most ids are written with the full im.mixbox.magnet.R
 * name. The inflate methods end in bind, which finds each child in declared order, stops at the
 * first one missing, and otherwise builds an immutable binding.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yalantis.ucrop.R;

/**
 * Each field is a direct reference to one child view, found once in bind and never reassigned.
 */
public final class ItemSearchMomentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView contentImage;

  @NonNull
  public final FrameLayout imageLinkLayout;

  @NonNull
  public final RelativeLayout layoutImage;

  @NonNull
  public final RelativeLayout layoutLink;

  @NonNull
  public final TextView linkTitle;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView time;

  @NonNull
  public final ImageView videoMark;

  private ItemSearchMomentBinding(@NonNull RelativeLayout rootView, @NonNull ImageView avatar,
      @NonNull TextView content, @NonNull ImageView contentImage,
      @NonNull FrameLayout imageLinkLayout, @NonNull RelativeLayout layoutImage,
      @NonNull RelativeLayout layoutLink, @NonNull TextView linkTitle, @NonNull TextView name,
      @NonNull TextView time, @NonNull ImageView videoMark) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.content = content;
    this.contentImage = contentImage;
    this.imageLinkLayout = imageLinkLayout;
    this.layoutImage = layoutImage;
    this.layoutLink = layoutLink;
    this.linkTitle = linkTitle;
    this.name = name;
    this.time = time;
    this.videoMark = videoMark;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchMomentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout comes from im.mixbox.magnet.R, not from the imported R; inflating with
    // attachToParent false and adding the root afterwards keeps the parent's layout params while
    // leaving attachment to the caller.
    View root = inflater.inflate(im.mixbox.magnet.R.layout.item_search_moment, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchMomentBinding bind(@NonNull View rootView) {
    // Breaking out of missingId reports the id of the first view that wasn't found.
    int id;
    missingId: {
      id = im.mixbox.magnet.R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      // The unqualified R here is the imported ucrop R, so the child must carry the integer value
      // of that class's content id.
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = im.mixbox.magnet.R.id.content_image;
      ImageView contentImage = ViewBindings.findChildViewById(rootView, id);
      if (contentImage == null) {
        break missingId;
      }

      id = im.mixbox.magnet.R.id.image_link_layout;
      FrameLayout imageLinkLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLinkLayout == null) {
        break missingId;
      }

      id = im.mixbox.magnet.R.id.layout_image;
      RelativeLayout layoutImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutImage == null) {
        break missingId;
      }

      id = im.mixbox.magnet.R.id.layout_link;
      RelativeLayout layoutLink = ViewBindings.findChildViewById(rootView, id);
      if (layoutLink == null) {
        break missingId;
      }

      id = im.mixbox.magnet.R.id.link_title;
      TextView linkTitle = ViewBindings.findChildViewById(rootView, id);
      if (linkTitle == null) {
        break missingId;
      }

      id = im.mixbox.magnet.R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The time id is read from butterknife's R class; only the matching integer value matters to
      // the lookup.
      id = butterknife.R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = im.mixbox.magnet.R.id.video_mark;
      ImageView videoMark = ViewBindings.findChildViewById(rootView, id);
      if (videoMark == null) {
        break missingId;
      }

      // All ten lookups have succeeded here; the root must still be a RelativeLayout or the cast
      // throws ClassCastException.
      return new ItemSearchMomentBinding((RelativeLayout) rootView, avatar, content, contentImage,
          imageLinkLayout, layoutImage, layoutLink, linkTitle, name, time, videoMark);
    }
    // id still holds the value set just before the failed lookup; for example, if name is found
    // but time is not, the message reports the time id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
