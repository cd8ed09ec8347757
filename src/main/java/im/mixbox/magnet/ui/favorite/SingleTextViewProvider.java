/*
 * Shows a favorited text message as a list row with a title, time, optional sender name and the
 * text content. The provider keeps the Context passed to its constructor and hands it to
 * getContent when binding. A tap opens the favorite detail by id, and a long press offers
 * deletion.
 */
package im.mixbox.magnet.ui.favorite;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import im.mixbox.magnet.R;
import im.mixbox.magnet.data.model.favorite.SingleTextData;

import me.drakeet.multitype.ItemViewBinder;

public class SingleTextViewProvider extends ItemViewBinder<SingleTextData, SingleTextViewProvider.ViewHolder> {

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(butterknife.R.id.title)
        TextView title;
        @BindView(butterknife.R.id.time)
        TextView time;
        @BindView(R.id.sender_name)
        TextView senderName;
        @BindView(com.yalantis.ucrop.R.id.content)
        TextView content;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Context from the constructor, used only to produce the content text. It is held for as long
     * as the provider lives.
     */
    private Context context;

    public SingleTextViewProvider(Context context) {
        this.context = context;
    }

    @Override
    protected void onBindViewHolder(@NonNull final ViewHolder holder, @NonNull final SingleTextData singleTextData) {
        holder.title.setText(singleTextData.getTitle());
        holder.time.setText(singleTextData.getTime());
        // The sender row is hidden when the name is null or empty. Both branches set visibility
        // because holders are recycled between items.
        if (TextUtils.isEmpty(singleTextData.getSenderName())) {
            holder.senderName.setVisibility(View.GONE);
        } else {
            holder.senderName.setVisibility(View.VISIBLE);
            holder.senderName.setText(singleTextData.getSenderName());
        }
        // Uses the stored context, not the row view's context, to build the content text.
        holder.content.setText(singleTextData.getContent(context));
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                return ViewProviderClickHelper.CommonLongClickProcess(holder.itemView.getContext(), singleTextData.getId());
            }
        });
        // Tapping a text row opens the generic favorite detail screen, passing only the favorite
        // id.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ViewProviderClickHelper.CommonClickProcess(holder.itemView.getContext(), singleTextData.getId());
            }
        });
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        // Inflates the text row layout without attaching it, because the RecyclerView adds the row
        // itself.
        return new ViewHolder(layoutInflater.inflate(R.layout.item_favorites_single_text, viewGroup, false));
    }
}
