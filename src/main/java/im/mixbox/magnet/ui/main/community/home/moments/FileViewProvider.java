/*
 * Shows a FileContent moment as a MomentLinkView card filled with the file's icon, title and
 * description. Tapping the card opens FileDetailActivity with the intent built from that file. The
 * card is built in code, not inflated, so the holder's itemView and fileView are the same object.
 */
package im.mixbox.magnet.ui.main.community.home.moments;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import im.mixbox.magnet.data.model.moment.FileContent;
import im.mixbox.magnet.ui.FileDetailActivity;

public class FileViewProvider extends MomentFrameProvider<FileContent, FileViewProvider.ViewHolder> {

    public FileViewProvider(RecyclerView.RecycledViewPool recycledViewPool, ShowOptions options) {
        super(recycledViewPool, options);
    }

    @Override
    protected ContentHolder onCreateContentViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup parent) {
        // The holder casts its itemView to MomentLinkView, so this must stay a MomentLinkView or
        // the constructor throws ClassCastException.
        return new ViewHolder(new MomentLinkView(parent.getContext()));
    }

    @Override
    protected void onBindContentViewHolder(@NonNull ViewHolder contentHolder, @NonNull FileContent item) {
        contentHolder.fileView.setupView(item);
        // The listener is replaced on every bind, so a recycled holder opens the file it now
        // shows, not the one it showed before.
        contentHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                contentHolder.itemView.getContext().startActivity(FileDetailActivity.getStartIntent(item));
            }
        });
    }

    public static class ViewHolder extends ContentHolder {
        private MomentLinkView fileView;

        public ViewHolder(View itemView) {
            super(itemView);
            // The cast holds because onCreateContentViewHolder always passes a MomentLinkView.
            fileView = (MomentLinkView) itemView;
        }
    }
}
