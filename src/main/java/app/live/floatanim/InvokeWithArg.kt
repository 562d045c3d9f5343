/*
 * Binds one gift action detail to a callback so it can later run without arguments.
 */
package app.live.floatanim

import app.live.model2.GiftAction

class InvokeWithArg(
    val callback: (GiftAction.GiftActionDetail) -> Unit,
    val arg: GiftAction.GiftActionDetail
) : () -> Unit {
    override fun invoke() {
        this.callback.invoke(this.arg)
    }
}
