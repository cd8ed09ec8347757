/*
 * The enum has no fields or methods, so the three contexts differ only in which constant is
 * passed.
 */
package im.mixbox.magnet.view.lecture;

/**
 * Where a lecture row is shown: in the app-wide list, in a community's list or in the user's own
 * list; the row shows different details in each.
 */
public enum LectureItemShowType {
    APP, COMMUNITY, MY
}
