/*
 * Shows a favorited voice message as a list row: title, time, sender name, an icon resource, and a
 * name and description built by the data from a stored Context. Its ViewHolder and layout are also
 * used by SingleFileViewProvider. A tap opens the favorite detail by id, and a long press offers
 * deletion through ViewProviderClickHelper.
 */
package im.mixbox.magnet.ui.favorite;

import android.content.Context;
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
import im.mixbox.magnet.data.model.favorite.SingleVoiceData;

import me.drakeet.multitype.ItemViewBinder;

public class SingleVoiceViewProvider extends ItemViewBinder<SingleVoiceData, SingleVoiceViewProvider.ViewHolder> {

    /**
     * This holder is shared with SingleFileViewProvider, so renaming or removing a field also
     * affects file rows and their layout.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(butterknife.R.id.title)
        TextView title;
        @BindView(butterknife.R.id.time)
        TextView time;
        @BindView(R.id.sender_name)
        TextView senderName;
        @BindView(butterknife.R.id.icon)
        ImageView icon;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.desc)
        TextView desc;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Context from the constructor, passed to getName and getDesc at bind time.
     */
    private Context context;

    public SingleVoiceViewProvider(Context context) {
        this.context = context;
    }

    @Override
    protected void onBindViewHolder(@NonNull final ViewHolder holder, @NonNull final SingleVoiceData singleVoiceData) {
        holder.title.setText(singleVoiceData.getTitle());
        holder.time.setText(singleVoiceData.getTime());
        // The sender row is not hidden for empty names here, unlike in file and text rows.
        holder.senderName.setText(singleVoiceData.getSenderName());
        // getIcon supplies a drawable resource id, which is set directly rather than loaded from a
        // URL.
        holder.icon.setImageResource(singleVoiceData.getIcon());
        // The data builds the name and description text from the stored context, not from the row
        // view's context.
        holder.name.setText(singleVoiceData.getName(context));
        holder.desc.setText(singleVoiceData.getDesc(context));

        // Listeners are replaced on every bind so a recycled row acts on the voice item it
        // currently shows.
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                return ViewProviderClickHelper.CommonLongClickProcess(holder.itemView.getContext(), singleVoiceData.getId());
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ViewProviderClickHelper.CommonClickProcess(holder.itemView.getContext(), singleVoiceData.getId());
            }
        });
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        // Inflates the voice row layout, the same layout that file rows inflate, without attaching
        // it to the parent.
        return new ViewHolder(layoutInflater.inflate(R.layout.item_favorites_single_voice, viewGroup, false));
    }
}
