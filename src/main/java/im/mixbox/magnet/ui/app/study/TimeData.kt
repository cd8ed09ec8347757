package im.mixbox.magnet.ui.app.study

/**
 * A learning time as shown: the number and its unit (分 or 时).
 */
class TimeData(val total: String, val unit: String)
