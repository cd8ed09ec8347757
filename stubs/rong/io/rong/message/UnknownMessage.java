/*
 * Stand-in for the RongCloud IM SDK: the content of a message whose type is not registered (or
 * does not decode); it keeps the raw bytes so the message can be passed on unchanged.
 */
package io.rong.message;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

@MessageTag(value = "RC:UnknownMsg", flag = MessageTag.ISPERSISTED)
public class UnknownMessage extends MessageContent {
    private final byte[] data;

    public UnknownMessage(byte[] data) {
        this.data = data;
    }

    @Override public byte[] encode() {
        return data;
    }
}
