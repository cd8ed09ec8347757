/*
 * Enlarges the area that takes touches for a small view. The work is posted to the parent so it
 * runs after layout, when the view's hit rectangle in the parent's coordinates is known. That
 * rectangle is grown by expand pixels on every side and set as the parent's TouchDelegate.
 */
package im.mixbox.magnet.util;

import android.graphics.Rect;
import android.view.TouchDelegate;
import android.view.View;

public final class ExpandViewTouchRangeHelper {

    private ExpandViewTouchRangeHelper() {
    }

    /**
     * Lets the view take touches up to expand pixels outside its bounds, through its parent's
     * TouchDelegate (one per parent: a later call replaces an earlier one).
     */
    public static void expandViewTouchRange(final View view, final int expand) {
        final View parent = (View) view.getParent();
        // A detached view has no parent to hold the delegate, so nothing happens.
        if (parent == null) {
            return;
        }
        parent.post(() -> {
            Rect bounds = new Rect();
            view.getHitRect(bounds);
            bounds.left -= expand;
            bounds.top -= expand;
            bounds.right += expand;
            bounds.bottom += expand;
            parent.setTouchDelegate(new TouchDelegate(bounds, view));
        });
    }
}
