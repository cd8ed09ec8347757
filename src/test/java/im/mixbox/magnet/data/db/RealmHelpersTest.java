/*
 * Each test starts with a newly logged-in user and exercises one group of database helpers. Tests
 * open the default Realm in try-with-resources so every instance they open is closed. Many helpers
 * take only ids and no Realm, so their effects are checked by reading through a fresh instance
 * afterwards. community() builds a Community through the app's Gson, so the stored fields can be
 * checked against known input.
 */
package im.mixbox.magnet.data.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import apiserver.ApiServer;
import im.mixbox.magnet.data.db.model.CommentDraft;
import im.mixbox.magnet.data.db.model.RealmCommunity;
import im.mixbox.magnet.data.model.Community;
import im.mixbox.magnet.data.net.UserInfo;
import im.mixbox.magnet.testing.TestUsers;
import im.mixbox.magnet.util.JsonUtils;
import im.mixbox.magnet.common.im.ChatMessageReceiver;
import im.mixbox.magnet.data.model.im.usermessage.Event;
import im.mixbox.magnet.im.message.UserNotification;
import im.mixbox.magnet.ui.main.community.home.message.NotificationType;
import io.realm.Realm;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app's data/db helpers on the Realm stand-in, from the app's start on. */
@RunWith(RobolectricTestRunner.class)
public class RealmHelpersTest {

    @BeforeClass
    public static void server() {
        ApiServer.applySettings();
    }

    private String userId;

    @Before
    public void login() {
        // RealmHelper.init ran in MagnetApplication.onCreate: the default Realm opens before any login
        Realm.getDefaultInstance().close();
        // Tests compare stored owner fields and draft keys against this id.
        userId = TestUsers.login(TestUsers.newPhone()).user.id;
    }

    private static Community community(String id, String name) {
        // Only id, name, one config flag and a member count are set. The helpers key rows on id,
        // so a second call with the same id acts as an update.
        return JsonUtils.getGson().fromJson("{\"id\":\"" + id + "\",\"name\":\"" + name + "\","
                + "\"config\":{\"has_children_plugin\":true},\"stat\":{\"member_num\":3}}", Community.class);
    }

    @Test
    public void communityIsStoredUpdatedAndFoundInTheUsersOwnDatabase() {
        try (Realm realm = Realm.getDefaultInstance()) {
            // The same id is written twice; the test expects one row that holds the second name.
            RealmCommunityHelper.insertOrUpdate(realm, community("c1", "Old name"));
            RealmCommunityHelper.insertOrUpdate(realm, community("c1", "New name"));
        }

        try (Realm realm = Realm.getDefaultInstance()) {
            RealmCommunity found = RealmCommunityHelper.findById(realm, "c1");
            assertEquals("New name", found.getName());
            assertEquals(1, RealmCommunityHelper.getCommunityCount(realm));
            // The stored community must point at the user who is logged in when it is written.
            assertEquals(userId, found.getMe().getUserId());
            assertTrue(RealmCommunityHelperKtKt.hasChildrenPlugin("c1"));
        }

        // A second login must hide c1 from exists(), which takes only the id, so the lookup
        // follows the current login.
        TestUsers.login(TestUsers.newPhone());
        assertFalse(RealmCommunityHelper.exists("c1"));
    }

    @Test
    public void savingADraftAgainReplacesItAndDeleteRemovesIt() {
        try (Realm realm = Realm.getDefaultInstance()) {
            // Two saves for m1 and one for m2 must leave two rows, because a save on an existing
            // user-and-moment key overwrites it.
            CommentDraftHelper.saveMomentDraft(realm, userId, "m1", "first");
            CommentDraftHelper.saveMomentDraft(realm, userId, "m1", "second");
            CommentDraftHelper.saveMomentDraft(realm, userId, "m2", "other");

            assertEquals("second", CommentDraftHelper.getMomentDraft(realm, userId, "m1"));
            // Counts the rows directly rather than through the helper, so duplicate rows would
            // show up.
            assertEquals(2, realm.where(CommentDraft.class).count());

            CommentDraftHelper.deleteMomentDraft(realm, userId, "m1");
            // A deleted draft reads back as null, and the draft for m2 is unaffected.
            assertNull(CommentDraftHelper.getMomentDraft(realm, userId, "m1"));
            assertEquals("other", CommentDraftHelper.getMomentDraft(realm, userId, "m2"));
        }
    }

    @Test
    public void contactIsAddedToACommunityOnceAndUpdatedInPlace() {
        try (Realm realm = Realm.getDefaultInstance()) {
            RealmCommunityHelper.insertOrUpdate(realm, community("c1", "Club"));
        }
        // The same user id is added twice with a new nickname; the single entry must change from
        // Ann to Anna.
        RealmCommunityHelperKt.INSTANCE.addCommunityContacts("c1", new UserInfo("u2", "Ann", null, null, null, null, null));
        RealmCommunityHelperKt.INSTANCE.addCommunityContacts("c1", new UserInfo("u2", "Anna", null, null, null, null, null));
        // An unknown community must add nothing: neither a contact for u3 nor a user record for
        // u3, as checked below.
        RealmCommunityHelperKt.INSTANCE.addCommunityContacts("unknown", new UserInfo("u3", "Bob", null, null, null, null, null));

        try (Realm realm = Realm.getDefaultInstance()) {
            RealmCommunity community = RealmCommunityHelper.findById(realm, "c1");
            assertEquals(1, community.getFriends().size());
            assertEquals("Anna", RealmCommunityHelperKtKt.findContacts(community, "u2").getNickname());
            assertNull(RealmCommunityHelperKtKt.findContacts(community, "u3"));
            assertNull(RealmAppUserHelper.INSTANCE.findById(realm, "u3"));
        }
    }

    @Test
    public void promptsAreShownUntilMarkedAndCountersKept() {
        try (Realm realm = Realm.getDefaultInstance()) {
            RealmCommunityHelper.insertOrUpdate(realm, community("c1", "Club"));
            // The read changes state: the first call returns true and the next returns false.
            assertTrue(RealmCommunityHelperKt.INSTANCE.isShowNoviceGuide(realm, "c1"));
            assertFalse(RealmCommunityHelperKt.INSTANCE.isShowNoviceGuide(realm, "c1"));
            // The daily point stays due until dailyPointIsShowed is called, which the last
            // assertion checks.
            assertTrue(RealmCommunityHelperKtKt.isShowDailyPoint(realm, "c1"));
        }

        // These setters take only ids; alerts are tracked per alert id, so marking a1 leaves a2
        // still due.
        RealmCommunityHelperKtKt.alertIsShowed("c1", "a1");
        RealmCommunityHelperKtKt.dailyPointIsShowed("c1");
        RealmCommunityHelperKtKt.setChildPromptCount("c1", 2);

        assertFalse(RealmCommunityHelperKtKt.isShowAlert("c1", "a1"));
        assertTrue(RealmCommunityHelperKtKt.isShowAlert("c1", "a2"));
        // An unknown community reports false, while an unseen alert in a known community reports
        // true.
        assertFalse(RealmCommunityHelperKtKt.isShowAlert("unknown", "a2"));
        assertEquals(2, RealmCommunityHelperKtKt.getChildPromptCount("c1"));
        try (Realm realm = Realm.getDefaultInstance()) {
            assertFalse(RealmCommunityHelperKtKt.isShowDailyPoint(realm, "c1"));
        }
    }

    /**
     * The notification JSON is wrapped in a system Message, and its uId is the key the test relies
     * on to spot repeats.
     */
    private static void receiveUserNotification(String uId, String communityId, String type) {
        String json = "{\"type\":\"" + type + "\",\"content\":\"hi\",\"community_id\":\"" + communityId
                + "\",\"extra\":{\"reference\":{\"content_type\":\"text\",\"content\":\"my moment\"}}}";
        Message message = Message.obtain("system", Conversation.ConversationType.SYSTEM,
                new UserNotification(json.getBytes()));
        message.setUId(uId);
        ChatMessageReceiver.receiveMessage(message, 0);
    }

    @Test
    public void receivedNotificationsCountAsUnreadOncePerMessageUntilCleared() {
        // n1 twice counts once. c1 gets comment n1 and like n2, so 2 unread; c2 gets like n3, so 1
        // unread.
        receiveUserNotification("n1", "c1", Event.TYPE_COMMENT);
        receiveUserNotification("n1", "c1", Event.TYPE_COMMENT);
        receiveUserNotification("n2", "c1", Event.TYPE_LIKE);
        receiveUserNotification("n3", "c2", Event.TYPE_LIKE);

        try (Realm realm = Realm.getDefaultInstance()) {
            assertEquals(2, RealmUserHelper.INSTANCE.getCommunityUnreadEventCount(realm, "c1"));
            // Clearing LIKED in c1 removes only the like and leaves the comment, so c1 goes from 2
            // to 1 and c2 stays at 1.
            RealmUserHelper.INSTANCE.clearUnreadEvent(realm, "c1", NotificationType.LIKED);
            assertEquals(1, RealmUserHelper.INSTANCE.getCommunityUnreadEventCount(realm, "c1"));
            assertEquals(1, RealmUserHelper.INSTANCE.getCommunityUnreadEventCount(realm, "c2"));
        }
    }
}
