/*
 * Holds a share result type and the points it carries.
 */
package im.mixbox.magnet.data.model;

public class ShareRecord {

    public static final String SHARE_SUCCESS = "share_success";
    public static final String SHARE_FAIL = "share_fail";

    public String type;
    public Data data;

    /**
     * Only the exact success type returns true; the fail type, any other value and null all return
     * false.
     */
    public boolean isSuccess() {
        return SHARE_SUCCESS.equals(type);
    }

    public static class Data {
        public int points;
    }
}
