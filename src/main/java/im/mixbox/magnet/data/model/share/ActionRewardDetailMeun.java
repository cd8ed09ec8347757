/*
 * Reward-detail menu entry that resolves its label text itself and passes the text through
 * BaseMenu's string constructor.
 */
package im.mixbox.magnet.data.model.share;

import android.view.View;

import im.mixbox.magnet.R;
import im.mixbox.magnet.common.ResourceHelper;

public class ActionRewardDetailMeun extends BaseMenu {

    public ActionRewardDetailMeun(View.OnClickListener clickListener) {
        super(R.drawable.share_reward_detail, ResourceHelper.getString(R.string.reward_detail), clickListener);
    }

}
