/*
 * Backs one page of the emoji keyboard grid. The cell count is one more than the emoji list, and
 * every position from the list size upward is the delete cell. Cells reuse their view binding
 * through the view tag, so scrolling does not inflate new views.
 */
package im.mixbox.magnet.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import im.mixbox.magnet.databinding.EmotionIvBinding;

import java.util.List;

/**
 * One page of the emoji keyboard: the page's emoji followed by a delete key in the last cell.
 */
public class EmotionGridViewAdapter extends BaseAdapter {
    /**
     * Text shown in the delete cell instead of an emoji.
     */
    private static final String DELETE_KEY = "\u232B";

    private final Context context;
    /**
     * Held by reference, so this page's list must not change while the grid shows it.
     */
    private final List<String> emojis;

    public EmotionGridViewAdapter(Context context, List<String> emojis) {
        this.context = context;
        this.emojis = emojis;
    }

    @Override
    public int getCount() {
        // One extra cell for the delete key: 20 emoji give 21 cells, and position 20 is the delete
        // key.
        return emojis.size() + 1;
    }

    /**
     * The emoji of a cell; the delete key gives an empty string.
     */
    @Override
    public String getItem(int position) {
        return position < emojis.size() ? emojis.get(position) : "";
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        EmotionIvBinding binding;
        if (convertView == null) {
            binding = EmotionIvBinding.inflate(LayoutInflater.from(context), parent, false);
            convertView = binding.getRoot();
            // The binding rides on the view's tag, so a recycled convertView gives back its
            // binding without a new lookup.
            convertView.setTag(binding);
        } else {
            binding = (EmotionIvBinding) convertView.getTag();
        }
        // The same size check as getItem decides whether a cell shows an emoji or the delete key.
        binding.idImage.setText(position < emojis.size() ? emojis.get(position) : DELETE_KEY);
        return convertView;
    }
}
