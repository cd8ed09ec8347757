/*
 * Holds one topic post with its counts, flags, images, creator and spotlight messages.
 */
package im.mixbox.magnet.data.model;

import im.mixbox.magnet.data.model.favorite.FavoriteMessage;
import im.mixbox.magnet.data.model.file.Image;

import java.util.List;

/**
 * topic
 */

public class Topic {
    public String id;
    public String title;
    public String content;
    /**
     * created_at is a raw long rather than a Date.
     */
    public long created_at;
    public int comments_count;
    public String group_id;
    public boolean is_essential;
    public boolean is_topped;
    public String share_url;
    public List<String> content_image_urls;
    public List<Image> content_images;
    public Creator creator;
    public String chatroom_id;
    public String spotlight_desc;
    public List<FavoriteMessage> spotlight_messages;
}
