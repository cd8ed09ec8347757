/*
 * Robolectric tests for the community search screen. setUp seeds a community with three users,
 * three lectures and two groups. Each test then opens CommunityInnerSearchActivity on one initial
 * tab, types a key, fires the search action and reads the adapter of the SearchFragment for that
 * type. The server is reset before every test and the login and community are created anew, so no
 * data carries from one test to the next. Results arrive asynchronously, so the assertions wait on
 * the adapter's data, with short idles to let any late update land.
 */
package im.mixbox.magnet.ui.community.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;
import apiserver.ApiServer;
import im.mixbox.magnet.R;
import im.mixbox.magnet.common.CommunityManager;
import im.mixbox.magnet.data.db.RealmCommunityHelper;
import im.mixbox.magnet.data.model.Contact;
import im.mixbox.magnet.data.model.group.Group;
import im.mixbox.magnet.data.net.GroupApiRequestBuilder;
import im.mixbox.magnet.data.net.api.APICallback;
import im.mixbox.magnet.data.net.api.APIError;
import im.mixbox.magnet.testing.RetrofitOnDevice;
import im.mixbox.magnet.testing.TestCommunities;
import im.mixbox.magnet.testing.TestSeeds;
import im.mixbox.magnet.testing.TestUsers;
import im.mixbox.magnet.testing.TestWait;
import im.mixbox.magnet.ui.main.community.home.lecture.LectureItemModel;
import im.mixbox.magnet.util.BaseTypeAdapter;
import im.mixbox.magnet.view.DRecyclerView;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import retrofit.client.Response;
import retrofit2.Call;

/** Searching the groups, members and lectures of a community from its search screen. */
@RunWith(RobolectricTestRunner.class)
public class CommunityInnerSearchActivityTest {
    /**
     * Set in setUp and read by open, which passes it to the screen as the community_id extra.
     */
    private String communityId;

    @BeforeClass
    public static void server() {
        RetrofitOnDevice.mainThreadCallbacks();
        ApiServer.applySettings();
    }

    @Before
    public void setUp() {
        ApiServer.reset();
        String me = TestUsers.login(TestUsers.newPhone()).user.id;
        communityId = TestCommunities.add("读书会", me, user("Hiker Anna"), user("Hiker Ben"), user("Rower Carl"));
        // The community must be in the local Realm store before the screen opens.
        // updateAllCommunity fetches it, and the wait blocks until RealmCommunityHelper sees the
        // id.
        CommunityManager.updateAllCommunity();
        TestWait.until(() -> RealmCommunityHelper.exists(communityId));
        // Two of the three titles contain "Hiking", which is what the lecture test expects to
        // match. All three share the same owner and start time.
        for (String title : new String[]{"Hiking safety", "Hiking with kids", "Rowing basics"}) {
            ApiServer.addRecord("lectures", TestSeeds.map("community_id", communityId, "title", title, "owner_id", me,
                    "start_time", "2030-01-01T10:00:00.000+08:00"));
        }
        // Groups are created through the app's own request builder, one at a time. The success
        // callback fills the AtomicReference, and the loop waits for it before moving to the next
        // name. Only the first name contains the key the group test searches for, as that test's
        // assertion expects.
        for (String name : new String[]{"周末读书群", "跑步群"}) {
            AtomicReference<Group> group = new AtomicReference<>();
            new GroupApiRequestBuilder().name(name).requestCreateGroup(communityId, new APICallback<Group>() {
                @Override
                public void success(@NonNull Call<Group> call, Group data, @NonNull retrofit2.Response<Group> response) {
                    group.set(data);
                }

                @Override
                public void failure(@NonNull Call<Group> call, @NonNull APIError error) {
                    // A failed creation raises an AssertionError in the callback instead of
                    // setting the reference.
                    throw new AssertionError(error);
                }
            });
            TestWait.until(() -> group.get() != null);
        }
    }

    /**
     * Seeds a user record with only a nickname and returns its id. TestCommunities.add takes these
     * ids as members.
     */
    private static String user(String nickname) {
        return ApiServer.addRecord("users", TestSeeds.map("nickname", nickname));
    }

    /**
     * GROUP is the initial tab for the two group tests.
     */
    private CommunityInnerSearchActivity open() {
        return open(CommunityInnerSearchActivity.InitType.GROUP);
    }

    private CommunityInnerSearchActivity open(CommunityInnerSearchActivity.InitType type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommunityInnerSearchActivity.class);
        intent.putExtra("im.mixbox.magnet.community_id", communityId);
        // Passes an explicit null for the bot-brain search URL extra. The cast selects the String
        // overload of putExtra.
        intent.putExtra("im.mixbox.magnet.bot_brain_article_search_url", (String) null);
        intent.putExtra("im.mixbox.magnet.type", type);
        return Robolectric.buildActivity(CommunityInnerSearchActivity.class, intent).setup().get();
    }

    private BaseTypeAdapter results(CommunityInnerSearchActivity activity) {
        return results(activity, SearchFragment.SearchType.GROUP);
    }

    private BaseTypeAdapter results(CommunityInnerSearchActivity activity, SearchFragment.SearchType type) {
        return (BaseTypeAdapter) resultList(activity, type).getAdapter();
    }

    private DRecyclerView resultList(CommunityInnerSearchActivity activity, SearchFragment.SearchType type) {
        // Picks the SearchFragment whose arguments carry the given type. get() throws if no page
        // of that type has been created.
        SearchFragment page = (SearchFragment) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof SearchFragment
                        && ((SearchFragment) f).requireArguments().getSerializable("im.mixbox.magnet.type") == type)
                .findFirst().get();
        return page.requireView().findViewById(R.id.drecyclerview_result);
    }

    @Test
    public void searchShowsTheMatchingGroupsOnly() {
        CommunityInnerSearchActivity activity = open();
        EditText search = activity.findViewById(R.id.search);
        search.setText("读书");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        BaseTypeAdapter list = results(activity);
        // The wait ends on the first non-empty result. The idle after it lets any further update
        // arrive before the count is checked, so a wider list landing late would fail the size
        // assertion.
        TestWait.until(() -> !list.getData().isEmpty());
        TestWait.idle(300);
        assertEquals(1, list.getData().size());
        GroupViewModel found = (GroupViewModel) list.getData().get(0);
        assertEquals("周末读书群", found.getName());

        // a search without results leaves no row, not even the old 没有更多了 footer
        search.setText("象棋");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Reads the RecyclerView's item count rather than the adapter data, so any footer row
        // would also be counted and fail the wait.
        RecyclerView rows = resultList(activity, SearchFragment.SearchType.GROUP).getRecyclerView();
        TestWait.until(() -> rows.getAdapter().getItemCount() == 0);
    }

    @Test
    public void emptyKeyStartsNoSearchAndClearingTheBoxClearsResults() {
        CommunityInnerSearchActivity activity = open();
        EditText search = activity.findViewById(R.id.search);
        // Whitespace only. The test expects no search to start, so the list must still be empty
        // after a half-second idle.
        search.setText("   ");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        TestWait.idle(500);
        BaseTypeAdapter list = results(activity);
        assertTrue(list.getData().isEmpty());

        search.setText("群");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        TestWait.until(() -> !list.getData().isEmpty());
        // Emptying the box, with no search action, must clear the earlier results within the idle.
        search.setText("");
        TestWait.idle(200);
        assertTrue(list.getData().isEmpty());
    }

    @Test
    public void searchShowsTheMatchingMembers() {
        CommunityInnerSearchActivity activity = open(CommunityInnerSearchActivity.InitType.USER);
        EditText search = activity.findViewById(R.id.search);
        search.setText("Hiker");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        BaseTypeAdapter list = results(activity, SearchFragment.SearchType.USER);
        // Only the two Hiker users match. The assertions also fix their order as Anna, then Ben.
        TestWait.until(() -> list.getData().size() == 2);
        assertEquals("Hiker Anna", ((Contact) list.getData().get(0)).getUserName());
        assertEquals("Hiker Ben", ((Contact) list.getData().get(1)).getUserName());
    }

    @Test
    public void searchShowsTheMatchingLectures() {
        CommunityInnerSearchActivity activity = open(CommunityInnerSearchActivity.InitType.LECTURE);
        EditText search = activity.findViewById(R.id.search);
        search.setText("Hiking");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        BaseTypeAdapter list = results(activity, SearchFragment.SearchType.LECTURE);
        TestWait.until(() -> list.getData().size() == 2);
        // Compared as a set, so the lecture order is not checked.
        assertEquals(Set.of("Hiking safety", "Hiking with kids"), list.getData().stream()
                .map(item -> ((LectureItemModel) item).getLecture().title).collect(Collectors.toSet()));
    }
}
