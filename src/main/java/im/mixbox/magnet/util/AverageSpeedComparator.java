/*
 * Sorts speed test results by their avgBitrate in ascending order.
 */
package im.mixbox.magnet.util;

import im.mixbox.magnet.data.model.lecture.TestSpeedResult;

import java.util.Comparator;

/**
 * Orders speed test results by average bitrate, slowest first, so the best line is last.
 */
public class AverageSpeedComparator implements Comparator<TestSpeedResult> {

    @Override
    public int compare(TestSpeedResult o1, TestSpeedResult o2) {
        // Integer.compare avoids the overflow that subtracting two large bitrates could cause.
        return Integer.compare(o1.avgBitrate, o2.avgBitrate);
    }
}
