/*
 * Draws one selected volunteer as an avatar and forwards each tap, with the holder's current
 * adapter position, to the OnItemClickListener passed in at construction. The binder holds no
 * selection state. What a tap does is decided by that listener, which in SelectedVolunteerAdapter
 * removes the user from the repository.
 */
package im.mixbox.magnet.ui.event;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import im.mixbox.magnet.R;
import im.mixbox.magnet.common.UserAvatarHelper;
import im.mixbox.magnet.common.listener.OnItemClickListener;

import me.drakeet.multitype.ItemViewBinder;

public class SelectedVolunteerViewBinder extends ItemViewBinder<SelectedVolunteerViewModel, SelectedVolunteerViewBinder.ViewHolder> {

    /**
     * One listener serves all rows and is called on every tap, so it must not be null.
     */
    private OnItemClickListener onItemClickListener;

    public SelectedVolunteerViewBinder(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.id_selected_avatar)
        ImageView avatar;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.item_selected_guest, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull SelectedVolunteerViewModel item) {
        UserAvatarHelper.displayAvatar(holder.avatar, item.getUserId());
        // A new listener is set on every bind, so a recycled holder never reports an old item.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time, not bind time, because removing earlier rows
                // shifts this row's index. It can be -1, which the receiver must handle.
                onItemClickListener.onItemClick(holder.itemView, holder.getAdapterPosition());
            }
        });
    }
}
