/*
 * Renders a moment whose content is EmptyContent. The content holder inflates
 * item_moment_empty_content and binding does nothing, so the content area shows that static layout
 * whatever item it holds.
 */
package im.mixbox.magnet.ui.main.community.home.moments;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import im.mixbox.magnet.R;
import im.mixbox.magnet.data.model.moment.EmptyContent;

// 让动态内容区域显示为空
public class EmptyViewProvider extends MomentFrameProvider<EmptyContent, EmptyViewProvider.ViewHolder> {

    public EmptyViewProvider(RecyclerView.RecycledViewPool recycledViewPool, ShowOptions options) {
        super(recycledViewPool, options);
    }

    @Override
    protected ContentHolder onCreateContentViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup parent) {
        // attachToRoot is false because RecyclerView adds the holder's view to the list itself;
        // attaching it here as well would fail.
        return new ViewHolder(layoutInflater.inflate(R.layout.item_moment_empty_content, parent, false));
    }

    @Override
    protected void onBindContentViewHolder(@NonNull ViewHolder contentHolder, @NonNull EmptyContent item) {
    }

    public static class ViewHolder extends ContentHolder {

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
