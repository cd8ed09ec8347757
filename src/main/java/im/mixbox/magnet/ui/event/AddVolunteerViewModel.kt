/*
 * Declares AddVolunteerViewModel, an empty class with no members or behavior.
 */
package im.mixbox.magnet.ui.event

class AddVolunteerViewModel
