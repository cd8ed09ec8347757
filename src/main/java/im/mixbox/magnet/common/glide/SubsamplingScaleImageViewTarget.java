/*
 * Glide target that hands a downloaded image file to a SubsamplingScaleImageView and drives a
 * progress bar. When loading starts, the bar is shown. When the file arrives, its dimensions are
 * read, a minimum scale type is chosen from its width-to-height ratio, the view gets the file's
 * URI, and the bar is hidden. Afterwards callers can read back the file, its size and a completion
 * flag. A failed load shows a toast.
 */
package im.mixbox.magnet.common.glide;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.ViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import im.mixbox.magnet.R;
import im.mixbox.magnet.util.ImageUtil;
import im.mixbox.magnet.util.PixelUtils;
import im.mixbox.magnet.util.ToastUtils;

import java.io.File;

public class SubsamplingScaleImageViewTarget extends ViewTarget<SubsamplingScaleImageView, File> {
    // 常见设备的屏幕缩放比：9:16
    private static final double COMMON_SCREEN_SCALE = 0.5625;

    private ProgressBar mProgressBar;
    private File image;
    private boolean isLoadingComplete;
    private int imageHeight;
    private int imageWidth;

    public SubsamplingScaleImageViewTarget(SubsamplingScaleImageView view, ProgressBar progressBar) {
        super(view);
        this.mProgressBar = progressBar;
    }

    /**
     * A ratio below PixelUtils.getScreenScale counts as a tall image and is anchored to the start.
     * For example, 1080x5400 gives 0.2, which is below any screen ratio greater than 0.2. Any
     * other ratio is fitted centered inside. A zero height makes the float division Infinity or
     * NaN, both of which fail the comparison, so CENTER_INSIDE is used.
     */
    private int getScaleType() {
        //长图
        if ((float) imageWidth / (float) imageHeight < PixelUtils.getScreenScale()) {

            return SubsamplingScaleImageView.SCALE_TYPE_START;
        }

        return SubsamplingScaleImageView.SCALE_TYPE_CENTER_INSIDE;
    }

    /**
     * Once set, the flag stays true for this target; nothing here resets it.
     */
    private void loadingComplete() {
        isLoadingComplete = true;
        mProgressBar.setVisibility(View.GONE);
    }

    private void loadingFailed() {
        ToastUtils.shortT(R.string.image_loading_failure);
    }

    public File getImage() {
        return image;
    }

    public int getImageHeight() {
        return imageHeight;
    }

    public int getImageWidth() {
        return imageWidth;
    }

    public boolean isLoadingComplete() {
        return isLoadingComplete;
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
        super.onLoadCleared(placeholder);
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        super.onLoadFailed(errorDrawable);

        loadingFailed();
    }

    @Override
    public void onLoadStarted(@Nullable Drawable placeholder) {
        super.onLoadStarted(placeholder);
        mProgressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onResourceReady(File resource, Transition<? super File> transition) {
        image = resource;

        // The dimensions are stored before the scale type is chosen, because getScaleType reads
        // imageWidth and imageHeight.
        ImageUtil.Dimension imageDimension = ImageUtil.INSTANCE.getDimension(resource);

        imageWidth = imageDimension.getWidth();
        imageHeight = imageDimension.getHeight();

        view.setMinimumScaleType(getScaleType());

        view.setImage(ImageSource.uri(Uri.fromFile(resource)));

        loadingComplete();
    }
}
