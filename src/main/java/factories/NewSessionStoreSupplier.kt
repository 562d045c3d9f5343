/*
 * Returns a newly constructed SessionStore on every call, with no caching.
 */
package factories

import sessions.SessionStore

object NewSessionStoreSupplier : Function0<SessionStore> {
    override fun invoke(): SessionStore = SessionStore()
}
