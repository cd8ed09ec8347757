/*
 * Runtime exception whose message records a Retrofit 2 response's HTTP code and reason phrase,
 * e.g. code=404, message=Not Found.
 */
package im.mixbox.magnet.data.net;

import retrofit2.Response;

public class ApiRequestException extends RuntimeException {
    public static final String ERROR_API_FAILURE = "api request failure, code=%s, message=%s";

    public ApiRequestException(Response response) {
        super(String.format(ERROR_API_FAILURE, response.code(), response.message()));
    }
}
