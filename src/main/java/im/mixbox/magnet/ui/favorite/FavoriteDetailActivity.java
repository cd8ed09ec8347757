/*
 * Shows one saved favorite: a header with its title and creation time above a list of its
 * messages, plus audio playback, video download progress and a share and action menu.
 * initVariables registers the activity on the Otto bus. initViews wraps the message adapter in a
 * header adapter. loadData fetches the favorite by id, and only after that succeeds are mFavorite
 * set and the app bar menu enabled. Bus events for audio playback and video downloads are matched
 * to list rows by adding one for the header. onDestroy releases the shared audio player and
 * unregisters from the bus.
 */
package im.mixbox.magnet.ui.favorite;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import im.mixbox.magnet.data.model.favorite.Favorite;
import im.mixbox.magnet.data.model.favorite.FavoriteMessage;
import im.mixbox.magnet.data.model.favorite.FavoriteMessageHelper;
import im.mixbox.magnet.data.model.favorite.FavoriteMessageType;
import im.mixbox.magnet.data.model.share.ActionCopyLinkMenu;
import im.mixbox.magnet.data.model.share.ActionEditTitleMenu;
import im.mixbox.magnet.data.model.share.ShareCircleMenu;
import im.mixbox.magnet.data.model.share.ShareSystemMenu;
import im.mixbox.magnet.data.model.share.ShareWechatMenu;
import im.mixbox.magnet.data.model.share.URLShareData;
import im.mixbox.magnet.data.net.ApiError;
import im.mixbox.magnet.data.net.ApiHelper;
import im.mixbox.magnet.data.net.ApiV3Callback;
import im.mixbox.magnet.data.pref.UserHelper;
import im.mixbox.magnet.ui.BaseActivity;
import im.mixbox.magnet.ui.EssenceVideoViewUpdateHelper;
import im.mixbox.magnet.ui.adapter.EssenceMessageAdapter;
import im.mixbox.magnet.ui.adapter.HeaderViewRecyclerAdapter;
import im.mixbox.magnet.util.ClipboardUtils;
import im.mixbox.magnet.util.DateTimeUtils;
import im.mixbox.magnet.util.MagnetApplicationContext;
import im.mixbox.magnet.util.Share;
import im.mixbox.magnet.util.ToastUtils;
import im.mixbox.magnet.view.AppBar;
import im.mixbox.magnet.view.AudioPlayProgressView;
import im.mixbox.magnet.view.LinkTextView;
import im.mixbox.magnet.view.LoadView;
import im.mixbox.magnet.view.MoreMenuDialog;
import im.mixbox.magnet.view.essencel.EssenceAudioMessageCell;
import im.mixbox.magnet.view.essencel.EssenceVideoMessageCell;

import java.util.List;

import retrofit.client.Response;

public class FavoriteDetailActivity extends BaseActivity {

    /**
     * Extra key for the favorite id, written by getStartIntentById and read in initVariables.
     */
    private static final String EXTRA_FAVORITE_ID = "im.mixbox.magnet.favorite_id";

    @BindView(R.id.appbar)
    AppBar appbar;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.load_view)
    LoadView loadView;
    @BindView(R.id.audio_play_progress)
    AudioPlayProgressView audioPlayProgressView;

    private String favoriteId;

    private LinearLayoutManager layoutManager;

    private EssenceMessageAdapter adapter;

    private TextView createInfoTextView;
    private LinkTextView titleTextView;

    /**
     * Null until loadData succeeds; the menu button checks it before opening the menu.
     */
    private Favorite mFavorite;

    public static Intent getStartIntentById(String favoriteId) {
        Intent intent = new Intent(MagnetApplicationContext.context, FavoriteDetailActivity.class);
        intent.putExtra(EXTRA_FAVORITE_ID, favoriteId);
        return intent;
    }

    @Override
    protected boolean needSetupRealm() {
        return true;
    }

    @Override
    protected void initVariables() {
        favoriteId = getIntent().getStringExtra(EXTRA_FAVORITE_ID);
        adapter = new EssenceMessageAdapter(this);
        layoutManager = new LinearLayoutManager(this);

        // Registered here and unregistered in onDestroy, so the @Subscribe handlers below receive
        // events for the activity's whole life.
        BusProvider.getInstance().register(this);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.activity_favorite_detail);

        // Inflated with a null parent, so layout params are set by hand to make the header fill
        // the list width.
        View headerView = LayoutInflater.from(this).inflate(R.layout.view_essence_deatil_headerview, null);
        headerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        titleTextView = headerView.findViewById(R.id.textview_title);
        createInfoTextView = headerView.findViewById(R.id.textview_create_info);

        // The header takes adapter position 0, so message i shows at position i + 1. The position
        // lookups in the bus handlers depend on this.
        HeaderViewRecyclerAdapter headerViewRecyclerAdapter = new HeaderViewRecyclerAdapter(adapter);
        headerViewRecyclerAdapter.addHeaderView(headerView);

        recyclerview.setLayoutManager(layoutManager);
        recyclerview.setAdapter(headerViewRecyclerAdapter);

        audioPlayProgressView.setCallBack(new AudioPlayProgressView.CallBack() {
            @Override
            public void onClose() {
                AudioPlayerManager.INSTANCE.reset();
            }

            @Override
            public void onSeekBarStartTrackingTouch() {
                AudioPlayerManager.INSTANCE.pause();
            }

            @Override
            public void onSeekBarStopTrackingTouch(int progress) {
                AudioPlayerManager.INSTANCE.seekTo(progress);
                AudioPlayerManager.INSTANCE.pauseToStart();
            }
        });

        // Long-pressing the header opens a one-item Copy dialog that copies the title as currently
        // shown.
        headerView.setOnLongClickListener(v -> {
            new MaterialDialog.Builder(FavoriteDetailActivity.this)
                    .items(getString(R.string.copy))
                    .itemsCallback(new MaterialDialog.ListCallback() {
                        @Override
                        public void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text) {
                            IMHelper.copyText(titleTextView.getText().toString());
                        }
                    }).show();
            return true;
        });
        adapter.setOnAudioPlayListener(new EssenceAudioMessageCell.OnAudioPlayListener() {
            @Override
            public void onPlay(FavoriteMessage audioMsg) {
                // Passes the whole message list so the helper can locate the tapped audio message
                // within it.
                FavoriteMessageHelper.playAudioMessage(adapter.getData(), audioMsg);
            }
        });
    }

    @Override
    protected void loadData() {
        ApiV3Callback<Favorite> callback = new ApiV3Callback<Favorite>() {
            @Override
            public void onFailure(@NonNull ApiError error) {
                // On failure the load view shows its no-data state. The menu stays disabled,
                // because setupAppbar runs only on success.
                loadView.noData();
                ToastUtils.shortT(error.getErrorMessage());
            }

            @Override
            public void onSuccess(Favorite favorite, @NonNull Response response) {
                loadView.close();
                mFavorite = favorite;
                setupAppbar();
                titleTextView.setText(favorite.title);
                createInfoTextView.setText(DateTimeUtils.formatChatTimestamp(favorite.created_at));
                adapter.setData(favorite.messages);
            }
        };
        ApiHelper.getUserService().getFavoriteDetail(favoriteId, UserHelper.getUserToken(), callback);
    }

    /**
     * showRightView turns on the menu button. This runs only after a successful load, so mFavorite
     * is set by then.
     */
    private void setupAppbar() {
        appbar.showRightView(true);
        appbar.setListener(new AppBar.OnAppBarClickListener() {
            @Override
            public void onLeftClick(View v) {
                finish();
            }

            @Override
            public void onRightClick(View v) {
                if (mFavorite != null) {
                    showMenuDialog();
                }
            }
        });
    }

    /**
     * Request code for the title editor, matched in onActivityResult.
     */
    private static final int REQUEST_CODE_EDIT_TITLE = 0;

    private void showMenuDialog() {
        // Every share target uses the favorite's share link and title as loaded.
        URLShareData shareData = new URLShareData(mFavorite.share_link, mFavorite.title);

        new MoreMenuDialog.Builder(mContext)
                // share items
                .addShareItem(new ShareWechatMenu(v -> Share.builder(mContext)
                        .linkData(shareData)
                        .toWeChatFriend()))
                .addShareItem(new ShareCircleMenu(v -> Share.builder(mContext)
                        .linkData(shareData)
                        .toWeChatMoments()))
                .addShareItem(new ShareSystemMenu(v -> Share.builder(mContext)
                        .linkData(shareData)
                        .toNative()))
                // action items
                .addActionItem(new ActionEditTitleMenu(v -> {
                    // The editor opens with the title currently displayed, which already reflects
                    // any earlier edit, not mFavorite.title.
                    startActivityForResult(FavoriteTitleEditActivity.getStartIntent(titleTextView.getText().toString(), favoriteId), REQUEST_CODE_EDIT_TITLE);
                }))
                .addActionItem(new ActionCopyLinkMenu(v -> {
                    ClipboardUtils.setText(Share.getShareUrl(mFavorite.share_link));
                    ToastUtils.shortT(R.string.copy_success);
                }))
                .show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the header text changes here; mFavorite keeps the values it was loaded with.
        if (requestCode == REQUEST_CODE_EDIT_TITLE && resultCode == RESULT_OK) {
            String newTitle = data.getStringExtra("im.mixbox.magnet.favorite_title");
            titleTextView.setText(newTitle);
        }
    }

    @Subscribe
    public void onAudioMsgPlayEvent(AudioMsgPlayEvent event) {
        // The progress bar appears only when playback starts with a duration above 15000; for
        // example, a duration of 10000 plays with no bar. An END event hides the bar whatever the
        // duration.
        if (event.type == AudioMsgPlayEvent.Type.START && event.duration > 15000) {
            audioPlayProgressView.show(event.duration);
        }

        if (event.type == AudioMsgPlayEvent.Type.END) {
            audioPlayProgressView.hide();
        }
    }

    @Subscribe
    public void onAudioMsgPlayStateUpdateEvent(EssenceMessagePlayStateUpdateEvent event) {
        // Find play audio position index
        int position = FavoriteMessageHelper.findAudioMessageIndex(adapter.getData(), event.curPlayUri);
        // A negative index means the playing URI matches no message in this list, so the event is
        // ignored.
        if (position < 0) {
            return;
        }
        position += 1; // account for the header view
        View view = layoutManager.findViewByPosition(position);

        // If the row is on screen as an audio cell, its play state is updated in place. Otherwise
        // the header adapter is told the row changed, so the row is rebound at its shifted
        // position.
        if (view instanceof EssenceAudioMessageCell) {
            EssenceAudioMessageCell essenceMessageCell = (EssenceAudioMessageCell) view;
            essenceMessageCell.updatePlayState(event.isPlaying);
        } else {
            recyclerview.getAdapter().notifyItemChanged(position);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the shared AudioPlayerManager singleton when this screen is destroyed.
        AudioPlayerManager.INSTANCE.release();
        BusProvider.getInstance().unregister(this);
    }

    @Subscribe
    public void onDownloadProgressListener(DownloadProgressEvent event) {
        // For each video message whose download id matches the event's task, the stored download
        // state is updated, so the row shows it when rebound. If row i + 1 is also on screen as a
        // video cell with a matching id, its progress is updated directly.
        List<FavoriteMessage> data = adapter.getData();
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getType() == FavoriteMessageType.VIDEO
                    && (event.task.getId() == LoadManager.Video.getDownloadId(data.get(i).getContent()))) {
                EssenceVideoViewUpdateHelper.updateDownloadState(data.get(i), event);
            }
            View view = layoutManager.findViewByPosition(i + 1);
            if (view instanceof EssenceVideoMessageCell) {
                EssenceVideoMessageCell essenceMessageCell = (EssenceVideoMessageCell) view;
                if (event.task.getId() == LoadManager.Video.getDownloadId(data.get(i).getContent())) {
                    EssenceVideoViewUpdateHelper.updateProgress(essenceMessageCell, event);
                }
            }
        }
    }

}
