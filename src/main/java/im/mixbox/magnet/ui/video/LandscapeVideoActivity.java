/*
 * Plays a downloaded video full-screen from its local file path and reports whether it is playing.
 * The download id comes from the launch intent, and initVariables looks up the matching Download
 * record in Realm; the controller title, the data source and the play-duration model all
 * dereference that record. onCreate sets the window flags, then wires the controller, the player
 * and a PlayDurationViewModel registered with PlayDurationManager, in that order. The model is
 * given this activity as its PlayStateInfo, so it can ask isPlaying(). onDestroy stops playback
 * and unregisters the model.
 */
package im.mixbox.magnet.ui.video;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;

import im.mixbox.magnet.R;
import im.mixbox.magnet.baseplayer.data.DataSource;
import im.mixbox.magnet.baseplayer.widget.BaseVideoView;
import im.mixbox.magnet.common.BusProvider;
import im.mixbox.magnet.common.learntime.PlayDurationManager;
import im.mixbox.magnet.data.db.DownloadHelper;
import im.mixbox.magnet.data.db.model.Download;
import im.mixbox.magnet.player.PlayDurationViewModel;
import im.mixbox.magnet.player.PlayStateInfo;
import im.mixbox.magnet.ui.BaseActivity;
import im.mixbox.magnet.ui.course.VideoMoreFragment;
import im.mixbox.magnet.ui.course.VideoMoreItemModel;
import im.mixbox.magnet.util.MagnetApplicationContext;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import me.drakeet.multitype.Items;

public class LandscapeVideoActivity extends BaseActivity implements PlayStateInfo {

    /**
     * Download primary key taken from the intent extra; it is 0 when the extra is absent.
     */
    private int downloadId;

    @BindView(R.id.video_view)
    BaseVideoView videoView;
    @BindView(R.id.media_controller)
    ExoMediaController mMediaController;
    @BindView(R.id.video_container)
    FrameLayout mVideoContainer;

    private Download download;
    private PlayDurationViewModel playDurationViewModel;
    /**
     * Index into the speed labels built in showMoreDialog, where 0 is "1.0x"; the dialog uses it
     * to mark the current choice.
     */
    private int speedIndex = 0;

    /**
     * The extra key must match the one read in initVariables, or the activity falls back to id 0.
     */
    public static Intent getStartIntent(int downloadId) {
        Intent intent = new Intent(MagnetApplicationContext.context, LandscapeVideoActivity.class);
        intent.putExtra("im.mixbox.magnet.download_id", downloadId);
        return intent;
    }

    /**
     * A custom factory is needed because PlayDurationViewModel takes the download's resource URI
     * as a constructor argument. ViewModelProviders reuses an existing instance for this
     * activity's scope and only calls create when there is none. The manager is started before the
     * model is registered with it.
     */
    private void setupPlayDurationViewModel() {
        ViewModelProvider.Factory factory = new ViewModelProvider.Factory() {
            @NonNull
            @Override
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                return (T) new PlayDurationViewModel(download.getResourceUri());
            }
        };
        playDurationViewModel = ViewModelProviders.of(this, factory).get(PlayDurationViewModel.class);
        playDurationViewModel.setPlayStateInfoCallback(this);
        PlayDurationManager.INSTANCE.start();
        PlayDurationManager.INSTANCE.registerViewModel(playDurationViewModel);
    }

    @Override
    protected boolean needSetupRealm() {
        return true;
    }

    /**
     * Offers three speeds. Tapping a label other than the current one stores its index and passes
     * it to changePlayerSpeed; tapping the current one only dismisses the dialog. For example,
     * with speedIndex 0, tapping "1.5x" sets speedIndex to 2 and calls changePlayerSpeed(2).
     */
    private void showMoreDialog() {
        VideoMoreFragment.Companion.Builder builder = new VideoMoreFragment.Companion.Builder(getSupportFragmentManager());
        Items items = new Items();

        List<String> strings = new ArrayList<>();
        strings.add("1.0x");
        strings.add("1.25x");
        strings.add("1.5x");

        int count = strings.size();
        for(int i = 0; i < count; i++) {
            boolean isCurrentLength = speedIndex == i;
            // Copies the loop counter into an effectively final local so each lambda captures its
            // own index.
            int index = i;
            VideoMoreItemModel m = new VideoMoreItemModel(strings.get(i), isCurrentLength, (view) -> {
                if(!isCurrentLength) {
                    speedIndex = index;
                    mMediaController.changePlayerSpeed(index);
                }
                builder.dismiss();
                return Unit.INSTANCE;
            });
            items.add(m);
        }
        builder.setDateItems(items).show();
    }

    @Override
    protected void initVariables() {
        super.initVariables();
        downloadId = getIntent().getIntExtra("im.mixbox.magnet.download_id", 0);
        download = DownloadHelper.findByPrimaryKey(getRealm(), downloadId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the screen awake during playback; onDestroy clears this flag.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_landscape_video);
        setMediaController();
        setupPlayer();
        setupPlayDurationViewModel();
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Playback stops before the model is unregistered from the duration manager.
        videoView.stopPlayback();
        PlayDurationManager.INSTANCE.unregisterViewModel(playDurationViewModel);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        BusProvider.getInstance().unregister(this);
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


    public void setMediaController() {
        mMediaController.setTopContainerVisible(true);
        mMediaController.setTitle(download.getName());
        mMediaController.setRightIcon2Visible(true);
        mMediaController.setRightIcon2ClickListener((v)->{
            showMoreDialog();
        });
        mMediaController.onConfigurationChanged(false);

        // Each touch on the container toggles the controller. Returning false leaves the event
        // unconsumed, so other touch handling still receives it.
        mVideoContainer.setOnTouchListener((v, event) -> {
            mMediaController.showOrHide();
            return false;
        });
    }

    public void setupPlayer() {
        // With no local path, neither the controller nor the data source is attached, but the
        // duration model is still set up afterwards.
        if(TextUtils.isEmpty(download.getPath())) {
            return;
        }

        mMediaController.setVideoView(videoView);
        videoView.setDataSource(new DataSource(download.getPath()));
    }

    /**
     * Answers PlayStateInfo queries from the duration model by delegating to the video view.
     */
    @Override
    public boolean isPlaying() {
        return videoView.isPlaying();
    }

}
