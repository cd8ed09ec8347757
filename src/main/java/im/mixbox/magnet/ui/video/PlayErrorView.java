/*
 * Draws a centered error message over a video, hidden at first, and forwards taps to a retry
 * listener. The constructor builds the single white TextView and installs a click listener that
 * reads retryListener at tap time. So setRetryListener may be called before or after an error
 * arrives. updateErrorInfo picks the message from the error code and makes the view visible.
 */
package im.mixbox.magnet.ui.video;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import im.mixbox.magnet.R;
import im.mixbox.magnet.baseplayer.widget.BaseVideoView;

/**
 * Shown over a video that failed to play: what went wrong (a network failure or an unknown error)
 * and, on a tap, the retry listener. Hidden until an error comes.
 */
public class PlayErrorView extends LinearLayout {

    private final TextView messageView;
    private OnClickListener retryListener;

    public PlayErrorView(Context context) {
        this(context, null);
    }

    public PlayErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        setVisibility(GONE);
        messageView = new TextView(context);
        messageView.setGravity(Gravity.CENTER);
        messageView.setTextColor(getResources().getColor(android.R.color.white, null));
        addView(messageView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // With no retry listener set, a tap does nothing.
        setOnClickListener(v -> {
            if (retryListener != null) {
                retryListener.onClick(v);
            }
        });
    }

    public void updateErrorInfo(int errorCode, @Nullable Bundle data) {
        // For example, ERROR_EVENT_IO or ERROR_EVENT_TIMED_OUT gives the network failure text, and
        // any other code gives the unknown play error text. Either one is followed by the load
        // failure prompt on a second line.
        boolean network = errorCode == BaseVideoView.ERROR_EVENT_IO
                || errorCode == BaseVideoView.ERROR_EVENT_TIMED_OUT;
        messageView.setText(getContext().getString(network ? R.string.network_failure : R.string.play_error_unknown)
                + "\n" + getContext().getString(R.string.load_data_failure_prompt));
        setVisibility(VISIBLE);
    }

    public void setRetryListener(OnClickListener onClickListener) {
        this.retryListener = onClickListener;
    }
}
