/*
 * Turns a stored RealmEvent into the Event subclass named by its type string. create dispatches on
 * the type, and each helper builds the subclass, copies the shared columns through
 * setupEventBaseField, then lets the subclass decode its own extra data. Types with no case become
 * a plain Event carrying only the base fields. Adding a notification type needs a constant in
 * Event, a case here and a helper.
 */
package im.mixbox.magnet.data.model.im.usermessage;

import im.mixbox.magnet.data.db.model.RealmEvent;

public class EventWithRealmFactory {

  /**
   * type must not be null, since a switch on a null String throws NullPointerException; matching
   * is exact and case-sensitive.
   */
  public static Event create(RealmEvent event) {
    String type = event.getType();
    // Case labels are Event's compile-time constants, so the type strings are defined in one
    // place.
    switch (type) {
      case Event.TYPE_HOMEWORK_EXAMINED:
        return createHomeworkExaminedNotification(event);
      case Event.TYPE_FOLLOW:
        return createFollowNotification(event);
      case Event.TYPE_LIKE:
        return createLikeNotification(event);
      case Event.TYPE_COMMENT:
        return createCommentNotification(event);
      case Event.TYPE_COMMUNITY:
        return createCommunityNotification(event);
      case Event.TYPE_MENTIONED:
        return createMentionedNotification(event);
      case Event.TYPE_REPOST_MOMENT_NOTIFICATION:
        return createRepostMomentNotification(event);
      case Event.TYPE_PLATFORM:
        return createPlatformNotification(event);
      // Unrecognized types, for example "gift_notification", still yield a usable Event rather
      // than failing.
      default:
        return createEvent(event);
    }
  }

  /**
   * Skips setupExtra because the base Event has no extra decoding step.
   */
  private static Event createEvent(RealmEvent event) {
    Event e = new Event();
    setupEventBaseField(event, e);
    return e;
  }

  private static FollowNotification createFollowNotification(RealmEvent event) {
    FollowNotification eventFollowNotification = new FollowNotification();
    setupEventBaseField(event, eventFollowNotification);
    eventFollowNotification.setupExtra();
    return eventFollowNotification;
  }

  private static HomeworkExaminedNotification createHomeworkExaminedNotification(RealmEvent event) {
    HomeworkExaminedNotification eventHomeworkExaminedNotification = new HomeworkExaminedNotification();
    setupEventBaseField(event, eventHomeworkExaminedNotification);
    eventHomeworkExaminedNotification.setupExtra();
    return eventHomeworkExaminedNotification;
  }

  private static LikeNotification createLikeNotification(RealmEvent event) {
    LikeNotification eventLikeNotification = new LikeNotification();
    setupEventBaseField(event, eventLikeNotification);
    eventLikeNotification.setupExtra();
    return eventLikeNotification;
  }

  private static CommentNotification createCommentNotification(RealmEvent event) {
    CommentNotification eventCommentNotification = new CommentNotification();
    // Base fields go in first because setupExtra decodes this.extra, which this copy fills;
    // reversing the order would leave sourceName and reference null.
    setupEventBaseField(event, eventCommentNotification);
    eventCommentNotification.setupExtra();
    return eventCommentNotification;
  }

  /**
   * CommunityNotification's setupExtra does nothing, so this yields only the base fields.
   */
  private static CommunityNotification createCommunityNotification(RealmEvent event) {
    CommunityNotification eventCommunityNotification = new CommunityNotification();
    setupEventBaseField(event, eventCommunityNotification);
    eventCommunityNotification.setupExtra();
    return eventCommunityNotification;
  }

  private static MentionedNotification createMentionedNotification(RealmEvent event) {
    MentionedNotification eventMentionedNotification = new MentionedNotification();
    setupEventBaseField(event, eventMentionedNotification);
    eventMentionedNotification.setupExtra();
    return eventMentionedNotification;
  }

  private static RepostMomentNotification createRepostMomentNotification(RealmEvent event) {
    RepostMomentNotification eventRepostMomentNotification = new RepostMomentNotification();
    setupEventBaseField(event, eventRepostMomentNotification);
    eventRepostMomentNotification.setupExtra();
    return eventRepostMomentNotification;
  }

  private static PlatformNotification createPlatformNotification(RealmEvent event) {
    PlatformNotification eventLikeNotification = new PlatformNotification();
    setupEventBaseField(event, eventLikeNotification);
    eventLikeNotification.setupExtra();
    return eventLikeNotification;
  }

  /**
   * Fills all twelve Event fields from the record, including the raw extra string;
   * subclass-specific fields are left for setupExtra.
   */
  private static void setupEventBaseField(RealmEvent message, Event e) {
    e.messageId = message.getMessageId();
    e.type = message.getType();
    e.communityId = message.getCommunityId();
    e.content = message.getContent();
    e.senderName = message.getSenderName();
    e.senderAvatarUrl = message.getSenderAvatarUrl();
    e.senderUserId = message.getSenderUserId();
    e.redirectUrl = message.getRedirectUrl();
    e.buttonTitle = message.getButtonTitle();
    e.buttonRedirectUrl = message.getButtonRedirectUrl();
    e.createdAt = message.getCreatedAt();
    e.extra = message.getExtra();
  }
}
