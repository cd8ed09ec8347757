/*
 * Builds a compound action button for lecture screens. It inflates view_lecture_action_button into
 * itself and binds the label, the background container and the cancel icon. Setters and two preset
 * styles then restyle those three views. Both constructors run init, so the bound fields are set
 * before any setter can touch them. setStartStyle and setStepStyle each set the text, background,
 * text colour and left icon together, then make the whole button visible.
 */
package im.mixbox.magnet.view.lecture;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import im.mixbox.magnet.R;

public class LectureActionButton extends FrameLayout {

    @BindView(R.id.lecture_action_text)
    TextView lectureActionText;

    @BindView(R.id.root_layout)
    ViewGroup rootView;

    @BindView(R.id.lecture_action_cancel_btn)
    ImageView lectureActionCancelBtn;


    /**
     * This constructor calls init, so the layout is inflated and the view fields are bound.
     */
    public LectureActionButton(Context context) {
        super(context, null);
        init();
    }

    public LectureActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Inflating with this as the parent attaches the layout's children directly to this
     * FrameLayout. ButterKnife.bind must come after the inflate, because the fields are looked up
     * among those children.
     */
    public void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_lecture_action_button, this);
        ButterKnife.bind(this, this);
    }

    public void setActionText(String text) {
        lectureActionText.setText(text);
    }

    public void setActionText(@StringRes int resId) {
        lectureActionText.setText(resId);
    }

    public void setActionLeftIcon(@DrawableRes int resId) {
        // Only the start (left) drawable is set. Passing 0 for the other three clears any top,
        // right or bottom drawable that was set before.
        lectureActionText.setCompoundDrawablesWithIntrinsicBounds(resId,0,0,0);
    }

    public void setActionTextColor(@ColorRes int resId) {
        // The colour resource is resolved to a colour value first, because
        // TextView.setTextColor(int) expects a colour, not a resource id.
        lectureActionText.setTextColor(ContextCompat.getColor(getContext(),resId));
    }

    /**
     * 开始直播的按钮样式
     * @param textRes text
     */
    public void setStartStyle(String textRes) {
        setActionText(textRes);
        rootView.setBackgroundResource(R.drawable.bg_start_end_lecture);
        setActionTextColor(R.color.text_color_lecture_start_btn);
        setActionLeftIcon(R.drawable.lecture_icon_start);
        // The start style always hides the cancel icon. setStepStyle does not touch it, so the
        // icon keeps whatever visibility it had.
        showCancelBtn(false);
        setVisibility(VISIBLE);
    }

    /**
     * 步进按钮样式
     * @param showUp 是否显示向上图标
     */
    public void setStepStyle(boolean showUp) {
        setActionText(R.string.lecture_step_to_current_pay);
        rootView.setBackgroundResource(R.drawable.bg_lecture_step_top_end_btn);
        // true selects the up arrow and false the down arrow; the label stays the same in both
        // cases.
        setActionLeftIcon(showUp ? R.drawable.lecture_icon_up : R.drawable.lecture_icon_down);
        setActionTextColor(R.color.text_color_lecture_action_btn);
        setVisibility(VISIBLE);
    }

    /**
     * 显示取消按钮
     * @param visible 是否显示
     */
    public void showCancelBtn(boolean visible) {
        lectureActionCancelBtn.setVisibility(visible ? VISIBLE : GONE);
    }
}
