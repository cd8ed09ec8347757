/*
 * Holds a price amount, a description and a type that is compared against the visitor or
 * group-member constants.
 */
package im.mixbox.magnet.data.model;

public class Price {
    public static final String TYPE_VISITOR = "visitor";
    public static final String TYPE_GROUP_MEMBER = "group_member";

    public int amount;
    public String desc;
    public String type;
}
