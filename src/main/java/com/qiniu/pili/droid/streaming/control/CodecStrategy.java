/*
 * Keeps one shared set of flags (streaming, ready, hardware and software enabled) plus a codec
 * type, set through chainable setters, and derives the active encoding mode from them. Callers set
 * the flags first and then query. The three mode checks never overlap: isSoftwareFallback needs
 * hardware disabled, and isHardwareReady and isStreamingOnly split the hardware case on ready.
 * isIdle is true only when none applies.
 */
package com.qiniu.pili.droid.streaming.control;

import com.qiniu.pili.droid.streaming.AVCodecType;

public final class CodecStrategy {

    private boolean ready;
    private boolean streaming;
    private boolean hardwareEnabled;
    private boolean softwareEnabled;

    private AVCodecType codecType;

    private static class CodecStrategyHolder {
        public static final CodecStrategy instance = new CodecStrategy();
    }

    private CodecStrategy() {
    }

    public static CodecStrategy getInstance() {
        return CodecStrategyHolder.instance;
    }

    /**
     * The YUV-input hardware-video type counts here alongside the three SW_VIDEO types. A null
     * codecType matches none of them.
     */
    private boolean usesSoftwareVideo() {
        return codecType == AVCodecType.SW_VIDEO_CODEC
                || codecType == AVCodecType.SW_VIDEO_WITH_HW_AUDIO_CODEC
                || codecType == AVCodecType.SW_VIDEO_WITH_SW_AUDIO_CODEC
                || codecType == AVCodecType.HW_VIDEO_YUV_AS_INPUT_WITH_HW_AUDIO_CODEC;
    }

    public CodecStrategy setReady(boolean ready) {
        this.ready = ready;
        return this;
    }

    public CodecStrategy setStreaming(boolean streaming) {
        this.streaming = streaming;
        return this;
    }

    public CodecStrategy setHardwareEnabled(boolean hardwareEnabled) {
        this.hardwareEnabled = hardwareEnabled;
        return this;
    }

    public CodecStrategy setSoftwareEnabled(boolean softwareEnabled) {
        this.softwareEnabled = softwareEnabled;
        return this;
    }

    public CodecStrategy setCodecType(AVCodecType codecType) {
        this.codecType = codecType;
        return this;
    }

    public boolean isHardwareReady() {
        // For example, streaming=true with ready=false gives false here, which is exactly the case
        // isStreamingOnly reports.
        return (!streaming || ready) && hardwareEnabled;
    }

    public boolean isSoftwareFallback() {
        return !hardwareEnabled && softwareEnabled && usesSoftwareVideo();
    }

    public boolean isStreamingOnly() {
        return streaming && !ready && hardwareEnabled;
    }

    public boolean isIdle() {
        return !isSoftwareFallback() && !isHardwareReady() && !isStreamingOnly();
    }
}
