/*
 * Binds Coupon items into coupon rows. The constructor used decides whether rows show a choose
 * icon. In picker mode, a row is marked when its pingxx_id equals selectPingxxId. Row taps go to
 * the base adapter's onItemClickListener with the row's current position.
 */
package im.mixbox.magnet.ui.myincome;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import im.mixbox.magnet.R;
import im.mixbox.magnet.common.BaseAdapter;
import im.mixbox.magnet.common.ImageLoaderHelper;
import im.mixbox.magnet.data.model.income.Coupon;
import im.mixbox.magnet.databinding.ViewCouponItemBinding;
import im.mixbox.magnet.util.DateTimeUtils;
import im.mixbox.magnet.util.MoneyUtil;

/**
 * Coupon rows: amount, name, condition and period. Built with a selected pingxx id it is a picker
 * and marks the selected coupon; built without one it only lists.
 */
public class CouponAdapter extends BaseAdapter<Coupon, CouponAdapter.ViewHolder> {
    private final boolean selectable;
    /**
     * A change made with setSelectPingxxId reaches rows only when they are next bound; null marks
     * no row.
     */
    private String selectPingxxId;

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ViewCouponItemBinding binding;

        ViewHolder(ViewCouponItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * List mode: selectable stays false and no row can be marked.
     */
    public CouponAdapter(Context context) {
        super(context);
        selectable = false;
    }

    public CouponAdapter(Context context, String selectPingxxId) {
        super(context);
        this.selectable = true;
        this.selectPingxxId = selectPingxxId;
    }

    public String getSelectPingxxId() {
        return selectPingxxId;
    }

    public void setSelectPingxxId(String selectPingxxId) {
        this.selectPingxxId = selectPingxxId;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ViewCouponItemBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Coupon coupon = data.get(position);
        ViewCouponItemBinding b = holder.binding;
        Coupon.CouponTemplate template = coupon.coupon_template;
        b.couponItemTitle.setText(template.name);
        b.couponItemPrice.setText(MoneyUtil.getShowContentWithSign(template.amount_off));
        // A positive amount_available goes into the condition text as the minimum spend; zero or
        // less shows the no-condition text.
        b.couponItemDesc.setText(template.amount_available > 0
                ? context.getString(R.string.coupon_condition, MoneyUtil.getShowContentWithSign(template.amount_available))
                : context.getString(R.string.coupon_no_condition));
        b.couponItemUseInfo.setText(template.fee_category_desc);
        b.couponItemPeriodOfValidity.setText(context.getString(R.string.coupon_period,
                DateTimeUtils.formatTimestamp(coupon.time_start), DateTimeUtils.formatTimestamp(coupon.time_end)));
        if (template.group != null) {
            ImageLoaderHelper.displayRoundRadius4(b.couponItemAvatar, template.group.icon);
        }
        // An expired coupon gets only the unusable mark; a redeemed one gets both that mark and
        // the used image.
        boolean unusable = coupon.expired || coupon.redeemed;
        b.avatarUnable.setVisibility(unusable ? View.VISIBLE : View.GONE);
        b.couponItemUsedImage.setVisibility(coupon.redeemed ? View.VISIBLE : View.GONE);
        b.chooseIcon.setVisibility(selectable ? View.VISIBLE : View.GONE);
        // Needs picker mode and a non-null pingxx_id equal to the selection; for example, with
        // selection "a", only the row whose pingxx_id is "a" is marked.
        b.chooseIcon.setSelected(selectable && coupon.pingxx_id != null && coupon.pingxx_id.equals(selectPingxxId));
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                // The position is read at click time, so it stays right after rows above it are
                // added or removed.
                onItemClickListener.onItemClick(v, holder.getBindingAdapterPosition());
            }
        });
    }
}
