/*
 * Renders a favorited video message with its cover, duration and file size, plus a play icon or
 * download progress. bindContentView parses extra_data into a VideoMessageBody and chooses the
 * play URL. It then installs two click handlers: tapping the content starts a download when the
 * video is not yet downloaded, and tapping the state icon toggles between pause and resume through
 * LoadManager.Video. Both handlers record the result in the FavoriteMessage's download state. The
 * switch at the end of each bind reads that state, so a rebound cell shows the same progress bar
 * and state icon again.
 */
package im.mixbox.magnet.view.essencel;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

import im.mixbox.magnet.R;
import im.mixbox.magnet.common.LoadManager;
import im.mixbox.magnet.common.image.MessageImageUtil;
import im.mixbox.magnet.data.model.favorite.FavoriteMessage;
import im.mixbox.magnet.data.model.im.message.VideoMessageBody;
import im.mixbox.magnet.ui.video.PlayVideoActivity;
import im.mixbox.magnet.util.DateTimeUtils;
import im.mixbox.magnet.view.RoundProgressBar;

import java.util.Locale;

public class EssenceVideoMessageCell extends EssenceMessageBaseCell {
    private ImageView coverView;
    private ImageView playIconView;
    private TextView durationView;
    private TextView fileLengthView;
    private RoundProgressBar roundProgressBar;
    private ImageView stateImageView;

    public EssenceVideoMessageCell(Context context) {
        super(context);
    }

    @Override
    protected void setupContentView(ViewStub stub) {
        stub.setLayoutResource(R.layout.cell_essence_video_message);
        contentView = stub.inflate();

        coverView = (ImageView) contentView.findViewById(R.id.video_cover);
        playIconView = (ImageView) contentView.findViewById(R.id.video_play_icon);
        durationView = (TextView) contentView.findViewById(R.id.video_duration);
        fileLengthView = (TextView) contentView.findViewById(R.id.video_file_length);
        roundProgressBar = (RoundProgressBar) contentView.findViewById(R.id.progress_bar);
        stateImageView = (ImageView) contentView.findViewById(R.id.imageview_state);
    }

    @Override
    public void bindContentView(final FavoriteMessage favoriteMessage) {
        super.bindContentView(favoriteMessage);
        final VideoMessageBody body = VideoMessageBody.parse(favoriteMessage.extra_data);

        String temp;
        // The message content takes priority as the play URL, and body.url is used only when the
        // content is empty.
        if (TextUtils.isEmpty(favoriteMessage.getContent())) {
            temp = body.url;
        } else {
            temp = favoriteMessage.getContent();
        }
        final String videoPlayUrl = temp;

        // An empty or null cover becomes "", so displayImage never receives null.
        String path = TextUtils.isEmpty(body.cover) ? "" : body.cover;
        MessageImageUtil.INSTANCE.displayImage(coverView, path, body.video_width, body.video_height);

        durationView.setText(DateTimeUtils.generateVideoTime(body.duration));
        fileLengthView.setText(formatFileLength(body.file_length));

        contentView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Activity activity = ((Activity) getContext());

                PlayVideoActivity.getStartIntent(activity, body.cover, body.duration, videoPlayUrl);

                // For a video that is not downloaded, the state becomes DOWNLOADING and the
                // progress bar starts at 0. The wrong_icon state view appears, and tapping it
                // pauses the download.
                if (!LoadManager.Video.isDownloaded(videoPlayUrl)) {
                    favoriteMessage.setDownloadState(FavoriteMessage.DownloadState.DOWNLOADING);
                    setProgress(0);
                    setStateViewResource(R.drawable.wrong_icon);
                    showStateView(true);
                }
            }
        });

        stateImageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The state icon shows the action that is available next: wrong_icon while the
                // video is downloading (tap to pause), and chat_btn_again while it is paused (tap
                // to resume).
                if (LoadManager.Video.isPause(videoPlayUrl)) {
                    favoriteMessage.setDownloadState(FavoriteMessage.DownloadState.DOWNLOADING);
                    LoadManager.Video.startDownload(videoPlayUrl);
                    setStateViewResource(R.drawable.wrong_icon);
                } else {
                    favoriteMessage.setDownloadState(FavoriteMessage.DownloadState.PAUSED);
                    LoadManager.Video.pause(videoPlayUrl);
                    setStateViewResource(R.drawable.chat_btn_again);
                }
            }
        });

        // Bind has no progress value, so DOWNLOADING and PAUSED both reset the bar to 0 and differ
        // only in the icon. Any other state shows the play icon and hides the state view.
        switch (favoriteMessage.getDownloadState()) {
            case DOWNLOADING:
                setProgress(0);
                setStateViewResource(R.drawable.wrong_icon);
                showStateView(true);
                break;
            case PAUSED:
                setProgress(0);
                setStateViewResource(R.drawable.chat_btn_again);
                showStateView(true);
                break;
            default:
                finishDownload();
                showStateView(false);
                break;
        }
    }

    public void showStateView(boolean show) {
        stateImageView.setVisibility(show ? VISIBLE : GONE);
    }

    /**
     * Besides setting the value, this hides the play icon and shows the progress bar, and they
     * stay that way until finishDownload reverses it.
     */
    public void setProgress(int progress) {
        playIconView.setVisibility(GONE);
        roundProgressBar.setVisibility(VISIBLE);
        roundProgressBar.setProgress(progress);
    }

    public void setStateViewResource(@DrawableRes int resource) {
        stateImageView.setImageResource(resource);
    }

    public void finishDownload() {
        roundProgressBar.setVisibility(GONE);
        playIconView.setVisibility(VISIBLE);
    }

    /**
     * Bytes are divided by 1024 to get KB, and above 1024 KB the value is divided again to get MB,
     * with one decimal place. Locale.US keeps the decimal point a '.'. For example, 1,572,864
     * bytes gives 1536 KB and so "1.5MB", and 512,000 bytes gives "500.0KB". Exactly 1,048,576
     * bytes is 1024 KB, which is not greater than 1024, so it shows "1024.0KB".
     */
    private String formatFileLength(int fileLengthByte) {
        float fileLengthKB = (float) fileLengthByte / 1024f;
        if (fileLengthKB > 1024f) {
            float fileLengthMB = fileLengthKB / 1024f;
            return String.format(Locale.US, "%.1fMB", fileLengthMB);
        } else {
            return String.format(Locale.US, "%.1fKB", fileLengthKB);
        }
    }
}
