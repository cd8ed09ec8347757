/*
 * Renders the one add-guest footer row at the end of the guest list. The holder is inflated from
 * the footer layout, and its two labels are set to guest-specific text on each bind. A tap
 * anywhere on the row reports the row's adapter position to the listener given at construction.
 */
package im.mixbox.magnet.ui.lecture.guest;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import im.mixbox.magnet.R;
import im.mixbox.magnet.common.listener.OnItemClickListener;

import me.drakeet.multitype.ItemViewBinder;

public class AddGuestViewBinder extends ItemViewBinder<AddGuestViewModel, AddGuestViewBinder.ViewHolder> {
    private OnItemClickListener onItemClickListener;

    public AddGuestViewBinder(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    protected AddGuestViewBinder.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The row is inflated with attachToRoot false so that the RecyclerView adds it to the
        // parent itself.
        return new AddGuestViewBinder.ViewHolder(inflater.inflate(R.layout.view_add_admin_foot, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull AddGuestViewBinder.ViewHolder holder, @NonNull AddGuestViewModel item) {
        holder.add.setText(R.string.set_lecture_guest_title);
        holder.deletePrompt.setText(R.string.delete_lecture_guest_prompt);
        // The click listener is reattached on every bind and reads the position at click time, so
        // it follows the row if items above it are removed.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClick(holder.itemView, holder.getAdapterPosition());
            }
        });
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.addadmin)
        LinearLayout layoutAddGuest;
        @BindView(R.id.tv_add)
        TextView add;
        @BindView(R.id.delete_prompt)
        TextView deletePrompt;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
