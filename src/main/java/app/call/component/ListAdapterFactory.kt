package app.call.component

import app.dordario.ChatMessageAdapter

/**
 * Returns a new ChatMessageAdapter each time it is invoked.
 */
object ListAdapterFactory : Function0<ChatMessageAdapter> {
    override fun invoke(): ChatMessageAdapter {
        return ChatMessageAdapter()
    }
}
