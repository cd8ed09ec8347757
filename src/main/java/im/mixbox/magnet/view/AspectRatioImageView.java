/*
 * Image view whose measuring goes through AspectRatioMeasure: each onMeasure pass copies the
 * incoming width and height specs into one reused Spec and passes it to updateMeasureSpec with the
 * stored ratio, layout params and padding totals. It then measures with whatever specs the Spec
 * holds afterward. The ratio comes from the first attribute of the AspectRatioImageView styleable,
 * defaulting to 0, and can be changed later through setAspectRatio.
 */
package im.mixbox.magnet.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import im.mixbox.magnet.R;

public class AspectRatioImageView extends AppCompatImageView {
    private final AspectRatioMeasure.Spec mMeasureSpec = new AspectRatioMeasure.Spec();
    private float mAspectRatio = 0f;

    public AspectRatioImageView(Context context) {
        super(context);
        init(context, null);
    }

    public AspectRatioImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public AspectRatioImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, @Nullable AttributeSet attrs) {
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.AspectRatioImageView);
            // Index 0 is the first entry of the styleable; without attrs, as in the one-argument
            // constructor, the ratio stays 0.
            mAspectRatio = ta.getFloat(0, 0);
            ta.recycle();
        }
    }

    public float getAspectRatio() {
        //noinspection UnnecessaryLocalVariable
        final float aspectRatio = mAspectRatio;
        return aspectRatio;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        mMeasureSpec.width = widthMeasureSpec;
        mMeasureSpec.height = heightMeasureSpec;
        final ViewGroup.LayoutParams params = getLayoutParams();
        AspectRatioMeasure.updateMeasureSpec(
                mMeasureSpec,
                mAspectRatio,
                params,
                getPaddingLeft() + getPaddingRight(),
                getPaddingTop() + getPaddingBottom());
        super.onMeasure(mMeasureSpec.width, mMeasureSpec.height);
    }

    public void setAspectRatio(float aspectRatio) {
        // Exact float comparison; setting the current value skips requestLayout, so no extra
        // layout pass is queued.
        if (aspectRatio == mAspectRatio) {
            return;
        }
        mAspectRatio = aspectRatio;
        requestLayout();
    }
}
