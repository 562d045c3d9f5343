package contacts

/**
 * A store that one owner keeps to itself: factories.NewContactStoreSupplier makes a fresh one per caller,
 * so no state is shared between them.
 */
class ContactStore
