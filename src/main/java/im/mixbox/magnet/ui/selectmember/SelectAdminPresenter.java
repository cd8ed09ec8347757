/*
 * Lets the user promote members of an existing group to admin, from the group's member list stored
 * in Realm. initVariables reads the group id, and loadData builds the list from that group's
 * members. Members who are not common members show as selected but cannot be toggled, while common
 * members start unselected. On finish, the chosen ids go to the addAdmin endpoint, and only a
 * successful response updates the local roles, posts an update event and closes the screen.
 */
package im.mixbox.magnet.ui.selectmember;

import android.annotation.SuppressLint;
import android.content.Intent;

import im.mixbox.magnet.R;
import im.mixbox.magnet.common.BusProvider;
import im.mixbox.magnet.data.db.RealmGroupHelper;
import im.mixbox.magnet.data.db.model.RealmGroup;
import im.mixbox.magnet.data.db.model.RealmGroupMember;
import im.mixbox.magnet.data.event.group.GroupMemberUpdateEvent;
import im.mixbox.magnet.data.model.Contact;
import im.mixbox.magnet.data.net.api.API;
import im.mixbox.magnet.data.net.api.APIError;
import im.mixbox.magnet.data.net.api.APIErrorConsumer;
import im.mixbox.magnet.util.PinYinComparator;
import im.mixbox.magnet.util.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;

import androidx.annotation.NonNull;

/**
 * The group id comes from the launch intent, so initVariables must run before loadData or
 * setToAdmin.
 */
public class SelectAdminPresenter extends SelectPresenter {
    public String groupId;

    public SelectAdminPresenter(SelectMemberActivity selectMemberActivity) {
        super(selectMemberActivity);
    }

    @Override public String getTitle() {
        return selectMemberActivity.getString(R.string.select_admin);
    }

    @Override public String getAppbarRightText() {
        return selectMemberActivity.getString(R.string.skip);
    }

    @Override public void initVariables(Intent intent) {
        super.initVariables(intent);
        groupId = intent.getStringExtra("im.mixbox.magnet.group_id");
    }

    /**
     * Builds the list directly from the Realm group instead of calling the base loader; findById's
     * result is used without a null check.
     */
    @Override public void loadData() {
        RealmGroup realmGroup = RealmGroupHelper.findById(mRealm, groupId);
        for (RealmGroupMember groupMember : realmGroup.getMembers()) {
            Contact contact = new Contact(groupMember);
            contact.setIsEnable(true);
            dataList.add(contact);
        }
        // The second pass decides each row's state from its role: a common member can be picked,
        // and anyone else is shown ticked and locked.
        for (int i = 0; i < dataList.size(); i++) {
            if (dataList.get(i).isCommonMember()) {
                dataList.get(i).setIsSelect(false);
                dataList.get(i).setIsEnable(true);
            } else {
                dataList.get(i).setIsSelect(true);
                dataList.get(i).setIsEnable(false);
            }
        }
        // Sorting comes after the states are set, so each row keeps its flags when it moves.
        Collections.sort(dataList, new PinYinComparator());
        selectMemberActivity.updateData(dataList);
    }

    @Override public void onSelectFinish() {
        super.onSelectFinish();
        ArrayList<String> ids = getSelectedMemberIds();
        // With nothing picked, the screen just closes without a network call, matching the "skip"
        // action in the app bar.
        if (ids.size() > 0) {
            setToAdmin(ids);
        } else {
            selectMemberActivity.finish();
        }
    }

    @SuppressLint("CheckResult")
    private void setToAdmin(final ArrayList<String> ids) {
        // The request runs on the io scheduler and both outcomes are handled on the main thread,
        // where the dialog is dismissed.
        selectMemberActivity.showProgressDialog(R.string.adding);
        API.INSTANCE.getGroupService()
                .addAdmin(groupId, ids)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    selectMemberActivity.dismissProgressDialog();
                    // The local role change and the bus event come only after the server accepts
                    // the request, so cached data never shows admins the server refused.
                    RealmGroupHelper.updateMembersRole(mRealm, groupId, ids, "admin");
                    BusProvider.getInstance()
                            .post(new GroupMemberUpdateEvent(GroupMemberUpdateEvent.Type
                                    .ADD_ADMIN,
                                    groupId, ids));
                    selectMemberActivity.finish();
                }, new APIErrorConsumer() {
                    // On failure the screen stays open with the current selection, so the user can
                    // try again.
                    @Override public void accept(@NonNull APIError error) {
                        selectMemberActivity.dismissProgressDialog();
                        ToastUtils.shortT(error.getErrorMessage());
                    }
                });
    }
}
