/*
 * Binds the one row in a folder list that leads up to the parent folder. It reuses the
 * target-folder row layout and shows a fixed "parent folder" title with no description. A tap is
 * passed to the listener given at construction, along with the row's adapter position.
 */
package im.mixbox.magnet.ui.group.file;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import im.mixbox.magnet.R;
import im.mixbox.magnet.common.listener.OnItemClickListener;

import me.drakeet.multitype.ItemViewBinder;

/**
 * Shows the parent folder row. Clicks go to the listener given at construction.
 */
public class ParentFolderViewBinder extends ItemViewBinder<ParentFolderViewModel, ParentFolderViewBinder.ViewHolder> {
    private OnItemClickListener onItemClickListener;

    public ParentFolderViewBinder(@NonNull OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.item_target_folder, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull ParentFolderViewModel item) {
        holder.title.setText(R.string.parent_folder);
        // The shared row layout has a description line, but the parent row has nothing to
        // describe, so the line is set empty.
        holder.fileDesc.setText("");
        // The position is read when the tap happens, not when the row is bound, so it matches the
        // row's place at that moment. If the row has already left the adapter, the position is
        // RecyclerView.NO_POSITION.
        holder.itemView.setOnClickListener(v -> onItemClickListener.onItemClick(holder.itemView, holder.getAdapterPosition()));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        TextView fileDesc;

        public ViewHolder(View itemView) {
            super(itemView);
            // The description view is looked up by R.id.file_desc from the same inflated row.
            title = itemView.findViewById(butterknife.R.id.title);
            fileDesc = itemView.findViewById(R.id.file_desc);
        }
    }
}
