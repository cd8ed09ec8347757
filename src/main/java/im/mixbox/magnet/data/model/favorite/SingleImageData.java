/*
 * Display data for a favorite whose single message is an image or a video, with a video mark shown
 * for videos.
 */
package im.mixbox.magnet.data.model.favorite;

import im.mixbox.magnet.data.model.im.message.VideoMessageBody;

public class SingleImageData extends BaseData {

    public SingleImageData(Favorite favorite) {
        super(favorite);
    }

    public boolean isShowVideoMark() {
        return favorite.messages.get(0).getType() == FavoriteMessageType.VIDEO;
    }

    /**
     * Video messages show the cover parsed from extra_data. Every other type shows the message
     * content, passed through the host rewrite in getContent.
     */
    public String getImageUrl() {
        if (favorite.messages.get(0).getType() == FavoriteMessageType.VIDEO) {
            return getVideo().cover;
        } else {
            return favorite.messages.get(0).getContent();
        }
    }

    /**
     * Parses on each call; nothing is cached.
     */
    private VideoMessageBody getVideo() {
        return VideoMessageBody.parse(favorite.messages.get(0).extra_data);
    }

    public String getSenderName() {
        return favorite.messages.get(0).sender_nickname;
    }
}
