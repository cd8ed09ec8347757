/*
 * Draws one picked guest as an avatar and forwards taps on the whole row to an OnItemClickListener
 * along with the row's adapter position. It holds no selection state, so what a tap does is up to
 * the listener passed in by the adapter.
 */
package im.mixbox.magnet.ui.lecture.guest;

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

public class SelectedGuestViewBinder extends ItemViewBinder<SelectedGuestViewModel, SelectedGuestViewBinder.ViewHolder> {
    private OnItemClickListener onItemClickListener;

    public SelectedGuestViewBinder(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull SelectedGuestViewModel model) {
        UserAvatarHelper.displayAvatar(holder.avatar, model.getUserId());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the tap happens, not at bind time, so it stays correct
                // after earlier rows are removed. It may be -1, which the listener has to handle.
                onItemClickListener.onItemClick(holder.itemView, holder.getAdapterPosition());
            }
        });
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Inflated with attachToRoot false because RecyclerView adds the row itself.
        return new ViewHolder(inflater.inflate(R.layout.item_selected_guest, parent, false));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.id_selected_guest_avatar)
        ImageView avatar;

        /**
         * ButterKnife.bind sets avatar from itemView before the holder is used.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
