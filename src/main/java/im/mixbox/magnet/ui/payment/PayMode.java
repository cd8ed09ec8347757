/*
 * The channel string goes to payOrderWithChannel, so changing a constant's string changes which
 * charge the server makes.
 */
package im.mixbox.magnet.ui.payment;

/**
 * The ways to pay an order, each with the Ping++ channel its charge is made for.
 */
public enum PayMode {
    WECHAT("wx"),
    ALIPAY("alipay");

    private final String channel;

    PayMode(String channel) {
        this.channel = channel;
    }

    public String getChannel() {
        return channel;
    }
}
