/*
 * Stand-in for the RongCloud IM SDK: callback interfaces of RongCoreClient.
 */
package io.rong.imlib;

import io.rong.imlib.model.Message;

import java.util.List;

public interface IRongCoreCallback {

    interface IGetMessageCallback {
        /** messages is null unless errorCode is SUCCESS. */
        void onComplete(List<Message> messages, IRongCoreEnum.CoreErrorCode errorCode);
    }
}
