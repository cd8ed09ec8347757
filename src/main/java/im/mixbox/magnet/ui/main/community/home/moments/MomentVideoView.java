/*
 * Shows a video attachment as a cover image with a duration label, inflating its layout into
 * itself when constructed. Callers bind content with setupView and may call
 * registerDefaultClickListener to open the player when the cover is tapped.
 */
package im.mixbox.magnet.ui.main.community.home.moments;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import im.mixbox.magnet.R;
import im.mixbox.magnet.common.image.GlideHelper;
import im.mixbox.magnet.common.image.MessageImageUtil;
import im.mixbox.magnet.data.model.file.Image;
import im.mixbox.magnet.data.model.moment.VideoContent;
import im.mixbox.magnet.ui.video.VideoPlayerActivity;

public class MomentVideoView extends RelativeLayout {
    private Context context;
    private TextView duration;
    private ImageView videoCover;

    public MomentVideoView(Context ctx) {
        super(ctx);
        init(ctx);
    }

    public MomentVideoView(Context ctx, AttributeSet attrs) {
        super(ctx, attrs);
        init(ctx);
    }

    private void init(Context ctx) {
        context = ctx;
        // Passing this as the root attaches the inflated children directly to this layout, so the
        // lookups below find them.
        LayoutInflater.from(context).inflate(R.layout.item_moment_video, this);
        videoCover = findViewById(R.id.video_cover);
        duration = findViewById(R.id.duration);
    }

    public void registerDefaultClickListener(VideoContent videoContent) {
        // The context is cast to Activity at click time, so this view must be created with an
        // Activity context; the URL is read when the cover is clicked.
        videoCover.setOnClickListener(v -> VideoPlayerActivity.start((Activity) context, videoContent.url));
    }

    public void setupView(VideoContent videoContent) {
        Image cover = videoContent.cover;
        // Without a cover, the size and image are left as they were, while the duration text is
        // always replaced.
        if (cover != null) {
            MessageImageUtil.INSTANCE.setupSize(this, cover.width, cover.height);
            GlideHelper.loadImage(videoCover, videoContent.cover.url, R.drawable.lecture_bg_speaker);
        }
        duration.setText(videoContent.getDuration());
    }
}
