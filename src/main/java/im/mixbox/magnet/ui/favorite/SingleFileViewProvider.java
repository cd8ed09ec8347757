/*
 * Shows a favorited file as a list row, using the same holder class and layout that voice rows
 * use. Bind fills the title, time, sender name, icon resource, name and description from
 * SingleFileData. A tap opens the file detail screen through ViewProviderClickHelper, and a long
 * press shows the shared delete dialog.
 */
package im.mixbox.magnet.ui.favorite;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import im.mixbox.magnet.R;
import im.mixbox.magnet.data.model.favorite.SingleFileData;

import me.drakeet.multitype.ItemViewBinder;

/**
 * Reuses SingleVoiceViewProvider.ViewHolder, so the voice layout must keep every view that holder
 * binds: title, time, sender_name, icon, name and desc.
 */
public class SingleFileViewProvider extends ItemViewBinder<SingleFileData, SingleVoiceViewProvider.ViewHolder> {

    @Override
    protected void onBindViewHolder(@NonNull final SingleVoiceViewProvider.ViewHolder holder, @NonNull final SingleFileData singleFileData) {
        holder.title.setText(singleFileData.getTitle());
        holder.time.setText(singleFileData.getTime());
        // A null or empty sender name sets the row to GONE so it takes no space, and the text set
        // on the next line is then not shown.
        holder.senderName.setVisibility(TextUtils.isEmpty(singleFileData.getSenderName()) ? View.GONE : View.VISIBLE);
        holder.senderName.setText(singleFileData.getSenderName());
        holder.icon.setImageResource(singleFileData.getIcon());
        holder.name.setText(singleFileData.getName());
        holder.desc.setText(singleFileData.getDesc());
        // Listeners are set again on every bind because holders are recycled. Each closure
        // captures this item's data, so a reused row acts on the item it currently shows.
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                return ViewProviderClickHelper.CommonLongClickProcess(holder.itemView.getContext(), singleFileData.getId());
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ViewProviderClickHelper.SingleFileClickProcess(holder.itemView.getContext(), singleFileData);
            }
        });
    }

    @NonNull
    @Override
    protected SingleVoiceViewProvider.ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        // Inflates with attachToRoot false because the RecyclerView attaches the row itself.
        return new SingleVoiceViewProvider.ViewHolder(layoutInflater.inflate(R.layout.item_favorites_single_voice, viewGroup, false));
    }
}
