/*
 * Wraps a list of tags as one response body.
 */
package im.mixbox.magnet.data.model;

import java.util.List;

public class TagsResponse {
    public List<Tag> tags;
}
