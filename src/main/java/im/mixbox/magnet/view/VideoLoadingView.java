/*
 * Shows an indeterminate spinner in the middle of a frame. Both constructors end in the
 * two-argument one, which adds the single child, so an instance built in code or inflated from XML
 * already holds the spinner.
 */
package im.mixbox.magnet.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * A spinner centred over a video while it buffers.
 */
public class VideoLoadingView extends FrameLayout {

    public VideoLoadingView(Context context) {
        this(context, null);
    }

    public VideoLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ProgressBar progressBar = new ProgressBar(context);
        progressBar.setIndeterminate(true);
        // WRAP_CONTENT with CENTER gravity keeps the spinner at its own size in the middle,
        // however large the frame is laid out.
        addView(progressBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }
}
