/*
 * Binds an event application info section: an application count, name and phone InfoItemViews, a
 * nickname row with its layout and divider, and a supplementary info text with its description.
 * inflate always attaches the layout into the supplied parent and then binds that parent, so
 * getRoot returns the parent rather than a view from the layout. bind checks all eight children in
 * a fixed order and only then calls the private constructor. Because of this, each public field is
 * non-null in any instance.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.mixbox.magnet.R;
import im.mixbox.magnet.view.InfoItemView;

public final class ViewEventApplyInfoBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView applyNum;

  @NonNull
  public final InfoItemView nameItem;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final View nicknameDivider;

  @NonNull
  public final LinearLayout nicknameLayout;

  @NonNull
  public final InfoItemView phoneNumberItem;

  @NonNull
  public final TextView supplementInfo;

  @NonNull
  public final TextView supplementInfoDesc;

  private ViewEventApplyInfoBinding(@NonNull View rootView, @NonNull TextView applyNum,
      @NonNull InfoItemView nameItem, @NonNull TextView nickname, @NonNull View nicknameDivider,
      @NonNull LinearLayout nicknameLayout, @NonNull InfoItemView phoneNumberItem,
      @NonNull TextView supplementInfo, @NonNull TextView supplementInfoDesc) {
    this.rootView = rootView;
    this.applyNum = applyNum;
    this.nameItem = nameItem;
    this.nickname = nickname;
    this.nicknameDivider = nicknameDivider;
    this.nicknameLayout = nicknameLayout;
    this.phoneNumberItem = phoneNumberItem;
    this.supplementInfo = supplementInfo;
    this.supplementInfoDesc = supplementInfoDesc;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEventApplyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly because the two-argument inflate below needs a parent to attach to, and
    // no detached overload exists.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_event_apply_info, parent);
    // Binding the parent means lookups search everything under it, including any views the caller
    // had already placed there.
    return bind(parent);
  }

  @NonNull
  public static ViewEventApplyInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by id.
    int id;
    missingId: {
      id = R.id.apply_num;
      TextView applyNum = ViewBindings.findChildViewById(rootView, id);
      if (applyNum == null) {
        break missingId;
      }

      id = R.id.name_item;
      // InfoItemView is a custom type, and the generic lookup casts to it at this assignment. A
      // differently typed view with this id therefore fails with ClassCastException rather than
      // the missing-view error.
      InfoItemView nameItem = ViewBindings.findChildViewById(rootView, id);
      if (nameItem == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.nickname_divider;
      View nicknameDivider = ViewBindings.findChildViewById(rootView, id);
      if (nicknameDivider == null) {
        break missingId;
      }

      id = R.id.nickname_layout;
      LinearLayout nicknameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nicknameLayout == null) {
        break missingId;
      }

      id = R.id.phone_number_item;
      InfoItemView phoneNumberItem = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberItem == null) {
        break missingId;
      }

      id = R.id.supplement_info;
      TextView supplementInfo = ViewBindings.findChildViewById(rootView, id);
      if (supplementInfo == null) {
        break missingId;
      }

      id = R.id.supplement_info_desc;
      TextView supplementInfoDesc = ViewBindings.findChildViewById(rootView, id);
      if (supplementInfoDesc == null) {
        break missingId;
      }

      return new ViewEventApplyInfoBinding(rootView, applyNum, nameItem, nickname, nicknameDivider,
          nicknameLayout, phoneNumberItem, supplementInfo, supplementInfoDesc);
    }
    // Only the first absent child is named. For example, if nickname and phone_number_item are
    // both absent, only nickname is reported because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
