/*
 * Orders stream status entries by totalAVBitrate in ascending order, so a sort puts the lowest
 * bitrate first and equal bitrates compare as 0.
 */
package im.mixbox.magnet.util;

import im.mixbox.magnet.data.model.lecture.StreamStatusInfo;

import java.util.Comparator;

public class SpeedComparator implements Comparator<StreamStatusInfo> {

    @Override
    public int compare(StreamStatusInfo o, StreamStatusInfo t1) {
        if (o.totalAVBitrate > t1.totalAVBitrate) {
            return 1;
        } else if (o.totalAVBitrate == t1.totalAVBitrate) {
            return 0;
        }
        return -1;
    }
}
