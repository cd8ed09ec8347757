/*
 * Binds the lecture chat layout: an app bar, an included tab section wrapped in its own
 * ViewLectureTabContentBinding, and the RelativeLayout root exposed again as root. bind finds the
 * app bar, then the included view, and builds the nested binding from that view. The tab section's
 * children are therefore reached through layoutTab rather than directly. An instance is created
 * only after both lookups and the nested bind have completed.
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
import im.mixbox.magnet.view.AppBar;

public final class ActivityLectureChatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBar appbar;

  /**
   * A nested binding rather than a plain view, built in bind from the included subtree.
   */
  @NonNull
  public final ViewLectureTabContentBinding layoutTab;

  @NonNull
  public final RelativeLayout root;

  private ActivityLectureChatBinding(@NonNull RelativeLayout rootView, @NonNull AppBar appbar,
      @NonNull ViewLectureTabContentBinding layoutTab, @NonNull RelativeLayout root) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.layoutTab = layoutTab;
    this.root = root;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLectureChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLectureChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the layout root is returned. addView attaches it afterwards
    // and needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.activity_lecture_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLectureChatBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.appbar;
      AppBar appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.layout_tab;
      // Looked up as a plain View because the included layout is wrapped separately in the next
      // step.
      View layoutTab = ViewBindings.findChildViewById(rootView, id);
      if (layoutTab == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind always receives an existing view.
      ViewLectureTabContentBinding binding_layoutTab = ViewLectureTabContentBinding.bind(layoutTab);

      // Same object as rootView; no lookup is required.
      RelativeLayout root = (RelativeLayout) rootView;

      return new ActivityLectureChatBinding((RelativeLayout) rootView, appbar, binding_layoutTab,
          root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
