/*
 * Shows text with a collapse/expand toggle under it. Callers set maxLineCount and the state
 * listener, set the text, then call setState. STATE_UNKNOWN waits for the next pre-draw to measure
 * the laid-out text and then picks collapsed or not-overflow; the other states apply their line
 * limit and toggle label directly. The toggle switches between collapsed and expanded and reports
 * each change to the listener without a null check, so the listener must be set first. A TagSpan
 * that the caller adds or removes opens the moment list for a tapped tag.
 */
package im.mixbox.magnet.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import im.mixbox.magnet.R;
import im.mixbox.magnet.ui.main.community.space.MomentListActivity;
import im.mixbox.magnet.view.textview.TagSpan;

public class ExpandTextView extends LinearLayout {
  private LinkTextView content;
  private TextView expandOrCollapse;
  private Context context;
  private OnStateChangeListener onStateChangeListener;
  private int maxLineCount;
  private TagSpan tagSpan;
  
  public ExpandTextView(Context context) {
    super(context);
    init(context);
  }
  
  public ExpandTextView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    init(context);
  }
  
  private void init(Context context) {
    this.context = context;
    // In the layout editor nothing is inflated, so content and the toggle stay null there.
    if(isInEditMode())return;
    
    LayoutInflater.from(this.context).inflate(R.layout.view_expand_text, this);
    setOrientation(LinearLayout.VERTICAL);
    
    content = (LinkTextView) findViewById(R.id.expand_text_content);
    expandOrCollapse = (TextView) findViewById(R.id.expand_or_collapse);
  
    tagSpan = new TagSpan((v, tag) -> MomentListActivity.startByTag(v.getContext(), tag));
  
    expandOrCollapse.setOnClickListener(v -> {
      if (mTextState == TextState.STATE_COLLAPSED) {
        setState(TextState.STATE_EXPANDED);
        onStateChangeListener.onChange(TextState.STATE_EXPANDED);
      } else if (mTextState == TextState.STATE_EXPANDED) {
        setState(TextState.STATE_COLLAPSED);
        onStateChangeListener.onChange(TextState.STATE_COLLAPSED);
      }
    });
  }
  
  public void registerTagSpan() {
    content.registerSpan(tagSpan);
  }
  
  public void removeTagSpan() {
    content.removeSpan(tagSpan);
  }
  
  public void setMaxLineCount(int maxLineCount) {
    this.maxLineCount = maxLineCount;
  }
  
  public void setOnStateChangeListener(OnStateChangeListener onStateChangeListener) {
    this.onStateChangeListener = onStateChangeListener;
  }
  
  /**
   * Starts unknown; the toggle ignores taps until setState or the pre-draw check moves it to
   * collapsed or expanded.
   */
  private TextState mTextState = TextState.STATE_UNKNOWN;
  
  public void setState(TextState state) {
    mTextState = state;
    switch (state) {
      case STATE_UNKNOWN:
        // The line count is only reliable after layout, so the check runs just before the next
        // draw.
        content.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
          @Override
          public boolean onPreDraw() {
            // Removed first so the check runs once per setState call instead of on every frame.
            content.getViewTreeObserver().removeOnPreDrawListener(this);
            content.setMaxLines(maxLineCount);
            // With maxLineCount 5 and text laid out over 8 lines, the view collapses to 5 lines
            // and shows the full-text label; text of 5 lines or fewer hides the toggle.
            if (content.getLineCount() > maxLineCount) {
              expandOrCollapse.setVisibility(VISIBLE);
              expandOrCollapse.setText(R.string.full_text);
              mTextState = TextState.STATE_COLLAPSED;
              onStateChangeListener.onChange(mTextState);
            } else {
              expandOrCollapse.setVisibility(GONE);
              mTextState = TextState.STATE_NOT_OVERFLOW;
              onStateChangeListener.onChange(mTextState);
            }
            // Returning true lets the current frame draw.
            return true;
          }
        });
        break;
      case STATE_NOT_OVERFLOW:
        content.setMaxLines(maxLineCount);
        expandOrCollapse.setVisibility(GONE);
        break;
      case STATE_COLLAPSED:
        content.setMaxLines(maxLineCount);
        expandOrCollapse.setVisibility(VISIBLE);
        expandOrCollapse.setText(R.string.full_text);
        break;
      case STATE_EXPANDED:
        content.setMaxLines(Integer.MAX_VALUE);
        expandOrCollapse.setVisibility(VISIBLE);
        expandOrCollapse.setText(R.string.collapse);
        break;
    }
  }
  
  public void setText(CharSequence text) {
    content.setText(text);
  }
  
  
  public enum TextState {
    STATE_UNKNOWN,
    STATE_NOT_OVERFLOW,
    STATE_COLLAPSED,
    STATE_EXPANDED,
  }
  
  public interface OnStateChangeListener {
    void onChange(TextState state);
  }
}
