/*
 * Carries the community id that the event list header uses to open event creation.
 */
package im.mixbox.magnet.ui.main.community.home.event;

public class EventHeaderViewModel {
    private String communityId;

    public EventHeaderViewModel(String communityId) {
        this.communityId = communityId;
    }

    public String getCommunityId() {
        return communityId;
    }
}
