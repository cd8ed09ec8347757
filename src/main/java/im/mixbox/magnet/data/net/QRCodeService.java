/*
 * Declares a Retrofit 1 GET that sends the user token and a URL as query values and returns
 * QRCodeData to an ApiV3Callback.
 */
package im.mixbox.magnet.data.net;

import im.mixbox.magnet.data.event.QRCodeData;

import retrofit.http.GET;
import retrofit.http.Query;

public interface QRCodeService {
  @GET("/v3/qrcodes/parse")
  void getQRCodeData(@Query("user_token") String userToken,
                          @Query("url") String url, ApiV3Callback<QRCodeData> cb);
}
