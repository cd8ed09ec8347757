/*
 * Binds the lecture tab content layout, a LinearLayout holding a TabLayout and a ViewPager, and
 * exposes both children as final fields. Both inflate overloads build the view and then call bind,
 * and bind can also take a view that already exists, so every instance is built in bind.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import im.mixbox.magnet.R;

public final class ViewLectureTabContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout lectureTabLayout;

  @NonNull
  public final ViewPager lectureTabViewPager;

  private ViewLectureTabContentBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout lectureTabLayout, @NonNull ViewPager lectureTabViewPager) {
    this.rootView = rootView;
    this.lectureTabLayout = lectureTabLayout;
    this.lectureTabViewPager = lectureTabViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLectureTabContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the new root is left detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLectureTabContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from parent but return the
    // layout's own root rather than parent, and the view is then attached by hand. When
    // attachToParent is true, parent must not be null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.view_lecture_tab_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLectureTabContentBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so leaving the block reports the first view that is
    // absent: if the tab layout is found but the pager is not, the message names
    // lecture_tab_viewPager.
    missingId: {
      id = R.id.lecture_tab_layout;
      TabLayout lectureTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (lectureTabLayout == null) {
        break missingId;
      }

      id = R.id.lecture_tab_viewPager;
      ViewPager lectureTabViewPager = ViewBindings.findChildViewById(rootView, id);
      if (lectureTabViewPager == null) {
        break missingId;
      }

      // The cast expects the root to be a LinearLayout and throws ClassCastException for any other
      // root type.
      return new ViewLectureTabContentBinding((LinearLayout) rootView, lectureTabLayout,
          lectureTabViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
