/*
 * Horizontally scrolling strip of tag labels with slide-in and slide-out animations. init adds one
 * padded horizontal LinearLayout as the scroll view's single child, and setTags refills that
 * container with one inflated TextView per tag, each reporting its index and text to the tag
 * listener. animShow and animHide share the isAnimating flag, so a new animation is ignored while
 * another one runs.
 */
package im.mixbox.magnet.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import im.mixbox.magnet.R;
import im.mixbox.magnet.util.PixelUtils;

import java.util.List;

public class ArticleTagsView extends HorizontalScrollView {

    public interface OnTagClickListener {
        boolean onTagClick(View v, int position, String text);
    }

    private LinearLayout container;
    /**
     * Set and cleared only in the animation callbacks, so it is true from the animation's start
     * until its end.
     */
    private boolean isAnimating;
    private OnTagClickListener onTagClickListener;

    public ArticleTagsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Visibility becomes GONE only when the animation ends, so the strip stays visible while it
     * slides out; a call made while hidden or while animating does nothing.
     */
    public void animHide() {
        if (isAnimating || getVisibility() == GONE) {
            return;
        }
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.menu_bottom_out);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                isAnimating = true;
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                isAnimating = false;
                setVisibility(GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        startAnimation(animation);
    }

    public void animShow() {
        if (isAnimating || getVisibility() == VISIBLE) {
            return;
        }
        // The view is made VISIBLE in onAnimationStart rather than before startAnimation, so the
        // in-animation is what reveals it.
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.menu_bottom_in);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                isAnimating = true;
                setVisibility(VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                isAnimating = false;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        startAnimation(animation);
    }

    public void init() {
        setBackgroundResource(R.drawable.bg_white_top_gray);
        setHorizontalScrollBarEnabled(false);
        container = new LinearLayout(getContext());
        container.setOrientation(LinearLayout.HORIZONTAL);
        // 16dp horizontal and 7dp vertical padding around the whole row of tags.
        container.setPadding(PixelUtils.dp2px(16), PixelUtils.dp2px(7), PixelUtils.dp2px(16), PixelUtils.dp2px(7));
        addView(container);
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        this.onTagClickListener = onTagClickListener;
    }

    public void setTags(List<String> tags) {
        // Old tags are removed first, so each call replaces the strip; tags must not be null, and
        // an empty list leaves the strip empty.
        container.removeAllViews();
        for (int i = 0; i < tags.size(); i++) {
            String tag = tags.get(i);
            // Inflated against this view only for layout params, not attached, then added to
            // container with fresh LinearLayout params below.
            TextView tagView = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.view_article_detail_tag, this, false);
            tagView.setText(tag);
            // finalI captures the loop index for the click callback; the listener's boolean result
            // is ignored.
            int finalI = i;
            tagView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onTagClickListener != null) {
                        onTagClickListener.onTagClick(tagView, finalI, tag);
                    }
                }
            });
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // Every tag, including the last, gets a 10dp right margin.
            layoutParams.rightMargin = PixelUtils.dp2px(10);
            container.addView(tagView, layoutParams);
        }
    }
}
