/*
 * Shows one circular avatar for each Contact in the caller's list. The list is read on every call,
 * so changes to it appear after notifyDataSetChanged. Each cell is inflated once and keeps its
 * binding in the view's tag for reuse.
 */
package im.mixbox.magnet.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import im.mixbox.magnet.common.UserAvatarHelper;
import im.mixbox.magnet.data.model.Contact;
import im.mixbox.magnet.databinding.SelectIconImageBinding;

import java.util.List;

/**
 * The avatars of the members picked so far, in a row of a GridView; the list is the caller's.
 */
public class SelectIconAdapter extends BaseAdapter {
    private final List<Contact> contacts;
    private final String communityId;

    public SelectIconAdapter(List<Contact> contacts, String communityId) {
        this.contacts = contacts;
        this.communityId = communityId;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the grid shows nothing instead of failing.
        return contacts == null ? 0 : contacts.size();
    }

    @Override
    public Contact getItem(int position) {
        // This is reached only for positions below getCount, so it never runs when the list is
        // null.
        return contacts.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SelectIconImageBinding binding;
        if (convertView == null) {
            // Inflation uses the parent's context because the adapter keeps none.
            binding = SelectIconImageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            binding = (SelectIconImageBinding) convertView.getTag();
        }
        UserAvatarHelper.displayCircleAvatar(binding.idSelectIconIv, getItem(position).getUserId());
        return convertView;
    }
}
