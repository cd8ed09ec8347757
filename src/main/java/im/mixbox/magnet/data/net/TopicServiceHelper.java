/*
 * Wraps TopicService so callers never pass the user token or a filter string themselves. The three
 * list methods differ only in the filter value they send: null, "essential" or "has_messages". The
 * two edit methods each fill a fresh Body and send it through the same editTopic PUT. The token
 * comes from UserHelper at the moment each call runs.
 */
package im.mixbox.magnet.data.net;

import im.mixbox.magnet.data.model.TopicDetail;
import im.mixbox.magnet.data.model.Topics;
import im.mixbox.magnet.data.pref.UserHelper;

import java.util.List;

public class TopicServiceHelper {

    public static void getAllTopicList(String conversationId, int per_page, int page, ApiV3Callback<Topics> responseCallback) {
        ApiHelper.getTopicService()
                .getConversationTopicList(conversationId, UserHelper.getUserToken(), null, per_page, page, responseCallback);
    }

    public static void getEssenceTopicList(String conversationId, int per_page, int page, ApiV3Callback<Topics> responseCallback) {
        ApiHelper.getTopicService()
                .getConversationTopicList(conversationId, UserHelper.getUserToken(), "essential", per_page, page, responseCallback);
    }

    public static void getMessageTopicList(String conversationId, int per_page, int page, ApiV3Callback<Topics> responseCallback) {
        ApiHelper.getTopicService()
                .getConversationTopicList(conversationId, UserHelper.getUserToken(), "has_messages", per_page, page, responseCallback);
    }

    /**
     * Only is_essential is set, so title, content and the image list stay null. The field is a
     * boxed Boolean, so an untouched flag stays null rather than defaulting to false.
     */
    public static void setTopicEssence(String topicId, boolean isEssence, ApiV3Callback<TopicDetail> ApiV3Callback) {
        Body body = new Body();
        body.is_essential = isEssence;
        ApiHelper.getTopicService().editTopic(topicId, body, ApiV3Callback);
    }

    /**
     * Sets title, content and images together but leaves is_essential null, so the essence flag is
     * not part of this update.
     */
    public static void updateTopic(
            String topicId,
            String title,
            String content,
            List<String> content_image_urls,
            ApiV3Callback<TopicDetail> ApiV3Callback
    ) {
        Body body = new Body();
        body.title = title;
        body.content = content;
        body.content_image_urls = content_image_urls;
        ApiHelper.getTopicService().editTopic(topicId, body, ApiV3Callback);
    }

    public static class Body {
        String title;
        String content;
        Boolean is_essential;
        List<String> content_image_urls;
        /**
         * The field initializer reads the token each time a Body is constructed. A Body kept
         * across a login change would therefore carry the old token.
         */
        String user_token = UserHelper.getUserToken();
    }
}
