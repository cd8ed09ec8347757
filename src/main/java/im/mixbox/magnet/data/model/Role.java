/*
 * Holds a role's type, name and URL, with a check for the gof type.
 */
package im.mixbox.magnet.data.model;

/**
 * 抽象的角色
 */

public class Role {
    public static final String IDENTIFY_GOF = "gof";
    public static final String IDENTIFY_PROFESSION = "profession";

    public String type;
    public String name;
    public String url;

    /**
     * Null-safe: a null type gives false.
     */
    public boolean isGof(){
        return IDENTIFY_GOF.equals(type);
    }
}
