/*
 * Three integer wallet figures for the account, with no behavior.
 */
package im.mixbox.magnet.data.model.wallet;

public class AccountInfo {
    public int available_coupons; // 可用优惠券数量
    public int available_balance; // 可用余额
    public int monthly_withdraw_count; // 每月可提现次数
}
