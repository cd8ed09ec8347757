/*
 * Shows a LinkContent moment as a MomentLinkView card with its title, description and an icon
 * thumbnail, and opens item.url through LinkHelper when the card is tapped. The card is built in
 * code, so the holder's itemView is the MomentLinkView itself.
 */
package im.mixbox.magnet.ui.main.community.home.moments;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import im.mixbox.magnet.common.LinkHelper;
import im.mixbox.magnet.data.model.moment.LinkContent;

public class LinkViewProvider extends MomentFrameProvider<LinkContent, LinkViewProvider.ViewHolder> {

    public LinkViewProvider(RecyclerView.RecycledViewPool recycledViewPool, ShowOptions options) {
        super(recycledViewPool, options);
    }

    @Override
    protected ContentHolder onCreateContentViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup parent) {
        return new ViewHolder(new MomentLinkView(parent.getContext()));
    }

    @Override
    protected void onBindContentViewHolder(@NonNull ViewHolder contentHolder, @NonNull LinkContent item) {
        contentHolder.linkView.setupView(item);
        // Replaced on every bind so a recycled holder opens the url of its current item, not the
        // one it showed before.
        contentHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LinkHelper.startLink(contentHolder.itemView.getContext(), item.url);
            }
        });
    }

    public static class ViewHolder extends ContentHolder {
        private MomentLinkView linkView;

        public ViewHolder(View itemView) {
            super(itemView);
            // The cast matches onCreateContentViewHolder, which always builds a MomentLinkView;
            // any other view here would throw ClassCastException.
            linkView = (MomentLinkView) itemView;
        }
    }
}
