/*
 * Picks which members of a group take part in a conversation, and returns their ids to the calling
 * screen. The group is loaded from Realm in initVariables, and loadData then reads its members, so
 * the two calls must run in that order. The current user's row starts ticked and locked. Finishing
 * needs at least one selected id.
 */
package im.mixbox.magnet.ui.selectmember;

import android.app.Activity;
import android.content.Intent;

import im.mixbox.magnet.R;
import im.mixbox.magnet.data.db.RealmGroupHelper;
import im.mixbox.magnet.data.db.model.RealmGroup;
import im.mixbox.magnet.data.db.model.RealmGroupMember;
import im.mixbox.magnet.data.model.Contact;
import im.mixbox.magnet.data.pref.UserHelper;
import im.mixbox.magnet.util.PinYinComparator;
import im.mixbox.magnet.util.ToastUtils;

import java.util.ArrayList;
import java.util.Collections;

public class SelectConversationMemberPresenter extends SelectPresenter {
    public String groupId;
    public RealmGroup group;

    public SelectConversationMemberPresenter(SelectMemberActivity selectMemberActivity) {
        super(selectMemberActivity);
    }

    @Override public String getTitle() {
        return selectMemberActivity.getString(R.string.choose_conversation_member);
    }

    @Override public void initVariables(Intent intent) {
        super.initVariables(intent);
        groupId = intent.getStringExtra("im.mixbox.magnet.group_id");
        // This can be null if the id is missing from Realm, and loadData would then fail when it
        // reads the members.
        group = RealmGroupHelper.findById(mRealm, groupId);
    }

    @Override public void loadData() {
        for (RealmGroupMember member : group.getMembers()) {
            Contact contact = new Contact(member);
            contact.setIsEnable(true);

            // The signed-in user is ticked and disabled, so they cannot remove themselves from the
            // conversation.
            if (contact.getUserId().equals(UserHelper.getUserId())) {
                contact.setIsSelect(true);
                contact.setIsEnable(false);
            } else {
                contact.setIsEnable(true);
            }
            dataList.add(contact);
        }

        Collections.sort(dataList, new PinYinComparator());
        selectMemberActivity.updateData(dataList);
    }

    @Override public void onSelectFinish() {
        super.onSelectFinish();
        ArrayList<String> ids = getSelectedMemberIds();
        // With no selection a toast is shown and the screen stays open, so no empty result reaches
        // the caller.
        if (ids.size() > 0) {
            Intent intent = new Intent();
            intent.putExtra("im.mixbox.magnet.select_member_list", ids);
            selectMemberActivity.setResult(Activity.RESULT_OK, intent);
            selectMemberActivity.finish();
        } else {
            ToastUtils.shortT(R.string.please_select_group_member);
        }
    }
}
