/*
 * Joins the group given to setGroup and opens its chat; setGroup must be called before joinGroup.
 * joinGroup first checks whether the group's community is stored locally and, if not, refreshes
 * all communities and then continues. processJoinGroup then chooses a path. For a group already
 * joined it stores the group, shows its conversation and opens the chat. For a group with a fee it
 * opens PaymentFragment. Otherwise it sends the join request with no invite code. The Realm used
 * for storage comes from the activity.
 */
package im.mixbox.magnet.common;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import im.mixbox.magnet.R;
import im.mixbox.magnet.data.db.ConversationHelper;
import im.mixbox.magnet.data.db.RealmCommunityHelper;
import im.mixbox.magnet.data.db.RealmGroupHelper;
import im.mixbox.magnet.data.db.model.RealmGroup;
import im.mixbox.magnet.data.model.Community;
import im.mixbox.magnet.data.model.group.Group;
import im.mixbox.magnet.data.model.order.PayOrder;
import im.mixbox.magnet.data.net.api.API;
import im.mixbox.magnet.data.net.api.APICallback;
import im.mixbox.magnet.data.net.api.APIError;
import im.mixbox.magnet.ui.BaseActivity;
import im.mixbox.magnet.ui.payment.PaymentFragment;
import im.mixbox.magnet.util.ToastUtils;

import io.realm.Realm;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class JoinGroupHelper {

    private BaseActivity activity;
    private Group group;
    private boolean needJoinLecture;
    /**
     * Obtained from the activity in the constructor and never closed here.
     */
    private Realm realm;

    public JoinGroupHelper(BaseActivity activity, boolean needJoinLecture) {
        this.activity = activity;
        this.realm = activity.getRealm();
        this.needJoinLecture = needJoinLecture;
    }

    private void processAlreadyJoinGroup() {
        RealmGroup realmGroup = RealmGroupHelper.createOrUpdate(realm, group);
        ConversationHelper.INSTANCE.setShow(realm, realmGroup.getConversation(), true);
        ChatManager.startGroup(activity, realmGroup);
    }

    private void processJoinGroup(String groupId) {
        // Checked in this order, so a group already joined opens directly even if it has a fee.
        if (group.has_joined) {// 用户已加入该群组
            processAlreadyJoinGroup();
        } else if (group.entry_fee_required) {// 需要进行支付
            PaymentFragment.newInstance(new PayOrder(group)).show(activity.getSupportFragmentManager(), null);
        } else {
            requestJoinGroup(groupId, null);
        }
    }

    private void updateAllCommunityInfo() {
        // On failure the flow stops there. Only a successful refresh continues to
        // processJoinGroup.
        CommunityManager.updateAllCommunity(new CommunityManager.CommunityUpdateCallback() {
            @Override
            public void onFailure() {
                activity.dismissProgressDialog();
            }

            @Override
            public void onSuccess(List<Community> communityList) {
                activity.dismissProgressDialog();
                processJoinGroup(group.id);
            }
        });
    }

    public void setGroup(Group group) {
        this.group = group;
    }

    public void joinGroup() {
        if (RealmCommunityHelper.exists(group.communityId)) {
            processJoinGroup(group.id);
        } else {
            updateAllCommunityInfo();
        }
    }

    /**
     * Public, so callers can also call it directly with an invite code.
     */
    public void requestJoinGroup(String groupId, String inviteCode) {
        activity.showProgressDialog(R.string.please_wait);
        API.INSTANCE.getGroupService().joinGroup(groupId, inviteCode).enqueue(new APICallback<Group>() {
            @Override
            public void failure(@NonNull Call<Group> call, @NonNull APIError error) {
                activity.dismissProgressDialog();
                ToastUtils.shortT(error.getErrorMessage());
            }

            @Override
            public void success(@NonNull Call<Group> call, @Nullable Group newGroup, @NonNull Response<Group> response) {
                activity.dismissProgressDialog();
                // Stores the group returned by the server, not the one given to setGroup, and
                // marks its conversation as shown.
                RealmGroup newRealmGroup = RealmGroupHelper.createOrUpdate(realm, newGroup);
                ConversationHelper.INSTANCE.setShow(realm, newRealmGroup.getConversation(), true);
                // When a lecture join is pending, the helper returns RESULT_OK and closes the
                // activity instead of opening the group chat.
                if (needJoinLecture) {
                    activity.setResult(Activity.RESULT_OK);
                    activity.finish();
                } else {
                    ChatManager.startGroup(activity, newRealmGroup);
                }
            }
        });
    }

}
