/*
 * Shows a week as seven day labels ordered from Monday to Sunday. Each label shows a done or
 * not-done icon, and only the current day is enabled. init inflates the layout into this view,
 * binds the seven labels and collects them in weekList in that order. setWeekCheckInStatusData
 * then walks weekList by index, so list position 0 always means Monday.
 */
package im.mixbox.magnet.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import im.mixbox.magnet.R;
import im.mixbox.magnet.util.PixelUtils;

import java.util.ArrayList;
import java.util.List;

public class CheckInStatusView extends LinearLayout {
    @BindView(R.id.week_mon)
    TextView mondayViwe;
    @BindView(R.id.week_tue)
    TextView tuesdayView;
    @BindView(R.id.week_wed)
    TextView wednesdayView;
    @BindView(R.id.week_thurs)
    TextView thursdayView;
    @BindView(R.id.week_fri)
    TextView fridayView;
    @BindView(R.id.week_sat)
    TextView saturdayView;
    @BindView(R.id.week_sun)
    TextView sundayView;
    /**
     * Index order matches the order of the status list passed in, from Monday at 0 to Sunday at 6.
     */
    private List<TextView> weekList;
    private static final int WEEK_DAYS = 7;

    public CheckInStatusView(Context context) {
        this(context, null);
    }

    public CheckInStatusView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CheckInStatusView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        weekList = null;
        init(context);
    }

    private void init(Context context) {
        // Attaching to this view makes inflate return this view, so the padding, white background
        // and horizontal orientation below apply to the whole strip.
        LinearLayout layout = (LinearLayout) LayoutInflater.from(context)
                .inflate(R.layout.view_check_in_status, this, true);
        LinearLayout.LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        int padding = PixelUtils.dp2px(15);
        layout.setPadding(padding, padding, padding, padding);
        layout.setBackgroundColor(Color.WHITE);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setLayoutParams(params);
        ButterKnife.bind(this, layout);
        // Created once and cleared before filling, so running init again cannot leave duplicate
        // entries.
        if (weekList == null) {
            weekList = new ArrayList<>();
        }
        weekList.clear();
        weekList.add(mondayViwe);
        weekList.add(tuesdayView);
        weekList.add(wednesdayView);
        weekList.add(thursdayView);
        weekList.add(fridayView);
        weekList.add(saturdayView);
        weekList.add(sundayView);
    }

    public void setWeekCheckInStatusData(List<Boolean> checkInStatusList, int day) {
        // Lists longer than seven are accepted, and only the first seven entries are read.
        if (checkInStatusList.size() < WEEK_DAYS)
            throw new IllegalArgumentException("Check in data length is less than 7");
        int i = 0;
        for (; i < weekList.size(); i++) {
            TextView textView = weekList.get(i);
            // day is 1-based, so day 1 enables the Monday label and day 7 enables Sunday. Any
            // value outside 1 to 7 leaves all seven labels disabled.
            textView.setEnabled((day == i + 1));
            textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0,
                    checkInStatusList.get(i) ? R.drawable.check_in_clock_icon_did
                            : R.drawable.check_in_clock_icon_undo);
        }
    }
}
