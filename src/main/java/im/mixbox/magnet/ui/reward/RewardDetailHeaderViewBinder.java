/*
 * Draws the single RewardDetailHeader row of the reward detail list: onCreateViewHolder inflates
 * view_reward_detail_header and the Holder binds its two TextViews through ButterKnife.
 * onBindViewHolder writes the amount formatted by MoneyUtil and the order count placed into the
 * reward_list_count string. RewardDetailActivity registers it for RewardDetailHeader, and it runs
 * again whenever the activity notifies that row 0 changed.
 */
package im.mixbox.magnet.ui.reward;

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
import im.mixbox.magnet.data.model.reward.RewardDetailHeader;
import im.mixbox.magnet.util.MoneyUtil;

import me.drakeet.multitype.ItemViewBinder;

public class RewardDetailHeaderViewBinder extends ItemViewBinder<RewardDetailHeader, RewardDetailHeaderViewBinder.Holder> {

    @Override
    protected void onBindViewHolder(@NonNull Holder holder, @NonNull RewardDetailHeader header) {
        holder.totalAmount.setText(MoneyUtil.getStringMoneyCount(header.amount));
        // The count is passed as a format argument to the reward_list_count resource.
        holder.rewardCount.setText(ResourceHelper.getString(R.string.reward_list_count, header.orderCount));
    }

    @Override
    @NonNull
    protected Holder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        return new Holder(layoutInflater.inflate(R.layout.view_reward_detail_header, viewGroup, false));
    }

    static class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.reward_detail_header_amount)
        TextView totalAmount;
        @BindView(R.id.reward_detail_header_count)
        TextView rewardCount;

        public Holder(View itemView) {
            super(itemView);
            // Fills the @BindView fields from itemView once per holder, so rebinding only sets
            // text.
            ButterKnife.bind(this, itemView);
        }
    }

}
