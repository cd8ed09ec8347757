/*
 * Tracks activities through Application lifecycle callbacks: an activity joins the list when
 * created and leaves it when destroyed. The list is therefore in creation order, which need not be
 * the order in which activities appear on screen.
 */
package im.mixbox.magnet.app

import android.app.Activity
import android.app.Application
import android.os.Bundle
import im.mixbox.magnet.ui.ChatPage

/**
 * Keeps the app's open activities in start order, so that the current and the previous page can be
 * read, all chat pages closed and the whole app left.
 */
object PageManager {
    private val activities = mutableListOf<Activity>()

    /**
     * Call once, before the first activity is created; activities created earlier are never
     * listed.
     */
    fun init(application: Application) {
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                activities.add(activity)
            }

            override fun onActivityDestroyed(activity: Activity) {
                activities.remove(activity)
            }

            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        })
    }

    /**
     * The most recently created activity that has not yet been destroyed; a finishing activity
     * stays in the list until its onDestroy.
     */
    fun currentActivity(): Activity? = activities.lastOrNull()

    /**
     * Second to last, or null when fewer than two are listed; for example, with [A, B, C] it is B.
     */
    fun previousActivity(): Activity? = activities.getOrNull(activities.size - 2)

    fun clearExistsChatPage() {
        // Loops over the copy that filter makes. The list itself changes only later, when each
        // finished activity reaches onActivityDestroyed.
        activities.filter { it is ChatPage }.forEach { it.finish() }
    }

    fun exit() {
        // toList copies the list for the same reason: each activity leaves the list only when it
        // is destroyed.
        activities.toList().forEach { it.finish() }
    }
}
