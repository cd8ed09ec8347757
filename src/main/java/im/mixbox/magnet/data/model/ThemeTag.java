/*
 * Builds a theme title together with tags parsed from one "|"-separated string.
 */
package im.mixbox.magnet.data.model;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import androidx.annotation.NonNull;

/**
 * 头脑风暴主题
 */
public class ThemeTag {
    public String title;
    public List<im.mixbox.magnet.data.net.api.Tag> tags;

    public ThemeTag(@NonNull String title, String tags) {
        this.title = title;
        this.tags = new ArrayList<>();
        // tags must be non-null. "a|b|" gives two tags because split drops trailing empty strings,
        // while an empty string gives one tag with empty text.
        List<String> tagList = Arrays.asList(tags.split("\\|"));
        for (String tag : tagList) {
            this.tags.add(new im.mixbox.magnet.data.net.api.Tag(tag));
        }
    }
}
