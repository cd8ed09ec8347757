/*
 * Adds a comment's source name and referenced content to an Event by decoding its extra JSON in
 * setupExtra; checkValid then rejects the event when no reference was found, so it must run after
 * setupExtra.
 */
package im.mixbox.magnet.data.model.im.usermessage;

import im.mixbox.magnet.data.model.im.InvalidIMMessageException;
import im.mixbox.magnet.util.JsonUtils;

public class CommentNotification extends Event {

  public enum ReferencedContentType {
    REFERENCED_TYPE_TEXT("text"),
    REFERENCED_TYPE_IMAGE("image"),
    REFERENCED_TYPE_LINK("link"),
    UNKNOWN("");

    private final String value;

    ReferencedContentType(String value) {
      this.value = value;
    }

    /**
     * Any unmatched value, including null, maps to UNKNOWN, and so does an empty string since
     * UNKNOWN's own value is empty.
     */
    public static ReferencedContentType fromValue(String value) {
      for (ReferencedContentType referencedContentType : ReferencedContentType.values()) {
        if (referencedContentType.getValue().equals(value)) {
          return referencedContentType;
        }
      }
      return UNKNOWN;
    }

    public String getValue() {
      return value;
    }
  }

  public String sourceName;
  public Reference reference;

  public void setupExtra() {
    Extra extra = JsonUtils.getGson().fromJson(this.extra, Extra.class);
    // Gson returns null for a null or empty extra string, which leaves both fields unset.
    if (extra != null) {
      this.sourceName = extra.source_name;
      this.reference = extra.reference;
    }
  }

  public void checkValid() throws InvalidIMMessageException {
    if (reference == null) {
      throw new InvalidIMMessageException("reference is null");
    }
  }

  @Override
  public String toString() {
    return "CommentNotification{messageId='" + messageId + "'}";
  }

  public static class Extra {
    public Reference reference;
    public String source_name;
  }

  public static class Reference {
    public String content_type;
    public String content;
  }
}
