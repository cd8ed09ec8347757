/*
 * Maps attachment type strings to constants; UNKNOWN holds the empty string and is the fallback.
 */
package im.mixbox.magnet.data.model.moment;

public enum MomentType {
    ALBUM("Album"),
    LINK("Link"),
    FILE("File"),
    VIDEO("Video"),
    AUDIO("Audio"),
    UNKNOWN("");

    private String value;

    MomentType(String value) {
        this.value = value;
    }

    /**
     * Case-sensitive scan: "Video" gives VIDEO, while "video" or null gives UNKNOWN.
     */
    public static MomentType fromValue(String value) {
        for (MomentType color : MomentType.values()) {
            if (color.getValue().equals(value)) {
                return color;
            }
        }
        return MomentType.UNKNOWN;
    }

    public String getValue() {
        return value;
    }
}
