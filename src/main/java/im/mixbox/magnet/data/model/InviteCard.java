/*
 * Invite card image URL with its width and height.
 */
package im.mixbox.magnet.data.model;

public class InviteCard {
    public String url;
    public int width;
    public int height;
}
