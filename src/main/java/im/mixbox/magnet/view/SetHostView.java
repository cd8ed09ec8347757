/*
 * Inflates a fixed layout into a RelativeLayout, binds its four child views through ButterKnife,
 * and offers setters for a left label, a speaker name with a circular avatar, and the visibility
 * of a right-hand image. The constructor runs init before parseAttrs because the label text from
 * XML is written into a view that exists only once the layout is inflated and bound.
 */
package im.mixbox.magnet.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import im.mixbox.magnet.R;
import im.mixbox.magnet.common.UserAvatarHelper;

public class SetHostView extends RelativeLayout{
    private Context mContext;

    @BindView(R.id.right)
    ImageView right;

    @BindView(R.id.left)
    TextView lefttext;

    @BindView(R.id.speaker_avatar)
    ImageView speakerAvatar;

    @BindView(R.id.speaker_name)
    TextView speakerName;

    public SetHostView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
        parseAttrs(attrs);
    }

    public void init(Context context) {
        this.mContext = context;

        // Inflation must happen before binding, since the binder looks up the ids among the
        // children added here.
        LayoutInflater.from(context).inflate(R.layout.view_set_host, this);

        ButterKnife.bind(this, this);
    }

    public void parseAttrs(AttributeSet attrs) {
        // Only index 0 of the SetHostView styleable is read; an absent attribute gives null, which
        // leaves the label empty.
        TypedArray typedArray = mContext.obtainStyledAttributes(attrs, R.styleable.SetHostView);

        try {
            setLefttext(typedArray.getString(0));
        } finally {
            // Recycling in finally returns the TypedArray even if setting the text throws.
            typedArray.recycle();
        }
    }

    public void setLefttext(String text) {
        lefttext.setText(text);
    }

    public void setSpeaker(String imageUrl, String name) {
        speakerName.setText(name);
        UserAvatarHelper.displayCircleAvatar(speakerAvatar, imageUrl);
    }

    public void showRight(boolean show) {
        // INVISIBLE rather than GONE keeps the image's space, so the surrounding layout does not
        // shift when it toggles.
        right.setVisibility(show ? VISIBLE : INVISIBLE);
    }
}
