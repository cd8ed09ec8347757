/*
 * Plain fields: has_acquired decides between icon and default_icon, and medal_type sorts medals,
 * as MedalsApiHelper asks for achievement ones.
 */
package im.mixbox.magnet.data.model;

/**
 * A community medal; default_icon is shown while the user has not earned it.
 */
public class Medal {
    public String id;
    public String name;
    public String icon;
    public String default_icon;
    public String desc;
    public String regulation;
    public String medal_type;
    public boolean has_acquired;
}
