/*
 * Stand-in for the RongCloud IM SDK: the core client; here only getMessages, which pages through
 * one conversation's history, local and remote together, over the same in-process store as RongIMClient.
 */
package io.rong.imlib;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.HistoryMessageOption;
import io.rong.imlib.model.Message;

import java.util.List;

public class RongCoreClient {
    private static final RongCoreClient INSTANCE = new RongCoreClient();

    public static RongCoreClient getInstance() {
        return INSTANCE;
    }

    public void getMessages(Conversation.ConversationType type, String targetId, HistoryMessageOption option,
                            IRongCoreCallback.IGetMessageCallback callback) {
        String me = RongIMClient.getInstance().getCurrentUserId();
        if (me == null) {
            callback.onComplete(null, IRongCoreEnum.CoreErrorCode.RC_NET_UNAVAILABLE);
            return;
        }
        if (type == null || targetId == null || option == null) {
            callback.onComplete(null, IRongCoreEnum.CoreErrorCode.PARAMETER_ERROR);
            return;
        }
        List<Message> messages = LocalIMServer.get().pageMessages(me, type, targetId, option.getDataTime(),
                option.getCount(), option.getOrder() == HistoryMessageOption.PullOrder.DESCEND, false);
        callback.onComplete(messages, IRongCoreEnum.CoreErrorCode.SUCCESS);
    }
}
