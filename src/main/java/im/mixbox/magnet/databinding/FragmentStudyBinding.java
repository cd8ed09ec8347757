/*
 * Binds the fragment_study layout, a LinearLayout root, to typed fields for its app bar, toolbar,
 * two text menus, swipe refresh layout and ViewPager. Both inflate overloads pass the inflated
 * root to bind, which resolves the six children by id in a fixed order and hands them to the
 * private constructor. Any absent child stops binding with a NullPointerException naming the first
 * missing id.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;

import im.mixbox.magnet.R;
import im.mixbox.magnet.ui.main.community.home.VPCompatSwipeRefreshLayout;

public final class FragmentStudyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView historyMenu;

  @NonNull
  public final VPCompatSwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView studyReportMenu;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager viewPager;

  private FragmentStudyBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView historyMenu,
      @NonNull VPCompatSwipeRefreshLayout refreshLayout, @NonNull TextView studyReportMenu,
      @NonNull Toolbar toolbar, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.historyMenu = historyMenu;
    this.refreshLayout = refreshLayout;
    this.studyReportMenu = studyReportMenu;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStudyBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent, so the root gets no container layout params
    // and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater build layout params for the root; attaching is done below only
    // on request, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_study, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStudyBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // Lookup order is app_bar_layout, history_menu, refresh_layout, study_report_menu, toolbar,
    // view_pager; if history_menu and toolbar are both absent, id is left at history_menu and only
    // that id is reported.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.history_menu;
      TextView historyMenu = ViewBindings.findChildViewById(rootView, id);
      if (historyMenu == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      // The lookup returns the view typed as VPCompatSwipeRefreshLayout, so a view of another type
      // under refresh_layout fails with ClassCastException here rather than the missing-view
      // error.
      VPCompatSwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.study_report_menu;
      TextView studyReportMenu = ViewBindings.findChildViewById(rootView, id);
      if (studyReportMenu == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all six
      // children were found.
      return new FragmentStudyBinding((LinearLayout) rootView, appBarLayout, historyMenu,
          refreshLayout, studyReportMenu, toolbar, viewPager);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
