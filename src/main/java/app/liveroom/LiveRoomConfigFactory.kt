/*
 * Lazy initializer that fetches the CallNavigator from ServiceLocator the first time LiveRoomFlows
 * reads config.
 */
package app.liveroom

import app.liveroom.audit.CallNavigator
import com.jalsazo.lib.ralratia.ServiceLocator

internal object LiveRoomConfigFactory : Function0<Any> {
    override fun invoke(): Any {
        return ServiceLocator.get(CallNavigator::class.java) as CallNavigator
    }
}
