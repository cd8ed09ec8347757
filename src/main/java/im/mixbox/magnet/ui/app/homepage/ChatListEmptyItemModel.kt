/*
 * Declares an empty class with no fields or methods, so instances carry only their type.
 */
package im.mixbox.magnet.ui.app.homepage

class ChatListEmptyItemModel {

}
