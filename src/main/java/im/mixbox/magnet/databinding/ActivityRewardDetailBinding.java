/*
 * Binds the activity_reward_detail layout: a LinearLayout root holding an app bar and a
 * DRecyclerView. inflate builds the tree, optionally adds it to a parent, and passes it to bind.
 * bind finds both children by id and either returns a fully populated binding or throws, naming
 * the missing id.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.mixbox.magnet.R;
import im.mixbox.magnet.view.AppBar;
import im.mixbox.magnet.view.DRecyclerView;

public final class ActivityRewardDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBar appbar;

  @NonNull
  public final DRecyclerView rewardDetailRecyclerview;

  private ActivityRewardDetailBinding(@NonNull LinearLayout rootView, @NonNull AppBar appbar,
      @NonNull DRecyclerView rewardDetailRecyclerview) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.rewardDetailRecyclerview = rewardDetailRecyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRewardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRewardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, lends its layout params to the inflated root. Attaching is done only
    // by the addView below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_reward_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRewardDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.appbar;
      AppBar appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.reward_detail_recyclerview;
      // findChildViewById is generic, so its result is taken as a DRecyclerView without a check
      // inside bind. A view of another type under this id fails with ClassCastException at this
      // assignment.
      DRecyclerView rewardDetailRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (rewardDetailRecyclerview == null) {
        break missingId;
      }

      return new ActivityRewardDetailBinding((LinearLayout) rootView, appbar,
          rewardDetailRecyclerview);
    }
    // Only the first missing id is reported. For example, if appbar is absent, the recycler view
    // is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
