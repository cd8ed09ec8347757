/*
 * Holds the comment total and builds the row label, made of the bold "comment" string, a space,
 * then the count in a translucent black color.
 */
package im.mixbox.magnet.ui.comment;

import android.graphics.Typeface;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import im.mixbox.magnet.R;
import im.mixbox.magnet.common.ResourceHelper;

import com.binaryfork.spanny.Spanny;

/**
 * 显示评论总数量和排序UI
 */

public class CommentCountModel {
    /**
     * Raised and lowered by CommentAdapter for both top-level and sub comments.
     */
    private int count;

    /**
     * Builds a new span on each call, so a bind shows the count at that moment.
     */
    public CharSequence getCommentCountPrompt() {
        return new Spanny(ResourceHelper.getString(R.string.comment),
                new StyleSpan(Typeface.BOLD))
                .append(" ")
                .append(String.valueOf(count), new ForegroundColorSpan(ResourceHelper.getColor(
                        R.color.black_alpha_30)));
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
