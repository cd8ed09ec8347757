/*
 * The two kinds of tab on a lecture page; ordinals follow declaration order, so MAIN_PAGE is 0 and
 * CHAT is 1.
 */
package im.mixbox.magnet.ui.lecture

/**
 * 讲座页的标签类型：主页、互动
 */
enum class Type {
    MAIN_PAGE,
    CHAT
}
