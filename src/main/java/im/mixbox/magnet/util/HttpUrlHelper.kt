/*
 * Adjusts links before they are opened: appends query parameters, tells WeChat links apart, and
 * adds the user id to WenJuanXing survey links. Host checks go through hostMatches, which accepts
 * a listed domain or any subdomain of it.
 */
package im.mixbox.magnet.util

import android.net.Uri
import im.mixbox.magnet.data.pref.UserHelper

object HttpUrlHelper {

    data class QueryParam(val key: String, val value: String?)

    private val WECHAT_HOSTS = listOf("weixin.qq.com", "wx.qq.com", "u.wechat.com")
    private val WENJUANXING_HOSTS = listOf("wjx.cn", "wjx.top", "wjx.com")

    /**
     * Appends the parameters that have a non-empty value, keeping the ones already there.
     */
    fun String.addQueryParameter(vararg params: QueryParam): String {
        val builder = Uri.parse(this).buildUpon()
        /**
         * Null or empty values are skipped, and Uri.Builder encodes keys and values. A key already
         * present gets a second entry rather than being replaced.
         */
        params.filter { !it.value.isNullOrEmpty() }.forEach { builder.appendQueryParameter(it.key, it.value) }
        return builder.build().toString()
    }

    /**
     * A WeChat link (e.g. a group QR code), which only WeChat can open.
     */
    fun isWechatUrl(url: String?): Boolean = hostMatches(url, WECHAT_HOSTS)

    /**
     * Survey links on WenJuanXing carry the user id in "sojumpparm", the site's pass-through
     * parameter, so answers can be matched to members; other urls are unchanged.
     */
    fun processWenJuanXingUrl(url: String): String {
        if (!hostMatches(url, WENJUANXING_HOSTS)) return url
        val userId = UserHelper.getUserId()
        // An existing sojumpparm is left as it is so the link never carries two; with no logged-in
        // id, the url is unchanged.
        if (userId.isNullOrEmpty() || Uri.parse(url).getQueryParameter("sojumpparm") != null) return url
        return url.addQueryParameter(QueryParam("sojumpparm", userId))
    }

    private fun hostMatches(url: String?, hosts: List<String>): Boolean {
        if (url.isNullOrEmpty()) return false
        // The host is lowercased so "WJX.CN" matches; a url with no host gives false.
        val host = Uri.parse(url).host?.lowercase() ?: return false
        return hosts.any { host == it || host.endsWith(".$it") }
    }
}
