/*
 * Maps the stored stream-quality string to a grade constant and back through value.
 */
package im.mixbox.magnet.ui.lecture;

/**
 * 讲座推流画质，value 为保存在本地讲座中的值
 */
public enum VideoStreamGrade {
    STANDARD("standard"),
    HIGH("high"),
    SUPER("super");

    public final String value;

    VideoStreamGrade(String value) {
        this.value = value;
    }

    /**
     * 未设置或未知的值按标清处理
     */
    public static VideoStreamGrade fromValue(String value) {
        for (VideoStreamGrade grade : values()) {
            // Comparing from the constant's side means a null value fails the match instead of
            // throwing: fromValue(null) and fromValue("ultra") both give STANDARD.
            if (grade.value.equals(value)) {
                return grade;
            }
        }
        return STANDARD;
    }
}
