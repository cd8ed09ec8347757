package im.mixbox.magnet.data.model;

/**
 * Banner shown in the app.
 */
public class Banner {
    public String cover_url; // 头图
    public String resource_url; // banner 链接地址
    public boolean enable_non_accession_seen; // banner 对非会员用户是否可见
}
