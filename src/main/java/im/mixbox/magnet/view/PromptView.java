/*
 * A prompt panel with an icon, a title, content text and an arrow, inflated into a FrameLayout and
 * bound with ButterKnife. Its setters take resource ids only.
 */
package im.mixbox.magnet.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import butterknife.BindView;
import butterknife.ButterKnife;

import im.mixbox.magnet.R;

public class PromptView extends FrameLayout {
    @BindView(R.id.prompt_arrow)
    ImageView promptArrow;
    @BindView(R.id.prompt_icon)
    ImageView promptIcon;
    @BindView(R.id.prompt_title)
    TextView promptTitle;
    @BindView(R.id.prompt_content)
    TextView promptContent;

    /**
     * This is the only constructor, so the view cannot be built from code with just a Context.
     */
    public PromptView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // Inflates before binding, since bind looks up the ids among these children.
        LayoutInflater.from(getContext()).inflate(R.layout.view_prompt, this);
        ButterKnife.bind(this, this);
    }

    public void setContent(@StringRes int res) {
        promptContent.setText(res);
    }

    public void setIcon(@DrawableRes int res) {
        promptIcon.setImageResource(res);
    }

    public void setTitle(@StringRes int res) {
        promptTitle.setText(res);
    }

    public void showArrow(boolean showArrow) {
        // INVISIBLE keeps the arrow's space, so the layout does not shift when it is hidden.
        promptArrow.setVisibility(showArrow ? VISIBLE : INVISIBLE);
    }
}
