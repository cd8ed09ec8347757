/*
 * Lets the host activity hear how a payment ended; PaymentFragment calls it only when its activity
 * implements it.
 */
package im.mixbox.magnet.ui.payment;

/**
 * Implemented by the activity that shows a PaymentFragment: told when the order is paid (with
 * the order id and, for a community passage, the passage id) or when paying is given up.
 */
public interface PayCallback {
    void onSuccess(String orderId, String passageId);

    void onCancel();
}
