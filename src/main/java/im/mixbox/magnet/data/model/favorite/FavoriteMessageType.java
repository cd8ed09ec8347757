/*
 * Maps the content_type strings of favorite messages to enum constants, with UNKNOWN for anything
 * unrecognised.
 */
package im.mixbox.magnet.data.model.favorite;

public enum FavoriteMessageType {

    //文本
    TEXT("text"),
    //图片
    IMAGE("image"),
    //语音
    VOICE("voice"),
    //文章
    ARTICLE("article"),
    //话题
    TOPIC("topic"),
    //视频
    VIDEO("video"),
    //文件
    FILE("file"),
    //link
    LINK("link"),
    /**
     * Holds the empty string, so fromValue("") also lands here.
     */
    UNKNOWN("");

    private String value;

    FavoriteMessageType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    /**
     * Exact, case-sensitive comparison. "voice" gives VOICE, while "Voice" or null gives UNKNOWN,
     * never null.
     */
    public static FavoriteMessageType fromValue(String value) {
        FavoriteMessageType[] types = FavoriteMessageType.values();
        for (FavoriteMessageType type : types) {
            if (type.getValue().equals(value)) {
                return type;
            }
        }
        return FavoriteMessageType.UNKNOWN;
    }
}
