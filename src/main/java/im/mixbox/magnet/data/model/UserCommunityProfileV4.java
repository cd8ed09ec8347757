package im.mixbox.magnet.data.model;

/**
 * The current member's profile in a community as v4 "members/me" sends it.
 */
public class UserCommunityProfileV4 extends UserCommunityProfile.CommunityProfile {
}
