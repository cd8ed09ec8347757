/*
 * Contract for loading one page of moments and reporting it through a Callback.
 */
package im.mixbox.magnet.ui.moment

interface MyMomentBaseRepository {
    fun getData(perPage: Int, page: Int, callback: Callback)
}
