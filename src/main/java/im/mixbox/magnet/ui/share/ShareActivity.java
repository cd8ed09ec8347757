/*
 * Lets the user pick one chat of a community to send shared content to. A static setup method
 * builds the intent for each kind of content. initVariables picks the matching SharePresenter from
 * the type extra, lets it read its extras, and loads the community's visible chats from Realm. The
 * list shows those chats filtered by the search box; tapping one, or creating a new chat from
 * picked members, hands that chat to the presenter's send dialog.
 */
package im.mixbox.magnet.ui.share;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import im.mixbox.magnet.R;
import im.mixbox.magnet.data.CommunityContext;
import im.mixbox.magnet.common.ImageLoaderHelper;
import im.mixbox.magnet.common.SearchHelper;
import im.mixbox.magnet.common.im.ChatMessageProcessorKt;
import im.mixbox.magnet.common.im.ChatMessageSender;
import im.mixbox.magnet.data.db.ConversationHelper;
import im.mixbox.magnet.data.db.model.Conversation;
import im.mixbox.magnet.data.pref.UserHelper;
import im.mixbox.magnet.databinding.ActivityChatForwardBinding;
import im.mixbox.magnet.databinding.ItemConversationBinding;
import im.mixbox.magnet.ui.BaseActivity;
import im.mixbox.magnet.ui.selectmember.SelectMemberActivity;
import im.mixbox.magnet.util.MagnetApplicationContext;
import im.mixbox.magnet.view.AppBar;

import io.realm.Sort;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks a chat of the community to send something to: an image file, a link card, a text or a
 * forwarded message. The app bar's right button starts a new chat with picked members instead.
 */
public class ShareActivity extends BaseActivity {
    /**
     * The request code for creating a new chat through SelectMemberActivity; onActivityResult acts
     * only on this code.
     */
    private static final int REQUEST_CODE_CREATE = 1;

    /**
     * Stored as a Serializable extra by newIntent and read back in initVariables to choose the
     * presenter.
     */
    private enum Type {
        IMAGE_FILE,
        LINK,
        SEND_TEXT,
        FORWARD
    }

    private ActivityChatForwardBinding binding;
    private SharePresenter presenter;
    private String communityId;
    /**
     * All visible chats of the community, loaded once. shown is the subset currently listed, and
     * the adapter reads only shown.
     */
    private final List<Conversation> conversations = new ArrayList<>();
    private final List<Conversation> shown = new ArrayList<>();
    private final ConversationAdapter adapter = new ConversationAdapter();

    /**
     * Every setup method starts here, so every intent built by this class carries the type extra.
     * The intent uses the application context.
     */
    private static Intent newIntent(Type type) {
        Intent intent = new Intent(MagnetApplicationContext.context, ShareActivity.class);
        intent.putExtra("im.mixbox.magnet.type", type);
        return intent;
    }

    public static Intent setupImageFileIntent(Uri uri) {
        Intent intent = newIntent(Type.IMAGE_FILE);
        intent.putExtra("im.mixbox.magnet.uri", uri);
        return intent;
    }

    public static Intent setupLinkIntent(String title, String url, String imageUrl, String desc) {
        Intent intent = newIntent(Type.LINK);
        intent.putExtra("im.mixbox.magnet.title", title);
        intent.putExtra("im.mixbox.magnet.url", url);
        intent.putExtra("im.mixbox.magnet.image_url", imageUrl);
        intent.putExtra("im.mixbox.magnet.desc", desc);
        return intent;
    }

    /**
     * Only the send-text intent carries a community id; the other kinds fall back to the current
     * community in initVariables.
     */
    public static Intent setupSendTextIntent(String text, String communityId) {
        Intent intent = newIntent(Type.SEND_TEXT);
        intent.putExtra("im.mixbox.magnet.text", text);
        intent.putExtra("im.mixbox.magnet.community_id", communityId);
        return intent;
    }

    /**
     * The message travels as a parcel, and ForwardPresenter reads it back with getParcelableExtra.
     */
    public static Intent setupForwardIntent(Message message) {
        Intent intent = newIntent(Type.FORWARD);
        intent.putExtra("im.mixbox.magnet.message", message);
        return intent;
    }

    @Override
    protected boolean needSetupRealm() {
        return true;
    }

    @Override
    protected void initVariables() {
        super.initVariables();
        // A missing or empty id falls back to CommunityContext's current community.
        communityId = getIntent().getStringExtra("im.mixbox.magnet.community_id");
        if (TextUtils.isEmpty(communityId)) {
            communityId = CommunityContext.getCurrentCommunityId();
        }
        // Any type other than the first three cases, FORWARD included, gets a ForwardPresenter.
        switch ((Type) getIntent().getSerializableExtra("im.mixbox.magnet.type")) {
            case IMAGE_FILE:
                presenter = new ShareImageFilePresenter(this);
                break;
            case LINK:
                presenter = new ShareLinkPresenter(this);
                break;
            case SEND_TEXT:
                presenter = new ShareSendTextPresenter(this);
                break;
            default:
                presenter = new ForwardPresenter(this);
                break;
        }
        // The presenter reads its own extras (uri, link fields, text or message) before anything
        // is shown.
        presenter.initVariables(getIntent());
        // Only chats of this community with isShow set are loaded, pinned chats first and, within
        // each group, the newest sortTime first. For example, a pinned chat from last week comes
        // before an unpinned one from today.
        conversations.addAll(getRealm().where(Conversation.class)
                .equalTo("communityId", communityId)
                .equalTo("isShow", true)
                .sort("isTop", Sort.DESCENDING, "sortTime", Sort.DESCENDING)
                .findAll());
        // shown starts as the full list, matching the empty search box.
        shown.addAll(conversations);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        binding = ActivityChatForwardBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.appbar.setTitle(R.string.forward_share_dialog);
        binding.appbar.setRightText(R.string.choose_single_chat);
        binding.appbar.setListener(new AppBar.OnAppBarClickListener() {
            @Override
            public void onLeftClick(View v) {
                finish();
            }

            @Override
            public void onRightClick(View v) {
                // The picked members become a new chat, and its id comes back in onActivityResult.
                startActivityForResult(SelectMemberActivity.getCreateFromShareStarter(communityId), REQUEST_CODE_CREATE);
            }
        });
        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        binding.recycler.setAdapter(adapter);
        // The empty prompt depends only on the full list, so a search with no hits shows an empty
        // list without the prompt.
        binding.textviewPrompt.setVisibility(conversations.isEmpty() ? View.VISIBLE : View.GONE);
        binding.idSearchEdittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Whitespace around the key is trimmed, so a key of only spaces lists every chat.
                filter(s.toString().trim());
            }
        });
    }

    /**
     * Rebuilds shown from conversations on every change, in their original order, keeping the
     * chats whose show name SearchHelper matches; an empty key keeps them all.
     */
    private void filter(String key) {
        shown.clear();
        for (Conversation conversation : conversations) {
            if (TextUtils.isEmpty(key) || SearchHelper.isMatch(conversation.getShowName(), key)) {
                shown.add(conversation);
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only when creation finished with OK and returned data; cancelling the member picker
        // does nothing.
        if (requestCode == REQUEST_CODE_CREATE && resultCode == RESULT_OK && data != null) {
            // The new chat is looked up in Realm by the returned conversation id before the
            // presenter's send dialog opens.
            presenter.showSendDialog(ConversationHelper.findById(getRealm(), data.getStringExtra("im.mixbox.magnet.conversation_id")));
        }
    }

    /**
     * Sends the forwarded message's content again, as the current user, to the chosen chat.
     */
    private static class ForwardPresenter extends SharePresenter {
        private Message message;

        ForwardPresenter(BaseActivity baseActivity) {
            super(baseActivity);
        }

        @Override
        public void initVariables(Intent intent) {
            message = intent.getParcelableExtra("im.mixbox.magnet.message");
        }

        @Override
        public void sendMessage(Conversation conversation) {
            // Reuses the original content object and stamps it with the current user's id and
            // name, with no portrait, so it goes out as this user's message.
            MessageContent content = message.getContent();
            content.setUserInfo(new UserInfo(UserHelper.getUserId(), UserHelper.getUserName(), null));
            // A new message aimed at the chosen chat's id, with the conversation type taken from
            // the chat. Both callbacks are null, so the outcome is not reported here.
            ChatMessageSender.INSTANCE.sendMessageInternal(
                    Message.obtain(conversation.getId(), ChatMessageProcessorKt.getType(conversation), content), null, null);
        }
    }

    private class ConversationAdapter extends RecyclerView.Adapter<ConversationHolder> {
        @NonNull
        @Override
        public ConversationHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ConversationHolder(ItemConversationBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        /**
         * Rows here are only for picking, so the last message, date, unread count, red dot, mute,
         * certified and community icons are all hidden.
         */
        @Override
        public void onBindViewHolder(@NonNull ConversationHolder holder, int position) {
            Conversation conversation = shown.get(position);
            ItemConversationBinding item = holder.binding;
            item.idChatRoomName.setText(conversation.getShowName());
            item.idChatRoomLastMessage.setVisibility(View.GONE);
            item.idChatRoomLastMessageDate.setVisibility(View.GONE);
            item.unreadMessageCount.setVisibility(View.GONE);
            item.idChatRoomRedDot.setVisibility(View.GONE);
            item.idChatRoomIsMute.setVisibility(View.GONE);
            item.groupCertified.setVisibility(View.GONE);
            item.communityIcon.setVisibility(View.GONE);
            // Private chats get a circular avatar, and group chats a rounded square one.
            if (conversation.isPrivateChat()) {
                ImageLoaderHelper.displayCircleGroupAvatar(item.idChatRoomThumbnail, conversation.getAvatarUrl());
            } else {
                ImageLoaderHelper.displayRoundGroupAvatar(item.idChatRoomThumbnail, conversation.getAvatarUrl(), 4);
            }
            // Tapping a row hands that chat to the presenter's send dialog.
            item.getRoot().setOnClickListener(v -> presenter.showSendDialog(conversation));
        }

        @Override
        public int getItemCount() {
            return shown.size();
        }
    }

    /**
     * Keeps the row binding so onBindViewHolder can reach its views directly.
     */
    private static class ConversationHolder extends RecyclerView.ViewHolder {
        final ItemConversationBinding binding;

        ConversationHolder(ItemConversationBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
