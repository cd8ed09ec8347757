/*
 * Stand-in for com.umeng.socialize.media.UMImage (Umeng share SDK, not served): an image to share,
 * from a file, a URL or a drawable resource. Nothing is shared, so it is not loaded.
 */
package com.umeng.socialize.media;

import android.content.Context;

import java.io.File;

public class UMImage {
    public UMImage(Context context, File file) {
    }

    public UMImage(Context context, String url) {
    }

    public UMImage(Context context, int drawableRes) {
    }
}
