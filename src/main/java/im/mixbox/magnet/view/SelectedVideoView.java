/*
 * Inflates the binding into this FrameLayout and exposes two hooks: the cover image loaded from a
 * video URI, and the delete button's click.
 */
package im.mixbox.magnet.view;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import im.mixbox.magnet.common.image.GlideHelper;
import im.mixbox.magnet.databinding.ViewSelectedVideoBinding;

/**
 * The video picked for a new post: its cover frame with a delete button.
 */
public class SelectedVideoView extends FrameLayout {
    private final ViewSelectedVideoBinding binding;

    public SelectedVideoView(Context context) {
        this(context, null);
    }

    public SelectedVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = ViewSelectedVideoBinding.inflate(LayoutInflater.from(context), this);
    }

    public void setupView(Uri videoUri) {
        // Loads the cover through GlideHelper straight from the video URI; nothing else about the
        // video is kept.
        GlideHelper.loadImage(binding.videoCover, videoUri);
    }

    public void setDeleteBtnClickListener(OnClickListener listener) {
        // The view does not remove itself on delete; the caller's listener decides what happens.
        binding.deleteBtn.setOnClickListener(listener);
    }
}
