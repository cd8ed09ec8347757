/*
 * Holds the views of R.layout.activity_app_search under a LinearLayout root: a TagFlowLayout, a
 * NonSlipViewPager, an EditText and a Toolbar. Either inflate overload feeds bind. bind finds each
 * view by id and builds the instance only when all four are present; otherwise it throws a
 * NullPointerException that names the first absent id.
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

public final class ActivityAppSearchBinding implements ViewBinding {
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

  private ActivityAppSearchBinding(@NonNull LinearLayout rootView, @NonNull TagFlowLayout flow,
      @NonNull NonSlipViewPager pager, @NonNull EditText search, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.flow = flow;
    this.pager = pager;
    this.search = search;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind cast and stored.
    return rootView;
  }

  @NonNull
  public static ActivityAppSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating detached, with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only provides layout params; attaching happens separately below, so the
    // result is always the layout's own root.
    View root = inflater.inflate(R.layout.activity_app_search, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppSearchBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run flow, pager, search, toolbar; if both search and toolbar are absent, the message
    // names search.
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

      // The root is cast to LinearLayout only after all lookups pass, so a root of another type
      // fails with ClassCastException rather than the missing-view message.
      return new ActivityAppSearchBinding((LinearLayout) rootView, flow, pager, search, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
