/*
 * One reward detail row built from a wallet order: the payer's id, avatar and nickname, the amount
 * and the creation time.
 */
package im.mixbox.magnet.data.model.reward;

import im.mixbox.magnet.data.model.wallet.Order;

import java.util.Date;

public class RewardDetailItem {
    public int amount;
    public Date created_at;

    public RewardDetailItem(Order order) {
        // The order must carry a non-null payer or the reads below throw. The amount is taken from
        // receiver_income.
        Order.User payer = order.payer;
        payerId = payer.id;
        payerAvatar = payer.avatar;
        payerName = payer.nickname;
        amount = order.receiver_income;
        created_at = order.created_at;
    }

    public String payerId;
    public String payerAvatar;
    public String payerName;
}
