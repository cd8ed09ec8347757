/*
 * Stateless empty class whose instances are told apart only by type.
 */
package im.mixbox.magnet.ui.app.discovery

class FooterItemModel
