/*
 * Shows one row of a check-in ranking: a rank badge, the creator's round avatar, a nickname and a
 * day count with part of its text highlighted. The constructors inflate the row layout and bind
 * the view fields once. After that, setCheckInRanksData fills those fields from a view model and
 * can be called again for new data. Tapping the left part of the row opens that creator's user
 * detail screen.
 */
package im.mixbox.magnet.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import im.mixbox.magnet.R;
import im.mixbox.magnet.common.UserAvatarHelper;
import im.mixbox.magnet.data.CommunityContext;
import im.mixbox.magnet.ui.punchin.CheckInRankViewModel;
import im.mixbox.magnet.ui.userdetail.UserDetailActivity;
import im.mixbox.magnet.util.PixelUtils;
import im.mixbox.magnet.util.TextFormatUtil;

import java.util.Locale;

public class CheckInRankItem extends RelativeLayout {

    public CheckInRankItem(Context context) {
        this(context,null);
    }

    public CheckInRankItem(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public CheckInRankItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    @BindView(R.id.rank)
    TextView rank;
    @BindView(R.id.avatar)
    ImageView avatar;
    @BindView(R.id.nick_name)
    TextView nickName;
    @BindView(R.id.check_in_days)
    TextView checkInDetail;
    @BindView(R.id.left_layout)
    LinearLayout leftLayout;
    /**
     * Ranks 1 to 3 get a medal drawable instead of a number.
     */
    private static final int CHECK_IN_RANK_FIRST = 1;
    private static final int CHECK_IN_RANK_SECOND = 2;
    private static final int CHECK_IN_RANK_THIRD = 3;

    private void initView(){
        // Because the layout is attached to this view, inflate returns this view itself, so the
        // cast holds and the 60dp height, padding and background below apply to the row as a
        // whole.
        RelativeLayout layout = (RelativeLayout) LayoutInflater.from(getContext()).inflate(R.layout.item_check_in_rank,this,true);
        RelativeLayout.LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,PixelUtils.dp2px(60));
        layout.setPadding(PixelUtils.dp2px(12),0,0,0);
        layout.setBackgroundResource(R.drawable.bg_white_pressed_gray);
        layout.setLayoutParams(params);
        // Must follow inflation, since the bound ids exist only once the row layout is in place.
        ButterKnife.bind(this, layout);
    }

    public void setCheckInRanksData(CheckInRankViewModel vm) {
        // A null model leaves whatever the row showed before.
        if(vm==null)
            return;
        int rankInt = vm.getRank();
        // Every branch sets both the drawable and the text, so refilling the row never leaves a
        // stale medal next to a number. For example, rank 2 shows the second medal with empty
        // text, and rank 7 shows "7" with no drawable.
        if(CHECK_IN_RANK_FIRST == rankInt){
            rank.setCompoundDrawablesWithIntrinsicBounds(0,0,0,R.drawable.check_in_clock_list_first);
            rank.setText("");
        }else if(CHECK_IN_RANK_SECOND==rankInt){
            rank.setCompoundDrawablesWithIntrinsicBounds(0,0,0,R.drawable.check_in_clock_list_second);
            rank.setText("");
        }else if(CHECK_IN_RANK_THIRD==rankInt){
            rank.setCompoundDrawablesWithIntrinsicBounds(0,0,0,R.drawable.check_in_clock_list_third);
            rank.setText("");
        }else{
            rank.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
            rank.setText(String.valueOf(rankInt));
        }
        UserAvatarHelper.displayCircleAvatar(avatar, vm.getCreator().user_id);
        // Reads the current community id when the row is tapped, not when it is filled.
        leftLayout.setOnClickListener(v -> {
            v.getContext().startActivity(UserDetailActivity.getStartIntent(vm.getCreator().user_id, CommunityContext.getCurrentCommunityId()));
        });
        nickName.setText(vm.getCreator().nickname);
        // The format string comes from resources and is filled with the day count using Chinese
        // locale formatting.
        String round = String.format(Locale.CHINA,getContext().getString(R.string.check_in_days),vm.getCheckInDays());
        // Colors the span from index 3 up to the last character in orange, so the fixed first
        // three characters and the final one keep the default color.
        checkInDetail.setText(TextFormatUtil.formatText(round,3,round.length()-1
                ,getResources().getColor(R.color.text_color_orangish_two)));
    }
}
