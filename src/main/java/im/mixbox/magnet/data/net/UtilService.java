/*
 * Declares one Retrofit call that posts a URL as a form field and receives the parsed Link model
 * through the callback.
 */
package im.mixbox.magnet.data.net;

import im.mixbox.magnet.data.model.moment.Link;

import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.POST;

public interface UtilService {

    @FormUrlEncoded
    @POST("/v3/utils/parse_url")
    void parseLink(@Field("url") String url,
                   ApiV3Callback<Link> responseCallback);

}
