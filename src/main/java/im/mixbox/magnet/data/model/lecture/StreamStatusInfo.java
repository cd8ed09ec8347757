/*
 * Snapshot of live stream health built from three ints: the audio and video frame rates and the
 * total bitrate in kbps.
 */
package im.mixbox.magnet.data.model.lecture;

public class StreamStatusInfo {
    // 音频帧率
    public int audioFps;
    // 视频帧率
    public int videoFps;
    // 总码率(kbps)
    public int totalAVBitrate;

    public StreamStatusInfo(int audioFps, int videoFps, int totalAVBitrate) {
        this.audioFps = audioFps;
        this.videoFps = videoFps;
        this.totalAVBitrate = totalAVBitrate;
    }
}
