/*
 * Lets the current user pick a new owner for a group: it lists every other member of the group
 * stored in Realm, sorted by PinYinComparator, and confirms the choice in a dialog. Confirming
 * sends a change-ownership request on an IO thread; on success it shows a toast, refreshes the
 * group details, posts a GroupMemberUpdateEvent with the owner and finishes the host activity with
 * RESULT_OK. A failed request only shows the API error message.
 */
package im.mixbox.magnet.ui.fragment.contact;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.widget.ListView;

import androidx.annotation.NonNull;

import com.afollestad.materialdialogs.MaterialDialog;

import im.mixbox.magnet.R;
import im.mixbox.magnet.common.BusProvider;
import im.mixbox.magnet.common.im.GroupManager;
import im.mixbox.magnet.data.db.RealmGroupHelper;
import im.mixbox.magnet.data.db.model.RealmGroup;
import im.mixbox.magnet.data.db.model.RealmGroupMember;
import im.mixbox.magnet.data.event.group.GroupMemberUpdateEvent;
import im.mixbox.magnet.data.model.Contact;
import im.mixbox.magnet.data.net.api.API;
import im.mixbox.magnet.data.net.api.APIError;
import im.mixbox.magnet.data.net.api.APIErrorConsumer;
import im.mixbox.magnet.data.pref.UserHelper;
import im.mixbox.magnet.ui.BaseActivity;
import im.mixbox.magnet.ui.adapter.NewMangerAdapter;
import im.mixbox.magnet.util.PinYinComparator;
import im.mixbox.magnet.util.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;

import java.util.Collections;

public class NewManagerController extends ContactController {

    private RealmGroup realmGroup;
    private String groupId;

    public NewManagerController(Context context, Realm realm, ListView listView, String gid) {
        mRealm = realm;
        mListView = listView;
        mContext = context;
        groupId = gid;
        // initData and setupListView both read this group, so a group with this id must already be
        // stored in Realm when the controller is built.
        realmGroup = RealmGroupHelper.findById(mRealm, groupId);
        initData();
    }

    @SuppressLint("CheckResult")
    private void changeOwnership(String userId) {
        // Results are observed on the main thread because both callbacks show toasts and the
        // success path goes on to finish the activity.
        API.INSTANCE.getGroupService().changeOwnership(groupId, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    ToastUtils.shortT(R.string.set_new_master_success);
                    updateChatInfo();
                }, new APIErrorConsumer() {
                    @Override
                    public void accept(@NonNull APIError e) {
                        ToastUtils.shortT(e.getErrorMessage());
                    }
                });
    }

    @Override
    public String getTitle() {
        return mContext.getString(R.string.set_new_master);
    }

    @Override
    public void initData() {
        mData.clear();
        for (RealmGroupMember member : realmGroup.getMembers()) {
            // The signed-in user is left out of the candidates, so a group of five members yields
            // four rows.
            if (!member.getUserId().equals(UserHelper.getUserId())) {
                mData.add(new Contact(member));
            }
        }
        Collections.sort(mData, new PinYinComparator());
    }

    @Override
    public void setupListView() {
        mAdapter = new NewMangerAdapter(mContext, mRealm, 0);
        mAdapter.setChatroomid(realmGroup.getId());
        mListView.setAdapter(mAdapter);
        mAdapter.setData(mData);
        mAdapter.notifyDataSetChanged();
        // The tapped position indexes the adapter directly because this list has no header rows;
        // the confirmation text includes that member's user name.
        mListView.setOnItemClickListener((parent, view, position, id) -> {
            (new MaterialDialog.Builder(mContext))
                    .content(String.format("确定要把群主移交给 %s 吗？", mAdapter.getItem(position).getUserName()))
                    .negativeText(R.string.think_again)
                    .positiveText(R.string.confirm)
                    .onPositive((dialog, which) -> changeOwnership(mAdapter.getItem(position).getUserId()))
                    .show();
        });
    }

    public void updateChatInfo() {
        GroupManager.updateGroupDetail(realmGroup.getId(), new GroupManager.GroupUpdateCallback() {
            @Override
            public void success(RealmGroup realmGroup) {
                // Runs only after the group refresh succeeds, so the event carries the owner id as
                // returned by the refresh rather than the id picked in the dialog.
                BusProvider.getInstance().post(new GroupMemberUpdateEvent(GroupMemberUpdateEvent.Type.CHANGE_OWNER, realmGroup.getId(), realmGroup.getOwnerId()));
                ((BaseActivity) mContext).setResult(Activity.RESULT_OK);
                ((BaseActivity) mContext).finish();
            }
        });
    }
}
