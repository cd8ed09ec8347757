/*
 * Renders lecture members as rows with name, round avatar, gender icon and at most one role label.
 * Row taps go to the listener kept by BaseAdapter. Role labels compare each member against the
 * lecture, so setLecture must be called before any row binds.
 */
package im.mixbox.magnet.ui.lecture.member;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import im.mixbox.magnet.R;
import im.mixbox.magnet.common.BaseAdapter;
import im.mixbox.magnet.common.UserAvatarHelper;
import im.mixbox.magnet.data.model.lecture.Lecture;
import im.mixbox.magnet.data.model.lecture.LectureMember;

public class LectureMemberAdapter extends BaseAdapter<LectureMember, LectureMemberAdapter.Holder> {

    private Lecture lecture;

    public LectureMemberAdapter(Context context) {
        super(context);
    }

    public void setLecture(Lecture lecture) {
        this.lecture = lecture;
    }

    @Override
    public void onBindViewHolder(final Holder holder, int position) {
        final LectureMember member = getItem(position);

        holder.name.setText(member.nickname);

        UserAvatarHelper.displayRoundAvatar(holder.avatar, member.user_id, 4);

        // Resource id 0 clears the image, so a member who is neither male nor female shows no
        // gender icon.
        int genderResId = 0;
        if (member.isMale()) {
            genderResId = R.drawable.discover_icon_male;
        } else if (member.isFemale()) {
            genderResId = R.drawable.discover_icon_female;
        }
        holder.genderIv.setImageResource(genderResId);

        // Checks run in priority order: speaker, then creator, then visitor. A speaker who also
        // created the lecture shows only as speaker. Group members with no other role get the
        // label hidden. user_id must not be null.
        if (member.user_id.equals(lecture.presenter_id)) { // speaker
            holder.role.setVisibility(View.VISIBLE);
            holder.role.setText(R.string.speaker);
        } else if (member.user_id.equals(lecture.owner_id)) { // creator
            holder.role.setVisibility(View.VISIBLE);
            holder.role.setText(R.string.creator);
        } else if (!member.is_group_member) { // visitor
            holder.role.setVisibility(View.VISIBLE);
            holder.role.setText(R.string.visitor);
        } else {
            holder.role.setVisibility(View.GONE);
        }

        // The position is read at tap time with getAdapterPosition instead of the bound position,
        // so taps still map to the right item after the list changes.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(holder.itemView, holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_lecture_member,
                parent, false));
    }

    public static class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.avatar)
        ImageView avatar;
        @BindView(R.id.gender)
        ImageView genderIv;
        @BindView(R.id.selfinfo)
        TextView selfInfo;
        @BindView(R.id.role)
        TextView role;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
