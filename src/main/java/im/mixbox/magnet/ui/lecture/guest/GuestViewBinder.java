/*
 * Renders one guest row. Each bind loads the avatar by the guest's user id and shows the name. A
 * long press reports the row's current adapter position to the listener from the constructor,
 * which the presenter uses to offer deletion.
 */
package im.mixbox.magnet.ui.lecture.guest;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import im.mixbox.magnet.R;
import im.mixbox.magnet.common.UserAvatarHelper;
import im.mixbox.magnet.common.listener.OnItemLongClickListener;

import me.drakeet.multitype.ItemViewBinder;

public class GuestViewBinder extends ItemViewBinder<GuestViewModel, GuestViewBinder.ViewHolder> {
    private OnItemLongClickListener onItemLongClickListener;

    public GuestViewBinder(OnItemLongClickListener onItemLongClickListener) {
        this.onItemLongClickListener = onItemLongClickListener;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.item_lectur_guest_list, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull GuestViewModel item) {
        // The avatar is looked up by user id, not by the model's avatar field.
        UserAvatarHelper.displayAvatar(holder.avatar, item.getUserId());
        holder.name.setText(item.getName());
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // The position is read when the row is pressed, not when it is bound, so it stays
                // correct after earlier rows are removed.
                onItemLongClickListener.onItemLongClick(holder.itemView, holder.getAdapterPosition());
                // Returning true consumes the long press, so no plain click is delivered after it.
                return true;
            }
        });
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.avatar)
        ImageView avatar;
        @BindView(R.id.name)
        TextView name;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
