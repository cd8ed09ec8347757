/*
 * Base view holder for the content area of a moment item; it only wraps the given view.
 */
package im.mixbox.magnet.ui.main.community.home.moments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ContentHolder extends RecyclerView.ViewHolder {
    public ContentHolder(View itemView) {
        super(itemView);
    }
}
