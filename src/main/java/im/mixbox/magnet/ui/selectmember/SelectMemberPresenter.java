/*
 * Drives the picker for inviting people into an existing group and for sending that group's card.
 * initVariables loads the group from Realm by id and takes its community. loadData marks current
 * group members as selected and locked and restores earlier picks. It then sorts by pinyin and
 * hands the list to the activity. Confirming either sends the card to each picked user's private
 * chat or calls the invite API, then records the new members and posts a JOIN event.
 */
package im.mixbox.magnet.ui.selectmember;

import android.content.Intent;

import im.mixbox.magnet.R;
import im.mixbox.magnet.common.BusProvider;
import im.mixbox.magnet.common.im.IMController;
import im.mixbox.magnet.data.db.RealmGroupHelper;
import im.mixbox.magnet.data.db.RealmPrivateChatHelper;
import im.mixbox.magnet.data.db.model.RealmGroup;
import im.mixbox.magnet.data.db.model.RealmPrivateChat;
import im.mixbox.magnet.data.event.group.GroupMemberUpdateEvent;
import im.mixbox.magnet.data.model.GroupMember;
import im.mixbox.magnet.data.net.api.API;
import im.mixbox.magnet.data.net.api.APICallback;
import im.mixbox.magnet.data.net.api.APIError;
import im.mixbox.magnet.ui.selectmember.communitymember.SelectCommunityMemberActivity;
import im.mixbox.magnet.util.PinYinComparator;
import im.mixbox.magnet.util.ToastUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 群聊，选择成员
 *
 */

public class SelectMemberPresenter extends SelectPresenter {
    /**
     * initVariables calls getCommunityId on it straight away, so groupId must name a group stored
     * in Realm.
     */
    private RealmGroup group;
    public SelectMemberActivity.Type type;
    public String communityId;
    public String groupId;

    public SelectMemberPresenter(SelectMemberActivity selectMemberActivity) {
        super(selectMemberActivity);
    }

    @Override
    public String getAppbarRightText() {
        return selectMemberActivity.getString(R.string.skip);
    }

    @Override
    public String getTitle() {
        return selectMemberActivity.getString(R.string.choose_single_chat);
    }

    @Override
    public void initVariables(Intent intent) {
        super.initVariables(intent);
        // The same type extra the activity switched on; onSelectFinish uses it to pick card
        // sending over inviting.
        type = (SelectMemberActivity.Type) intent.getSerializableExtra("im.mixbox.magnet.type");
        groupId = intent.getStringExtra("im.mixbox.magnet.group_id");
        group = RealmGroupHelper.findById(mRealm, groupId);
        communityId = group.getCommunityId();
    }

    @Override
    public void loadData(){
        // The loop below walks dataList after this call, using both group members and
        // selectMemberList.
        loadCommunityFriendListData(communityId);

        // Checks every contact against every group member, so the cost is contacts times members.
        for (int i = 0; i < dataList.size(); i++) {
            // 已经加入group的不可选择
            boolean flag = false;
            for (int j = 0; j < group.getMembers().size(); j++) {
                if (group.getMembers().get(j).getUserId().equals(dataList.get(i).getUserId())) {
                    flag = true;
                    break;
                }
            }
            // Existing members stay checked but disabled, which keeps them out of the activity's
            // selectList and avatar strip.
            if (flag) {
                dataList.get(i).setIsSelect(true);
                dataList.get(i).setIsEnable(false);
                continue;
            }
            // selectMemberList holds previously picked user ids, so those picks survive a reload.
            if (selectMemberList.contains(dataList.get(i).getUserId())) {
                dataList.get(i).setIsSelect(true);
                dataList.get(i).setIsEnable(true);
            } else {
                dataList.get(i).setIsSelect(false);
                dataList.get(i).setIsEnable(true);
            }
        }

        Collections.sort(dataList, new PinYinComparator());

        selectMemberActivity.updateData(dataList);
    }

    @Override
    public void onSelectFinish() {
        ArrayList<String> userIds = getSelectedMemberIds();
        // No picks means confirm acts as the skip label and just closes the screen.
        if (userIds.size() == 0) {
            selectMemberActivity.finish();
            return;
        }
        if (type == SelectMemberActivity.Type.GROUP_SEND_NAME_CARD) {
            sendNameCard(userIds);
        } else {
            addChatMember(userIds);
        }
    }

    @Override
    public void selectCommunityMember() {
        super.selectCommunityMember();
        // Passes the community, the group's current member ids and the current picks. The result
        // comes back under request code 10.
        Intent intent = SelectCommunityMemberActivity.getStartIntent(
                communityId,
                RealmGroupHelper.getGroupMemberIds(group),
                getSelectedMemberIds()
        );
        selectMemberActivity.startActivityForResult(intent, 10);
    }

    /**
     * Users without a stored private chat are skipped without notice; the success toast and finish
     * happen either way.
     */
    public void sendNameCard(ArrayList<String> userIds) {
        for (String uId : userIds) {
            RealmPrivateChat privateChat = RealmPrivateChatHelper.INSTANCE.findById(mRealm, uId);
            if (privateChat != null) {
                IMController.getInstance().sendCardMessageByConversation(mRealm, privateChat.getConversation(), group.getConversation());
            }
        }
        ToastUtils.shortT(R.string.send_success);
        selectMemberActivity.finish();
    }

    /**
     * The empty check repeats onSelectFinish's because this method is public.
     */
    public void addChatMember(ArrayList<String> userIds) {
        if (userIds.size() == 0) {
            selectMemberActivity.finish();
            return;
        }
        selectMemberActivity.showProgressDialog(R.string.adding);
        API.INSTANCE.getGroupService().inviteMembersToGroup(groupId, userIds).enqueue(new APICallback<List<GroupMember>>() {
            @Override
            public void success(@NonNull Call<List<GroupMember>> call, @Nullable List<GroupMember> data, @NonNull Response<List<GroupMember>> response) {
                // The server's returned members, not the requested ids, go into Realm and into the
                // JOIN event.
                selectMemberActivity.dismissProgressDialog();
                RealmGroupHelper.addGroupMembers(mRealm, groupId, data);
                ArrayList<String> memberIds = new ArrayList<>();
                for (GroupMember groupMember : data) {
                    memberIds.add(groupMember.id);
                }
                BusProvider.getInstance().post(new GroupMemberUpdateEvent(GroupMemberUpdateEvent.Type.JOIN, groupId, memberIds));
                selectMemberActivity.finish();
            }

            @Override
            public void failure(@NonNull Call<List<GroupMember>> call, @NonNull APIError error) {
                // The screen stays open on failure, keeping the picks so confirm can be tapped
                // again.
                selectMemberActivity.dismissProgressDialog();
                ToastUtils.shortT(error.getErrorMessage());
            }
        });
    }
}
