/*
 * Returns a newly constructed MessageStore on every call, with no caching.
 */
package factories

import messages.MessageStore

object NewMessageStoreSupplier : Function0<MessageStore> {
    override fun invoke(): MessageStore = MessageStore()
}
