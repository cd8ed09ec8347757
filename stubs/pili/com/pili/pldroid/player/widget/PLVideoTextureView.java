/*
 * Stand-in for com.pili.pldroid.player.widget.PLVideoTextureView (Qiniu Pili player SDK, not served).
 * Plain: an empty FrameLayout that renders nothing. It runs a stand-in PLMediaPlayer for the path it
 * is given, so the prepared listener and the playing state behave as the app waits for them.
 */
package com.pili.pldroid.player.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.pili.pldroid.player.AVOptions;
import com.pili.pldroid.player.IMediaController;
import com.pili.pldroid.player.PLMediaPlayer;
import com.pili.pldroid.player.PLOnBufferingUpdateListener;
import com.pili.pldroid.player.PLOnCompletionListener;
import com.pili.pldroid.player.PLOnErrorListener;
import com.pili.pldroid.player.PLOnInfoListener;
import com.pili.pldroid.player.PLOnPreparedListener;
import com.pili.pldroid.player.PLOnVideoSizeChangedListener;

import java.io.IOException;

public class PLVideoTextureView extends FrameLayout {
    private AVOptions options;
    private int displayAspectRatio;
    private PLMediaPlayer player;
    private PLOnPreparedListener preparedListener;
    private View bufferingIndicator;
    private IMediaController mediaController;

    public PLVideoTextureView(Context context) {
        super(context);
    }

    public PLVideoTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PLVideoTextureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setAVOptions(AVOptions options) {
        this.options = options;
    }

    public void setDisplayAspectRatio(int ratio) {
        displayAspectRatio = ratio;
        requestLayout();
    }

    public int getDisplayAspectRatio() {
        return displayAspectRatio;
    }

    /** The indicator shows from setVideoPath until the source is prepared. */
    public void setBufferingIndicator(View indicator) {
        bufferingIndicator = indicator;
    }

    /**
     * Only stored here; the controller is never attached or shown, unlike in Pili's view.
     */
    public void setMediaController(IMediaController controller) {
        mediaController = controller;
    }

    public void setScreenOnWhilePlaying(boolean screenOn) {
        setKeepScreenOn(screenOn);
    }

    public void setVideoPath(String path) {
        stopPlayback();
        player = new PLMediaPlayer(getContext(), options);
        player.setOnPreparedListener(new PLOnPreparedListener() {
            @Override
            public void onPrepared(int preparedTime) {
                if (bufferingIndicator != null) bufferingIndicator.setVisibility(GONE);
                if (preparedListener != null) preparedListener.onPrepared(preparedTime);
            }
        });
        try {
            player.setDataSource(path);
            if (bufferingIndicator != null) bufferingIndicator.setVisibility(VISIBLE);
            player.prepareAsync();
        } catch (IOException e) {
            player = null;
        }
    }

    public void start() {
        if (player != null) player.start();
    }

    public void pause() {
        if (player != null) player.pause();
    }

    public void stopPlayback() {
        if (player != null) {
            player.stop();
            player.release();
            player = null;
        }
    }

    public boolean isPlaying() {
        return player != null && player.isPlaying();
    }

    /**
     * Always 0 here; Pili's view reports the stream's current bit rate.
     */
    public long getVideoBitrate() {
        return 0;
    }

    public void setOnPreparedListener(PLOnPreparedListener listener) {
        preparedListener = listener;
    }

    // Nothing is decoded, so these never fire.
    public void setOnInfoListener(PLOnInfoListener listener) {
    }

    public void setOnErrorListener(PLOnErrorListener listener) {
    }

    public void setOnCompletionListener(PLOnCompletionListener listener) {
    }

    public void setOnBufferingUpdateListener(PLOnBufferingUpdateListener listener) {
    }

    public void setOnVideoSizeChangedListener(PLOnVideoSizeChangedListener listener) {
    }
}
