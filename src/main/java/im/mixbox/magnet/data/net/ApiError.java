/*
 * Single exception type for failed API calls, built only through its factories. retrofitError
 * wraps a transport or HTTP failure and parses the error body into ApiErrorResponse when it can.
 * responseError wraps an envelope that reported failure. Kind records which factory built the
 * error, and getErrorMessage turns it into text for the user.
 */
package im.mixbox.magnet.data.net;

import androidx.annotation.NonNull;

import com.google.gson.JsonSyntaxException;

import im.mixbox.magnet.R;
import im.mixbox.magnet.common.CommonPrompt;
import im.mixbox.magnet.common.ResourceHelper;
import im.mixbox.magnet.data.model.ResponseData;
import im.mixbox.magnet.util.JsonUtils;

import retrofit.RetrofitError;
import retrofit.mime.TypedByteArray;

import timber.log.Timber;

/**
 * 处理java transaction error和response error<br/>
 * java transaction error的statusCode为-1
 */
public class ApiError extends RuntimeException {

    public static final int CODE_RETROFIT = -1;

    @NonNull
    private final Kind kind;

    private final int code;

    private final RetrofitError retrofitError;

    private final ApiErrorResponse response;

    private ApiError(@NonNull Kind kind, int code, String message, RetrofitError retrofitError,
                     ApiErrorResponse response) {
        super(message);
        this.kind = kind;
        this.code = code;
        this.retrofitError = retrofitError;
        this.response = response;
    }

    /**
     * Code starts at CODE_RETROFIT and is replaced by the HTTP status whenever a response exists.
     * The message prefers the parsed body's msg and falls back to Retrofit's message when there is
     * no body or the body fails to parse.
     */
    public static ApiError retrofitError(RetrofitError throwable) {
        int code = CODE_RETROFIT;
        String message = null;
        ApiErrorResponse response = null;

        // 处理java transaction error和response error
        if (throwable.getResponse() != null) {
            code = throwable.getResponse().getStatus();
            if (throwable.getResponse().getBody() != null) {
                // Assumes the body is a TypedByteArray; its bytes are decoded with the platform
                // default charset.
                String bodyString = new String(
                        ((TypedByteArray) throwable.getResponse().getBody()).getBytes());
                try {
                    response = JsonUtils.getGson().fromJson(bodyString, ApiErrorResponse.class);
                } catch (JsonSyntaxException e) {
                    Timber.e(e, "body parsing failure");
                }
                // A body that parses to JSON null also leaves response null, so the Retrofit
                // message is used in that case too.
                message = response == null ? throwable.getMessage() : response.msg;
            } else {
                message = throwable.getMessage();
            }
        } else {
            // java transaction error
            message = throwable.getMessage();
        }

        return new ApiError(Kind.RETROFIT, code, message, throwable, response);
    }

    public static ApiError responseError() {
        // Used when no envelope arrived at all, so there is no server code or text to carry.
        return new ApiError(Kind.RESPONSE, 1, "", null, null);
    }

    public static ApiError responseError(ResponseData<?> responseData) {
        return new ApiError(Kind.RESPONSE, responseData.getCode(), responseData.getMessage(), null,
                null);
    }

    public int getCode() {
        return code;
    }

    public String getErrorMessage() {
        // Checks run in order. A code of 500 or more, e.g. 503, shows the generic server hint. A
        // Retrofit network failure, which has no response and so keeps code -1, shows the network
        // string. Anything else returns the stored message, which may be null.
        if (code >= 500) {
            return CommonPrompt.SERVER_ERROR_HINT;
        }
        if (retrofitError != null && retrofitError.getKind() == RetrofitError.Kind.NETWORK) {
            return ResourceHelper.getString(R.string.network_error);
        }
        return getMessage();
    }

    @NonNull
    public Kind getKind() {
        return kind;
    }

    public ApiErrorResponse getResponse() {
        return response;
    }

    public enum Kind {
        RESPONSE, RETROFIT
    }
}
