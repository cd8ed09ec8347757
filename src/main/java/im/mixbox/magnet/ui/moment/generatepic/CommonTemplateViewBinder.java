/*
 * Binds each downloadable server template to a list row. The thumbnail is loaded from its URL, the
 * row's selected state follows the item, and a status label shows whether the template still needs
 * downloading or is the current choice. A click goes straight to the listener with the item and
 * the binder changes no state itself, so the owner must update the items and republish the list
 * before the row changes.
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
import im.mixbox.magnet.common.image.GlideHelper;

import me.drakeet.multitype.ItemViewBinder;

/**
 * Shows a server template by its thumbnail, with its selection and download state.
 */
public class CommonTemplateViewBinder extends ItemViewBinder<ShareTemplateItem, CommonTemplateViewBinder.ViewHolder> {
  public interface OnItemClickListener {
    void onClick(ShareTemplateItem item);
  }

  private final OnItemClickListener listener;

  public CommonTemplateViewBinder(OnItemClickListener listener) {
    this.listener = listener;
  }

  @NonNull
  @Override
  protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    return new ViewHolder(inflater.inflate(R.layout.item_share_template, parent, false));
  }

  @Override
  protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull ShareTemplateItem item) {
    GlideHelper.loadImage(holder.thumbnail, item.getThumbnailUrl());
    holder.itemView.setSelected(item.isSelected());
    // Not-downloaded wins over selected: an item with download false and selected true still shows
    // the not-downloaded label.
    if (!item.isDownload()) {
      holder.state.setText(R.string.share_template_not_downloaded);
    } else if (item.isSelected()) {
      holder.state.setText(R.string.share_template_selected);
    } else {
      // Cleared on purpose because rows are recycled and would otherwise keep the previous item's
      // label.
      holder.state.setText(null);
    }
    holder.itemView.setOnClickListener(v -> listener.onClick(item));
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
