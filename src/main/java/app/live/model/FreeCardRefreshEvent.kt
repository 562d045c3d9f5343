package app.live.model

/**
 * Posted on the EventBus when the user's free call cards may have changed; a live room's call
 * button (CallButtonCard) subscribes to it.
 */
class FreeCardRefreshEvent
