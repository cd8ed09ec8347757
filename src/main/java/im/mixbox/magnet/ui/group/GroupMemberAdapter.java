/*
 * Feeds a RecyclerView grid that previews at most eight tiles of a group's members, optionally
 * ending in an invite tile. setData copies the given members into the adapter's own list, and
 * setInviteEnabled decides whether the last tile is the invite button. Member tiles show an
 * avatar, a nickname and a role badge, and open the member's profile. The invite tile opens a QR
 * code page in a platform community and the invite screen elsewhere.
 */
package im.mixbox.magnet.ui.group;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import im.mixbox.magnet.R;
import im.mixbox.magnet.app.BuildHelper;
import im.mixbox.magnet.common.ImageLoaderHelper;
import im.mixbox.magnet.common.UserAvatarHelper;
import im.mixbox.magnet.data.db.model.RealmGroupMember;
import im.mixbox.magnet.ui.BaseActivity;
import im.mixbox.magnet.ui.app.UserAppHomepageActivity;
import im.mixbox.magnet.ui.qrcode.QRCodeActivity;
import im.mixbox.magnet.ui.userdetail.UserDetailActivity;
import im.mixbox.magnet.util.StartActivityUtils;

import java.util.ArrayList;
import java.util.List;

public class GroupMemberAdapter extends RecyclerView.Adapter<GroupMemberAdapter.GroupMemberHolder> {
    /**
     * Upper bound on tiles, counting the invite tile when it is shown.
     */
    private static final int MAX_ITEM_SIZE = 8;
    private Context context;
    private List<RealmGroupMember> data;
    private boolean inviteEnabled;
    private String groupId;
    private String communityId;

    public GroupMemberAdapter(Context context, String groupId, String communityId) {
        this.context = context;
        this.groupId = groupId;
        this.communityId = communityId;
        data = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        if (inviteEnabled) {
            // Examples: 3 members with invite give 4 tiles. 10 members with invite give 8 tiles,
            // so only 7 members show and the eighth tile is the invite. Without invite, 10 members
            // give 8 tiles.
            return Math.min(data.size() + 1, MAX_ITEM_SIZE);
        }
        return Math.min(data.size(), MAX_ITEM_SIZE);
    }

    public void setData(List<RealmGroupMember> data) {
        // Copies the caller's list rather than keeping it, so later changes to that list show only
        // after another setData.
        this.data.clear();
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    public void setInviteEnabled(boolean inviteEnabled) {
        // Does not refresh by itself. The new value affects getItemCount and binding from the next
        // refresh, such as a setData call.
        this.inviteEnabled = inviteEnabled;
    }

    @Override
    public void onBindViewHolder(GroupMemberHolder holder, int position) {
        if (inviteEnabled) {
            // The invite tile is always at the last position, so capping can hide members:
            // position 7 of 8 is the invite tile even when more members exist.
            if (position < getItemCount() - 1) {
                bindMemberItem(position, holder);
            } else {
                bindInviteItem(holder);
            }
        } else {
            bindMemberItem(position, holder);
        }
    }

    @Override
    public GroupMemberHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GroupMemberHolder(LayoutInflater.from(context).inflate(R.layout.group_gridview_item,parent,false));
    }

    static class GroupMemberHolder extends RecyclerView.ViewHolder {
        public ImageView mRole;
        public ImageView mAvatar;
        public TextView mName;

        public GroupMemberHolder(final View itemView) {
            super(itemView);
            this.mRole = (ImageView) itemView.findViewById(R.id.id_group_gridview_item_role);
            this.mAvatar = (ImageView) itemView.findViewById(R.id.id_group_gridview_item_avatar);
            this.mName = (TextView) itemView.findViewById(R.id.id_group_gridview_item_name);
        }
    }

    private void bindMemberItem(final int position, GroupMemberHolder holder) {
        final RealmGroupMember realmGroupMember = data.get(position);
        UserAvatarHelper.displayRoundAvatar(holder.mAvatar, realmGroupMember.getUserId(), 4);
        holder.mName.setText(realmGroupMember.getNickname());
        // The owner badge wins over the admin badge. Other members get INVISIBLE, so the badge
        // slot keeps its space, unlike the invite tile, which uses GONE.
        if (realmGroupMember.isOwner()) {
            holder.mRole.setVisibility(View.VISIBLE);
            holder.mRole.setImageResource(R.drawable.ic_group_icon_master_left);
        } else if (realmGroupMember.isAdmin()) {
            holder.mRole.setVisibility(View.VISIBLE);
            holder.mRole.setImageResource(R.drawable.ic_group_icon_manager_left);
        } else {
            holder.mRole.setVisibility(View.INVISIBLE);
        }
        holder.itemView.setOnClickListener(v -> {
            // Reads the member again at click time and skips it if its Realm object is no longer
            // valid. The community comes from the member's community record, not from the
            // adapter's communityId.
            final RealmGroupMember chatMemberInfo = data.get(position);
            if (!chatMemberInfo.isValid()) {
                return;
            }
            String communityId = chatMemberInfo.getRealmCommunityMember().getCommunityId();
            if (BuildHelper.isPlatformCommunity(communityId)) {
                UserAppHomepageActivity.start(context, chatMemberInfo.getUserId());
            } else {
                context.startActivity(UserDetailActivity.getStartIntent(chatMemberInfo.getUserId(), communityId));
            }
        });
    }

    private void bindInviteItem(GroupMemberHolder holder) {
        ImageLoaderHelper.displayDrawable(holder.mAvatar, R.drawable.group_btn_add);
        holder.mRole.setVisibility(View.GONE);
        holder.mName.setText("");
        holder.itemView.setOnClickListener(v -> {
            // Platform communities open the group's QR code page. Others open the invite screen,
            // which needs context to be a BaseActivity.
            if (BuildHelper.isPlatformCommunity(communityId)) {
                holder.itemView.getContext().startActivity(QRCodeActivity.getGroupIntent(groupId));
            } else {
                StartActivityUtils.startInviteActivity((BaseActivity) context, groupId);
            }
        });
    }
}
