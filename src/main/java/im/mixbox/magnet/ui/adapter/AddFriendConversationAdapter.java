/*
 * Shows FriendGroup items as checkable RecyclerView rows, each with a rounded avatar, a name and a
 * member count. Rows are inflated from one layout, and ButterKnife binds their views into the
 * ViewHolder. Tapping anywhere on a row flips its checkbox and writes the new state into that
 * model's isSelect flag. The selection therefore lives in the data list, not in the recycled
 * views.
 */
package im.mixbox.magnet.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import im.mixbox.magnet.R;
import im.mixbox.magnet.common.BaseAdapter;
import im.mixbox.magnet.common.ImageLoaderHelper;
import im.mixbox.magnet.data.model.FriendGroup;

public class AddFriendConversationAdapter extends BaseAdapter<FriendGroup, AddFriendConversationAdapter.ViewHolder> {

    public AddFriendConversationAdapter(Context context) {
        super(context);
    }

    @Override
    public AddFriendConversationAdapter.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.view_friend_conversation_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // The listener is set again on every bind, replacing the one left on a recycled view. It
        // looks the item up by getAdapterPosition at click time, so it reaches the right model
        // even if rows shifted since binding.
        holder.itemView.setOnClickListener(view -> {
            holder.checkBox.setChecked(!holder.checkBox.isChecked());
            data.get(holder.getAdapterPosition()).isSelect = holder.checkBox.isChecked();
        });
        FriendGroup model = data.get(holder.getAdapterPosition());
        holder.checkBox.setVisibility(View.VISIBLE);
        // The checked state comes from the model because a recycled holder still shows the
        // previous item's checkbox state.
        holder.checkBox.setChecked(model.isSelect);
        ImageLoaderHelper.displayRoundGroupAvatar(holder.leftImg, model.avatar, 3);
        holder.title.setText(model.name);
        // users_count is formatted into the num_people string resource.
        holder.rightText.setText(String.format(context.getString(R.string.num_people), model.users_count));
    }

    /**
     * The fields are package-private so the ButterKnife binding class can assign them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.checkbox)
        CheckBox checkBox;
        @BindView(R.id.conversation_avatar)
        ImageView leftImg;
        @BindView(R.id.conversation_name)
        TextView title;
        @BindView(R.id.conversation_num)
        TextView rightText;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the four annotated fields, which onBindViewHolder needs before it touches
            // them.
            ButterKnife.bind(this, itemView);
        }

    }

}
