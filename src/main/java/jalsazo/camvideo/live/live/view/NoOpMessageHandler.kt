/*
 * Provides one shared Message callback that does nothing, for handlers that need a callback but no
 * handling.
 */
package jalsazo.camvideo.live.live.view

import android.os.Message

class NoOpMessageHandler private constructor() : (Message) -> Unit {
    override fun invoke(message: Message) {
    }

    companion object {
        val INSTANCE : NoOpMessageHandler = NoOpMessageHandler()
    }
}
