package app.filter

import app.device.KvStore
import app.strings.StringDecoder

object ConfigRepo : KvStore() {
    private val configName: String
    init {
        // the name is stored with its tail moved to the end; put it back in front
        val split = 10 - 2 % 10
        configName = "t_configne".substring(split, 10) + "t_configne".substring(0, split)
    }

    /**
     * Reported as multi-process, so the store is shared across the app's processes.
     */
    override val isMultiProcess: Boolean
        get() = true

    override val mmapId: String
        get() = configName

    data class ConfigRepoKey(
        val name: String,
        val defaultValue: String? = null
    )

    object ConfigRepoProps {
        val alraRoKey = ConfigRepoKey(
            name = StringDecoder.decode("ckup_domain_databa")
        )
        val backupSourceKey = ConfigRepoKey(
            name = StringDecoder.decode("st_backup_domain_sourcela")
        )
    }
}
