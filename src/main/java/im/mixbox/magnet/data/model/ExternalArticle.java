/*
 * Only listing data is held here; the article itself is reached through source_url.
 */
package im.mixbox.magnet.data.model;

import java.util.Date;

/**
 * An article from a WeChat public account, linked by source_url.
 */
public class ExternalArticle {
    public String id;
    public String title;
    public String weixin_name;
    public String image_url;
    public String source_url;
    public Date public_time;
}
