/*
 * Shows a live Realm query of this community's visible conversations in a RecyclerView built in
 * code, pinned first and then newest first. The results are held in conversations, and a change
 * listener calls notifyDataSetChanged, so any write to matching rows redraws the list.
 * onDestroyView removes that listener. loadAttendedGroups fetches one page of the groups the user
 * attends in the community. For each group not stored locally it asks GroupManager for the details
 * and marks the group's conversation as shown, which brings it into the query. The toolbar reuses
 * a layout whose message, dot and renewals views are hidden here.
 */
package im.mixbox.magnet.ui.community;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import im.mixbox.magnet.R;
import im.mixbox.magnet.common.ChatManager;
import im.mixbox.magnet.common.CommunityIconHelper;
import im.mixbox.magnet.common.ImageLoaderHelper;
import im.mixbox.magnet.common.im.GroupManager;
import im.mixbox.magnet.data.db.ConversationHelper;
import im.mixbox.magnet.data.db.RealmCommunityHelper;
import im.mixbox.magnet.data.db.RealmGroupHelper;
import im.mixbox.magnet.data.db.model.Conversation;
import im.mixbox.magnet.data.db.model.RealmCommunity;
import im.mixbox.magnet.data.model.GroupChat;
import im.mixbox.magnet.data.net.GroupChatListHelper;
import im.mixbox.magnet.data.net.api.APICallback;
import im.mixbox.magnet.data.net.api.APIError;
import im.mixbox.magnet.databinding.FragmentCommunityChatListBinding;
import im.mixbox.magnet.databinding.ItemConversationBinding;
import im.mixbox.magnet.ui.app.chat.FindGroupActivity;
import im.mixbox.magnet.ui.fragment.BaseFragment;
import im.mixbox.magnet.util.DateTimeUtils;

import io.realm.RealmChangeListener;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The community's CHAT tab: the user's group and private chats in this community, pinned first,
 * then the latest. Opening the tab also fetches the groups the user is in, so groups joined
 * elsewhere show up. The search button finds more groups.
 */
public class CommunityChatListFragment extends BaseFragment {
    /**
     * Size of the single page requested; with page 1 only, at most 100 groups are checked each
     * time the view is created.
     */
    private static final int GROUP_PAGE_SIZE = 100;

    private FragmentCommunityChatListBinding binding;
    private String communityId;
    private RealmResults<Conversation> conversations;
    private final ConversationAdapter adapter = new ConversationAdapter();
    /**
     * Every change triggers a full rebind of all rows; there is no per-row diff.
     */
    private final RealmChangeListener<RealmResults<Conversation>> changeListener = results -> adapter.notifyDataSetChanged();

    public static CommunityChatListFragment newInstance(String communityId) {
        CommunityChatListFragment fragment = new CommunityChatListFragment();
        Bundle args = new Bundle();
        args.putString("im.mixbox.magnet.community_id", communityId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read in onCreate, so the id is set before any view code uses it.
        communityId = requireArguments().getString("im.mixbox.magnet.community_id");
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentCommunityChatListBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RealmCommunity community = RealmCommunityHelper.findById(getRealm(), communityId);
        // Falls back to the generic community title when the community is not in Realm.
        binding.toolbarTitle.setText(community != null ? community.getName() : getString(R.string.community));
        CommunityIconHelper.INSTANCE.displayCircleIcon(binding.avatar, communityId);
        // The shared toolbar layout carries a message button, a dot and a renewals bar, which this
        // tab hides.
        binding.message.setVisibility(View.GONE);
        binding.messagePoint.setVisibility(View.GONE);
        binding.renewalsLayout.setVisibility(View.GONE);
        binding.search.setOnClickListener(v -> FindGroupActivity.starter(requireContext(), communityId));

        // Only rows with isShow true are listed. Sorting is by isTop first, then sortTime, so a
        // pinned chat from last week stays above an unpinned chat from today.
        conversations = getRealm().where(Conversation.class)
                .equalTo("communityId", communityId)
                .equalTo("isShow", true)
                .sort("isTop", Sort.DESCENDING, "sortTime", Sort.DESCENDING)
                .findAll();
        // Removed in onDestroyView; without that, later Realm writes would keep notifying an
        // adapter whose view is gone.
        conversations.addChangeListener(changeListener);
        // The list view is created here and added to the layout's container to fill it.
        RecyclerView recyclerView = new RecyclerView(requireContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        recyclerView.setAdapter(adapter);
        binding.container.addView(recyclerView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        loadAttendedGroups();
    }

    @Override
    public void onDestroyView() {
        // conversations is only set in onViewCreated, hence the null check.
        if (conversations != null) {
            conversations.removeChangeListener(changeListener);
        }
        // Clearing the binding lets the group request's callback see that the view is gone.
        binding = null;
        super.onDestroyView();
    }

    /**
     * Groups the user is in but that are not stored yet are fetched and shown in the list.
     */
    private void loadAttendedGroups() {
        // Page 1 with size GROUP_PAGE_SIZE.
        GroupChatListHelper.getMyAttendCommunityGroup(communityId, 1, GROUP_PAGE_SIZE, new APICallback<List<GroupChat>>() {
            @Override
            public void success(@NonNull Call<List<GroupChat>> call, @Nullable List<GroupChat> data, @NonNull Response<List<GroupChat>> response) {
                // A null body gives nothing to add. A null binding means the view was destroyed
                // while waiting, so the reply is ignored.
                if (data == null || binding == null) {
                    return;
                }
                for (GroupChat groupChat : data) {
                    // Only groups missing from Realm are fetched; groups already stored are left
                    // as they are.
                    if (RealmGroupHelper.findById(getRealm(), groupChat.id) == null) {
                        // The callback gets the stored group; setting its conversation to shown
                        // makes the query include it, and the change listener redraws the list.
                        GroupManager.updateGroupDetail(groupChat.id, group ->
                                ConversationHelper.INSTANCE.setShow(group.getRealm(), group.getConversation(), true));
                    }
                }
            }

            // Failures are ignored; the list keeps showing what Realm already holds.
            @Override
            public void failure(@NonNull Call<List<GroupChat>> call, @NonNull APIError error) {
            }
        });
    }

    private class ConversationAdapter extends RecyclerView.Adapter<ConversationHolder> {
        @NonNull
        @Override
        public ConversationHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ConversationHolder(ItemConversationBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ConversationHolder holder, int position) {
            // Rows come straight from the live results, which getItemCount also reads, so the
            // positions and the count agree.
            Conversation conversation = conversations.get(position);
            ItemConversationBinding item = holder.binding;
            item.idChatRoomName.setText(conversation.getShowName());
            item.idChatRoomLastMessage.setText(Conversation.getShowContent(conversation));
            // A sortTime of 0 or less shows no time.
            item.idChatRoomLastMessageDate.setText(conversation.getSortTime() > 0
                    ? DateTimeUtils.formatChatTimestamp(conversation.getSortTime()) : "");
            int unread = conversation.getUnreadMessageCount();
            // Unmuted chats show the unread number, and muted ones only a red dot. For example, 5
            // unread in a muted chat gives the dot and no number.
            item.unreadMessageCount.setVisibility(unread > 0 && !conversation.isMute() ? View.VISIBLE : View.GONE);
            item.unreadMessageCount.setText(String.valueOf(unread));
            item.idChatRoomRedDot.setVisibility(unread > 0 && conversation.isMute() ? View.VISIBLE : View.GONE);
            item.idChatRoomIsMute.setVisibility(conversation.isMute() ? View.VISIBLE : View.GONE);
            // isGroup is checked first, so getGroup is only called on group conversations.
            item.groupCertified.setVisibility(conversation.isGroup() && conversation.getGroup().isCertified() ? View.VISIBLE : View.GONE);
            item.communityIcon.setVisibility(View.GONE);
            // Private chats get a circle avatar; groups get a rounded square with radius 4.
            if (conversation.isPrivateChat()) {
                ImageLoaderHelper.displayCircleGroupAvatar(item.idChatRoomThumbnail, conversation.getAvatarUrl());
            } else {
                ImageLoaderHelper.displayRoundGroupAvatar(item.idChatRoomThumbnail, conversation.getAvatarUrl(), 4);
            }
            item.getRoot().setOnClickListener(v -> {
                // The tap may come after the row was deleted from Realm, so the captured object
                // must still be valid and have an id before a chat opens.
                if (conversation.isValid() && !TextUtils.isEmpty(conversation.getId())) {
                    ChatManager.startChat(v.getContext(), conversation);
                }
            });
        }

        @Override
        public int getItemCount() {
            // Zero until onViewCreated has run the query.
            return conversations == null ? 0 : conversations.size();
        }
    }

    /**
     * Static, so a holder keeps no reference to the fragment.
     */
    private static class ConversationHolder extends RecyclerView.ViewHolder {
        final ItemConversationBinding binding;

        ConversationHolder(ItemConversationBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
