/*
 * Wraps a single topic as one response body.
 */
package im.mixbox.magnet.data.model;

/**
 * topic detail
 */
public class TopicDetail {

    public Topic topic;
}
