/*
 * Looks up CallNavigator through ServiceLocator as a function object suited to Kotlin's lazy().
 */
package app.live.ui2

import com.jalsazo.lib.ralratia.ServiceLocator
import app.liveroom.audit.CallNavigator

object FloatServiceProvider : () -> CallNavigator {
    override fun invoke(): CallNavigator {
        return ServiceLocator.get(CallNavigator::class.java)
    }
}
