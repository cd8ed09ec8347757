/*
 * Picks the staging or production settings by the build flavor and builds an EnvironmentConfig
 * from them. The SDK keys, IM app key, bucket names and analytics project are all derived from the
 * environment's name.
 */
package im.mixbox.magnet

import im.mixbox.magnet.app.EnvironmentConfig
import im.mixbox.magnet.app.EnvironmentManager
import im.mixbox.magnet.app.ProductFlavor

/**
 * The environment of the build's flavor. The API host comes from the setting "magnet.api.host"
 * (system property, else the environment variable MAGNET_API_HOST), e.g. "localhost:8443"; it is
 * read on every call, so a change of the setting is followed. Uploads go to the setting
 * "magnet.upload.host" when it is given, else to Qiniu's own hosts. The SDKs are stand-ins here, so
 * their keys are placeholders.
 */
object EnvironmentManagerImpl : EnvironmentManager {

    const val API_HOST_PROPERTY = "magnet.api.host"
    const val API_HOST_ENV = "MAGNET_API_HOST"
    const val UPLOAD_HOST_PROPERTY = "magnet.upload.host"

    private const val PLATFORM_COMMUNITY_ID = "000000000000000000000000"

    /**
     * Blank values count as missing. A blank property falls through to the environment variable,
     * and a blank or unset variable falls through to the default.
     */
    private fun apiHost(default: String): String =
        System.getProperty(API_HOST_PROPERTY)?.takeIf { it.isNotBlank() }
            ?: System.getenv(API_HOST_ENV)?.takeIf { it.isNotBlank() }
            ?: default

    /**
     * Every key is the environment name with a suffix: for example, the name "staging" gives the
     * app id "staging-app-id" and the image bucket "staging-images". The upload host is read here
     * on each call, so it also follows the setting.
     */
    private fun config(apiHost: String, imHost: String, name: String) = EnvironmentConfig(
        apiHost, imHost, PLATFORM_COMMUNITY_ID, "$name-im-app-key",
        EnvironmentConfig.SdkKeys("$name-app-id", "$name-app-key", "$name-app-secret"),
        EnvironmentConfig.QiniuConfig("$name-images", "$name-messages", "$name-videos",
            System.getProperty(UPLOAD_HOST_PROPERTY)?.takeIf { it.isNotBlank() }),
        name
    )

    /**
     * Reads the flavor and the settings anew on every call and returns a new config each time.
     */
    override fun config(): EnvironmentConfig =
        if (ProductFlavor.isStaging()) {
            config(apiHost("api.staging.example"), "im.staging.example", "staging")
        } else {
            config(apiHost("api.example"), "im.example", "production")
        }
}
