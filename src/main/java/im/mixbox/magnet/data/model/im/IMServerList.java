/*
 * Model whose servers field holds a list of IM server strings.
 */
package im.mixbox.magnet.data.model.im;

import java.util.List;

public class IMServerList {
    public List<String> servers;
}
