/*
 * Adapts a list of strings into circular avatar rows for a RecyclerView. onCreateViewHolder
 * inflates one row layout per holder, and the holder's constructor binds the avatar field.
 * onBindViewHolder then loads the string at each position into that image through
 * UserAvatarHelper.
 */
package im.mixbox.magnet.ui.lecture;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import im.mixbox.magnet.R;
import im.mixbox.magnet.common.BaseAdapter;
import im.mixbox.magnet.common.UserAvatarHelper;

public class LectureDetailMemberAdapter extends BaseAdapter<String, LectureDetailMemberAdapter.ViewHolder> {

    public LectureDetailMemberAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        UserAvatarHelper.displayCircleAvatar(holder.imageViewAvatar, getItem(position));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false gives the row the parent's layout
        // params while leaving attachment to RecyclerView.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_lecture_detail_member, parent, false));
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imageview_avatar)
        ImageView imageViewAvatar;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
