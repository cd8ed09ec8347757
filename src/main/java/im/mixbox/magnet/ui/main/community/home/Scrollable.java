/*
 * Implemented by pages that can jump back to their top.
 */
package im.mixbox.magnet.ui.main.community.home;

/**
 * 可滚动的
 */
public interface Scrollable {
    void scrollToTop();
}
