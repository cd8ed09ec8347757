/*
 * Moment list provider for UnknownContent items. Inside the frame supplied by MomentFrameProvider,
 * it inflates a fixed layout and binds no item data.
 */
package im.mixbox.magnet.ui.main.community.home.moments;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import im.mixbox.magnet.R;
import im.mixbox.magnet.data.model.moment.UnknownContent;

public class UnknownViewProvider extends MomentFrameProvider<UnknownContent, UnknownViewProvider.ViewHolder> {

    public UnknownViewProvider(RecyclerView.RecycledViewPool pool, ShowOptions options) {
        super(pool, options);
    }

    /**
     * Left empty because the layout shows nothing taken from the item, so recycled holders need no
     * reset.
     */
    @Override
    protected void onBindContentViewHolder(@NonNull ViewHolder holder, @NonNull UnknownContent item) {

    }

    @Override
    protected ContentHolder onCreateContentViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false because the RecyclerView attaches the item view itself.
        View view = inflater.inflate(R.layout.item_moment_unknown_type, parent, false);
        return new ViewHolder(view);
    }

    public static class ViewHolder extends ContentHolder {

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
