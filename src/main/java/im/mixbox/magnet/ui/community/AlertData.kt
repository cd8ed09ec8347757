/*
 * Empty open base type that community alert data classes can extend.
 */
package im.mixbox.magnet.ui.community

open class AlertData {
}
