/*
 * Binds the activity_create_event layout, whose RelativeLayout root holds an AppBar, several
 * InfoItemView items, two switches, a radio group with two buttons, a SelectImageGridView, a
 * LoadView and further text and image views. inflate builds the tree and passes its root to bind.
 * bind fetches each required descendant by ID in a fixed order and stops at the first one missing,
 * turning its ID into a NullPointerException message. A returned binding therefore has every field
 * non-null, and getRoot and rootLayout give back the same root view.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.mixbox.magnet.R;
import im.mixbox.magnet.view.AppBar;
import im.mixbox.magnet.view.ContentShowItemView;
import im.mixbox.magnet.view.InfoItemView;
import im.mixbox.magnet.view.LoadView;
import im.mixbox.magnet.view.SelectImageGridView;

/**
 * Every field is final and set once by the private constructor, so holders can read the views but
 * never swap them.
 */
public final class ActivityCreateEventBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final InfoItemView addressItem;

  @NonNull
  public final AppBar appBar;

  @NonNull
  public final SwitchCompat createGroupSwitch;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final ContentShowItemView descItem;

  @NonNull
  public final InfoItemView endTimeItem;

  @NonNull
  public final TextView guidance;

  @NonNull
  public final TextView guidancePrompt;

  @NonNull
  public final TextView infoItemLeftText;

  @NonNull
  public final LoadView loadView;

  @NonNull
  public final InfoItemView maxCountItem;

  @NonNull
  public final TextView publicDesc;

  @NonNull
  public final SwitchCompat publicSwitch;

  @NonNull
  public final TextView publicTitle;

  /**
   * Refers to the same object as rootView: bind fills it by casting the root, not by a child
   * lookup.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final SelectImageGridView selectImageGridView;

  @NonNull
  public final InfoItemView startTimeItem;

  @NonNull
  public final InfoItemView tagItem;

  @NonNull
  public final InfoItemView titleItem;

  @NonNull
  public final RadioGroup typeGroup;

  @NonNull
  public final RadioButton typeOffline;

  @NonNull
  public final RadioButton typeOnline;

  @NonNull
  public final ImageView wechatQRCode;

  @NonNull
  public final RelativeLayout wechatQrCodeLayout;

  /**
   * Takes every view already resolved by bind; being private, it cannot be called from outside
   * with an unresolved view.
   */
  private ActivityCreateEventBinding(@NonNull RelativeLayout rootView,
      @NonNull InfoItemView addressItem, @NonNull AppBar appBar,
      @NonNull SwitchCompat createGroupSwitch, @NonNull ImageView delete,
      @NonNull ContentShowItemView descItem, @NonNull InfoItemView endTimeItem,
      @NonNull TextView guidance, @NonNull TextView guidancePrompt,
      @NonNull TextView infoItemLeftText, @NonNull LoadView loadView,
      @NonNull InfoItemView maxCountItem, @NonNull TextView publicDesc,
      @NonNull SwitchCompat publicSwitch, @NonNull TextView publicTitle,
      @NonNull RelativeLayout rootLayout, @NonNull SelectImageGridView selectImageGridView,
      @NonNull InfoItemView startTimeItem, @NonNull InfoItemView tagItem,
      @NonNull InfoItemView titleItem, @NonNull RadioGroup typeGroup,
      @NonNull RadioButton typeOffline, @NonNull RadioButton typeOnline,
      @NonNull ImageView wechatQRCode, @NonNull RelativeLayout wechatQrCodeLayout) {
    this.rootView = rootView;
    this.addressItem = addressItem;
    this.appBar = appBar;
    this.createGroupSwitch = createGroupSwitch;
    this.delete = delete;
    this.descItem = descItem;
    this.endTimeItem = endTimeItem;
    this.guidance = guidance;
    this.guidancePrompt = guidancePrompt;
    this.infoItemLeftText = infoItemLeftText;
    this.loadView = loadView;
    this.maxCountItem = maxCountItem;
    this.publicDesc = publicDesc;
    this.publicSwitch = publicSwitch;
    this.publicTitle = publicTitle;
    this.rootLayout = rootLayout;
    this.selectImageGridView = selectImageGridView;
    this.startTimeItem = startTimeItem;
    this.tagItem = tagItem;
    this.titleItem = titleItem;
    this.typeGroup = typeGroup;
    this.typeOffline = typeOffline;
    this.typeOnline = typeOnline;
    this.wechatQRCode = wechatQRCode;
    this.wechatQrCodeLayout = wechatQrCodeLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root that bind received, the same instance as rootLayout.
    return rootView;
  }

  @NonNull
  public static ActivityCreateEventBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false at this call; the parent only supplies layout params. Attaching
    // happens just below, so bind receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_create_event, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateEventBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup breaks out of this labeled block to the throw after it; only a run where all
    // lookups succeed reaches the return inside.
    missingId: {
      // id is set before each lookup so that, if the search fails, it still holds the ID of the
      // view that was not found.
      id = R.id.addressItem;
      // findChildViewById searches the root's descendants and returns null when no view has the
      // ID. A view found under the ID but of another class fails with ClassCastException at this
      // assignment, not with the missing-view error.
      InfoItemView addressItem = ViewBindings.findChildViewById(rootView, id);
      if (addressItem == null) {
        break missingId;
      }

      id = R.id.appBar;
      AppBar appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.createGroupSwitch;
      SwitchCompat createGroupSwitch = ViewBindings.findChildViewById(rootView, id);
      if (createGroupSwitch == null) {
        break missingId;
      }

      id = R.id.delete;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.descItem;
      ContentShowItemView descItem = ViewBindings.findChildViewById(rootView, id);
      if (descItem == null) {
        break missingId;
      }

      id = R.id.endTimeItem;
      InfoItemView endTimeItem = ViewBindings.findChildViewById(rootView, id);
      if (endTimeItem == null) {
        break missingId;
      }

      id = R.id.guidance;
      TextView guidance = ViewBindings.findChildViewById(rootView, id);
      if (guidance == null) {
        break missingId;
      }

      id = R.id.guidance_prompt;
      TextView guidancePrompt = ViewBindings.findChildViewById(rootView, id);
      if (guidancePrompt == null) {
        break missingId;
      }

      id = R.id.info_item_left_text;
      TextView infoItemLeftText = ViewBindings.findChildViewById(rootView, id);
      if (infoItemLeftText == null) {
        break missingId;
      }

      id = R.id.loadView;
      LoadView loadView = ViewBindings.findChildViewById(rootView, id);
      if (loadView == null) {
        break missingId;
      }

      id = R.id.maxCountItem;
      InfoItemView maxCountItem = ViewBindings.findChildViewById(rootView, id);
      if (maxCountItem == null) {
        break missingId;
      }

      id = R.id.public_desc;
      TextView publicDesc = ViewBindings.findChildViewById(rootView, id);
      if (publicDesc == null) {
        break missingId;
      }

      id = R.id.publicSwitch;
      SwitchCompat publicSwitch = ViewBindings.findChildViewById(rootView, id);
      if (publicSwitch == null) {
        break missingId;
      }

      id = R.id.public_title;
      TextView publicTitle = ViewBindings.findChildViewById(rootView, id);
      if (publicTitle == null) {
        break missingId;
      }

      // The root is cast rather than looked up, since the search covers only its descendants. id
      // is not updated here, so a wrong root type raises ClassCastException, not the missing-view
      // error.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      // Lookups resume after the cast in the same fixed order; a failure from here on still
      // reports the ID set just before it.
      id = R.id.select_image_grid_view;
      SelectImageGridView selectImageGridView = ViewBindings.findChildViewById(rootView, id);
      if (selectImageGridView == null) {
        break missingId;
      }

      id = R.id.startTimeItem;
      InfoItemView startTimeItem = ViewBindings.findChildViewById(rootView, id);
      if (startTimeItem == null) {
        break missingId;
      }

      id = R.id.tagItem;
      InfoItemView tagItem = ViewBindings.findChildViewById(rootView, id);
      if (tagItem == null) {
        break missingId;
      }

      id = R.id.titleItem;
      InfoItemView titleItem = ViewBindings.findChildViewById(rootView, id);
      if (titleItem == null) {
        break missingId;
      }

      id = R.id.type_group;
      RadioGroup typeGroup = ViewBindings.findChildViewById(rootView, id);
      if (typeGroup == null) {
        break missingId;
      }

      id = R.id.type_offline;
      RadioButton typeOffline = ViewBindings.findChildViewById(rootView, id);
      if (typeOffline == null) {
        break missingId;
      }

      id = R.id.type_online;
      RadioButton typeOnline = ViewBindings.findChildViewById(rootView, id);
      if (typeOnline == null) {
        break missingId;
      }

      id = R.id.wechatQRCode;
      ImageView wechatQRCode = ViewBindings.findChildViewById(rootView, id);
      if (wechatQRCode == null) {
        break missingId;
      }

      id = R.id.wechat_qr_code_layout;
      RelativeLayout wechatQrCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (wechatQrCodeLayout == null) {
        break missingId;
      }

      // rootView is cast a second time and passed along with rootLayout, so the binding holds the
      // root under both names.
      return new ActivityCreateEventBinding((RelativeLayout) rootView, addressItem, appBar,
          createGroupSwitch, delete, descItem, endTimeItem, guidance, guidancePrompt,
          infoItemLeftText, loadView, maxCountItem, publicDesc, publicSwitch, publicTitle,
          rootLayout, selectImageGridView, startTimeItem, tagItem, titleItem, typeGroup,
          typeOffline, typeOnline, wechatQRCode, wechatQrCodeLayout);
    }
    // Converts the stored ID into a name of the form package:id/entry, so a missing type_online
    // view is reported as Missing required view with ID: followed by a name ending in
    // :id/type_online.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
