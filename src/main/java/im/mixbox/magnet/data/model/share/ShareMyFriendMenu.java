/*
 * Menu entry with the my-friend icon and label that runs the given click listener.
 */
package im.mixbox.magnet.data.model.share;

import android.view.View;

import im.mixbox.magnet.R;

public class ShareMyFriendMenu extends BaseMenu {

    public ShareMyFriendMenu(View.OnClickListener clickListener) {
        super(R.drawable.share_my_friend, R.string.share_my_friend, clickListener);
    }

}
