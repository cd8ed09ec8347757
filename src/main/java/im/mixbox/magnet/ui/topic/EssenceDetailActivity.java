/*
 * Shows one essence topic as a read-only list of messages. The Topic travels through the intent as
 * JSON, is rebuilt in initVariables and drawn under a header holding its title and creation info.
 * The header sits at position 0 of a wrapping adapter, so every event handler adds one to a data
 * index to reach the matching row. The activity is registered on the event bus from initVariables
 * until onDestroy. There it reacts to audio play events, which show or hide a progress bar, and to
 * video download progress events. Audio goes through the shared AudioPlayerManager, which is
 * released when the screen is destroyed.
 */
package im.mixbox.magnet.ui.topic;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.squareup.otto.Subscribe;

import im.mixbox.magnet.R;
import im.mixbox.magnet.common.BusProvider;
import im.mixbox.magnet.common.LoadManager;
import im.mixbox.magnet.common.audio.AudioPlayerManager;
import im.mixbox.magnet.common.im.IMHelper;
import im.mixbox.magnet.data.event.AudioMsgPlayEvent;
import im.mixbox.magnet.data.event.DownloadProgressEvent;
import im.mixbox.magnet.data.event.EssenceMessagePlayStateUpdateEvent;
import im.mixbox.magnet.data.model.Topic;
import im.mixbox.magnet.data.model.favorite.FavoriteMessage;
import im.mixbox.magnet.data.model.favorite.FavoriteMessageHelper;
import im.mixbox.magnet.data.model.favorite.FavoriteMessageType;
import im.mixbox.magnet.ui.BaseActivity;
import im.mixbox.magnet.ui.EssenceVideoViewUpdateHelper;
import im.mixbox.magnet.ui.adapter.EssenceMessageAdapter;
import im.mixbox.magnet.ui.adapter.HeaderViewRecyclerAdapter;
import im.mixbox.magnet.util.DateTimeUtils;
import im.mixbox.magnet.util.JsonUtils;
import im.mixbox.magnet.util.MagnetApplicationContext;
import im.mixbox.magnet.view.AppBar;
import im.mixbox.magnet.view.AudioPlayProgressView;
import im.mixbox.magnet.view.LinkTextView;
import im.mixbox.magnet.view.LoadView;
import im.mixbox.magnet.view.essencel.EssenceAudioMessageCell;
import im.mixbox.magnet.view.essencel.EssenceVideoMessageCell;

import java.util.List;

public class EssenceDetailActivity extends BaseActivity {
    @BindView(R.id.appbar)
    AppBar appbar;

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    @BindView(R.id.load_view)
    LoadView loadView;
    @BindView(R.id.audio_play_progress)
    AudioPlayProgressView audioPlayProgressView;

    private TextView createInfoTextView;
    private LinkTextView titleTextView;

    private LinearLayoutManager layoutManager;

    private EssenceMessageAdapter adapter;
    private Topic topic;

    public static Intent getStartIntent(Topic topic) {
        Intent intent = new Intent(MagnetApplicationContext.context, EssenceDetailActivity.class);
        // The whole Topic, including its spotlight messages, is serialized with the same Gson
        // instance that parses it back in initVariables.
        intent.putExtra("im.mixbox.magnet.topic", JsonUtils.getGson().toJson(topic));
        return intent;
    }

    @Override
    protected void initVariables() {
        String topicString = getIntent().getStringExtra("im.mixbox.magnet.topic");
        topic = JsonUtils.getGson().fromJson(topicString, Topic.class);
        // The activity is registered here, before any views exist, and unregistered in onDestroy.
        BusProvider.getInstance().register(this);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.activity_favorite_detail);
        // All the content comes from the intent with no network load, so the loading view is
        // closed at once.
        loadView.close();
        appbar.showRightView(false);
        appbar.setTitle(R.string.essence_detail_title);
        setupRecyclerView();
    }

    private void setupRecyclerView() {
        adapter = new EssenceMessageAdapter(this);
        layoutManager = new LinearLayoutManager(this);

        // Inflating with a null parent drops the layout's root params, so width and height are set
        // explicitly on the next line.
        View headerView = LayoutInflater.from(this).inflate(R.layout.view_essence_deatil_headerview, null);
        headerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        titleTextView = headerView.findViewById(R.id.textview_title);
        createInfoTextView = headerView.findViewById(R.id.textview_create_info);
        // The wrapper puts the header at position 0, which shifts every message row down by one.
        HeaderViewRecyclerAdapter headerViewRecyclerAdapter = new HeaderViewRecyclerAdapter(adapter);
        headerViewRecyclerAdapter.addHeaderView(headerView);

        recyclerview.setLayoutManager(layoutManager);
        recyclerview.setAdapter(headerViewRecyclerAdapter);

        audioPlayProgressView.setCallBack(new AudioPlayProgressView.CallBack() {
            @Override
            public void onSeekBarStopTrackingTouch(int progress) {
                // After the user drags, playback seeks to the new spot and then resumes.
                AudioPlayerManager.INSTANCE.seekTo(progress);
                AudioPlayerManager.INSTANCE.pauseToStart();
            }

            @Override
            public void onSeekBarStartTrackingTouch() {
               // Playback is paused while the user drags, so the player does not move the bar
               // under the finger.
               AudioPlayerManager.INSTANCE.pause();
            }

            @Override
            public void onClose() {
                // Closing the progress bar resets the player rather than only hiding the bar.
                AudioPlayerManager.INSTANCE.reset();
            }
        });

        headerView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                new MaterialDialog.Builder(EssenceDetailActivity.this)
                        .items(getString(R.string.copy))
                        .itemsCallback(new MaterialDialog.ListCallback() {
                            @Override
                            public void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text) {
                                IMHelper.copyText(titleTextView.getText().toString());
                            }
                        })
                        .show();
                // Returning true consumes the long press.
                return true;
            }
        });

        adapter.setOnAudioPlayListener(new EssenceAudioMessageCell.OnAudioPlayListener() {
            @Override
            public void onPlay(FavoriteMessage message) {
                // The whole message list is passed, so the helper can locate the tapped message
                // among the others.
                FavoriteMessageHelper.playAudioMessage(adapter.getData(), message);
            }
        });
        titleTextView.setText(topic.title);

        // This expects topic.creator to be set, since its nickname is read without a null check.
        createInfoTextView.setText(getString(R.string.essence_create_info,
                DateTimeUtils.formatChatTimestamp(topic.created_at),
                topic.creator.nickname));
        adapter.setData(topic.spotlight_messages);
    }

    // The progress bar is only shown for audio longer than 15 seconds
    @Subscribe
    public void onAudioMsgPlayEvent(AudioMsgPlayEvent event) {
        // event.duration is checked with a strict greater-than against 15000: 20000 shows the bar,
        // but exactly 15000 does not. An END event hides the bar whatever its duration, and other
        // event types are ignored.
        if (event.type == AudioMsgPlayEvent.Type.START &&
                event.duration > 15000) {
            audioPlayProgressView.show(event.duration);
        } else if (event.type == AudioMsgPlayEvent.Type.END) {
            audioPlayProgressView.hide();
        }
    }

    @Subscribe
    public void onAudioMsgPlayStateUpdateEvent(EssenceMessagePlayStateUpdateEvent event) {
        int index = FavoriteMessageHelper.findAudioMessageIndex(adapter.getData(), event.curPlayUri);
        // A negative index means the URI being played is not among this topic's messages, so there
        // is nothing to update.
        if (index < 0) {
            return;
        }
        // This skips the header row: data index 2 becomes adapter position 3.
        index++;
        // findViewByPosition returns null for a row that is off screen, which then goes to the
        // notifyItemChanged branch.
        View itemView = layoutManager.findViewByPosition(index);
        if (itemView instanceof EssenceAudioMessageCell) {
            ((EssenceAudioMessageCell) itemView).updatePlayState(event.isPlaying);
        } else {
            // getAdapter() returns the header wrapper, so the shifted index is the right position
            // here.
            recyclerview.getAdapter().notifyItemChanged(index);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releasing the player stops any audio started from this screen once it is gone.
        AudioPlayerManager.INSTANCE.release();
        BusProvider.getInstance().unregister(this);
    }

    @Subscribe
    public void onDownloadProgressListener(DownloadProgressEvent event) {
        List<FavoriteMessage> favoriteMessages = adapter.getData();
        // Each message is checked twice: a video whose download id matches has its stored state
        // updated, and a visible row whose id matches also gets its progress redrawn.
        for (int i = 0; i < favoriteMessages.size(); i++) {
            if (favoriteMessages.get(i).getType() == FavoriteMessageType.VIDEO) {
                if (event.task.getId() == LoadManager.Video.getDownloadId(favoriteMessages.get(i).getContent())) {
                    EssenceVideoViewUpdateHelper.updateDownloadState(favoriteMessages.get(i), event);
                }
            }
            // i + 1 allows for the header row. An off-screen row has no view here, so only the
            // message-level update above reaches it.
            View itemView = layoutManager.findViewByPosition(i + 1);
            if (itemView instanceof EssenceVideoMessageCell) {
                EssenceVideoMessageCell videoCell = (EssenceVideoMessageCell) itemView;
                if (event.task.getId() == LoadManager.Video.getDownloadId(favoriteMessages.get(i).getContent())) {
                    EssenceVideoViewUpdateHelper.updateProgress(videoCell, event);
                }
            }
        }
    }
}
