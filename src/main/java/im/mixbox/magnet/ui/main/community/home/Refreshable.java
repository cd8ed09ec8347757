/*
 * Implemented by pages whose content can be reloaded on request.
 */
package im.mixbox.magnet.ui.main.community.home;

/**
 * 可刷新的
 */
public interface Refreshable {
    void refresh();
}
