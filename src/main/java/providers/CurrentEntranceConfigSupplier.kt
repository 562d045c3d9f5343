/*
 * Reads the entrance config currently held by the shared PrivilegeAlphaEntranceHelper instance,
 * fresh on every call.
 */
package providers

import entrance.EntranceConfig
import factories.PrivilegeAlphaEntranceHelper

object CurrentEntranceConfigSupplier : Function0<EntranceConfig> {
    override fun invoke(): EntranceConfig {
        val helper = PrivilegeAlphaEntranceHelper.Companion.getInstance()
        return helper.entranceConfig.value
    }
}
