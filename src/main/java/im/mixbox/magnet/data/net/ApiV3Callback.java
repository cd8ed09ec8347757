/*
 * Callback for endpoints that return bare data instead of an envelope. success passes the data and
 * raw response straight to onSuccess. failure builds an ApiError, logs it and checks for an
 * invalid token before calling onFailure.
 */
package im.mixbox.magnet.data.net;

import androidx.annotation.NonNull;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

import timber.log.Timber;

public abstract class ApiV3Callback<Data> implements Callback<Data> {

    @Override
    public void success(Data data, Response response) {
        onSuccess(data, response);
    }

    @Override
    public void failure(RetrofitError error) {
        ApiError apiError = ApiError.retrofitError(error);
        Timber.d(apiError, "api request failure");
        ApiHelper.checkTokenError(apiError);
        onFailure(apiError);
    }

    public abstract void onFailure(@NonNull ApiError apiError);

    public abstract void onSuccess(Data data, @NonNull Response response);

}
