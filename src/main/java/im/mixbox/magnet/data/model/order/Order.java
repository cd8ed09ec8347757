/*
 * Serializable base order holding the id of the item being paid for and its integer amount.
 */
package im.mixbox.magnet.data.model.order;

import java.io.Serializable;

public class Order implements Serializable {
    public String orderAbleId;
    public int amount;

    public Order(String orderAbleId, int amount) {
        this.orderAbleId = orderAbleId;
        this.amount = amount;
    }
}
