/*
 * Tests how notices reach the community message center. Follow notices are published as system
 * UserNotification payloads on the local IM server, stored as RealmEvent rows, counted as unread
 * on the current user, and listed by MessageFragment for one community. A comment notice naming no
 * moment is not stored. A comment made through CommentApiHelper shows in NotificationFragment's
 * tab. connectedUser must run before any publish, and the cases use distinct community ids.
 */
package im.mixbox.magnet.ui.main.community.home.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import apiserver.ApiServer;
import com.google.android.material.tabs.TabLayout;
import im.mixbox.magnet.R;
import im.mixbox.magnet.common.im.IMHelper;
import im.mixbox.magnet.data.db.RealmUserHelper;
import im.mixbox.magnet.data.db.model.RealmEvent;
import im.mixbox.magnet.data.model.comment.Comment;
import im.mixbox.magnet.data.model.im.usermessage.Event;
import im.mixbox.magnet.data.net.CommentApiHelper;
import im.mixbox.magnet.im.message.UserNotification;
import im.mixbox.magnet.testing.TestSeeds;
import im.mixbox.magnet.testing.TestUsers;
import im.mixbox.magnet.testing.TestViews;
import im.mixbox.magnet.testing.TestWait;
import im.mixbox.magnet.view.DRecyclerView;
import io.realm.Realm;
import io.rong.imlib.LocalIMServer;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.RongIMClient.ConnectionStatusListener.ConnectionStatus;
import io.rong.imlib.model.Conversation.ConversationType;
import java.nio.charset.StandardCharsets;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A follow notice that arrives over IM is listed, and then read, in the community's message center;
 * a comment notice naming no moment is not stored; the 通知 tab lists the server's notice of a comment on my moment.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationCenterActivityTest {

    @BeforeClass
    public static void server() {
        ApiServer.applySettings();
    }

    @Test
    public void followNoticeFromImIsListedInTheCommunitysMessageCenter() {
        // IM must be connected before the notice is published, or there is no client to receive
        // it.
        connectedUser();
        publishFollowNotice("c1");
        // One published follow notice leaves exactly one unread event before the center is opened.
        assertEquals(1, unread());
        DRecyclerView rows = messageRows("c1");
        assertEquals(1, rows.getAdapter().getItemCount());
        RecyclerView list = rows.getRecyclerView();
        // Both views come from the first row; the payload's content and sender_name fields are
        // shown as sent.
        TextView content = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.text_content);
        TextView sender = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.user_name);
        assertEquals("关注了你", content.getText().toString());
        assertEquals("小红", sender.getText().toString());
        // seen: the community's notice is no longer unread
        assertEquals(0, unread());
    }

    @Test
    public void messageCenterListsOnlyItsOwnCommunitysNotices() {
        connectedUser();
        publishFollowNotice("c3");
        publishFollowNotice("c4");
        // Only c3's notice is listed although c4's went to the same user, showing the list is
        // filtered by the community id extra.
        assertEquals(1, messageRows("c3").getAdapter().getItemCount());
        // the notices are taken back, so that no user of a later case gets them
        try (Realm realm = Realm.getDefaultInstance()) {
            // copyFromRealm gives unmanaged copies, so the loop reads fixed objects while each
            // one's message is recalled on the IM server.
            for (RealmEvent event : realm.copyFromRealm(realm.where(RealmEvent.class).in("communityId", new String[] {"c3", "c4"}).findAll())) {
                LocalIMServer.get().recall(event.getMessageId(), "system");
            }
        }
    }

    @Test
    public void commentNoticeNamingNoMomentIsNotStoredAndTheCenterOpens() {
        connectedUser();
        // The payload has the comment_notification type but carries no moment field.
        String json = "{\"type\":\"comment_notification\",\"community_id\":\"c2\",\"content\":\"评论了你\","
                + "\"sender_name\":\"小明\",\"sender_user_id\":\"u3\"}";
        LocalIMServer.get().publish("system", ConversationType.SYSTEM, "system",
                new UserNotification(json.getBytes(StandardCharsets.UTF_8)));
        try (Realm realm = Realm.getDefaultInstance()) {
            // No RealmEvent of Event.TYPE_COMMENT exists after the publish, so the notice was
            // dropped instead of stored.
            assertEquals(0, realm.where(RealmEvent.class).equalTo(RealmEvent.KEY_TYPE, Event.TYPE_COMMENT).count());
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NotificationCenterActivity.class)
                .putExtra("im.mixbox.magnet.community_id", "c2");
        // The center still opens for c2 and stays open, with no stored comment notice.
        assertFalse(Robolectric.buildActivity(NotificationCenterActivity.class, intent).setup().get().isFinishing());
    }

    @Test
    public void commentOnMyMomentIsListedInTheNoticeTab() {
        String myPhone = TestUsers.newPhone();
        // The moment's author is added straight on the server and not logged in, so another user
        // can comment first.
        String me = ApiServer.addUser(myPhone, TestUsers.PASSWORD);
        String community = TestSeeds.community("棋社", "member", me);
        String moment = ApiServer.addRecord("moments", TestSeeds.map("community_id", community, "author_id", me, "text", "周末下棋"));
        // another user comments on it with the app's comment call
        String other = TestUsers.login(TestUsers.newPhone()).user.nickname;
        // TestWait.answer runs the app's comment call with a callback; the author logs in only
        // after this line.
        TestWait.<Comment>answer(callback -> CommentApiHelper.sendMomentComment(moment, "一起", null, callback));

        // Logging in again with the author's phone makes the notices shown the author's.
        TestUsers.login(myPhone);
        NotificationCenterActivity activity = Robolectric.buildActivity(NotificationCenterActivity.class,
                NotificationCenterActivity.getCommunityStartIntent(community)).setup().get();
        ((TabLayout) activity.findViewById(R.id.tab_layout)).getTabAt(1).select();
        // After tab 1 is selected, the NotificationFragment is taken from the activity's fragments
        // and its view is searched; get() throws if none is present.
        View notices = activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof NotificationFragment).findFirst().get().requireView();
        TestWait.until(() -> TestViews.shows(notices, "评论了你的动态"));
        // The commenter appears by the nickname returned when that user logged in.
        assertTrue(TestViews.shows(notices, other));
    }

    /** A new user, logged in; IM set up as the app does once the first-run terms are agreed, which connects the user. */
    private static void connectedUser() {
        TestUsers.login(TestUsers.newPhone());
        // IMHelper.init starts the connection; the wait blocks until RongIMClient reports
        // CONNECTED, so a publish that follows does not run ahead of the connection.
        IMHelper.init(RuntimeEnvironment.getApplication());
        TestWait.until(() -> RongIMClient.getInstance().getCurrentConnectionStatus() == ConnectionStatus.CONNECTED);
    }

    /** The system's notice that 小红 follows the user, in the given community. */
    private static void publishFollowNotice(String community) {
        // The community id is pasted into the JSON text as is, so callers pass plain ids such as
        // c1 or c3.
        String json = "{\"type\":\"follow_notification\",\"community_id\":\"" + community + "\",\"content\":\"关注了你\","
                + "\"sender_name\":\"小红\",\"sender_user_id\":\"u2\"}";
        LocalIMServer.get().publish("system", ConversationType.SYSTEM, "system",
                new UserNotification(json.getBytes(StandardCharsets.UTF_8)));
    }

    /** The message list of the community's message center, opened as the community home's message button opens it. */
    private static DRecyclerView messageRows(String community) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NotificationCenterActivity.class)
                .putExtra("im.mixbox.magnet.community_id", community);
        NotificationCenterActivity activity = Robolectric.buildActivity(NotificationCenterActivity.class, intent).setup().get();
        // The list is read from the MessageFragment the activity attached; get() throws if there
        // is none.
        MessageFragment messages = (MessageFragment) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MessageFragment).findFirst().get();
        DRecyclerView rows = messages.requireView().findViewById(R.id.message_recyclerview);
        // The 200 ms idle lets the list bind its rows before callers read the adapter count and
        // view holders.
        TestWait.idle(200);
        return rows;
    }

    private static int unread() {
        try (Realm realm = Realm.getDefaultInstance()) {
            // Counts the current user's unread events in the default Realm; try-with-resources
            // closes that instance after the read.
            return RealmUserHelper.INSTANCE.getMe(realm).getUnreadEvents().size();
        }
    }
}
