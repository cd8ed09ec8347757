package im.mixbox.magnet.data.net;

/**
 * json object error
 */

public class ApiErrorResponse {
    /**
     * Shape of an error body; msg becomes the ApiError message.
     */
    public int code;
    public String msg;
}
