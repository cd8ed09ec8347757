/*
 * Binds the single bundled-template row with a fixed drawable, using the same row layout and view
 * ids as the server templates. Its label is always set to either selected or default. After the
 * listener handles a click, the whole adapter is redrawn so every row shows the new selection.
 */
package im.mixbox.magnet.ui.moment.generatepic;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import im.mixbox.magnet.R;

import me.drakeet.multitype.ItemViewBinder;

/**
 * Shows the bundled template by its header drawable; a click goes to the listener.
 */
public class DefaultTemplateViewBinder extends ItemViewBinder<DefaultTemplate, DefaultTemplateViewBinder.ViewHolder> {
  public interface OnItemClickListener {
    /**
     * Receives the clicked row view along with the item.
     */
    void onClick(View view, DefaultTemplate item);
  }

  private final OnItemClickListener listener;

  public DefaultTemplateViewBinder(OnItemClickListener listener) {
    this.listener = listener;
  }

  @NonNull
  @Override
  protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    return new ViewHolder(inflater.inflate(R.layout.item_share_template, parent, false));
  }

  @Override
  protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull DefaultTemplate item) {
    holder.thumbnail.setImageResource(R.drawable.default_share_template_header);
    holder.itemView.setSelected(item.isSelected());
    holder.state.setText(item.isSelected() ? R.string.share_template_selected : R.string.share_template_default);
    holder.itemView.setOnClickListener(v -> {
      listener.onClick(v, item);
      // Runs after the listener so the rebinding sees the selection it changed; notifying every
      // row also redraws any server template that lost its selection.
      getAdapter().notifyDataSetChanged();
    });
  }

  static class ViewHolder extends RecyclerView.ViewHolder {
    final ImageView thumbnail;
    final TextView state;

    ViewHolder(View itemView) {
      super(itemView);
      thumbnail = itemView.findViewById(R.id.template_thumbnail);
      state = itemView.findViewById(R.id.template_state);
    }
  }
}
