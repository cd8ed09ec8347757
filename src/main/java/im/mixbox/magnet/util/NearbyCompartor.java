/*
 * Sorts nearby members by ascending distance; Double.compare makes equal distances tie and sorts
 * NaN after every number.
 */
package im.mixbox.magnet.util;

import im.mixbox.magnet.data.model.NearbyMember;

import java.util.Comparator;

/**
 * Nearest first.
 */
public class NearbyCompartor implements Comparator<NearbyMember> {

    @Override
    public int compare(NearbyMember o1, NearbyMember o2) {
        return Double.compare(o1.getDistance(), o2.getDistance());
    }
}
