/*
 * Immutable holder that carries one community id and nothing else.
 */
package im.mixbox.magnet.ui.main.community.home.tag

class GroupTagHeaderModel(val communityId: String)
