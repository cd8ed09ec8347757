/*
 * Stand-in for com.qiniu.pili.droid.streaming.AVCodecType (Qiniu Pili streaming SDK, not served):
 * the encoder choices that LectureStreamManager and the copied control/CodecStrategy name.
 */
package com.qiniu.pili.droid.streaming;

public enum AVCodecType {
    SW_VIDEO_CODEC,
    SW_VIDEO_WITH_HW_AUDIO_CODEC,
    SW_VIDEO_WITH_SW_AUDIO_CODEC,
    HW_VIDEO_WITH_HW_AUDIO_CODEC,
    HW_VIDEO_YUV_AS_INPUT_WITH_HW_AUDIO_CODEC,
    HW_AUDIO_CODEC
}
