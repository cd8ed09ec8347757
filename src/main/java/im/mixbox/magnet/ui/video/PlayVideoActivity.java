/*
 * Plays a single video full screen once it has been downloaded to local storage. On creation it
 * shows the cover image, starts the download through LoadManager.Video and listens on the Otto bus
 * for progress events that carry this download's id. A ring progress bar tracks the bytes
 * received, and on completion the local file is given to the video view and the media controller
 * starts playback. Tapping anywhere on the root view closes the screen with a fade transition.
 */
package im.mixbox.magnet.ui.video;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;

import com.squareup.otto.Subscribe;

import im.mixbox.magnet.R;
import im.mixbox.magnet.baseplayer.data.DataSource;
import im.mixbox.magnet.baseplayer.widget.BaseVideoView;
import im.mixbox.magnet.common.BusProvider;
import im.mixbox.magnet.common.ExoPlayerHelper;
import im.mixbox.magnet.common.ImageLoaderHelper;
import im.mixbox.magnet.common.LoadManager;
import im.mixbox.magnet.data.event.DownloadProgressEvent;
import im.mixbox.magnet.ui.BaseActivity;
import im.mixbox.magnet.util.MagnetApplicationContext;
import im.mixbox.magnet.view.RoundProgressBar;

import timber.log.Timber;

@Deprecated
public class PlayVideoActivity extends BaseActivity {

    @BindView(R.id.root_view)
    View mRootView;
    @BindView(R.id.video_view)
    BaseVideoView mVideoView;
    @BindView(R.id.screen_image)
    ImageView mScreenImage;
    @BindView(R.id.loading_view)
    RoundProgressBar mRoundProgressBar;
    @BindView(R.id.media_controller)
    LocalMediaController mMediaController;

    private String videoUrl;
    private int duration;
    private String coverUrl;

    /**
     * Starts the activity itself rather than returning an intent: it puts the URL, cover and
     * duration into extras and applies the fade-in transition.
     */
    public static void getStartIntent(Activity activity, String coverUrl, int duration,
                                      String url) {
        Intent intent = new Intent(MagnetApplicationContext.context,
                PlayVideoActivity.class);
        intent.putExtra("im.mixbox.magnet.video_url", url);
        intent.putExtra("im.mixbox.magnet.image_url", coverUrl);
        intent.putExtra("im.mixbox.magnet.duration", duration);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.activity_fade_open_enter,
                R.anim.activity_fade_open_exit);
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.activity_fade_close_enter, R.anim.activity_fade_close_exit);
    }

    @Override
    protected void initVariables() {
        super.initVariables();
        videoUrl = getIntent().getStringExtra("im.mixbox.magnet.video_url");
        coverUrl = getIntent().getStringExtra("im.mixbox.magnet.image_url");
        // Duration defaults to 0 when the extra is absent.
        duration = getIntent().getIntExtra("im.mixbox.magnet.duration", 0);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_play_video);
        ImageLoaderHelper.displayFitCenterImageView(mScreenImage, coverUrl);
        // Registers on the bus before the download starts, so progress events posted from that
        // point on reach this activity.
        BusProvider.getInstance().register(this);
        LoadManager.Video.startDownload(videoUrl);
        setMediaController();
        mRootView.setOnClickListener((view) -> finish());
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        mMediaController.releaseTimer();
        mVideoView.stopPlayback();
        BusProvider.getInstance().unregister(this);
    }

    @Subscribe
    public void onDownloadProgressListener(DownloadProgressEvent event) {
        // The bus carries progress events for every download, so only those whose id matches this
        // video's download are handled.
        if (event.task.getId() == LoadManager.Video.getDownloadId(videoUrl)) {
            processDownload(event);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMediaController.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMediaController.resume();
    }

    /**
     * Status -1 and -2 are only logged, and the ring stays as it was. Statuses 1 to 3 update the
     * ring, and -3 hides it and starts playback.
     */
    public void processDownload(DownloadProgressEvent event) {
        switch (event.status) {
            case -1:
                Timber.d("Video msg download is error");
                break;
            case -2:
                Timber.d("Video Msg download is pause");
                break;
            case 1:
            case 2:
            case 3:
                mRoundProgressBar.setVisibility(View.VISIBLE);
                // The percentage is truncated: for example, 512 of 2048 bytes gives 0.25, which
                // becomes 25.
                float value = (float) event.soFarBytes / event.totalBytes;
                mRoundProgressBar.setProgress((int) (value * 100));
                Timber.d("Video Msg download is progress" + value + "%");
                break;
            case -3:
                mRoundProgressBar.setVisibility(View.GONE);
                Timber.d("Video msg download is completed");
                setupVideo();
                break;
            default:
                break;
        }
    }

    /**
     * Gives the controller the duration from the intent before any media is loaded, and binds it
     * to the video view.
     */
    public void setMediaController() {
        mMediaController.setDuration(duration);
        mMediaController.setMediaPlayer(mVideoView);
    }

    /**
     * Plays from the local path where LoadManager stored the finished download, not from the
     * remote URL.
     */
    public void setupVideo() {
        mVideoView.setDataSource(new DataSource(LoadManager.Video.getPath(videoUrl)));
        mVideoView.setOnPlayerEventListener((eventCode, bundle) -> {
            switch (eventCode) {
                // These three player events hide the cover image so the video shows through.
                case -99015:
                case -99011:
                case -99010:
                    mScreenImage.setVisibility(View.GONE);
                    break;
                // This event restarts the same source.
                case -99016:
                    mVideoView.replay();
                    break;
                default:
                    break;
            }
        });
        mVideoView.setOnErrorEventListener((eventCode, bundle) ->
                ExoPlayerHelper.showErrorMessage(eventCode, bundle));
        mMediaController.startPlay();
    }

}
