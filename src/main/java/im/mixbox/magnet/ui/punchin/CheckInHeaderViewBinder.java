/*
 * Draws the header card at the top of the check-in list from a CheckInHeaderViewModel, as one item
 * type of a multitype adapter. A full bind wires the check-in, retry, my-check-ins and weekly-rank
 * clicks. Once rank data exists, it also shows the week's status, the rank text and today's
 * checked-in state. A bind carrying the CHECK_IN_SUCCESS payload only switches the card into its
 * checked-in look. The check-in buttons open the create screen for a result with request code 8,
 * which CheckInActivity handles.
 */
package im.mixbox.magnet.ui.punchin;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import im.mixbox.magnet.R;
import im.mixbox.magnet.data.pref.UserHelper;
import im.mixbox.magnet.ui.BaseActivity;
import im.mixbox.magnet.view.CheckInStatusView;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

public class CheckInHeaderViewBinder extends ItemViewBinder<CheckInHeaderViewModel, CheckInHeaderViewBinder.ViewHolder> {
    /**
     * CheckInActivity sends this payload after a new check-in, to ask for a partial rebind of the
     * header.
     */
    public static final String CHECK_IN_SUCCESS = "check_in_success";

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.view_check_in_header, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull final ViewHolder holder, @NonNull final CheckInHeaderViewModel item) {
        // The retry button and the main button open the same create screen. The retry button is
        // visible only after today is checked in.
        holder.retryCheckInBtn.setOnClickListener(v -> startCreateCheckIn(holder, item));
        holder.checkInBtn.setOnClickListener(v -> startCreateCheckIn(holder, item));

        holder.checkInLabel.setOnClickListener(v -> UserCheckInListActivity.start(holder.itemView.getContext(), item.getGroupId(), UserHelper.getUserId()));

        holder.checkInWeekRankLayout.setOnClickListener((v) ->
                CheckInRankActivity.start(holder.checkInRankWeek.getContext(), item.getGroupId()));

        // Holders are recycled, so the retry button is hidden again on every full bind. It
        // reappears only when the item says today is checked in.
        holder.retryCheckInBtn.setVisibility(View.GONE);
        // 判断本周数据是否获取成功
        if (item.hasCheckInRankData()) {
            holder.checkInStatusView.setWeekCheckInStatusData(item.getThisWeekStatus(), item.getDayOfWeek());
            holder.checkInRankWeek.setText(item.getCheckRankWeekText());
            if (item.isTodayCheckedIn()) {
                setTodayCheckInSuccess(holder);
            }
        }
    }

    /**
     * The item's context is cast to BaseActivity so that the result returns to that activity's
     * onActivityResult. The card must therefore be hosted directly by an activity.
     */
    private void startCreateCheckIn(@NonNull ViewHolder holder, @NonNull CheckInHeaderViewModel item) {
        ((BaseActivity) holder.itemView.getContext()).startActivityForResult(CreateCheckInActivity.getStartIntent(item.getGroupId(), item.getCheckInTemplate()), 8);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull CheckInHeaderViewModel item, @NonNull List<Object> payloads) {
        if (!payloads.isEmpty()) {
            // Only the first payload is read, and it is cast to String. Any payload string other
            // than CHECK_IN_SUCCESS leaves the card unchanged.
            String payload = (String) payloads.get(0);
            if (CHECK_IN_SUCCESS.equals(payload)) {
                setTodayCheckInSuccess(holder);
            }
        } else {
            // An empty payload list means a normal bind, so the full two-argument bind runs.
            onBindViewHolder(holder, item);
        }
    }

    private void setTodayCheckInSuccess(@NonNull ViewHolder holder) {
        holder.retryCheckInBtn.setVisibility(View.VISIBLE);
        // The main button is selected and disabled so it cannot be pressed again today. The
        // now-visible retry button remains as the way to check in again.
        holder.checkInBtn.setSelected(true);
        holder.checkInBtn.setEnabled(false);
        holder.checkInText.setText(R.string.check_in_success);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.check_in_text)
        TextView checkInText;
        @BindView(R.id.check_in_btn)
        RelativeLayout checkInBtn;
        @BindView(R.id.retry_check_in_btn)
        Button retryCheckInBtn;
        @BindView(R.id.my_check_in_label)
        TextView checkInLabel;
        @BindView(R.id.check_in_status_view)
        CheckInStatusView checkInStatusView;
        @BindView(R.id.check_in_rank_week)
        TextView checkInRankWeek;
        @BindView(R.id.check_in_week_rank_layout)
        RelativeLayout checkInWeekRankLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
