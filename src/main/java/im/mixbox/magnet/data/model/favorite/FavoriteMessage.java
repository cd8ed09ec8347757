/*
 * Single message inside a favorite, with its type, content, sender and media size. The content and
 * avatar getters rewrite one host name to another on each read. The audio URL falls back to
 * parsing the voice body when the content is empty. A download state is kept locally, with DEFAULT
 * when none has been set.
 */
package im.mixbox.magnet.data.model.favorite;

import android.text.TextUtils;

import im.mixbox.magnet.data.model.im.message.VoiceMessageBody;

import java.util.Map;

public class FavoriteMessage {
    /**
     * Private so that reads go through getContent and get the host rewrite.
     */
    private String content;
    public Map<String, Object> extra_data;
    public String content_type;
    public String sender_id;
    public String sender_nickname;
    private String sender_avatar;
    public double duration;
    public int width;
    public int height;

    /**
     * Client-side only; null until setDownloadState is called.
     */
    private DownloadState downloadState;

    public FavoriteMessageType getType() {
        return FavoriteMessageType.fromValue(content_type);
    }

    public void setDownloadState(DownloadState downloadState) {
        this.downloadState = downloadState;
    }

    public DownloadState getDownloadState() {
        return downloadState == null ? DownloadState.DEFAULT : downloadState;
    }

    /**
     * Non-voice messages give null. For voice messages a non-empty content string is the URL;
     * otherwise the url parsed from the voice message body is used.
     */
    public String getAudioUrl() {
        if (FavoriteMessageType.VOICE.getValue().equals(content_type)) {
            return TextUtils.isEmpty(getContent()) ? VoiceMessageBody.parse(this).url : getContent();
        }
        return null;
    }

    public String getContent() {
        return TextUtils.isEmpty(content)
                ? content
                : content.replace("legacy-host.example", "media-host.example");
    }

    /**
     * Same host rewrite as getContent, applied to the avatar URL.
     */
    public String getSenderAvatar() {
        return TextUtils.isEmpty(sender_avatar)
                ? sender_avatar
                : sender_avatar.replace("legacy-host.example", "media-host.example");
    }


    public enum DownloadState {
        DEFAULT, DOWNLOADING, PAUSED
    }
}
