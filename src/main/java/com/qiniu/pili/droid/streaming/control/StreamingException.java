/*
 * Reports streaming failures as an IOException that carries only a message.
 */
package com.qiniu.pili.droid.streaming.control;

import java.io.IOException;

public class StreamingException extends IOException {
    public StreamingException(String message) {
        super(message);
    }
}
