/*
 * Plain fields only: the picture is an Image, and nothing here checks that start_time comes before
 * end_time.
 */
package im.mixbox.magnet.data.model;

import java.util.Date;

import im.mixbox.magnet.data.model.file.Image;

/**
 * A picture shown once when entering a community between start_time and end_time; a tap opens
 * redirect_url.
 */
public class CommunityAlert {
    public String id;
    public Image image;
    public String redirect_url;
    public Date start_time;
    public Date end_time;
}
