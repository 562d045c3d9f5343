/*
 * Passes each CallBackEntity to the stored nullable handler, and does nothing while that handler
 * is null.
 */
package game.bridge

import com.jalsazo.lib.game.model.bridge.CallBackEntity

internal class CallbackForwarder : (CallBackEntity) -> Unit {
    private val callback: ((CallBackEntity) -> Unit)? = null

    override fun invoke(entity: CallBackEntity) {
        callback?.invoke(entity)
    }
}
