/*
 * Shows a voice message as a bubble whose width grows with the clip length, with a duration label,
 * a playback animation and an unread marker. setupContentView picks a layout by conversation kind
 * and side and caches its views, and bindContentView then fills those views for each message, so
 * setup must run before binding. Play state is read from the shared AudioPlayerManager, and the
 * cell's animation view is handed to it. The action list gains a receiver/speaker toggle that is
 * saved through UserConfigHelper.
 */
package im.mixbox.magnet.view.chat;

import android.content.Context;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import im.mixbox.magnet.R;
import im.mixbox.magnet.common.audio.AudioPlayerManager;
import im.mixbox.magnet.data.db.model.Conversation;
import im.mixbox.magnet.data.model.im.Message;
import im.mixbox.magnet.data.model.im.message.VoiceMessageBody;
import im.mixbox.magnet.data.pref.UserConfigHelper;
import im.mixbox.magnet.util.ToastUtils;
import im.mixbox.magnet.view.AudioAnimView;

import io.realm.Realm;

import java.util.List;

/**
 * Audio message cell.
 */

public class ChatAudioCell extends ChatCommonCell {
    /**
     * Bubble width bounds as fractions of the screen width; clips of MAX_DURATION seconds or
     * longer get the maximum.
     */
    private static final float MIN_WIDTH = 0.15f;
    private static final float MAX_WIDTH = 0.55f;
    private static final float MAX_DURATION = 60f;
    private TextView durationView;
    private AudioAnimView animView;
    private View statusView;
    private View contentContainer;
    private VoiceMessageBody body;
    private AudioPlayerManager audioPlayerManager = AudioPlayerManager.INSTANCE;

    public ChatAudioCell(Context context, Type type, Conversation conversation) {
        super(context, type, conversation);
    }

    @Override
    protected void bindContentView(Realm realm, Conversation conversation, Message message) {
        body = (VoiceMessageBody) message.getBody();
        // The animation runs only if the player manager reports this message's content as the clip
        // now playing; the unread marker follows the read flag.
        updatePlayState(audioPlayerManager.audioIsPlaying(message.getContent()), message.isRead());
        durationView.setText(getResources().getString(R.string.chat_audio_duration, body.duration));
        // Width is written into the existing layout params on every bind, so a reused cell resizes
        // to the new message.
        contentContainer.getLayoutParams().width = getContentWidth(getContext(), body.duration);
    }

    public static int getContentWidth(Context context, int duration) {
        // An int divided by a float gives a float ratio, clamped at 1. The 0.4 power makes short
        // clips grow fastest. For 30 s, 0.5^0.4 ≈ 0.758, so 0.15 + 0.40 × 0.758 ≈ 0.453, which is
        // about 489 px on a 1080 px screen. For 0 s the width is 162 px, and for 60 s it is 594
        // px.
        float ratio = Math.min(duration / MAX_DURATION, 1f);
        double widthRatio = MIN_WIDTH + (MAX_WIDTH - MIN_WIDTH) * Math.pow(ratio, 0.4);
        return (int) (widthRatio * context.getResources().getDisplayMetrics().widthPixels);
    }

    @Override
    protected boolean handleExtraAction(Action action) {
        // Returns true for the three audio actions so they count as handled here, and false for
        // any other.
        switch (action) {
            case PLAY_CONTINUOUS:
                if (voiceMessageClickListener != null) {
                    voiceMessageClickListener.onClick(this);
                }
                return true;
            case PLAY_MODE_RECEIVER:
                UserConfigHelper.setAudioReceiverModeEnabled(true);
                ToastUtils.shortT(R.string.chat_audio_receive_mode);
                return true;
            case PLAY_MODE_SPEAKER:
                UserConfigHelper.setAudioReceiverModeEnabled(false);
                ToastUtils.shortT(R.string.chat_audio_speaker_mode);
                return true;
        }
        return false;
    }

    @Override
    protected boolean onContentClick() {
        if (voiceMessageClickListener != null) {
            voiceMessageClickListener.onClick(this);
        }
        return true;
    }

    @Override
    protected void setupActions(List<Action> actions) {
        super.setupActions(actions);
        // Continuous play is offered only for received messages outside lecture conversations.
        if (!message.isMine() && !conversation.isLecture()) {
            actions.add(0, Action.PLAY_CONTINUOUS);
        }
        // Each add at index 0 pushes earlier entries down, so the mode toggle ends up first and
        // continuous play second. The toggle offers the opposite of the saved mode: speaker when
        // receiver mode is on, receiver otherwise.
        actions.add(0, UserConfigHelper.isAudioReceiverModeEnabled() ? Action.PLAY_MODE_SPEAKER : Action.PLAY_MODE_RECEIVER);
    }

    @Override
    protected void setupContentView(ViewStub containerStub) {
        if (conversation.isLecture()) {
            containerStub.setLayoutResource(type == Type.LEFT ? R.layout.cell_audio_content_left_blue : R.layout.cell_audio_content_right_white);
        } else {
            containerStub.setLayoutResource(type == Type.LEFT ? R.layout.cell_audio_content_left_white : R.layout.cell_audio_content_right_blue);
        }
        contentView = containerStub.inflate();
        contentContainer = contentView.findViewById(R.id.content);
        animView = (AudioAnimView) contentView.findViewById(R.id.anim_view);
        durationView = (TextView) contentView.findViewById(R.id.duration);
        statusView = contentView.findViewById(R.id.status);
    }

    public void updatePlayState(boolean isPlaying, boolean isRead) {
        if (isPlaying) {
            // The animation view is registered with the shared manager before it starts.
            audioPlayerManager.setCurPlayAnimView(animView);
            animView.start();
        } else {
            animView.reset();
        }
        // statusView is null when the inflated layout has no status view, because findViewById
        // then returns null.
        if (statusView != null) {
            statusView.setVisibility(isRead ? View.GONE : View.VISIBLE);
        }
    }
}
