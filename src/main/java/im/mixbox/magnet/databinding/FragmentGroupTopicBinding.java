/*
 * Wraps the fragment_group_topic layout: a DRecyclerView named dRecyclerView and a LoadView under
 * a RelativeLayout root. The inflate overloads inflate the layout and bind it. bind yields a
 * holder only when both children exist.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.mixbox.magnet.R;
import im.mixbox.magnet.view.DRecyclerView;
import im.mixbox.magnet.view.LoadView;

public final class FragmentGroupTopicBinding implements ViewBinding {
  /**
   * bind casts the incoming view to RelativeLayout, so a root of another type fails there.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DRecyclerView dRecyclerView;

  @NonNull
  public final LoadView load;

  private FragmentGroupTopicBinding(@NonNull RelativeLayout rootView,
      @NonNull DRecyclerView dRecyclerView, @NonNull LoadView load) {
    this.rootView = rootView;
    this.dRecyclerView = dRecyclerView;
    this.load = load;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGroupTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the layout gets no parent layout parameters and remains unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGroupTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached. The addView below attaches when asked and requires parent to be
    // non-null in that case.
    View root = inflater.inflate(R.layout.fragment_group_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGroupTopicBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every search, so the throw after the block names the view that was
    // missing. dRecyclerView is checked before load, so if both are absent only dRecyclerView is
    // reported.
    missingId: {
      id = R.id.dRecyclerView;
      DRecyclerView dRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (dRecyclerView == null) {
        break missingId;
      }

      id = R.id.load;
      LoadView load = ViewBindings.findChildViewById(rootView, id);
      if (load == null) {
        break missingId;
      }

      return new FragmentGroupTopicBinding((RelativeLayout) rootView, dRecyclerView, load);
    }
    // getResourceName renders the failing id as its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
