/*
 * Builds a group's settings screen from the stored RealmGroup and keeps it current. initVariables
 * loads the group by the id in the intent. initViews wires the views and switches. onCreate
 * registers for bus events, fetches the group's details and members, and listens to the stored
 * member list. Every change goes to updateView, which redraws from the RealmGroup: a member-list
 * change, a GroupUpdateEvent or a GroupMemberUpdateEvent for this group. Leaving the group removes
 * the user by API and only then deletes the local group.
 */
package im.mixbox.magnet.ui.group;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.squareup.otto.Subscribe;

import im.mixbox.magnet.R;
import im.mixbox.magnet.common.BusProvider;
import im.mixbox.magnet.common.LinkHelper;
import im.mixbox.magnet.common.im.ConversationRepository;
import im.mixbox.magnet.common.im.GroupManager;
import im.mixbox.magnet.common.im.GroupMemberManager;
import im.mixbox.magnet.data.db.ConversationHelper;
import im.mixbox.magnet.data.db.RealmGroupHelper;
import im.mixbox.magnet.data.db.model.RealmGroup;
import im.mixbox.magnet.data.db.model.RealmGroupMember;
import im.mixbox.magnet.data.event.group.GroupMemberUpdateEvent;
import im.mixbox.magnet.data.event.group.GroupQuitEvent;
import im.mixbox.magnet.data.event.group.GroupUpdateEvent;
import im.mixbox.magnet.data.model.GroupMember;
import im.mixbox.magnet.data.net.api.API;
import im.mixbox.magnet.data.net.api.APICallback;
import im.mixbox.magnet.data.net.api.APIError;
import im.mixbox.magnet.data.pref.UserHelper;
import im.mixbox.magnet.ui.BaseActivity;
import im.mixbox.magnet.ui.GlobalSearchActivity;
import im.mixbox.magnet.ui.MinWordActivity;
import im.mixbox.magnet.ui.SetManagerActivity;
import im.mixbox.magnet.ui.adapter.GlobalSearchAdapter;
import im.mixbox.magnet.ui.group.plugin.GroupPluginActivity;
import im.mixbox.magnet.ui.qrcode.QRCodeActivity;
import im.mixbox.magnet.ui.selectmember.SelectMemberActivity;
import im.mixbox.magnet.util.ToastUtils;
import im.mixbox.magnet.view.AppBar;
import im.mixbox.magnet.view.ProfileItemView;
import im.mixbox.magnet.view.SwitchItemView;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.util.Collections;
import java.util.List;

import butterknife.BindView;
import retrofit2.Call;
import retrofit2.Response;

/**
 * Settings of one group chat: its members, info, QR code, notifications and pinning, the owner's
 * and admins' tools, and leaving the group. Views are bound by GroupChatInfoActivity_ViewBinding.
 */
public class GroupChatInfoActivity extends BaseActivity {

    AppBar mAppbar;
    /**
     * The member grid, four columns wide.
     */
    RecyclerView groupNumber;
    SwitchItemView muteItem;
    SwitchItemView topItem;
    ProfileItemView memberItem;
    ProfileItemView infoItem;
    ProfileItemView qrCodeItem;
    ProfileItemView adminPowerItem;
    ProfileItemView groupNameCardItem;
    TextView quitItem;
    ProfileItemView pluginItem;
    ProfileItemView entryGroupWayItem;
    ProfileItemView entryGroupAuditItem;
    ProfileItemView complainItemView;

    private String groupId;
    /**
     * A live Realm object: it reflects later database writes and becomes invalid once deleted,
     * which is why every redraw path checks isValid first.
     */
    private RealmGroup group;
    private GroupMemberAdapter memberAdapter;

    /**
     * The id goes in under the key that initVariables reads back.
     */
    public static Intent getStartIntent(Context context, String groupId) {
        Intent intent = new Intent(context, GroupChatInfoActivity.class);
        intent.putExtra("im.mixbox.magnet.group_id", groupId);
        return intent;
    }

    @Override
    protected boolean needSetupRealm() {
        return true;
    }

    @Override
    protected void initVariables() {
        super.initVariables();
        groupId = getIntent().getStringExtra("im.mixbox.magnet.group_id");
        group = RealmGroupHelper.findById(getRealm(), groupId);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setContentView(R.layout.activity_group_chat_info);
        mAppbar.setListener(new AppBar.OnAppBarClickListener() {
            @Override
            public void onLeftClick(View v) {
                finish();
            }

            @Override
            public void onRightClick(View v) {
            }
        });
        memberAdapter = new GroupMemberAdapter(this, groupId, group.getCommunityId());
        groupNumber.setLayoutManager(new GridLayoutManager(this, 4));
        groupNumber.setAdapter(memberAdapter);

        // The switches get their stored state before their listeners are attached, so showing that
        // state does not send a mute or pin change back.
        muteItem.setChecked(group.getConversation().isMute());
        topItem.setChecked(group.getConversation().isTop());
        muteItem.setSwitchOnCheckedChangeListener((v, checked) -> updateMute(checked));
        // Pinning is written through ConversationHelper with this screen's Realm, while muting
        // goes through the IM client in updateMute.
        topItem.setSwitchOnCheckedChangeListener((v, checked) ->
                ConversationHelper.INSTANCE.setStick(getRealm(), group.getConversationId(), checked));

        pluginItem.setOnClickListener(v -> GroupPluginActivity.start(this, groupId));
        entryGroupWayItem.setOnClickListener(v -> LinkHelper.startLink(this, group.getEntryWayUrl()));
        entryGroupAuditItem.setOnClickListener(v -> GroupManager.startEntryAuditListActivity(this, group));
        complainItemView.setOnClickListener(v -> ToastUtils.shortT(R.string.abuse_success));
        // The first draw comes from the stored group. Later draws come from the listeners
        // registered in onCreate.
        updateView();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BusProvider.getInstance().register(this);
        GroupManager.updateGroupDetail(groupId);
        // The grid, the member count and the owner's pickers (admins, new owner) read the stored
        // members, so the whole list is loaded here, as the member page does.
        group.getMembers().addChangeListener((members, changes) -> {
            // The list can fire after the group was deleted locally, for example after quit, and
            // reading an invalid Realm object throws, so the check comes first.
            if (group.isValid()) updateView();
        });
        GroupMemberManager.INSTANCE.getMembers(groupId);
    }

    @Override
    protected void onDestroy() {
        BusProvider.getInstance().unregister(this);
        // Listeners are removed only while the group is still valid, since a deleted group's list
        // cannot be touched.
        if (group.isValid()) group.getMembers().removeAllChangeListeners();
        super.onDestroy();
    }

    private void updateView() {
        mAppbar.setTitle(group.getShowName());
        // With no group config, inviting is allowed.
        memberAdapter.setInviteEnabled(group.getGroupConfig() == null || group.getGroupConfig().canInvite());
        memberAdapter.setData(group.getMembers());
        memberItem.setDesc(String.valueOf(group.getMemberCount()));
        infoItem.setDesc(group.getShowName());
        RealmGroupMember me = group.getMe();
        // When getMe returns null, the name card is left blank.
        groupNameCardItem.setDesc(me != null ? me.getNickname() : "");
        boolean manager = group.isOwnerOrAdmin();
        adminPowerItem.setVisibility(manager ? View.VISIBLE : View.GONE);
        pluginItem.setVisibility(manager ? View.VISIBLE : View.GONE);
        // For managers, the audit item and the join-way item also each need their URL to be
        // non-empty.
        entryGroupAuditItem.setVisibility(manager && !TextUtils.isEmpty(group.getEntryAuditListUrl()) ? View.VISIBLE : View.GONE);
        entryGroupAuditItem.showReddot(group.isHasNewApplicant());
        entryGroupWayItem.setVisibility(manager && !TextUtils.isEmpty(group.getEntryWayUrl()) ? View.VISIBLE : View.GONE);
        // The owner hands the group over before leaving it.
        quitItem.setVisibility(!group.isOwner() && (group.getGroupConfig() == null || group.getGroupConfig().canQuit())
                ? View.VISIBLE : View.GONE);
    }

    private void updateMute(boolean mute) {
        // Only a failure is reported, as a toast with the IM client's error message.
        ConversationRepository.INSTANCE.setNotificationStatus(group.getConversation(), mute,
                new RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus>() {
                    @Override
                    public void onSuccess(Conversation.ConversationNotificationStatus status) {
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {
                        ToastUtils.shortT(errorCode.getMessage());
                    }
                });
    }

    public void onClick(View view) {
        // Dispatches on the clicked view's id. Ids not listed here do nothing.
        int id = view.getId();
        if (id == R.id.memberitem) {
            startActivity(GroupMemberActivity.getIntent(groupId));
        } else if (id == R.id.infoitem) {
            startActivity(GroupInfoActivity.getStartIntent(groupId));
        } else if (id == R.id.qrcodeitem) {
            startActivity(QRCodeActivity.getGroupIntent(groupId));
        } else if (id == R.id.adminpoweritem) {
            showAdminPowers();
        } else if (id == R.id.exititem) {
            confirmQuit();
        } else if (id == R.id.search_record_item) {
            // The app's message search covers the chats of the group's community; each result
            // opens the matching messages of one chat.
            GlobalSearchActivity.startType(this, GlobalSearchAdapter.Type.MESSAGE_RECORD, null, group.getCommunityId());
        }
    }

    /**
     * The owner's and admins' tools; handing the group over is the owner's alone.
     */
    private void showAdminPowers() {
        // The last entry of the array is taken as the hand-over item. For an admin the copy drops
        // it: a five-item array shows four items, and positions 0 to 3 keep the same meaning for
        // owner and admin.
        String[] items = getResources().getStringArray(R.array.group_admin_powers);
        int count = group.isOwner() ? items.length : items.length - 1;
        String[] shown = new String[count];
        System.arraycopy(items, 0, shown, 0, count);
        new MaterialDialog.Builder(this)
                .items((CharSequence[]) shown)
                .itemsCallback((dialog, itemView, position, text) -> {
                    // Positions follow the order of R.array.group_admin_powers, so reordering that
                    // array needs the same change here.
                    switch (position) {
                        case 0:
                            GroupSilenceActivity.start(this, groupId);
                            break;
                        case 1:
                            startActivity(GroupMemberCountLimitActivity.getStarter(groupId));
                            break;
                        case 2:
                            startActivity(MinWordActivity.getStartIntent(group.getConversationId()));
                            break;
                        case 3:
                            startActivity(SelectMemberActivity.getStartIntent(groupId, SelectMemberActivity.Type.GROUP_SELECT_ADMIN));
                            break;
                        case 4:
                            startActivity(SetManagerActivity.getChangeIntent(groupId));
                            break;
                    }
                }).show();
    }

    private void confirmQuit() {
        new MaterialDialog.Builder(this)
                .content(R.string.group_quit_confirm)
                .negativeText(R.string.cancel)
                .positiveText(R.string.confirm)
                .onPositive((dialog, which) -> quit())
                .show();
    }

    /**
     * Leaving is removing yourself from the members; the group and its chat go from this device
     * once the server agrees.
     */
    private void quit() {
        showProgressDialog();
        // The removal request carries a one-element list holding only the current user's id.
        API.INSTANCE.getGroupService().removeMember(groupId, Collections.singletonList(UserHelper.getUserId()))
                .enqueue(new APICallback<List<GroupMember>>() {
                    @Override
                    public void success(@NonNull Call<List<GroupMember>> call, List<GroupMember> data, @NonNull Response<List<GroupMember>> response) {
                        // The dialog is dismissed first in both branches, so it never stays up
                        // after the call ends.
                        dismissProgressDialog();
                        // Local data is removed only after the server agreed. The posted
                        // GroupQuitEvent tells other screens, and finish closes this screen, whose
                        // group is no longer valid.
                        RealmGroupHelper.quit(getRealm(), group);
                        BusProvider.getInstance().post(new GroupQuitEvent(groupId));
                        finish();
                    }

                    @Override
                    public void failure(@NonNull Call<List<GroupMember>> call, @NonNull APIError error) {
                        dismissProgressDialog();
                        ToastUtils.shortT(error.getErrorMessage());
                    }
                });
    }

    @Subscribe
    public void onGroupUpdate(GroupUpdateEvent event) {
        // Events for other groups are ignored, as is any event that arrives after the group was
        // deleted locally.
        if (groupId.equals(event.groupId) && group.isValid()) {
            updateView();
        }
    }

    @Subscribe
    public void onMemberUpdate(GroupMemberUpdateEvent event) {
        // The same filter as onGroupUpdate.
        if (groupId.equals(event.groupId) && group.isValid()) {
            updateView();
        }
    }
}
