/*
 * Forwards each network status code to the game as a networkStatusChange command; this is skipped
 * once the host's messageChannel is null.
 */
package game.bridge

internal class NetworkStatusListener(
    private val host: GameBridge
) : (Int) -> Unit {
    override fun invoke(status: Int) {
        host.messageChannel?.sendNativeCommand(
            "ne" + "tworkStatusChange",
            hashMapOf("st" + "atus" to status),
            null
        )
    }
}
