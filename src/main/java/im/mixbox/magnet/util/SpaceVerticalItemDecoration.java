/*
 * Offsets each vertical list row after the first by space pixels at its top, so gaps appear only
 * between rows.
 */
package im.mixbox.magnet.util;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A gap of the given pixels between the rows of a vertical list (none above the first).
 */
public class SpaceVerticalItemDecoration extends RecyclerView.ItemDecoration {

    private final int space;

    public SpaceVerticalItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Views being removed report NO_POSITION (-1) and get no gap; the first row stays flush
        // with the top of the list.
        if (parent.getChildAdapterPosition(view) > 0) {
            outRect.top = space;
        }
    }
}
