/*
 * Pairs an ad type string with the Moment it refers to.
 */
package im.mixbox.magnet.data.model;

import im.mixbox.magnet.data.model.moment.Moment;

public class CommunityAd {
    public String type;
    public Moment resource;
}
