/*
 * Response wrapper carrying one community homepage in group_homepage.
 */
package im.mixbox.magnet.data.model;

public class CommunityHomepageResponse {
    public CommunityHomepage group_homepage;
}
