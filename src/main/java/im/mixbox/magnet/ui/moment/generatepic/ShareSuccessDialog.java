/*
 * Dialog shown after a successful share that states what the user earned, either points, an invite
 * money reward, or both. The constructor stores the amounts and the community ID, then builds
 * everything in init. Tapping the close button or the area outside the content dismisses it.
 */
package im.mixbox.magnet.ui.moment.generatepic;

import android.app.Dialog;
import android.content.Context;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import im.mixbox.magnet.R;
import im.mixbox.magnet.common.ResourceHelper;
import im.mixbox.magnet.data.db.RealmCommunityHelperKt;
import im.mixbox.magnet.util.MoneyUtil;

import com.binaryfork.spanny.Spanny;

public class ShareSuccessDialog extends Dialog {

  @BindView(R.id.close_btn) ImageView closeBtn;
  @BindView(R.id.point_text) TextView pointText;
  @BindView(R.id.reward_tip) TextView rewardTip;
  @BindView(R.id.success_text) TextView successText;
  @BindView(R.id.content_layout) ViewGroup contentLayout;
  @BindView(R.id.root_view) ViewGroup rootView;

  private int point;
  private int inviteReward;
  private boolean isInviteFriendPoint;
  private String communityId;

    /**
     * Fields are assigned before init() because init reads all four of them.
     */
    public ShareSuccessDialog(@NonNull Context context, int point, int inviteReward, boolean isInviteFriendPoint, String communityId) {
      super(context, R.style.SharePointDialog);
      this.point = point;
      this.isInviteFriendPoint = isInviteFriendPoint;
      this.inviteReward = inviteReward;
      this.communityId = communityId;
      init();
    }

    public void init() {
      setContentView(R.layout.dialog_share_success);
      ButterKnife.bind(this, this);
      closeBtn.setOnClickListener(v -> {
        dismiss();
      });
      // The headline depends on whether the points came from inviting a friend.
      successText.setText(isInviteFriendPoint ? R.string.invite_friend_point_tip : R.string.share_success);
      Spanny text = new Spanny(ResourceHelper.getString(R.string.you_get));
      // Example of the built text: with inviteReward 0 and point 5 it reads you_get, 5, point
      // name, reward; when both are positive it reads you_get, money, rebate_money, "+", 5, point
      // name, with no reward suffix.
      boolean hasInviteReward = inviteReward > 0;
      if (hasInviteReward) {
        text.append(" ").append(MoneyUtil.getWithdrawalMoneyCount(inviteReward),new ForegroundColorSpan(ResourceHelper.getColor(R.color.tomato)))
            .append(" ").append(ResourceHelper.getString(R.string.rebate_money));
      }
      // If both amounts are zero or less, only the you_get text is shown.
      if (point > 0) {
        if (hasInviteReward) {
          text.append("+");
        }
        text.append(" ").append(String.valueOf(point), new ForegroundColorSpan(ResourceHelper.getColor(R.color.tomato)))
            .append(" ").append(RealmCommunityHelperKt.getPointName(communityId));
        if (!hasInviteReward) {
          text.append(ResourceHelper.getString(R.string.reward));
        }
      }

      pointText.setText(text);
      // The tip appears only when there is a money reward.
      rewardTip.setVisibility(inviteReward <= 0 ? View.GONE : View.VISIBLE);

      rootView.setOnClickListener(v -> {
        dismiss();
      });
      // Swallow clicks on the content so they do not reach the dismissing root view
      contentLayout.setOnClickListener(v -> {
      });
    }
}
