/*
 * Supplies the row view for ChatFileViewModel items in a multitype list by inflating
 * item_group_chat_file. The view holder runs ButterKnife against each inflated row.
 */
package im.mixbox.magnet.ui.group.file;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import im.mixbox.magnet.R;

import me.drakeet.multitype.ItemViewBinder;

public class ChatFileViewBinder extends ItemViewBinder<ChatFileViewModel, ChatFileViewBinder.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Passes false for attachToRoot because RecyclerView adds the row to parent itself. parent
        // is passed only for layout params.
        return new ViewHolder(inflater.inflate(R.layout.item_group_chat_file, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull ChatFileViewModel item) {

    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
