/*
 * Shows a favorited voice message as a bubble whose width grows with its duration, plus an
 * animation that reflects playback. The cell does not play audio itself. A tap hands the message
 * to the listener supplied at construction. updatePlayState reflects the current state and, while
 * playing, registers this cell's animation view with the shared AudioPlayerManager singleton.
 */
package im.mixbox.magnet.view.essencel;

import android.content.Context;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import im.mixbox.magnet.R;
import im.mixbox.magnet.common.audio.AudioPlayerManager;
import im.mixbox.magnet.data.model.favorite.FavoriteMessage;
import im.mixbox.magnet.data.model.im.message.VoiceMessageBody;
import im.mixbox.magnet.view.AudioAnimView;
import im.mixbox.magnet.view.chat.ChatAudioCell;

public class EssenceAudioMessageCell extends EssenceMessageBaseCell {
  private OnAudioPlayListener onAudioPlayListener;
  private View contentContainer;
  private TextView durationView;
  private View statusView;
  private AudioAnimView animView;
  private AudioPlayerManager audioPlayerManager = AudioPlayerManager.INSTANCE;

  public EssenceAudioMessageCell(Context context, OnAudioPlayListener onAudioPlayListener) {
    super(context);
    this.onAudioPlayListener = onAudioPlayListener;
  }

  @Override
  public void bindContentView(FavoriteMessage message) {
    super.bindContentView(message);
    VoiceMessageBody body = VoiceMessageBody.parse(message);
    int duration = body.duration;
    // Duration is formatted through a string resource. The bubble width comes from
    // ChatAudioCell.getContentWidth, so favorites use the same width rule as chat audio cells.
    durationView.setText(getResources().getString(R.string.chat_audio_duration, duration));
    contentContainer.getLayoutParams().width = ChatAudioCell.getContentWidth(getContext(), duration);
    // The status view is always hidden in this cell.
    statusView.setVisibility(GONE);
    // The initial state is looked up by audio url, so a reused cell animates only if this
    // particular message is the one playing.
    updatePlayState(audioPlayerManager.audioIsPlaying(message.getAudioUrl()));
    contentView.setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View v) {
        // The listener may be null, in which case a tap does nothing.
        if (onAudioPlayListener != null) {
          onAudioPlayListener.onPlay(message);
        }
      }
    });
  }

  @Override
  protected void setupContentView(ViewStub stub) {
    stub.setLayoutResource(R.layout.cell_audio_content_left_white);
    contentView = stub.inflate();
    contentContainer = contentView.findViewById(R.id.content);
    animView = contentView.findViewById(R.id.anim_view);
    durationView = contentView.findViewById(R.id.duration);
    statusView = contentView.findViewById(R.id.status);
  }

  /**
   * While playing, the manager is given a reference to this cell's animation view. When not
   * playing, the animation is only reset and nothing is registered.
   */
  public void updatePlayState(boolean isPlaying) {
    if (isPlaying) {
      audioPlayerManager.setCurPlayAnimView(animView);
      animView.start();
    } else {
      animView.reset();
    }
  }

  public interface OnAudioPlayListener {
    void onPlay(FavoriteMessage favoriteMessage);
  }
}
