/*
 * Declares a class with no members, properties or behavior of its own.
 */
package im.mixbox.magnet.ui.community

class EssenceMomentViewModel
