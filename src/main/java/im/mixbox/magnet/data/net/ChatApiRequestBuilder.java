/*
 * Fluent builder for a chat settings update. The constructor captures the user token and an empty
 * Chat, the setters fill chosen fields, and updateChat sends the accumulated body for one group
 * id.
 */
package im.mixbox.magnet.data.net;

import im.mixbox.magnet.data.model.chat.ChatResponse;
import im.mixbox.magnet.data.pref.UserHelper;

public class ChatApiRequestBuilder {
    private RequestBody requestBody = new RequestBody();

    public ChatApiRequestBuilder() {
        requestBody.user_token = UserHelper.getUserToken();
        requestBody.chat = new Chat();
    }

    public ChatApiRequestBuilder minSpeechWords(int words) {
        requestBody.chat.min_speech_words = words;
        return this;
    }

    public ChatApiRequestBuilder silence(boolean silence) {
        requestBody.chat.silence = silence;
        return this;
    }

    /**
     * May be called more than once; each call sends the same body object with whatever has been
     * set so far.
     */
    public void updateChat(String hxGroupId, ApiV3Callback<ChatResponse> callback) {
        ApiHelper.getChatService().updateChat(hxGroupId, requestBody, callback);
    }

    public ChatApiRequestBuilder welcomeMessage(String message) {
        requestBody.chat.welcome_message = message;
        return this;
    }

    public static class RequestBody {
        public String user_token;
        public Chat chat;
    }

    /**
     * Boxed types let an unset setting stay null instead of becoming 0 or false.
     */
    private static class Chat {
        public Integer min_speech_words;
        public String quick_reply_text;
        public Boolean silence;
        public String welcome_message;
    }
}
