/*
 * Binds the NonSlipViewPager of the view_lecture_ppt layout. Unlike the other bindings, its only
 * inflate overload adds the layout straight into a required parent and binds that parent. getRoot
 * therefore returns the caller's ViewGroup, typed as plain View with no cast. bind finds the
 * single pager id or throws NullPointerException naming it.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.mixbox.magnet.R;
import im.mixbox.magnet.view.NonSlipViewPager;

public final class ViewLecturePptBinding implements ViewBinding {
  /**
   * Holds whatever view bind was given. After inflate this is the parent container, not a view
   * created from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final NonSlipViewPager viewLecturePptViewpager;

  private ViewLecturePptBinding(@NonNull View rootView,
      @NonNull NonSlipViewPager viewLecturePptViewpager) {
    this.rootView = rootView;
    this.viewLecturePptViewpager = viewLecturePptViewpager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLecturePptBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // An explicit check that fails early with the message "parent", before the inflater runs.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with a parent and no attach flag adds the inflated views to parent, so the pager
    // is searched for under parent.
    inflater.inflate(R.layout.view_lecture_ppt, parent);
    // bind receives parent because the inflated views now sit inside it. A pager already in parent
    // under the same id could be found instead of the new one.
    return bind(parent);
  }

  @NonNull
  public static ViewLecturePptBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.view_lecture_ppt_viewpager;
      NonSlipViewPager viewLecturePptViewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewLecturePptViewpager == null) {
        break missingId;
      }

      // No cast is made, so any View holding the pager id can serve as root.
      return new ViewLecturePptBinding(rootView, viewLecturePptViewpager);
    }
    // Reached only when the pager id is absent under rootView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
