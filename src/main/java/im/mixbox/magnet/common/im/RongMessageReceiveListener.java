/*
 * Adapter that passes each message RongIMClient delivers, together with its left count, to
 * ChatMessageReceiver.receiveMessage and returns that result.
 */
package im.mixbox.magnet.common.im;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

public final class RongMessageReceiveListener implements RongIMClient.OnReceiveMessageListener {
    @Override
    public final boolean onReceived(Message message, int left) {
        return ChatMessageReceiver.receiveMessage(message, left);
    }
}
