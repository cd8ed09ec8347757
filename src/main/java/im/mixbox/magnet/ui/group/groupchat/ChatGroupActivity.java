/*
 * Reads the group id and a target message id from the intent, then loads the group from the local
 * Realm. The screen is built from that group record: chat presenter, group presenter, app bar,
 * notice bar, plugin strip, join-request tip and topic button. The app bar has two modes. Normally
 * it means back and group info. In select mode it means cancel and next step, and the input
 * toolbar is hidden. An Otto bus subscription, registered in onCreate and removed in onDestroy,
 * refreshes the notice bar when that group's notice changes. The silence and conversation
 * callbacks switch the input toolbar and the app bar's right button.
 */
package im.mixbox.magnet.ui.group.groupchat;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.squareup.otto.Subscribe;

import im.mixbox.magnet.R;
import im.mixbox.magnet.common.BusProvider;
import im.mixbox.magnet.common.im.GroupManager;
import im.mixbox.magnet.data.db.RealmGroupHelper;
import im.mixbox.magnet.data.db.model.RealmGroup;
import im.mixbox.magnet.data.db.model.RealmGroupNotice;
import im.mixbox.magnet.data.db.model.RealmPlugin;
import im.mixbox.magnet.data.event.group.GroupNotificationUpdateEvent;
import im.mixbox.magnet.data.model.im.Message;
import im.mixbox.magnet.databinding.ActivityChatGroupBinding;
import im.mixbox.magnet.ui.NoticeActivity;
import im.mixbox.magnet.ui.chat.ChatBaseActivity;
import im.mixbox.magnet.ui.chat.ChatPresenter;
import im.mixbox.magnet.ui.favorite.CreateFavoriteHelper;
import im.mixbox.magnet.ui.group.GroupChatInfoActivity;
import im.mixbox.magnet.ui.group.GroupPresenter;
import im.mixbox.magnet.ui.group.OnCreateTopicListener;
import im.mixbox.magnet.ui.topic.CreateTopicActivity;
import im.mixbox.magnet.view.AppBar;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;

import me.drakeet.multitype.MultiTypeAdapter;
import timber.log.Timber;

/**
 * Chat screen of a group: the notice bar, the group's plugins, topics from the input box, and a
 * select mode for saving messages or starting a topic from them. The group must be stored
 * locally.
 */
public class ChatGroupActivity extends ChatBaseActivity implements OnCreateTopicListener {

    private ActivityChatGroupBinding binding;
    private String groupId;
    /**
     * Holds -1 when the intent carries no chat id.
     */
    private int targetChatId;
    /**
     * Every setup method dereferences this record, so a group missing from Realm fails as soon as
     * the views are built.
     */
    private RealmGroup group;
    private GroupPresenter groupPresenter;
    /**
     * Whether silence was applied on the last silenceUpdate call. This lets silence be lifted only
     * on a change from silenced to not silenced.
     */
    private boolean silenced;

    /**
     * @param chatId the message to show first, or -1 for the latest ones
     */
    public static Intent getStartIntent(Context context, String groupId, int chatId) {
        Intent intent = new Intent(context, ChatGroupActivity.class);
        // These keys must match the ones read back in initVariables.
        intent.putExtra("im.mixbox.magnet.group_id", groupId);
        intent.putExtra("im.mixbox.magnet.chat_id", chatId);
        return intent;
    }

    @Override
    protected void initVariables() {
        super.initVariables();
        groupId = getIntent().getStringExtra("im.mixbox.magnet.group_id");
        targetChatId = getIntent().getIntExtra("im.mixbox.magnet.chat_id", -1);
        // The lookup must be done before initViews, because every setup step there reads group.
        group = RealmGroupHelper.findById(getRealm(), groupId);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        binding = ActivityChatGroupBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // setupChatPresenter passes views from binding, so it can only run after the binding is
        // inflated above.
        chatPresenter = setupChatPresenter();
        chatPresenter.setTargetChatId(targetChatId);
        // The group presenter is handed the chat presenter, so it has to be created after that
        // presenter is set up.
        groupPresenter = new GroupPresenter(this, this, chatPresenter, group);
        setupAppbar();
        setupNotice();
        setupPlugins();
        setupNewApplicant();
        // The topic button is shown and wired only for groups that allow topics. Otherwise the
        // toolbar is left as it is.
        if (group.isOpenTopic()) {
            binding.toolbar.setTopicVisible();
            binding.toolbar.setTopicListener(v -> startActivity(CreateTopicActivity.getStartIntent(groupId)));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // groupPresenter is assigned only in initViews, which must have run by the time
        // super.onCreate returns.
        groupPresenter.onCreate(savedInstanceState);
        BusProvider.getInstance().register(this);
    }

    @Override
    protected void onDestroy() {
        // Teardown runs in reverse order of onCreate: bus first, then the presenter, then the base
        // class.
        BusProvider.getInstance().unregister(this);
        groupPresenter.onDestroy();
        super.onDestroy();
    }

    @Override
    protected ChatPresenter setupChatPresenter() {
        // The presenter is built on the group's conversation and is given the root, the message
        // list and the input toolbar to drive.
        return new ChatPresenter(this, this, group.getConversation(), binding.root, binding.chatList, binding.toolbar);
    }

    private void setupAppbar() {
        binding.appbar.setTitle(group.getShowName());
        binding.appbar.setListener(new AppBar.OnAppBarClickListener() {
            @Override
            public void onLeftClick(View v) {
                // In select mode the buttons cancel the selection and go to the next step instead
                // of acting as back and info.
                if (getChatPresenter().isSelectMode()) {
                    cancelSelectMode();
                } else {
                    finish();
                }
            }

            @Override
            public void onRightClick(View v) {
                if (getChatPresenter().isSelectMode()) {
                    onSelectModeNextStep();
                } else {
                    startActivity(GroupChatInfoActivity.getStartIntent(mContext, groupId));
                }
            }
        });
    }

    /**
     * The bar shows the notice title when the group has one; a tap opens the notice.
     */
    private void setupNotice() {
        RealmGroupNotice notice = group.getNotice();
        // A notice whose title is empty counts as no notice, so the bar is hidden even if the
        // notice has content.
        boolean hasNotice = notice != null && !TextUtils.isEmpty(notice.getTitle());
        binding.chatNoteLayout.getRoot().setVisibility(hasNotice ? View.VISIBLE : View.GONE);
        if (hasNotice) {
            binding.chatNoteLayout.title.setText(notice.getTitle());
            binding.chatNoteLayout.noteContent.setText(notice.getContent());
        }
        // The click listener is set even when there is no notice, but the bar is then GONE and
        // cannot be tapped.
        binding.chatNoteLayout.getRoot().setOnClickListener(v -> startActivity(NoticeActivity.getIntent(groupId)));
    }

    private void setupPlugins() {
        MultiTypeAdapter adapter = new MultiTypeAdapter();
        adapter.register(RealmPlugin.class, new PluginViewBinder());
        // The plugins are copied into a new list when the strip is set up. Later changes to the
        // group's plugins are not reflected until this runs again.
        adapter.setItems(new ArrayList<>(group.getPlugins()));
        binding.pluginRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.pluginRecycler.setAdapter(adapter);
        // An empty plugin list hides the strip rather than leaving a blank row.
        binding.pluginRecycler.setVisibility(group.getPlugins().isEmpty() ? View.GONE : View.VISIBLE);
    }

    /**
     * Owners and admins are told of new join requests; a tap opens the request list.
     */
    private void setupNewApplicant() {
        // All three must hold. For example, an admin with new applicants but an empty audit-list
        // URL sees no tip.
        boolean show = group.isOwnerOrAdmin() && group.isHasNewApplicant()
                && !TextUtils.isEmpty(group.getEntryAuditListUrl());
        binding.newApplyTipBtn.setVisibility(show ? View.VISIBLE : View.GONE);
        binding.newApplyTipBtn.setOnClickListener(v -> {
            // The tip is hidden before the request list opens, so it stays gone on return until
            // the views are set up again.
            binding.newApplyTipBtn.setVisibility(View.GONE);
            GroupManager.startEntryAuditListActivity(this, group);
        });
    }

    @Subscribe
    public void onNotificationUpdate(GroupNotificationUpdateEvent event) {
        // Events for other groups are ignored. For this group the notice bar is rebuilt from
        // group's current notice.
        if (groupId.equals(event.groupId)) {
            setupNotice();
        }
    }

    private void onSelectModeNextStep() {
        final ArrayList<io.rong.imlib.model.Message> selected = getChatPresenter().getSelectMessage();
        // With nothing selected, Next does nothing and select mode stays on.
        if (selected.isEmpty()) {
            return;
        }
        new MaterialDialog.Builder(this)
                .items(getString(R.string.share_collect), getString(R.string.create_topic))
                .itemsCallback((dialog, itemView, position, text) -> {
                    // The positions follow the order of the items at the dialog's items call: 0
                    // saves to favorites, 1 starts a topic.
                    if (position == 0) {
                        createFavorite(selected);
                    } else if (position == 1) {
                        startActivity(CreateTopicActivity.getStartIntent(groupId, selected));
                    }
                    // Either choice ends select mode after acting on the captured selection.
                    cancelSelectMode();
                }).show();
    }

    public void createFavorite(ArrayList<io.rong.imlib.model.Message> messages) {
        CreateFavoriteHelper.createFavoriteFromGroup(this, getRealm(), groupId, messages);
    }

    public void openSelectMode(Message message) {
        // Switches the app bar to close, the select-mode title and a Next label, and hides the
        // input toolbar. cancelSelectMode undoes each of these.
        binding.appbar.setLeftIcon(R.drawable.ic_btn_close);
        binding.appbar.setTitle(R.string.topic_select_mode_title);
        binding.appbar.setRightText(R.string.next_step);
        binding.toolbar.setVisibility(View.GONE);
        getChatPresenter().openSelectMode(message);
    }

    public void cancelSelectMode() {
        binding.appbar.setLeftIcon(R.drawable.ic_btn_back);
        binding.appbar.setTitle(group.getShowName());
        // The empty right text returns the right button to its normal role of opening group info.
        binding.appbar.setRightText("");
        binding.toolbar.setVisibility(View.VISIBLE);
        getChatPresenter().cancelSelectMode();
    }

    /**
     * The messages from the share-mode notification to the end of share mode become the new
     * topic's content.
     */
    @Override
    public void onCreateByShareModeEnd(Message shareModeEndMessage) {
        // The messages load asynchronously and are observed on the main thread, because the result
        // is used to start an activity.
        getChatPresenter().getShareModeTopicMessage(shareModeEndMessage)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(messages -> {
                    ArrayList<io.rong.imlib.model.Message> list = new ArrayList<>();
                    for (Message message : messages) {
                        // CreateTopicActivity takes the underlying rcMessage objects, so each
                        // wrapper is unwrapped in order.
                        list.add(message.rcMessage);
                    }
                    startActivity(CreateTopicActivity.getStartIntent(groupId, list));
                }, e -> Timber.e(e, "load share mode messages"));
    }

    @Override
    public void joinConversation() {
        // The right button, which opens group info, is shown only while the user is in the
        // conversation.
        binding.appbar.showRightView(true);
    }

    @Override
    public void leaveConversation() {
        binding.appbar.showRightView(false);
    }

    @Override
    public void titleUpdate(String title) {
        binding.appbar.setTitle(title);
    }

    /**
     * While the group is silenced only its owner and admins can type.
     */
    @Override
    public void silenceUpdate() {
        // Example: in a silenced group an ordinary member gets true, and input is disabled with
        // the silence prompt. For the owner or an admin the value is false.
        boolean silence = group.isSilence() && !group.isOwnerOrAdmin();
        if (silence) {
            binding.toolbar.enableSilence(R.string.group_silence_prompt);
        } else if (silenced) {
            binding.toolbar.disableSilence("");
        }
        silenced = silence;
    }

    @Override
    public void messageFilteringOpen() {
    }

    @Override
    public void messageFilteringClose() {
    }

    @Override
    public void updateView() {
    }
}
