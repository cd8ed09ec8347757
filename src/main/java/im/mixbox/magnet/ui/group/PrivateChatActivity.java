/*
 * One-to-one chat screen, keyed by the other user's id. start() opens it only when a local private
 * chat record exists for that id, and shows a toast otherwise. initVariables loads that record.
 * initViews builds the ChatPresenter from it and sets up the app bar. The app bar has two modes.
 * Normal mode has back and chat info. Select mode has close and "next step", where the chosen
 * messages can be saved as a favorite.
 */
package im.mixbox.magnet.ui.group;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.afollestad.materialdialogs.MaterialDialog;

import im.mixbox.magnet.R;
import im.mixbox.magnet.data.db.RealmPrivateChatHelper;
import im.mixbox.magnet.data.db.model.RealmPrivateChat;
import im.mixbox.magnet.ui.chat.ChatBaseActivity;
import im.mixbox.magnet.ui.chat.ChatPresenter;
import im.mixbox.magnet.ui.favorite.CreateFavoriteHelper;
import im.mixbox.magnet.util.ToastUtils;
import im.mixbox.magnet.view.AppBar;
import im.mixbox.magnet.view.BottomInputView;
import im.mixbox.magnet.view.chat.ChatListView;

import io.realm.Realm;
import io.rong.imlib.model.Message;

import java.util.ArrayList;

public class PrivateChatActivity extends ChatBaseActivity {
    @BindView(R.id.app_bar)
    AppBar mAppBar;

    @BindView(R.id.chat_list)
    ChatListView mChatListView;

    @BindView(R.id.root_view)
    View mRootView;
    @BindView(R.id.input_view)
    BottomInputView mInputView;

    private RealmPrivateChat privateChat;

    private String userId;

    /**
     * Does nothing when no message is selected. The dialog has a single item, so position 0 is the
     * only action.
     */
    private void onSelectModeNextStep() {
        final ArrayList<Message> mSelectedMessage = getChatPresenter().getSelectMessage();
        if (mSelectedMessage.isEmpty()) {
            return;
        }
        new MaterialDialog.Builder(this)
                .items(this.getString(R.string.share_collect))
                .itemsCallback((dialog, itemView, position, text) -> {
                    if (position == 0) {
                        createFavorite(mSelectedMessage);
                        // Leaves select mode once the favorite has been created from the selected
                        // messages.
                        cancelSelectMode();
                    }
                }).show();
    }

    public static void start(Context context, String userId) {
        // try-with-resources closes this short-lived Realm. The existence check means the activity
        // normally finds the record in initVariables.
        try (Realm realm = Realm.getDefaultInstance()) {
            RealmPrivateChat privateChat = RealmPrivateChatHelper.INSTANCE.findById(realm, userId);
            if (privateChat != null) {
                Intent intent = new Intent(context, PrivateChatActivity.class);
                intent.putExtra("im.mixbox.magnet.user_id", userId);
                context.startActivity(intent);
            } else {
                ToastUtils.shortT(R.string.no_private_chat_tip);
            }
        }
    }

    @Override
    protected void initVariables() {
        super.initVariables();
        userId = getIntent().getStringExtra("im.mixbox.magnet.user_id");
        // The record found here is used by setupChatPresenter, setupAppbar, cancelSelectMode and
        // createFavorite.
        privateChat = RealmPrivateChatHelper.INSTANCE.findById(getRealm(), userId);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);

        setContentView(R.layout.activity_private_chat);

        // setupChatPresenter takes mRootView, mChatListView and mInputView, so it is called only
        // after the layout is set.
        chatPresenter = setupChatPresenter();
        setupAppbar();
    }

    @Override
    public void leaveConversation() {
        // Hides the right app-bar view on leaving the conversation, so the info button is not
        // reachable. joinConversation shows it again.
        mAppBar.showRightView(false);
    }

    @Override
    public void joinConversation() {
        mAppBar.showRightView(true);
    }

    @Override
    public void titleUpdate(String title) {
        mAppBar.setTitle(title);
    }

    @Override
    public void messageFilteringOpen() {

    }

    @Override
    public void updateView() {

    }

    @Override
    public void messageFilteringClose() {

    }

    @Override
    public void silenceUpdate() {

    }


    @Override
    protected ChatPresenter setupChatPresenter() {
        return new ChatPresenter(this, this, privateChat.getConversation(),
                mRootView, mChatListView, mInputView);
    }

    @Override
    protected void loadData() {
        super.loadData();
    }


    /**
     * Restores everything openSelectMode changed: back icon, chat name as title, empty right text
     * and a visible input view.
     */
    public void cancelSelectMode() {
        mAppBar.setLeftIcon(R.drawable.ic_btn_back);
        mAppBar.setTitle(privateChat.getName());
        mAppBar.setRightText("");
        mInputView.setVisibility(View.VISIBLE);
        getChatPresenter().cancelSelectMode();
    }

    public void createFavorite(final ArrayList<Message> mSelectedMessage) {
        CreateFavoriteHelper.createFavoriteFromPrivateChat(mContext, privateChat, mSelectedMessage);
    }

    /**
     * Switches the app bar to close icon, select-mode title and "next step", and hides the input
     * view while messages are being picked.
     */
    public void openSelectMode(final im.mixbox.magnet.data.model.im.Message msg) {
        mAppBar.setLeftIcon(R.drawable.ic_btn_close);
        mAppBar.setTitle(R.string.topic_select_mode_title);
        mAppBar.setRightText(R.string.next_step);
        mInputView.setVisibility(View.GONE);
        getChatPresenter().openSelectMode(msg);
    }

    public void setupAppbar() {
        mAppBar.setTitle(privateChat.getName());
        mAppBar.setListener(new AppBar.OnAppBarClickListener() {
            @Override
            public void onLeftClick(View v) {
                // In select mode the left button cancels the selection instead of closing the
                // screen.
                if (getChatPresenter().isSelectMode()) {
                    cancelSelectMode();
                } else {
                    finish();
                }
            }

            @Override
            public void onRightClick(View v) {
                // In select mode the right button goes to the favorite dialog. Otherwise it opens
                // the chat info page for userId.
                if (getChatPresenter().isSelectMode()) {
                    onSelectModeNextStep();
                } else {
                    PrivateChatInfoActivity.start(mContext, userId);
                }
            }
        });
    }
}
