/*
 * Stand-in for com.pingplusplus.android.PingppObject (Ping++ payment SDK, not served): the shared
 * payment options the copied SDK pieces read, at their defaults.
 */
package com.pingplusplus.android;

public final class PingppObject {
    public static final PingppObject instance = new PingppObject();

    public boolean ignoreTitleBar;
    public boolean ignoreResultUrl;
    public String qpayScheme;
    public int qpayErrCode;

    private PingppObject() {}
}
