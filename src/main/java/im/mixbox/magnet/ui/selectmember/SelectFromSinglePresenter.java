/*
 * Turns a one-to-one chat into a group by picking more people to add to the chat partner. The
 * partner and community ids come from the intent. loadData fills the list from the community's
 * friends, locks the partner's row as ticked, and keeps any earlier picks in selectMemberList
 * ticked. On finish the partner is added to the chosen ids and a group is created in that
 * community. afterCreateGroup then opens the new group chat and closes this screen.
 */
package im.mixbox.magnet.ui.selectmember;

import android.content.Intent;

import im.mixbox.magnet.R;
import im.mixbox.magnet.common.ChatManager;
import im.mixbox.magnet.data.db.model.RealmGroup;
import im.mixbox.magnet.data.model.Contact;
import im.mixbox.magnet.data.pref.UserHelper;
import im.mixbox.magnet.ui.selectmember.communitymember.SelectCommunityMemberActivity;
import im.mixbox.magnet.util.PinYinComparator;
import im.mixbox.magnet.util.ToastUtils;

import java.util.ArrayList;
import java.util.Collections;

public class SelectFromSinglePresenter extends SelectPresenter {
    private String userId;
    private String communityId;

    public SelectFromSinglePresenter(SelectMemberActivity selectMemberActivity) {
        super(selectMemberActivity);
    }

    @Override protected void afterCreateGroup(RealmGroup group) {
        super.afterCreateGroup(group);
        ChatManager.startGroup(selectMemberActivity, group);
        selectMemberActivity.finish();
    }

    @Override public String getTitle() {
        return selectMemberActivity.getString(R.string.choose_single_chat);
    }

    @Override public void initVariables(Intent intent) {
        super.initVariables(intent);
        userId = intent.getStringExtra("im.mixbox.magnet.user_id");
        communityId = intent.getStringExtra("im.mixbox.magnet.community_id");
    }

    @Override public void loadData() {
        super.loadData();
        loadCommunityFriendListData(communityId);

        for (Contact contact : dataList) {
            // The order of checks matters: the partner's row is locked even if their id is also in
            // selectMemberList.
            if (userId.equals(contact.getUserId())) {
                contact.setIsSelect(true);
                contact.setIsEnable(false);
            } else if (selectMemberList.contains(contact.getUserId())) {
                contact.setIsSelect(true);
                contact.setIsEnable(true);
            } else {
                contact.setIsSelect(false);
                contact.setIsEnable(true);
            }
        }
        Collections.sort(dataList, new PinYinComparator());
        selectMemberActivity.updateData(dataList);
    }

    @Override public void onSelectFinish() {
        super.onSelectFinish();
        ArrayList<String> ids = getSelectedMemberIds();
        if (ids.size() > 0) {
            // The partner is added after the empty check, so the partner alone never counts as a
            // valid pick. For example, picking users A and B creates a group of A, B and the
            // partner.
            ids.add(userId);
            createGroup(communityId, ids);
        } else {
            ToastUtils.shortT(R.string.please_select_group_member);
        }
    }

    @Override public void selectCommunityMember() {
        super.selectCommunityMember();
        ArrayList<String> needExcludeIds = new ArrayList<>();
        needExcludeIds.add(userId);
        // Both the partner and the signed-in user are hidden from the community picker, because
        // neither should be picked a second time. The ids picked so far are passed along so they
        // show as ticked there.
        needExcludeIds.add(UserHelper.getUserId());

        Intent intent = SelectCommunityMemberActivity.getStartIntent(
                communityId, needExcludeIds,
                getSelectedMemberIds());
        selectMemberActivity.startActivityForResult(intent, 10);
    }
}
