/*
 * When host is enabled and has an interactionSource, suspends in coroutineScope running
 * SharedFlowHandler until it and its children finish; otherwise returns.
 */
package app.draw

import kotlinx.coroutines.coroutineScope

class SuspendCollectLambda(val host: LivingInfoRequest) : suspend (Mb.G4, akC.b2) -> Unit {
    override suspend fun invoke(scope: Mb.G4, position: akC.b2) {
        val offset = position.g
        if (host.enabled) {
            host.interactionSource?.let { items ->
                coroutineScope(SharedFlowHandler(scope, offset, items, host, null))
            }
        }
    }
}
