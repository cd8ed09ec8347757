/*
 * Region record with nullable country, province, city and district. It is converted to and from
 * JSON through the shared Gson instance from JsonUtils, or built from a RegionAddress.
 */
package im.mixbox.magnet.data.model.user;

import androidx.annotation.Nullable;

import im.mixbox.magnet.region.RegionAddress;
import im.mixbox.magnet.ui.profile.AddressHelper;
import im.mixbox.magnet.util.JsonUtils;

public class Address {


    @Nullable
    public String country;

    @Nullable
    public String province;

    @Nullable
    public String city;

    @Nullable
    public String district;

    public Address(String country, String province, String city, String district) {
        this.country = country;
        this.province = province;
        this.city = city;
        this.district = district;
    }

    public static Address fromJson(String body) {
        return JsonUtils.getGson().fromJson(body, Address.class);
    }

    public static String toJson(Address address) {
        return JsonUtils.getGson().toJson(address);
    }

    /**
     * Province is assigned before the municipality check because the check reads this.province.
     * For a municipality the levels shift down one place: the province fills city and the given
     * city becomes district. Otherwise district stays null.
     */
    public Address(RegionAddress regionAddress) {
        this.country = regionAddress.country;
        this.province = regionAddress.province;
        if (AddressHelper.INSTANCE.isMunicipality(province)) {
            this.city = regionAddress.province;
            this.district = regionAddress.city;
        } else {
            this.city = regionAddress.city;
        }
    }
}
