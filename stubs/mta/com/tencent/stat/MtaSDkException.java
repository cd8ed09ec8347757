/*
 * Stand-in for com.tencent.stat.MtaSDkException (Tencent MTA analytics SDK, not served).
 */
package com.tencent.stat;

public class MtaSDkException extends Exception {
    public MtaSDkException(String message) {
        super(message);
    }
}
