package app.live

import app.config13.Logger2

/** Result handler for a request whose answer is only recorded: it logs what came back. */
object DefaultResultObserver : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        Logger2.logDebug("zU", "result: $result")
    }
}
