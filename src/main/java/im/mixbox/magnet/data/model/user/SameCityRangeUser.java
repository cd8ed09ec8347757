/*
 * Plain fields; distance is a double, so fractional metres are kept, and address may be null.
 */
package im.mixbox.magnet.data.model.user;

/**
 * A member of the same city, with the distance to the current user in metres.
 */
public class SameCityRangeUser {
    public String id;
    public String nickname;
    public String avatar;
    public String self_intro;
    public Address address;
    public double distance;
}
