/*
 * Declares an empty class with no members, state or behavior.
 */
package im.mixbox.magnet.ui.community.search

class CommunityHeaderViewModel
