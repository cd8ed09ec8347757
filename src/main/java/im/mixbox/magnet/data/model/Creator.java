/*
 * Content creator profile with identity, display fields and medals.
 */
package im.mixbox.magnet.data.model;

import java.util.List;

public class Creator {
    public String id;
    public String nickname;
    public String avatar;
    public String persona;
    public List<Medal> medals;
}
