/*
 * Shared base for the audio and video lecture players. It builds the player options from the live
 * flag and holds the callback adapters that subclasses attach to their player. Each adapter logs
 * the raw event and forwards it to the matching listener set through the setters, translated to
 * PlayError or InfoState where needed; a null listener drops the event. The adapters read the
 * listener fields on each event, so listeners can be set at any time. pause, play and resetPlay
 * are empty here, and the subclasses' pause and play overrides call them first.
 */
package im.mixbox.magnet.ui.lecture;

import com.pili.pldroid.player.AVOptions;
import com.pili.pldroid.player.PLOnBufferingUpdateListener;
import com.pili.pldroid.player.PLOnCompletionListener;
import com.pili.pldroid.player.PLOnErrorListener;
import com.pili.pldroid.player.PLOnInfoListener;
import com.pili.pldroid.player.PLOnPreparedListener;

import im.mixbox.magnet.R;
import im.mixbox.magnet.ui.chat.ActivityCallback;
import im.mixbox.magnet.util.ToastUtils;

import timber.log.Timber;

public class PLPlayerManager extends ActivityCallback {
    /**
     * Built once in the constructor; subclasses hand it to their player, so it has to exist before
     * their setupPlayer runs.
     */
    protected AVOptions avOptions;
    /**
     * Selects live-streaming mode and decides whether accurate seek is enabled.
     */
    protected boolean isLive;
    /**
     * Current source; the subclasses' updatePlayPath overwrites it, so resetPlay reloads the
     * latest path.
     */
    protected String playPath;

    /**
     * Error categories derived from raw player error codes in plOnErrorListener.
     */
    public enum PlayError{
        IO_ERROR,
        OPEN_FAILED,
        SEEK_FAILED,
        UNKNOWN_ERROR
    }

    /**
     * Coarse buffering states that are reported to InfoListener.
     */
    public enum InfoState {
        BUFFERING_START,
        BUFFERING_END,
    }

    protected PLOnPreparedListener plOnPreparedListener = new PLOnPreparedListener() {
        @Override
        public void onPrepared(int i) {
            Timber.d("On Prepared !");
            if (preparedListener != null) {
                preparedListener.onPrepared();
            }
        }
    };
    /**
     * Forwards the buffering percentage unchanged.
     */
    protected PLOnBufferingUpdateListener plOnBufferingUpdateListener = new PLOnBufferingUpdateListener() {
        @Override
        public void onBufferingUpdate(int percent) {
            Timber.d("onBufferingUpdate: " + percent + "%");
            if (bufferingUpdateListener != null) {
                bufferingUpdateListener.onBufferingUpdate(percent);
            }
        }
    };
    protected PLOnCompletionListener plOnCompletionListener = new PLOnCompletionListener() {
        @Override
        public void onCompletion() {
            Timber.d("Play Completed !");
            if (completionListener != null) {
                completionListener.onCompletion();
            }
        }
    };
    /**
     * Translates raw info codes: the buffering-start constant becomes BUFFERING_START, several
     * codes become BUFFERING_END, and the remaining cases are only logged.
     */
    protected PLOnInfoListener plOnInfoListener = new PLOnInfoListener() {
        @Override
        public void onInfo(int what, int extra, Object o) {
            Timber.d("onInfo what=%d, extra=%d", what, extra);
            switch (what) {
                case PLOnInfoListener.MEDIA_INFO_BUFFERING_START:
                    if (infoListener != null) {
                        infoListener.onInfoUpdate(InfoState.BUFFERING_START);
                    }
                    break;
                case PLOnInfoListener.MEDIA_INFO_BUFFERING_END:
                case 3:
                case 10002:
                    // buffering end, video or audio rendering start
                    if (infoListener != null) {
                        infoListener.onInfoUpdate(InfoState.BUFFERING_END);
                    }
                    break;
                // These cases only write log lines and notify no listener.
                case 10001:
                    Timber.d("Rotation changed: " + extra);
                    break;
                case 10003:
                    Timber.d("Gop Time: " + extra);
                    break;
                case 802:
                    Timber.d("Hardware decoding failure, switching software decoding!");
                    break;
                default:
                    break;
            }
        }
    };
    /**
     * Maps raw codes -3, -2 and -4 to IO_ERROR, OPEN_FAILED and SEEK_FAILED and any other code to
     * UNKNOWN_ERROR, and notifies errorListener in every branch.
     */
    protected PLOnErrorListener plOnErrorListener = new PLOnErrorListener() {
        @Override
        public boolean onError(int errorCode, Object o) {
            Timber.d("onError errorCode=%d", errorCode);
            switch (errorCode) {
                case -3:
                    processError(PlayError.IO_ERROR);
                    // The IO_ERROR branch returns false, while every other code reaches the final
                    // return true; the boolean goes back to the player library.
                    return false;
                case -2:
                    processError(PlayError.OPEN_FAILED);
                    break;
                case -4:
                    processError(PlayError.SEEK_FAILED);
                    break;
                default:
                    processError(PlayError.UNKNOWN_ERROR);
                    break;
            }
            return true;
        }
    };

    /**
     * Options are fixed at construction. For example, isLive false gives a timeout of 10 * 1000,
     * live-streaming 0, mediacodec 0, log-level 1 and accurate-seek 1, while isLive true gives
     * live-streaming 1 and no accurate-seek entry.
     */
    private void initAVOptions() {
        avOptions = new AVOptions();
        avOptions.setInteger("timeout", 10 * 1000);
        avOptions.setInteger("live-streaming", isLive ? 1 : 0);
        avOptions.setInteger("mediacodec", 0);
        avOptions.setInteger("log-level", 1);
        if (!isLive) {
            avOptions.setInteger("accurate-seek", 1);
        }
    }

    /**
     * Null-checked hand-off, so errors raised before a listener is set are dropped.
     */
    private void processError(PlayError playError) {
        if (errorListener != null) {
            errorListener.onError(playError);
        }
    }

    /**
     * isLive has to be assigned before initAVOptions reads it.
     */
    public PLPlayerManager(String playPath, boolean isLive) {
        this.playPath = playPath;
        this.isLive = isLive;
        initAVOptions();
    }

    protected BufferingUpdateListener bufferingUpdateListener;
    protected CompletionListener completionListener;
    protected InfoListener infoListener;
    protected ErrorListener errorListener;
    protected PreparedListener preparedListener;

    public interface BufferingUpdateListener {
        void onBufferingUpdate(int percent);
    }

    public void setBufferingUpdateListener(BufferingUpdateListener bufferingUpdateListener) {
        this.bufferingUpdateListener = bufferingUpdateListener;
    }

    public interface CompletionListener {
        void onCompletion();
    }

    public void setCompletionListener(CompletionListener completionListener) {
        this.completionListener = completionListener;
    }

    public interface InfoListener {
        void onInfoUpdate(InfoState infoState);
    }

    public void setInfoListener(InfoListener infoListener) {
        this.infoListener = infoListener;
    }

    public interface ErrorListener {
        void onError(PlayError playError);
    }

    public void setErrorListener(ErrorListener errorListener) {
        this.errorListener = errorListener;
    }

    public interface PreparedListener{
        void onPrepared();
    }

    public void setPreparedListener(PreparedListener preparedListener) {
        this.preparedListener = preparedListener;
    }

    /**
     * No-op hooks that subclasses override to drive their player.
     */
    public void pause() {}

    public void play() {}

    public void resetPlay() {}

    /**
     * Only UNKNOWN_ERROR and SEEK_FAILED show a toast; IO_ERROR and OPEN_FAILED produce no
     * message.
     */
    public void toastPlayerError(PlayError playError) {
        switch (playError) {
            case UNKNOWN_ERROR:
                ToastUtils.shortT(R.string.play_error);
                break;
            case SEEK_FAILED:
                ToastUtils.shortT(R.string.seek_to_failed);
                break;
        }
    }
}
