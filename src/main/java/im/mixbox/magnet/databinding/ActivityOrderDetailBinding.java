/*
 * Wraps the order detail screen's inflated layout and exposes its thirteen child views as non-null
 * fields alongside a RelativeLayout root. Callers either inflate the layout through one of the two
 * inflate methods or hand an existing view tree to bind. Both paths end in bind, which looks up
 * each child by resource id in a fixed order and builds the object only once every lookup
 * succeeds. All fields are final, so the object holds the views found at bind time and never
 * changes them.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.mixbox.magnet.R;
import im.mixbox.magnet.view.AppBar;
import im.mixbox.magnet.view.InfoItemView;

public final class ActivityOrderDetailBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and handed out only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBar appbar;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final LinearLayout detailLayout;

  @NonNull
  public final Button invoice;

  @NonNull
  public final InfoItemView markItem;

  @NonNull
  public final TextView name;

  @NonNull
  public final InfoItemView orderNoItem;

  @NonNull
  public final InfoItemView orderStateItem;

  @NonNull
  public final InfoItemView realInItem;

  @NonNull
  public final Button refundBtn;

  @NonNull
  public final InfoItemView timeitem;

  @NonNull
  public final InfoItemView typeItem;

  /**
   * Private, so instances come only from bind, which has already confirmed that every argument was
   * found; the arguments are stored as given with no further checks.
   */
  private ActivityOrderDetailBinding(@NonNull RelativeLayout rootView, @NonNull AppBar appbar,
      @NonNull ImageView avatar, @NonNull LinearLayout bottomLayout,
      @NonNull LinearLayout detailLayout, @NonNull Button invoice, @NonNull InfoItemView markItem,
      @NonNull TextView name, @NonNull InfoItemView orderNoItem,
      @NonNull InfoItemView orderStateItem, @NonNull InfoItemView realInItem,
      @NonNull Button refundBtn, @NonNull InfoItemView timeitem, @NonNull InfoItemView typeItem) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.avatar = avatar;
    this.bottomLayout = bottomLayout;
    this.detailLayout = detailLayout;
    this.invoice = invoice;
    this.markItem = markItem;
    this.name = name;
    this.orderNoItem = orderNoItem;
    this.orderStateItem = orderStateItem;
    this.realInItem = realInItem;
    this.refundBtn = refundBtn;
    this.timeitem = timeitem;
    this.typeItem = typeItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root from it; this
    // call never attaches, and attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_order_detail, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths finish here, so a layout that lacks a required id fails the same way as a
    // direct bind call.
    return bind(root);
  }

  @NonNull
  public static ActivityOrderDetailBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, when a lookup fails and the block is left, it still holds
    // the id of the missing view.
    int id;
    // Breaking out of this labeled block skips the constructor and falls through to the error
    // path; the block is only left normally by returning.
    missingId: {
      id = R.id.appbar;
      // Searches the views under rootView for this id; a null result means the layout has no such
      // view.
      AppBar appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.avatar;
      // Every later lookup follows the same pattern, and a null at any step abandons all the
      // lookups that remain.
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.detail_layout;
      LinearLayout detailLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailLayout == null) {
        break missingId;
      }

      id = R.id.invoice;
      Button invoice = ViewBindings.findChildViewById(rootView, id);
      if (invoice == null) {
        break missingId;
      }

      id = R.id.mark_item;
      InfoItemView markItem = ViewBindings.findChildViewById(rootView, id);
      if (markItem == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.order_no_item;
      InfoItemView orderNoItem = ViewBindings.findChildViewById(rootView, id);
      if (orderNoItem == null) {
        break missingId;
      }

      id = R.id.order_state_item;
      InfoItemView orderStateItem = ViewBindings.findChildViewById(rootView, id);
      if (orderStateItem == null) {
        break missingId;
      }

      id = R.id.real_in_item;
      InfoItemView realInItem = ViewBindings.findChildViewById(rootView, id);
      if (realInItem == null) {
        break missingId;
      }

      id = R.id.refund_btn;
      Button refundBtn = ViewBindings.findChildViewById(rootView, id);
      if (refundBtn == null) {
        break missingId;
      }

      id = R.id.timeitem;
      InfoItemView timeitem = ViewBindings.findChildViewById(rootView, id);
      if (timeitem == null) {
        break missingId;
      }

      id = R.id.type_item;
      InfoItemView typeItem = ViewBindings.findChildViewById(rootView, id);
      if (typeItem == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ActivityOrderDetailBinding((RelativeLayout) rootView, appbar, avatar, bottomLayout,
          detailLayout, invoice, markItem, name, orderNoItem, orderStateItem, realInItem, refundBtn,
          timeitem, typeItem);
    }
    // For example, if appbar is found but avatar is not, id still equals R.id.avatar, and the
    // message ends with its full resource name in package:type/entry form; only the first missing
    // view in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
