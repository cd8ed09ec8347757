/*
 * Shows a fixed list of page views made by the caller. Each page view is its own key object, so
 * the pager matches pages by identity. Pages are taken out of the container when destroyed but
 * stay in the list, so the same view can be added again later.
 */
package im.mixbox.magnet.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * Pages of the emoji keyboard; the views are made by the caller.
 */
public class EmotionPagerAdapter extends PagerAdapter {
    /**
     * The page view objects; their count and order are the pager's pages.
     */
    private final List<View> views;

    public EmotionPagerAdapter(List<View> views) {
        this.views = views;
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // The key from instantiateItem is the view itself, so an identity check is enough.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = views.get(position);
        // addView throws if the view already has a parent; destroyItem removes it first, so a page
        // can be shown again.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Only detaches the view; it stays in views for the next instantiateItem.
        container.removeView((View) object);
    }
}
