/*
 * Wraps a list of topics as one response body.
 */
package im.mixbox.magnet.data.model;

import java.util.List;

/**
 * 帖子列表
 */
public class Topics {
    public List<Topic> topics;
}
