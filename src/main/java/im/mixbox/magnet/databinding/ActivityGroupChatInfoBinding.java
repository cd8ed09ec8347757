/*
 * Binds the views of the group chat info layout to typed, non-null fields, so a screen can reach
 * each row without doing its own lookups. Either inflate overload builds the view tree from the
 * layout resource and passes its root to bind. bind resolves every required id under that root and
 * only then calls the private constructor; it can also be called on a tree inflated elsewhere. A
 * binding therefore exists only when all fifteen child views were found, and it holds no state
 * beyond these references.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.mixbox.magnet.R;
import im.mixbox.magnet.view.AppBar;
import im.mixbox.magnet.view.ProfileItemView;
import im.mixbox.magnet.view.SwitchItemView;

public final class ActivityGroupChatInfoBinding implements ViewBinding {
  /**
   * Kept private and typed as LinearLayout; callers reach it through getRoot, and bind casts the
   * given view to this type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is final and set once from a view that bind has already checked for null, so
   * callers can use it without null checks.
   */
  @NonNull
  public final ProfileItemView adminpoweritem;

  @NonNull
  public final AppBar appbar;

  @NonNull
  public final ProfileItemView complain;

  @NonNull
  public final ProfileItemView entryGroupAuditItem;

  @NonNull
  public final ProfileItemView entryGroupWayItem;

  @NonNull
  public final TextView exititem;

  @NonNull
  public final ProfileItemView groupNameCardItem;

  @NonNull
  public final RecyclerView groupNumber;

  @NonNull
  public final ProfileItemView infoitem;

  @NonNull
  public final ProfileItemView memberitem;

  @NonNull
  public final SwitchItemView muteitem;

  @NonNull
  public final ProfileItemView pluginItem;

  @NonNull
  public final ProfileItemView qrcodeitem;

  @NonNull
  public final ProfileItemView searchRecordItem;

  @NonNull
  public final SwitchItemView topitem;

  /**
   * Private so that instances come only from bind, which guarantees that no argument is null.
   */
  private ActivityGroupChatInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ProfileItemView adminpoweritem, @NonNull AppBar appbar,
      @NonNull ProfileItemView complain, @NonNull ProfileItemView entryGroupAuditItem,
      @NonNull ProfileItemView entryGroupWayItem, @NonNull TextView exititem,
      @NonNull ProfileItemView groupNameCardItem, @NonNull RecyclerView groupNumber,
      @NonNull ProfileItemView infoitem, @NonNull ProfileItemView memberitem,
      @NonNull SwitchItemView muteitem, @NonNull ProfileItemView pluginItem,
      @NonNull ProfileItemView qrcodeitem, @NonNull ProfileItemView searchRecordItem,
      @NonNull SwitchItemView topitem) {
    this.rootView = rootView;
    this.adminpoweritem = adminpoweritem;
    this.appbar = appbar;
    this.complain = complain;
    this.entryGroupAuditItem = entryGroupAuditItem;
    this.entryGroupWayItem = entryGroupWayItem;
    this.exititem = exititem;
    this.groupNameCardItem = groupNameCardItem;
    this.groupNumber = groupNumber;
    this.infoitem = infoitem;
    this.memberitem = memberitem;
    this.muteitem = muteitem;
    this.pluginItem = pluginItem;
    this.qrcodeitem = qrcodeitem;
    this.searchRecordItem = searchRecordItem;
    this.topitem = topitem;
  }

  /**
   * Returns the LinearLayout that was passed to bind, for example to use as an activity's content
   * view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root gets no layout params generated from a parent, and the tree stays
   * detached.
   */
  @NonNull
  public static ActivityGroupChatInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupChatInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root rather than
    // parent, which is the view bind needs; a non-null parent still supplies layout params for the
    // root.
    View root = inflater.inflate(R.layout.activity_group_chat_info, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupChatInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the throw after it, with id still
    // holding the id that failed. The return inside the block is the only way out without an
    // exception.
    missingId: {
      // id is set before each lookup so that the error path can name whichever view was not found.
      id = R.id.adminpoweritem;
      ProfileItemView adminpoweritem = ViewBindings.findChildViewById(rootView, id);
      if (adminpoweritem == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBar appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.complain;
      ProfileItemView complain = ViewBindings.findChildViewById(rootView, id);
      if (complain == null) {
        break missingId;
      }

      id = R.id.entry_group_audit_item;
      ProfileItemView entryGroupAuditItem = ViewBindings.findChildViewById(rootView, id);
      if (entryGroupAuditItem == null) {
        break missingId;
      }

      id = R.id.entry_group_way_item;
      ProfileItemView entryGroupWayItem = ViewBindings.findChildViewById(rootView, id);
      if (entryGroupWayItem == null) {
        break missingId;
      }

      id = R.id.exititem;
      TextView exititem = ViewBindings.findChildViewById(rootView, id);
      if (exititem == null) {
        break missingId;
      }

      id = R.id.group_name_card_item;
      ProfileItemView groupNameCardItem = ViewBindings.findChildViewById(rootView, id);
      if (groupNameCardItem == null) {
        break missingId;
      }

      id = R.id.group_number;
      RecyclerView groupNumber = ViewBindings.findChildViewById(rootView, id);
      if (groupNumber == null) {
        break missingId;
      }

      id = R.id.infoitem;
      ProfileItemView infoitem = ViewBindings.findChildViewById(rootView, id);
      if (infoitem == null) {
        break missingId;
      }

      id = R.id.memberitem;
      ProfileItemView memberitem = ViewBindings.findChildViewById(rootView, id);
      if (memberitem == null) {
        break missingId;
      }

      id = R.id.muteitem;
      SwitchItemView muteitem = ViewBindings.findChildViewById(rootView, id);
      if (muteitem == null) {
        break missingId;
      }

      id = R.id.plugin_item;
      ProfileItemView pluginItem = ViewBindings.findChildViewById(rootView, id);
      if (pluginItem == null) {
        break missingId;
      }

      id = R.id.qrcodeitem;
      ProfileItemView qrcodeitem = ViewBindings.findChildViewById(rootView, id);
      if (qrcodeitem == null) {
        break missingId;
      }

      id = R.id.search_record_item;
      ProfileItemView searchRecordItem = ViewBindings.findChildViewById(rootView, id);
      if (searchRecordItem == null) {
        break missingId;
      }

      id = R.id.topitem;
      SwitchItemView topitem = ViewBindings.findChildViewById(rootView, id);
      if (topitem == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout, for example when bind is
      // given a view from another layout.
      return new ActivityGroupChatInfoBinding((LinearLayout) rootView, adminpoweritem, appbar,
          complain, entryGroupAuditItem, entryGroupWayItem, exititem, groupNameCardItem,
          groupNumber, infoitem, memberitem, muteitem, pluginItem, qrcodeitem, searchRecordItem,
          topitem);
    }
    // Reached only through a break. For example, if both complain and topitem are absent, the
    // checks stop at complain, so only complain is named. getResourceName turns that int id into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
