/*
 * Declares the source of the current environment's configuration, which callers read through
 * config().
 */
package im.mixbox.magnet.app

interface EnvironmentManager {
    fun config() : EnvironmentConfig
}
