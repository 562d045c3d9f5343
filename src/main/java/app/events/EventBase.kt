package app.events

/**
 * Posted on the app event bus when the fake-video free-card dialog's claim button is tapped
 * (ShowStoreAction); it carries nothing, its arrival is the news.
 */
class EventBase
