/*
 * Inflates or binds the item_topic_pic layout, exposing its PercentRelativeLayout root with two
 * ImageViews, deletePic and topicPic. The inflate overloads pass through to bind, which must find
 * both children before it casts the root and builds the holder; otherwise it throws naming the
 * first missing ID.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.mixbox.magnet.R;

public final class ItemTopicPicBinding implements ViewBinding {
  @NonNull
  private final PercentRelativeLayout rootView;

  @NonNull
  public final ImageView deletePic;

  @NonNull
  public final ImageView topicPic;

  private ItemTopicPicBinding(@NonNull PercentRelativeLayout rootView,
      @NonNull ImageView deletePic, @NonNull ImageView topicPic) {
    this.rootView = rootView;
    this.deletePic = deletePic;
    this.topicPic = topicPic;
  }

  @Override
  @NonNull
  public PercentRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopicPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopicPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach off and calling addView afterwards still lets parent size the root;
    // parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_topic_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopicPicBinding bind(@NonNull View rootView) {
    int id;
    // deletePic is checked before topicPic, so a layout lacking both reports delete_pic in the
    // exception.
    missingId: {
      id = R.id.delete_pic;
      ImageView deletePic = ViewBindings.findChildViewById(rootView, id);
      if (deletePic == null) {
        break missingId;
      }

      id = R.id.topic_pic;
      ImageView topicPic = ViewBindings.findChildViewById(rootView, id);
      if (topicPic == null) {
        break missingId;
      }

      // Both lookups succeeded at this point; the root must be a PercentRelativeLayout or this
      // cast throws.
      return new ItemTopicPicBinding((PercentRelativeLayout) rootView, deletePic, topicPic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
