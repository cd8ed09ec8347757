/*
 * Holds a typed result behind getters only; callers check isSuccess before using getData and show
 * getMessage otherwise.
 */
package im.mixbox.magnet.data.model;

/**
 * The v3 reply envelope: code 0 means success and data holds the result; otherwise message
 * tells why.
 */
public class ResponseData<T> {
    public static final int CODE_SUCCESS = 0;

    private int code;
    private String message;
    private T data;

    /**
     * An int code that was never set is 0, so it reads as success too.
     */
    public boolean isSuccess() {
        return code == CODE_SUCCESS;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
