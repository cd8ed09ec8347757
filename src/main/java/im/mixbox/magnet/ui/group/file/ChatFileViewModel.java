/*
 * Item type without fields that ChatFileViewBinder takes as its item class.
 */
package im.mixbox.magnet.ui.group.file;

public class ChatFileViewModel {
}
