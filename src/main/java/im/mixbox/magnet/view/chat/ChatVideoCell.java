/*
 * Renders a video chat message as a cover thumbnail with its duration and file size, plus a
 * progress ring and state icon for downloading it. setupContentView inflates the layout and caches
 * the child views. bindContentView then fills them from the message's VideoMessageBody and picks
 * the ring, play icon and state icon from the message's download state. Both click handlers read
 * the body field that binding stores, so a cell must be bound before it is clicked. A content
 * click may start a download, and a state-view click toggles between downloading and paused,
 * keeping the message state and icon in step with what binding would show.
 */
package im.mixbox.magnet.view.chat;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import im.mixbox.magnet.R;
import im.mixbox.magnet.common.LoadManager;
import im.mixbox.magnet.common.image.MessageImageUtil;
import im.mixbox.magnet.data.db.model.Conversation;
import im.mixbox.magnet.data.model.im.Message;
import im.mixbox.magnet.data.model.im.message.VideoMessageBody;
import im.mixbox.magnet.ui.video.PlayVideoActivity;
import im.mixbox.magnet.util.DateTimeUtils;
import im.mixbox.magnet.util.FileUtils;
import im.mixbox.magnet.view.RoundProgressBar;

import io.realm.Realm;

public class ChatVideoCell extends ChatCommonCell {
  private RoundProgressBar roundProgressBar;
  private VideoMessageBody body;
  private ImageView coverView;
  private ImageView playIconView;
  private TextView durationView;
  private TextView fileLengthView;

  public ChatVideoCell(Context context, Type type, Conversation conversation) {
    super(context, type, conversation);
  }

  @Override
  protected void bindContentView(Realm realm, Conversation conversation, Message message) {
    body = (VideoMessageBody) message.getBody();
    // The local thumbnail may be absent; an empty path is passed then, and the stored video width
    // and height still go along so the cover can be sized.
    Uri thumbnail = body.thumbnailLocalUri;
    MessageImageUtil.INSTANCE.displayImage(
        coverView,
        thumbnail == null ? "" : FileUtils.uriToPath(thumbnail),
        body.video_width,
        body.video_height
    );
    durationView.setText(DateTimeUtils.generateVideoTime(body.duration));
    fileLengthView.setText(FileUtils.formatFileLength(body.file_length));
    // DOWNLOADING shows the ring at 0 with the wrong_icon state drawable. PAUSED shows the ring at
    // 0 with chat_btn_again. Every other state hides the state view and shows the play icon.
    switch (message.getDownloadState()) {
      case DOWNLOADING: {
        setProgress(0);
        setStateViewResource(R.drawable.wrong_icon);
        showStateView(true);
        break;
      }
      case PAUSED: {
        setProgress(0);
        setStateViewResource(R.drawable.chat_btn_again);
        showStateView(true);
        break;
      }
      default: {
        finishDownload();
        showStateView(false);
        break;
      }
    }
  }

  /**
   * Does the opposite of setProgress: it hides the ring and shows the play icon.
   */
  public void finishDownload() {
    roundProgressBar.setVisibility(GONE);
    playIconView.setVisibility(VISIBLE);
  }

  @Override
  protected boolean onContentClick() {
    PlayVideoActivity.getStartIntent(
        (Activity) getContext(),
        body.cover,
        body.duration,
        message.getContent()
    );
    // LoadManager.Video is keyed by the message content. Only a video that is not yet downloaded
    // flips the message to DOWNLOADING and shows the ring at 0 with the wrong_icon state, matching
    // how bindContentView draws that state.
    if (!LoadManager.Video.isDownloaded(message.getContent())) {
      message.setDownloadState(Message.DownloadState.DOWNLOADING);
      setProgress(0);
      setStateViewResource(R.drawable.wrong_icon);
      showStateView(true);
    }
    return true;
  }

  /**
   * Every call hides the play icon and shows the ring, so any progress update also switches the
   * cell into its downloading look.
   */
  public void setProgress(int progress) {
    playIconView.setVisibility(GONE);
    roundProgressBar.setVisibility(VISIBLE);
    roundProgressBar.setProgress(progress);
  }

  @Override
  protected void setupContentView(ViewStub stub) {
    stub.setLayoutResource(R.layout.cell_chat_video_content);
    contentView = stub.inflate();
    // The bubble background follows the cell side: RIGHT gets the right-hand white bubble, and any
    // other type gets the left one.
    contentView.setBackgroundResource(
        type == Type.RIGHT
            ? R.drawable.bg_message_right_white
            : R.drawable.bg_message_left_white
    );
    coverView = contentView.findViewById(R.id.video_cover);
    playIconView = contentView.findViewById(R.id.video_play_icon);
    durationView = contentView.findViewById(R.id.video_duration);
    fileLengthView = contentView.findViewById(R.id.video_file_length);
    roundProgressBar = contentView.findViewById(R.id.progress_bar);
  }

  @Override
  public void stateViewClick() {
    // If LoadManager reports this video paused, the download is resumed and marked DOWNLOADING.
    // Otherwise it is paused and marked PAUSED. The icons set here are the same ones
    // bindContentView uses for each state, so rebinding shows the same thing.
    if (LoadManager.Video.isPause(message.getContent())) {
      message.setDownloadState(Message.DownloadState.DOWNLOADING);
      LoadManager.Video.startDownload(message.getContent());
      setStateViewResource(R.drawable.wrong_icon);
    } else {
      message.setDownloadState(Message.DownloadState.PAUSED);
      LoadManager.Video.pause(message.getContent());
      setStateViewResource(R.drawable.chat_btn_again);
    }
  }
}
