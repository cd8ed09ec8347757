/*
 * The adapter keeps its own copy of the contacts: setData replaces it and redraws, while addData
 * appends and reports only the new range. The selection state lives on the Contact objects
 * themselves, so getData hands back those same objects with their isSelect flags for the caller to
 * read. onBindViewHolder draws the tick from that flag and installs the row's click handler, which
 * is the only place in this adapter where the flag changes.
 */
package im.mixbox.magnet.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import im.mixbox.magnet.common.UserAvatarHelper;
import im.mixbox.magnet.data.model.Contact;
import im.mixbox.magnet.databinding.LayoutSelectCommunityMemberItemBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Community members with a tick box each. Tapping a row flips the contact's selection (rows that
 * are not enabled stay as they are) and reports it to the OnCheckBoxListener.
 */
public class SelectMemberAdapter extends RecyclerView.Adapter<SelectMemberAdapter.ViewHolder> {

    public interface OnCheckBoxListener {
        void onCheck(View view, Contact contact);
    }

    private final Context context;
    private final String communityId;
    private final List<Contact> data = new ArrayList<>();
    private OnCheckBoxListener checkBoxListener;

    public SelectMemberAdapter(Context context, String communityId) {
        this.context = context;
        this.communityId = communityId;
    }

    public void setCheckBoxListener(OnCheckBoxListener checkBoxListener) {
        this.checkBoxListener = checkBoxListener;
    }

    /**
     * This returns the live list, not a copy, so changing it bypasses the adapter's notifications.
     */
    public List<Contact> getData() {
        return data;
    }

    public void setData(List<Contact> contacts) {
        data.clear();
        if (contacts != null) {
            data.addAll(contacts);
        }
        notifyDataSetChanged();
    }

    public void addData(List<Contact> contacts) {
        if (contacts == null || contacts.isEmpty()) {
            return;
        }
        // The old size is the first new position: with 30 rows and 15 added, rows 30 to 44 are
        // reported.
        int start = data.size();
        data.addAll(contacts);
        notifyItemRangeInserted(start, contacts.size());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutSelectCommunityMemberItemBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Contact contact = data.get(position);
        holder.binding.selectMemberName.setText(contact.getUserName());
        UserAvatarHelper.displayCircleAvatar(holder.binding.selectMemberAvatar, contact.getUserId());
        holder.binding.selectCheckBtn.setChecked(contact.isSelect());
        holder.binding.selectCheckBtn.setEnabled(contact.isEnable());
        // The tick box ignores taps, so the row's click handler is the single path that flips a
        // selection.
        holder.binding.selectCheckBtn.setClickable(false);
        holder.itemView.setOnClickListener(v -> {
            // A disabled contact keeps its state, and the listener hears nothing about it.
            if (!contact.isEnable()) {
                return;
            }
            contact.setIsSelect(!contact.isSelect());
            // The tick is updated in place rather than through a rebind, so no notify call is
            // needed.
            holder.binding.selectCheckBtn.setChecked(contact.isSelect());
            // The listener is optional; it receives the tapped row view and the contact after the
            // flag has changed.
            if (checkBoxListener != null) {
                checkBoxListener.onCheck(v, contact);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final LayoutSelectCommunityMemberItemBinding binding;

        ViewHolder(LayoutSelectCommunityMemberItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
