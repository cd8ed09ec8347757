/*
 * Backs a GridView of icon-and-label cells, where each IconTextModel supplies a drawable resource
 * and a text. getView inflates a cell only when no recycled view is offered and keeps the cell's
 * binding in its tag, so a recycled cell is refilled without inflating again.
 */
package im.mixbox.magnet.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import im.mixbox.magnet.data.model.IconTextModel;
import im.mixbox.magnet.databinding.ViewMoreBtnGridviewItemBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The icons of the chat "more" panel (photo, camera, card, ...). It shows the caller's list
 * itself, so changes to that list show after notifyDataSetChanged.
 */
public class MoreBtnGridViewAdapter extends BaseAdapter {
    private final Context context;
    private List<IconTextModel> data = new ArrayList<>();

    public MoreBtnGridViewAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<IconTextModel> data) {
        // A null list becomes an empty one, so getCount never meets null; a non-null list is kept
        // as it is, not copied.
        this.data = data == null ? new ArrayList<>() : data;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public IconTextModel getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so an id changes whenever rows before it are inserted or
        // removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewMoreBtnGridviewItemBinding binding;
        if (convertView == null) {
            binding = ViewMoreBtnGridviewItemBinding.inflate(LayoutInflater.from(context), parent, false);
            convertView = binding.getRoot();
            // The tag holds the binding so the else branch can recover it from a recycled view;
            // the cast there relies on every cell coming from this method.
            convertView.setTag(binding);
        } else {
            binding = (ViewMoreBtnGridviewItemBinding) convertView.getTag();
        }
        IconTextModel item = getItem(position);
        // Both fields are set on every call, because a recycled cell still shows its former item.
        binding.idMoreBtnItemImage.setImageResource(item.getImageRes());
        binding.idMoreBtnGridviewTextview.setText(item.getText());
        return convertView;
    }
}
