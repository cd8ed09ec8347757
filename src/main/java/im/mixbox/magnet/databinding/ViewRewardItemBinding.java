/*
 * Wraps a single reward item, a FrameLayout root with one text view inside. inflate creates the
 * root, optionally adds it to a parent, and hands it to bind. bind builds an instance only when
 * the text is present; otherwise it throws with the id's resource name.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.mixbox.magnet.R;

public final class ViewRewardItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView rewardItemText;

  private ViewRewardItemBinding(@NonNull FrameLayout rootView, @NonNull TextView rewardItemText) {
    this.rootView = rootView;
    this.rewardItemText = rewardItemText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRewardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRewardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so parent only supplies layout parameters; with attachToParent true, a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.view_reward_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRewardItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.reward_item_text;
      TextView rewardItemText = ViewBindings.findChildViewById(rootView, id);
      if (rewardItemText == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails at this cast.
      return new ViewRewardItemBinding((FrameLayout) rootView, rewardItemText);
    }
    // With a single lookup, id here can only be R.id.reward_item_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
