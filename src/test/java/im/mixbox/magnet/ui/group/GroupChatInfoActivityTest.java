/*
 * Tests the owner's actions reachable from a group chat's info page. Each test seeds a TestGroups
 * record owned by a freshly logged-in user. openInfo stores it locally, starts the chat screen,
 * clicks its bar's right button and builds the info page from the intent the chat started, so the
 * page gets the same extras the app passes. Each later step builds the next activity from the
 * intent the previous one started. It acts on that activity and checks the outcome on screen and
 * on the server, through seeded.fetch, seeded.groupMembers or ApiServer.recordField.
 */
package im.mixbox.magnet.ui.group;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import androidx.recyclerview.widget.RecyclerView;
import apiserver.ApiServer;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import im.mixbox.magnet.R;
import im.mixbox.magnet.data.db.model.RealmGroupMember;
import im.mixbox.magnet.testing.RetrofitOnDevice;
import im.mixbox.magnet.testing.TestGroups;
import im.mixbox.magnet.testing.TestUsers;
import im.mixbox.magnet.testing.TestViews;
import im.mixbox.magnet.testing.TestWait;
import im.mixbox.magnet.ui.GlobalSearchActivity;
import im.mixbox.magnet.ui.SetManagerActivity;
import im.mixbox.magnet.ui.adapter.GlobalSearchAdapter;
import im.mixbox.magnet.ui.group.groupchat.ChatGroupActivity;
import im.mixbox.magnet.ui.group.plugin.GroupPluginActivity;
import im.mixbox.magnet.ui.lecture.GroupInnerLectureActivity;
import im.mixbox.magnet.ui.profile.CommunityProfileActivity;
import im.mixbox.magnet.util.MagnetApplicationContext;
import im.mixbox.magnet.view.DRecyclerView;
import im.mixbox.magnet.view.ProfileItemView;
import java.util.LinkedHashMap;
import java.util.Map;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The owner manages a group chat from the chat's info page. */
@RunWith(RobolectricTestRunner.class)
public class GroupChatInfoActivityTest {
    @BeforeClass
    public static void server() {
        RetrofitOnDevice.mainThreadCallbacks();
        ApiServer.applySettings();
    }

    /** The group chat's info button opens the group's info page. */
    private static GroupChatInfoActivity openInfo(TestGroups seeded) {
        // The group is written locally before the chat screen is built, so it already exists in
        // local storage when the chat sets up.
        seeded.storeLocally();
        ChatGroupActivity chat = Robolectric.buildActivity(ChatGroupActivity.class,
                ChatGroupActivity.getStartIntent(MagnetApplicationContext.context, seeded.groupId, -1)).setup().get();
        chat.findViewById(R.id.right_container).performClick();
        return Robolectric.buildActivity(GroupChatInfoActivity.class,
                shadowOf(chat).getNextStartedActivity()).setup().get();
    }

    /** An owner's group with one more member, as the server holds it; returns that member's id. */
    private static String addMember(TestGroups seeded) {
        String other = ApiServer.addUser(TestUsers.newPhone(), TestUsers.PASSWORD);
        // Putting the member into groupMembers adds them to the group the server holds. Map.of is
        // immutable, so it is copied into a LinkedHashMap to give a role map that can still be
        // changed.
        seeded.groupMembers.put(other, new LinkedHashMap<>(Map.of("role", "member")));
        return other;
    }

    /**
     * Presses the positive action of the most recent dialog; a MaterialDialog must have been
     * opened just before, or the cast fails.
     */
    private static void confirm() {
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
    }

    @Test
    public void ownerRenamesGroup() {
        TestGroups seeded = new TestGroups(TestUsers.login(TestUsers.newPhone()).user.id, "owner");
        GroupChatInfoActivity info = openInfo(seeded);
        info.findViewById(R.id.infoitem).performClick();
        GroupInfoActivity edit = Robolectric.buildActivity(GroupInfoActivity.class,
                shadowOf(info).getNextStartedActivity()).setup().get();
        ((EditText) edit.findViewById(R.id.name)).setText("Poetry talk");
        // The save action is the right container inside the editor's app bar.
        edit.findViewById(R.id.app_bar).findViewById(R.id.right_container).performClick();

        // Waiting for the editor to finish makes sure the rename reached the server before it is
        // read back. The second check shows the info page picked up the new name without being
        // reopened.
        TestWait.until(edit::isFinishing);
        assertEquals("Poetry talk", seeded.fetch().name);
        assertEquals("Poetry talk", ((ProfileItemView) info.findViewById(R.id.infoitem)).getDesc());
    }

    @Test
    public void ownerRemovesMemberFromMemberList() {
        TestGroups seeded = new TestGroups(TestUsers.login(TestUsers.newPhone()).user.id, "owner");
        String other = addMember(seeded);
        GroupChatInfoActivity info = openInfo(seeded);
        info.findViewById(R.id.memberitem).performClick();
        GroupMemberActivity members = Robolectric.buildActivity(GroupMemberActivity.class,
                shadowOf(info).getNextStartedActivity()).setup().get();
        ListView list = members.findViewById(R.id.member_listview);
        // The member list loads asynchronously, so the test waits until the added member's row is
        // present before using its position.
        TestWait.until(() -> position(list, other) >= 0);
        int row = position(list, other);
        // The long-click listener is called directly with no row view, passing the row as both
        // position and id; this opens the removal dialog that confirm() accepts.
        list.getOnItemLongClickListener().onItemLongClick(list, null, row, row);
        confirm();

        // The row's disappearance and the server-held map losing the member together show the
        // removal went through on screen and on the server.
        TestWait.until(() -> position(list, other) < 0);
        assertTrue(!seeded.groupMembers.containsKey(other));
    }

    /**
     * Returns the adapter index of the member with this user id, or -1. Items that are not valid
     * Realm objects are skipped, because a deleted member's object is no longer valid and must not
     * be read.
     */
    private static int position(ListView list, String userId) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Object item = list.getAdapter().getItem(i);
            if (item instanceof RealmGroupMember && ((RealmGroupMember) item).isValid()
                    && userId.equals(((RealmGroupMember) item).getUserId())) return i;
        }
        return -1;
    }

    /** The owner's tools on the info page list the group's members without the member page opened first. */
    @Test
    public void ownerHandsGroupOverFromAdminTools() {
        TestGroups seeded = new TestGroups(TestUsers.login(TestUsers.newPhone()).user.id, "owner");
        String other = addMember(seeded);
        GroupChatInfoActivity info = openInfo(seeded);
        // The member count reads "2", the owner plus the added member, only after the group's
        // members have loaded. Waiting for it shows the tools have the members without the member
        // page having been opened.
        TestWait.until(() -> "2".equals(((ProfileItemView) info.findViewById(R.id.memberitem)).getDesc()));
        assertTrue(info.findViewById(R.id.group_number).getHeight() > 0);
        info.findViewById(R.id.adminpoweritem).performClick();
        RecyclerView items = ((MaterialDialog) ShadowDialog.getLatestDialog()).getRecyclerView();
        // The dialog's RecyclerView gets no layout pass by itself here, so it is measured and laid
        // out into a 1000 by 2000 box. Without this, getChildAt returns null.
        items.measure(0, 0);
        items.layout(0, 0, 1000, 2000);
        // The fifth row (index 4) of the admin tools is the one that starts SetManagerActivity, as
        // the next line relies on.
        items.getChildAt(4).performClick();
        SetManagerActivity pick = Robolectric.buildActivity(SetManagerActivity.class,
                shadowOf(info).getNextStartedActivity()).setup().get();
        ListView list = findList(pick.getWindow().getDecorView());
        // The group has the owner and one other member, so a single row means only the other
        // member is offered as the new owner.
        TestWait.until(() -> list.getAdapter().getCount() == 1);
        list.performItemClick(null, 0, 0);
        confirm();

        TestWait.until(pick::isFinishing);
        // The chatroom's owner_id on the server now names the added member, so the handover was
        // saved and not only shown.
        assertEquals(other, ApiServer.recordField("chatrooms", seeded.groupId, "owner_id"));
    }

    /** 我在本群的昵称 is the nickname saved in the community's 社群资料. */
    @Test
    public void groupNicknameIsTheCommunityProfilesNickname() {
        TestGroups seeded = new TestGroups(TestUsers.login(TestUsers.newPhone()).user.id, "owner");
        CommunityProfileActivity profile = Robolectric.buildActivity(CommunityProfileActivity.class,
                CommunityProfileActivity.getStartIntent(seeded.communityId)).setup().get();
        EditText nickname = profile.findViewById(R.id.nicknameInput);
        // Waits until the field has been filled from the loaded profile, so a late load cannot
        // replace the nickname typed next.
        TestWait.until(() -> nickname.length() > 0);
        nickname.setText("书虫");
        profile.findViewById(R.id.appbar).findViewById(R.id.right_container).performClick();
        TestWait.until(profile::isFinishing);

        // The info page is opened only after the profile has been saved, so its name card must
        // show the nickname saved there.
        GroupChatInfoActivity info = openInfo(seeded);
        TestWait.until(() -> "书虫".equals(((ProfileItemView) info.findViewById(R.id.group_name_card_item)).getDesc()));
    }

    /** The chat's search item opens the message search over the chats of the group's community. */
    @Test
    public void searchRecordOpensMessageSearch() {
        TestGroups seeded = new TestGroups(TestUsers.login(TestUsers.newPhone()).user.id, "owner");
        GroupChatInfoActivity info = openInfo(seeded);
        info.findViewById(R.id.search_record_item).performClick();
        TestWait.idle(100); // ButterKnife takes the next click (of the next test too) once the looper has run

        android.content.Intent search = shadowOf(info).getNextStartedActivity();
        assertEquals(GlobalSearchActivity.class.getName(), search.getComponent().getClassName());
        // The search is scoped by two extras: the type selects message records, and community_id
        // limits the search to the group's community.
        assertEquals(GlobalSearchAdapter.Type.MESSAGE_RECORD, search.getSerializableExtra("type"));
        assertEquals(seeded.communityId, search.getStringExtra("community_id"));
    }

    /** The owner switches the lecture plugin on; the chat's plugin bar opens the group's lectures. */
    @Test
    public void lecturePluginOpensTheGroupsLectures() {
        TestGroups seeded = new TestGroups(TestUsers.login(TestUsers.newPhone()).user.id, "owner");
        // A lecture is seeded in this very chatroom and community with a future start, so the
        // group's lecture list should hold exactly it.
        ApiServer.addRecord("lectures", Map.of("community_id", seeded.communityId, "chatroom_id", seeded.groupId,
                "title", "群内讲座", "owner_id", "someone", "start_time", "2030-01-01T10:00:00.000+08:00"));
        GroupChatInfoActivity info = openInfo(seeded);
        info.findViewById(R.id.plugin_item).performClick();
        GroupPluginActivity settings = Robolectric.buildActivity(GroupPluginActivity.class,
                shadowOf(info).getNextStartedActivity()).setup().get();
        RecyclerView plugins = settings.findViewById(R.id.plugin_recycler_view);
        TestWait.until(() -> TestViews.shows(plugins, "讲座"));
        // Two steps up from the "讲座" label is the plugin's row, which holds both its switch and
        // its settings.
        View row = (View) TestViews.find(plugins, "讲座").getParent().getParent();
        row.findViewById(R.id.plugin_switch).performClick();
        TestWait.until(() -> row.findViewById(R.id.plugin_config).isShown()); // on, with its settings

        ChatGroupActivity chat = Robolectric.buildActivity(ChatGroupActivity.class,
                ChatGroupActivity.getStartIntent(MagnetApplicationContext.context, seeded.groupId, -1)).setup().get();
        View bar = chat.findViewById(R.id.plugin_recycler);
        TestWait.until(() -> TestViews.shows(bar, "讲座"));
        ((View) TestViews.find(bar, "讲座").getParent()).performClick();
        GroupInnerLectureActivity lectures = Robolectric.buildActivity(GroupInnerLectureActivity.class,
                shadowOf(chat).getNextStartedActivity()).setup().get();
        DRecyclerView list = lectures.findViewById(R.id.m_drecycler_view);
        // Exactly one lecture, the one seeded above, shows that the bar opened the lectures of
        // this group.
        TestWait.until(() -> list.getAdapter().getItemCount() == 1);
    }

    /**
     * Depth-first search returning the first ListView under the view, or null if there is none;
     * the pick screen's list has no id to look it up by.
     */
    private static ListView findList(View view) {
        if (view instanceof ListView) return (ListView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView found = findList(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
