/*
 * Adds a new ImageView to the container on each tap, runs scale, rise and fade animations on it
 * together and removes it when they finish. Each tap gets its own heart, so repeated taps can
 * overlap.
 */
package im.mixbox.magnet.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import im.mixbox.magnet.R;

/**
 * A heart that pops up where the user tapped, rises and fades out, drawn over the given
 * container.
 */
public class LikeAnimUtil {

    private static final int ICON_SIZE_DP = 60;
    private static final long DURATION = 800;

    private final Context context;
    private final ViewGroup container;

    public LikeAnimUtil(Context context, ViewGroup container) {
        this.context = context;
        this.container = container;
    }

    public void startAnim(MotionEvent event) {
        final ImageView heart = new ImageView(context);
        heart.setImageResource(R.drawable.comment_btn_liked);
        // Pixel size of 60dp, used for both the view and the distance it rises.
        int size = PixelUtils.dp2px(ICON_SIZE_DP);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(size, size);
        heart.setLayoutParams(params);
        // The event's x and y are used as container coordinates: the heart is centered
        // horizontally on the tap, with its bottom edge at the tap.
        heart.setX(event.getX() - size / 2f);
        heart.setY(event.getY() - size);
        container.addView(heart);

        AnimatorSet set = new AnimatorSet();
        // Scale goes from 0.6 to 1.2 in the first half and settles at 1 in the second; alpha holds
        // at 1 for the first half and then fades; the heart rises by one icon height.
        set.playTogether(
                ObjectAnimator.ofFloat(heart, "scaleX", 0.6f, 1.2f, 1f),
                ObjectAnimator.ofFloat(heart, "scaleY", 0.6f, 1.2f, 1f),
                ObjectAnimator.ofFloat(heart, "translationY", heart.getY(), heart.getY() - size),
                ObjectAnimator.ofFloat(heart, "alpha", 1f, 1f, 0f));
        set.setDuration(DURATION);
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Removing on end keeps finished hearts from piling up in the container.
                container.removeView(heart);
            }
        });
        set.start();
    }
}
