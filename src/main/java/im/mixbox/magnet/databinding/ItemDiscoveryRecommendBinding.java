/*
 * Holds typed references to the views of the item_discovery_recommend layout, so callers can use
 * them without doing their own id lookups. Both inflate overloads build the view tree and pass its
 * root to bind. bind finds the three required children by id and only then constructs the holder.
 * bind can also be called directly on a root that was inflated elsewhere.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.mixbox.magnet.R;

public final class ItemDiscoveryRecommendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView recommendDesc;

  @NonNull
  public final ImageView recommendImg;

  @NonNull
  public final TextView recommendTopic;

  /**
   * The constructor is private, so every instance comes from bind and each public field is
   * non-null once an instance exists.
   */
  private ItemDiscoveryRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView recommendDesc, @NonNull ImageView recommendImg,
      @NonNull TextView recommendTopic) {
    this.rootView = rootView;
    this.recommendDesc = recommendDesc;
    this.recommendImg = recommendImg;
    this.recommendTopic = recommendTopic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscoveryRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscoveryRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create layout params suited to it, while false keeps the
    // view detached until the explicit addView below. With a null parent, attachToParent must be
    // false, because addView would otherwise be called on null.
    View root = inflater.inflate(R.layout.item_discovery_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscoveryRecommendBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the error.
    int id;
    // Lookups run in field order. The first null leaves the block while id still holds that view's
    // id, so only the first missing view is reported and later lookups are skipped.
    missingId: {
      id = R.id.recommend_desc;
      TextView recommendDesc = ViewBindings.findChildViewById(rootView, id);
      if (recommendDesc == null) {
        break missingId;
      }

      id = R.id.recommend_img;
      ImageView recommendImg = ViewBindings.findChildViewById(rootView, id);
      if (recommendImg == null) {
        break missingId;
      }

      id = R.id.recommend_topic;
      TextView recommendTopic = ViewBindings.findChildViewById(rootView, id);
      if (recommendTopic == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a ConstraintLayout,
      // before any holder is built.
      return new ItemDiscoveryRecommendBinding((ConstraintLayout) rootView, recommendDesc,
          recommendImg, recommendTopic);
    }
    // getResourceName turns the numeric id into its full resource name, so an absent recommend_img
    // produces a message ending in id/recommend_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
