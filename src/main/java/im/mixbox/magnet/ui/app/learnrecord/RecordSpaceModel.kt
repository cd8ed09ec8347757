/*
 * Declares an empty class with no members, so instances differ only by type.
 */
package im.mixbox.magnet.ui.app.learnrecord

class RecordSpaceModel {
}
