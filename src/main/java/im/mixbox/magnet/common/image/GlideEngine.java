/*
 * Adapts Glide to Matisse's ImageEngine so the media picker draws through GlideHelper.with. That
 * helper uses an Activity-scoped request manager when the context is a live Activity and the
 * application one otherwise.
 */
package im.mixbox.magnet.common.image;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Priority;

import com.zhihu.matisse.engine.ImageEngine;

public class GlideEngine implements ImageEngine {
    @Override
    public void loadImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri) {
        GlideHelper
                .with(context)
                .load(uri)
                .override(resizeX, resizeY)
                .priority(Priority.HIGH)
                .into(imageView);
    }

    @Override
    public void loadGifImage(Context context, int resizeX, int resizeY, ImageView imageView,
                             Uri uri) {
        GlideHelper
                .with(context)
                .asGif()
                .load(uri)
                .override(resizeX, resizeY)
                .priority(Priority.HIGH)
                .into(imageView);
    }

    @Override
    public void loadThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView,
                              Uri uri) {
        // Builds a square thumbnail: asBitmap decodes a still image, and override(resize, resize)
        // followed by centerCrop fills the square; for example, resize 200 gives a 200 by 200
        // crop.
        GlideHelper
                .with(context)
                .asBitmap()
                .load(uri)
                .placeholder(placeholder)
                .override(resize, resize)
                .centerCrop()
                .into(imageView);
    }

    @Override
    public void loadGifThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView,
                                 Uri uri) {
        // Same chain as loadThumbnail; asBitmap makes a GIF show its first frame as a static
        // thumbnail.
        GlideHelper
                .with(context)
                .asBitmap()
                .load(uri)
                .placeholder(placeholder)
                .override(resize, resize)
                .centerCrop()
                .into(imageView);
    }

    /**
     * Tells Matisse that animated GIFs can be displayed.
     */
    @Override
    public boolean supportAnimatedGif() {
        return true;
    }
}
