/*
 * Keeps a chat screen's app bar in step with a group: update puts the group's display name in the
 * title and shows the right-hand view only when the group reports the user has joined. onCreate
 * and onDestroy must be called as a pair so this instance is registered on, and later removed
 * from, the shared event bus.
 */
package im.mixbox.magnet.ui.chat;

import com.squareup.otto.Subscribe;

import im.mixbox.magnet.common.BusProvider;
import im.mixbox.magnet.data.db.model.RealmGroup;
import im.mixbox.magnet.data.event.AudioModeChangeEvent;
import im.mixbox.magnet.ui.BaseActivity;
import im.mixbox.magnet.view.AppBar;

public class ChatAppBarPresenter {

    protected AppBar appBar;
    protected BaseActivity activity;
    protected RealmGroup realmGroup;

    public ChatAppBarPresenter(AppBar appBar, BaseActivity activity, RealmGroup realmGroup) {
        this.appBar = appBar;
        this.activity = activity;
        this.realmGroup = realmGroup;
    }

    public void onCreate() {
        BusProvider.getInstance().register(this);
    }

    public void onDestroy() {
        BusProvider.getInstance().unregister(this);
    }

    /**
     * Reads straight from realmGroup, so call it again whenever the group's name or membership
     * changes.
     */
    public void update() {
        appBar.setTitle(realmGroup.getShowName());
        appBar.showRightView(realmGroup.hasJoined());
    }

    @Subscribe
    public void audioPlayModeUpdated(AudioModeChangeEvent audioModeChangeEvent) {

    }
}
