/*
 * Wraps a one-argument callback as a no-argument function passing ActionTokenB.instance.
 */
package app.live.floatanim

import app.live.model2.ActionTokenB

class EmptyCallback(val callback: (Any) -> Unit) : () -> Unit {
    override fun invoke() {
        callback.invoke(ActionTokenB.instance)
    }
}
