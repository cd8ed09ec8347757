/*
 * Starts playback of voice messages in a favorite. The tapped message is located by its audio URL.
 * Then it and every later voice message are queued, in list order, for the audio player.
 */
package im.mixbox.magnet.data.model.favorite;

import im.mixbox.magnet.common.audio.AudioPlayerManager;
import im.mixbox.magnet.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class FavoriteMessageHelper {

    /**
     * Example: for [text, voice A, image, voice B], tapping A queues [A, B] and tapping B queues
     * [B]. If the tapped URL is not found, nothing plays.
     */
    public static void playAudioMessage(List<FavoriteMessage> messageList, FavoriteMessage favoriteMessage) {
        List<String> audioUrls = new ArrayList<>();
        int index = findAudioMessageIndex(messageList, favoriteMessage.getAudioUrl());
        if (index < 0) {
            return;
        }
        // The search index is reused as the start of the loop, so voice messages before the tapped
        // one are skipped.
        for (; index < messageList.size(); index++) {
            if (messageList.get(index).getType() == FavoriteMessageType.VOICE) {
                audioUrls.add(messageList.get(index).getAudioUrl());
            }
        }
        AudioPlayerManager.INSTANCE.playEssenceAudioMessage(audioUrls);
    }

    /**
     * Returns the first voice message whose audio URL matches under Utils.safeEquals, or -1. With
     * duplicate URLs the earliest wins.
     */
    public static int findAudioMessageIndex(List<FavoriteMessage> messageList, String audioUrl) {
        for (int i = 0; i < messageList.size(); i++) {
            if (messageList.get(i).getType() == FavoriteMessageType.VOICE && Utils.safeEquals(messageList.get(i).getAudioUrl(), audioUrl)) {
                return i;
            }
        }
        return -1;
    }
}
