/*
 * Tests LinkActivity opening a community article. A user, an owner, a shared community, the
 * article and a comment are seeded on the test ApiServer. The screen is started with the article
 * intent and its URL, and the test waits until the WebView has loaded that URL. The screen loads
 * the detail and comments only once the page has finished, so the test calls the WebViewClient's
 * onPageFinished itself, then checks that the comment shows and that a like reaches the server. A
 * second case sends a comment without ever finishing the page.
 */
package im.mixbox.magnet.ui.link;

import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import apiserver.ApiServer;
import im.mixbox.magnet.R;
import im.mixbox.magnet.testing.RetrofitOnDevice;
import im.mixbox.magnet.testing.TestCommunities;
import im.mixbox.magnet.testing.TestSeeds;
import im.mixbox.magnet.testing.TestUsers;
import im.mixbox.magnet.testing.TestViews;
import im.mixbox.magnet.testing.TestWait;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** An article of a community opens in LinkActivity, which loads its detail and comments once the page is in. */
@RunWith(RobolectricTestRunner.class)
public class LinkActivityTest {
    @BeforeClass
    public static void server() {
        RetrofitOnDevice.mainThreadCallbacks();
        ApiServer.applySettings();
    }

    /**
     * Depth-first search returning the first WebView in the tree, or null when none is attached
     * yet, which is why the caller retries it inside a wait.
     */
    private static WebView webView(View root) {
        if (root instanceof WebView) return (WebView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                WebView found = webView(((ViewGroup) root).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void articleShowsItsPageAndComments() {
        String me = TestUsers.login(TestUsers.newPhone()).user.id;
        String owner = ApiServer.addUser(TestUsers.newPhone(), TestUsers.PASSWORD);
        String community = TestCommunities.add("Readers", owner, me);
        String article = ApiServer.addRecord("articles", TestSeeds.map("group_id", community,
                "title", "Ten books for winter", "author_id", owner));
        // commentable_type and commentable_id tie this comment to the article just added, inside
        // the same community.
        ApiServer.addRecord("comments", TestSeeds.map("commentable_type", "Article", "commentable_id", article,
                "community_id", community, "creator_id", owner, "text", "Great list"));
        // The URL is built from the server host, community id and article id, so the WebView's
        // last loaded URL can be compared with it exactly.
        String url = "https://" + ApiServer.host() + "/groups/" + community + "/articles/" + article;

        // as the route …/groups/:groupId/articles/:articleId builds it
        LinkActivity screen = Robolectric.buildActivity(LinkActivity.class,
                LinkActivity.getArticleIntent(article, url)).setup().get();
        View root = screen.getWindow().getDecorView();
        // The AtomicReference lets the wait's lambda hand the WebView it found to the code after
        // the wait.
        AtomicReference<WebView> page = new AtomicReference<>();
        TestWait.until(() -> {
            page.set(webView(root));
            // The wait ends only when the WebView has been asked for this exact URL, so the finish
            // reported next matches a real load.
            return page.get() != null && url.equals(shadowOf(page.get()).getLastLoadedUrl());
        });
        // the page loaded (the web engine reports it), the screen loads the article's detail and comments
        shadowOf(page.get()).getWebViewClient().onPageFinished(page.get(), url);

        TestWait.until(() -> TestViews.shows(root, "Great list"));
        // 点赞 keeps the like
        View like = screen.findViewById(R.id.comment_input).findViewById(R.id.like_count);
        // The like control is clicked only once it has become enabled.
        TestWait.until(like::isEnabled);
        like.performClick();
        // The article's likes field on the server must come to contain the user's id.
        TestWait.until(() -> String.valueOf(ApiServer.recordField("articles", article, "likes")).contains(me));
    }

    /** A comment sent before the article's page is in is kept and shown. */
    @Test
    public void commentSentBeforeThePageIsInShows() {
        String me = TestUsers.login(TestUsers.newPhone()).user.id;
        String owner = ApiServer.addUser(TestUsers.newPhone(), TestUsers.PASSWORD);
        String community = TestCommunities.add("Readers", owner, me);
        String article = ApiServer.addRecord("articles", TestSeeds.map("group_id", community,
                "title", "Ten books for winter", "author_id", owner));
        String url = "https://" + ApiServer.host() + "/groups/" + community + "/articles/" + article;
        LinkActivity screen = Robolectric.buildActivity(LinkActivity.class,
                LinkActivity.getArticleIntent(article, url)).setup().get();
        View root = screen.getWindow().getDecorView();

        ((EditText) screen.findViewById(R.id.comment_edittext)).setText("First!");
        // No onPageFinished is called in this case, so the comment is sent before the screen has
        // loaded the article's detail.
        screen.findViewById(R.id.send_btn).performClick();
        TestWait.until(() -> TestViews.shows(root, "First!"));
    }
}
