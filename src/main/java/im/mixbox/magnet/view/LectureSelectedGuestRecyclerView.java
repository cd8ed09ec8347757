/*
 * Shows the selected guests as a horizontal list whose width is capped at four fifths of the
 * screen width and whose items are separated by a 10 dp gap. Both constructors call init, which
 * installs the layout manager and the gap decoration.
 */
package im.mixbox.magnet.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import im.mixbox.magnet.util.PixelUtils;

public class LectureSelectedGuestRecyclerView extends RecyclerView {

    public LectureSelectedGuestRecyclerView(Context context) {
        super(context);
        init();
    }

    public LectureSelectedGuestRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setLayoutManager(new LinearLayoutManager(getContext(), HORIZONTAL, false));
        addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
                // Only items before the last get a right offset, so there is no trailing gap; with
                // 3 items, positions 0 and 1 get 10 dp and position 2 gets none. It reads
                // getAdapter(), so an adapter must be set before layout.
                if (parent.getChildAdapterPosition(view) < getAdapter().getItemCount() - 1) {
                    outRect.set(0, 0, PixelUtils.dp2px(10), 0);
                }
            }
        });
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // The context must be an Activity or the cast fails. On a 1080 px wide screen the width is
        // capped at 864 px, and AT_MOST still lets narrower content stay narrower.
        final DisplayMetrics outMetrics = new DisplayMetrics();
        ((Activity) getContext()).getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        super.onMeasure(MeasureSpec.makeMeasureSpec(outMetrics.widthPixels * 4 / 5, MeasureSpec.AT_MOST), heightSpec);
    }
}
