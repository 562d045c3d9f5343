/*
 * After casting its argument, calls host.onClick only while host.enabled is true.
 */
package app.draw

class ConditionalInvokeLambda(val host: LivingInfoRequest) : (Any) -> Unit {
    override fun invoke(it: Any) {
        val offset = (it as akC.b2).g
        if (host.enabled) {
            host.onClick.invoke()
        }
    }
}
