/*
 * Response wrapper holding the member record for a join.
 */
package im.mixbox.magnet.data.model;

public class JoinGroupResponse {
    public GroupMember member;
}
