/*
 * Wraps the values EnvironmentManagerImpl builds and derives the web domains from the API host. A
 * single SdkKeys set answers for every SDK accessor.
 */
package im.mixbox.magnet.app

/**
 * The hosts, ids and SDK keys of one deployment environment (staging or production). The web
 * site lives on the API host's domain (bare and "www.") and the mobile pages on "m." of it.
 */
class EnvironmentConfig(
    private val apiHost: String,
    private val imHost: String,
    val platformCommunityId: String,
    val rongCloudAppKey: String,
    private val sdkKeys: SdkKeys,
    private val qiniu: QiniuConfig,
    private val sensorsDataProject: String
) {
    /** An SDK's app id, key and secret. */
    class SdkKeys(private val appId: String, private val appKey: String, private val appSecret: String) {
        fun appId(): String = appId
        fun appKey(): String = appKey
        fun appSecret(): String = appSecret
    }

    /** The Qiniu buckets uploads go to, and the upload host ("host:port") when not Qiniu's own. */
    class QiniuConfig(private val publicImage: String, private val message: String, private val video: String,
                      private val uploadHost: String? = null) {
        fun upHost(): String? = uploadHost
        fun publicImageBucket(): String = publicImage
        fun messageBucket(): String = message
        fun videoBucket(): String = video
    }

    fun apiServer(): String = apiHost

    /** Host names without the port, as Uri.getHost() gives them. */
    private fun domain(): String = apiHost.substringBefore(':')

    fun webServerDomainList(): List<String> = listOf(domain(), "www." + domain())

    /**
     * Uses the same port-free domain, so "h:8443" gives "m.h".
     */
    fun webServerMobileDomainList(): List<String> = listOf("m." + domain())

    fun userProtocolUrl(): String = "https://terms.example/terms/5d89816bcadf33002eae77dd"

    fun privacyProtocolUrl(): String = "https://terms.example/terms/5be10cbca6b0611ee1f91e1b"

    /** The terms page of the log-in screen until the app config names another. */
    fun defaultLoginServiceUrl(): String = userProtocolUrl()

    fun imService(): String = imHost

    /**
     * The project is the environment name EnvironmentManagerImpl passes in, for example "staging".
     */
    fun sensorsDataServerUrl(): String = "https://sensors.example/sa?project=$sensorsDataProject"

    /**
     * buglyAppId, wechat, miPush and baiChuanFeedback all read the same SdkKeys, so they return
     * the same id, key and secret.
     */
    fun buglyAppId(): String = sdkKeys.appId()

    fun wechat(): SdkKeys = sdkKeys

    fun miPush(): SdkKeys = sdkKeys

    fun baiChuanFeedback(): SdkKeys = sdkKeys

    fun qiniuConfig(): QiniuConfig = qiniu
}
