/*
 * Adapts the Retrofit 1 callback for enveloped responses into two abstract hooks. A transport
 * failure becomes an ApiError, which is logged and checked for an invalid token before onFailure
 * runs. A delivered envelope is unwrapped: onSuccess gets its data, or the server error is toasted
 * and passed to onFailure.
 */
package im.mixbox.magnet.data.net;

import im.mixbox.magnet.data.model.ResponseData;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

import timber.log.Timber;

/**
 * 自定义ApiCallback，封装了错误处理
 */
public abstract class ApiCallback<Data> implements Callback<ResponseData<Data>> {

    @Override
    public void failure(RetrofitError error) {
        ApiError apiError = ApiError.retrofitError(error);
        Timber.d(apiError, "api request failure");
        // Runs before onFailure, so an invalid-token code logs the user out even if the subclass
        // ignores the error.
        ApiHelper.checkTokenError(apiError);
        onFailure(apiError);
    }

    @Override
    public void success(ResponseData<Data> dataResponseData, Response response) {
        if (dataResponseData != null) {
            if (dataResponseData.isSuccess()) {
                onSuccess(dataResponseData.getData());
            } else {
                ApiHelper.displayResponseError(dataResponseData);
                onFailure(ApiError.responseError(dataResponseData));
            }
        } else {
            // A null envelope is logged with its url and status, then reported as a generic
            // response error with code 1.
            Timber.w("url=%s, status=%d", response.getUrl(), response.getStatus());
            onFailure(ApiError.responseError());
        }
    }

    /**
     * Success callback.
     */
    public abstract void onSuccess(Data rd);

    /**
     * Failure callback.
     */
    public abstract void onFailure(ApiError error);

}
