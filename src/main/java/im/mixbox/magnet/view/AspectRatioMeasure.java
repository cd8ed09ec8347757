/*
 * Given the two measure specs from onMeasure, rewrites one of them to an exact size that keeps the
 * ratio, clamped by the parent's constraint on that side.
 */
package im.mixbox.magnet.view;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

/**
 * Measure-spec arithmetic for views kept at a width/height ratio: the side laid out as
 * wrap_content (or 0) is derived from the other one.
 */
public final class AspectRatioMeasure {

    /**
     * Measure specs packing mode and size as onMeasure receives them, used as both input and
     * output.
     */
    public static class Spec {
        public int width;
        public int height;
    }

    private AspectRatioMeasure() {
    }

    /**
     * Rewrites spec in place. A ratio of 0 or less, or no layout params, leaves it unchanged.
     */
    public static void updateMeasureSpec(Spec spec, float aspectRatio, @Nullable ViewGroup.LayoutParams layoutParams,
                                         int widthPadding, int heightPadding) {
        if (layoutParams == null || aspectRatio <= 0) {
            return;
        }
        // Height is checked first, so when both sides are flexible the height follows the width.
        if (isFlexible(layoutParams.height)) {
            int width = View.MeasureSpec.getSize(spec.width);
            // The ratio applies to the content: width 1080, horizontal padding 40, vertical
            // padding 20 and ratio 1.5 give 1040 / 1.5 + 20 = 713.3, truncated to 713.
            int desired = (int) ((width - widthPadding) / aspectRatio + heightPadding);
            // resolveSize lets an exact parent size win, caps the result at an at-most limit and
            // passes it through when unconstrained; the mode is then forced to EXACTLY.
            spec.height = View.MeasureSpec.makeMeasureSpec(View.resolveSize(desired, spec.height), View.MeasureSpec.EXACTLY);
        } else if (isFlexible(layoutParams.width)) {
            int height = View.MeasureSpec.getSize(spec.height);
            int desired = (int) ((height - heightPadding) * aspectRatio + widthPadding);
            spec.width = View.MeasureSpec.makeMeasureSpec(View.resolveSize(desired, spec.width), View.MeasureSpec.EXACTLY);
        }
    }

    private static boolean isFlexible(int layoutDimension) {
        // 0 covers the 0dp used with weights or constraints.
        return layoutDimension == 0 || layoutDimension == ViewGroup.LayoutParams.WRAP_CONTENT;
    }
}
