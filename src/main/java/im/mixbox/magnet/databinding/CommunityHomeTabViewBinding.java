/*
 * Binds a community home tab view: a red dot, a red count label and the tab title, all under a
 * ConstraintLayout root. Both inflate overloads end in bind. bind searches for the three children
 * in a fixed order and builds the binding only when all of them are present. Otherwise it throws a
 * NullPointerException naming the first id it could not find.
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

public final class CommunityHomeTabViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView redDot;

  @NonNull
  public final TextView rightRedCount;

  @NonNull
  public final TextView tabTitle;

  private CommunityHomeTabViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView redDot, @NonNull TextView rightRedCount, @NonNull TextView tabTitle) {
    this.rootView = rootView;
    this.redDot = redDot;
    this.rightRedCount = rightRedCount;
    this.tabTitle = tabTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityHomeTabViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root carries no container layout parameters until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityHomeTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    @NonNull
    View root = inflater.inflate(R.layout.community_home_tab_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityHomeTabViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.red_dot;
      ImageView redDot = ViewBindings.findChildViewById(rootView, id);
      if (redDot == null) {
        break missingId;
      }

      id = R.id.right_red_count;
      TextView rightRedCount = ViewBindings.findChildViewById(rootView, id);
      if (rightRedCount == null) {
        break missingId;
      }

      id = R.id.tab_title;
      TextView tabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tabTitle == null) {
        break missingId;
      }

      // All three children were found; the cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new CommunityHomeTabViewBinding((ConstraintLayout) rootView, redDot, rightRedCount,
          tabTitle);
    }
    // For example, if red_dot exists but right_red_count does not, id still equals the
    // right_red_count id when the block is left. That name is reported and tab_title is never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
