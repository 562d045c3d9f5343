package history

/**
 * A store that one owner keeps to itself: factories.NewHistoryStoreSupplier makes a fresh one per caller,
 * so no state is shared between them.
 */
class HistoryStore
