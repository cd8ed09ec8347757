/*
 * Holds the point name and point total that the list's header row displays.
 */
package im.mixbox.magnet.ui.point;

public class HeaderModel {

    public String pointName;
    public int point;

    public HeaderModel(String pointName, int point) {
        this.pointName = pointName;
        this.point = point;
    }
}
