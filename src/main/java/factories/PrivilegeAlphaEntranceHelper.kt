package factories

import entrance.EntranceConfig
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * One shared helper; its entranceConfig always holds the current config, which
 * providers.CurrentEntranceConfigSupplier reads on each call.
 */
class PrivilegeAlphaEntranceHelper private constructor() {
    val entranceConfig: MutableStateFlow<EntranceConfig> = MutableStateFlow(EntranceConfig())

    companion object {
        @Volatile
        private var instance: PrivilegeAlphaEntranceHelper? = null

        fun getInstance(): PrivilegeAlphaEntranceHelper =
            instance ?: synchronized(this) {
                instance ?: PrivilegeAlphaEntranceHelper().also { instance = it }
            }
    }
}
