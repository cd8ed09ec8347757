/*
 * Base presenter for the member picker screen. It keeps the community's contacts in dataList and
 * the ids returned from the community member picker in selectMemberList, and it reads and writes
 * the database through the activity's Realm. initVariables must run before any other call, because
 * it creates both lists. Subclasses fill dataList through loadCommunityFriendListData, and the
 * activity shows either that list or a name-filtered copy from afterSearchChange.
 * getSelectedMemberIds merges both sources into the ids handed to createGroup, whose success path
 * saves the group and ends in the afterCreateGroup hook.
 */
package im.mixbox.magnet.ui.selectmember;

import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import im.mixbox.magnet.R;
import im.mixbox.magnet.common.BusProvider;
import im.mixbox.magnet.common.SearchHelper;
import im.mixbox.magnet.data.db.ConversationHelper;
import im.mixbox.magnet.data.db.RealmCommunityHelper;
import im.mixbox.magnet.data.db.RealmGroupHelper;
import im.mixbox.magnet.data.db.model.RealmGroup;
import im.mixbox.magnet.data.event.group.GroupUpdateEvent;
import im.mixbox.magnet.data.model.Contact;
import im.mixbox.magnet.data.model.group.Group;
import im.mixbox.magnet.data.net.GroupApiRequestBuilder;
import im.mixbox.magnet.data.net.api.APICallback;
import im.mixbox.magnet.data.net.api.APIError;
import im.mixbox.magnet.data.pref.UserHelper;
import im.mixbox.magnet.util.ToastUtils;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import retrofit2.Call;
import retrofit2.Response;

public class SelectPresenter implements SelectMemberContract.Presenter {
    protected SelectMemberActivity selectMemberActivity;
    /**
     * Taken from the activity, so the presenter reads and writes through the same Realm the
     * activity uses.
     */
    protected Realm mRealm;
    /**
     * Contacts currently shown, each carrying its own select and enable flags, which
     * getSelectedMemberIds reads.
     */
    protected List<Contact> dataList;
    /**
     * User ids handed back by the community member picker in onActivityResult; it stays empty
     * until that screen returns.
     */
    protected ArrayList<String> selectMemberList;

    public SelectPresenter(SelectMemberActivity activity) {
        selectMemberActivity = activity;
        mRealm = activity.getRealm();
    }

    @Override
    public void initVariables(Intent intent) {
        dataList = new ArrayList<>();
        selectMemberList = new ArrayList<>();
    }

    /**
     * Does nothing here; subclasses override it to fill dataList and push it to the activity.
     */
    @Override
    public void loadData() {
    }

    @Override
    public void afterSearchChange(String key) {
        // An empty or null key restores the whole list. Otherwise matches are copied in dataList
        // order, so dataList itself is never filtered.
        if (TextUtils.isEmpty(key)) {
            selectMemberActivity.updateData(dataList);
        } else {
            ArrayList<Contact> searchResultList = new ArrayList<>();
            searchResultList.clear();
            List<Contact> contactList = dataList;
            for (int i = 0; i < contactList.size(); i++) {
                if (SearchHelper.isMatch(contactList.get(i).getUserName(), key)) {
                    searchResultList.add(contactList.get(i));
                }
            }
            selectMemberActivity.updateData(searchResultList);
        }
    }

    @Override
    public void onSelectFinish() {

    }

    /**
     * Hook for opening the community member picker; empty in the base class.
     */
    public void selectCommunityMember() {

    }

    public void loadCommunityFriendListData(String communityId) {
        // An unknown community returns early without clearing, so dataList keeps whatever it held
        // before.
        if (RealmCommunityHelper.findById(mRealm, communityId) == null) {
            return;
        }
        dataList.clear();
        for (Contact contact : RealmCommunityHelper.getCommunityContacts(mRealm, communityId)) {
            // Every contact loaded here is made selectable; callers set the select flag
            // afterwards.
            contact.setIsEnable(true);
            dataList.add(contact);
        }
    }

    /**
     * Runs only after a successful create, with the group already saved to Realm; empty in the
     * base class.
     */
    protected void afterCreateGroup(RealmGroup realmGroup) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Replaces the earlier ids rather than merging them, then reloads so the new ids are
        // applied to dataList and the app bar text is refreshed.
        selectMemberList = data
                .getStringArrayListExtra("im.mixbox.magnet.select_member_list");
        loadData();
        selectMemberActivity.processAppbarRightText();
    }

    public String getAppbarRightText() {
        return selectMemberActivity.getString(R.string.confirm);
    }

    @Override
    public String getTitle() {
        return null;
    }


    public List<Contact> getDataList() {
        return dataList;
    }

    /**
     * Unions ticked, enabled contacts with selectMemberList; the HashSet drops duplicates and does
     * not keep order. Example: A and B ticked, with selectMemberList holding B and C, gives A, B
     * and C once each. Disabled contacts are left out even when ticked.
     */
    protected ArrayList<String> getSelectedMemberIds() {
        ArrayList<String> memberIdList = new ArrayList<>();
        Set<String> memberIdsSet = new HashSet<>();
        for (int i = 0; i < dataList.size(); i++) {
            if (dataList.get(i).isSelect() && dataList.get(i).isEnable()) {
                memberIdsSet.add(dataList.get(i).getUserId());
            }
        }
        memberIdsSet.addAll(selectMemberList);
        memberIdList.addAll(memberIdsSet);
        return memberIdList;
    }


    public void createGroup(String communityId, List<String> memberIds) {
        selectMemberActivity.showProgressDialog(R.string.please_wait);
        // Adds the current user to the caller's list, so memberIds must be mutable and is changed
        // for the caller too.
        memberIds.add(UserHelper.getUserId());
        // Creates a private group with an empty name and description and a member limit of 30.
        new GroupApiRequestBuilder()
                .name("")
                .desc("")
                .membersCountLimit(30)
                .membersIds(memberIds)
                .groupPublic(false)
                .requestCreateGroup(communityId,
                        new APICallback<Group>() {
                            @Override
                            public void failure(@NonNull Call<Group> call,
                                                @NonNull APIError error) {
                                // Both callbacks dismiss the dialog first; failure only shows the
                                // server message as a short toast.
                                selectMemberActivity.dismissProgressDialog();
                                ToastUtils.shortT(error.getErrorMessage());
                            }

                            @Override
                            public void success(@NonNull Call<Group> call,
                                                @Nullable Group group,
                                                @NonNull Response<Group> response) {
                                selectMemberActivity.dismissProgressDialog();
                                // Saves the group locally, marks its conversation as shown and
                                // posts a CREATE event with the group id, all before the subclass
                                // hook runs, so listeners learn of the group before the screen
                                // reacts.
                                RealmGroup realmGroup = RealmGroupHelper
                                        .createOrUpdate(mRealm, group);
                                ConversationHelper.INSTANCE
                                        .setShow(mRealm, realmGroup.getConversation(), true);
                                BusProvider.getInstance()
                                        .post(new GroupUpdateEvent(GroupUpdateEvent.Type.CREATE,
                                                realmGroup.getId()));
                                afterCreateGroup(realmGroup);
                            }
                        });
    }
}
