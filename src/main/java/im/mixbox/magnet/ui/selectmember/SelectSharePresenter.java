/*
 * Picker variant that starts a chat. It lists the contacts of the community named in the launch
 * intent and ticks those already chosen. On confirm it creates a group from the picked ids plus
 * the current user, then returns the new conversation id to the caller and closes. The community
 * member picker can be opened to add more people; its result flows back through the base
 * onActivityResult, which calls loadData again.
 */
package im.mixbox.magnet.ui.selectmember;

import android.app.Activity;
import android.content.Intent;

import im.mixbox.magnet.R;
import im.mixbox.magnet.data.db.model.RealmGroup;
import im.mixbox.magnet.ui.selectmember.communitymember.SelectCommunityMemberActivity;
import im.mixbox.magnet.util.PinYinComparator;
import im.mixbox.magnet.util.ToastUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SelectSharePresenter extends SelectPresenter {
    private String communityId;


    public SelectSharePresenter(SelectMemberActivity selectMemberActivity) {
        super(selectMemberActivity);
    }

    @Override
    public void initVariables(Intent intent) {
        super.initVariables(intent);
        // Read after the base lists exist; every later call uses this id.
        communityId = intent.getStringExtra("im.mixbox.magnet.community_id");
    }

    @Override
    public void loadData() {
        super.loadData();
        loadCommunityFriendListData(communityId);
        // Select flags are rebuilt from selectMemberList on each load and every contact is
        // enabled, so ticks made earlier that are not in that list are cleared.
        for (int i = 0; i < dataList.size(); i++) {
            if (selectMemberList.contains(dataList.get(i).getUserId())) {
                dataList.get(i).setIsSelect(true);
                dataList.get(i).setIsEnable(true);
            } else {
                dataList.get(i).setIsSelect(false);
                dataList.get(i).setIsEnable(true);
            }
        }
        // Sorted by PinYinComparator before display.
        Collections.sort(dataList, new PinYinComparator());
        selectMemberActivity.updateData(dataList);
    }

    @Override
    public void onSelectFinish() {
        super.onSelectFinish();
        List<String> memberIds = getSelectedMemberIds();
        // getSelectedMemberIds also counts ids from selectMemberList, so confirming can succeed
        // with nothing ticked in this list.
        if (memberIds.size() <= 0) {
            ToastUtils.shortT(R.string.please_select_group_member);
        } else {
            createGroup(communityId, memberIds);
        }
    }

    @Override
    protected void afterCreateGroup(RealmGroup group) {
        super.afterCreateGroup(group);
        Intent intent = new Intent();
        // The caller receives the new group's conversation id under the conversation_id extra.
        intent.putExtra("im.mixbox.magnet.conversation_id", group.getConversationId());
        selectMemberActivity.setResult(Activity.RESULT_OK, intent);
        selectMemberActivity.finish();
    }

    @Override
    public void selectCommunityMember() {
        super.selectCommunityMember();
        // No ids are passed as existing group members, so nobody is locked in the picker; the
        // current picks are passed so they show as ticked. The result comes back with request code
        // 10.
        Intent intent = SelectCommunityMemberActivity.getStartIntent(
                communityId,
                new ArrayList<String>(),
                getSelectedMemberIds());
        selectMemberActivity.startActivityForResult(intent, 10);

    }

    @Override
    public String getTitle() {
        return selectMemberActivity.getString(R.string.choose_single_chat);
    }

}
