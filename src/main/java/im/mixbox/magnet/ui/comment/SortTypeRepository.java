/*
 * Holds the current comment sort order in memory, starting as sort by likes, and returns it either
 * as the enum or as its string value.
 */
package im.mixbox.magnet.ui.comment;

import im.mixbox.magnet.data.net.CommentApiHelper;

public class SortTypeRepository {
    private CommentApiHelper.SortType sortType = CommentApiHelper.SortType.SORT_BY_LIKE;

    public CommentApiHelper.SortType getSortType() {
        return sortType;
    }

    public String getStringSortType() {
        return sortType.getValue();
    }

    public void setSortType(CommentApiHelper.SortType sortType) {
        this.sortType = sortType;
    }
}
