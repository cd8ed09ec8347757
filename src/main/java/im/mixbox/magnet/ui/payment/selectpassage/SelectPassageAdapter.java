/*
 * RecyclerView adapter that shows one row per passage with its name, description, price and a buy
 * button; the data and the click listener come from BaseAdapter. A passage with a discount policy
 * shows the policy name, the policy price as the current price and the original fee struck
 * through. Without a policy, only the original fee is shown. A price of zero or less is shown as
 * the free label.
 */
package im.mixbox.magnet.ui.payment.selectpassage;

import android.content.Context;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import im.mixbox.magnet.R;
import im.mixbox.magnet.common.BaseAdapter;
import im.mixbox.magnet.common.listener.OnItemClickListener;
import im.mixbox.magnet.data.model.Passage;
import im.mixbox.magnet.util.MoneyUtil;

import com.binaryfork.spanny.Spanny;

public class SelectPassageAdapter extends BaseAdapter<Passage, SelectPassageAdapter.ViewHolder> {

    public SelectPassageAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.view_select_role_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Passage passage = data.get(position);
        Passage.DiscountPolicy discountPolicy = passage.discount_policy;

        // Both branches set visibility explicitly because holders are recycled and may still be
        // showing the other branch's views.
        if (discountPolicy != null) {
            holder.discountText.setText(discountPolicy.name);
            // For example, a discount price of 0 shows the free text while the original fee still
            // appears struck through beside it.
            if (passage.discount_policy.price > 0) {
                holder.priceText.setText(MoneyUtil.getShowContentWithSign(passage.discount_policy.price));
            } else {
                holder.priceText.setText(R.string.free);
            }
            // The strikethrough span covers only the appended amount, so the fee before discount
            // is drawn crossed out.
            Spanny builder = new Spanny();
            // TODO: 原价是否用unit
            builder.append(MoneyUtil.getShowContentWithSign(passage.original_entry_fee_cents), new StrikethroughSpan());
            holder.originalAmountText.setText(builder);
            holder.discountText.setVisibility(View.VISIBLE);
            holder.originalAmountText.setVisibility(View.VISIBLE);
        } else {
            holder.discountText.setVisibility(View.GONE);
            holder.originalAmountText.setVisibility(View.GONE);
            if (passage.original_entry_fee_cents > 0) {
                holder.priceText.setText(MoneyUtil.getShowContentWithSign(passage.original_entry_fee_cents));
            } else {
                holder.priceText.setText(R.string.free);
            }
        }
        holder.passageName.setText(passage.name);
        holder.passageDesc.setText(passage.desc);
        // Only the buy button is clickable, not the whole row.
        holder.buyButton.setOnClickListener((v -> {
            OnItemClickListener onItemClickListener = this.onItemClickListener;
            if (onItemClickListener != null) {
                // The position is read when the click happens rather than captured at bind time,
                // so it stays correct after items move without a rebind.
                onItemClickListener.onItemClick(v, holder.getAdapterPosition());
            }
        }));
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.price_text)
        TextView priceText;
        @BindView(R.id.passage_name)
        TextView passageName;
        @BindView(R.id.passage_desc)
        TextView passageDesc;
        @BindView(R.id.discount_text)
        TextView discountText;
        @BindView(R.id.buy_text)
        TextView buyButton;
        @BindView(R.id.original_amount_text)
        TextView originalAmountText;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
