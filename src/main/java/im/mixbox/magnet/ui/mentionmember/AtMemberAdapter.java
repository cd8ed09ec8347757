/*
 * List adapter for the member picker. It holds a list given through setData and draws each
 * member's round avatar and nickname in a recycled row. setData does not notify the list, so
 * callers follow it with notifyDataSetChanged.
 */
package im.mixbox.magnet.ui.mentionmember;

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

import java.util.List;

/**
 * @成员列表
 */

public class AtMemberAdapter extends BaseAdapter {

    private Context mContext;
    private List<MentionMemberModel> mData;

    public AtMemberAdapter(Context context) {
        mContext = context;
    }

    @Override
    public int getCount() {
        // Before setData is called, or after it is given null, the list reports zero rows.
        if (mData != null) {
            return mData.size();
        } else {
            return 0;
        }
    }

    @Override
    public MentionMemberModel getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AtMemberHolder holder ;
        // A new row is inflated only when there is none to recycle. Its holder is kept in the tag,
        // so reused rows skip the view lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext)
                    .inflate(R.layout.view_at_member_list_item, parent, false);
            holder = new AtMemberHolder(convertView) ;
            convertView.setTag(holder) ;
        } else {
            holder = (AtMemberHolder) convertView.getTag() ;
        }
        // Avatars are loaded by user id with a corner radius of 4.
        UserAvatarHelper.displayRoundAvatar(holder.avatar, mData.get(position).getUserId(),4);
        holder.name.setText(mData.get(position).getNickname()) ;
        return convertView;
    }

    public void setData(List<MentionMemberModel> data) {
        // Only the reference is kept, so later changes to the passed list appear on the next
        // redraw.
        mData = data;
    }

    public static class AtMemberHolder {
        @BindView(R.id.avatar)
        ImageView avatar;
        @BindView(R.id.name)
        TextView name;

        public AtMemberHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
