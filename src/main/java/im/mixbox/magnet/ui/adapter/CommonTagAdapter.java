/*
 * Feeds a list of Tag items to a FlowLayout tag container, turning each one into a TextView that
 * shows the tag's name.
 */
package im.mixbox.magnet.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import im.mixbox.magnet.R;
import im.mixbox.magnet.data.net.api.Tag;

import java.util.List;

public class CommonTagAdapter extends TagAdapter<Tag> {


    public CommonTagAdapter(List<Tag> datas) {
        super(datas);
    }

    @Override
    public int getCount() {
        // Returns the parent's count unchanged.
        return super.getCount();
    }

    @Override
    public View getView(FlowLayout parent, int position, Tag item) {
        // The cast requires the item_article_tag layout's root to be a TextView; a new view is
        // inflated for every position.
        TextView tv = (TextView) LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_article_tag, parent, false);
        tv.setText(item.getName());
        return tv;
    }
}
