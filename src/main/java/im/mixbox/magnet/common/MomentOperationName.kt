/*
 * Each value is the text that SensorsTrackManager.operationMoment logs for the operation.
 */
package im.mixbox.magnet.common

/**
 * What the user did on a moment, as reported to analytics.
 */
enum class MomentOperationName(val value: String) {
    COMMENT("评论"),
    SHARE("分享"),
    LIKE("点赞"),
    ATTENTION("关注")
}
