/*
 * Renders one PluginViewModel per row with a title, a description, an enable switch and a config
 * button. A full bind refreshes all of these and wires the switch to write the new state into the
 * model, then notify the registered onItemCheckedCallback. A bind with the UPDATE_CONFIG payload
 * refreshes only the config button, so the activity can show or hide it after a request without
 * touching the switch.
 */
package im.mixbox.magnet.ui.group.plugin;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import im.mixbox.magnet.R;
import im.mixbox.magnet.common.LinkHelper;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

public class PluginViewBinder extends ItemViewBinder<PluginViewModel,PluginViewBinder.ViewHolder> {
    /**
     * Payload marker that the activity passes to notifyItemChanged for partial refreshes.
     */
    public static final String UPDATE_CONFIG = "update_config";
    /**
     * Optional; when it is null, toggling a switch only updates the model.
     */
    private onItemCheckedCallback onItemCheckedCallback;
    interface onItemCheckedCallback{
        void onItemChecked(PluginViewModel item, boolean checked);
    }
    public void setOnItemCheckedCallback(PluginViewBinder.onItemCheckedCallback onItemCheckedCallback) {
        this.onItemCheckedCallback = onItemCheckedCallback;
    }

    @NonNull
    @Override
    protected PluginViewBinder.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_group_plugin,parent, false);
        return new PluginViewBinder.ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull PluginViewBinder.ViewHolder holder, @NonNull final PluginViewModel item) {
        holder.titleText.setText(item.title());
        holder.desc.setText(item.getDesc());
        holder.updateConfig(item);
        // Removes the listener left from a previous item, so that setChecked on a recycled holder
        // does not report a change for the wrong item or start a request.
        holder.pluginSwitch.setOnCheckedChangeListener(null);
        holder.pluginSwitch.setChecked(item.enabled());
        holder.pluginSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // The model is updated before the callback, so the callback and later rebinds read the
            // new state.
            item.setEnabled(isChecked);
            if (onItemCheckedCallback != null) {
                onItemCheckedCallback.onItemChecked(item, isChecked);
            }
        });
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull PluginViewModel item, @NonNull List<Object> payloads) {
        // An empty payload list, as with notifyItemChanged(position, null), falls back to the full
        // bind; otherwise only the first payload is checked.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, item);
        } else {
            // Partial refresh: only the config button depends on this payload
            if (payloads.get(0).equals(UPDATE_CONFIG)) {
                // Any other first payload leaves the row unchanged.
                holder.updateConfig(item);
            }
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.plugin_title)
        TextView titleText;
        @BindView(R.id.plugin_config)
        Button configButton;
        @BindView(R.id.plugin_switch)
        SwitchCompat pluginSwitch;
        @BindView(R.id.plugin_desc)
        TextView desc;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void updateConfig(@NonNull PluginViewModel item) {
            // Visible only while the model is enabled and has a settings URL; for example, an
            // enabled model with a null URL stays hidden.
            configButton.setVisibility(item.displayConfig()?View.VISIBLE:View.GONE);
            // The listener reads the URL at click time from the captured model, so a URL set later
            // on the same model is used.
            configButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LinkHelper.startLink(v.getContext(), item.getSettingsUrl());
                }
            });
        }
    }
}
