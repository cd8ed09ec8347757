/*
 * Voice-message icon that switches between a static image and a frame animation, taking the pair
 * of drawables from one of four styles. The only constructor reads the style from the layout's
 * first AudioAnimView attribute, defaulting to STYLE_LEFT_GREY. setStyle stores the pair and shows
 * the static image, start swaps in the animation and runs it, and reset shows the static image
 * again.
 */
package im.mixbox.magnet.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import im.mixbox.magnet.R;

public class AudioAnimView extends AppCompatImageView {
	public static final int STYLE_LEFT_GREY = 0;
	public static final int STYLE_LEFT_WHITE = 1;
	public static final int STYLE_RIGHT_GREY = 2;
	public static final int STYLE_RIGHT_WHITE = 3;

	private int style;
	private int animImageRes;
	private int defaultImageRes;
	public AudioAnimView(Context context, AttributeSet attrs) {
		super(context, attrs);
		parseAttrs(attrs);
	}

	private void parseAttrs(AttributeSet attrs) {
		TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.AudioAnimView);
		try {
			setStyle(ta.getInteger(0, STYLE_LEFT_GREY));
		} finally {
			ta.recycle();
		}
	}


	public void reset() {
		setImageResource(defaultImageRes);
	}

	public void setStyle(int style) {
		this.style = style;
		switch (style) {
			case STYLE_LEFT_GREY:
				animImageRes = R.drawable.im_audio_anim_left_grey;
				defaultImageRes = R.drawable.im_icon_voice_left_grey_3;
				break;
			case STYLE_LEFT_WHITE:
				animImageRes = R.drawable.im_audio_anim_left_white;
				defaultImageRes = R.drawable.im_icon_voice_left_white_3;
				break;
			case STYLE_RIGHT_GREY:
				animImageRes = R.drawable.im_audio_anim_right_grey;
				defaultImageRes = R.drawable.im_icon_voice_right_grey_3;
				break;
			case STYLE_RIGHT_WHITE:
				animImageRes = R.drawable.im_audio_anim_right_white;
				defaultImageRes = R.drawable.im_icon_voice_right_white_3;
				break;
			// An unknown style keeps the previously chosen drawables; on the first call both are
			// still 0.
			default:
				break;
		}
		reset();
	}

	public void start() {
		// The cast requires the animation resource to inflate to an AnimationDrawable.
		setImageResource(animImageRes);
		((AnimationDrawable)getDrawable()).start();
	}
}
