package im.mixbox.magnet.app

/**
 * The hosts and ids of one deployment environment (staging or production). The web site lives on
 * the API host's domain ("www." and bare) and the mobile pages on "m." of it.
 */
class EnvironmentConfig(
    private val apiHost: String,
    private val imHost: String,
    val platformCommunityId: String,
    private val sensorsDataProject: String
) {
    fun apiServer(): String = apiHost

    /** Host names without the port, as Uri.getHost() gives them. */
    private fun domain(): String = apiHost.substringBefore(':')

    fun webServerDomainList(): List<String> = listOf(domain(), "www." + domain())

    fun webServerMobileDomainList(): List<String> = listOf("m." + domain())

    fun userProtocolUrl(): String = "https://terms.example/terms/5d89816bcadf33002eae77dd"

    fun privacyProtocolUrl(): String = "https://terms.example/terms/5be10cbca6b0611ee1f91e1b"

    fun imService(): String = imHost

    fun sensorsDataServerUrl(): String = "https://sensors.example/sa?project=$sensorsDataProject"
}
