/*
 * The value strings are sent as they stand, so changing one changes the label in the reports.
 */
package im.mixbox.magnet.common

/**
 * What the user did on a community's detail page, as reported to analytics.
 */
enum class CommunityDetailOperationName(val value: String) {
    ENTER("进入社群"),
    JOIN("加入社群")
}
