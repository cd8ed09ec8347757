/*
 * Limits MyGroupActivity's list to one community and adds a find-group button to the app bar. The
 * activity and community id given at construction serve both the request and the clicks.
 */
package im.mixbox.magnet.ui.group;

import android.view.View;

import java.util.List;

import im.mixbox.magnet.data.model.GroupChat;
import im.mixbox.magnet.data.net.GroupChatListHelper;
import im.mixbox.magnet.data.net.api.APICallback;
import im.mixbox.magnet.ui.BaseActivity;
import im.mixbox.magnet.ui.app.chat.FindGroupActivity;
import im.mixbox.magnet.view.AppBar;

import io.realm.Realm;

/**
 * The user's groups in one community; the app bar's right button finds more of its groups.
 */
public class MyCommunityGroupPresenter extends MyGroupBasePresenter {
    /**
     * Used both to finish and to start FindGroupActivity. MyAppGroupPresenter instead reaches its
     * activity through the clicked view's context.
     */
    private final BaseActivity activity;
    private final String communityId;

    public MyCommunityGroupPresenter(BaseActivity activity, String communityId) {
        this.activity = activity;
        this.communityId = communityId;
    }

    @Override
    public void getData(int perPage, int page, APICallback<List<GroupChat>> callback) {
        // The helper takes page before perPage, the reverse of getData's parameter order.
        GroupChatListHelper.getMyAttendCommunityGroup(communityId, page, perPage, callback);
    }

    @Override
    public void setupAppbar(AppBar appBar, Realm realm) {
        // The right side shows the find-group title, and its click opens FindGroupActivity for
        // this same community.
        appBar.setRightText(im.mixbox.magnet.R.string.find_group_title);
        appBar.setListener(new AppBar.OnAppBarClickListener() {
            @Override
            public void onLeftClick(View v) {
                activity.finish();
            }

            @Override
            public void onRightClick(View v) {
                FindGroupActivity.starter(activity, communityId);
            }
        });
    }
}
