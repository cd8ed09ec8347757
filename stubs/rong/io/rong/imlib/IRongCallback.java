/*
 * Stand-in for the RongCloud IM SDK: callback interfaces of RongIMClient for sending messages and
 * for chat room history.
 */
package io.rong.imlib;

import io.rong.imlib.model.Message;

import java.util.List;

public interface IRongCallback {

    interface ISendMessageCallback {
        /** The message is stored locally and has its local id; sending starts now. */
        void onAttached(Message message);

        void onSuccess(Message message);

        void onError(Message message, RongIMClient.ErrorCode errorCode);
    }

    interface IChatRoomHistoryMessageCallback {
        void onSuccess(List<Message> messages, long syncTime);

        void onError(RongIMClient.ErrorCode errorCode);
    }
}
