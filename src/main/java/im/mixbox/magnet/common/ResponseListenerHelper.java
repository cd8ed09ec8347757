package im.mixbox.magnet.common;

/**
 * 绑定/解绑 PageHelper.OnResponseListener 的 Helper 类, 目前均为空实现
 */

public final class ResponseListenerHelper {
    /**
     * 添加
     * @param responseListener 页面 Page Helper 相关监听器
     */

    public static void bindResponseListener(PageHelper.OnResponseListener responseListener) {
    }

    /**
     * 手动移除用
     * @param responseListener 页面 Page Helper 相关监听器
     */
    public static void unbindResponseListener(PageHelper.OnResponseListener responseListener) {
    }
}
