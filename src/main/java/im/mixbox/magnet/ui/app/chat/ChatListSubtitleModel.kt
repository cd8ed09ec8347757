/*
 * Holds only the community id for a chat list subtitle entry.
 */
package im.mixbox.magnet.ui.app.chat

class ChatListSubtitleModel(val communityId:String)
