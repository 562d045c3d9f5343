package app.event4

/**
 * Posted once a new anchor config is stored in UserManager (ConfigApplier), so that subscribers
 * read the new value.
 */
class AnchorConfigEvent
