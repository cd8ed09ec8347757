/*
 * A black FrameLayout that inflates the lecture viewer layout into itself and uses ButterKnife to
 * bind its texture video view and close-video text. Presenters get the video view through
 * getVideoView and show, hide or resize the text.
 */
package im.mixbox.magnet.ui.lecture;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pili.pldroid.player.widget.PLVideoTextureView;

import im.mixbox.magnet.R;
import im.mixbox.magnet.util.PixelUtils;

public class LectureVideoViewerView extends FrameLayout {
    @BindView(R.id.view_lecture_video_texture_view)
    PLVideoTextureView videoView;
    @BindView(R.id.view_lecture_video_close_video_text)
    TextView closeVideoTextView;

    public LectureVideoViewerView(@NonNull Context context) {
        super(context);
        init();
    }

    public LectureVideoViewerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PLVideoTextureView getVideoView() {
        return videoView;
    }

    /**
     * Called by both constructors. Binding has to come after inflation because the bound views
     * belong to the inflated layout.
     */
    public void init() {
        setBackgroundColor(ContextCompat.getColor(getContext(), R.color.black));
        LayoutInflater.from(getContext()).inflate(R.layout.view_lecture_video_viewer, this);
        ButterKnife.bind(this, this);
    }

    public void setCloseVideoTextSize(int size) {
        // size is in dp and converted to pixels, which is why the unit given is COMPLEX_UNIT_PX.
        closeVideoTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, PixelUtils.dp2px(size));
    }

    public void setCloseVideoTextVisible(boolean visible) {
        // Hiding uses GONE, so the text takes no layout space.
        closeVideoTextView.setVisibility(visible ? VISIBLE : GONE);
    }
}
