/*
 * Maps camp state strings to enum constants and falls back to UNKNOWN.
 */
package im.mixbox.magnet.data.model;

public enum CampState {
    NOT_STARTED("unstarted"),
    STARTED("started"),
    ENDED("ended"),
    UNKNOWN("");

    String value;

    CampState(String value) {
        this.value = value;
    }

    /**
     * Scans every constant in order; fromValue("started") returns STARTED, while a null or
     * unmatched string returns UNKNOWN.
     */
    public static CampState fromValue(String value) {
        for (CampState state : CampState.values()) {
            if (state.value.equals(value)) {
                return state;
            }
        }
        return UNKNOWN;
    }

    public String getValue() {
        return value;
    }
}
