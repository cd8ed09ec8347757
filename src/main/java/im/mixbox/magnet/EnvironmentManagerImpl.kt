package im.mixbox.magnet

import im.mixbox.magnet.app.EnvironmentConfig
import im.mixbox.magnet.app.EnvironmentManager
import im.mixbox.magnet.app.ProductFlavor

/**
 * The environment of the build's flavor. The API host comes from the setting "magnet.api.host"
 * (system property, else the environment variable MAGNET_API_HOST), e.g. "localhost:8443"; it is
 * read on every call, so a change of the setting is followed.
 */
object EnvironmentManagerImpl : EnvironmentManager {

    const val API_HOST_PROPERTY = "magnet.api.host"
    const val API_HOST_ENV = "MAGNET_API_HOST"

    private fun apiHost(default: String): String =
        System.getProperty(API_HOST_PROPERTY)?.takeIf { it.isNotBlank() }
            ?: System.getenv(API_HOST_ENV)?.takeIf { it.isNotBlank() }
            ?: default

    override fun config(): EnvironmentConfig =
        if (ProductFlavor.isStaging()) {
            EnvironmentConfig(apiHost("api.staging.example"), "im.staging.example", "000000000000000000000000", "default")
        } else {
            EnvironmentConfig(apiHost("api.example"), "im.example", "000000000000000000000000", "production")
        }
}
