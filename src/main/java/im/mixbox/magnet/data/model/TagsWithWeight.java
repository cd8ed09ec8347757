/*
 * Wraps the tag list read from JSON under "tags_with_weight".
 */
package im.mixbox.magnet.data.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class TagsWithWeight {

    /**
     * Mapped from "tags_with_weight" by the SerializedName annotation.
     */
    @SerializedName("tags_with_weight")
    private List<Tag> tagsWithWeight;

    /**
     * Returns the held list itself, or null if the key was absent.
     */
    public List<Tag> getTagsWithWeight() {
        return tagsWithWeight;
    }

    public void setTagsWithWeight(List<Tag> tagsWithWeight) {
        this.tagsWithWeight = tagsWithWeight;
    }
}
