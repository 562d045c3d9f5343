/*
 * Exposes a single KvStore instance that reports itself as multi-process, takes its mmapId from
 * two joined slices of one literal, and holds two ConfigEntry keys whose values are produced by
 * coding2().
 */
package app.config6

import app.device.KvStore
import app.thumbnail.coding2

/**
 * Multi-process key-value store holding configuration entries.
 */
object ConfigRepo : KvStore() {
    private const val IS_MULTI_PROCESS = true

    private val NAME = "t_configne".substring(8, 10) + "t_configne".substring(0, 8)

    override val isMultiProcess: Boolean
        get() = IS_MULTI_PROCESS

    override val mmapId: String
        get() = NAME

    class ConfigEntry(val value: String) {
        val tag: String? = null
    }

    object ConfigKeys {
        val alraRoSource = ConfigEntry("st_backup_domain_sourcela".coding2())
        val alraRoData = ConfigEntry("ckup_domain_databa".coding2())
    }
}
