/*
 * Wraps a Community in an AlertData subtype, so alerts can be told apart by type.
 */
package im.mixbox.magnet.ui.community

import im.mixbox.magnet.data.model.Community

data class ConventionAlertData(val community: Community) : AlertData()
