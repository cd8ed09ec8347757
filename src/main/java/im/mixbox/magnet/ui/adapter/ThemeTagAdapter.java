/*
 * Builds tag views for a flow layout from a list of strings. When the constructor flag is set, the
 * first tag uses the item_textview_essence layout, and its text_view child gets the string. Every
 * other tag inflates item_theme_tag, whose root is the TextView itself.
 */
package im.mixbox.magnet.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import im.mixbox.magnet.R;

import java.util.List;

public class ThemeTagAdapter extends TagAdapter<String> {
    private boolean needProcessEssence;

    public ThemeTagAdapter(List<String> tags, boolean needProcessEssence) {
        super(tags);
        this.needProcessEssence = needProcessEssence;
    }

    @Override
    public int getCount() {
        return super.getCount();
    }

    @Override
    public View getView(FlowLayout parent, int position, String s) {
        if (needProcessEssence && position == 0) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_textview_essence, parent, false);
            TextView textView = view.findViewById(R.id.text_view);
            textView.setText(s);
            return view;
        } else {
            // The cast requires the root of item_theme_tag to be a TextView.
            TextView view = (TextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.item_theme_tag, parent, false);
            view.setText(s);
            return view;
        }
    }
}
