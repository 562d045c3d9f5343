package messages

/**
 * A store that one owner keeps to itself: factories.NewMessageStoreSupplier makes a fresh one per caller,
 * so no state is shared between them.
 */
class MessageStore
