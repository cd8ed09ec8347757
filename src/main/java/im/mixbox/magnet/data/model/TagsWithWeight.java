package im.mixbox.magnet.data.model;

import java.util.List;

import w.c_2;

public class TagsWithWeight {

    /**
     * Mapped from "tags_with_weight" by the c_2 annotation.
     */
    @c_2("tags_with_weight")
    private List<Tag> tagsWithWeight;

    public List<Tag> getTagsWithWeight() {
        return tagsWithWeight;
    }

    public void setTagsWithWeight(List<Tag> tagsWithWeight) {
        this.tagsWithWeight = tagsWithWeight;
    }
}
