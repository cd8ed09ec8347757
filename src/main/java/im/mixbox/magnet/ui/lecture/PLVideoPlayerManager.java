/*
 * Video lecture player that configures a caller-supplied PLVideoTextureView with the base options
 * and callback adapters, then gives it the play path so loading begins. Playback control, cleanup
 * and display settings are forwarded to the view, with pause and play calling the base hooks
 * first. The view has to be non-null, because setupPlayer uses it during construction.
 */
package im.mixbox.magnet.ui.lecture;

import android.view.View;

import com.pili.pldroid.player.IMediaController;
import com.pili.pldroid.player.widget.PLVideoTextureView;

import timber.log.Timber;

public class PLVideoPlayerManager extends PLPlayerManager {

    private PLVideoTextureView videoView;

    public PLVideoPlayerManager(String playPath, boolean isLive, PLVideoTextureView videoView) {
        super(playPath, isLive);
        this.videoView = videoView;
        // Runs after videoView is assigned and after super() has built avOptions.
        setupPlayer();
    }

    private void setupPlayer() {
        videoView.setAVOptions(avOptions);
        videoView.setDisplayAspectRatio(1);
        videoView.setOnPreparedListener(plOnPreparedListener);
        videoView.setOnInfoListener(plOnInfoListener);
        videoView.setOnErrorListener(plOnErrorListener);
        videoView.setOnCompletionListener(plOnCompletionListener);
        videoView.setOnBufferingUpdateListener(plOnBufferingUpdateListener);
        // On each size change, reapplies the view's current aspect ratio and requests a layout so
        // the texture is resized.
        videoView.setOnVideoSizeChangedListener(
                (width, height) -> {
                    Timber.d("onVideoSizeChanged: width=%d, height=%d", width, height);
                    this.setDisplayAspectRatio(videoView.getDisplayAspectRatio());
                    videoView.requestLayout();
                }
        );
        videoView.setScreenOnWhilePlaying(true);
        // Set last, so every listener is attached before loading starts.
        videoView.setVideoPath(playPath);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        videoView.stopPlayback();
    }

    @Override
    public void pause() {
        super.pause();
        videoView.pause();
    }

    @Override
    public void play() {
        super.play();
        videoView.start();
    }

    @Override
    public void resetPlay() {
        // Setting the path again reloads the source before play starts it.
        videoView.setVideoPath(playPath);
        play();
    }

    public void setBufferingIndicator(View indicator) {
        videoView.setBufferingIndicator(indicator);
    }

    public void setDisplayAspectRatio(int aspectRatio) {
        videoView.setDisplayAspectRatio(aspectRatio);
    }

    public void setMediaController(IMediaController controller) {
        videoView.setMediaController(controller);
    }

    /**
     * Loads the new source right away but does not start playback.
     */
    public void updatePlayPath(String playPath) {
        this.playPath = playPath;
        videoView.setVideoPath(playPath);
    }
}
