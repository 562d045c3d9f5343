package app.live.floatanim

import app.live.model2.GiftAction

/**
 * Binds one detail to a callback so it can be handed on as a plain no-argument action.
 */
class InvokeWithArg(
    val callback: (GiftAction.Detail) -> Unit,
    val arg: GiftAction.Detail
) : () -> Unit {
    override fun invoke() {
        this.callback.invoke(this.arg)
    }
}
