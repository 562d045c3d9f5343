package app.net7

import app.belralia.MessageSource

/**
 * Drops the message source so a plain log callback can take the text.
 */
class StringCallbackAdapter(
    val callback: LogCallback
): (MessageSource, String) -> Unit{

    override fun invoke(source: MessageSource, message: String) {
        callback.invoke(message)
    }
}
