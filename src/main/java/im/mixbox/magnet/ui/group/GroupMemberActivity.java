/*
 * Shows a searchable list of one group's members, read from the group's Realm record, and lets
 * owners and admins remove members. initVariables loads the group from Realm, initViews builds the
 * app bar, list and search box, and loadData fills the list from the stored members before asking
 * GroupMemberManager to fetch members for the group. A change listener on the Realm member list
 * rebuilds the sorted copy in members on each change, and both the full list and the search filter
 * read from that copy. A successful removal updates Realm and posts a GroupMemberUpdateEvent on
 * the shared bus.
 */
package im.mixbox.magnet.ui.group;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.afollestad.materialdialogs.MaterialDialog;

import im.mixbox.magnet.R;
import im.mixbox.magnet.app.BuildHelper;
import im.mixbox.magnet.common.BusProvider;
import im.mixbox.magnet.common.SearchHelper;
import im.mixbox.magnet.common.im.GroupMemberManager;
import im.mixbox.magnet.data.db.RealmGroupHelper;
import im.mixbox.magnet.data.db.model.RealmGroup;
import im.mixbox.magnet.data.db.model.RealmGroupMember;
import im.mixbox.magnet.data.event.group.GroupMemberUpdateEvent;
import im.mixbox.magnet.data.model.GroupMember;
import im.mixbox.magnet.data.net.api.API;
import im.mixbox.magnet.data.net.api.APICallback;
import im.mixbox.magnet.data.net.api.APIError;
import im.mixbox.magnet.data.pref.UserHelper;
import im.mixbox.magnet.ui.BaseActivity;
import im.mixbox.magnet.ui.adapter.MemberAdapter;
import im.mixbox.magnet.ui.app.UserAppHomepageActivity;
import im.mixbox.magnet.ui.userdetail.UserDetailActivity;
import im.mixbox.magnet.util.ChatMemberComparator;
import im.mixbox.magnet.util.MagnetApplicationContext;
import im.mixbox.magnet.util.StartActivityUtils;
import im.mixbox.magnet.util.ToastUtils;
import im.mixbox.magnet.view.AppBar;

import io.realm.OrderedCollectionChangeSet;
import io.realm.OrderedRealmCollectionChangeListener;
import io.realm.RealmList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class GroupMemberActivity extends BaseActivity implements OrderedRealmCollectionChangeListener<RealmList<RealmGroupMember>> {
    @BindView(R.id.appbar)
    AppBar mAppBar;
    @BindView(R.id.id_search_edittext)
    EditText mEditText;
    @BindView(R.id.member_listview)
    ListView mListView;
    private MemberAdapter mAdapter;
    private RealmGroup realmGroup;
    private String groupId;
    /**
     * Sorted copy of the group's Realm members. The adapter shows either this list or a subset of
     * it, and search always filters from it.
     */
    private List<RealmGroupMember> members;
    private String communityId;

    /**
     * Builds an intent that opens the member list of a group.
     *
     * @param groupId groupId of a group
     */
    public static Intent getIntent(String groupId) {
        Intent intent = new Intent(MagnetApplicationContext.context, GroupMemberActivity.class);
        intent.putExtra("im.mixbox.magnet.group_id", groupId);
        return intent;
    }

    @Override
    protected void initVariables() {
        super.initVariables();
        groupId = getIntent().getStringExtra("im.mixbox.magnet.group_id");
        realmGroup = RealmGroupHelper.findById(getRealm(), groupId);
        members = new ArrayList<>();
        // communityId decides both whether the invite button shows and which page a member click
        // opens.
        communityId = realmGroup.getCommunityId();
    }

    @Override
    protected boolean needSetupRealm() {
        return true;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setContentView(R.layout.activity_chat_member);
        setupAppBar();
        setupListView();
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // A trimmed, non-empty query filters by nickname. Clearing the box, or typing only
                // spaces, restores the full sorted list.
                if (!mEditText.getText().toString().trim().isEmpty()) {
                    GroupMemberActivity.this.search(mEditText.getText().toString().trim());
                } else {
                    mAdapter.setData(members);
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BusProvider.getInstance().register(this);
        // realmGroup must already be loaded at this point. From here on, any change to the managed
        // member list calls onChange.
        realmGroup.getMembers().addChangeListener(this);
    }

    @Override
    protected void onDestroy() {
        // Detached first, so no onChange refresh reaches the activity once it is being destroyed.
        realmGroup.getMembers().removeChangeListener(this);
        super.onDestroy();
        BusProvider.getInstance().unregister(this);
    }

    @Override
    protected void loadData() {
        super.loadData();
        // Shows whatever members are already stored before the fetch. Later changes to the Realm
        // member list arrive through onChange rather than through a callback here.
        updateListView();
        GroupMemberManager.INSTANCE.getMembers(groupId);
    }

    private void setupAppBar() {
        // The invite button follows the group's invite setting, but is always hidden in a platform
        // community.
        boolean rightButton = realmGroup.getGroupConfig().canInvite();
        if (BuildHelper.isPlatformCommunity(communityId)) {
            rightButton = false;
        }
        mAppBar.showRightView(rightButton);
        mAppBar.setListener(new AppBar.OnAppBarClickListener() {
            @Override
            public void onLeftClick(View view) {
                finish();
            }

            @Override
            public void onRightClick(View view) {
                StartActivityUtils.startInviteActivity(mContext, groupId);
            }
        });
    }

    private void setupListView() {
        mAdapter = new MemberAdapter(mContext);
        mListView.setAdapter(mAdapter);
        // Only owners and admins get the tips footer. It is added as non-selectable, and its
        // position falls just past the end of the adapter data, which the long-click check below
        // relies on.
        if (realmGroup.isOwnerOrAdmin()) {
            View footView = LayoutInflater.from(mContext).inflate(R.layout.view_textview_tips, null);
            mListView.addFooterView(footView, null, false);
        }
        // Members whose Realm object is no longer valid are ignored. Otherwise a platform
        // community opens the user's app homepage, and any other community opens the user detail
        // page for this community.
        mListView.setOnItemClickListener((adapterView, view, position, id) -> {
            RealmGroupMember realmGroupMember = mAdapter.getItem(position);
            if (!realmGroupMember.isValid()) {
                return;
            }
            if (BuildHelper.isPlatformCommunity(communityId)) {
                UserAppHomepageActivity.start(GroupMemberActivity.this, realmGroupMember.getUserId());
            } else {
                startActivity(UserDetailActivity.getStartIntent(realmGroupMember.getUserId(), communityId));
            }
        });
        mListView.setOnItemLongClickListener((adapterView, view, position, l) -> {
            // Every branch returns true, which consumes the long press so a normal click does not
            // also fire. Non-admins are ignored, and so is the footer row, whose position equals
            // the data size.
            if (!realmGroup.isOwnerOrAdmin() || position >= mAdapter.getData().size()) {
                return true;
            }
            RealmGroupMember item = mAdapter.getData().get(position);
            if (!item.isValid()) {
                return true;
            }
            // Nobody can remove themselves from this list.
            if (item.getUserId().equals(UserHelper.getUserId())) {
                return true;
            }
            // An owner may remove any other member. An admin may remove only common members, so an
            // admin who long-presses the owner or another admin gets no dialog.
            if (realmGroup.isOwner()) {
                showDeleteDialog(position);
            } else if (realmGroup.isAdmin()) {
                if (item.isCommon()) {
                    showDeleteDialog(position);
                }
            }
            return true;
        });
    }

    private void showDeleteDialog(int position) {
        // The dialog names the member at the pressed position. On confirm it reads that position
        // from the adapter again before deleting.
        new MaterialDialog.Builder(mContext)
                .content(String.format(getString(R.string.sure_to_remove), mAdapter.getItem(position).getNickname()))
                .negativeText(R.string.cancel)
                .positiveText(R.string.confirm)
                .onPositive((dialog, which) -> delete(mAdapter.getItem(position)))
                .show();
    }

    private void updateListView() {
        // Copies the managed RealmList into a plain list and sorts the copy with
        // ChatMemberComparator, which leaves the order stored in Realm untouched. The adapter then
        // gets the sorted copy.
        members.clear();
        RealmList<RealmGroupMember> realmGroupMembers = realmGroup.getMembers();
        members.addAll(realmGroupMembers);
        Collections.sort(members, new ChatMemberComparator());

        mAdapter.setData(members);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Removes one member through the group service. On failure the progress dialog closes and the
     * server's message is shown, leaving the list unchanged. On success the member is deleted from
     * the local Realm group and a LEAVE event is posted for bus subscribers. The list refreshes
     * through onChange once the Realm member list changes.
     */
    public void delete(RealmGroupMember realmGroupMember) {
        showProgressDialog(R.string.please_wait);
        ArrayList<String> userIds = new ArrayList<>();
        userIds.add(realmGroupMember.getUserId());
        String deleteUserId = realmGroupMember.getUserId();
        API.INSTANCE.getGroupService().removeMember(groupId, userIds).enqueue(new APICallback<List<GroupMember>>() {
            @Override
            public void failure(@NonNull Call<List<GroupMember>> call, @NonNull APIError error) {
                dismissProgressDialog();
                ToastUtils.shortT(error.getErrorMessage());
            }

            @Override
            public void success(@NonNull Call<List<GroupMember>> call, @Nullable List<GroupMember> data, @NonNull Response<List<GroupMember>> response) {
                dismissProgressDialog();
                ToastUtils.shortT(R.string.remove_success);
                RealmGroupHelper.removeGroupMember(getRealm(), groupId, deleteUserId);
                BusProvider.getInstance().post(new GroupMemberUpdateEvent(GroupMemberUpdateEvent.Type.LEAVE, groupId, deleteUserId));
            }
        });
    }

    public void search(String keyWord) {
        List<RealmGroupMember> tagRelations = new ArrayList<>();
        // An empty keyword shows the full list. Otherwise a member is kept when
        // SearchHelper.isMatch accepts their nickname, and the sorted order is kept. For example,
        // with members sorted as A, B, C and only B matching, the adapter shows just B.
        if (TextUtils.isEmpty(keyWord)) {
            mAdapter.setData(members);
        } else {
            for (int i = 0; i < members.size(); i++) {
                if (SearchHelper.isMatch(members.get(i).getNickname(), keyWord)) {
                    tagRelations.add(members.get(i));
                }
            }
            mAdapter.setData(tagRelations);
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onChange(final RealmList<RealmGroupMember> element, final OrderedCollectionChangeSet changeSet) {
        // The change set is ignored; any change rebuilds the whole sorted list.
        updateListView();
    }
}
