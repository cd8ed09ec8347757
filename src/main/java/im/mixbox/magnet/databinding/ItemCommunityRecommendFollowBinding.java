/*
 * Holds direct references to the nine id'd child views of the item_community_recommend_follow
 * layout, so a list row can be filled without repeated lookups. Both inflate overloads create the
 * view tree and pass it to bind. bind looks up each child in a fixed order, stops at the first one
 * that is absent and throws with that view's resource name. Only when every lookup succeeds does
 * it build the immutable holder, whose root is the layout's ConstraintLayout.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;

import im.mixbox.magnet.R;

public final class ItemCommunityRecommendFollowBinding implements ViewBinding {
  /**
   * This is the same view object given to bind; getRoot returns it so the caller can attach it or
   * hand it to a list cell.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageView genderMark;

  @NonNull
  public final TextView intro;

  @NonNull
  public final FlexboxLayout layoutName;

  @NonNull
  public final TextView momentCount;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView tag1;

  @NonNull
  public final TextView tag2;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null.
   */
  private ItemCommunityRecommendFollowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView avatar, @NonNull CheckBox checkBox, @NonNull ImageView genderMark,
      @NonNull TextView intro, @NonNull FlexboxLayout layoutName, @NonNull TextView momentCount,
      @NonNull TextView name, @NonNull TextView tag1, @NonNull TextView tag2) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.checkBox = checkBox;
    this.genderMark = genderMark;
    this.intro = intro;
    this.layoutName = layoutName;
    this.momentCount = momentCount;
    this.name = name;
    this.tag1 = tag1;
    this.tag2 = tag2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes are not turned into layout parameters until the
   * caller attaches it somewhere.
   */
  @NonNull
  public static ItemCommunityRecommendFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommunityRecommendFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the new layout root rather than the parent, and
    // bind needs that root. The parent still supplies layout parameters, and attaching is then
    // done by hand. Passing true for attachToParent with a null parent fails with a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_community_recommend_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommunityRecommendFollowBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each search, so a break out of this labeled block leaves id naming the
    // first missing view; views after it are never searched.
    missingId: {
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.gender_mark;
      ImageView genderMark = ViewBindings.findChildViewById(rootView, id);
      if (genderMark == null) {
        break missingId;
      }

      id = R.id.intro;
      TextView intro = ViewBindings.findChildViewById(rootView, id);
      if (intro == null) {
        break missingId;
      }

      id = R.id.layoutName;
      FlexboxLayout layoutName = ViewBindings.findChildViewById(rootView, id);
      if (layoutName == null) {
        break missingId;
      }

      id = R.id.momentCount;
      TextView momentCount = ViewBindings.findChildViewById(rootView, id);
      if (momentCount == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tag1;
      TextView tag1 = ViewBindings.findChildViewById(rootView, id);
      if (tag1 == null) {
        break missingId;
      }

      id = R.id.tag2;
      TextView tag2 = ViewBindings.findChildViewById(rootView, id);
      if (tag2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given view is not a ConstraintLayout, even when
      // all nine children were found.
      return new ItemCommunityRecommendFollowBinding((ConstraintLayout) rootView, avatar, checkBox,
          genderMark, intro, layoutName, momentCount, name, tag1, tag2);
    }
    // The int id becomes its full resource name. For example, with avatar present but checkBox
    // absent, the message ends in the checkBox id's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
