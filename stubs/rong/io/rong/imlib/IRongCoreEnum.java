/*
 * Stand-in for the RongCloud IM SDK: result codes of RongCoreClient.
 */
package io.rong.imlib;

public interface IRongCoreEnum {

    /**
     * Only four codes here; the SDK's CoreErrorCode has many more.
     */
    enum CoreErrorCode {
        SUCCESS(0, "success"),
        UNKNOWN(-1, "unknown error"),
        RC_NET_UNAVAILABLE(30002, "not connected"),
        PARAMETER_ERROR(33003, "parameter error");

        private final int value;
        private final String message;

        CoreErrorCode(int value, String message) {
            this.value = value;
            this.message = message;
        }

        public int getValue() { return value; }
        public String getMessage() { return message; }
    }
}
