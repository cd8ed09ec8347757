/*
 * Tests saving selected group chat messages as a favorite. openForm logs in a new user, seeds a
 * chat group for them, builds text messages from alternating sender-name and text arguments and
 * starts the favorite form with them. save enters a title and clicks the app bar's right action.
 * savedAndListed waits for the form to finish, opens my favorites and flattens every TextView's
 * text in its window in depth-first order. The tests then check what the list contains and in what
 * order.
 */
package im.mixbox.magnet.ui.favorite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import apiserver.ApiServer;
import im.mixbox.magnet.R;
import im.mixbox.magnet.data.pref.UserHelper;
import im.mixbox.magnet.testing.TestSeeds;
import im.mixbox.magnet.testing.TestUsers;
import im.mixbox.magnet.testing.TestWait;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;
import io.rong.message.TextMessage;
import java.util.ArrayList;
import java.util.List;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Save chat messages as a favorite; my favorites then lists it. */
@RunWith(RobolectricTestRunner.class)
public class CreateFavoritesActivityTest {

    @BeforeClass
    public static void server() {
        ApiServer.applySettings();
    }

    private static CreateFavoritesActivity openForm(String... senderAndText) {
        TestUsers.login(TestUsers.newPhone());
        String groupId = TestSeeds.chatGroup(UserHelper.getUserId());
        ArrayList<Message> selected = new ArrayList<>();
        // Arguments pair up as sender name then text, so the loop steps by two and callers must
        // pass an even count.
        for (int i = 0; i < senderAndText.length; i += 2) {
            TextMessage text = TextMessage.obtain(senderAndText[i + 1]);
            // Only the display name varies; the user id here and the sender id below are always
            // the logged-in user's, so every message is the user's own but can show a different
            // sender name.
            text.setUserInfo(new UserInfo(UserHelper.getUserId(), senderAndText[i], null));
            Message message = Message.obtain(groupId, Conversation.ConversationType.GROUP, text);
            message.setSenderUserId(UserHelper.getUserId());
            message.setSentTime(System.currentTimeMillis());
            selected.add(message);
        }
        return Robolectric.buildActivity(CreateFavoritesActivity.class,
                CreateFavoritesActivity.getStartIntent(groupId, selected)).setup().get();
    }

    private static void save(CreateFavoritesActivity form, String title) {
        ((EditText) form.findViewById(R.id.edittext)).setText(title);
        // The save action sits in the app bar's right container, not in a button of the form body.
        form.findViewById(R.id.appbar).findViewById(R.id.right_container).performClick();
    }

    /**
     * Pre-order depth-first walk: a view's own text comes before its children's, and siblings keep
     * their layout order. The two-message test relies on this to compare a contiguous slice.
     */
    private static void collect(View v, List<String> out) {
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }

    private static List<String> savedAndListed(String... senderAndText) {
        CreateFavoritesActivity form = openForm(senderAndText);
        save(form, "集合通知");
        TestWait.until(form::isFinishing);

        MyFavoritesActivity mine = Robolectric.buildActivity(MyFavoritesActivity.class,
                MyFavoritesActivity.getStartIntent()).setup().get();
        // There is no single view to wait on, so a fixed idle gives the list time to load from the
        // server.
        TestWait.idle(1500);
        List<String> texts = new ArrayList<>();
        collect(mine.getWindow().getDecorView(), texts);
        return texts;
    }

    @Test
    public void savedFavoriteIsListedInMyFavorites() {
        List<String> texts = savedAndListed("小明", "明早六点集合");
        assertTrue(texts.toString(), texts.contains("明早六点集合"));
    }

    @Test
    public void aTwoMessageFavoriteShowsEachSenderBesideItsMessage() {
        List<String> texts = savedAndListed("小明", "今晚吃什么", "小红", "去吃火锅吧");
        // indexOf finds the first sender name, and the next four entries must be sender, text,
        // sender, text. If the name is absent, at is -1 and subList throws instead of failing the
        // assertion.
        int at = texts.indexOf("小明");
        assertEquals(texts.toString(), List.of("小明", "今晚吃什么", "小红", "去吃火锅吧"), texts.subList(at, at + 4));
    }

    @Test
    public void anEmptyTitleIsRefused() {
        CreateFavoritesActivity form = openForm("小明", "明早六点集合");
        // An empty title is the only thing wrong with this form, so the toast checked below comes
        // from the title check.
        save(form, "");

        assertEquals(form.getString(R.string.favorites_title_empty_prompt), ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
    }
}
