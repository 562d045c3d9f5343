package app.event4

/**
 * Posted on the event bus when the user's coin balance has changed; [changedCoins] is the new balance.
 */
class InUpdateEvent(@JvmField val changedCoins: Int)
