/*
 * Declares Retrofit 1 form-encoded login endpoints. Password login and the code-based WeChat login
 * both return a LoginResponse. The QR-code endpoint sends a PUT with the user token and the code
 * in the path.
 */
package im.mixbox.magnet.data.net;

import im.mixbox.magnet.data.model.EmptyData;
import im.mixbox.magnet.data.model.login.LoginResponse;

import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.POST;
import retrofit.http.PUT;
import retrofit.http.Path;

public interface LoginService {
  @FormUrlEncoded
  @POST("/v4/login")
  void login(@Field("login") String userName,
              @Field("password") String password,
              ApiV3Callback<LoginResponse> cb);

  @FormUrlEncoded
  @POST("/v4/login/wechat")
  void wechatLogin(@Field("code") String code,
                   ApiV3Callback<LoginResponse> cb);

  /**
   * Reports through ApiCallback rather than ApiV3Callback, unlike the other two methods.
   */
  @FormUrlEncoded
  @PUT("/v3/login/qrcodes/{code}/authorize")
  void WebLoginAuthorize(@Field("user_token") String userToken,
                         @Path("code") String code,
                        ApiCallback<EmptyData> callback);
}
