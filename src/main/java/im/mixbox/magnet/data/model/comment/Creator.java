/*
 * Comment author with role, avatar, nickname and a list of medals.
 */
package im.mixbox.magnet.data.model.comment;

import im.mixbox.magnet.data.model.Medal;

import java.util.List;

public class Creator {
    public String role;
    public String id;
    public String avatar;
    public List<Medal> medals;
    public String nickname;
}
