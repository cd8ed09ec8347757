/*
 * Shows reward amounts as a single-choice list, each row with an icon and an RMB amount. Only a
 * position is stored for the selection, and it starts at the first item. A click on another row
 * moves the selection, tells the optional listener and redraws every row.
 */
package im.mixbox.magnet.ui.payment;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import im.mixbox.magnet.R;
import im.mixbox.magnet.common.BaseAdapter;
import im.mixbox.magnet.data.model.wallet.RewardItem;
import im.mixbox.magnet.util.MoneyUtil;

class RewardItemAdapter extends BaseAdapter<RewardItem, RewardItemAdapter.ViewHolder> {

  /**
   * Index into data, not an item, so it must stay in range of the current list.
   */
  private int selectedPosition = 0;

  public RewardItem getSelectedItem() {
    return data.get(selectedPosition);
  }

  public interface RewardItemClickListener {
    void onClick(RewardItem item);
  }
  private RewardItemClickListener rewardItemClickListener;
  public void setOnRewardItemClickListener(RewardItemClickListener rewardItemClickListener) {
    this.rewardItemClickListener = rewardItemClickListener;
  }
  public RewardItemAdapter(Context context) {
    super(context);
  }

  @Override
  public void onBindViewHolder(final ViewHolder holder, int pos) {
    RewardItem item = data.get(pos);
    Drawable dr = ContextCompat.getDrawable(context, item.drawableRes);
    // setCompoundDrawables draws nothing unless the drawable has bounds, so its natural size is
    // set here.
    dr.setBounds(0, 0, dr.getMinimumWidth(), dr.getMinimumHeight());
    holder.rewardText.setCompoundDrawables(dr, null, null, null);
    holder.rewardText.setText(MoneyUtil.getRewardAmountWithRMB(item.amount));

    // The selected state drives the row's highlight, and it is reapplied on every bind because
    // holders are reused.
    holder.itemView.setSelected(selectedPosition == pos);

    holder.itemView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // Clicking the row that is already selected does nothing, and the listener is not called.
        if (selectedPosition == holder.getAdapterPosition()) {
          return;
        }
        // Read from the holder at click time, not from pos, because the holder may have been
        // rebound to another row since.
        selectedPosition = holder.getAdapterPosition();

        if (rewardItemClickListener != null) {
          rewardItemClickListener.onClick(data.get(selectedPosition));
        }

        // A full refresh is needed so that the row that was selected before loses its highlight.
        notifyDataSetChanged();
      }
    });
  }

  @Override
  public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
    LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
    View view = inflater.inflate(R.layout.view_reward_item, viewGroup, false);
    return new ViewHolder(view);
  }

  class ViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.reward_item_text) TextView rewardText;
    public ViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }
}
