/*
 * Plays the replay of a lecture inside the lecture video screen. The base constructor first runs
 * setupAppbarController, which wires the app bar buttons, the resume position and the start/pause
 * hooks. setup then inflates and binds the player layout and chooses playUrl from the remote
 * stream, the first resolution variant or a finished local download. It also attaches the player
 * and error listeners and registers on the event bus for download progress. Player events,
 * resolution and speed choices and download events all act on the shared mVideoView, playUrl and
 * appbarController. onDestroy unregisters from the bus and stops playback.
 */
package im.mixbox.magnet.ui.lecture;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.squareup.otto.Subscribe;

import im.mixbox.magnet.R;
import im.mixbox.magnet.baseplayer.data.DataSource;
import im.mixbox.magnet.baseplayer.player.OnErrorEventListener;
import im.mixbox.magnet.baseplayer.player.OnPlayerEventListener;
import im.mixbox.magnet.baseplayer.render.AspectRatio;
import im.mixbox.magnet.baseplayer.widget.BaseVideoView;
import im.mixbox.magnet.common.BusProvider;
import im.mixbox.magnet.common.DownloadTaskManager;
import im.mixbox.magnet.common.ImageLoaderHelper;
import im.mixbox.magnet.common.MediaNotificationHelper;
import im.mixbox.magnet.data.db.DownloadHelper;
import im.mixbox.magnet.data.db.RealmPlayHistoryHepler;
import im.mixbox.magnet.data.db.model.Conversation;
import im.mixbox.magnet.data.db.model.Download;
import im.mixbox.magnet.data.db.model.RealmLecture;
import im.mixbox.magnet.data.event.DownloadProgressEvent;
import im.mixbox.magnet.data.model.DownloadInfo;
import im.mixbox.magnet.data.model.lecture.FormatUrl;
import im.mixbox.magnet.data.net.PVUVHelper;
import im.mixbox.magnet.ui.course.VideoMoreFragment;
import im.mixbox.magnet.ui.course.VideoMoreItemModel;
import im.mixbox.magnet.ui.video.OnStartPauseListener;
import im.mixbox.magnet.ui.video.ResolutionDialog;
import im.mixbox.magnet.util.ListUtils;
import im.mixbox.magnet.util.NetworkUtils;
import im.mixbox.magnet.util.ToastUtils;
import im.mixbox.magnet.view.LectureVideoView;
import im.mixbox.magnet.view.VideoLoadingView;

import java.util.List;

import kotlin.Unit;

import me.drakeet.multitype.Items;

import timber.log.Timber;

/**
 * 回放视频播放Presenter
 */

public class LectureVideoArchivedPresenter extends LectureVideoPresenter {
    /**
     * Filled by ButterKnife.bind in setup from the inflated layout, and null before that.
     */
    @BindView(R.id.view_texture_view)
    BaseVideoView mVideoView;
    @BindView(R.id.image)
    ImageView mScreenImage;

    /**
     * Index into the speed titles in showMoreDialog, where 0 is 1.0x, 1 is 1.25x and 2 is 1.5x; it
     * is kept so that the dialog marks the current choice when reopened.
     */
    private int currentSpeedIndex = 0;

    /**
     * Set on the first start, so the play count is reported only once per presenter.
     */
    private boolean isPlayed;
    /**
     * Empty when the lecture has no playable source; it is checked before a data source is set and
     * before progress updates.
     */
    private String playUrl;
    private View videoRootView;
    private VideoLoadingView mLoadingView;

    /**
     * The super constructor has already called the overridden setupAppbarController before this
     * class's field initializers ran. setup must therefore run after super returns, when the
     * player and error listener fields are no longer null.
     */
    public LectureVideoArchivedPresenter(LectureVideoActivity lectureVideoActivity, Conversation conversation, LectureVideoView lectureVideoView, RealmLecture realmLecture) {
        super(lectureVideoActivity, conversation, lectureVideoView, realmLecture);
        setup();
    }

    @Override
    public void lectureStart() {

    }

    @Override
    public void lectureEnd() {

    }

    /**
     * Reruns the path, view and app bar steps of setup. The path comes first because
     * setupVideoView reads playUrl, and each run adds another loading view to the container.
     */
    public void lectureArchiveEnd() {
        setupVideoPath();
        setupVideoView();
        setupVideoAppBar();
    }

    @Override
    public void orientationChanged() {
        lectureVideoView.orientationChanged(lectureVideoActivity.isOrientationPortrait());
        setupVideoAppBar();
    }

    /**
     * Back first leaves landscape; only a back press in portrait closes the activity.
     */
    @Override
    public void back() {
        if (lectureVideoActivity.isOrientationLandscape()) {
            lectureVideoActivity.orientationSwitchPortrait();
        } else {
            lectureVideoActivity.finish();
        }
    }

    @Override
    public void updateMemberCount() {
        lectureVideoView.updateMemberCount();
    }

    @Override
    public void setup() {
        appbarController = lectureVideoView.getAppbarController();
        // Inflated with no parent; setupVideoLayout later hands videoRootView to lectureVideoView,
        // and removeVideoLayout takes it out again.
        View root = LayoutInflater.from(lectureVideoActivity).inflate(R.layout.view_lecture_video_archive, null);
        videoRootView = root;
        ButterKnife.bind(this, root);
        // Order matters here. Binding must fill mVideoView before setupVideoView uses it, and
        // setupVideoPath must set playUrl before setupVideoView reads it.
        setupVideoPath();
        setupVideoView();
        setupVideoLayout();
        setupVideoAppBar();
        // Lets onDownloadProgressListener receive download events; onDestroy unregisters.
        BusProvider.getInstance().register(this);
    }

    /**
     * Chooses playUrl in steps, and later steps override earlier ones. Example: playback is
     * allowed, the play URL is set, there are two format variants and a finished local file
     * exists, so playUrl ends as the local path rather than the first variant's https URL. If
     * getPlayUrl is empty, the result is empty even when variants exist.
     */
    private void setupVideoPath() {
        if (!realmLecture.isCanPlayback()) {
            playUrl = "";
        } else {
            playUrl = realmLecture.getPlayUrl();
            List<FormatUrl> multiFormatUrlsList = realmLecture.getMultiFormatUrlsList();
            if (ListUtils.isNotEmpty(multiFormatUrlsList)) {
                // The first variant is the default resolution; showResolution lets the user switch
                // to another.
                FormatUrl formatUrl = multiFormatUrlsList.get(0);
                playUrl = formatUrl.getHttps_url();
                appbarController.setResolutionVisible(true);
                appbarController.setResolutionText(formatUrl.getName());
                appbarController.setResolutionClickListener((v) -> showResolution());
            } else {
                appbarController.setResolutionVisible(false);
            }
            // An empty base play URL disables playback and the resolution selector, even if format
            // variants were found above.
            if (TextUtils.isEmpty(realmLecture.getPlayUrl())) {
                playUrl = "";
                appbarController.setResolutionVisible(false);
            }
            if (!TextUtils.isEmpty(playUrl)) {
                // The local download is looked up by the lecture's download URL, not by playUrl.
                Download download = DownloadHelper.findDownloadByUrl(lectureVideoActivity.getRealm(), realmLecture.getDownloadUrl());
                if (download != null && download.isDownloadedAndExist()) {
                    playUrl = download.getPath();
                    appbarController.updateDownloadIcon(true);
                }
                // A paused download only brings up a prompt; playback still uses the remote URL.
                if (download != null && download.isPausedStatus()) {
                    showContinueDownloadDialog();
                }
            }
        }
    }

    private void setupVideoView() {
        // A new loading view is created on each call and stays hidden until the player listener
        // shows it.
        mLoadingView = new VideoLoadingView(lectureVideoActivity);
        mLoadingView.setVisibility(View.GONE);
        lectureVideoView.videoContainerAddView(mLoadingView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        appbarController.setMediaPlayer(mVideoView);
        mVideoView.setAspectRatio(AspectRatio.AspectRatio_FIT_PARENT);
        mVideoView.setOnPlayerEventListener(onPlayerEventListener);
        mVideoView.setOnErrorEventListener(onErrorEventListener);
        // With no playUrl the player gets no data source, so nothing can play.
        if (!TextUtils.isEmpty(playUrl)) {
            mVideoView.setDataSource(new DataSource(playUrl));
        }
    }

    private OnPlayerEventListener onPlayerEventListener = new OnPlayerEventListener() {
        @Override
        public void onPlayerEvent(int playerCode, @Nullable Bundle bundle) {
            Timber.d("PlayCode= " + playerCode + ",bundle" + bundle);
            // Codes not matched below are only logged.
            switch (playerCode) {
                case -99016:
                    // playback reached the end: reset the source so it can be played again
                    lectureVideoActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                    appbarController.setPauseContinueBtnEnd();
                    lectureVideoView.setCenterPauseBtnVisible(true);
                    mVideoView.setDataSource(new DataSource(playUrl));
                    MediaNotificationHelper.INSTANCE.cancel();
                    break;
                case -99015:
                    // Removes the cover image that setupVideoAppBar loads over the player.
                    mScreenImage.setVisibility(View.GONE);
                    break;
                // These two codes hide and show the loading overlay added in setupVideoView.
                case -99011:
                    mLoadingView.setVisibility(View.GONE);
                    break;
                case -99010:
                    mLoadingView.setVisibility(View.VISIBLE);
                    break;
                case -99004:
                    lectureVideoView.setCenterPauseBtnVisible(false);
                    break;
            }
        }
    };

    private OnErrorEventListener onErrorEventListener = new OnErrorEventListener() {
        @Override
        public void onErrorEvent(int errorCode, @Nullable Bundle bundle) {
            Timber.e("ErrorCode= " + errorCode + ", bundle" + bundle);
            // Only these four codes show a toast; any other error is only logged.
            switch (errorCode) {
                case -88018:
                case -88015:
                    ToastUtils.shortT(R.string.network_failure);
                    break;
                case -88012:
                case -88011:
                    ToastUtils.shortT(R.string.play_error_unknown);
                    break;
            }
        }
    };

    @Override
    public void setupVideoLayout() {
        lectureVideoView.setupVideoView(videoRootView);
    }

    /**
     * Runs on setup and on each orientation change. It clears any prompt, loads the cover from the
     * download URL and switches the app bar between its portrait and landscape layouts; the more
     * button that opens the speed menu appears only in landscape.
     */
    @Override
    public void setupVideoAppBar() {
        lectureVideoView.hidePrompt();
        if (!TextUtils.isEmpty(realmLecture.getDownloadUrl())) {
            ImageLoaderHelper.displayVideoLectureCover(mScreenImage, realmLecture.getDownloadUrl());
        }
        if (lectureVideoActivity.isOrientationPortrait()) {
            lectureVideoView.setupArchiveAppbar();
        } else {
            lectureVideoView.setArchiveLandscape();
        }
        appbarController.setMoreBtnVisible(!lectureVideoActivity.isOrientationPortrait());
    }

    @Override
    public void changePresenter() {

    }

    @Override
    public void setupAppbarController() {
        // The super call wires the buttons shared by all lecture types, and the rest is specific
        // to replay. All of this runs during the base constructor.
        super.setupAppbarController();
        // resume from the saved play position
        long position = RealmPlayHistoryHepler.INSTANCE.getPlayHistory(realmLecture.getResourceUri());
        Timber.d("lecture resourceUri:%s,saved position:%d", realmLecture.getResourceUri(), (int) position);
        appbarController.setLastPosition((int) position);
        //下载事件监听
        appbarController.setOnDownloadBtnClickListener(v -> {
            DownloadTaskManager.INSTANCE.download(lectureVideoActivity, new DownloadInfo(realmLecture));
        });
        appbarController.setOnStartPauseListener(new OnStartPauseListener() {
            @Override
            public void onStart() {
                if (!isPlayed) {
                    isPlayed = true;
                    PVUVHelper.INSTANCE.updatePlayTimes(realmLecture.getResourceUri());
                }
                lectureVideoView.setCenterPauseBtnVisible(false);
                MediaNotificationHelper.INSTANCE.notify(realmLecture);
                // Keeps the screen awake only while playing; pausing and reaching the end both
                // clear the flag.
                lectureVideoActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            }

            @Override
            public void onPause() {
                MediaNotificationHelper.INSTANCE.cancel();
                lectureVideoView.setCenterPauseBtnVisible(true);
                lectureVideoActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            }
        });
        // The download button shows only when downloading is allowed and there is a URL to fetch.
        appbarController.setDownloadBtnVisible(realmLecture.isCanDownload() && !TextUtils.isEmpty(realmLecture.getDownloadUrl()));
        appbarController.setMoreBtnClickListener(v -> showMoreDialog());
    }

    @Override
    public void onNetworkChanged(boolean isConnected) {
        // Can be called before the controller exists, in which case it returns early.
        if (appbarController == null) {
            return;
        }
        // The isConnected argument is not used; the state is read from NetworkUtils instead, and
        // nothing changes while offline.
        if (NetworkUtils.isConnected()) {
            boolean isWifi = NetworkUtils.isWifiConnected();
            // On mobile data, until the mobile tip has been shown, playback pauses and a prompt
            // asks whether to continue. Tapping it hides the prompt and resumes through
            // notWifiStatePlay. On Wi-Fi, or once the tip has been shown, any prompt is removed.
            if (!isWifi && !appbarController.isHasShowMobileTip()) {
                appbarController.pause();
                lectureVideoView.setCenterPauseBtnVisible(true);
                lectureVideoView.showPrompt(R.string.not_wifi_sure_to_play, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        lectureVideoView.hidePrompt();
                        appbarController.notWifiStatePlay();
                    }
                });
            } else {
                lectureVideoView.hidePrompt();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the registration made in setup, and release then stops playback.
        BusProvider.getInstance().unregister(this);
        release();
    }

    @Override
    public long getCurrentDuration() {
        return appbarController.getCurrentDuration();
    }

    public long getCurrentPlayPosition() {
        return appbarController.getCurrentPosition();
    }

    @Override
    public boolean isPlaying() {
        return mVideoView.isPlaying();
    }

    @Override
    public void release() {
        // doChangePresenter also calls this before the activity swaps presenters.
        mVideoView.stopPlayback();
    }

    @Override
    public void removeVideoLayout() {
        lectureVideoView.videoContainerRemoveView(videoRootView);
    }

    /**
     * Builds one item per speed title and marks the one at currentSpeedIndex as selected. Choosing
     * an item stores its index, sets the player speed and closes the sheet.
     */
    private void showMoreDialog() {
        VideoMoreFragment.Companion.Builder videoMoreBuilder = new VideoMoreFragment.Companion.Builder(lectureVideoActivity.getSupportFragmentManager());
        Items items = new Items();
        String[] titles = new String[]{"1.0x", "1.25x", "1.5x"};
        for (int index = 0; index < titles.length; index++) {
            boolean isSelected = false;
            if (currentSpeedIndex == index) {
                isSelected = true;
            }
            // A copy is needed because the lambda can only capture an effectively final variable.
            int finalIndex = index;
            items.add(new VideoMoreItemModel(titles[index], isSelected, v -> {
                currentSpeedIndex = finalIndex;
                switch (finalIndex) {
                    case 0:
                        //1.0
                        mVideoView.setSpeed(1.0f);
                        break;
                    case 1:
                        //1.25
                        mVideoView.setSpeed(1.25f);
                        break;
                    case 2:
                        //1.5
                        mVideoView.setSpeed(1.5f);
                        break;
                }
                videoMoreBuilder.dismiss();
                // The callback is a Kotlin function type, so it must return Unit.
                return Unit.INSTANCE;
            }));
        }
        videoMoreBuilder.setDateItems(items);
        videoMoreBuilder.show();
    }

    /**
     * Only events whose task id matches the download id of this lecture's download URL change the
     * download icon, so progress of other downloads is ignored. An empty download URL ignores
     * every event.
     */
    @Subscribe
    public void onDownloadProgressListener(DownloadProgressEvent downloadProgressEvent) {
        if (TextUtils.isEmpty(realmLecture.getDownloadUrl())) {
            return;
        }
        if (DownloadTaskManager.getDownloadId(realmLecture.getDownloadUrl()) == downloadProgressEvent.task.getId()) {
            switch (downloadProgressEvent.status) {
                case 3:
                    // downloading
                    appbarController.startDownloadingAnim();
                    break;
                case -3:
                    // downloaded
                    appbarController.updateDownloadIcon(true);
                    break;
                case -1:
                    // failed
                    appbarController.updateDownloadIcon(false);
                    break;
            }
        }
    }

    @Override
    public void timeUpdate() {
        // Without a source there is no progress to show.
        if (!TextUtils.isEmpty(playUrl)) {
            appbarController.setProgress();
        }
    }

    /**
     * Switching resolution swaps the data source but keeps the position. Example: playing at 90000
     * gives a new source, a seek to 90000 and a fresh start; if paused, it stays paused at 90000.
     */
    private void showResolution() {
        new ResolutionDialog.Companion.Builder(lectureVideoActivity.getSupportFragmentManager())
                .currentPlayUrl(playUrl)
                .setMultiFormatUrlsList(realmLecture.getMultiFormatUrlsJson())
                .setSelectResolutionCallback((resolution, playUrl1) -> {
                    appbarController.setResolutionText(resolution);
                    //处理清晰度切换
                    playUrl = playUrl1;
                    // Read before setDataSource, so they describe the stream being replaced.
                    int pos = mVideoView.getCurrentPosition();
                    boolean isPlaying = mVideoView.isPlaying();
                    mVideoView.setDataSource(new DataSource(playUrl));
                    mVideoView.seekTo(pos);
                    if (isPlaying) {
                        mVideoView.start();
                    }
                }).show();
    }

    /**
     * Confirming restarts the download through the same call that the app bar download button
     * uses.
     */
    private void showContinueDownloadDialog() {
        new MaterialDialog.Builder(lectureVideoActivity)
                .content(R.string.lecture_download_pause_tip)
                .negativeText(R.string.cancel)
                .positiveText(R.string.continue_text)
                .onPositive((dialog, which) -> DownloadTaskManager.INSTANCE.download(lectureVideoActivity, new DownloadInfo(realmLecture)))
                .show();
    }
}
