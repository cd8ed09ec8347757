/*
 * Holds the three names chosen in the picker as public fields, stored by the constructor as given
 * and without checks.
 */
package im.mixbox.magnet.region;

/**
 * A place picked from the region list: country, province (state) and city.
 */
public class RegionAddress {
    public String country;
    public String province;
    public String city;

    public RegionAddress(String country, String province, String city) {
        this.country = country;
        this.province = province;
        this.city = city;
    }
}
