/*
 * Holds the raw category number and turns it into a CategoryType only when getCategoryType is
 * called; any number outside 1 to 3 gives null.
 */
package im.mixbox.magnet.data.model;

import java.util.Date;

/**
 * A published agreement: user terms (category 1), privacy policy (2) or withdrawal terms (3).
 */
public class Terms {
    public String id;
    public String title;
    public int category;
    public String show_url;
    public String simple_desc;
    public Date published_at;

    public CategoryType getCategoryType() {
        return CategoryType.fromValue(category);
    }

    public enum CategoryType {
        USER(1), PRIVACY(2), WITHDRAWAL(3);

        public final int value;

        CategoryType(int value) {
            this.value = value;
        }

        /**
         * Scans the three constants in order: 2 returns PRIVACY, while 0 or 4 return null, and a
         * switch on that null throws NullPointerException, so callers check first.
         */
        public static CategoryType fromValue(int value) {
            for (CategoryType type : values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return null;
        }
    }
}
