/*
 * Wraps a layout whose root is itself a RecyclerView, with no child lookups. bind casts the given
 * view and uses it twice, so getRoot and recyclerview return the same object.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import im.mixbox.magnet.R;

public final class ViewRewardRecyclerBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerview;

  private ViewRewardRecyclerBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRewardRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached list with no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRewardRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_reward_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRewardRecyclerBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-id path, so a null root is the one case reported
    // by name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A view that is not a RecyclerView fails here with a ClassCastException.
    RecyclerView recyclerview = (RecyclerView) rootView;

    return new ViewRewardRecyclerBinding((RecyclerView) rootView, recyclerview);
  }
}
