/*
 * Opens CommunityActivity for a community the fresh user owns, built once the community is in the
 * local Realm store. It checks the member tab's list and the profile a row opens, and checks which
 * search type each tab's search icon starts. It also covers recreation from saved state after the
 * server's group-chat flag changed. Each case logs in a new user, so communities never overlap
 * between cases.
 */
package im.mixbox.magnet.ui.community;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.Fragment;
import apiserver.ApiServer;
import im.mixbox.magnet.R;
import im.mixbox.magnet.common.CommunityManager;
import im.mixbox.magnet.data.db.RealmCommunityHelper;
import im.mixbox.magnet.testing.RetrofitOnDevice;
import im.mixbox.magnet.testing.TestCommunities;
import im.mixbox.magnet.testing.TestSeeds;
import im.mixbox.magnet.testing.TestUsers;
import im.mixbox.magnet.testing.TestViews;
import im.mixbox.magnet.testing.TestWait;
import im.mixbox.magnet.ui.community.search.CommunityInnerSearchActivity;
import im.mixbox.magnet.ui.community.study.CommunityStudyFragment;
import im.mixbox.magnet.ui.userdetail.UserDetailActivity;
import io.realm.Realm;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The community's member tab lists its members, a row opens the member's profile. The
 * search icons of the home, study and member tabs open the community's search on their type.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp") // legacy graphics draw each text line 41 px high: the member rows fall below the profile header
public class CommunityMemberTabTest {
    @BeforeClass
    public static void server() {
        RetrofitOnDevice.mainThreadCallbacks();
        ApiServer.applySettings();
    }

    /** A community the logged-in user owns, with these members, open as CommunityStarter opens it. */
    private static CommunityActivity open(String... memberIds) {
        // The owner is the logged-in user, so the screen opens as the community's creator sees it.
        String me = TestUsers.login(TestUsers.newPhone()).user.id;
        String community = TestCommunities.add("Rowers", me, memberIds);
        // Pulls all communities from the server. The screen is built only after the record is in
        // Realm, because it is started from local data.
        CommunityManager.updateAllCommunity();
        TestWait.until(() -> RealmCommunityHelper.exists(community));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommunityActivity.class)
                .putExtra("im.mixbox.magnet.community_id", community);
        return Robolectric.buildActivity(CommunityActivity.class, intent).setup().get();
    }

    @Test
    public void memberTabListsTheMembersAndARowOpensTheProfile() {
        // A seeded user record with just a nickname; the returned id is what the profile intent
        // must carry.
        String anna = ApiServer.addRecord("users", TestSeeds.map("nickname", "Anna"));
        CommunityActivity screen = open(anna);
        ViewGroup tabs = screen.findViewById(R.id.tabLayout);
        // The member tab is the last child of the tab strip.
        tabs.getChildAt(tabs.getChildCount() - 1).performClick();
        View root = screen.getWindow().getDecorView();
        // "2 名成员" counts the owner and Anna. The creator label shows once the owner's row is bound
        // too.
        TestWait.until(() -> TestViews.find(root, "Anna") != null && TestViews.find(root, "2 名成员") != null
                && TestViews.find(root, screen.getString(R.string.creator)) != null);

        View row = TestViews.find(root, "Anna");
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        row.performClick();
        Intent profile = shadowOf(screen).getNextStartedActivity();
        assertEquals(UserDetailActivity.class.getName(), profile.getComponent().getClassName());
        // The profile opens for Anna's id, not the owner's.
        assertEquals(anna, profile.getStringExtra("im.mixbox.magnet.user_id"));
    }

    @Test
    public void searchIconsOpenTheCommunitySearchOnTheTabsType() {
        // No extra members are needed; only the tabs' search icons are used.
        CommunityActivity screen = open();
        assertEquals(CommunityInnerSearchActivity.InitType.MOMENT, searchFrom(screen, CommunityHomeFragmentNew.class));
        assertEquals(CommunityInnerSearchActivity.InitType.COURSE, searchFrom(screen, CommunityStudyFragment.class));
        assertEquals(CommunityInnerSearchActivity.InitType.USER, searchFrom(screen, CommunityMemberFragment.class));
    }

    /** Taps the search icon of the tab; returns the type the community's search opens on. */
    private static Object searchFrom(CommunityActivity screen, Class<? extends Fragment> tab) {
        // The first attached fragment of the given class; get() throws if that tab's fragment is
        // not attached.
        Fragment page = screen.getSupportFragmentManager().getFragments().stream()
                .filter(tab::isInstance).findFirst().get();
        page.requireView().findViewById(R.id.search).performClick();
        Intent search = shadowOf(screen).getNextStartedActivity();
        assertEquals(CommunityInnerSearchActivity.class.getName(), search.getComponent().getClassName());
        // Returned as a plain Object so it can be compared with each enum constant by equals.
        return search.getSerializableExtra("im.mixbox.magnet.type");
    }

    /** Back from the background after the community turned its group chat on: the screen opens again with one tab more. */
    @Test
    public void reopenedWithChatTurnedOnMeanwhileShowsAllTabs() {
        String me = TestUsers.login(TestUsers.newPhone()).user.id;
        String community = TestCommunities.add("Rowers", me);
        CommunityManager.updateAllCommunity();
        TestWait.until(() -> RealmCommunityHelper.exists(community));
        // The local copy is set to have no group plugin, so the first screen is built without the
        // chat tab.
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(r -> RealmCommunityHelper.findById(r, community).setHasGroupPlugin(false));
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommunityActivity.class)
                .putExtra("im.mixbox.magnet.community_id", community);
        ActivityController<CommunityActivity> before = Robolectric.buildActivity(CommunityActivity.class, intent).setup();
        Bundle saved = new Bundle();
        // The full lifecycle down to destroy fills the bundle as the system would before dropping
        // the activity.
        before.pause().stop().saveInstanceState(saved).destroy();
        CommunityManager.updateAllCommunity();
        // A fresh pull from the server overwrites the local flag; polling until it is true ensures
        // the new screen sees it.
        TestWait.until(() -> RealmCommunityHelper.isHasGroupChatPlugin(community));

        // setup(saved) passes the bundle to onCreate, as when the screen comes back from the
        // background.
        CommunityActivity screen = Robolectric.buildActivity(CommunityActivity.class, intent).setup(saved).get();
        TestWait.idle(300);
        // Four tabs means the chat tab was added on recreation, not restored from the saved three.
        assertEquals(4, ((ViewGroup) screen.findViewById(R.id.tabLayout)).getChildCount());
    }
}
