/*
 * Renders one selectable member row in a multitype list and turns row taps into selection changes.
 * onBindViewHolder reads the avatar, name, enabled state and checked state from a MemberViewModel.
 * A tap flips the checkbox and reports the new state through the OnSelectChangeListener, which is
 * supplied at construction and shared by all rows. A new check is allowed only while the view
 * model's isAllowSelect holds; otherwise a toast names the limit of 50.
 */
package im.mixbox.magnet.ui.event;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import im.mixbox.magnet.R;
import im.mixbox.magnet.common.UserAvatarHelper;
import im.mixbox.magnet.data.model.event.Member;
import im.mixbox.magnet.util.ToastUtils;

import me.drakeet.multitype.ItemViewBinder;

public class MemberViewBinder extends ItemViewBinder<MemberViewModel, MemberViewBinder.ViewHolder> {

    /**
     * Called after the checkbox has already been toggled, with the member and its new checked
     * state.
     */
    public interface OnSelectChangeListener {
        void onSelectChange(Member member, boolean isSelect);
    }

    public MemberViewBinder(OnSelectChangeListener onSelectChangeListener) {
        this.onSelectChangeListener = onSelectChangeListener;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.id_select_check_btn)
        CheckBox checkBox;
        @BindView(R.id.id_select_member_avatar)
        ImageView avatar;
        @BindView(R.id.id_select_member_name)
        TextView name;
        @BindView(R.id.root_layout)
        LinearLayout rootLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.item_lecture_member_multiple_choice, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull MemberViewModel item) {
        UserAvatarHelper.displayAvatar(holder.avatar, item.getUserId());
        holder.name.setText(item.getName());
        // Rows for users already in the volunteer list are disabled and, through isChecked, shown
        // as checked.
        holder.rootLayout.setEnabled(item.isClickEnable());
        holder.checkBox.setEnabled(item.isClickEnable());
        holder.checkBox.setChecked(item.isChecked());
        // The click listener is replaced on every bind, so a recycled holder acts on the item it
        // currently shows.
        holder.itemView.setOnClickListener(v -> {
            // Unchecking is never gated; only adding a selection checks the limit. For example, 30
            // volunteers plus 20 selected gives 50, which is not below 50, so tapping an unchecked
            // row shows the toast.
            if (holder.checkBox.isChecked()) {
                holder.checkBox.setChecked(false);
                onSelectChangeListener.onSelectChange(item.getMember(), false);
            } else if (item.isAllowSelect()) {
                holder.checkBox.setChecked(true);
                onSelectChangeListener.onSelectChange(item.getMember(), true);
            } else {
                // The number in the prompt matches the 50 in MemberViewModel.isAllowSelect, so the
                // two must change together.
                ToastUtils.shortT(holder.itemView.getContext().getString(R.string.volunteer_max_count_prompt, Integer.valueOf(50)));
            }
        });
    }

    private OnSelectChangeListener onSelectChangeListener;
}
