/*
 * Binds the activity_reward_setting layout, whose RelativeLayout root holds an app bar, an apply
 * TextView, a LoadView, two LinearLayout sections and two description TextViews. inflate creates
 * the tree, and bind resolves all seven children by id in declaration order, stopping at the first
 * absent one. The fields are final and set only in the private constructor, so callers keep the
 * same view objects for the binding's whole life.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.mixbox.magnet.R;
import im.mixbox.magnet.view.AppBar;
import im.mixbox.magnet.view.LoadView;

public final class ActivityRewardSettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBar appbar;

  @NonNull
  public final TextView apply;

  @NonNull
  public final LoadView loadView;

  @NonNull
  public final TextView openConditionDesc;

  @NonNull
  public final LinearLayout openOperationLayout;

  @NonNull
  public final LinearLayout openedLayout;

  @NonNull
  public final TextView rewardDesc;

  /**
   * Private so that instances come only from bind, which has already checked that none of these
   * arguments is null.
   */
  private ActivityRewardSettingBinding(@NonNull RelativeLayout rootView, @NonNull AppBar appbar,
      @NonNull TextView apply, @NonNull LoadView loadView, @NonNull TextView openConditionDesc,
      @NonNull LinearLayout openOperationLayout, @NonNull LinearLayout openedLayout,
      @NonNull TextView rewardDesc) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.apply = apply;
    this.loadView = loadView;
    this.openConditionDesc = openConditionDesc;
    this.openOperationLayout = openOperationLayout;
    this.openedLayout = openedLayout;
    this.rewardDesc = rewardDesc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRewardSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRewardSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Whether the root joins the parent depends
    // solely on attachToParent and the addView below.
    View root = inflater.inflate(R.layout.activity_reward_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRewardSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is updated before each lookup so that, after a break, it still holds the id that failed.
    // For example, if loadView is absent, appbar and apply were found, and the message names
    // loadView.
    missingId: {
      id = R.id.appbar;
      AppBar appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.apply;
      TextView apply = ViewBindings.findChildViewById(rootView, id);
      if (apply == null) {
        break missingId;
      }

      id = R.id.loadView;
      LoadView loadView = ViewBindings.findChildViewById(rootView, id);
      if (loadView == null) {
        break missingId;
      }

      id = R.id.openConditionDesc;
      TextView openConditionDesc = ViewBindings.findChildViewById(rootView, id);
      if (openConditionDesc == null) {
        break missingId;
      }

      id = R.id.openOperationLayout;
      LinearLayout openOperationLayout = ViewBindings.findChildViewById(rootView, id);
      if (openOperationLayout == null) {
        break missingId;
      }

      id = R.id.openedLayout;
      LinearLayout openedLayout = ViewBindings.findChildViewById(rootView, id);
      if (openedLayout == null) {
        break missingId;
      }

      id = R.id.rewardDesc;
      TextView rewardDesc = ViewBindings.findChildViewById(rootView, id);
      if (rewardDesc == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout at the top of the layout. Another root type throws
      // ClassCastException even when all seven children were found.
      return new ActivityRewardSettingBinding((RelativeLayout) rootView, appbar, apply, loadView,
          openConditionDesc, openOperationLayout, openedLayout, rewardDesc);
    }
    // Turns the remembered id into its resource name, so the message points at the layout entry
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
