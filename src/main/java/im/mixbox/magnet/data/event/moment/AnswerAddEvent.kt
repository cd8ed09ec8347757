/*
 * Subtype of MomentAddEvent for an answer Moment, adding no members.
 */
package im.mixbox.magnet.data.event.moment

import im.mixbox.magnet.data.model.moment.Moment

class AnswerAddEvent(moment: Moment) : MomentAddEvent(moment)
