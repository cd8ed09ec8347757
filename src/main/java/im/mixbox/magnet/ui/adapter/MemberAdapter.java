/*
 * Lists group members in a ListView-style adapter, with avatar, gender icon, name, self-intro and
 * an owner or admin label. The list is supplied through setData and read directly by getCount,
 * getItem and getView. getView reuses convertView and keeps a ViewHolder in the view's tag, so
 * rows are only inflated when no recycled view is offered.
 */
package im.mixbox.magnet.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import im.mixbox.magnet.R;
import im.mixbox.magnet.common.UserAvatarHelper;
import im.mixbox.magnet.data.db.model.RealmGroupMember;
import im.mixbox.magnet.util.GenderUtil;

import java.util.List;

public class MemberAdapter extends BaseAdapter
{

    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * Null until setData is called; getCount reports 0 in that state, so getView is not called for
     * an empty adapter.
     */
    private List<RealmGroupMember> mData;

    public MemberAdapter(Context context) {
        this.mContext = context;
        mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        return mData != null ? mData.size() : 0;
    }

    public List<RealmGroupMember> getData() {
        return mData;
    }

    @Override
    public RealmGroupMember getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable when the list is replaced or
        // reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent){
        ViewHolder holder;
        // A fresh row is inflated and its holder is stored as the tag. A recycled row gets its
        // holder back from that tag, which saves the view lookups.
        if (convertView == null){
            convertView = mInflater.inflate(R.layout.view_chat_member_lv,parent,false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }
        RealmGroupMember member = mData.get(position);

        UserAvatarHelper.displayRoundAvatar(holder.mAvatar,member.getUserId(),4);

        // Resource 0 clears the icon, so a recycled row does not keep the gender of the member it
        // showed before.
        if (GenderUtil.isMale(member.getGender()))
            holder.mGender.setImageResource(R.drawable.discover_icon_male);
        else if (GenderUtil.isFemale(member.getGender()))
            holder.mGender.setImageResource(R.drawable.discover_icon_female);
        else
            holder.mGender.setImageResource(0);

        // Owner is checked before admin, so a member who is both is labelled as creator. The label
        // is hidden in every other case so that recycled rows drop a stale role.
        if (member.isOwner()) {
            holder.setRoleTextViewVisibility(true);
            holder.role.setText(R.string.creator);
        } else if (member.isAdmin()) {
            holder.setRoleTextViewVisibility(true);
            holder.role.setText(R.string.admin);
        } else {
            holder.setRoleTextViewVisibility(false);
        }

        holder.selfIntro.setText(member.getIntro());
        holder.mName.setText(member.getNickname());
        return convertView;
    }

    /**
     * Only replaces the list reference; the list on screen changes only after notifyDataSetChanged
     * is called on this adapter.
     */
    public void setData(List<RealmGroupMember> data)
    {
        mData = data;
    }
    public static class ViewHolder {
        @BindView(R.id.avatar_iv)
        ImageView mAvatar;
        @BindView(R.id.gender)
        ImageView mGender;
        @BindView(R.id.name_tv)
        TextView mName;
        @BindView(R.id.selfinfo)
        TextView selfIntro;
        @BindView(R.id.role)
        TextView role;

        public ViewHolder(View itemView) {
            // Fills the annotated fields through MemberAdapter$ViewHolder_ViewBinding.
            ButterKnife.bind(this, itemView);
        }


        /**
         * GONE rather than INVISIBLE, so a hidden label takes up no space in the row.
         */
        public void setRoleTextViewVisibility(boolean visible) {
            role.setVisibility(visible ? View.VISIBLE : View.GONE);
        }

    }
}
