package im.mixbox.magnet.data.model;

/**
 * A picture shown once when entering a community; a tap opens redirect_url.
 */
public class CommunityAlert {
    public String id;
    public String image;
    public String redirect_url;
}
