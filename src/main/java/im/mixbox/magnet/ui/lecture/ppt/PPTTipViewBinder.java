/*
 * Supplies the fixed tip row shown at the top of the PPT list, inflated from its own layout.
 */
package im.mixbox.magnet.ui.lecture.ppt;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import im.mixbox.magnet.R;
import im.mixbox.magnet.data.model.lecture.AddPPTTip;

import me.drakeet.multitype.ItemViewBinder;

public class PPTTipViewBinder extends ItemViewBinder<AddPPTTip, PPTTipViewBinder.ViewHolder> {
    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.view_add_ppt_tip, parent, false));
    }

    /**
     * Nothing is bound per item, so the row shows only what its layout holds.
     */
    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull AddPPTTip item) {
    }

    /**
     * Plain holder; the row has no views that change.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);
        }

    }
}
