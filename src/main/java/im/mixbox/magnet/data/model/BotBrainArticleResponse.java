/*
 * Response envelope with a code, a message and a data block that holds paging cursors and a list
 * of article summaries.
 */
package im.mixbox.magnet.data.model;

import java.util.List;

public class BotBrainArticleResponse {
    public int code;
    public String msg;
    public Data data;
    public static class Data {
        public TimeParam time_param;
        public List<Article> items;
    }
    public static class TimeParam {
        public long refresh_cursor; // 向前刷
        public long load_cursor; // 向后刷
    }
    /**
     * A type of its own, separate from the model Article, holding only display fields.
     */
    public static class Article {
        public String title;
        public String source_name;
        public String view_url; // 浏览url
        public long pub_time; // 文章发布时间
        public List<String> images; // 文章图片
    }
}
