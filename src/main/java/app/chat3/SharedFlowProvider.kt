/*
 * Singleton supplier that returns UserManager.flagFlow, the same flow SharedEventCollector
 * collects.
 */
package app.chat3

import app.user3.UserManager
import kotlinx.coroutines.flow.SharedFlow

internal object SharedFlowProvider : Function0<SharedFlow<Boolean>> {
    override fun invoke(): SharedFlow<Boolean> {
        return UserManager.flagFlow
    }
}
