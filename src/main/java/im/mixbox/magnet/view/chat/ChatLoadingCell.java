/*
 * A loading-indicator row for the chat list. It hides by collapsing its height to zero rather than
 * changing its visibility, and shows by restoring wrap-content height.
 */
package im.mixbox.magnet.view.chat;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import im.mixbox.magnet.R;

public class ChatLoadingCell extends FrameLayout implements ChatCell {

    public ChatLoadingCell(Context context) {
        super(context);
        LayoutInflater.from(getContext()).inflate(R.layout.cell_chat_loading, this);
    }

    @Override public void hide() {
        // Needs layout params already set by a parent, or getLayoutParams() returns null; the new
        // height applies on the next layout pass.
        getLayoutParams().height = 0;
    }

    @Override public void show() {
        getLayoutParams().height = LayoutParams.WRAP_CONTENT;
    }
}
