/*
 * Holds an answerer's points count as one read-only integer.
 */
package im.mixbox.magnet.data.model.user

class AnswererProfile(val points: Int)
