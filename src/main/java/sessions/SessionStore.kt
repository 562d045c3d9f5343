package sessions

/**
 * A store that one owner keeps to itself: factories.NewSessionStoreSupplier makes a fresh one per caller,
 * so no state is shared between them.
 */
class SessionStore
