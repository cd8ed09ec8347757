/*
 * Plays one audio clip at a time through a shared MediaPlayer and chains a list of clips one after
 * another. A public play method resets the current state, sets curPlayUri, and calls play(), which
 * asks AudioDownloader for the file; playAudioFile then takes audio focus, prepares the player,
 * picks earpiece or speaker output and starts it. Each completion callback calls reset(), drops
 * the head of the caller's list and recurses on the shortened list. reset() is the one teardown
 * step: it abandons focus, returns output to the speaker, resets the player and the current
 * animation view, clears curPlayUri, curMessageId and curPlayAnimView, and posts an END event.
 * Asking to play the clip that is already playing stops it instead.
 */
package im.mixbox.magnet.common.audio;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.PowerManager;

import im.mixbox.magnet.common.BusProvider;
import im.mixbox.magnet.common.im.ChatMessageProcessorKt;
import im.mixbox.magnet.data.event.AudioMsgPlayEvent;
import im.mixbox.magnet.data.event.EssenceMessagePlayStateUpdateEvent;
import im.mixbox.magnet.data.event.MessagePlayStateUpdateEvent;
import im.mixbox.magnet.data.model.im.Message;
import im.mixbox.magnet.data.pref.UserConfigHelper;
import im.mixbox.magnet.util.AndroidUtilities;
import im.mixbox.magnet.util.FileUtils;
import im.mixbox.magnet.util.MagnetApplicationContext;
import im.mixbox.magnet.view.AudioAnimView;

import java.io.File;
import java.util.List;

import timber.log.Timber;

public enum AudioPlayerManager {
    INSTANCE;

    private String curMessageId;
    private AudioAnimView curPlayAnimView;

    private AudioManager audioManager;
    private MediaPlayer mediaPlayer;
    private String curPlayUri;

    private AudioDownloader downloader;

    /**
     * Both permanent and transient focus loss end playback completely through reset(); other focus
     * changes leave playback running.
     */
    AudioManager.OnAudioFocusChangeListener mAudioFocusChangeListener = new AudioManager.OnAudioFocusChangeListener() {
        @Override
        public void onAudioFocusChange(int focusChange) {
            if (focusChange == AudioManager.AUDIOFOCUS_LOSS || focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
                reset();
            }
        }
    };

    /**
     * The saved output setting is applied as soon as the singleton is built, before anything
     * plays.
     */
    AudioPlayerManager() {
        audioManager = getAudioManager();
        downloader = AudioDownloader.INSTANCE;

        if (UserConfigHelper.isAudioReceiverModeEnabled()) {
            changeToReceiver();
        } else {
            changeToSpeaker();
        }
    }

    /**
     * Fetched lazily and kept, so the constructor and later callers share one AudioManager.
     */
    private AudioManager getAudioManager() {
        if (audioManager == null) {
            audioManager = (AudioManager) MagnetApplicationContext.context.getSystemService(Context.AUDIO_SERVICE);
        }
        return audioManager;
    }

    // 音频下载完毕，播放
    private void play(String audioUri, Runnable runnable) {
        // The download result is checked again against curPlayUri, because the user may have
        // started another item while it loaded; a stale result is thrown away and goes to the
        // error path, which calls reset() only if its uri is still the current one.
        downloader.load(Uri.parse(audioUri))
                .subscribe(
                        audioFile -> {
                            if (FileUtils.isEmpty(audioFile)) {
                                throw new AudioPlayException(String.format("file [%s] is empty", audioFile.toString()));
                            }

                            if (!isCurPlayUri(audioUri)) {
                                throw new AudioPlayException(String.format("play uri [%s] does not match current uri [%s]", audioUri, currentPlayUri()));
                            }

                            // The caller's runnable runs only when the MediaPlayer reports
                            // completion, not when the file arrives.
                            playAudioFile(audioFile, mp -> runnable.run());
                        },
                        throwable -> {
                            Timber.w(throwable, "play error");
                            // A failed or stale download only tears down playback if its uri is
                            // still the one being played, so it cannot stop a newer clip.
                            if (isCurPlayUri(audioUri)) {
                                reset();
                            }
                        }
                );
    }

    // 从MediaPlayer播放音频文件
    private void playAudioFile(File file, MediaPlayer.OnCompletionListener listener) {
        Timber.i("playAudioFile [%s]", file);
        try {
            // Playback starts only when transient focus is granted; otherwise the method returns
            // without starting the player.
            if (!requestFocus()) {
                return;
            }

            // The player is created once and reused for every clip; release() sets it to null so
            // the next clip builds a new one.
            if (mediaPlayer == null) {
                mediaPlayer = new MediaPlayer();
                // 允许屏幕点亮
                mediaPlayer.setWakeMode(MagnetApplicationContext.context, PowerManager.SCREEN_BRIGHT_WAKE_LOCK);
            }

            // reset() returns the player to its idle state, where setDataSource is allowed whether
            // the last clip finished, is playing or failed.
            mediaPlayer.reset();
            mediaPlayer.setDataSource(file.getAbsolutePath());
            // Receiver mode plays on the voice-call stream, so the stream type follows the receiver
            // setting, since reset() has switched the mode back to normal by this line.
            mediaPlayer.setAudioStreamType(UserConfigHelper.isAudioReceiverModeEnabled() ? AudioManager.STREAM_VOICE_CALL : AudioManager.STREAM_MUSIC);
            mediaPlayer.setOnCompletionListener(listener);
            // Preparation is synchronous here, so start() below follows only once the local file
            // is ready.
            mediaPlayer.prepare();
            if (UserConfigHelper.isAudioReceiverModeEnabled()) {
                changeToReceiver();
            } else {
                changeToSpeaker();
            }
            mediaPlayer.start();
            // The START event carries the clip length in milliseconds as reported after prepare().
            BusProvider.getInstance().post(new AudioMsgPlayEvent(AudioMsgPlayEvent.Type.START, mediaPlayer.getDuration()));
        } catch (Exception e) {
            Timber.e(e, "play error");
            reset();
        }
    }

    private boolean requestFocus() {
        int r = audioManager.requestAudioFocus(mAudioFocusChangeListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        return (r == AudioManager.AUDIOFOCUS_REQUEST_GRANTED);
    }

    private void stop() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
        }
    }

    public boolean audioIsPlaying(String uri) {
        // False while the clip is still downloading or paused, because isPlaying() asks the
        // MediaPlayer itself.
        return isPlaying() && isCurPlayUri(uri);
    }

    public void changeToReceiver() {
        // Communication mode with the speakerphone off sends output to the earpiece.
        getAudioManager().setMode(AudioManager.MODE_IN_COMMUNICATION);
        getAudioManager().setSpeakerphoneOn(false);
    }

    public void changeToSpeaker() {
        getAudioManager().setMode(AudioManager.MODE_NORMAL);
        getAudioManager().setSpeakerphoneOn(true);
    }

    String currentPlayUri() {
        return curPlayUri;
    }

    public String getCurMessageId() {
        return curMessageId;
    }

    /**
     * Position is in milliseconds; -1 means no player has been created yet or it was released.
     */
    public int getCurrentPosition() {
        if (mediaPlayer != null) {
            return mediaPlayer.getCurrentPosition();
        }
        return -1;
    }

    public boolean isCurPlayUri(String uri) {
        return curPlayUri != null && curPlayUri.equals(uri);
    }

    public boolean isPlaying() {
        return mediaPlayer != null && mediaPlayer.isPlaying();
    }

    public void pause() {
        if (!isPlaying()) {
            return;
        }

        try {
            mediaPlayer.pause();
        } catch (IllegalStateException exception) {
            Timber.d(exception);
        }
    }

    /**
     * Resumes a paused clip; on a player that has been reset, start() throws
     * IllegalStateException, which is only logged.
     */
    public void pauseToStart() {
        if (mediaPlayer != null) {
            try {
                mediaPlayer.start();
            } catch (IllegalStateException exception) {
                Timber.d(exception);
            }
        }
    }

    // 多条语音消息连续播放
    public void playChatVoiceMessage(final List<Message> chatMessages, final boolean readMessagePlayable, final boolean myMessagePlayable) {
        // The list is consumed in place: after each clip finishes its head is removed and the rest
        // is played. The first message always plays, while the two flags only filter the following
        // ones; with readMessagePlayable false and [A, B, C] where B is read, A plays, the list
        // becomes [B, C], and the chain stops.
        if (chatMessages.isEmpty()) {
            return;
        }

        final Message chatMessage = chatMessages.get(0);
        final String voiceUri = ChatMessageProcessorKt.getVoiceUri(chatMessage.rcMessage);

        if (voiceUri == null) {
            return;
        }

        if (audioIsPlaying(voiceUri)) {
            reset();
            return;
        }

        // reset() clears curPlayUri, so the new uri must be set after it, never before.
        reset();

        Timber.i("play chat voice message: url=%s", voiceUri);
        curPlayUri = voiceUri;

        // mark as read
        chatMessage.setRead();
        // The UI is told the message is playing before the download starts, so the state shows
        // while the file loads.
        BusProvider.getInstance().post(new MessagePlayStateUpdateEvent(chatMessage, true));

        play(voiceUri, () -> {
            Timber.i("play chat voice message: completion");

            reset();
            BusProvider.getInstance().post(new MessagePlayStateUpdateEvent(chatMessage, false));

            // A size of one means the clip that just finished was the last in the list.
            if (chatMessages.size() <= 1) {
                return;
            }

            // 播放下一条消息
            chatMessages.remove(0);

            final Message nextVoiceMessage = chatMessages.get(0);

            if (!readMessagePlayable && nextVoiceMessage.isRead) {
                return;
            }

            if (!myMessagePlayable && nextVoiceMessage.isMine()) {
                return;
            }

            playChatVoiceMessage(chatMessages, readMessagePlayable, myMessagePlayable);
        });
    }

    /**
     * Plays every uri in order with no filtering, consuming the caller's list the same way as chat
     * messages.
     */
    public void playEssenceAudioMessage(final List<String> audioUris) {
        if (audioUris.isEmpty()) {
            return;
        }

        final String uri = audioUris.get(0);

        if (audioIsPlaying(uri)) {
            reset();
            return;
        }

        reset();

        Timber.i("play essence audio message: uri=%s", uri);
        this.curPlayUri = uri;

        BusProvider.getInstance().post(new EssenceMessagePlayStateUpdateEvent(curPlayUri, true));

        play(uri, () -> {
            Timber.i("play essence audio message: completion");

            reset();

            // When the last uri is removed the recursive call returns on the empty list, so [X]
            // plays X, becomes [] and stops.
            if (audioUris.isEmpty()) {
                return;
            }

            // 播放下一条消息
            audioUris.remove(0);

            playEssenceAudioMessage(audioUris);
        });
    }

    /**
     * After reset() the player is freed and dropped; the next clip creates a new one.
     */
    public void release() {
        Timber.i("release");
        reset();

        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    public void reset() {
        Timber.i("reset");
        audioManager.abandonAudioFocus(mAudioFocusChangeListener);
        changeToSpeaker();

        if (mediaPlayer != null) {
            mediaPlayer.reset();
        }

        // The view is reset on the UI thread through a local copy, because the field is set to
        // null below, possibly before the runnable runs.
        if (curPlayAnimView != null) {

            final AudioAnimView oldAnimView = curPlayAnimView;

            AndroidUtilities.runOnUIThread(new Runnable() {
                @Override
                public void run() {
                    oldAnimView.reset();
                }
            });
        }

        curPlayUri = null;
        curMessageId = null;
        curPlayAnimView = null;

        BusProvider.getInstance().post(new AudioMsgPlayEvent(AudioMsgPlayEvent.Type.END, 0));
    }

    /**
     * The position is in milliseconds; seeking on a player in the wrong state is only logged.
     */
    public void seekTo(int time) {
        if (mediaPlayer != null) {
            try {
                mediaPlayer.seekTo(time);
            } catch (IllegalStateException exception) {
                Timber.d(exception);
            }
        }
    }

    /**
     * The view is only remembered here; the next reset() calls its reset().
     */
    public void setCurPlayAnimView(AudioAnimView curPlayAnimView) {
        this.curPlayAnimView = curPlayAnimView;
    }
}
