/*
 * Robolectric tests of study-tab audio. Each test seeds a community with one study-center episode
 * whose URL is registered with ShadowMediaPlayer as a 600 000 ms clip. It opens the community as a
 * visitor or as a member, taps the episode and drives the player bar. PlayerManager.INSTANCE is
 * one shared instance, so its play state carries across steps. RealmPlayHistoryHepler keeps the
 * saved position keyed by episode id. Views are located by walking the decor view for shown text,
 * and a tap goes to the nearest clickable ancestor.
 */
package im.mixbox.magnet.ui.community.study.center;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentActivity;
import apiserver.ApiServer;
import im.mixbox.magnet.R;
import im.mixbox.magnet.common.CommunityManager;
import im.mixbox.magnet.data.db.RealmCommunityHelper;
import im.mixbox.magnet.data.db.RealmPlayHistoryHepler;
import im.mixbox.magnet.player.PlayerManager;
import im.mixbox.magnet.testing.RetrofitOnDevice;
import im.mixbox.magnet.testing.TestSeeds;
import im.mixbox.magnet.testing.TestUsers;
import im.mixbox.magnet.testing.TestWait;
import im.mixbox.magnet.ui.community.CommunityActivity;
import im.mixbox.magnet.ui.community.VisitorCommunityActivity;
import im.mixbox.magnet.ui.community.study.CommunityStudyFragment;
import java.util.List;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * A community's study center lists its audio episodes; a tap plays one in the music player,
 * whose bar pauses and resumes it, and the position it was left at is kept to continue from.
 */
@RunWith(RobolectricTestRunner.class)
public class StudyCenterTest {
    /**
     * The same string is registered with the shadow player and seeded as the episode's
     * attachment_url, so the player finds the clip's length.
     */
    private static final String AUDIO = "https://audio.example/knots1.mp3";

    @BeforeClass
    public static void server() {
        RetrofitOnDevice.mainThreadCallbacks();
        ApiServer.applySettings();
    }

    @Test
    public void episodePlaysPausesAndContinuesWhereItWasLeft() {
        // MediaInfo gets a duration of 600 000 ms, matching the episode's 600, and a preparation
        // delay of 0, so the clip is ready at once.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(AUDIO), new ShadowMediaPlayer.MediaInfo(600_000, 0));
        TestUsers.login(TestUsers.newPhone());
        // The owner is a second user, not the logged-in one, so the logged-in user views the
        // community as a visitor.
        String owner = ApiServer.addUser(TestUsers.newPhone(), TestUsers.PASSWORD);
        String community = ApiServer.addRecord("communities", TestSeeds.map("name", "Sailing Club", "owner_id", owner,
                "members", TestSeeds.map(owner, TestSeeds.map("role", "group_owner")),
                "study_tabs", List.of(TestSeeds.map("type", "study_center", "title", "Study center")),
                "study", TestSeeds.map("episodes", List.of(TestSeeds.map("id", "ep1", "title", "Knots, part 1",
                        "duration", 600, "attachment_url", AUDIO)))));
        // as VisitorCommunityActivity.start builds it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VisitorCommunityActivity.class)
                .putExtra("im.mixbox.magnet.community_id", community);
        VisitorCommunityActivity visitor = Robolectric.buildActivity(VisitorCommunityActivity.class, intent).setup().get();
        View root = visitor.getWindow().getDecorView();
        visitor.findViewById(R.id.study).performClick();
        // The episode list loads asynchronously after the study tab is clicked.
        TestWait.until(() -> text(root, "Knots, part 1") != null);
        // the visitor page's own bar is the one bar: the study tab's is gone
        assertFalse(studyView(visitor).findViewById(R.id.bar).isShown());

        click(text(root, "Knots, part 1"));
        View bar = visitor.findViewById(R.id.controls);
        TextView title = bar.findViewById(R.id.playback_title);
        // All three conditions must hold together: the bar is visible, its title names the
        // episode, and the player is running.
        TestWait.until(() -> bar.isShown() && "Knots, part 1".contentEquals(title.getText()) && PlayerManager.INSTANCE.isPlaying());
        // Two seconds of playback leave a nonzero position to save on pause.
        TestWait.idle(2000);

        bar.findViewById(R.id.playback_play_pause).performClick();
        assertTrue(!PlayerManager.INSTANCE.isPlaying());
        // Pausing stores the position. left is compared with the resumed progress at the end of
        // the test.
        long left = RealmPlayHistoryHepler.INSTANCE.getPlayHistory("ep1");
        assertTrue(left > 0);
        bar.findViewById(R.id.playback_play_pause).performClick();
        assertTrue(PlayerManager.INSTANCE.isPlaying());

        // closed and played again, the episode continues from where it was left
        bar.findViewById(R.id.playback_close).performClick();
        assertEquals(View.GONE, bar.getVisibility());
        click(text(root, "Knots, part 1"));
        TestWait.until(PlayerManager.INSTANCE::isPlaying);
        // The progress is scaled by 1000 before it is compared with left. For example, a saved
        // left of 2000 needs a progress of at least 2.
        assertTrue(PlayerManager.INSTANCE.getCurrentPlayProgress(visitor) * 1000 >= left);
    }

    @Test
    public void memberPausesAnEpisodeFromTheCommunitysPlayerBar() {
        String audio = "https://audio.example/splices.mp3";
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(audio), new ShadowMediaPlayer.MediaInfo(600_000, 0));
        // Here the logged-in user owns the community and is its group_owner member, so the
        // community opens in CommunityActivity rather than the visitor screen.
        String me = TestUsers.login(TestUsers.newPhone()).user.id;
        String community = ApiServer.addRecord("communities", TestSeeds.map("name", "Sailing Club", "owner_id", me,
                "members", TestSeeds.map(me, TestSeeds.map("role", "group_owner")),
                "study_tabs", List.of(TestSeeds.map("type", "study_center", "title", "Study center")),
                "study", TestSeeds.map("episodes", List.of(TestSeeds.map("id", "ep2", "title", "Splices",
                        "duration", 600, "attachment_url", audio)))));
        // CommunityActivity reads the community from the local Realm store, so the list is
        // refreshed and the test waits until the id is there.
        CommunityManager.updateAllCommunity();
        TestWait.until(() -> RealmCommunityHelper.exists(community));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommunityActivity.class)
                .putExtra("im.mixbox.magnet.community_id", community);
        CommunityActivity member = Robolectric.buildActivity(CommunityActivity.class, intent).setup().get();
        View root = member.getWindow().getDecorView();
        ((ViewGroup) member.findViewById(R.id.tabLayout)).getChildAt(1).performClick();
        TestWait.until(() -> text(root, "Splices") != null);
        // the bar's avatar shows and opens the drawer, as on the home tab
        ImageView avatar = studyView(member).findViewById(R.id.avatar);
        assertNotNull(avatar.getDrawable());
        avatar.performClick();
        DrawerLayout drawer = member.findViewById(R.id.drawer_layout);
        // Polls until the start drawer reports that it is open.
        TestWait.until(() -> {
            drawer.computeScroll(); // the drawer slides as it is drawn
            return drawer.isDrawerOpen(GravityCompat.START);
        });

        click(text(root, "Splices"));
        View bar = member.findViewById(R.id.controls);
        TestWait.until(() -> bar.isShown() && "Splices".contentEquals(((TextView) bar.findViewById(R.id.playback_title)).getText())
                && PlayerManager.INSTANCE.isPlaying());
        bar.findViewById(R.id.playback_play_pause).performClick();
        assertTrue(!PlayerManager.INSTANCE.isPlaying());
    }

    /**
     * Returns the root view of the first CommunityStudyFragment. get() throws if none is attached.
     */
    private static View studyView(FragmentActivity activity) {
        return activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CommunityStudyFragment).findFirst().get().requireView();
    }

    /**
     * Depth-first search for a shown TextView whose text equals the given string. It returns the
     * first match in child order, or null; the waits treat null as not yet loaded.
     */
    private static TextView text(View root, String text) {
        if (root instanceof TextView && root.isShown() && text.contentEquals(((TextView) root).getText())) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = text(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the row the view sits in. */
    private static void click(View view) {
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        view.performClick();
    }
}
