/*
 * Holds a group id given at construction in a public field.
 */
package im.mixbox.magnet.ui.topic;

@Deprecated
public class TopicListHeaderViewModel {
    public String groupId;

    public TopicListHeaderViewModel(String groupId) {
        this.groupId = groupId;
    }
}
