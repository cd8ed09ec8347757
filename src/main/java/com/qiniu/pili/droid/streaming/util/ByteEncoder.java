/*
 * Turns bytes into a string by passing them to ByteCodec with the argument 10.
 */
package com.qiniu.pili.droid.streaming.util;

public class ByteEncoder {

    public static String encode(byte[] data) {
        return ByteCodec.encode(data, 10);
    }
}
