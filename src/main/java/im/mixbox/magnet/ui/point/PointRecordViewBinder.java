/*
 * Draws one point record row from a PointRecordViewModel. The holder binds the reason, time and
 * count text views when it is created. Each bind sets the reason, a formatted update time, and a
 * count whose color and format string depend on whether the record is income.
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
import im.mixbox.magnet.util.DateTimeUtils;

import me.drakeet.multitype.ItemViewBinder;

public class PointRecordViewBinder extends ItemViewBinder<PointRecordViewModel, PointRecordViewBinder.ViewHolder> {

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder viewHolder, @NonNull PointRecordViewModel model) {
        viewHolder.reasonText.setText(model.reason);
        // updateTime is the record's updated_at, passed straight to the formatter.
        viewHolder.time.setText(DateTimeUtils.formatCouponTime(model.updateTime));
        // Both branches set the color as well as the text, because holders are recycled. For
        // example, a holder reused from an expense row would otherwise keep the tomato color on an
        // income row.
        if (model.isIncomeRecord) {
            viewHolder.pointCount.setTextColor(ResourceHelper.getColor(R.color.text_color_black_three));
            viewHolder.pointCount.setText(ResourceHelper.getString(R.string.add_point, model.points));
        } else {
            viewHolder.pointCount.setTextColor(ResourceHelper.getColor(R.color.text_tomato));
            // The same points value is formatted in both cases; only the string resource and color
            // differ.
            viewHolder.pointCount.setText(ResourceHelper.getString(R.string.minus_point, model.points));
        }
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull
        ViewGroup viewGroup) {
        // Uses the parent's context and does not attach, so the RecyclerView adds the row itself.
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext())
            .inflate(R.layout.view_point_record_item, viewGroup, false));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.reason_text) TextView reasonText;
        @BindView(R.id.time_text) TextView time;
        @BindView(R.id.point_count) TextView pointCount;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binds the three text views by id when the holder is created, before any bind call.
            ButterKnife.bind(this, itemView);
        }
    }
}
