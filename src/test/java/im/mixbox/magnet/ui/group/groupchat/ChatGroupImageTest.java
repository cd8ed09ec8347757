/*
 * Robolectric tests of the group chat screen: sending a picked image, the @ member picker, and how
 * received video, image and voice messages are laid out. Each test seeds a member's group with
 * TestGroups and connects the IM client, either by accepting SplashActivity's dialog or through
 * connectedMember. It then builds ChatGroupActivity with open. Incoming messages are published
 * from the owner with LocalIMServer before the chat opens, so they are already in history when the
 * list loads. waitForSent polls RongIMClient history until the first returned group message
 * reports SENT.
 */
package im.mixbox.magnet.ui.group.groupchat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;
import apiserver.ApiServer;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import im.mixbox.magnet.R;
import im.mixbox.magnet.common.im.IMHelper;
import im.mixbox.magnet.data.db.RealmGroupHelper;
import im.mixbox.magnet.im.message.VideoMessage;
import im.mixbox.magnet.im.message.VoiceMessage;
import im.mixbox.magnet.testing.RetrofitOnDevice;
import im.mixbox.magnet.testing.TestGroups;
import im.mixbox.magnet.testing.TestUsers;
import im.mixbox.magnet.testing.TestViews;
import im.mixbox.magnet.testing.TestWait;
import im.mixbox.magnet.ui.SplashActivity;
import im.mixbox.magnet.ui.chat.ChatPresenter;
import im.mixbox.magnet.ui.mentionmember.AtMemberListActivity;
import im.mixbox.magnet.util.MagnetApplicationContext;
import io.rong.imlib.LocalIMServer;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.RongIMClient.ConnectionStatusListener.ConnectionStatus;
import io.rong.imlib.model.Conversation.ConversationType;
import io.rong.imlib.model.Message;
import io.rong.message.ImageMessage;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import javax.imageio.ImageIO;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** A group chat: a picked image is uploaded and shows as an image message; @ lists the members. */
@RunWith(RobolectricTestRunner.class)
public class ChatGroupImageTest {
    @BeforeClass
    public static void server() {
        RetrofitOnDevice.mainThreadCallbacks();
        ApiServer.applySettings();
    }

    @Test
    public void pickedImageIsUploadedAndShowsInTheGroupChat() throws Exception {
        TestGroups seeded = new TestGroups(TestUsers.login(TestUsers.newPhone()).user.id, "member");
        seeded.storeLocally();
        Robolectric.buildActivity(SplashActivity.class).setup();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        TestWait.until(() -> RongIMClient.getInstance().getCurrentConnectionStatus() == ConnectionStatus.CONNECTED);
        // The chat opens only after the connection is up, so the image message can be sent over
        // it.
        ChatGroupActivity chat = open(seeded.groupId);

        // the user allows the album when asked
        shadowOf(chat.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        GridView more = chat.findViewById(R.id.id_more_btn_gridview);
        // The first cell of the more-actions grid starts the album picker for a result.
        more.performItemClick(more.getChildAt(0), 0, 0);
        // Gives the picker launch time to be recorded before its intent is read.
        TestWait.idle(300);
        Intent picker = shadowOf(chat).getNextStartedActivityForResult().intent;
        // the album hands back the picked image
        File picked = new File(chat.getCacheDir(), "picked.jpg");
        // A real 120 by 80 JPEG, so the picked file has image data for the chat to process and
        // upload.
        ImageIO.write(new BufferedImage(120, 80, BufferedImage.TYPE_INT_RGB), "jpg", picked);
        ArrayList<LocalMedia> media = new ArrayList<>();
        media.add(LocalMedia.generateLocalMedia(chat, Uri.fromFile(picked).toString()));
        // The picked media is returned as the picker's result, which is the path by which the chat
        // receives the image.
        shadowOf(chat).receiveResult(picker, Activity.RESULT_OK, PictureSelector.putIntentResult(media));

        Message sent = waitForSent(seeded.groupId);
        // The message's remote URI must name a non-empty file the server actually stored, which
        // shows the upload ran before the message was sent.
        assertTrue(ApiServer.uploadedFile(((ImageMessage) sent.getContent()).getRemoteUri().toString()).length > 0);
        RecyclerView list = chat.findViewById(R.id.chat_recycler);
        TestWait.idle(300);
        // The newest message is the last adapter item; TYPE_IMAGE_RIGHT is the row type for an
        // image the user sent.
        int last = list.getAdapter().getItemCount() - 1;
        assertEquals(ChatPresenter.ChatAdapter.TYPE_IMAGE_RIGHT, list.getAdapter().getItemViewType(last));
        // the sent picture is laid out from its local thumbnail
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        // An explicit 480 by 800 measure and layout pass gives the last row a laid-out view holder
        // to check.
        list.layout(0, 0, 480, 800);
        assertTrue(list.findViewHolderForAdapterPosition(last).itemView.isLaidOut());
    }

    /** Typing @ right after the chat opens lists the group's other members too. */
    @Test
    public void atPickerListsOtherMembersOfAFreshlyOpenedChat() {
        TestGroups seeded = new TestGroups(TestUsers.login(TestUsers.newPhone()).user.id, "member");
        seeded.storeLocally();
        ChatGroupActivity chat = open(seeded.groupId);
        // Waits until the stored member count equals the stored member list, so the picker has the
        // full list when @ is typed.
        TestWait.until(() -> RealmGroupHelper.isMemberCountEqualMemberSize(seeded.groupId));
        ((EditText) chat.findViewById(R.id.id_chat_edit_msg)).append("@");
        // Appending @ starts AtMemberListActivity. peek leaves the intent in place for the
        // getNextStartedActivity call below.
        TestWait.until(() -> shadowOf(chat).peekNextStartedActivity() != null);

        AtMemberListActivity picker = Robolectric.buildActivity(AtMemberListActivity.class,
                shadowOf(chat).getNextStartedActivity()).setup().get();
        // The owner's nickname, read from the server record, must appear, which shows that members
        // other than the logged-in user are listed.
        TestWait.until(() -> TestViews.shows(picker.findViewById(R.id.member_listview),
                (String) ApiServer.recordField("users", seeded.ownerId, "nickname")));
        assertTrue(picker.findViewById(R.id.avatar).getLeft() > 0); // the row's avatar stands off the edge like other member rows
    }

    /** A member's video shows its play icon over the cover and its length on the cover. */
    @Test
    public void videoShowsPlayIconAndLengthOnItsCover() {
        TestGroups seeded = connectedMember();
        // The JSON gives duration 12, which the cover shows as 00:12; the URL is never fetched.
        LocalIMServer.get().publish(seeded.ownerId, ConversationType.GROUP, seeded.groupId, new VideoMessage(
                "{\"url\":\"http://localhost/v.mp4\",\"size\":4096,\"width\":320,\"height\":240,\"duration\":12}".getBytes()));
        ChatGroupActivity chat = open(seeded.groupId);
        View list = chat.findViewById(R.id.chat_recycler);
        TestWait.until(() -> TestViews.find(list, "00:12") != null);

        View cover = list.findViewById(R.id.video_cover);
        ImageView play = list.findViewById(R.id.video_play_icon);
        assertNotNull(play.getDrawable());
        // bounds compares screen rectangles, so both the play icon and the length label must lie
        // inside the cover.
        assertTrue(TestViews.bounds(cover).contains(TestViews.bounds(play)));
        assertTrue(TestViews.bounds(cover).contains(TestViews.bounds(TestViews.find(list, "00:12"))));
    }

    /** A picture another member sent, known here only by its uploaded address, shows in the chat. */
    @Test
    public void membersPictureShowsInTheChat() {
        TestGroups seeded = connectedMember();
        // Only imageUri is given, with no local thumbnail, so the picture is known only by its
        // uploaded address.
        LocalIMServer.get().publish(seeded.ownerId, ConversationType.GROUP, seeded.groupId, new ImageMessage(
                "{\"imageUri\":\"https://localhost/files/p.jpg\"}".getBytes()));
        ChatGroupActivity chat = open(seeded.groupId);
        RecyclerView list = chat.findViewById(R.id.chat_recycler);
        TestWait.until(() -> list.getAdapter().getItemCount() > 0);

        int last = list.getAdapter().getItemCount() - 1;
        // TYPE_IMAGE_LEFT is the row type for an image received from another member.
        assertEquals(ChatPresenter.ChatAdapter.TYPE_IMAGE_LEFT, list.getAdapter().getItemViewType(last));
        TestWait.until(() -> list.findViewHolderForAdapterPosition(last) != null);
    }

    /** A member's unheard voice clip shows a bubble with the play icon, its length beside it and the unread mark. */
    @Test
    public void voiceClipShowsBubbleWithIconLengthAndUnreadMark() {
        TestGroups seeded = connectedMember();
        // Two clips of 2 and 30 seconds, so their bubble widths can be compared.
        for (int seconds : new int[] {2, 30}) {
            LocalIMServer.get().publish(seeded.ownerId, ConversationType.GROUP, seeded.groupId, new VoiceMessage(
                    ("{\"url\":\"http://localhost/a.amr\",\"duration\":" + seconds + "}").getBytes()));
        }
        ChatGroupActivity chat = open(seeded.groupId);
        View list = chat.findViewById(R.id.chat_recycler);
        // Lengths show as seconds followed by ″; for example, duration 2 renders as 2″.
        TestWait.until(() -> TestViews.find(list, "2″") != null && TestViews.find(list, "30″") != null);

        // The length label's parent is the cell that holds the bubble, the play animation and the
        // unread mark.
        View cell = (View) TestViews.find(list, "2″").getParent();
        View bubble = cell.findViewById(R.id.content);
        ImageView mark = cell.findViewById(R.id.status);
        assertTrue(bubble.getHeight() > 0);
        assertTrue(TestViews.bounds(bubble).contains(TestViews.bounds(cell.findViewById(R.id.anim_view))));
        // The label's left edge is at or past the bubble's right edge, so the length sits beside
        // the bubble, not inside it.
        assertTrue(TestViews.bounds(cell.findViewById(R.id.duration)).left >= TestViews.bounds(bubble).right);
        assertTrue(mark.isShown() && mark.getBackground() != null);
        View longBubble = ((View) TestViews.find(list, "30″").getParent()).findViewById(R.id.content);
        // The bubble width grows with the duration: the 2 second bubble must be narrower than the
        // 30 second one.
        assertTrue(bubble.getWidth() < longBubble.getWidth());
    }

    /** A logged-in member of a fresh group, connected to the IM stand-in. */
    private static TestGroups connectedMember() {
        // Login comes before IMHelper.init, which starts the connection awaited next. No splash
        // dialog is involved on this path.
        String me = TestUsers.login(TestUsers.newPhone()).user.id;
        IMHelper.init(RuntimeEnvironment.getApplication());
        TestWait.until(() -> RongIMClient.getInstance().getCurrentConnectionStatus() == ConnectionStatus.CONNECTED);
        TestGroups seeded = new TestGroups(me, "member");
        seeded.storeLocally();
        return seeded;
    }

    private static ChatGroupActivity open(String groupId) {
        // Builds the chat from the activity's own start intent; setup takes it through create,
        // start and resume.
        return Robolectric.buildActivity(ChatGroupActivity.class,
                ChatGroupActivity.getStartIntent(MagnetApplicationContext.context, groupId, -1)).setup().get();
    }

    private static Message waitForSent(String groupId) {
        // A one-element array lets the anonymous callback store a result that the enclosing lambda
        // can read.
        Message[] found = new Message[1];
        TestWait.until(() -> {
            // Each poll asks history for up to ten messages and keeps the first one. An error
            // leaves found unchanged, so polling just goes on.
            RongIMClient.getInstance().getHistoryMessages(ConversationType.GROUP, groupId, -1, 10,
                    new RongIMClient.ResultCallback<List<Message>>() {
                        @Override
                        public void onSuccess(List<Message> messages) {
                            found[0] = messages.isEmpty() ? null : messages.get(0);
                        }

                        @Override
                        public void onError(RongIMClient.ErrorCode errorCode) {
                        }
                    });
            // Only a message marked SENT ends the wait; for example, an image still uploading
            // keeps the loop going.
            return found[0] != null && found[0].getSentStatus() == Message.SentStatus.SENT;
        });
        return found[0];
    }
}
