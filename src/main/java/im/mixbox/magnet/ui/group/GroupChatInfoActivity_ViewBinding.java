/*
 * Looks up each annotated view of a GroupChatInfoActivity in a given root view and stores it in
 * the activity's matching field. Clicks on seven of those views go to the activity's single
 * onClick method. The constructor does every lookup at once, so the layout must already be in
 * place. unbind must then be called exactly once; it clears the activity's fields and detaches
 * every listener this object attached.
 */
package im.mixbox.magnet.ui.group;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import im.mixbox.magnet.R;
import im.mixbox.magnet.view.AppBar;
import im.mixbox.magnet.view.ProfileItemView;
import im.mixbox.magnet.view.SwitchItemView;

public class GroupChatInfoActivity_ViewBinding implements Unbinder {
  /**
   * Held so unbind can clear the activity's fields; unbind sets it to null, which is how a second
   * unbind call is detected.
   */
  private GroupChatInfoActivity target;

  /**
   * Each of these fields keeps a view that received a click listener, so unbind can remove the
   * listener after the activity's own field has been cleared. searchRecordItemView has no matching
   * activity field at all.
   */
  private View adminPowerItemView;

  private View quitItemView;

  private View infoItemView;

  private View memberItemView;

  private View groupNameCardItemView;

  private View qrCodeItemView;

  private View searchRecordItemView;

  @UiThread
  public GroupChatInfoActivity_ViewBinding(GroupChatInfoActivity target) {
    // Uses the window's decor view as the lookup root, so any view in the activity's content can
    // be found once the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupChatInfoActivity_ViewBinding(final GroupChatInfoActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception whose message includes the quoted field description
    // when the id is missing from source or the view has another type, so the layout and the field
    // types must agree.
    target.mAppbar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'mAppbar'", AppBar.class);
    target.groupNumber = Utils.findRequiredViewAsType(source, R.id.group_number, "field 'groupNumber'", RecyclerView.class);
    target.muteItem = Utils.findRequiredViewAsType(source, R.id.muteitem, "field 'muteItem'", SwitchItemView.class);
    target.topItem = Utils.findRequiredViewAsType(source, R.id.topitem, "field 'topItem'", SwitchItemView.class);
    // Clickable views are found first as plain Views, kept for unbind, and only then cast for the
    // activity's typed field.
    view = Utils.findRequiredView(source, R.id.memberitem, "field 'memberItem' and method 'onClick'");
    target.memberItem = Utils.castView(view, R.id.memberitem, "field 'memberItem'", ProfileItemView.class);
    memberItemView = view;
    // The debouncing listener drops further clicks until the current one has been handled, so
    // onClick cannot run twice for one double tap. Every listener forwards to the same onClick,
    // which has to tell the views apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.infoitem, "field 'infoItem' and method 'onClick'");
    target.infoItem = Utils.castView(view, R.id.infoitem, "field 'infoItem'", ProfileItemView.class);
    infoItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qrcodeitem, "field 'qrCodeItem' and method 'onClick'");
    target.qrCodeItem = Utils.castView(view, R.id.qrcodeitem, "field 'qrCodeItem'", ProfileItemView.class);
    qrCodeItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.adminpoweritem, "field 'adminPowerItem' and method 'onClick'");
    target.adminPowerItem = Utils.castView(view, R.id.adminpoweritem, "field 'adminPowerItem'", ProfileItemView.class);
    adminPowerItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.group_name_card_item, "field 'groupNameCardItem' and method 'onClick'");
    target.groupNameCardItem = Utils.castView(view, R.id.group_name_card_item, "field 'groupNameCardItem'", ProfileItemView.class);
    groupNameCardItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.exititem, "field 'quitItem' and method 'onClick'");
    target.quitItem = Utils.castView(view, R.id.exititem, "field 'quitItem'", TextView.class);
    quitItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.pluginItem = Utils.findRequiredViewAsType(source, R.id.plugin_item, "field 'pluginItem'", ProfileItemView.class);
    target.entryGroupWayItem = Utils.findRequiredViewAsType(source, R.id.entry_group_way_item, "field 'entryGroupWayItem'", ProfileItemView.class);
    target.entryGroupAuditItem = Utils.findRequiredViewAsType(source, R.id.entry_group_audit_item, "field 'entryGroupAuditItem'", ProfileItemView.class);
    target.complainItemView = Utils.findRequiredViewAsType(source, R.id.complainitem, "field 'complainItemView'", ProfileItemView.class);
    // This item is bound only for its click; the activity gets no field for it.
    view = Utils.findRequiredView(source, R.id.search_record_item, "method 'onClick'");
    searchRecordItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the reference before clearing it, so the fields below can still be nulled.
    GroupChatInfoActivity target = this.target;
    // A second call fails here instead of touching state that is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding on to views after unbind.
    target.mAppbar = null;
    target.groupNumber = null;
    target.muteItem = null;
    target.topItem = null;
    target.memberItem = null;
    target.infoItem = null;
    target.qrCodeItem = null;
    target.adminPowerItem = null;
    target.groupNameCardItem = null;
    target.quitItem = null;
    target.pluginItem = null;
    target.entryGroupWayItem = null;
    target.entryGroupAuditItem = null;
    target.complainItemView = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views no
    // longer reference the activity.
    memberItemView.setOnClickListener(null);
    memberItemView = null;
    infoItemView.setOnClickListener(null);
    infoItemView = null;
    qrCodeItemView.setOnClickListener(null);
    qrCodeItemView = null;
    adminPowerItemView.setOnClickListener(null);
    adminPowerItemView = null;
    groupNameCardItemView.setOnClickListener(null);
    groupNameCardItemView = null;
    quitItemView.setOnClickListener(null);
    quitItemView = null;
    searchRecordItemView.setOnClickListener(null);
    searchRecordItemView = null;
  }
}
