/*
 * Selects which type presenter GroupTopicFragment builds for one tab.
 */
package im.mixbox.magnet.ui.topic;

/**
 * The tabs of a group's topic list: every topic, the topics with chat messages, the essence ones.
 */
public enum TopicListType {
    TYPE_ALL,
    TYPE_MESSAGE,
    TYPE_ESSENCE
}
