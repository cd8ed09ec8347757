/*
 * Draws one RewardDetailItem per order in the reward detail list. onCreateViewHolder inflates
 * view_reward_detail_item and the Holder binds its four views through ButterKnife.
 * onBindViewHolder fills each view from the item's payer, amount and creation time using shared
 * helpers. RewardDetailActivity registers it for RewardDetailItem, and it runs for every row
 * appended after the header.
 */
package im.mixbox.magnet.ui.reward;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import im.mixbox.magnet.R;
import im.mixbox.magnet.common.UserAvatarHelper;
import im.mixbox.magnet.data.model.reward.RewardDetailItem;
import im.mixbox.magnet.util.DateTimeUtils;
import im.mixbox.magnet.util.MoneyUtil;

import me.drakeet.multitype.ItemViewBinder;

public class RewardDetailItemViewBinder extends ItemViewBinder<RewardDetailItem, RewardDetailItemViewBinder.Holder> {

    @Override
    protected void onBindViewHolder(@NonNull Holder holder, @NonNull RewardDetailItem item) {
        // The avatar is looked up by payerId and shown circular by UserAvatarHelper.
        UserAvatarHelper.displayCircleAvatar(holder.avatar, item.payerId);
        holder.name.setText(item.payerName);
        // Uses MoneyUtil.getWithdrawalMoneyCount, a different formatter from the header's
        // getStringMoneyCount.
        holder.amount.setText(MoneyUtil.getWithdrawalMoneyCount(item.amount));
        // created_at is turned into display text by DateTimeUtils.formatTimestamp.
        holder.time.setText(DateTimeUtils.formatTimestamp(item.created_at));
    }

    @Override
    @NonNull
    protected Holder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        // attachToRoot is false so that RecyclerView can attach the row itself.
        return new Holder(layoutInflater.inflate(R.layout.view_reward_detail_item, viewGroup, false));
    }

    static class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.reward_detail_item_avatar)
        ImageView avatar;
        @BindView(R.id.reward_detail_item_name)
        TextView name;
        @BindView(R.id.reward_detail_item_amount)
        TextView amount;
        @BindView(R.id.reward_detail_item_time)
        TextView time;

        public Holder(View itemView) {
            super(itemView);
            // Binds the four fields once per holder; recycled holders keep them.
            ButterKnife.bind(this, itemView);
        }
    }

}
