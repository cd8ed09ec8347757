/*
 * Builds a bottom bar of homework, profile and chat buttons by inflating
 * view_lecture_bottom_homework and binding the three buttons. Callers use the setters to attach
 * click listeners, toggle the homework and profile buttons' enabled state, and show or hide the
 * chat button. None of the buttons has a listener until its setter is called.
 */
package im.mixbox.magnet.view.lecture;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import im.mixbox.magnet.R;

public class LectureHomeworkView extends FrameLayout {

    @BindView(R.id.course_homework_btn)
    TextView courseHomeworkBtn;

    @BindView(R.id.supply_profile_btn)
    TextView supplyProfileBtn;

    @BindView(R.id.chat_btn)
    TextView chatBtn;

    public LectureHomeworkView(@NonNull Context context) {
        super(context);
        init();
    }

    public LectureHomeworkView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_lecture_bottom_homework, this);
        ButterKnife.bind(this, this);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true claims every touch that no child button handled, so those touches do not
        // reach views behind the bar. The buttons still receive their own taps first.
        return true;
    }

    public void setCourseHomeworkBtnClickListener(View.OnClickListener onClickListener) {
        courseHomeworkBtn.setOnClickListener(onClickListener);
    }

    /**
     * A disabled button ignores clicks but keeps its listener, so re-enabling it restores the same
     * behaviour.
     */
    public void setCourseHomeworkBtnEnable(boolean enable) {
        courseHomeworkBtn.setEnabled(enable);
    }

    public void setSupplyProfileBtnClickListener(View.OnClickListener onClickListener) {
        supplyProfileBtn.setOnClickListener(onClickListener);
    }

    public void setSupplyProfileBtnEnable(boolean enable) {
        supplyProfileBtn.setEnabled(enable);
    }

    public void setChatBtnClickListener(View.OnClickListener onClickListener) {
        chatBtn.setOnClickListener(onClickListener);
    }

    /**
     * GONE lets the other buttons take up the chat button's space instead of leaving a gap.
     */
    public void setChatButtonVisible(boolean visible) {
        if (visible) {
            chatBtn.setVisibility(VISIBLE);
        } else {
            chatBtn.setVisibility(GONE);
        }
    }
}
