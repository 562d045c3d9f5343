/*
 * Returns a newly constructed ContactStore on every call, with no caching.
 */
package factories

import contacts.ContactStore

object NewContactStoreSupplier : Function0<ContactStore> {
    override fun invoke(): ContactStore = ContactStore()
}
