/*
 * Holds one nearby member as mapped from JSON by Gson, with coordinates, a location update time
 * and a distance that can be set afterwards. Gender and the update time have no setters, unlike
 * the other fields.
 */
package im.mixbox.magnet.data.model;

import android.text.TextUtils;

import im.mixbox.magnet.R;
import im.mixbox.magnet.common.ResourceHelper;

import java.util.Date;

import com.google.gson.annotations.SerializedName;

public class NearbyMember {

    @SerializedName("id")
    private String id;

    @SerializedName("nickname")
    private String nickName;

    @SerializedName("self_intro")
    private String selfIntro;

    @SerializedName("gender")
    private String gender;

    @SerializedName("latitude")
    private double latitude;

    @SerializedName("longitude")
    private double longitude;

    @SerializedName("location_updated_at")
    private Date locationUpdateAt;

    /**
     * Has no SerializedName, so Gson matches it under the key "distance" if present; otherwise it
     * stays 0 until setDistance is called.
     */
    private double distance;

    public double getDistance() {
        return distance;
    }

    public String getGender() {
        return gender;
    }

    public String getId() {
        return id;
    }

    public double getLatitude(){
        return latitude;
    }

    public Date getLocationUpdateAt() {
        return locationUpdateAt;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getNickName() {
        return nickName;
    }

    public String getSelfIntro() {
        // Null and empty intros both fall back to the localized default string, so callers get
        // that text instead of a blank intro.
        if (TextUtils.isEmpty(selfIntro)) {
            return ResourceHelper.getString(R.string.self_intro_default);
        }
        return selfIntro;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setSelfIntro(String selfIntro) {
        this.selfIntro = selfIntro;
    }
}
