/*
 * Holds one link as its method, rel, desc and href strings.
 */
package im.mixbox.magnet.data.model;

import java.io.Serializable;

public class Link implements Serializable {
    public String method;
    public String rel;
    public String desc;
    public String href;
}
