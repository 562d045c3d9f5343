/*
 * Shares update and payment-check objects: UpdatePrompt and UpdateConfig are built lazily on first
 * access, while the one-element UpdateChecker list is built when the object initializes.
 */
package app.service.registry

import app.pay.callback.PayChecker
import app.update.check.UpdateChecker
import app.update.check.UpdateConfig
import app.update.check.UpdatePrompt

object ServiceRegistry {
    @JvmField
    val lazyPrimaryService: Lazy<UpdatePrompt> = lazy {
        UpdatePrompt()
    }
    @JvmField
    val serviceList: List<PayChecker> = listOf(UpdateChecker())
    @JvmField
    val lazySecondaryService: Lazy<UpdateConfig> = lazy {
        UpdateConfig()
    }
}
