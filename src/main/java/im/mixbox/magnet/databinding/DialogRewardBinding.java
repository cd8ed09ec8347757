/*
 * Binds the dialog_reward layout to a close image, a text view for custom points, a RecyclerView
 * of reward items and a title text view, all under a FrameLayout root. inflate creates the tree
 * and relies on bind, which finds each child by id and throws on the first one absent. bind can
 * also wrap a root the caller inflated from this layout. The binding holds only these final
 * references.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.mixbox.magnet.R;

public final class DialogRewardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final TextView customPoints;

  @NonNull
  public final RecyclerView rewardItemList;

  @NonNull
  public final TextView rewardTitle;

  private DialogRewardBinding(@NonNull FrameLayout rootView, @NonNull ImageView closeBtn,
      @NonNull TextView customPoints, @NonNull RecyclerView rewardItemList,
      @NonNull TextView rewardTitle) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.customPoints = customPoints;
    this.rewardItemList = rewardItemList;
    this.rewardTitle = rewardTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is left detached without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only yields layout params; attaching
    // happens below when requested.
    View root = inflater.inflate(R.layout.dialog_reward, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRewardBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one jumps to the error below.
    int id;
    // Children are checked in the order close button, points, list, title, and id is updated
    // before each one.
    missingId: {
      id = R.id.close_btn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.custom_points;
      TextView customPoints = ViewBindings.findChildViewById(rootView, id);
      if (customPoints == null) {
        break missingId;
      }

      id = R.id.reward_item_list;
      RecyclerView rewardItemList = ViewBindings.findChildViewById(rootView, id);
      if (rewardItemList == null) {
        break missingId;
      }

      id = R.id.reward_title;
      TextView rewardTitle = ViewBindings.findChildViewById(rootView, id);
      if (rewardTitle == null) {
        break missingId;
      }

      // Casting to FrameLayout requires that root type in dialog_reward.
      return new DialogRewardBinding((FrameLayout) rootView, closeBtn, customPoints, rewardItemList,
          rewardTitle);
    }
    // The missing id is reported by resource name instead of as a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
