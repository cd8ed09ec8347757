/*
 * Minimal purchase result: the order id and whether it has been paid.
 */
package im.mixbox.magnet.data.model.order;

public class PurchaseOrder {
    public String id;  // 订单的id
    public boolean paid;  // 是否已经付款
}
