/*
 * Stand-in for com.qiniu.pili.droid.streaming.MediaStreamingManager (Qiniu Pili streaming SDK, not
 * served). Plain: no camera, microphone, encoder or network. It keeps the session state and reports
 * it to the state listener on the main looper the way the app waits for it: resume() of a prepared
 * manager -> READY, startStreaming() with a publish URL -> CONNECTING, STREAMING, stopStreaming() of
 * a running stream -> SHUTDOWN. Nothing is sent anywhere.
 */
package com.qiniu.pili.droid.streaming;

import android.content.Context;
import android.hardware.Camera;
import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.Looper;

public class MediaStreamingManager {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private StreamingProfile profile;
    private CameraStreamingSetting cameraSetting;
    private StreamingStateChangedListener stateListener;
    private boolean prepared;
    private boolean ready;
    private boolean streaming;
    private boolean destroyed;

    /**
     * The arguments are ignored, as there is no camera or encoder to set up.
     */
    public MediaStreamingManager(Context context, AVCodecType codecType) {
    }

    public MediaStreamingManager(Context context, GLSurfaceView previewView, AVCodecType codecType) {
    }

    public boolean prepare(StreamingProfile profile) {
        this.profile = profile;
        prepared = true;
        return true;
    }

    public boolean prepare(CameraStreamingSetting camera, MicrophoneStreamingSetting microphone, StreamingProfile profile) {
        cameraSetting = camera;
        return prepare(profile);
    }

    public void setStreamingProfile(StreamingProfile profile) {
        this.profile = profile;
    }

    public void setStreamingStateListener(StreamingStateChangedListener listener) {
        stateListener = listener;
    }

    /** No stream status is ever measured, so the callback is kept but never called. */
    public void setStreamStatusCallback(StreamStatusCallback callback) {
    }

    /** No camera or microphone can fail, so the listener is never called. */
    public void setStreamingSessionListener(StreamingSessionListener listener) {
    }

    public void setNativeLoggingEnabled(boolean enabled) {
    }

    public boolean resume() {
        if (!prepared || destroyed) return false;
        ready = true;
        report(StreamingState.READY);
        return true;
    }

    public void pause() {
        ready = false;
        streaming = false;
    }

    public void destroy() {
        destroyed = true;
        ready = false;
        streaming = false;
        handler.removeCallbacksAndMessages(null);
    }

    public synchronized boolean startStreaming() {
        if (!ready || destroyed || profile == null || profile.getPublishUrl() == null) return false;
        streaming = true;
        report(StreamingState.CONNECTING);
        report(StreamingState.STREAMING);
        return true;
    }

    public synchronized boolean stopStreaming() {
        if (!streaming) return false;
        streaming = false;
        report(StreamingState.SHUTDOWN);
        return true;
    }

    public boolean switchCamera() {
        if (cameraSetting == null) return false;
        // Only the stored camera id flips between front and back; no camera is reopened.
        cameraSetting.setCameraId(cameraSetting.getCameraId() == Camera.CameraInfo.CAMERA_FACING_FRONT
                ? Camera.CameraInfo.CAMERA_FACING_BACK : Camera.CameraInfo.CAMERA_FACING_FRONT);
        return true;
    }

    public void notifyActivityOrientationChanged() {
    }

    private void report(final StreamingState state) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (stateListener != null && !destroyed) stateListener.onStateChanged(state, null);
            }
        });
    }
}
