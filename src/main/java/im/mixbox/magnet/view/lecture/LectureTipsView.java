/*
 * Tip bar with a time label, a divider, an end button and an only-speaker toggle. Callers combine
 * the visibility setters to choose which parts show, and each setter also updates the divider, so
 * the last call decides it. Showing the end button hides the toggle, and showing the toggle hides
 * the end button. The toggle's state is the view's selected flag, and each click reports the new
 * state to an optional listener.
 */
package im.mixbox.magnet.view.lecture;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.StringRes;

import butterknife.BindView;
import butterknife.ButterKnife;

import im.mixbox.magnet.R;
import im.mixbox.magnet.common.ResourceHelper;

public class LectureTipsView extends FrameLayout {

  public LectureTipsView(Context context) {
    super(context);
    initView(context);
  }

  @BindView(R.id.lecture_tips_textview)
  TextView timeTextView;

  @BindView(R.id.lecture_tips_divider_line)
  View dividerLine;

  @BindView(R.id.lecture_tips_end_textview)
  TextView endTextView;

  @BindView(R.id.lecture_tips_only_speaker_textview)
  TextView onlySeeSpeakerTextView;

  /**
   * May be null; a click still flips the toggle's selected state when no listener is set.
   */
  private OnSeeSpeakerClickListener mOnSeeSpeakerClickListener;

  public void initView(Context context) {
    LayoutInflater.from(context).inflate(R.layout.view_lecture_tips, this);
    ButterKnife.bind(this, this);
    onlySeeSpeakerTextView.setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View v) {
        // The selection is flipped before the listener runs, so the value passed matches what the
        // view now shows.
        boolean isNewSelect = !onlySeeSpeakerTextView.isSelected();
        onlySeeSpeakerTextView.setSelected(isNewSelect);
        if (null != mOnSeeSpeakerClickListener) {
          mOnSeeSpeakerClickListener.onSelected(isNewSelect);
        }
      }
    });
  }

  public void setArchiveText(@StringRes int textId) {
    setArchiveText(getContext().getString(textId));
  }

  /**
   * Uses the plain time style and hides both the end button and the toggle; the second hide also
   * leaves the divider GONE.
   */
  public void setArchiveText(String text) {
    setTimeText(text);
    setEndTextViewVisible(false);
    setOnlySeeSpeakerTextViewVisible(false);
  }

  /**
   * 设置倒计时
   */
  public void setBeforeTip(String text) {
    // Changes only the text, color and icon, not visibility; a later setTimeText switches back to
    // the grey clock style.
    timeTextView.setText(text);
    timeTextView.setTextColor(ResourceHelper.getColor(R.color.greenish_teal_four));
    timeTextView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.lecture_icon_begin,
        0, 0, 0);
  }

  public void setEndClickListener(OnClickListener listener) {
    endTextView.setOnClickListener(listener);
  }

  public void setEndText(String text) {
    endTextView.setText(text);
  }

  public void setEndText(@StringRes int text) {
    setEndText(getContext().getString(text));
  }

  public void setEndTextViewVisible(boolean visible) {
    // The divider follows the end button whether or not the time label is showing.
    dividerLine.setVisibility(visible ? VISIBLE : GONE);
    endTextView.setVisibility(visible ? VISIBLE : GONE);
    if (visible) {
      onlySeeSpeakerTextView.setVisibility(GONE);
    }
  }

  public void setOnlySeeSpeakerClickListener(OnSeeSpeakerClickListener onlySeeSpeakerClickListener) {
    mOnSeeSpeakerClickListener = onlySeeSpeakerClickListener;
  }

  public void setOnlySeeSpeakerTextViewVisible(boolean visible) {
    onlySeeSpeakerTextView.setVisibility(visible ? VISIBLE : GONE);
    if (visible) {
      // The divider shows only when the time label is visible, so the toggle never has a divider
      // in front of it with nothing to separate.
      dividerLine.setVisibility(timeTextView.getVisibility() == VISIBLE ? VISIBLE : GONE);
      endTextView.setVisibility(GONE);
    } else {
      dividerLine.setVisibility(GONE);
    }
  }

  public void setTimeText(@StringRes int textId) {
    setTimeText(getContext().getString(textId));
  }

  /**
   * 设置开始时间
   */
  public void setTimeText(String text) {
    timeTextView.setText(text);
    // Resets the color and icon to the grey clock, undoing any earlier setBeforeTip.
    timeTextView.setTextColor(ResourceHelper.getColor(R.color.text_greyish));
    timeTextView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.lecture_icon_time,
        0, 0, 0);
  }

  public void setTimeTextVisible(boolean visible) {
    // Also sets the divider directly, so calling this after another visibility setter can override
    // what that setter chose for the divider.
    dividerLine.setVisibility(visible ? VISIBLE : GONE);
    timeTextView.setVisibility(visible ? VISIBLE : GONE);
  }

  public LectureTipsView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initView(context);
  }

  public interface OnSeeSpeakerClickListener {
    /**
     * Receives the toggle's selected state after the click has flipped it.
     */
    void onSelected(boolean selected);
  }
}
