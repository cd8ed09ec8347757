/*
 * Gives every list item the same inset on all four sides.
 */
package im.mixbox.magnet.util;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The same space of the given pixels on every side of each item.
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final int space;

    public SpaceItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Neighbouring insets add up: with space 4, items sit 8 px apart but only 4 px from the
        // list's edges.
        outRect.set(space, space, space, space);
    }
}
