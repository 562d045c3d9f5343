/*
 * Adapts a two-argument handler to a plain string callback, dropping the GiftBatchType and
 * forwarding only the message.
 */
package app.net7

import app.belralia.GiftBatchType

class StringCallbackAdapter(
    val callback: (String) -> Unit
): (GiftBatchType, String) -> Unit{

    override fun invoke(source: GiftBatchType, message: String) {
        callback.invoke(message)
    }
}
