/*
 * Seeds two communities for a new user and searches the app-wide search for a part of one name.
 * The screen is started through AppSearchActivity.start, and the query is sent as an IME search
 * action. The result list of the community-type SearchFragment must end up holding a header plus
 * just the one matching community.
 */
package im.mixbox.magnet.ui.app.search;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import apiserver.ApiServer;
import im.mixbox.magnet.R;
import im.mixbox.magnet.testing.RetrofitOnDevice;
import im.mixbox.magnet.testing.TestCommunities;
import im.mixbox.magnet.testing.TestUsers;
import im.mixbox.magnet.testing.TestWait;
import im.mixbox.magnet.ui.community.search.CommunityViewModel;
import im.mixbox.magnet.ui.community.search.SearchFragment;
import im.mixbox.magnet.util.BaseTypeAdapter;
import im.mixbox.magnet.view.DRecyclerView;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The app-wide search finds a community by a part of its name. */
@RunWith(RobolectricTestRunner.class)
public class AppSearchActivityTest {
    @BeforeClass
    public static void server() {
        RetrofitOnDevice.mainThreadCallbacks();
        ApiServer.applySettings();
    }

    @Test
    public void communityTabFindsTheSeededCommunity() {
        String me = TestUsers.login(TestUsers.newPhone()).user.id;
        // Only the first name contains "读书", so exactly one community should match.
        TestCommunities.add("山野读书会", me);
        TestCommunities.add("跑步团", me);
        // The app's own start helper; no screen of the app calls it, so it is started from an activity.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // The start helper launches the screen from the plain host activity; the real screen is
        // then built from the intent it queued.
        AppSearchActivity.start(from);
        AppSearchActivity screen = Robolectric.buildActivity(AppSearchActivity.class,
                shadowOf(from).getNextStartedActivity()).setup().get();

        ((ViewGroup) screen.findViewById(R.id.flow)).getChildAt(2).performClick();
        EditText search = screen.findViewById(R.id.search);
        // The text is set first, then the editor action submits it as a search.
        search.setText("读书");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);

        // Several SearchFragments can be attached; the one whose "im.mixbox.magnet.type" argument
        // is COMMUNITY holds the community results. get() throws if none is attached.
        SearchFragment page = (SearchFragment) screen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof SearchFragment && f.requireArguments().getSerializable(
                        "im.mixbox.magnet.type") == SearchFragment.SearchType.COMMUNITY)
                .findFirst().get();
        BaseTypeAdapter list = (BaseTypeAdapter) ((DRecyclerView) page.requireView()
                .findViewById(R.id.drecyclerview_result)).getAdapter();
        // Results arrive asynchronously, so the list is polled until it is not empty.
        TestWait.until(() -> !list.getData().isEmpty());
        // The extra idle pause lets any further items settle before the size is checked.
        TestWait.idle(300);
        assertEquals(2, list.getData().size()); // the header and the one community
        // Index 1 skips the header at index 0.
        assertEquals("山野读书会", ((CommunityViewModel) list.getData().get(1)).getCommunity().name);
    }
}
