/*
 * Response wrapper holding the list of community members.
 */
package im.mixbox.magnet.data.model;

import java.util.List;

public class CommunityMemberResponse {

    public List<CommunityMember> members;
}
