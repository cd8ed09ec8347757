/*
 * Shows a group's stored plugins as RecyclerView rows in a multitype adapter: onCreateViewHolder
 * inflates the row and binds its title through ButterKnife, onBindViewHolder sets the title and
 * width, and tapping a row opens the plugin's service URL through LinkHelper.
 */
package im.mixbox.magnet.ui.group.groupchat;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import im.mixbox.magnet.R;
import im.mixbox.magnet.common.LinkHelper;
import im.mixbox.magnet.data.db.model.RealmPlugin;

import me.drakeet.multitype.ItemViewBinder;

public class PluginViewBinder extends ItemViewBinder<RealmPlugin, PluginViewBinder.ViewHolder> {
    /**
     * Read on every bind, so a change only reaches rows bound after it; the default false gives
     * wrap-content rows.
     */
    private boolean isItemMatchParent;

    public void setItemMatchParent(boolean isItemMatchParent) {
        this.isItemMatchParent = isItemMatchParent;
    }

    @NonNull
    @Override
    protected PluginViewBinder.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.view_top_plugin, parent, false);
        return new PluginViewBinder.ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull PluginViewBinder.ViewHolder holder, @NonNull final RealmPlugin item) {
        // Changes the existing layout params in place; for example, with the flag true a row spans
        // the parent's width.
        holder.itemView.getLayoutParams().width = isItemMatchParent ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;
        holder.titleText.setText(item.getTitle());
        // The listener captures this item, so a recycled holder gets a fresh listener on each
        // bind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LinkHelper.startLink(v.getContext(), item.getServiceUrl());
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.plugin_title)
        TextView titleText;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
