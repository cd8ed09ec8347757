/*
 * Declares one asynchronous Retrofit 1 call that sends a chat update as the PUT request body and
 * returns a ChatResponse.
 */
package im.mixbox.magnet.data.net;

import im.mixbox.magnet.data.model.chat.ChatResponse;

import retrofit.http.Body;
import retrofit.http.PUT;
import retrofit.http.Path;

public interface ChatService {
  @PUT("/v3/chats/{id}")
  void updateChat(@Path("id") String id,
      @Body ChatApiRequestBuilder.RequestBody request,
      ApiV3Callback<ChatResponse> callback);

}
