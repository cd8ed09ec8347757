/*
 * Response wrapper carrying a single group member record.
 */
package im.mixbox.magnet.data.model;

public class GroupMemberInfoResponse {
    public GroupMember member;
}
