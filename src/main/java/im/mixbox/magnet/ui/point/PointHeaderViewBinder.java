/*
 * Draws the single header row of the points list from a HeaderModel. onCreateViewHolder inflates
 * the header layout and wraps it in a holder whose three text views are bound by id.
 * onBindViewHolder then fills them with the total and two strings built from the point name.
 */
package im.mixbox.magnet.ui.point;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import im.mixbox.magnet.R;
import im.mixbox.magnet.common.ResourceHelper;

import me.drakeet.multitype.ItemViewBinder;

public class PointHeaderViewBinder extends ItemViewBinder<HeaderModel, PointHeaderViewBinder.ViewHolder> {

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder viewHolder, @NonNull
        HeaderModel headerModel) {
        viewHolder.myPointText.setText(ResourceHelper.getString(R.string.my_point, headerModel.pointName));
        // The total appears as a plain number; for example, 120 becomes "120".
        viewHolder.pointText.setText(String.valueOf(headerModel.point));
        viewHolder.pointDetail.setText(ResourceHelper.getString(R.string.point_detail, headerModel.pointName));
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull
        ViewGroup viewGroup) {
        // Inflates with the parent's context instead of the given inflater. Passing false lets the
        // RecyclerView attach the view while the layout params still come from the parent.
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext())
            .inflate(R.layout.view_my_point_header, viewGroup, false));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.point_text_view) TextView pointText;
        @BindView(R.id.my_point_text) TextView myPointText;
        @BindView(R.id.point_detail) TextView pointDetail;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binding in the constructor gives the text fields their values before
            // onBindViewHolder reads them.
            ButterKnife.bind(this, itemView);
        }
    }
}
