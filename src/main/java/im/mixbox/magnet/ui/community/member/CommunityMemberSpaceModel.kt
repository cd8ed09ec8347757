/*
 * Declares an empty class that has no members and holds no state.
 */
package im.mixbox.magnet.ui.community.member

class CommunityMemberSpaceModel
