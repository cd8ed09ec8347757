/*
 * The value text is what SensorsTrackManager logs for each login event.
 */
package im.mixbox.magnet.common

/**
 * 登录方式，埋点用
 */
enum class LoginType(val value: String) {
    PASSWORD("密码登录")
}
