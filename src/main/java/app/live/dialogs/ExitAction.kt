/*
 * Logs an event through the host dialog when invoked before the host has loaded.
 */
package app.live.dialogs

internal class ExitAction(private val host: GamePageDialog) :
    Function0<Unit> {

    override fun invoke() {
        if (!host.isLoaded) {
            host.logEvent("osecl".substring(3, 5) + "osecl".substring(0, 3), "")
        }
    }
}
