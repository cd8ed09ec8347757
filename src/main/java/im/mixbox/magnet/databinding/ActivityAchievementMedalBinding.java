/*
 * Binds the achievement medal layout, a LinearLayout holding a LoadView and a RecyclerView.
 * inflate creates R.layout.activity_achievement_medal, and bind fetches the two children by ID,
 * loadView first. A missing child throws NullPointerException with the resource name of the absent
 * view.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.mixbox.magnet.R;
import im.mixbox.magnet.view.LoadView;

public final class ActivityAchievementMedalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoadView loadView;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityAchievementMedalBinding(@NonNull LinearLayout rootView,
      @NonNull LoadView loadView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.loadView = loadView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAchievementMedalBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so no container layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAchievementMedalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_achievement_medal, parent, false);
    // With a null parent, passing true here throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAchievementMedalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.loadView;
      LoadView loadView = ViewBindings.findChildViewById(rootView, id);
      if (loadView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the supplied root is not a LinearLayout, even when
      // both children were found.
      return new ActivityAchievementMedalBinding((LinearLayout) rootView, loadView, recyclerView);
    }
    // getResourceName turns the numeric ID into its full resource name for the message; it throws
    // Resources.NotFoundException if those resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
