/*
 * Numeric server error codes; two of them are compared with ApiErrorResponse.code in ApiHelper.
 */
package im.mixbox.magnet.data.net;

public interface ApiErrorCode {
    int TOKEN_INVALID = 10006;
    int NOT_JOINED_COMMUNITY = 10038;
    int CHANGE_BIND_PHONE = 10119;
    int BIND_PHONE_FAILED = 10120;
}
