/*
 * Draws one FileViewModel row of the group file list. It inflates item_group_file and fills in the
 * icon, title and description. Topped rows are marked as selected, and the read-only mark and the
 * folder arrow are shown only when they apply. Taps and long presses go to the listener given at
 * construction.
 */
package im.mixbox.magnet.ui.group.file;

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
import im.mixbox.magnet.common.ImageLoaderHelper;

import me.drakeet.multitype.ItemViewBinder;

public class FileViewBinder extends ItemViewBinder<FileViewModel, FileViewBinder.ViewHolder> {
    private OnItemClickListener onItemClickListener;

    public FileViewBinder( @NonNull OnItemClickListener onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Both callbacks receive the row's FileViewModel, so a handler can read its file id, type and
     * flags.
     */
    public interface OnItemClickListener {
        void onClick(FileViewModel data);
        void onLongClick(FileViewModel data);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(butterknife.R.id.icon) ImageView icon;
        @BindView(butterknife.R.id.title) TextView title;
        @BindView(R.id.file_desc) TextView fileDesc;
        @BindView(R.id.only_read_mark) View onlyReadMark;
        @BindView(R.id.arrow) View arrow;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        return new ViewHolder(inflater.inflate(R.layout.item_group_file, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull final FileViewModel item) {
        ImageLoaderHelper.displayRoundFileLogo(holder.icon, item.getFileIcon());
        holder.title.setText(item.getTitle());
        holder.fileDesc.setText(item.getFileDesc());
        // The selected state is what sets topped rows apart from the others.
        holder.itemView.setSelected(item.isTop());
        holder.onlyReadMark.setVisibility(item.isReadOnly()? View.VISIBLE :View.GONE);
        holder.arrow.setVisibility(item.isFolder()?View.VISIBLE:View.GONE);
        // Listeners are set again on every bind, so a recycled view reports the item it now shows,
        // not an earlier one.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onClick(item);
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                onItemClickListener.onLongClick(item);
                // Returning true consumes the long press, so no click is delivered after it.
                return true;
            }
        });
    }
}
