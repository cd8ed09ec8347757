package im.mixbox.magnet.view.textview

/**
 * One piece of a text cut at the matches of a pattern: isFind tells a match from the plain text
 * between matches.
 */
class RegexSplit @JvmOverloads constructor(val text: String, val isFind: Boolean = false)
