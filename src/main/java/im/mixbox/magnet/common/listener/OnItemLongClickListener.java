/*
 * Callback for a long click on a list item, given its view and position.
 */
package im.mixbox.magnet.common.listener;

import android.view.View;

public interface OnItemLongClickListener {
    void onItemLongClick(View view, int position);
}
