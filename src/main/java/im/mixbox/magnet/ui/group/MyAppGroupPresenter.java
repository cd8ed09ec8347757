/*
 * Feeds MyGroupActivity's list with the user's groups across all communities, and gives the app
 * bar only a back action.
 */
package im.mixbox.magnet.ui.group;

import android.app.Activity;
import android.view.View;

import java.util.List;

import im.mixbox.magnet.data.model.GroupChat;
import im.mixbox.magnet.data.net.GroupChatListHelper;
import im.mixbox.magnet.data.net.api.APICallback;
import im.mixbox.magnet.view.AppBar;

import io.realm.Realm;

/**
 * The user's groups in every community.
 */
public class MyAppGroupPresenter extends MyGroupBasePresenter {

    @Override
    public void getData(int perPage, int page, APICallback<List<GroupChat>> callback) {
        // The helper takes page before perPage, the reverse of getData's parameter order.
        GroupChatListHelper.getMyAppGroup(page, perPage, callback);
    }

    @Override
    public void setupAppbar(AppBar appBar, Realm realm) {
        // This presenter holds no activity, so the back click finishes whichever activity owns the
        // clicked bar.
        appBar.setListener(new AppBar.OnAppBarClickListener() {
            @Override
            public void onLeftClick(View v) {
                ((Activity) v.getContext()).finish();
            }

            @Override
            public void onRightClick(View v) {
            }
        });
    }
}
