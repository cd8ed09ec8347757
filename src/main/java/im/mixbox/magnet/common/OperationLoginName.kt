/*
 * The value is the text that SensorsTrackManager.operationLogin logs for the operation.
 */
package im.mixbox.magnet.common

/**
 * 登录页操作名称，埋点用
 */
enum class OperationLoginName(val value: String) {
    LOGIN_BUTTON("登录按钮")
}
