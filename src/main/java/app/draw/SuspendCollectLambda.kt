package app.draw

class SuspendCollectLambda(val host: LivingInfoRequest) : suspend (Mb.G4, akC.b2) -> Unit {
    override suspend fun invoke(scope: Mb.G4, position: akC.b2) {
        val offset = position.g
        if (host.enabled) {
            host.interactionSource?.let { items ->
                h7T.w7_2.d1(SharedFlowHandler(scope, offset, items, host, null))
            }
        }
    }
}
