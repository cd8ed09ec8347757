/*
 * Binds the activity_withdrawal_detail layout, rooted in a ScrollView, to typed fields for an app
 * bar, two text views and nine InfoItemView rows. The inflate overloads inflate the layout and
 * hand its root to bind, and bind is the only caller of the constructor. bind resolves the twelve
 * children by id in a fixed order and constructs the holder only when none is missing. A missing
 * child ends binding with an exception naming its id, so a constructed instance never has a null
 * field.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.mixbox.magnet.R;
import im.mixbox.magnet.view.AppBar;
import im.mixbox.magnet.view.InfoItemView;

public final class ActivityWithdrawalDetailBinding implements ViewBinding {
  /**
   * Root of the layout, typed as ScrollView; returned by getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppBar appbar;

  @NonNull
  public final TextView failureReason;

  @NonNull
  public final TextView finish;

  @NonNull
  public final InfoItemView withdrawDetailApplyTimeItem;

  @NonNull
  public final InfoItemView withdrawDetailBankCardItem;

  @NonNull
  public final InfoItemView withdrawDetailIncomeFeeItem;

  @NonNull
  public final InfoItemView withdrawDetailProcessTimeItem;

  @NonNull
  public final InfoItemView withdrawDetailRealAmountItem;

  @NonNull
  public final InfoItemView withdrawDetailServiceFeeItem;

  @NonNull
  public final InfoItemView withdrawDetailWechatItem;

  @NonNull
  public final InfoItemView withdrawDetailWithdrawAmountItem;

  @NonNull
  public final InfoItemView withdrawDetailWithdrawStatusItem;

  /**
   * Only bind reaches this constructor, after all twelve lookups succeed; the argument order must
   * match the fields, since the nine InfoItemView rows share one type and a swap would still
   * compile.
   */
  private ActivityWithdrawalDetailBinding(@NonNull ScrollView rootView, @NonNull AppBar appbar,
      @NonNull TextView failureReason, @NonNull TextView finish,
      @NonNull InfoItemView withdrawDetailApplyTimeItem,
      @NonNull InfoItemView withdrawDetailBankCardItem,
      @NonNull InfoItemView withdrawDetailIncomeFeeItem,
      @NonNull InfoItemView withdrawDetailProcessTimeItem,
      @NonNull InfoItemView withdrawDetailRealAmountItem,
      @NonNull InfoItemView withdrawDetailServiceFeeItem,
      @NonNull InfoItemView withdrawDetailWechatItem,
      @NonNull InfoItemView withdrawDetailWithdrawAmountItem,
      @NonNull InfoItemView withdrawDetailWithdrawStatusItem) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.failureReason = failureReason;
    this.finish = finish;
    this.withdrawDetailApplyTimeItem = withdrawDetailApplyTimeItem;
    this.withdrawDetailBankCardItem = withdrawDetailBankCardItem;
    this.withdrawDetailIncomeFeeItem = withdrawDetailIncomeFeeItem;
    this.withdrawDetailProcessTimeItem = withdrawDetailProcessTimeItem;
    this.withdrawDetailRealAmountItem = withdrawDetailRealAmountItem;
    this.withdrawDetailServiceFeeItem = withdrawDetailServiceFeeItem;
    this.withdrawDetailWechatItem = withdrawDetailWechatItem;
    this.withdrawDetailWithdrawAmountItem = withdrawDetailWithdrawAmountItem;
    this.withdrawDetailWithdrawStatusItem = withdrawDetailWithdrawStatusItem;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawalDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and the root has no parent to build layout
    // params from.
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because parent.addView is then called.
   */
  @NonNull
  public static ActivityWithdrawalDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even when not attaching so the inflater can make layout params for the
    // root, while attachToRoot false keeps the return value the layout's own root.
    View root = inflater.inflate(R.layout.activity_withdrawal_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so attaching does not change which view is bound.
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawalDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child view and stops at the first one that is missing.
    int id;
    // Every break jumps to the code after this block with id set to the lookup that failed,
    // skipping the constructor.
    missingId: {
      id = R.id.appbar;
      AppBar appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.failure_reason;
      TextView failureReason = ViewBindings.findChildViewById(rootView, id);
      if (failureReason == null) {
        break missingId;
      }

      id = R.id.finish;
      TextView finish = ViewBindings.findChildViewById(rootView, id);
      if (finish == null) {
        break missingId;
      }

      // The nine rows are all InfoItemView, so only the id tells them apart. Example: if
      // withdraw_detail_wechat_item is absent, the nine lookups before it succeed, id stays
      // R.id.withdraw_detail_wechat_item and the exception names it.
      id = R.id.withdraw_detail_apply_time_item;
      InfoItemView withdrawDetailApplyTimeItem = ViewBindings.findChildViewById(rootView, id);
      if (withdrawDetailApplyTimeItem == null) {
        break missingId;
      }

      id = R.id.withdraw_detail_bank_card_item;
      InfoItemView withdrawDetailBankCardItem = ViewBindings.findChildViewById(rootView, id);
      if (withdrawDetailBankCardItem == null) {
        break missingId;
      }

      id = R.id.withdraw_detail_income_fee_item;
      InfoItemView withdrawDetailIncomeFeeItem = ViewBindings.findChildViewById(rootView, id);
      if (withdrawDetailIncomeFeeItem == null) {
        break missingId;
      }

      id = R.id.withdraw_detail_process_time_item;
      InfoItemView withdrawDetailProcessTimeItem = ViewBindings.findChildViewById(rootView, id);
      if (withdrawDetailProcessTimeItem == null) {
        break missingId;
      }

      id = R.id.withdraw_detail_real_amount_item;
      InfoItemView withdrawDetailRealAmountItem = ViewBindings.findChildViewById(rootView, id);
      if (withdrawDetailRealAmountItem == null) {
        break missingId;
      }

      id = R.id.withdraw_detail_service_fee_item;
      InfoItemView withdrawDetailServiceFeeItem = ViewBindings.findChildViewById(rootView, id);
      if (withdrawDetailServiceFeeItem == null) {
        break missingId;
      }

      id = R.id.withdraw_detail_wechat_item;
      InfoItemView withdrawDetailWechatItem = ViewBindings.findChildViewById(rootView, id);
      if (withdrawDetailWechatItem == null) {
        break missingId;
      }

      id = R.id.withdraw_detail_withdraw_amount_item;
      InfoItemView withdrawDetailWithdrawAmountItem = ViewBindings.findChildViewById(rootView, id);
      if (withdrawDetailWithdrawAmountItem == null) {
        break missingId;
      }

      id = R.id.withdraw_detail_withdraw_status_item;
      InfoItemView withdrawDetailWithdrawStatusItem = ViewBindings.findChildViewById(rootView, id);
      if (withdrawDetailWithdrawStatusItem == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind was given a root that is not a ScrollView.
      return new ActivityWithdrawalDetailBinding((ScrollView) rootView, appbar, failureReason,
          finish, withdrawDetailApplyTimeItem, withdrawDetailBankCardItem,
          withdrawDetailIncomeFeeItem, withdrawDetailProcessTimeItem,
          withdrawDetailRealAmountItem, withdrawDetailServiceFeeItem, withdrawDetailWechatItem,
          withdrawDetailWithdrawAmountItem, withdrawDetailWithdrawStatusItem);
    }
    // getResourceName gives the id's package:type/entry name, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException; no partly filled binding is ever
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
