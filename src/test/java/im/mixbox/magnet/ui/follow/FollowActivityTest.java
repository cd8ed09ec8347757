package im.mixbox.magnet.ui.follow;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import apiserver.ApiServer;
import im.mixbox.magnet.R;
import im.mixbox.magnet.data.model.login.User;
import im.mixbox.magnet.data.net.api.API;
import im.mixbox.magnet.testing.TestUsers;
import im.mixbox.magnet.testing.TestViews;
import im.mixbox.magnet.testing.TestWait;
import im.mixbox.magnet.view.DRecyclerView;
import java.util.List;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Following back a fan from the own fans list. */
@RunWith(RobolectricTestRunner.class)
public class FollowActivityTest {
    private String myId;
    private String fanId;

    @BeforeClass
    public static void server() {
        ApiServer.applySettings();
    }

    @Before
    public void setUp() {
        // Resetting before every test keeps the fans list down to the one fan seeded here.
        ApiServer.reset();
        String me = TestUsers.newPhone();
        myId = ApiServer.addUser(me, TestUsers.PASSWORD);
        fanId = TestUsers.login(TestUsers.newPhone()).user.id;
        // This call runs while the fan is logged in, so the fan is the one who follows.
        // blockingFirst waits for it to finish before the login switches back to me.
        API.INSTANCE.getUserService().followsUser(myId, "c1").blockingFirst();
        TestUsers.login(me);
    }

    @Test
    public void followingBackAFanMakesTheFollowMutual() {
        // as UserDetailHeaderView's fans count starts it (FollowActivity.startFans)
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FollowActivity.class)
                .putExtra("im.mixbox.magnet.type", FollowActivity.Type.FANS)
                .putExtra("im.mixbox.magnet.community_id", "c1")
                .putExtra("im.mixbox.magnet.user_id", myId);
        FollowActivity activity = Robolectric.buildActivity(FollowActivity.class, intent).setup().get();
        RecyclerView list = ((DRecyclerView) activity.findViewById(R.id.recycler)).getRecyclerView();
        // Rows arrive asynchronously, so the test waits until the first row has a view holder
        // before reading it.
        TestWait.until(() -> list.findViewHolderForAdapterPosition(0) != null);
        TextView state = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.follow_state);
        assertEquals(activity.getString(R.string.follow), state.getText().toString());

        // a tap on the button's word lands on follow_layout
        TestViews.tap(state);
        TestWait.until(() -> activity.getString(R.string.mutual_follow).equals(
                ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.follow_state)).getText().toString()));
        List<User> following = API.INSTANCE.getUserService().getFollowUserList(myId, "c1", 1, 20).blockingFirst();
        assertEquals(1, following.size());
        assertEquals(fanId, following.get(0).id);
    }
}
