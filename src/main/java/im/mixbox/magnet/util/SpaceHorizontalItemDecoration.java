/*
 * Offsets each horizontal list item after the first by space pixels on its left, so gaps appear
 * only between items.
 */
package im.mixbox.magnet.util;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A gap of the given pixels between the items of a horizontal list (none before the first).
 */
public class SpaceHorizontalItemDecoration extends RecyclerView.ItemDecoration {

    private final int space;

    public SpaceHorizontalItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Views being removed report NO_POSITION (-1) and get no gap; with space 8 and three items
        // the row grows by 16 px.
        if (parent.getChildAdapterPosition(view) > 0) {
            outRect.left = space;
        }
    }
}
