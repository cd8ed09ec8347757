/*
 * Connects a group chat screen to the event bus and to Realm for the span between onCreate and
 * onDestroy. onCreate registers for events, opens a Realm, and asks for fresh group details and
 * the full member list for groupId. Bus events for other groups are ignored. A name change for
 * this group updates the chat title from the stored conversation, and quitting the group clears
 * the open chat pages. onDestroy undoes onCreate's registration and Realm.
 */
package im.mixbox.magnet.ui.group;

import android.os.Bundle;

import com.squareup.otto.Subscribe;

import im.mixbox.magnet.app.PageManager;
import im.mixbox.magnet.common.BusProvider;
import im.mixbox.magnet.common.im.GroupManager;
import im.mixbox.magnet.common.im.GroupMemberManager;
import im.mixbox.magnet.data.db.RealmHelper;
import im.mixbox.magnet.data.db.model.Conversation;
import im.mixbox.magnet.data.db.model.RealmGroup;
import im.mixbox.magnet.data.event.group.GroupQuitEvent;
import im.mixbox.magnet.data.event.group.GroupUpdateEvent;
import im.mixbox.magnet.ui.BaseActivity;
import im.mixbox.magnet.ui.chat.ActivityCallback;
import im.mixbox.magnet.ui.chat.ChatPresenter;
import im.mixbox.magnet.ui.chat.ChatView;

import io.realm.Realm;

public class GroupPresenter extends ActivityCallback {
    private BaseActivity activity;
    private ChatView chatView;
    private ChatPresenter chatPresenter;
    /**
     * Opened in onCreate and closed in onDestroy, so it is valid only between those two calls.
     */
    private Realm realm;

    private RealmGroup realmGroup;
    private String groupId;

    private Conversation conversation;

    public GroupPresenter(BaseActivity activity, ChatView chatView, ChatPresenter chatPresenter, RealmGroup realmGroup) {
        this.activity = activity;
        this.chatView = chatView;
        this.chatPresenter = chatPresenter;

        this.realmGroup = realmGroup;
        this.groupId = realmGroup.getId();
        // Captured once from the group, so later title updates read the show name from this same
        // conversation object.
        this.conversation = realmGroup.getConversation();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        BusProvider.getInstance().register(this);
        realm = Realm.getDefaultInstance();

        GroupManager.updateGroupDetail(groupId);
        // The details carry only the user's own member entry; the @ picker reads the stored
        // members, so the whole list is loaded here, as the member page does.
        GroupMemberManager.INSTANCE.getMembers(groupId);
    }

    @Override
    public void onDestroy() {
        // Must mirror onCreate: an object left registered would keep receiving group events after
        // its Realm is closed.
        BusProvider.getInstance().unregister(this);
        realm.close();
    }

    @Subscribe
    public void onGroupUpdate(final GroupUpdateEvent event) {
        // The bus hands every GroupUpdateEvent to each registered subscriber, so events for other
        // groups must be dropped here.
        if (!groupId.equals(event.groupId)) {
            return;
        }
        // The title update runs through RealmHelper.delayAction on this presenter's Realm, not
        // directly in the handler.
        RealmHelper.delayAction(realm, new Runnable() {
            @Override
            public void run() {
                // Only NAME changes reach the view; every other update type falls through without
                // touching the screen.
                switch (event.type) {
                    case NAME:
                        chatView.titleUpdate(conversation.getShowName());
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @Subscribe
    public void onQuit(GroupQuitEvent event) {
        if (!groupId.equals(event.groupId)) {
            return;
        }
        PageManager.INSTANCE.clearExistsChatPage();
    }
}
