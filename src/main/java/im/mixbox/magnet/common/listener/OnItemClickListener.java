/*
 * Callback for a click on a list item, given its view and position.
 */
package im.mixbox.magnet.common.listener;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(View view, int position);
}
