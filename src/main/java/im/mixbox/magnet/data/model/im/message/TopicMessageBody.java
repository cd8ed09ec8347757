/*
 * Decodes a topic event message into a flat body: parse reads the type key, picks CreateData or
 * CommentData for the whole JSON, and copies the topic and comment fields out of it. The map
 * overload round-trips through JSON to reuse that path, then re-reads the comment type and content
 * from alternative keys. The decoded holder stays in createData or commentData so callers can
 * still reach its other fields.
 */
package im.mixbox.magnet.data.model.im.message;

import im.mixbox.magnet.data.model.favorite.FavoriteMessage;
import im.mixbox.magnet.util.JsonUtils;

import java.util.List;
import java.util.Map;

public class TopicMessageBody implements MessageBody {

  public enum TopicType {
    TOPIC_CREATED("topic_created"),
    TOPIC_COMMENTED("topic_commented");

    private final String value;

    TopicType(String value) {
      this.value = value;
    }

    /**
     * Returns null, not a default, when no constant matches, including for a null value.
     */
    public static TopicType fromValue(String value) {
      for (TopicType topicType : TopicType.values()) {
        if (topicType.getValue().equals(value)) {
          return topicType;
        }
      }
      return null;
    }

    public String getValue() {
      return value;
    }
  }

  public static final String TYPE_CREATED = "topic_created";
  public static final String TYPE_COMMENTED = "topic_commented";

  public static final String COMMENT_TYPE_TEXT = "text";
  public static final String COMMENT_TYPE_IMAGE = "image";

  /**
   * Holds the raw type string, matching one of the TYPE_ constants once parse has recognized it.
   */
  public String type;
  public String topic_id;
  public String topic_title;

  // CommentData
  public String comment_id;
  public String comment_type;
  public String comment_content;
  public ParentCommentPayload parent_comment;

  // Parsed data
  public CommentData commentData;
  public CreateData createData;

  /**
   * An unknown or missing type returns an empty body whose type is null; for example type
   * "topic_deleted" gives a body with every field null.
   */
  public static MessageBody parse(String str) {
    Map<String, Object> extraData = JsonUtils.toMap(str);
    String typeString = (String) extraData.get("type");
    TopicType type = TopicType.fromValue(typeString);
    if (type == null) {
      return new TopicMessageBody();
    }
    TopicMessageBody body = new TopicMessageBody();
    body.type = typeString;
    switch (type) {
      case TOPIC_CREATED:
        CreateData createData = JsonUtils.getGson()
            .fromJson(str, CreateData.class);
        body.createData = createData;
        body.topic_id = createData.id;
        body.topic_title = createData.title;
        return body;
      case TOPIC_COMMENTED:
        CommentData commentData = JsonUtils.getGson()
            .fromJson(str, CommentData.class);
        body.commentData = commentData;
        body.topic_id = commentData.topic_id;
        body.topic_title = commentData.topic_title;

        body.comment_id = commentData.id;
        body.comment_type = commentData.content_type;
        body.comment_content = commentData.content;
        body.parent_comment = commentData.parent_comment_payload;
        return body;
    }
    // Reached only if a TopicType constant has no case above.
    return body;
  }

  public static TopicMessageBody parse(Map<String, Object> extraData) {
    if (extraData == null) {
      return new TopicMessageBody();
    }
    // Serializing the map back to JSON lets the string parser handle it; the cast holds because
    // parse builds only TopicMessageBody instances.
    TopicMessageBody body = (TopicMessageBody) parse(JsonUtils.getGson().toJson(extraData));
    if (body != null) {
      // Prefers content_type and content, falling back to comment_type and comment_content; for a
      // created-topic map with content "hi", comment_content becomes "hi" as well.
      body.comment_type = (String) extraData.get(extraData.get("content_type") == null ? "comment_type" : "content_type" );
      body.comment_content = (String) extraData.get(extraData.get("content") == null? "comment_content" : "content" );
    }
    return body;
  }

  public static class CreateData {
    public String type;
    public String id;
    public String title;
    public String content;
    public List<String> content_image_urls;
    public String spotlight_desc;
    public int spotlight_messages_count;
    public List<FavoriteMessage> spotlight_messages;
  }

  public static class CommentData {
    public String type;
    public String id;
    public String content_type;
    public String content;
    public String topic_id;
    public String topic_title;
    public ParentCommentPayload parent_comment_payload;
  }

  public static class ParentCommentPayload {
    public String id;
    public String content_type;
    public String content;
    public String user_id;
    public String user_nickname;
  }
}
