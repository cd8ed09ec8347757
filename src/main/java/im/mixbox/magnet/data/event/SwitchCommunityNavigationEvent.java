/*
 * A one-field message naming the target tab by CommunityHomepage.Navigation.Type; receivers read
 * the public field, and a null type passes through unchecked.
 */
package im.mixbox.magnet.data.event;

import im.mixbox.magnet.data.model.CommunityHomepage;

/**
 * Asks the community page to switch to the navigation tab of this type.
 */
public class SwitchCommunityNavigationEvent {

    public CommunityHomepage.Navigation.Type type;

    public SwitchCommunityNavigationEvent(CommunityHomepage.Navigation.Type type) {
        this.type = type;
    }
}
