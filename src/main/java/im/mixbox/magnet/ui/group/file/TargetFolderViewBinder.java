/*
 * Renders TargetFolderViewModel rows for the multitype adapter. Each row is inflated from
 * item_target_folder and shows the folder title and a line with the creation time and author. A
 * tap is forwarded to the listener supplied by the activity, together with the row's adapter
 * position, which the activity uses to index its item list.
 */
package im.mixbox.magnet.ui.group.file;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import im.mixbox.magnet.R;
import im.mixbox.magnet.common.listener.OnItemClickListener;

import me.drakeet.multitype.ItemViewBinder;

public class TargetFolderViewBinder extends ItemViewBinder<TargetFolderViewModel, TargetFolderViewBinder.ViewHolder> {

    private OnItemClickListener onItemClickListener;

    public TargetFolderViewBinder(@NonNull OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.item_target_folder, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull TargetFolderViewModel item) {
        holder.title.setText(item.getTitle());
        holder.fileDesc.setText(item.getFileDesc());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the click happens, not when the row is bound, so it
                // stays correct after rows are inserted above.
                onItemClickListener.onItemClick(holder.itemView, holder.getAdapterPosition());
            }
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(butterknife.R.id.title)
        TextView title;
        @BindView(R.id.file_desc)
        TextView fileDesc;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills title and fileDesc from itemView using their bound ids.
            ButterKnife.bind(this, itemView);
        }
    }
}
