/*
 * Binds the activity_community_inner_search layout to typed fields: a TagFlowLayout, a
 * NonSlipViewPager, an EditText and an androidx Toolbar inside a LinearLayout root. Callers get an
 * instance from inflate, which inflates the layout and delegates to bind, or by calling bind on a
 * view they already have. bind checks the four children in the order flow, pager, search, toolbar,
 * and creates the binding only when all of them are present. The public fields are therefore
 * non-null for the life of the instance.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zhy.view.flowlayout.TagFlowLayout;

import im.mixbox.magnet.R;
import im.mixbox.magnet.view.NonSlipViewPager;

public final class ActivityCommunityInnerSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TagFlowLayout flow;

  @NonNull
  public final NonSlipViewPager pager;

  @NonNull
  public final EditText search;

  @NonNull
  public final Toolbar toolbar;

  private ActivityCommunityInnerSearchBinding(@NonNull LinearLayout rootView,
      @NonNull TagFlowLayout flow, @NonNull NonSlipViewPager pager, @NonNull EditText search,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.flow = flow;
    this.pager = pager;
    this.search = search;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommunityInnerSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the result is detached, and its root has no
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommunityInnerSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so that the returned view is the layout root that bind expects, even when
    // a parent is given.
    View root = inflater.inflate(R.layout.activity_community_inner_search, parent, false);
    // This branch calls a method on parent, so attachToParent true needs a non-null parent or it
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommunityInnerSearchBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // break leaves the block with id holding the ID that failed. For example, a layout with flow
    // and pager but no search stops at R.id.search, and toolbar is never looked up.
    missingId: {
      id = R.id.flow;
      TagFlowLayout flow = ViewBindings.findChildViewById(rootView, id);
      if (flow == null) {
        break missingId;
      }

      id = R.id.pager;
      NonSlipViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.search;
      EditText search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException on this cast.
      return new ActivityCommunityInnerSearchBinding((LinearLayout) rootView, flow, pager, search,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
