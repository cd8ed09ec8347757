/*
 * Shows a full-screen video player for a stream URL, an optional resource URI and an optional JSON
 * list of format URLs, all passed as intent extras by starter. initViews sets up the controller
 * first, so the first listed format can replace the intent URL and turn on the resolution picker;
 * it then starts playback, and creates a play-duration view model when a resource URI exists.
 * Resolution picks and retries both go through changeLinePlay. The view model is registered with
 * PlayDurationManager and unregistered in onDestroy.
 */
package im.mixbox.magnet.ui.video;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;

import im.mixbox.magnet.R;
import im.mixbox.magnet.baseplayer.data.DataSource;
import im.mixbox.magnet.baseplayer.widget.BaseVideoView;
import im.mixbox.magnet.common.learntime.PlayDurationManager;
import im.mixbox.magnet.data.model.lecture.FormatUrl;
import im.mixbox.magnet.data.model.lecture.FormatUrlUtil;
import im.mixbox.magnet.player.PlayDurationViewModel;
import im.mixbox.magnet.player.PlayStateInfo;
import im.mixbox.magnet.ui.BaseActivity;
import im.mixbox.magnet.util.ListUtils;
import im.mixbox.magnet.util.MagnetApplicationContext;

import java.util.List;

import timber.log.Timber;

public class VideoPlayerActivity extends BaseActivity implements PlayStateInfo {
    @BindView(R.id.video_view)
    BaseVideoView videoView;
    @BindView(R.id.media_controller)
    ExoMediaController mMediaController;
    @BindView(R.id.root_view)
    View mRootView;
    /**
     * Null when the caller gave no resource URI, in which case no play-duration tracking is set
     * up.
     */
    @Nullable
    private String resourceUri;
    /**
     * URL now playing: read from the intent, then possibly replaced by the first format entry and
     * by each later resolution pick or retry.
     */
    private String videoUrl;

    /**
     * Stays null unless resourceUri was present, which is why onDestroy checks it before
     * unregistering.
     */
    @Nullable
    private PlayDurationViewModel playDurationViewModel;

    // Switches to another stream while keeping the current playback position
    private void changeLinePlay(String url) {
        videoUrl = url;
        // Read before the data source is replaced so seekTo can put the new stream at the same
        // point, e.g. 42000 ms on the old line resumes at 42000 ms on the new one.
        int currentPosition = videoView.getCurrentPosition();
        videoView.setDataSource(new DataSource(videoUrl));
        videoView.seekTo(currentPosition);
        videoView.start();
    }

    public static void start(Activity activity, String videoUrl) {
        // Passes no resource URI and no format list, so there is no duration tracking and the
        // resolution button stays hidden.
        starter(activity, videoUrl, null, null);
    }

    private void setupPlayDurationViewModel() {
        // A custom factory is needed because PlayDurationViewModel takes resourceUri in its
        // constructor; the provider only calls it when this activity's store holds no instance
        // yet.
        playDurationViewModel = ViewModelProviders.of(this, new ViewModelProvider.Factory() {
            @NonNull
            @Override
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                return (T) new PlayDurationViewModel(resourceUri);
            }
        }).get(PlayDurationViewModel.class);
        // The activity acts as the view model's PlayStateInfo, answering isPlaying from the video
        // view.
        playDurationViewModel.setPlayStateInfoCallback(this);
        PlayDurationManager.INSTANCE.start();
        PlayDurationManager.INSTANCE.registerViewModel(playDurationViewModel);
    }

    private void showResolution(@NonNull String multiFormatUrlsJson) {
        new ResolutionDialog.Companion.Builder(getSupportFragmentManager())
                .currentPlayUrl(videoUrl)
                .setMultiFormatUrlsList(multiFormatUrlsJson)
                .setSelectResolutionCallback((resolutionName, url) -> {
                    // On a pick, the controller label is updated and the stream is switched
                    // without losing the playback position.
                    mMediaController.setResolutionText(resolutionName);
                    changeLinePlay(url);
                }).show();
    }

    public static void starter(Activity activity, String videoUrl, String resourceUri, String multiFormatUrlsJson) {
        Intent intent = new Intent(MagnetApplicationContext.context, VideoPlayerActivity.class);
        // These extra keys must match the ones read back in initVariables and setMediaController.
        intent.putExtra("im.mixbox.magnet.video_url",videoUrl);
        intent.putExtra("im.mixbox.magnet.resource_uri", resourceUri);
        intent.putExtra("multi_format_urls_json", multiFormatUrlsJson);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.activity_fade_open_enter, R.anim.activity_fade_open_exit);
    }

    @Override
    public void finish() {
        super.finish();
        // The fade pair mirrors the opening transition that starter sets.
        this.overridePendingTransition(R.anim.activity_fade_close_enter, R.anim.activity_fade_close_exit);
    }

    @Override
    protected void initVariables() {
        super.initVariables();
        videoUrl=this.getIntent().getStringExtra("im.mixbox.magnet.video_url");
        resourceUri = getIntent().getStringExtra("im.mixbox.magnet.resource_uri");
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // Cleared again in onDestroy.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_video_player);
        // Must run before setupPlayer, because it may swap videoUrl for the first format entry
        // before playback starts.
        setMediaController();
        setupPlayer();
        if (resourceUri != null) {
            setupPlayDurationViewModel();
        }
    }

    public boolean isOrientationPortrait() {
        return getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    @Override
    public boolean isPlaying() {
        return videoView.isPlaying();
    }

    @Override
    public void onBackPressed() {
        // In landscape, back asks for portrait instead of leaving; only a back press in portrait
        // closes the activity.
        if (isOrientationPortrait()) {
            super.onBackPressed();
        } else {
            setRequestedOrientation(Configuration.ORIENTATION_PORTRAIT);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Timber.d("onConfigurationChanged: orientation=%d", newConfig.orientation);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (playDurationViewModel != null) {
            PlayDurationManager.INSTANCE.unregisterViewModel(playDurationViewModel);
        }
        videoView.stopPlayback();
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    protected void onPause() {
        super.onPause();
        videoView.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        videoView.resume();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    public void setMediaController() {
        mMediaController.setTopContainerVisible(true);
        mMediaController.setResolutionVisible(false);
        // Retry reloads the current URL at the current position through changeLinePlay.
        mMediaController.setRetryListener(v -> {
            mMediaController.hidePlayErrorView();
            changeLinePlay(videoUrl);
        });
        String multiFormatUrlsJson = getIntent().getStringExtra("multi_format_urls_json");
        // The resolution button only appears when the JSON is given and parses to a non-empty
        // list; otherwise the intent's URL is used and the button stays hidden.
        if (multiFormatUrlsJson != null) {
            List<FormatUrl> formatUrlList = FormatUrlUtil.INSTANCE.getMultiFormatUrlsList(multiFormatUrlsJson);
            if (ListUtils.isNotEmpty(formatUrlList)) {
                FormatUrl format = formatUrlList.get(0);
                videoUrl = format.getHttps_url();
                mMediaController.setResolutionVisible(true);
                mMediaController.setResolutionText(format.getName());
                mMediaController.setResolutionClickListener(v -> showResolution(multiFormatUrlsJson));
            }
        }
    }



    public void setupPlayer() {

        // With a null or empty URL, no touch listener is set, the controller is not attached and
        // nothing plays.
        if (!TextUtils.isEmpty(videoUrl)) {
            mRootView.setOnTouchListener((view,motionEvent) -> {
            mMediaController.show();
            // Returning false leaves the touch unconsumed, so showing the controller does not
            // block other handling of the gesture.
            return false;
            });
            mMediaController.setVideoView(videoView);
            videoView.setDataSource(new DataSource(videoUrl));
            videoView.start();
        }
    }
}
