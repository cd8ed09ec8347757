/*
 * Draws one selectable member row and turns taps into selection changes. Binding shows the avatar
 * and nickname, disables rows of existing guests and speakers, and ticks the box from
 * MemberViewModel.isChecked. The click handler reads the check box's current state, flips it and
 * reports the change to the listener supplied by MemberMultipleChoiceAdapter, which updates the
 * repository.
 */
package im.mixbox.magnet.ui.lecture.guest;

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
import im.mixbox.magnet.data.model.lecture.LectureMember;
import im.mixbox.magnet.util.ToastUtils;

import me.drakeet.multitype.ItemViewBinder;

public class MemberViewBinder extends ItemViewBinder<MemberViewModel, MemberViewBinder.ViewHolder> {
    public interface OnSelectChangeListener {
        void onSelectChange(LectureMember member, boolean selected);
    }
    private OnSelectChangeListener onSelectChangeListener;

    public MemberViewBinder(OnSelectChangeListener onSelectChangeListener) {
        this.onSelectChangeListener = onSelectChangeListener;
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull final MemberViewModel item) {
        UserAvatarHelper.displayAvatar(holder.avatar, item.getUserId());
        holder.name.setText(item.getName());

        // Both the root layout and the check box take isClickEnable, so guests and speakers show
        // as ticked but disabled.
        holder.rootLayout.setEnabled(item.isClickEnable());
        holder.checkBox.setEnabled(item.isClickEnable());
        holder.checkBox.setChecked(item.isChecked());
        // A new listener is set on every bind so it captures this row's item. It decides from the
        // check box rather than the model, which is why setChecked above must run first.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 之前处于选中状态
                if (holder.checkBox.isChecked()) {
                    holder.checkBox.setChecked(false);
                    onSelectChangeListener.onSelectChange(item.getLectureMember(), false);
                } else {
                    // 允许选择人员
                    if (item.isAllowSelect()) {
                        // New picks are gated by isAllowSelect. For example, 3 guests plus 2 picks
                        // gives 5, which is not below 5, so the toast is shown and the box stays
                        // unticked. Unticking is never gated.
                        holder.checkBox.setChecked(true);
                        onSelectChangeListener.onSelectChange(item.getLectureMember(), true);

                    } else {
                        ToastUtils.shortT(holder.itemView.getContext().getString(R.string.guest_max_count_prompt, 5));
                    }
                }
            }
        });
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Inflated with attachToRoot false because RecyclerView attaches the row itself.
        return new ViewHolder(inflater.inflate(R.layout.item_lecture_member_multiple_choice, parent, false));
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

        /**
         * ButterKnife.bind fills the four annotated fields from itemView before the holder is
         * returned.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
