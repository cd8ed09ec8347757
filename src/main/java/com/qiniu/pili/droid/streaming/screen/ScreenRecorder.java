/*
 * Mirrors the device screen into a Surface. The constructor keeps the size, density and granted
 * MediaProjection. attachSurface creates a VirtualDisplay that draws into the given Surface, and
 * release tears down both the display and the projection.
 */
package com.qiniu.pili.droid.streaming.screen;

import android.annotation.TargetApi;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.projection.MediaProjection;
import android.os.Build;
import android.view.Surface;

import com.qiniu.pili.droid.streaming.common.Logger;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public final class ScreenRecorder
{
    private int width;
    private int height;
    private int dpi;

    private MediaProjection mediaProjection;  //1. 申请到的录屏权限
    private VirtualDisplay virtualDisplay; //2. 屏幕“相机”

    public ScreenRecorder(int width, int height, int dpi, MediaProjection mediaProjection)
    {
        this.width = width;
        this.height = height;
        this.dpi = dpi;
        this.mediaProjection = mediaProjection;
    }

    //3. 连接“快门”
    public void attachSurface(Surface surface)
    {
        // AUTO_MIRROR lets the display show the main screen's content; no callback or handler is
        // passed.
        this.virtualDisplay = mediaProjection.createVirtualDisplay("ScreenRecorder-display",
            width, height, dpi,
            DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR,
            surface, null, null);

        Logger.CAPTURE.i("ScreenRecorder", "created virtual display: " + virtualDisplay);
    }

    //4. 断开“快门”
    public void release()
    {
        if (virtualDisplay != null)
        {
            virtualDisplay.release();
            // Clearing the field makes a later release skip the display. The projection is not
            // cleared, so stop runs on every call.
            virtualDisplay = null;
        }

        if (mediaProjection != null)
        {
            mediaProjection.stop();
        }
    }
}
