/*
 * Assigns the five TabView fields from child views found by id and nulls them on unbind, searching
 * the TabView itself when only a target is given. Four lookups also check the view type; the
 * placeholder is fetched as a plain View with no type check. A missing id makes construction throw
 * with the field's name.
 */
package im.mixbox.magnet.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import im.mixbox.magnet.R;

public class TabView_ViewBinding implements Unbinder {
  private TabView target;

  @UiThread
  public TabView_ViewBinding(TabView target) {
    this(target, target);
  }

  @UiThread
  public TabView_ViewBinding(TabView target, View source) {
    this.target = target;

    target.containerView = Utils.findRequiredViewAsType(source, R.id.tab_container, "field 'containerView'", RelativeLayout.class);
    target.iconView = Utils.findRequiredViewAsType(source, R.id.tab_icon, "field 'iconView'", ImageView.class);
    target.pointView = Utils.findRequiredViewAsType(source, R.id.tab_point, "field 'pointView'", ImageView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.tab_text, "field 'textView'", TextView.class);
    target.guidePlaceholderView = Utils.findRequiredView(source, R.id.guide_placeholder_view, "field 'guidePlaceholderView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    TabView target = this.target;
    // The target is cleared before the fields, so a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.containerView = null;
    target.iconView = null;
    target.pointView = null;
    target.textView = null;
    target.guidePlaceholderView = null;
  }
}
