/*
 * Result of a line speed test; LectureLog.Connection copies its bitrates and duration.
 */
package im.mixbox.magnet.data.model.lecture;

public class TestSpeedResult {
    public String lineId;
    public int avgBitrate;
    public int maxBitrate;
    public int duration;
}
