/*
 * Robolectric tests of a community's moments. openCommunityWithMoment logs in a new member, adds
 * an owner, a community and one moment to the API server, refreshes communities until the local
 * database has the community, and then opens the community screen. The comment and detail helpers
 * find a moment's row by its text, tap into the reply or detail screen, and build that screen from
 * the Intent started. The tests send comments, tap tags, video covers and replied-to names, and
 * mostly poll with TestWait.until, because screens fill from server answers.
 */
package im.mixbox.magnet.ui.community;

import static im.mixbox.magnet.testing.TestViews.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import apiserver.ApiServer;
import im.mixbox.magnet.R;
import im.mixbox.magnet.common.CommunityManager;
import im.mixbox.magnet.data.db.RealmCommunityHelper;
import im.mixbox.magnet.data.model.comment.Creator;
import im.mixbox.magnet.data.model.comment.SubComment;
import im.mixbox.magnet.testing.RetrofitOnDevice;
import im.mixbox.magnet.testing.TestCommunities;
import im.mixbox.magnet.testing.TestSeeds;
import im.mixbox.magnet.testing.TestUsers;
import im.mixbox.magnet.testing.TestWait;
import im.mixbox.magnet.ui.comment.CommentType;
import im.mixbox.magnet.ui.comment.SubCommentAdapter;
import im.mixbox.magnet.ui.main.community.home.moments.ReplyMomentActivity;
import im.mixbox.magnet.ui.main.community.space.MomentListActivity;
import im.mixbox.magnet.ui.moment.momentdetail.MomentDetailActivity;
import im.mixbox.magnet.ui.video.VideoPlayerActivity;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A member sees a moment in the community's home feed and comments on it. */
@RunWith(RobolectricTestRunner.class)
public class CommunityMomentCommentTest {
    @BeforeClass
    public static void server() {
        RetrofitOnDevice.mainThreadCallbacks();
        ApiServer.applySettings();
    }

    /** A joined community with a moment by its owner, open on its home tab as CommunityStarter opens it. */
    private static CommunityActivity openCommunityWithMoment(String text, Object... fields) {
        String me = TestUsers.login(TestUsers.newPhone()).user.id;
        // The owner is a separate account, so the moment is written by someone other than the
        // logged-in member.
        String owner = ApiServer.addUser(TestUsers.newPhone(), TestUsers.PASSWORD);
        String community = TestCommunities.add("Rowers", owner, me);
        Map<String, Object> moment = TestSeeds.map("community_id", community, "author_id", owner,
                "type", "Group::Moment", "text", text);
        // Extra pairs are added after the defaults, so a repeated key such as text would replace
        // its default value.
        moment.putAll(TestSeeds.map(fields));
        ApiServer.addRecord("moments", moment);
        CommunityManager.updateAllCommunity();
        // The wait keeps the community screen from opening before the refreshed community is in
        // the local database.
        TestWait.until(() -> RealmCommunityHelper.exists(community));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommunityActivity.class)
                .putExtra("im.mixbox.magnet.community_id", community);
        return Robolectric.buildActivity(CommunityActivity.class, intent).setup().get();
    }

    /** Taps the comment button of the moment with this text; returns the reply screen it opens. */
    private static ReplyMomentActivity comment(CommunityActivity screen, String text) {
        View root = screen.getWindow().getDecorView();
        AtomicReference<View> momentText = new AtomicReference<>();
        TestWait.until(() -> {
            momentText.set(find(root, text));
            return momentText.get() != null;
        });
        View row = momentText.get();
        while (row.findViewById(R.id.comment_layout) == null) row = (View) row.getParent();
        row.findViewById(R.id.comment_layout).performClick();
        Intent reply = shadowOf(screen).getNextStartedActivity();
        assertEquals(ReplyMomentActivity.class.getName(), reply.getComponent().getClassName());
        return Robolectric.buildActivity(ReplyMomentActivity.class, reply).setup().get();
    }

    @Test
    public void memberCommentsOnMomentInFeedAndSeesComment() {
        CommunityActivity screen = openCommunityWithMoment("Morning row at six");
        ReplyMomentActivity reply = comment(screen, "Morning row at six");

        ((TextView) reply.findViewById(R.id.id_chat_edit_msg)).setText("Count me in");
        reply.findViewById(R.id.send_btn).performClick();

        // The reply screen finishing marks the send as done before the feed is checked.
        TestWait.until(reply::isFinishing);
        // the feed lists the comment the server answered with
        TestWait.until(() -> containsText(screen.getWindow().getDecorView(), "Count me in"));
    }

    /** Taps the moment with this text in the feed; returns the detail it opens, once it shows the text and its (empty) comments. */
    private static MomentDetailActivity detail(CommunityActivity screen, String text) {
        TestWait.until(() -> find(screen.getWindow().getDecorView(), text) != null);
        View row = find(screen.getWindow().getDecorView(), text);
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        row.performClick();
        Intent detail = shadowOf(screen).getNextStartedActivity();
        assertEquals(MomentDetailActivity.class.getName(), detail.getComponent().getClassName());
        MomentDetailActivity page = Robolectric.buildActivity(MomentDetailActivity.class, detail).setup().get();
        TestWait.until(() -> find(page.getWindow().getDecorView(), text) != null);
        // The empty-comments placeholder shows the comment list has loaded. The comment sent later
        // is therefore the first and only one, which is why the count of 1 is expected.
        TestWait.until(() -> find(page.getWindow().getDecorView(), page.getString(R.string.no_comment_now)) != null);
        return page;
    }

    /** A tapped moment opens its detail; a comment sent there raises the count in its moment row and in the feed's. */
    @Test
    public void commentSentFromDetailRaisesCountInDetailAndFeed() {
        CommunityActivity screen = openCommunityWithMoment("Crew trials");
        MomentDetailActivity page = detail(screen, "Crew trials");
        ((TextView) page.findViewById(R.id.comment_edittext)).setText("See you there");
        page.findViewById(R.id.send_btn).performClick();
        TestWait.until(() -> containsText(page.getWindow().getDecorView(), "See you there"));
        // The detail's own moment row already reads 1 once the comment text is shown, so this is
        // asserted at once.
        assertEquals("1", ((TextView) page.findViewById(R.id.comment)).getText().toString());
        // The feed row behind the detail updates separately, so it is polled rather than asserted
        // immediately.
        TestWait.until(() -> "1".equals(((TextView) screen.findViewById(R.id.comment)).getText().toString()));
    }

    @Test
    public void tappedTagListsTheCommunitysMomentsWithIt() {
        // The word is wrapped in # on both sides and the moment also carries the tag river, so the
        // feed renders that word as a ClickableSpan.
        CommunityActivity screen = openCommunityWithMoment("Down the #river# at dawn", "tags", List.of("river"));
        TestWait.until(() -> find(screen.getWindow().getDecorView(), "Down the #river# at dawn") != null);
        TextView text = find(screen.getWindow().getDecorView(), "Down the #river# at dawn");
        ((Spanned) text.getText()).getSpans(0, text.length(), ClickableSpan.class)[0].onClick(text);
        Intent tagged = shadowOf(screen).getNextStartedActivity();
        assertEquals(MomentListActivity.class.getName(), tagged.getComponent().getClassName());
        MomentListActivity list = Robolectric.buildActivity(MomentListActivity.class, tagged).setup().get();
        TestWait.until(() -> find(list.getWindow().getDecorView(), "Down the #river# at dawn") != null);
    }

    /** A moment's video plays from the address of the video posted with it. */
    @Test
    public void tappedVideoCoverPlaysThePostedVideo() {
        // The attachment is a nested map holding only a video id, which gives the moment's row a
        // video cover.
        CommunityActivity screen = openCommunityWithMoment("Start of the race", "attachment", TestSeeds.map("video_id", "race-start"));
        TestWait.until(() -> find(screen.getWindow().getDecorView(), "Start of the race") != null);
        View row = find(screen.getWindow().getDecorView(), "Start of the race");
        while (row.findViewById(R.id.video_cover) == null) row = (View) row.getParent();
        row.findViewById(R.id.video_cover).performClick();
        Intent play = shadowOf(screen).getNextStartedActivity();
        assertEquals(VideoPlayerActivity.class.getName(), play.getComponent().getClassName());
        // The expected address joins the https scheme, the API server's host, the files path and
        // the posted video id.
        assertEquals("https://" + ApiServer.host() + "/files/race-start", play.getStringExtra("im.mixbox.magnet.video_url"));
    }

    @Test
    public void blankCommentCannotBeSent() {
        CommunityActivity screen = openCommunityWithMoment("Evening row");
        ReplyMomentActivity reply = comment(screen, "Evening row");

        ((TextView) reply.findViewById(R.id.id_chat_edit_msg)).setText("   ");
        assertFalse(reply.findViewById(R.id.send_btn).isEnabled());
        ((TextView) reply.findViewById(R.id.id_chat_edit_msg)).setText("ok");
        assertTrue(reply.findViewById(R.id.send_btn).isEnabled());
    }

    /**
     * Builds a sub-comment with the fixed text "ok" and the given creator. parent_comment links it
     * to the reply it answers, or to nothing when the parent is null.
     */
    private static SubComment reply(String id, String creatorId, String nickname, SubComment parent) {
        SubComment reply = new SubComment();
        reply.id = id;
        reply.creator = new Creator();
        reply.creator.id = creatorId;
        reply.creator.nickname = nickname;
        reply.parent_comment = parent;
        reply.text = "ok";
        return reply;
    }

    /** In a reply to a reply, the replied-to name opens that person's profile. */
    @Test
    public void repliedToNameOpensThatPersonsProfile() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        SubCommentAdapter adapter = new SubCommentAdapter();
        // Ann's reply answers Bob's reply, so the bound row carries both names.
        adapter.setData(List.of(reply("2", "ann", "Ann", reply("1", "bob", "Bob", null))), "top", "community", CommentType.MOMENT);
        // createViewHolder and bindViewHolder are the adapter's public entry points, so a plain
        // FrameLayout parent is enough and no RecyclerView is needed.
        RecyclerView.ViewHolder row = adapter.createViewHolder(new FrameLayout(host), adapter.getItemViewType(0));
        adapter.bindViewHolder(row, 0);
        TextView text = row.itemView.findViewById(R.id.item_comment);
        ((Spanned) text.getText()).getSpans(0, text.length(), ClickableSpan.class)[1].onClick(text);
        assertEquals("bob", shadowOf(host).getNextStartedActivity().getStringExtra("im.mixbox.magnet.user_id"));
    }

    /**
     * Unlike find, this matches a substring and counts only views that are shown. isShown needs
     * the view and every ancestor to be visible, so text in a hidden part of the tree is ignored.
     */
    private static boolean containsText(View root, String text) {
        if (root instanceof TextView && root.isShown() && ((TextView) root).getText().toString().contains(text)) return true;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (containsText(((ViewGroup) root).getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
