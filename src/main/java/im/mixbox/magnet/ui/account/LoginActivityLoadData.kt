/*
 * A callback that does nothing when called with no arguments.
 */
package im.mixbox.magnet.ui.account

// 登录页加载数据时使用的空回调
object LoginActivityLoadData : Function0<Unit> {

    override fun invoke() {

    }

}
