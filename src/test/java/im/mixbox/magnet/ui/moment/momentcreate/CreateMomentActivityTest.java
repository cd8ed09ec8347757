/*
 * Drives the create-moment screen end to end under Robolectric against the local API server. Each
 * test logs in a fresh user who has joined a community owned by a second seeded user, opens that
 * community, taps its publish button and builds the create screen from the intent the tap started.
 * A post is checked twice: on the server, by reading back the community's recommendation list, and
 * in the community screen's own feed views. The fields communityId and owner are set by
 * joinedCommunity, and community is set by openCommunity, so openCommunity must run before
 * latestFeed is used. Picked videos and places reach the screen through onActivityResult instead
 * of through the real picker screens.
 */
package im.mixbox.magnet.ui.moment.momentcreate;

import static im.mixbox.magnet.testing.TestViews.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;
import apiserver.ApiServer;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import im.mixbox.magnet.R;
import im.mixbox.magnet.data.db.RealmCommunityHelper;
import im.mixbox.magnet.data.model.moment.LinkContent;
import im.mixbox.magnet.data.model.moment.Moment;
import im.mixbox.magnet.data.net.api.API;
import im.mixbox.magnet.testing.TestCommunities;
import im.mixbox.magnet.testing.TestSeeds;
import im.mixbox.magnet.testing.TestUsers;
import im.mixbox.magnet.testing.TestViews;
import im.mixbox.magnet.testing.TestWait;
import im.mixbox.magnet.ui.community.CommunityActivity;
import im.mixbox.magnet.ui.moment.LocationModel;
import im.mixbox.magnet.util.JsonUtils;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import org.jcodec.api.awt.AWTSequenceEncoder;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/** Posting a moment from a community's publish button. */
@RunWith(RobolectricTestRunner.class)
public class CreateMomentActivityTest {
    /**
     * Id of the community created for each test in joinedCommunity.
     */
    private String communityId;
    /**
     * Set by openCommunity; latestFeed and the feed assertions read from whichever community
     * screen was opened last.
     */
    private CommunityActivity community;
    /**
     * User id of the seeded owner, used as the author of moments added directly on the server.
     */
    private String owner;

    /**
     * Server settings are applied once for the class, before any test logs in.
     */
    @BeforeClass
    public static void server() {
        ApiServer.applySettings();
    }

    @Before
    public void joinedCommunity() {
        // Logging in first makes the test client act as this new member; the owner is only added
        // on the server and never logs in.
        String me = TestUsers.login(TestUsers.newPhone()).user.id;
        owner = ApiServer.addUser(TestUsers.newPhone(), TestUsers.PASSWORD);
        // Both users are members, so the logged-in one is allowed to post.
        communityId = TestCommunities.add("Kite Fliers", owner, me);
    }

    /** Opens the community as CommunityActivity.start does. */
    private CommunityActivity openCommunity() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommunityActivity.class)
                .putExtra("im.mixbox.magnet.community_id", communityId);
        // setup drives create, start and resume, so the community screen starts loading its data
        // at once.
        community = Robolectric.buildActivity(CommunityActivity.class, intent).setup().get();
        // The community record arrives asynchronously; waiting for the local copy keeps later view
        // lookups from running against a screen that has not loaded yet.
        TestWait.until(RealmCommunityHelper::currentCommunityExists);
        return community;
    }

    /** The list of the community's 最新 page, the first of its home page. */
    private View latestFeed() {
        return community.findViewById(R.id.recyclerview);
    }

    /** Opens the community and taps its publish button. */
    private CreateMomentActivity openFromPublish() {
        CommunityActivity community = openCommunity();
        community.findViewById(R.id.publish).performClick();
        // The started intent is read from the shadow instead of being launched; building the
        // create screen from it keeps whatever extras the publish button set.
        Intent create = shadowOf(community).getNextStartedActivity();
        return Robolectric.buildActivity(CreateMomentActivity.class, create).setup().get();
    }

    @Test
    public void textMomentIsPostedToTheCommunityAndShownInItsLatestFeed() {
        CreateMomentActivity create = openFromPublish();
        // the 最新 feed has loaded (empty) before the post
        TestWait.until(() -> shows(latestFeed(), community.getString(R.string.loadview_hint_empty)));
        ((TextView) create.findViewById(R.id.create_moment_content_text)).setText("First flight of the season");
        // right_container is the send button in the create screen's app bar.
        create.findViewById(R.id.right_container).performClick();

        // Posting is asynchronous, and the screen finishes only once the post has gone through, so
        // this wait also covers the server round trip.
        TestWait.until(create::isFinishing);
        assertEquals(create.getString(R.string.post_success), ShadowToast.getTextOfLatestToast());
        // Page 1 with 20 per page; the community is new and holds only this post, so exactly one
        // moment comes back.
        List<Moment> moments = API.INSTANCE.getCommunityService().getRecommendationMoments(communityId, 20, 1).blockingFirst();
        assertEquals(1, moments.size());
        assertEquals("First flight of the season", moments.get(0).text);
        // The community screen stays alive behind the finished create screen and must show the new
        // moment without being reopened.
        TestWait.until(() -> shows(community.getWindow().getDecorView(), "First flight of the season"));
        // the new row ends the list: the empty prompt is gone
        assertFalse(shows(latestFeed(), community.getString(R.string.loadview_hint_empty)));
    }

    @Test
    public void momentWithALinkIsPostedToTheCommunity() {
        CreateMomentActivity create = openFromPublish();
        create.findViewById(R.id.create_moment_link).performClick();
        // The link button opens an input dialog; the test types the address and confirms it as a
        // user would.
        MaterialDialog input = (MaterialDialog) ShadowDialog.getLatestDialog();
        input.getInputEditText().setText("https://kites.example/designs");
        input.getActionButton(DialogAction.POSITIVE).performClick();
        TextView linkTitle = create.findViewById(R.id.create_moment_link_title);
        // The link row shows the entered address as its title once the screen has taken the link.
        TestWait.until(() -> "https://kites.example/designs".contentEquals(linkTitle.getText()));
        ((TextView) create.findViewById(R.id.create_moment_content_text)).setText("Designs for this year");
        // Waiting for the empty feed before sending means the later row must be inserted into an
        // already loaded list, not arrive with the first load.
        TestWait.until(() -> shows(latestFeed(), community.getString(R.string.loadview_hint_empty)));
        create.findViewById(R.id.right_container).performClick();

        TestWait.until(create::isFinishing);
        // A moment carrying a link gets a different success toast than the plain text post in the
        // first test.
        assertEquals(create.getString(R.string.post_success_from_share), ShadowToast.getTextOfLatestToast());
        Moment posted = API.INSTANCE.getCommunityService().getRecommendationMoments(communityId, 20, 1).blockingFirst().get(0);
        // The cast to LinkContent requires the server to return the attachment as a link.
        assertEquals("https://kites.example/designs", ((LinkContent) posted.attachment).url);
        // the row added to 最新 without a reload keeps its link
        TestWait.until(() -> shows(latestFeed(), "https://kites.example/designs"));
    }

    @Test
    public void repostShowsTheOriginalInItsRow() {
        // Seeded straight on the server; the text holds a mention in its raw form with an id after
        // a colon, and the feed renders it without the id.
        ApiServer.addRecord("moments", TestSeeds.map("community_id", communityId, "author_id", owner,
                "type", "Group::Moment", "text", "@Kim:10003 New kite design"));
        CommunityActivity community = openCommunity();
        TestWait.until(() -> TestViews.shows(community.getWindow().getDecorView(), "@Kim New kite design"));
        View row = TestViews.find(community.getWindow().getDecorView(), "@Kim New kite design");
        while (row.findViewById(R.id.repost_layout) == null) row = (View) row.getParent();
        row.findViewById(R.id.repost_layout).performClick();
        // The repost screen is built from the intent the repost button started.
        RepostMomentActivity repost = Robolectric.buildActivity(RepostMomentActivity.class,
                shadowOf(community).getNextStartedActivity()).setup().get();
        ((TextView) repost.findViewById(R.id.content_input)).setText("Love the colours");
        repost.findViewById(R.id.right_container).performClick();
        TestWait.until(repost::isFinishing);
        assertEquals(repost.getString(R.string.reposted_prompt), ShadowToast.getTextOfLatestToast());

        // Reopening the community loads a fresh feed from the server, so the repost is seen as
        // stored data rather than as a row inserted locally.
        View feed = openCommunity().getWindow().getDecorView();
        TestWait.until(() -> TestViews.shows(feed, "Love the colours"));
        View repostRow = TestViews.find(feed, "Love the colours");
        while (repostRow.findViewById(R.id.reposted) == null) repostRow = (View) repostRow.getParent();
        TextView original = repostRow.findViewById(R.id.reposted).findViewById(R.id.momentText);
        // Only the part after the full-width colon is compared, so whatever the row puts in front
        // of the original's text is not checked.
        assertTrue(original.isShown() && original.getText().toString().endsWith("：@Kim New kite design"));
    }

    /** A video posted from the app shows in the feed with its first frame as cover and its length. */
    @Test
    public void postedVideoShowsItsCoverAndLengthInTheFeed() throws Exception {
        // A real MP4 is written to the cache dir so the picked path points at a readable file.
        File video = new File(RuntimeEnvironment.getApplication().getCacheDir(), "race.mp4");
        // One frame per second, so the two frames below make a clip two seconds long.
        AWTSequenceEncoder encoder = AWTSequenceEncoder.createSequenceEncoder(video, 1);
        // Blank 64x48 frames; the picture content is never checked.
        for (int i = 0; i < 2; i++) encoder.encodeImage(new BufferedImage(64, 48, BufferedImage.TYPE_3BYTE_BGR));
        encoder.finish();
        // what the phone's decoder reads when the video is picked
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(RuntimeEnvironment.getApplication(),
                Uri.fromFile(video)), MediaMetadataRetriever.METADATA_KEY_DURATION, "2000");
        // The 2000 ms duration registered above for this file's Uri is what the feed row later
        // shows.
        CreateMomentActivity create = openFromPublish();
        // The picked item carries only a file path and a video MIME type.
        LocalMedia picked = new LocalMedia();
        picked.setPath(Uri.fromFile(video).toString());
        picked.setMimeType("video/mp4");
        // the gallery picker the add button opens (SelectImageGridView.addImage, request 3) hands back the video
        create.onActivityResult(3, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(List.of(picked))));
        ((TextView) create.findViewById(R.id.create_moment_content_text)).setText("Start of the race");
        create.findViewById(R.id.right_container).performClick();
        // off Wi-Fi the app asks before sending the video
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();

        TestWait.until(create::isFinishing);
        TestWait.until(() -> shows(latestFeed(), "Start of the race"));
        View row = TestViews.find(latestFeed(), "Start of the race");
        while (row.findViewById(R.id.video_cover) == null) row = (View) row.getParent();
        View cover = row.findViewById(R.id.video_cover);
        // A positive height means the cover image has been laid out in the row.
        TestWait.until(() -> cover.getHeight() > 0);
        // 2000 ms traced through the formatting gives minutes 00 and seconds 02, so the label
        // reads 00:02.
        assertEquals("00:02", ((TextView) row.findViewById(R.id.duration)).getText().toString());
    }

    /** A picked video is still chosen after the screen is recreated, e.g. on rotation. */
    @Test
    public void pickedVideoStaysChosenWhenTheScreenIsRecreated() {
        // No file is written here; only metadata is registered for the Uri before the screen sees
        // it.
        Uri video = Uri.fromFile(new File(RuntimeEnvironment.getApplication().getCacheDir(), "kite.mp4"));
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(RuntimeEnvironment.getApplication(), video),
                MediaMetadataRetriever.METADATA_KEY_DURATION, "2000");
        openCommunity().findViewById(R.id.publish).performClick();
        // The controller is kept, not only the activity, because recreate is called on it later.
        ActivityController<CreateMomentActivity> create = Robolectric.buildActivity(CreateMomentActivity.class,
                shadowOf(community).getNextStartedActivity()).setup();
        LocalMedia picked = new LocalMedia();
        picked.setPath(video.toString());
        picked.setMimeType("video/mp4");
        create.get().onActivityResult(3, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(List.of(picked))));

        // recreate saves the instance state, destroys the activity and restores a new one, as a
        // rotation does; create.get() then returns the new instance.
        create.recreate();
        // The video view showing on the new instance means the picked video survived the state
        // round trip.
        assertTrue(create.get().findViewById(R.id.select_video_view).isShown());
    }

    /** A place picked in the location picker goes out with the moment. */
    @Test
    public void pickedLocationIsPostedWithTheMoment() {
        CreateMomentActivity create = openFromPublish();
        // what PickLocationActivity hands back for a district of the user's city
        create.onActivityResult(CreateMomentActivity.REQ_SELECT_LOCATION, Activity.RESULT_OK, new Intent().putExtra(
                CreateMomentActivity.EXTRA_PICKED_LOCATION, JsonUtils.getGson().toJson(new LocationModel("西湖区", true, null, "浙江 杭州", "", "杭州"))));
        ((TextView) create.findViewById(R.id.create_moment_content_text)).setText("Kites over the lake");
        create.findViewById(R.id.right_container).performClick();

        TestWait.until(create::isFinishing);
        Moment posted = API.INSTANCE.getCommunityService().getRecommendationMoments(communityId, 20, 1).blockingFirst().get(0);
        // The district and city handed back by the picker are stored as the city, a spaced middle
        // dot, then the district.
        assertEquals("杭州 · 西湖区", posted.address.location_name);
    }

    @Test
    public void emptyTextCannotBeSentAndFourTagsAreRefused() {
        CreateMomentActivity create = openFromPublish();
        TextView text = create.findViewById(R.id.create_moment_content_text);
        text.setText("   ");
        // A text of only spaces leaves send disabled, so the text is checked with surrounding
        // whitespace ignored.
        assertFalse(create.findViewById(R.id.right_container).isEnabled());

        // Four tags, each wrapped in a pair of # signs, are one more than the limit of three.
        text.setText("#a# #b# #c# #d# windy");
        create.findViewById(R.id.right_container).performClick();

        // The refusal toast is the limit message formatted with 3.
        assertEquals(create.getString(R.string.exceed_most_tag_tip, 3), ShadowToast.getTextOfLatestToast());
        assertFalse(create.isFinishing());
        // The refusal happens before any request, so the community's list stays empty.
        assertTrue(API.INSTANCE.getCommunityService().getRecommendationMoments(communityId, 20, 1).blockingFirst().isEmpty());
    }
}
