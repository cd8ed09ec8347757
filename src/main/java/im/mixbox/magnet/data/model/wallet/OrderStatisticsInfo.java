/*
 * Four integer figures: service fee, amount, receiver income and order count.
 */
package im.mixbox.magnet.data.model.wallet;

public class OrderStatisticsInfo {
    public int service_fee;
    public int amount;
    public int receiver_income;
    public int orders_count;
}
