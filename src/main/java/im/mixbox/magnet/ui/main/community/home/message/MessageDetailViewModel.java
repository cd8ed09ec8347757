package im.mixbox.magnet.ui.main.community.home.message;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import im.mixbox.magnet.data.model.im.usermessage.CommentNotification;
import im.mixbox.magnet.data.model.im.usermessage.Event;
import im.mixbox.magnet.data.model.im.usermessage.FollowNotification;
import im.mixbox.magnet.data.model.im.usermessage.HomeworkExaminedNotification;
import im.mixbox.magnet.data.model.im.usermessage.LikeNotification;
import im.mixbox.magnet.data.model.im.usermessage.MentionedNotification;
import im.mixbox.magnet.data.model.im.usermessage.RepostMomentNotification;
import im.mixbox.magnet.util.DateTimeUtils;

public class MessageDetailViewModel {
    private Event event;
    private boolean showSourceName;

    public MessageDetailViewModel(Event event, boolean showSourceName) {
        if (!(event instanceof CommentNotification
                || event instanceof FollowNotification
                || event instanceof LikeNotification
                || event instanceof HomeworkExaminedNotification
                || event instanceof MentionedNotification
                || event instanceof RepostMomentNotification
                )) {
            throw new IllegalArgumentException("unsupported type");
        }

        this.event = event;
        this.showSourceName = showSourceName;
    }

    public String getCommunityId() {
        return event.communityId;
    }

    public CharSequence getContent() {
        return event.content;
    }

    public String getMessageId() {
        return event.messageId;
    }

    public String getRedirectUrl() {
        return event.redirectUrl;
    }

    @Nullable
    public String getReferencedContent() {
        if (event instanceof CommentNotification) {
            return ((CommentNotification) event).reference.content;
        } else if (event instanceof LikeNotification) {
            return ((LikeNotification) event).reference.content;
        }

        return null;
    }

    @Nullable
    public CommentNotification.ReferencedContentType getReferencedContentType() {
        if (event instanceof CommentNotification) {
            return CommentNotification.ReferencedContentType.fromValue(
                    ((CommentNotification) event).reference.content_type);
        } else if (event instanceof LikeNotification) {
            return CommentNotification.ReferencedContentType.fromValue(
                    ((LikeNotification) event).reference.content_type);
        }

        return null;
    }

    public String getSenderAvatarUrl() {
        return event.senderAvatarUrl;
    }

    public String getSenderName() {
        return event.senderName;
    }

    public String getSenderUserId() {
        return event.senderUserId;
    }

    public String getSourceName() {
        if (event instanceof CommentNotification) {
            return ((CommentNotification) event).sourceName;
        } else if (event instanceof LikeNotification) {
            return ((LikeNotification) event).sourceName;
        } else if (event instanceof FollowNotification) {
            return ((FollowNotification) event).sourceName;
        } else if (event instanceof HomeworkExaminedNotification) {
            return ((HomeworkExaminedNotification) event).sourceName;
        } else if (event instanceof RepostMomentNotification) {
            return ((RepostMomentNotification) event).sourceName;
        } else {
            return "";
        }
    }

    @Nullable
    public String getStringReferencedType() {
        if (event instanceof CommentNotification) {
            return ((CommentNotification) event).reference.content_type;
        } else if (event instanceof LikeNotification) {
            return ((LikeNotification) event).reference.content_type;
        }

        return null;
    }

    public String getTime() {
        return DateTimeUtils.timestampFormatFullTime(event.createdAt);
    }

    public boolean showSource() {
        return showSourceName && !TextUtils.isEmpty(getSourceName());
    }
}
