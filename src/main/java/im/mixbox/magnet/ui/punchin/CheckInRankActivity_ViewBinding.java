/*
 * Binds CheckInRankActivity's tab layout and view pager fields to views in its window, and clears
 * both fields on unbind.
 */
package im.mixbox.magnet.ui.punchin;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import im.mixbox.magnet.R;

public class CheckInRankActivity_ViewBinding implements Unbinder {
  private CheckInRankActivity target;

  @UiThread
  public CheckInRankActivity_ViewBinding(CheckInRankActivity target) {
    // Looks the views up in the window decor view, so the lookups succeed only once the content
    // view containing them has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckInRankActivity_ViewBinding(CheckInRankActivity target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, 2131363767, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckInRankActivity target = this.target;
    // The target is cleared first, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
