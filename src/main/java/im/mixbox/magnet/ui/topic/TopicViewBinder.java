/*
 * A multitype item binder that inflates item_topic rows and fills their title, description and
 * time from a TopicViewModel. Click and long-click are passed to an optional OnItemClickListener
 * supplied at construction. The ViewHolder binds its three TextViews with Butter Knife.
 */
package im.mixbox.magnet.ui.topic;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import im.mixbox.magnet.R;

import me.drakeet.multitype.ItemViewBinder;

public class TopicViewBinder extends ItemViewBinder<TopicViewModel, TopicViewBinder.ViewHolder> {

    private OnItemClickListener onItemClickListener;

    public TopicViewBinder(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches the row to the parent itself.
        return new ViewHolder(inflater.inflate(R.layout.item_topic, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull final TopicViewModel topicViewModel) {
        holder.topicTitle.setText(topicViewModel.getTitle());
        holder.desc.setText(topicViewModel.getDesc());
        holder.time.setText(topicViewModel.getTime());
        // With a null listener this bind sets no click or long-click handlers.
        if (onItemClickListener != null) {
            // Handlers are set again on every bind, so a recycled row reports the model it
            // currently shows.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onClick(topicViewModel);
                }
            });
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    onItemClickListener.onLongClick(topicViewModel);
                    // Returning true consumes the long press, so a click is not also delivered.
                    return true;
                }
            });
        }
    }

    public interface OnItemClickListener {
        void onClick(TopicViewModel topicViewModel);

        void onLongClick(TopicViewModel topicViewModel);
    }

    /**
     * The fields are package-private so the binding class in this package can assign and clear
     * them.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.topic_title)
        TextView topicTitle;
        @BindView(R.id.desc)
        TextView desc;
        @BindView(R.id.time)
        TextView time;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
